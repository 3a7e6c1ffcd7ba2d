/*
 * Looks up each view of the indoor product detail screen in a view tree and stores it into the
 * matching field of LwlProductDetailIndoorActivity. This binding sets no click listeners, so it
 * keeps no view references of its own, and unbind() only has to null the activity's fields. The
 * one-argument constructor searches from the window's decor view, and the two-argument one does
 * the lookups. A second unbind() throws, because target is already null after the first.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LwlNoScrollWebView;
import com.youth.banner.Banner;

public class LwlProductDetailIndoorActivity_ViewBinding implements Unbinder {
  /**
   * The only state here is this activity reference; unbind() sets it to null to mark the bindings
   * as cleared.
   */
  private LwlProductDetailIndoorActivity target;

  /**
   * The window's decor view is the search root, so the layout must already be set on the activity
   * or the required lookups throw.
   */
  public LwlProductDetailIndoorActivity_ViewBinding(LwlProductDetailIndoorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException if the id is missing from source
   * or the view is not of the given class. The description string names the field in that error,
   * so one missing view stops the whole binding.
   */
  public LwlProductDetailIndoorActivity_ViewBinding(LwlProductDetailIndoorActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.share1 = Utils.findRequiredViewAsType(source, R.id.share1, "field 'share1'", ImageView.class);
    target.gotoshop = Utils.findRequiredViewAsType(source, R.id.gotoshop, "field 'gotoshop'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.pcounts = Utils.findRequiredViewAsType(source, R.id.pcounts, "field 'pcounts'", TextView.class);
    target.opriceright = Utils.findRequiredViewAsType(source, R.id.oprice_right, "field 'opriceright'", TextView.class);
    target.opriceleft = Utils.findRequiredViewAsType(source, R.id.oprice_left, "field 'opriceleft'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.pd_comment_flexbox, "field 'flexboxLayout'", FlexboxLayout.class);
    target.pd_comment_list = Utils.findRequiredViewAsType(source, R.id.pd_comment_list, "field 'pd_comment_list'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.pd_img_list, "field 'webView'", LwlNoScrollWebView.class);
    target.bottom_shop = Utils.findRequiredViewAsType(source, R.id.bottom_shop, "field 'bottom_shop'", LinearLayout.class);
    target.bottom_collect = Utils.findRequiredViewAsType(source, R.id.bottom_collect, "field 'bottom_collect'", LinearLayout.class);
    target.bottom_service = Utils.findRequiredViewAsType(source, R.id.bottom_service, "field 'bottom_service'", LinearLayout.class);
    // buy is bound as a TextView with no listener; any click handling for it has to be attached by
    // the activity itself.
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.commentlayout = Utils.findRequiredViewAsType(source, R.id.commentlayout, "field 'commentlayout'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", RelativeLayout.class);
    target.pc_count = Utils.findRequiredViewAsType(source, R.id.pc_count, "field 'pc_count'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", RelativeLayout.class);
    target.ivShopdetailCollect = Utils.findRequiredViewAsType(source, R.id.iv_shopdetail_collect, "field 'ivShopdetailCollect'", ImageView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local before the field is cleared, so the assignments below
    // still reach the activity while this.target already marks the binding as cleared.
    LwlProductDetailIndoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field the constructor assigned releases the activity's references to the view
    // tree; there are no listeners to detach.
    target.back = null;
    target.back1 = null;
    target.share = null;
    target.share1 = null;
    target.gotoshop = null;
    target.pname = null;
    target.pcounts = null;
    target.opriceright = null;
    target.opriceleft = null;
    target.price = null;
    target.flexboxLayout = null;
    target.pd_comment_list = null;
    target.webView = null;
    target.bottom_shop = null;
    target.bottom_collect = null;
    target.bottom_service = null;
    target.buy = null;
    target.commentlayout = null;
    target.nestedScrollView = null;
    target.title = null;
    target.top_ll = null;
    target.pc_count = null;
    target.banner = null;
    target.indicator = null;
    target.countdownTv = null;
    target.countdown = null;
    target.ivShopdetailCollect = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
