/*
 * Binds the product detail screen by writing views into 61 activity fields. The two-argument
 * constructor looks up each view by resource id under a root view, and unbind later nulls those
 * same 61 fields in the same order. The activity owns the fields; this object keeps only the
 * activity reference between the two calls. Lookups run top to bottom, so a missing id or wrong
 * class throws at that line, leaving earlier fields set and later ones unassigned. A field added
 * to one list must be added to the other, or it keeps its view after unbind.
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

public class LwlProductDetailActivity_ViewBinding implements Unbinder {
  private LwlProductDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this.
   * Otherwise the first required lookup finds nothing and throws.
   */
  public LwlProductDetailActivity_ViewBinding(LwlProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that holds these
   * ids. The target is stored first; nothing else in this object changes until unbind.
   */
  public LwlProductDetailActivity_ViewBinding(LwlProductDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source holds no view with this id or the view cannot be
    // cast to the given class. The quoted text only labels the field in that error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // back and back1, like share and share1 below, are separate ids, each bound to its own
    // ImageView field. Both members of each pair must exist in the layout.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.share1 = Utils.findRequiredViewAsType(source, R.id.share1, "field 'share1'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oprice = Utils.findRequiredViewAsType(source, R.id.oprice, "field 'oprice'", TextView.class);
    target.gotoshop = Utils.findRequiredViewAsType(source, R.id.gotoshop, "field 'gotoshop'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.coupon_rela = Utils.findRequiredViewAsType(source, R.id.coupon_rela, "field 'coupon_rela'", RelativeLayout.class);
    target.pt_coupon = Utils.findRequiredViewAsType(source, R.id.pt_coupon, "field 'pt_coupon'", TextView.class);
    target.pt_invali_coupon = Utils.findRequiredViewAsType(source, R.id.pt_invali_coupon, "field 'pt_invali_coupon'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.city_dist = Utils.findRequiredViewAsType(source, R.id.city_dist, "field 'city_dist'", TextView.class);
    target.guaranteelayout = Utils.findRequiredViewAsType(source, R.id.guaranteelayout, "field 'guaranteelayout'", LinearLayout.class);
    target.paramsLayout = Utils.findRequiredViewAsType(source, R.id.paramsLayout, "field 'paramsLayout'", LinearLayout.class);
    // Here the field name differs from the id: lin_commentdetail goes to linCommentdetail. Because
    // the error label follows the field name, search by field name when a message reports a
    // failure.
    target.linCommentdetail = Utils.findRequiredViewAsType(source, R.id.lin_commentdetail, "field 'linCommentdetail'", LinearLayout.class);
    target.linPparams = Utils.findRequiredViewAsType(source, R.id.lin_pparams, "field 'linPparams'", LinearLayout.class);
    target.relCommoditySpecificationList = Utils.findRequiredViewAsType(source, R.id.rel_commodity_specification_list, "field 'relCommoditySpecificationList'", RelativeLayout.class);
    target.pc_count = Utils.findRequiredViewAsType(source, R.id.pc_count, "field 'pc_count'", TextView.class);
    // The id pd_comment_flexbox feeds a field named flexboxLayout, so renaming either side means
    // updating this line and the matching null in unbind.
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.pd_comment_flexbox, "field 'flexboxLayout'", FlexboxLayout.class);
    target.pd_comment_list = Utils.findRequiredViewAsType(source, R.id.pd_comment_list, "field 'pd_comment_list'", RecyclerView.class);
    // The view under pd_img_list must be a LwlNoScrollWebView or a subclass of it. A plain WebView
    // there would fail the class check and throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.pd_img_list, "field 'webView'", LwlNoScrollWebView.class);
    target.bottom_shop = Utils.findRequiredViewAsType(source, R.id.bottom_shop, "field 'bottom_shop'", LinearLayout.class);
    target.bottom_collect = Utils.findRequiredViewAsType(source, R.id.bottom_collect, "field 'bottom_collect'", LinearLayout.class);
    target.bottom_service = Utils.findRequiredViewAsType(source, R.id.bottom_service, "field 'bottom_service'", LinearLayout.class);
    target.bottom_car = Utils.findRequiredViewAsType(source, R.id.bottom_car, "field 'bottom_car'", RelativeLayout.class);
    target.bottom_car_dot = Utils.findRequiredViewAsType(source, R.id.bottom_car_dot, "field 'bottom_car_dot'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.commentdetail = Utils.findRequiredViewAsType(source, R.id.commentdetail, "field 'commentdetail'", RelativeLayout.class);
    target.lableLayout = Utils.findRequiredViewAsType(source, R.id.lableLayout, "field 'lableLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", RelativeLayout.class);
    target.opriceleft = Utils.findRequiredViewAsType(source, R.id.oprice_left, "field 'opriceleft'", TextView.class);
    // Unlike the other lookups, this one passes no class. The field receives a plain View, and any
    // view type under guaranteelayout_line passes.
    target.guaranteelayoutLine = Utils.findRequiredView(source, R.id.guaranteelayout_line, "field 'guaranteelayoutLine'");
    target.tvTejia = Utils.findRequiredViewAsType(source, R.id.tvTejia, "field 'tvTejia'", TextView.class);
    target.commoditySpecificationList = Utils.findRequiredViewAsType(source, R.id.commodity_specification_list, "field 'commoditySpecificationList'", RecyclerView.class);
    target.commoditySpecificationTv = Utils.findRequiredViewAsType(source, R.id.commodity_specification_tv, "field 'commoditySpecificationTv'", TextView.class);
    target.activityContentview = Utils.findRequiredViewAsType(source, R.id.activity_contentview, "field 'activityContentview'", RelativeLayout.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", RelativeLayout.class);
    target.bottomCarTop = Utils.findRequiredViewAsType(source, R.id.bottom_car_top, "field 'bottomCarTop'", RelativeLayout.class);
    target.ivShopdetailCollect = Utils.findRequiredViewAsType(source, R.id.iv_shopdetail_collect, "field 'ivShopdetailCollect'", ImageView.class);
    target.product_title = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'product_title'", TextView.class);
    // The four guarantee rows are each a LinearLayout plus a TextView. All eight views are found
    // directly from source by their own ids, not searched inside their row. If an id repeats in
    // the tree, the lookup returns whichever match findViewById reaches first.
    target.mGuaranteelayoutLl1Tv = Utils.findRequiredViewAsType(source, R.id.guaranteelayout_ll1_tv, "field 'mGuaranteelayoutLl1Tv'", TextView.class);
    target.mGuaranteelayoutLl1 = Utils.findRequiredViewAsType(source, R.id.guaranteelayout_ll1, "field 'mGuaranteelayoutLl1'", LinearLayout.class);
    target.mGuaranteelayoutLl2Tv = Utils.findRequiredViewAsType(source, R.id.guaranteelayout_ll2_tv, "field 'mGuaranteelayoutLl2Tv'", TextView.class);
    target.mGuaranteelayoutLl2 = Utils.findRequiredViewAsType(source, R.id.guaranteelayout_ll2, "field 'mGuaranteelayoutLl2'", LinearLayout.class);
    target.mGuaranteelayoutLl3Tv = Utils.findRequiredViewAsType(source, R.id.guaranteelayout_ll3_tv, "field 'mGuaranteelayoutLl3Tv'", TextView.class);
    target.mGuaranteelayoutLl3 = Utils.findRequiredViewAsType(source, R.id.guaranteelayout_ll3, "field 'mGuaranteelayoutLl3'", LinearLayout.class);
    target.mGuaranteelayoutLl4Tv = Utils.findRequiredViewAsType(source, R.id.guaranteelayout_ll4_tv, "field 'mGuaranteelayoutLl4Tv'", TextView.class);
    target.mGuaranteelayoutLl4 = Utils.findRequiredViewAsType(source, R.id.guaranteelayout_ll4, "field 'mGuaranteelayoutLl4'", LinearLayout.class);
    // no_network and btn_refresh use the same ids and field names as the comment and event
    // screens' bindings, so each of those layouts must contain them too.
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    // The last two lookups fill the page-content text and its container. A failure here happens
    // only after all 59 earlier fields have already been assigned.
    target.mProductdetailPageContent = Utils.findRequiredViewAsType(source, R.id.productdetail_page_content, "field 'mProductdetailPageContent'", TextView.class);
    target.mProductdetailPageLl = Utils.findRequiredViewAsType(source, R.id.productdetail_page_ll, "field 'mProductdetailPageLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing, so a second call finds null
    // and throws rather than clearing again.
    LwlProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity stops referencing
    // these views. The views themselves are left untouched.
    target.root = null;
    target.back = null;
    target.back1 = null;
    target.share = null;
    target.share1 = null;
    target.banner = null;
    target.indicator = null;
    target.nestedScrollView = null;
    target.price = null;
    target.oprice = null;
    target.gotoshop = null;
    target.pname = null;
    target.coupon_rela = null;
    target.pt_coupon = null;
    target.pt_invali_coupon = null;
    target.send = null;
    target.sales = null;
    target.city_dist = null;
    target.guaranteelayout = null;
    target.paramsLayout = null;
    target.linCommentdetail = null;
    target.linPparams = null;
    target.relCommoditySpecificationList = null;
    target.pc_count = null;
    target.flexboxLayout = null;
    target.pd_comment_list = null;
    target.webView = null;
    target.bottom_shop = null;
    target.bottom_collect = null;
    target.bottom_service = null;
    target.bottom_car = null;
    target.bottom_car_dot = null;
    target.add = null;
    target.buy = null;
    target.commentdetail = null;
    target.lableLayout = null;
    target.title = null;
    target.top_ll = null;
    target.opriceleft = null;
    target.guaranteelayoutLine = null;
    target.tvTejia = null;
    target.commoditySpecificationList = null;
    target.commoditySpecificationTv = null;
    target.activityContentview = null;
    target.countdownTv = null;
    target.countdown = null;
    target.bottomCarTop = null;
    target.ivShopdetailCollect = null;
    target.product_title = null;
    target.mGuaranteelayoutLl1Tv = null;
    target.mGuaranteelayoutLl1 = null;
    target.mGuaranteelayoutLl2Tv = null;
    target.mGuaranteelayoutLl2 = null;
    target.mGuaranteelayoutLl3Tv = null;
    target.mGuaranteelayoutLl3 = null;
    target.mGuaranteelayoutLl4Tv = null;
    target.mGuaranteelayoutLl4 = null;
    target.no_network = null;
    target.btn_refresh = null;
    target.mProductdetailPageContent = null;
    target.mProductdetailPageLl = null;
  }
}
