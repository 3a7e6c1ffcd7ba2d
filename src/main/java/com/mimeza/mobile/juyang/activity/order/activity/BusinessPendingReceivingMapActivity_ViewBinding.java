/*
 * Binds the map screen's back button and title to the activity's package-private fields by id,
 * using the window's decor view when no source view is given. unbind clears both fields and may
 * run only once.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class BusinessPendingReceivingMapActivity_ViewBinding implements Unbinder {
  private BusinessPendingReceivingMapActivity target;

  public BusinessPendingReceivingMapActivity_ViewBinding(BusinessPendingReceivingMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessPendingReceivingMapActivity_ViewBinding(BusinessPendingReceivingMapActivity target,
      View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessPendingReceivingMapActivity target = this.target;
    // The target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
  }
}
