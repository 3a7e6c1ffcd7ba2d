/*
 * Binds the views of a shop goods search layout into fields of LwlShopGoodsSeachActivity and
 * routes clicks on seven of those views to the activity's single onViewClicked method, which must
 * tell them apart by the clicked view. The constructor does all lookups and listener registration
 * in one pass; unbind reverses it by nulling the activity's fields and detaching each listener.
 * The seven view fields exist only so unbind can reach the views it attached listeners to.
 * Construct once per layout, and call unbind at most once.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class LwlShopGoodsSeachActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LwlShopGoodsSeachActivity target;

  /**
   * Holds the view whose click listener was set, so unbind can remove it later.
   */
  private View view2131231593;

  private View view2131231592;

  private View view2131231625;

  private View view2131231627;

  private View view2131231628;

  private View view2131231589;

  private View view2131231624;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public LwlShopGoodsSeachActivity_ViewBinding(LwlShopGoodsSeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, so the layout must contain every
   * id named here; the quoted string only labels the field or method in that error.
   */
  public LwlShopGoodsSeachActivity_ViewBinding(final LwlShopGoodsSeachActivity target, View source) {
    this.target = target;

    View view;
    target.mLwlSeachHeaderEt = Utils.findRequiredViewAsType(source, R.id.lwl_seach_header_et, "field 'mLwlSeachHeaderEt'", EditText.class);
    // Finding and casting are separate steps so the same view can be stored in the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice' and method 'onViewClicked'");
    target.mLwlSeachHeaderVoice = Utils.castView(view, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice'", ImageView.class);
    view2131231593 = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_seach, "field 'mLwlSeachHeaderSeach' and method 'onViewClicked'");
    target.mLwlSeachHeaderSeach = Utils.castView(view, R.id.lwl_seach_header_seach, "field 'mLwlSeachHeaderSeach'", TextView.class);
    view2131231592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLwlShopGoodsSeachRecyclerview = Utils.findRequiredViewAsType(source, R.id.lwl_shop_goods_seach_recyclerview, "field 'mLwlShopGoodsSeachRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lwl_shop_goods_seach_price_img, "field 'mLwlShopGoodsSeachPriceImg' and method 'onViewClicked'");
    target.mLwlShopGoodsSeachPriceImg = Utils.castView(view, R.id.lwl_shop_goods_seach_price_img, "field 'mLwlShopGoodsSeachPriceImg'", ImageView.class);
    view2131231625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_shop_goods_seach_tv1, "field 'mLwlShopGoodsSeachTv1' and method 'onViewClicked'");
    target.mLwlShopGoodsSeachTv1 = Utils.castView(view, R.id.lwl_shop_goods_seach_tv1, "field 'mLwlShopGoodsSeachTv1'", TextView.class);
    view2131231627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_shop_goods_seach_tv2, "field 'mLwlShopGoodsSeachTv2' and method 'onViewClicked'");
    target.mLwlShopGoodsSeachTv2 = Utils.castView(view, R.id.lwl_shop_goods_seach_tv2, "field 'mLwlShopGoodsSeachTv2'", TextView.class);
    view2131231628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here through mSeachCardview are bound to fields only and get no click
    // listener.
    target.mLwlShopGoodsSeachTv3 = Utils.findRequiredViewAsType(source, R.id.lwl_shop_goods_seach_tv3, "field 'mLwlShopGoodsSeachTv3'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.gifll = Utils.findRequiredViewAsType(source, R.id.lwl_search_gif_ll, "field 'gifll'", RelativeLayout.class);
    target.lwlGif = Utils.findRequiredViewAsType(source, R.id.lwl_gif, "field 'lwlGif'", GifImageView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    target.mSeachCardview = Utils.findRequiredViewAsType(source, R.id.seach_cardview, "field 'mSeachCardview'", CardView.class);
    // The back view and the lwl_shop_goods_seach_ll view are not stored on the activity; they are
    // only looked up to attach a click listener.
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_back, "method 'onViewClicked'");
    view2131231589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_shop_goods_seach_ll, "method 'onViewClicked'");
    view2131231624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    LwlShopGoodsSeachActivity target = this.target;
    // A second unbind call reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object lives on.
    target.mLwlSeachHeaderEt = null;
    target.mLwlSeachHeaderVoice = null;
    target.mLwlSeachHeaderSeach = null;
    target.mLwlShopGoodsSeachRecyclerview = null;
    target.mLwlShopGoodsSeachPriceImg = null;
    target.mLwlShopGoodsSeachTv1 = null;
    target.mLwlShopGoodsSeachTv2 = null;
    target.mLwlShopGoodsSeachTv3 = null;
    target.mRefresh = null;
    target.gifll = null;
    target.lwlGif = null;
    target.noData = null;
    target.mSeachCardview = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, so the view no longer keeps the activity reachable; nulling the field then
    // releases the view itself.
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231592.setOnClickListener(null);
    view2131231592 = null;
    view2131231625.setOnClickListener(null);
    view2131231625 = null;
    view2131231627.setOnClickListener(null);
    view2131231627 = null;
    view2131231628.setOnClickListener(null);
    view2131231628 = null;
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131231624.setOnClickListener(null);
    view2131231624 = null;
  }
}
