/*
 * Binds the event registration product screen. The constructor finds 26 views by id under a root
 * and assigns them to the activity's fields, and unbind nulls those same 26 fields in the same
 * order. Many ids, such as back, share, banner, countdown, pd_img_list and no_network, match the
 * product detail binding. This binding looks up no price or cart views, and adds name, time,
 * pcounts and commentlayout.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LwlNoScrollWebView;
import com.youth.banner.Banner;

public class LwlProductDetailEventRegisterActivity_ViewBinding implements Unbinder {
  private LwlProductDetailEventRegisterActivity target;

  public LwlProductDetailEventRegisterActivity_ViewBinding(
      LwlProductDetailEventRegisterActivity target) {
    // Searches the window's decor view, so the content view must already be set. If it is not, the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LwlProductDetailEventRegisterActivity_ViewBinding(
      LwlProductDetailEventRegisterActivity target, View source) {
    // Each lookup below throws on a missing id or a class mismatch. Binding stops at the first
    // failure, with earlier fields already assigned and later ones left unset.
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.share1 = Utils.findRequiredViewAsType(source, R.id.share1, "field 'share1'", ImageView.class);
    target.gotoshop = Utils.findRequiredViewAsType(source, R.id.gotoshop, "field 'gotoshop'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.pcounts = Utils.findRequiredViewAsType(source, R.id.pcounts, "field 'pcounts'", TextView.class);
    // The view under pd_img_list must be a LwlNoScrollWebView, the same class the product detail
    // binding expects for that id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.pd_img_list, "field 'webView'", LwlNoScrollWebView.class);
    target.bottom_shop = Utils.findRequiredViewAsType(source, R.id.bottom_shop, "field 'bottom_shop'", LinearLayout.class);
    target.bottom_collect = Utils.findRequiredViewAsType(source, R.id.bottom_collect, "field 'bottom_collect'", LinearLayout.class);
    target.bottom_service = Utils.findRequiredViewAsType(source, R.id.bottom_service, "field 'bottom_service'", LinearLayout.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.commentlayout = Utils.findRequiredViewAsType(source, R.id.commentlayout, "field 'commentlayout'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", RelativeLayout.class);
    // The pc_count id feeds a field named pcCount here, while the product detail activity calls it
    // pc_count. An error for this lookup will name pcCount.
    target.pcCount = Utils.findRequiredViewAsType(source, R.id.pc_count, "field 'pcCount'", TextView.class);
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
    // Nulling the stored target before clearing the fields makes a repeated unbind throw instead
    // of passing silently.
    LwlProductDetailEventRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order mirrors the constructor. A field bound above but left out here would keep its
    // view after unbind.
    target.back = null;
    target.back1 = null;
    target.share = null;
    target.share1 = null;
    target.gotoshop = null;
    target.pname = null;
    target.name = null;
    target.time = null;
    target.pcounts = null;
    target.webView = null;
    target.bottom_shop = null;
    target.bottom_collect = null;
    target.bottom_service = null;
    target.buy = null;
    target.commentlayout = null;
    target.nestedScrollView = null;
    target.title = null;
    target.top_ll = null;
    target.pcCount = null;
    target.banner = null;
    target.indicator = null;
    target.countdownTv = null;
    target.countdown = null;
    target.ivShopdetailCollect = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
