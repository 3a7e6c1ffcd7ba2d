/*
 * Looks up each view of the in-shop product detail screen in a view tree, stores it into the
 * matching field of LwlProductDetailInShopActivity, and routes clicks on ten of those views to the
 * activity's single onViewClicked method. The one-argument constructor searches from the activity
 * window's decor view, and the two-argument constructor does all the lookups. unbind() reverses
 * the binding by clearing every activity field and detaching the ten listeners, which this class
 * keeps in its own fields for that purpose. Binding and unbinding each happen once: a second
 * unbind() throws, because target is already null.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LwlNoScrollWebView;
import com.youth.banner.Banner;

public class LwlProductDetailInShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind(), and that null is what marks the
   * bindings as already cleared.
   */
  private LwlProductDetailInShopActivity target;

  /**
   * The ten view fields below each hold a view that received a click listener, so unbind() can
   * detach the listener even after the activity's own field for that view has been nulled.
   */
  private View view2131230845;

  private View view2131232184;

  private View view2131232185;

  private View view2131231223;

  private View view2131230877;

  private View view2131230874;

  private View view2131230896;

  private View view2131230967;

  private View view2131230808;

  private View view2131232074;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be
   * inflated; a missing view makes the lookups below throw.
   */
  public LwlProductDetailInShopActivity_ViewBinding(LwlProductDetailInShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. The Utils lookups
   * throw IllegalStateException when an id is absent or the view has the wrong class, and the
   * quoted description string names the field in that error message.
   */
  public LwlProductDetailInShopActivity_ViewBinding(final LwlProductDetailInShopActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched untyped, then cast for the activity field, because the same View
    // reference is also kept in view2131230845 for the listener cleanup in unbind().
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230845 = view;
    // Each listener forwards the clicked view itself, so onViewClicked has to tell the sources
    // apart by the view (for example its id). DebouncingOnClickListener is used instead of a plain
    // listener, so clicks arriving in quick succession are collapsed before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back1 is only looked up and typed; it gets no click listener here, so it needs no entry in
    // the listener fields.
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131232184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share1, "field 'share1' and method 'onViewClicked'");
    target.share1 = Utils.castView(view, R.id.share1, "field 'share1'", ImageView.class);
    view2131232185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain typed lookups like these bind display-only views and have no matching View field in
    // this class.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.opriceright = Utils.findRequiredViewAsType(source, R.id.oprice_right, "field 'opriceright'", TextView.class);
    target.opriceleft = Utils.findRequiredViewAsType(source, R.id.oprice_left, "field 'opriceleft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gotoshop, "field 'gotoshop' and method 'onViewClicked'");
    target.gotoshop = Utils.castView(view, R.id.gotoshop, "field 'gotoshop'", TextView.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.pcounts = Utils.findRequiredViewAsType(source, R.id.pcounts, "field 'pcounts'", TextView.class);
    target.pc_count = Utils.findRequiredViewAsType(source, R.id.pc_count, "field 'pc_count'", TextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.pd_comment_flexbox, "field 'flexboxLayout'", FlexboxLayout.class);
    target.pd_comment_list = Utils.findRequiredViewAsType(source, R.id.pd_comment_list, "field 'pd_comment_list'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.pd_img_list, "field 'webView'", LwlNoScrollWebView.class);
    // bottom_shop and bottom_collect are cast to LinearLayout, so the whole row is clickable
    // rather than an inner icon or label.
    view = Utils.findRequiredView(source, R.id.bottom_shop, "field 'bottom_shop' and method 'onViewClicked'");
    target.bottom_shop = Utils.castView(view, R.id.bottom_shop, "field 'bottom_shop'", LinearLayout.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_collect, "field 'bottom_collect' and method 'onViewClicked'");
    target.bottom_collect = Utils.castView(view, R.id.bottom_collect, "field 'bottom_collect'", LinearLayout.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bottom_service is bound without a click listener, so this binding delivers no clicks from it
    // to onViewClicked.
    target.bottom_service = Utils.findRequiredViewAsType(source, R.id.bottom_service, "field 'bottom_service'", LinearLayout.class);
    target.guaranteeLayout = Utils.findRequiredViewAsType(source, R.id.guarantee_layout, "field 'guaranteeLayout'", LinearLayout.class);
    target.buyPrepricing = Utils.findRequiredViewAsType(source, R.id.buy_prepricing, "field 'buyPrepricing'", TextView.class);
    target.buyPrepricingPrice = Utils.findRequiredViewAsType(source, R.id.buy_prepricing_price, "field 'buyPrepricingPrice'", TextView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
    // The layout id btn_buy is bound to the field btnBuy; the field name and the id spelling
    // differ, and the description string uses the field name.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", RelativeLayout.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopInvaliCoupon = Utils.findRequiredViewAsType(source, R.id.shop_invali_coupon, "field 'shopInvaliCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commentlayout, "field 'commentlayout' and method 'onViewClicked'");
    target.commentlayout = Utils.castView(view, R.id.commentlayout, "field 'commentlayout'", LinearLayout.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", RelativeLayout.class);
    target.commoditySpecificationList = Utils.findRequiredViewAsType(source, R.id.commodity_specification_list, "field 'commoditySpecificationList'", RecyclerView.class);
    target.commoditySpecificationTv = Utils.findRequiredViewAsType(source, R.id.commodity_specification_tv, "field 'commoditySpecificationTv'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adreeses, "field 'adreeses' and method 'onViewClicked'");
    target.adreeses = Utils.castView(view, R.id.adreeses, "field 'adreeses'", LinearLayout.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityContentview = Utils.findRequiredViewAsType(source, R.id.activity_contentview, "field 'activityContentview'", RelativeLayout.class);
    // The clickable view is rel_shop_invali_coupon, a RelativeLayout around shop_invali_coupon,
    // which was bound as a plain TextView on the line above.
    view = Utils.findRequiredView(source, R.id.rel_shop_invali_coupon, "field 'relShopInvaliCoupon' and method 'onViewClicked'");
    target.relShopInvaliCoupon = Utils.castView(view, R.id.rel_shop_invali_coupon, "field 'relShopInvaliCoupon'", RelativeLayout.class);
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup has no type argument, so guaranteelayoutLine stays a plain View and is never
    // cast.
    target.guaranteelayoutLine = Utils.findRequiredView(source, R.id.guaranteelayout_line, "field 'guaranteelayoutLine'");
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
    // target is copied into a local variable before the field is cleared, so the statements below
    // still reach the activity while this.target already reads as null. Calling unbind() again
    // therefore fails at the null check.
    LwlProductDetailInShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled, so the activity keeps no references to the
    // view tree after unbinding.
    target.back = null;
    target.back1 = null;
    target.share = null;
    target.share1 = null;
    target.price = null;
    target.opriceright = null;
    target.opriceleft = null;
    target.gotoshop = null;
    target.pname = null;
    target.pcounts = null;
    target.pc_count = null;
    target.flexboxLayout = null;
    target.pd_comment_list = null;
    target.webView = null;
    target.bottom_shop = null;
    target.bottom_collect = null;
    target.bottom_service = null;
    target.guaranteeLayout = null;
    target.buyPrepricing = null;
    target.buyPrepricingPrice = null;
    target.rmb = null;
    target.btnBuy = null;
    target.shopInvaliCoupon = null;
    target.commentlayout = null;
    target.nestedScrollView = null;
    target.title = null;
    target.top_ll = null;
    target.commoditySpecificationList = null;
    target.commoditySpecificationTv = null;
    target.adress = null;
    target.adreeses = null;
    target.activityContentview = null;
    target.relShopInvaliCoupon = null;
    target.guaranteelayoutLine = null;
    target.banner = null;
    target.indicator = null;
    target.countdownTv = null;
    target.countdown = null;
    target.ivShopdetailCollect = null;
    target.no_network = null;
    target.btn_refresh = null;

    // Each listener is detached before its reference is dropped; otherwise the view would keep the
    // listener, and through it the captured activity, alive. These calls assume the constructor
    // completed, since any field still null here would throw.
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131232184.setOnClickListener(null);
    view2131232184 = null;
    view2131232185.setOnClickListener(null);
    view2131232185 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;
  }
}
