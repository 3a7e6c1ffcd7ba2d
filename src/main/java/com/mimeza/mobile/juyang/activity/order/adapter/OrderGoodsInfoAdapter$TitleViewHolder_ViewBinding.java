/*
 * Fills the four view fields of a TitleViewHolder, the arrow, logo, store name and clickable root,
 * and clears them in unbind. Each view is found by id under the row's root and cast to its field's
 * type.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class OrderGoodsInfoAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsInfoAdapter.TitleViewHolder target;

  public OrderGoodsInfoAdapter$TitleViewHolder_ViewBinding(OrderGoodsInfoAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Arrow image. The adapter shows it only when the row's flag is true; a missing id or wrong
    // type throws IllegalStateException here.
    target.mItemOrderGoodsTitleRightImg = Utils.findRequiredViewAsType(source, R.id.item_order_goods_title_right_img, "field 'mItemOrderGoodsTitleRightImg'", ImageView.class);
    target.mItemOrderGoodsTitleLogo = Utils.findRequiredViewAsType(source, R.id.item_order_goods_title_logo, "field 'mItemOrderGoodsTitleLogo'", ImageView.class);
    target.mItemOrderGoodsTitleTv = Utils.findRequiredViewAsType(source, R.id.item_order_goods_title_tv, "field 'mItemOrderGoodsTitleTv'", TextView.class);
    target.mItemOrderGoodsInfoTitleRoot = Utils.findRequiredViewAsType(source, R.id.item_order_goods_info_title_root, "field 'mItemOrderGoodsInfoTitleRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodsInfoAdapter.TitleViewHolder target = this.target;
    // Clearing target before the views makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemOrderGoodsTitleRightImg = null;
    target.mItemOrderGoodsTitleLogo = null;
    target.mItemOrderGoodsTitleTv = null;
    target.mItemOrderGoodsInfoTitleRoot = null;
  }
}
