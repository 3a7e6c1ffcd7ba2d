/*
 * Fills the seven view fields of a flash-sale product holder by looking each id up under the row
 * view, and nulls them on unbind. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class HomeFlashSaleProductViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  private HomeFlashSaleProductViewBinder.ViewHolder target;

  @UiThread
  public HomeFlashSaleProductViewBinder$ViewHolder_ViewBinding(HomeFlashSaleProductViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing, the exception names the field given in quotes.
    target.discountItemIv = Utils.findRequiredViewAsType(source, R.id.discount_item_iv, "field 'discountItemIv'", RoundCornerImageView.class);
    target.discountItemTitle = Utils.findRequiredViewAsType(source, R.id.discount_item_title, "field 'discountItemTitle'", TextView.class);
    target.discountItemDesc = Utils.findRequiredViewAsType(source, R.id.discount_item_desc, "field 'discountItemDesc'", TextView.class);
    target.discountItemPrice = Utils.findRequiredViewAsType(source, R.id.discount_item_price, "field 'discountItemPrice'", TextView.class);
    target.discountItemOrginalPrice = Utils.findRequiredViewAsType(source, R.id.discount_item_orginal_price, "field 'discountItemOrginalPrice'", TextView.class);
    // rttv is the TextView that the binder's countdown timer writes into.
    target.rttv = Utils.findRequiredViewAsType(source, R.id.rttv, "field 'rttv'", TextView.class);
    target.discountItemStock = Utils.findRequiredViewAsType(source, R.id.discount_item_stock, "field 'discountItemStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFlashSaleProductViewBinder.ViewHolder target = this.target;
    // target is cleared before the fields so a repeated call throws instead of acting again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, including rttv. A countdown timer still running for
    // that view keeps its own reference.
    target.discountItemIv = null;
    target.discountItemTitle = null;
    target.discountItemDesc = null;
    target.discountItemPrice = null;
    target.discountItemOrginalPrice = null;
    target.rttv = null;
    target.discountItemStock = null;
  }
}
