/*
 * Binds the single Banner view of HomeBannerViewBinder.ViewHolder from banner_item when
 * ButterKnife.bind runs, and clears it in unbind.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.youth.banner.Banner;

public class HomeBannerViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerViewBinder.ViewHolder target;

  @UiThread
  public HomeBannerViewBinder$ViewHolder_ViewBinding(HomeBannerViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming bannerIem, when banner_item is missing or is not a Banner.
    target.bannerIem = Utils.findRequiredViewAsType(source, R.id.banner_item, "field 'bannerIem'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerViewBinder.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerIem = null;
  }
}
