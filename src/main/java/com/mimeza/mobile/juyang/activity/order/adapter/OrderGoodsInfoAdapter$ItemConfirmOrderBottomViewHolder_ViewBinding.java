/*
 * Fills the twelve view fields of an ItemConfirmOrderBottomViewHolder from the confirm-order
 * footer layout, and clears them again in unbind. The constructor finds each view by id under the
 * row's root and casts it to the field's widget type. ButterKnife.bind, called in the holder's
 * constructor, finds this class by its name. So this runs once for each holder the adapter
 * creates, before any row data is bound.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class OrderGoodsInfoAdapter$ItemConfirmOrderBottomViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private OrderGoodsInfoAdapter.ItemConfirmOrderBottomViewHolder target;

  public OrderGoodsInfoAdapter$ItemConfirmOrderBottomViewHolder_ViewBinding(
      OrderGoodsInfoAdapter.ItemConfirmOrderBottomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing under source or the view has a different type. A layout change that drops or retypes
    // a view therefore fails when the holder is created, not later during binding.
    target.confirmOrderCouponsPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_coupons_price, "field 'confirmOrderCouponsPrice'", TextView.class);
    target.confirmOrderCoupons = Utils.findRequiredViewAsType(source, R.id.confirm_order_coupons, "field 'confirmOrderCoupons'", LinearLayout.class);
    target.confirmOrderPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_preferential_price, "field 'confirmOrderPreferentialPrice'", TextView.class);
    target.confirmOrderPreferential = Utils.findRequiredViewAsType(source, R.id.confirm_order_preferential, "field 'confirmOrderPreferential'", RelativeLayout.class);
    target.confirmOrderTotalAffix = Utils.findRequiredViewAsType(source, R.id.confirm_order_total_affix, "field 'confirmOrderTotalAffix'", TextView.class);
    target.confirmOrderInvoiceName = Utils.findRequiredViewAsType(source, R.id.confirm_order_invoice_name, "field 'confirmOrderInvoiceName'", TextView.class);
    target.confirmOrderInvoice = Utils.findRequiredViewAsType(source, R.id.confirm_order_invoice, "field 'confirmOrderInvoice'", LinearLayout.class);
    // The remarks box. The adapter swaps its TextWatcher on this view each time the footer is
    // bound.
    target.confirmOrderRemarks = Utils.findRequiredViewAsType(source, R.id.confirm_order_remarks, "field 'confirmOrderRemarks'", EditText.class);
    target.confirmOrderShipType = Utils.findRequiredViewAsType(source, R.id.confirm_order_ship_type, "field 'confirmOrderShipType'", TextView.class);
    target.mConfirmOrderPreferentialPriceTotalprice = Utils.findRequiredViewAsType(source, R.id.confirm_order_preferential_price_totalprice, "field 'mConfirmOrderPreferentialPriceTotalprice'", TextView.class);
    target.mConfirmOrderPlatformCouponsPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_platform_coupons_price, "field 'mConfirmOrderPlatformCouponsPrice'", TextView.class);
    // This container, and the coupon row bound two lines above it, are the click targets. Taps on
    // them post the platform-coupon and store-coupon events.
    target.mConfirmOrderPlatformCoupons = Utils.findRequiredViewAsType(source, R.id.confirm_order_platform_coupons, "field 'mConfirmOrderPlatformCoupons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so this.target can be cleared before the views are
    // touched. A repeated call then meets the null check and throws.
    OrderGoodsInfoAdapter.ItemConfirmOrderBottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the twelve views set in the constructor, so the holder no
    // longer keeps the row's views alive through these fields.
    target.confirmOrderCouponsPrice = null;
    target.confirmOrderCoupons = null;
    target.confirmOrderPreferentialPrice = null;
    target.confirmOrderPreferential = null;
    target.confirmOrderTotalAffix = null;
    target.confirmOrderInvoiceName = null;
    target.confirmOrderInvoice = null;
    target.confirmOrderRemarks = null;
    target.confirmOrderShipType = null;
    target.mConfirmOrderPreferentialPriceTotalprice = null;
    target.mConfirmOrderPlatformCouponsPrice = null;
    target.mConfirmOrderPlatformCoupons = null;
  }
}
