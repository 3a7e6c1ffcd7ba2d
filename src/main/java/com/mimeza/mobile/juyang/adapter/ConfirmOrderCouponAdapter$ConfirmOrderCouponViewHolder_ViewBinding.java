/*
 * Binds the eight views of one coupon row to the matching fields of ConfirmOrderCouponViewHolder
 * and clears them again. ButterKnife.bind, called in the holder's constructor, finds this class by
 * the holder's class name plus "_ViewBinding" and runs this constructor with the inflated row.
 * Each lookup fails when the id is missing or the view is not of the requested widget type, and
 * the quoted field name goes into that error. unbind works once: it drops the holder reference and
 * then nulls every field.
 */
package com.mimeza.mobile.juyang.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ConfirmOrderCouponAdapter$ConfirmOrderCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private ConfirmOrderCouponAdapter.ConfirmOrderCouponViewHolder target;

  public ConfirmOrderCouponAdapter$ConfirmOrderCouponViewHolder_ViewBinding(ConfirmOrderCouponAdapter.ConfirmOrderCouponViewHolder target,
      View source) {
    this.target = target;

    // Root of the row; the adapter puts its click listener on this layout, so the whole row is the
    // touch target.
    target.mItemConfirmOrderCouponRoot = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_coupon_root, "field 'mItemConfirmOrderCouponRoot'", RelativeLayout.class);
    target.mItemConfirmOrderCouponPrice = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_coupon_price, "field 'mItemConfirmOrderCouponPrice'", TextView.class);
    target.mItemConfirmOrderCouponLimit = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_coupon_limit, "field 'mItemConfirmOrderCouponLimit'", TextView.class);
    target.mItemConfirmOrderCouponContent = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_coupon_content, "field 'mItemConfirmOrderCouponContent'", TextView.class);
    target.mItemConfirmOrderCouponDate = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_coupon_date, "field 'mItemConfirmOrderCouponDate'", TextView.class);
    // A TextView, not a checkbox, because the adapter shows the chosen state through setSelected.
    target.mItemConfirmOrderCouponCheck = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_coupon_check, "field 'mItemConfirmOrderCouponCheck'", TextView.class);
    target.mItemConfirmOrderCouponDesc = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_coupon_desc, "field 'mItemConfirmOrderCouponDesc'", TextView.class);
    target.mItemConfirmOrderCouponCouponType = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_coupon_coupon_type, "field 'mItemConfirmOrderCouponCouponType'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderCouponAdapter.ConfirmOrderCouponViewHolder target = this.target;
    // A second unbind ends here with an exception and does not null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding cannot reach the
    // holder again.
    this.target = null;

    target.mItemConfirmOrderCouponRoot = null;
    target.mItemConfirmOrderCouponPrice = null;
    target.mItemConfirmOrderCouponLimit = null;
    target.mItemConfirmOrderCouponContent = null;
    target.mItemConfirmOrderCouponDate = null;
    target.mItemConfirmOrderCouponCheck = null;
    target.mItemConfirmOrderCouponDesc = null;
    target.mItemConfirmOrderCouponCouponType = null;
  }
}
