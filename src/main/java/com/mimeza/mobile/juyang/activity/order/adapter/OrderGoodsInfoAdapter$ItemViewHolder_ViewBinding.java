/*
 * Fills the eight view fields of an ItemViewHolder from the plain goods layout, and clears them in
 * unbind. Each id is looked up under the row's root and cast to the declared type when the
 * holder's ButterKnife.bind call runs. That call happens once per holder, not once per bind.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class OrderGoodsInfoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind resets it to null.
   */
  private OrderGoodsInfoAdapter.ItemViewHolder target;

  public OrderGoodsInfoAdapter$ItemViewHolder_ViewBinding(OrderGoodsInfoAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a non-RoundCornerImageView view throws IllegalStateException naming this
    // field.
    target.mItemOrderGoodsInfoImg = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_img, "field 'mItemOrderGoodsInfoImg'", RoundCornerImageView.class);
    target.mItemOrderGoodsInfoName = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_name, "field 'mItemOrderGoodsInfoName'", TextView.class);
    target.mItemOrderGoodsInfoSpecs = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_specs, "field 'mItemOrderGoodsInfoSpecs'", TextView.class);
    target.mItemOrderGoodsInfoNum = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_num, "field 'mItemOrderGoodsInfoNum'", TextView.class);
    target.mItemOrderGoodsInfoNumX = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_numx, "field 'mItemOrderGoodsInfoNumX'", TextView.class);
    target.mItemOrderGoodsInfoBt = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_bt, "field 'mItemOrderGoodsInfoBt'", TextView.class);
    target.mItemOrderGoodsInfoRoot = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_root, "field 'mItemOrderGoodsInfoRoot'", LinearLayout.class);
    // Quantity area. The adapter makes it INVISIBLE, keeping its space, when the row has gone_num.
    target.mItemOrderGoodsInfoNumBottom = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_num_bottom, "field 'mItemOrderGoodsInfoNumBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodsInfoAdapter.ItemViewHolder target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the eight view references.
    target.mItemOrderGoodsInfoImg = null;
    target.mItemOrderGoodsInfoName = null;
    target.mItemOrderGoodsInfoSpecs = null;
    target.mItemOrderGoodsInfoNum = null;
    target.mItemOrderGoodsInfoNumX = null;
    target.mItemOrderGoodsInfoBt = null;
    target.mItemOrderGoodsInfoRoot = null;
    target.mItemOrderGoodsInfoNumBottom = null;
  }
}
