/*
 * Fills the eight view fields of an ItemShopViewHolder from the shop goods layout, and clears them
 * in unbind. Each view is found by id under the row's root and cast to its field's type. The
 * holder's ButterKnife.bind call runs this once per created holder.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class OrderGoodsInfoAdapter$ItemShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind resets it to null so a second unbind is detected.
   */
  private OrderGoodsInfoAdapter.ItemShopViewHolder target;

  public OrderGoodsInfoAdapter$ItemShopViewHolder_ViewBinding(
      OrderGoodsInfoAdapter.ItemShopViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming this field, if the id is absent
    // or the view is not a RoundCornerImageView.
    target.mItemOrderShopGoodsInfoImg = Utils.findRequiredViewAsType(source, R.id.item_order_shop_goods_info_img, "field 'mItemOrderShopGoodsInfoImg'", RoundCornerImageView.class);
    target.mItemOrderShopGoodsInfoTitle = Utils.findRequiredViewAsType(source, R.id.item_order_shop_goods_info_title, "field 'mItemOrderShopGoodsInfoTitle'", TextView.class);
    target.mItemOrderShopGoodsInfoPriceMoney = Utils.findRequiredViewAsType(source, R.id.item_order_shop_goods_info_price_money, "field 'mItemOrderShopGoodsInfoPriceMoney'", TextView.class);
    // Price text. The adapter writes price and then productPrice into it, and replaces "0.00" with
    // 免费.
    target.mItemOrderShopGoodsInfoPrice = Utils.findRequiredViewAsType(source, R.id.item_order_shop_goods_info_price, "field 'mItemOrderShopGoodsInfoPrice'", TextView.class);
    target.mItemOrderShopGoodsInfoPriceLl = Utils.findRequiredViewAsType(source, R.id.item_order_shop_goods_info_price_ll, "field 'mItemOrderShopGoodsInfoPriceLl'", LinearLayout.class);
    // Description text. The adapter uses the desc entry for its visibility and descInfo for its
    // text.
    target.mItemOrderShopGoodsInfoDesc = Utils.findRequiredViewAsType(source, R.id.item_order_shop_goods_info_desc, "field 'mItemOrderShopGoodsInfoDesc'", TextView.class);
    target.mItemOrderShopGoodsInfoBt = Utils.findRequiredViewAsType(source, R.id.item_order_shop_goods_info_bt, "field 'mItemOrderShopGoodsInfoBt'", TextView.class);
    target.mItemOrderShopGoodsInfoRoot = Utils.findRequiredViewAsType(source, R.id.item_order_shop_goods_info_root, "field 'mItemOrderShopGoodsInfoRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodsInfoAdapter.ItemShopViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the eight view references so the holder stops keeping the row's views alive through
    // them.
    target.mItemOrderShopGoodsInfoImg = null;
    target.mItemOrderShopGoodsInfoTitle = null;
    target.mItemOrderShopGoodsInfoPriceMoney = null;
    target.mItemOrderShopGoodsInfoPrice = null;
    target.mItemOrderShopGoodsInfoPriceLl = null;
    target.mItemOrderShopGoodsInfoDesc = null;
    target.mItemOrderShopGoodsInfoBt = null;
    target.mItemOrderShopGoodsInfoRoot = null;
  }
}
