/*
 * Links LwlListActivity's view fields to their ids in a view tree and sends clicks on the right
 * text, right icon and settle button to target.onViewClicked through debouncing listeners. The
 * one-argument constructor searches the window's decor view. unbind undoes this: it nulls every
 * field and detaches the three listeners. A second call to unbind throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LwlListActivity_ViewBinding implements Unbinder {
  private LwlListActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View tvRightClickView;
  private View ivRightClickView;
  private View accountsClickView;

  public LwlListActivity_ViewBinding(LwlListActivity target) {
    // The decor view must already hold the inflated layout, so this constructor only works after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LwlListActivity_ViewBinding(final LwlListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    View view;
    // The view is found and cast in two steps because the same reference also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.topview_right_tv, "field 'tvRightView' and method 'onViewClicked'");
    target.tvRightView = Utils.castView(view, R.id.topview_right_tv, "field 'tvRightView'", TextView.class);
    tvRightClickView = view;
    // The debouncing listener ignores a second click that arrives before its re-enable has run, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topview_right_iv, "field 'ivRightView' and method 'onViewClicked'");
    target.ivRightView = Utils.castView(view, R.id.topview_right_iv, "field 'ivRightView'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lsitStyleBottom = Utils.findRequiredViewAsType(source, R.id.list_style_bottom, "field 'lsitStyleBottom'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.go_settle_accounts, "field 'accounts' and method 'onViewClicked'");
    target.accounts = Utils.castView(view, R.id.go_settle_accounts, "field 'accounts'", Button.class);
    accountsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    LwlListActivity target = this.target;
    // A null target marks bindings that are already cleared. It is nulled before the fields, so a
    // repeated call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navi = null;
    target.back = null;
    target.title = null;
    target.refresh = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.top = null;
    target.header = null;
    target.bottom = null;
    target.tvRightView = null;
    target.ivRightView = null;
    target.lsitStyleBottom = null;
    target.checkBox = null;
    target.accounts = null;
    target.no_network = null;
    target.btn_refresh = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // target.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    accountsClickView.setOnClickListener(null);
    accountsClickView = null;
  }
}
