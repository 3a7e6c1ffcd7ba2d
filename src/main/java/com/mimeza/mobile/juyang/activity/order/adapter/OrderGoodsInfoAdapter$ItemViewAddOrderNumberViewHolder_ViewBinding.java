/*
 * Fills the nine view fields of an ItemViewAddOrderNumberViewHolder, and clears them in unbind.
 * Its first eight ids and types match those of ItemViewHolder. The extra order-number text lets
 * one layout family serve both rows. Every view is found by id under the row's root and cast to
 * the field's type when the holder is created.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class OrderGoodsInfoAdapter$ItemViewAddOrderNumberViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is cleared by unbind so a repeated unbind is detected.
   */
  private OrderGoodsInfoAdapter.ItemViewAddOrderNumberViewHolder target;

  public OrderGoodsInfoAdapter$ItemViewAddOrderNumberViewHolder_ViewBinding(
      OrderGoodsInfoAdapter.ItemViewAddOrderNumberViewHolder target, View source) {
    this.target = target;

    // Missing ids or wrong widget types throw IllegalStateException here, with the quoted field
    // name in the message.
    target.mItemOrderGoodsInfoImg = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_img, "field 'mItemOrderGoodsInfoImg'", RoundCornerImageView.class);
    target.mItemOrderGoodsInfoName = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_name, "field 'mItemOrderGoodsInfoName'", TextView.class);
    target.mItemOrderGoodsInfoSpecs = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_specs, "field 'mItemOrderGoodsInfoSpecs'", TextView.class);
    target.mItemOrderGoodsInfoNum = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_num, "field 'mItemOrderGoodsInfoNum'", TextView.class);
    target.mItemOrderGoodsInfoNumX = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_numx, "field 'mItemOrderGoodsInfoNumX'", TextView.class);
    target.mItemOrderGoodsInfoBt = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_bt, "field 'mItemOrderGoodsInfoBt'", TextView.class);
    target.mItemOrderGoodsInfoRoot = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_root, "field 'mItemOrderGoodsInfoRoot'", LinearLayout.class);
    target.mItemOrderGoodsInfoNumBottom = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_num_bottom, "field 'mItemOrderGoodsInfoNumBottom'", LinearLayout.class);
    // The only view not shared with ItemViewHolder. The adapter writes orderId into it after a
    // fixed 订单编号 label.
    target.mItemOrderGoodsInfoOrderNumber = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_order_number, "field 'mItemOrderGoodsInfoOrderNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsInfoAdapter.ItemViewAddOrderNumberViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all nine view references held by the holder.
    target.mItemOrderGoodsInfoImg = null;
    target.mItemOrderGoodsInfoName = null;
    target.mItemOrderGoodsInfoSpecs = null;
    target.mItemOrderGoodsInfoNum = null;
    target.mItemOrderGoodsInfoNumX = null;
    target.mItemOrderGoodsInfoBt = null;
    target.mItemOrderGoodsInfoRoot = null;
    target.mItemOrderGoodsInfoNumBottom = null;
    target.mItemOrderGoodsInfoOrderNumber = null;
  }
}
