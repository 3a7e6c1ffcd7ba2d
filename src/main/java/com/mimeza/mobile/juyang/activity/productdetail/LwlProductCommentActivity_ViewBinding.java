/*
 * Finds the comment screen's eight views by resource id under a root view and stores each in the
 * activity's field of the same name. unbind nulls those same eight fields, so the activity no
 * longer holds the views.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LwlProductCommentActivity_ViewBinding implements Unbinder {
  private LwlProductCommentActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set. If
   * it is not, the first required lookup finds nothing and throws.
   */
  public LwlProductCommentActivity_ViewBinding(LwlProductCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LwlProductCommentActivity_ViewBinding(LwlProductCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flexbox = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the stored reference first, so a second unbind call fails
    // the null check and throws instead of clearing again.
    LwlProductCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navi = null;
    target.back = null;
    target.title = null;
    target.flexbox = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
