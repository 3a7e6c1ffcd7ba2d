/*
 * Fills the five view fields of a search-result view holder by finding each required view by id in
 * the item view and casting it to the field's type, and unbind clears them again. The constructor
 * does all the lookups up front, so a layout missing any id fails at bind time rather than later.
 * Unbind works only once, because the cleared target marks the binding as finished.
 */
package com.mimeza.mobile.juyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class LwlShopGoodsSeachAdapter$LwlShopGoodsSeachViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; null means the bindings were already cleared.
   */
  private LwlShopGoodsSeachAdapter.LwlShopGoodsSeachViewHolder target;

  public LwlShopGoodsSeachAdapter$LwlShopGoodsSeachViewHolder_ViewBinding(LwlShopGoodsSeachAdapter.LwlShopGoodsSeachViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mItemLwlShopGoodsSeachImg = Utils.findRequiredViewAsType(source, R.id.item_lwl_shop_goods_seach_img, "field 'mItemLwlShopGoodsSeachImg'", RoundCornerImageView.class);
    target.mItemLwlShopGoodsSeachTitle = Utils.findRequiredViewAsType(source, R.id.item_lwl_shop_goods_seach_title, "field 'mItemLwlShopGoodsSeachTitle'", TextView.class);
    target.mItemLwlShopGoodsSeachPrice = Utils.findRequiredViewAsType(source, R.id.item_lwl_shop_goods_seach_price, "field 'mItemLwlShopGoodsSeachPrice'", TextView.class);
    target.mItemLwlShopGoodsSeachRoot = Utils.findRequiredViewAsType(source, R.id.item_lwl_shop_goods_seach_root, "field 'mItemLwlShopGoodsSeachRoot'", LinearLayout.class);
    target.mItemLwlShopGoodsSeachCar = Utils.findRequiredViewAsType(source, R.id.item_lwl_shop_goods_seach_car, "field 'mItemLwlShopGoodsSeachCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    LwlShopGoodsSeachAdapter.LwlShopGoodsSeachViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind call hits the check above and throws.
    this.target = null;

    target.mItemLwlShopGoodsSeachImg = null;
    target.mItemLwlShopGoodsSeachTitle = null;
    target.mItemLwlShopGoodsSeachPrice = null;
    target.mItemLwlShopGoodsSeachRoot = null;
    target.mItemLwlShopGoodsSeachCar = null;
  }
}
