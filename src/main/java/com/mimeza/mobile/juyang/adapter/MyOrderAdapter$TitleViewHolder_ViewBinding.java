/*
 * Binds the title row of MyOrderAdapter: store name, status text, clickable root and store logo,
 * each looked up by id under the holder's view when ButterKnife.bind runs in TitleViewHolder's
 * constructor. This constructor returns before the holder reads the status view's default colors,
 * so all fields are set by then. unbind nulls all four fields and throws if called a second time.
 */
package com.mimeza.mobile.juyang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class MyOrderAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.TitleViewHolder target;

  @UiThread
  public MyOrderAdapter$TitleViewHolder_ViewBinding(MyOrderAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mItemShopGoodsInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_title_tv, "field 'mItemShopGoodsInfoTitleTv'", TextView.class);
    target.mItemShopGoodsInfoTitleStatus = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_title_status, "field 'mItemShopGoodsInfoTitleStatus'", TextView.class);
    target.mItemShopGoodsInfoTitleRoot = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_title_root, "field 'mItemShopGoodsInfoTitleRoot'", LinearLayout.class);
    // The field name and the id follow different patterns here, and only the id decides which view
    // is found.
    target.mInfoLoginIv = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_info_login_iv, "field 'mInfoLoginIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemShopGoodsInfoTitleTv = null;
    target.mItemShopGoodsInfoTitleStatus = null;
    target.mItemShopGoodsInfoTitleRoot = null;
    target.mInfoLoginIv = null;
  }
}
