/*
 * Looks up the four views of a membership-plan row by resource ID in the constructor, stores them
 * in the holder's fields, and clears those fields again in unbind. Each lookup is required, so a
 * layout lacking any of these IDs fails at construction.
 */
package com.ralnolor.juyang.adapter.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class MyVipAdapter$MyVipViewHolder_ViewBinding implements Unbinder {
  private MyVipAdapter.MyVipViewHolder target;

  public MyVipAdapter$MyVipViewHolder_ViewBinding(MyVipAdapter.MyVipViewHolder target, View source) {
    this.target = target;

    target.mItemMyVipDay = Utils.findRequiredViewAsType(source, R.id.item_my_vip_day, "field 'mItemMyVipDay'", TextView.class);
    target.mItemMyVipPrice = Utils.findRequiredViewAsType(source, R.id.item_my_vip_price, "field 'mItemMyVipPrice'", TextView.class);
    target.mItemMyVipPrice1 = Utils.findRequiredViewAsType(source, R.id.item_my_vip_price1, "field 'mItemMyVipPrice1'", TextView.class);
    target.mItemMyVipRoot = Utils.findRequiredViewAsType(source, R.id.item_my_vip_root, "field 'mItemMyVipRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyVipAdapter.MyVipViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding is released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemMyVipDay = null;
    target.mItemMyVipPrice = null;
    target.mItemMyVipPrice1 = null;
    target.mItemMyVipRoot = null;
  }
}
