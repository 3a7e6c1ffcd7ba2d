/*
 * Connects LwlAboutActivity's title bar and content fields to views found by id under a root view,
 * and sends clicks on the back view to onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view as root. unbind nulls every field it set
 * and removes the back listener; calling it a second time throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlAboutActivity_ViewBinding implements Unbinder {
  private LwlAboutActivity target;

  /**
   * The back view, kept so unbind can detach its click listener after the fields are cleared.
   */
  private View viewId;

  @UiThread
  public LwlAboutActivity_ViewBinding(LwlAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwlAboutActivity_ViewBinding(final LwlAboutActivity target, View source) {
    this.target = target;

    View view;
    // statusbar and line are typed as plain View, so findRequiredView is used without a type
    // check.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.backiv = Utils.findRequiredViewAsType(source, R.id.backiv, "field 'backiv'", ImageView.class);
    // The back view is both a field and a click source, so it is found once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewId = view;
    // Repeated quick taps are dropped by the debouncing listener, so finish is requested once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", RelativeLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LwlAboutActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of nulling them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.backiv = null;
    target.back = null;
    target.title = null;
    target.right = null;
    target.titlebar = null;
    target.line = null;
    target.navi = null;
    target.content = null;

    viewId.setOnClickListener(null);
    viewId = null;
  }
}
