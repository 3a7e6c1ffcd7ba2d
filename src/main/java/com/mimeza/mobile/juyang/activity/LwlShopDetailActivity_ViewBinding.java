/*
 * Finds the shop-detail activity's views inside a root view, stores them in the activity's fields,
 * and sends clicks from six image views to the activity's onViewClicked with the clicked view. The
 * constructor does every lookup and attaches every listener in one pass. unbind reverses this: it
 * nulls the activity's fields and detaches those listeners. The binder keeps its own references to
 * the six clickable views, so unbind can still reach them after the activity's fields are cleared.
 */
package com.mimeza.mobile.juyang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.CustomeWebView;

public class LwlShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared, so a second unbind throws.
   */
  private LwlShopDetailActivity target;

  /**
   * Each of the six view fields holds one clickable view whose listener is set in the constructor,
   * so unbind can remove exactly those listeners.
   */
  private View view2131231614;

  private View view2131231616;

  private View view2131231618;

  private View view2131231615;

  private View view2131231617;

  private View view2131231619;

  /**
   * Binds against the window's decor view, which contains the content layout, so the layout must
   * already be set or the required lookups below throw.
   */
  public LwlShopDetailActivity_ViewBinding(LwlShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not found under source, and castView throws if the
   * view is not of the stated class; the quoted strings only feed those error messages.
   */
  public LwlShopDetailActivity_ViewBinding(final LwlShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.lwl_shop_detail_top_webview, "field 'webView'", CustomeWebView.class);
    // The local view is reused for each clickable view: found once, cast into the activity field,
    // kept in the binder field, then given its listener.
    view = Utils.findRequiredView(source, R.id.lwl_shop_detail_top_img_back, "field 'mLwlShopDetailTopImgBack' and method 'onViewClicked'");
    target.mLwlShopDetailTopImgBack = Utils.castView(view, R.id.lwl_shop_detail_top_img_back, "field 'mLwlShopDetailTopImgBack'", ImageView.class);
    view2131231614 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap on any bound button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this handler, and the activity tells them apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_shop_detail_top_img_query, "field 'mLwlShopDetailTopImgQuery' and method 'onViewClicked'");
    target.mLwlShopDetailTopImgQuery = Utils.castView(view, R.id.lwl_shop_detail_top_img_query, "field 'mLwlShopDetailTopImgQuery'", ImageView.class);
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_shop_detail_top_img_share, "field 'mLwlShopDetailTopImgShare' and method 'onViewClicked'");
    target.mLwlShopDetailTopImgShare = Utils.castView(view, R.id.lwl_shop_detail_top_img_share, "field 'mLwlShopDetailTopImgShare'", ImageView.class);
    view2131231618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back1, query1 and share1 views repeat the first three bindings with the same handler.
    view = Utils.findRequiredView(source, R.id.lwl_shop_detail_top_img_back1, "field 'mLwlShopDetailTopImgBack1' and method 'onViewClicked'");
    target.mLwlShopDetailTopImgBack1 = Utils.castView(view, R.id.lwl_shop_detail_top_img_back1, "field 'mLwlShopDetailTopImgBack1'", ImageView.class);
    view2131231615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_shop_detail_top_img_query1, "field 'mLwlShopDetailTopImgQuery1' and method 'onViewClicked'");
    target.mLwlShopDetailTopImgQuery1 = Utils.castView(view, R.id.lwl_shop_detail_top_img_query1, "field 'mLwlShopDetailTopImgQuery1'", ImageView.class);
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_shop_detail_top_img_share1, "field 'mLwlShopDetailTopImgShare1' and method 'onViewClicked'");
    target.mLwlShopDetailTopImgShare1 = Utils.castView(view, R.id.lwl_shop_detail_top_img_share1, "field 'mLwlShopDetailTopImgShare1'", ImageView.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound as fields only, with no listeners.
    target.mLwlShopDetailTopImgTitle = Utils.findRequiredViewAsType(source, R.id.lwl_shop_detail_top_img_title, "field 'mLwlShopDetailTopImgTitle'", TextView.class);
    target.mLwlShopDetailTopLl = Utils.findRequiredViewAsType(source, R.id.lwl_shop_detail_top_ll, "field 'mLwlShopDetailTopLl'", LinearLayout.class);
    target.mLwlShopDetailTopLl2 = Utils.findRequiredViewAsType(source, R.id.lwl_shop_detail_top_ll2, "field 'mLwlShopDetailTopLl2'", LinearLayout.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so it can still be cleared below,
    // and the null check rejects a repeated unbind.
    LwlShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mLwlShopDetailTopImgBack = null;
    target.mLwlShopDetailTopImgQuery = null;
    target.mLwlShopDetailTopImgShare = null;
    target.mLwlShopDetailTopImgBack1 = null;
    target.mLwlShopDetailTopImgQuery1 = null;
    target.mLwlShopDetailTopImgShare1 = null;
    target.mLwlShopDetailTopImgTitle = null;
    target.mLwlShopDetailTopLl = null;
    target.mLwlShopDetailTopLl2 = null;
    target.no_network = null;
    target.btn_refresh = null;

    // Listeners are removed through the binder's own references because the activity's fields are
    // already null; removing them also drops the anonymous listeners that hold the activity.
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231618.setOnClickListener(null);
    view2131231618 = null;
    view2131231615.setOnClickListener(null);
    view2131231615 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
  }
}
