/*
 * Fills the eight view fields of MyOrderAdapter.ItemViewHolder from the inflated product row, and
 * nulls them on unbind. The holder's ButterKnife.bind call reaches this constructor through the
 * class name, so the field names quoted in the lookup strings must match the holder's fields.
 * unbind releases the holder's view references and may run only once.
 */
package com.mimeza.mobile.juyang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class MyOrderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.ItemViewHolder target;

  @UiThread
  public MyOrderAdapter$ItemViewHolder_ViewBinding(MyOrderAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source for the id and casts the view to the given type. An absent
    // id, or a view of another class, makes ButterKnife throw with the quoted field name in its
    // message, so a layout change fails when the row is created rather than when it is bound.
    target.mItemShopGoodsInfoRoot = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_root, "field 'mItemShopGoodsInfoRoot'", LinearLayout.class);
    target.mItemShopGoodsInfoImg = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_img, "field 'mItemShopGoodsInfoImg'", RoundCornerImageView.class);
    target.mItemShopGoodsInfoName = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_name, "field 'mItemShopGoodsInfoName'", TextView.class);
    target.mItemShopGoodsInfoType = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_type, "field 'mItemShopGoodsInfoType'", TextView.class);
    target.mItemShopGoodsInfoPrice = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_price, "field 'mItemShopGoodsInfoPrice'", TextView.class);
    target.mItemShopGoodsInfoPriceB = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_price_b, "field 'mItemShopGoodsInfoPriceB'", TextView.class);
    target.mItemShopGoodsInfoNum = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_num, "field 'mItemShopGoodsInfoNum'", TextView.class);
    target.mItemShopGoodsInfoNumLL = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_num_ll, "field 'mItemShopGoodsInfoNumLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a repeated call trips the null check above.
    this.target = null;

    target.mItemShopGoodsInfoRoot = null;
    target.mItemShopGoodsInfoImg = null;
    target.mItemShopGoodsInfoName = null;
    target.mItemShopGoodsInfoType = null;
    target.mItemShopGoodsInfoPrice = null;
    target.mItemShopGoodsInfoPriceB = null;
    target.mItemShopGoodsInfoNum = null;
    target.mItemShopGoodsInfoNumLL = null;
  }
}
