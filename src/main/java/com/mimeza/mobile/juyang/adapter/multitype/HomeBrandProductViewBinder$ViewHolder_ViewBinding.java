/*
 * Looks up the seven child views of a brand-product row by id and stores each in the matching
 * HomeBrandProductViewBinder.ViewHolder field. unbind later sets those fields back to null. The
 * constructor must run with the row's root view before any holder field is read. unbind works
 * once: it clears target, so a second call throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class HomeBrandProductViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. It is null only after unbind, and that null is how
   * a repeated unbind is detected.
   */
  private HomeBrandProductViewBinder.ViewHolder target;

  @UiThread
  public HomeBrandProductViewBinder$ViewHolder_ViewBinding(HomeBrandProductViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the id under source and casts the view to the given
    // class. If the view is absent, it throws an exception whose message contains the quoted field
    // name.
    target.discontHotbrandListImg1 = Utils.findRequiredViewAsType(source, R.id.discont_hotbrand_list_img1, "field 'discontHotbrandListImg1'", RoundCornerImageView.class);
    target.discontHotbrandListImg2 = Utils.findRequiredViewAsType(source, R.id.discont_hotbrand_list_img2, "field 'discontHotbrandListImg2'", RoundCornerImageView.class);
    target.discontHotbrandListImg3 = Utils.findRequiredViewAsType(source, R.id.discont_hotbrand_list_img3, "field 'discontHotbrandListImg3'", RoundCornerImageView.class);
    target.discontHotbrandListImg4 = Utils.findRequiredViewAsType(source, R.id.discont_hotbrand_list_img4, "field 'discontHotbrandListImg4'", RoundCornerImageView.class);
    target.discontHotbrandList = Utils.findRequiredViewAsType(source, R.id.discont_hotbrand_list, "field 'discontHotbrandList'", LinearLayout.class);
    target.discontHotbrand = Utils.findRequiredViewAsType(source, R.id.discont_hotbrand, "field 'discontHotbrand'", RelativeLayout.class);
    // The background image is looked up as a plain ImageView, unlike the four RoundCornerImageView
    // tiles above.
    target.ivHomeBrandProuctBg = Utils.findRequiredViewAsType(source, R.id.iv_home_brand_prouct_bg, "field 'ivHomeBrandProuctBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBrandProductViewBinder.ViewHolder target = this.target;
    // Target is read and cleared before the fields are nulled, so calling unbind twice fails at
    // once and does not clear a holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset to null so the holder no longer points at the row's views.
    target.discontHotbrandListImg1 = null;
    target.discontHotbrandListImg2 = null;
    target.discontHotbrandListImg3 = null;
    target.discontHotbrandListImg4 = null;
    target.discontHotbrandList = null;
    target.discontHotbrand = null;
    target.ivHomeBrandProuctBg = null;
  }
}
