/*
 * Looks up the five views of a shop-name cart row by resource id and stores them in the holder's
 * fields, then clears those fields again on unbind. Each lookup throws if the view is missing or
 * has the wrong type.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ShoppingCarNameViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarNameViewBinder.ViewHolder target;

  public ShoppingCarNameViewBinder$ViewHolder_ViewBinding(ShoppingCarNameViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemShoppingCarShopLogo = Utils.findRequiredViewAsType(source, R.id.item_shopping_car_shop_logo, "field 'mItemShoppingCarShopLogo'", ImageView.class);
    target.ivTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", RelativeLayout.class);
    target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCarNameViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before clearing its fields is what makes a repeated unbind
    // fail at the check above.
    this.target = null;

    target.mItemShoppingCarShopLogo = null;
    target.ivTopLeft = null;
    target.topLeft = null;
    target.sname = null;
    target.top = null;
  }
}
