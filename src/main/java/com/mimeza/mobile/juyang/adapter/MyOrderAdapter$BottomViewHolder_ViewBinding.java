/*
 * Connects the three bottom-row button fields of MyOrderAdapter.BottomViewHolder to their
 * TextViews inside the holder's row view, and clears them again on unbind. ButterKnife.bind,
 * called from the holder's constructor, finds this class by name. The constructor looks up each id
 * under source and throws if one is missing.
 */
package com.mimeza.mobile.juyang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class MyOrderAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.BottomViewHolder target;

  @UiThread
  public MyOrderAdapter$BottomViewHolder_ViewBinding(MyOrderAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    target.mItemShopGoodsInfoBottomBt1 = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_bottom_bt1, "field 'mItemShopGoodsInfoBottomBt1'", TextView.class);
    target.mItemShopGoodsInfoBottomBt2 = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_bottom_bt2, "field 'mItemShopGoodsInfoBottomBt2'", TextView.class);
    target.mItemShopGoodsInfoBottomBt3 = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_bottom_bt3, "field 'mItemShopGoodsInfoBottomBt3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.BottomViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemShopGoodsInfoBottomBt1 = null;
    target.mItemShopGoodsInfoBottomBt2 = null;
    target.mItemShopGoodsInfoBottomBt3 = null;
  }
}
