/*
 * Looks up CommonAddressActivity's back button and title in its content tree by id and stores them
 * in the activity's fields. Both ids must be present in the layout, or the lookup throws. unbind
 * nulls the two fields and throws if it is called a second time.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class CommonAddressActivity_ViewBinding implements Unbinder {
  private CommonAddressActivity target;

  public CommonAddressActivity_ViewBinding(CommonAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAddressActivity_ViewBinding(CommonAddressActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
  }
}
