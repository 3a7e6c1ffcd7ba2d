/*
 * Generated ButterKnife binding that connects the hot-shop list item's holder to its layout. The
 * constructor looks up each view by resource id and stores it in the matching holder field, and
 * unbind() releases them. ButterKnife.bind in the holder's constructor creates this object, so
 * every field is filled before construction returns. Calls must go construct, then at most one
 * unbind. A second unbind throws, and after unbind the holder's view fields are null.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class HomeHotShopViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, so a repeated unbind can be detected and the
   * holder is no longer referenced from here.
   */
  private HomeHotShopViewBinder.ViewHolder target;

  /**
   * Must run on the UI thread. source is the item's root view, and each id must exist under it. A
   * missing id makes the lookup throw an IllegalStateException that names the field from the
   * description string, so a layout edit that drops an id fails at holder creation rather than
   * later.
   */
  @UiThread
  public HomeHotShopViewBinder$ViewHolder_ViewBinding(HomeHotShopViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.hotshopScore = Utils.findRequiredViewAsType(source, R.id.hotshop_score, "field 'hotshopScore'", TextView.class);
    // divider and divider333 are fetched as plain Views with no type check. The other lookups also
    // check the class; for example, p01iv must be a RoundCornerImageView.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.hotshopSold = Utils.findRequiredViewAsType(source, R.id.hotshop_sold, "field 'hotshopSold'", TextView.class);
    target.divider333 = Utils.findRequiredView(source, R.id.divider333, "field 'divider333'");
    target.hotshopDelivery = Utils.findRequiredViewAsType(source, R.id.hotshop_delivery, "field 'hotshopDelivery'", TextView.class);
    target.hotshopDist = Utils.findRequiredViewAsType(source, R.id.hotshop_dist, "field 'hotshopDist'", TextView.class);
    target.p01iv = Utils.findRequiredViewAsType(source, R.id.p01iv, "field 'p01iv'", RoundCornerImageView.class);
    target.p01tv = Utils.findRequiredViewAsType(source, R.id.p01tv, "field 'p01tv'", TextView.class);
    target.p01price = Utils.findRequiredViewAsType(source, R.id.p01price, "field 'p01price'", TextView.class);
    target.p0iv = Utils.findRequiredViewAsType(source, R.id.p0iv, "field 'p0iv'", RoundCornerImageView.class);
    target.p02tv = Utils.findRequiredViewAsType(source, R.id.p02tv, "field 'p02tv'", TextView.class);
    target.p02price = Utils.findRequiredViewAsType(source, R.id.p02price, "field 'p02price'", TextView.class);
    target.p03iv = Utils.findRequiredViewAsType(source, R.id.p03iv, "field 'p03iv'", RoundCornerImageView.class);
    target.p03tv = Utils.findRequiredViewAsType(source, R.id.p03tv, "field 'p03tv'", TextView.class);
    target.p03price = Utils.findRequiredViewAsType(source, R.id.p03price, "field 'p03price'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", LinearLayout.class);
    target.p01lin = Utils.findRequiredViewAsType(source, R.id.p01lin, "field 'p01lin'", LinearLayout.class);
    target.p01linPrice = Utils.findRequiredViewAsType(source, R.id.p01lin_price, "field 'p01linPrice'", LinearLayout.class);
    target.p02linPrice = Utils.findRequiredViewAsType(source, R.id.p02lin_price, "field 'p02linPrice'", LinearLayout.class);
    target.p03linPrice = Utils.findRequiredViewAsType(source, R.id.p03lin_price, "field 'p03linPrice'", LinearLayout.class);
    target.p02lin = Utils.findRequiredViewAsType(source, R.id.p02lin, "field 'p02lin'", LinearLayout.class);
    target.p03lin = Utils.findRequiredViewAsType(source, R.id.p03lin, "field 'p03lin'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.civLogo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'civLogo'", ImageView.class);
    target.linShopTop = Utils.findRequiredViewAsType(source, R.id.lin_shop_top, "field 'linShopTop'", LinearLayout.class);
  }

  /**
   * Releases every view reference taken in the constructor. The holder should not touch its view
   * fields afterwards, since they are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeHotShopViewBinder.ViewHolder target = this.target;
    // Guards against a double release: the first call nulls target, so a second call finds null
    // here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotshopScore = null;
    target.divider = null;
    target.hotshopSold = null;
    target.divider333 = null;
    target.hotshopDelivery = null;
    target.hotshopDist = null;
    target.p01iv = null;
    target.p01tv = null;
    target.p01price = null;
    target.p0iv = null;
    target.p02tv = null;
    target.p02price = null;
    target.p03iv = null;
    target.p03tv = null;
    target.p03price = null;
    target.pl = null;
    target.p01lin = null;
    target.p01linPrice = null;
    target.p02linPrice = null;
    target.p03linPrice = null;
    target.p02lin = null;
    target.p03lin = null;
    target.tvShopName = null;
    target.civLogo = null;
    target.linShopTop = null;
  }
}
