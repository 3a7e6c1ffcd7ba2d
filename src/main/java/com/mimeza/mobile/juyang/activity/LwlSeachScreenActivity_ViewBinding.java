/*
 * Binds the filtered search screen by finding the header, tab, filter bar, drop-down,
 * network-error and loading-animation views in a root view and storing them in the activity.
 * Clicks on eight of those views are sent to the one onViewClicked handler. All work happens in
 * the constructor, which throws at the first missing or mistyped view and leaves any fields
 * assigned before that point set. unbind undoes the binding once: it nulls each field the
 * constructor set and detaches each listener through the eight private View fields kept for that
 * purpose.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LwlDropDownMenuView;

import pl.droidsonroids.gif.GifImageView;

public class LwlSeachScreenActivity_ViewBinding implements Unbinder {
  /**
   * Marks the binding as live; unbind nulls it before anything else, which makes a repeated unbind
   * throw.
   */
  private LwlSeachScreenActivity target;
  /**
   * These eight fields hold exactly the views given a click listener. Four of them also back
   * activity fields, while the back view and the three *_fl views are held only here.
   */
  private View headerEtView;
  private View headerVoiceView;
  private View headerSeachView;
  private View screenAllView;
  private View headerBackView;
  private View screenSortFlView;
  private View screenCommercialAreaFlView;
  private View screenClassificationFlView;

  public LwlSeachScreenActivity_ViewBinding(LwlSeachScreenActivity target) {
    // Uses the decor view as root, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LwlSeachScreenActivity_ViewBinding(LwlSeachScreenActivity target, View source) {
    this.target = target;

    View view;
    // The text field is bound both as an activity field and as a click source, so taps on it also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_et, "field 'mLwlSeachHeaderEt' and method 'onViewClicked'");
    target.mLwlSeachHeaderEt = Utils.castView(view, R.id.lwl_seach_header_et, "field 'mLwlSeachHeaderEt'", AutoCompleteTextView.class);
    headerEtView = view;
    // The debounced listener ignores a repeat click that arrives before the previous one is
    // handled, and forwards the clicked view so onViewClicked can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice' and method 'onViewClicked'");
    target.mLwlSeachHeaderVoice = Utils.castView(view, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice'", ImageView.class);
    headerVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_seach, "field 'mLwlSeachHeaderSeach' and method 'onViewClicked'");
    target.mLwlSeachHeaderSeach = Utils.castView(view, R.id.lwl_seach_header_seach, "field 'mLwlSeachHeaderSeach'", TextView.class);
    headerSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups bind fields with no listener. Each throws if the id is absent or the view is
    // not of the given class, and the quoted text names the field in the message.
    target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mainTablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.lwl_seach_screen_all, "field 'mLwlSeachScreenAll' and method 'onViewClicked'");
    target.mLwlSeachScreenAll = Utils.castView(view, R.id.lwl_seach_screen_all, "field 'mLwlSeachScreenAll'", TextView.class);
    screenAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLwlSeachScreenSortImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_sort_img, "field 'mLwlSeachScreenSortImg'", ImageView.class);
    target.mLwlSeachScreenSort = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_sort, "field 'mLwlSeachScreenSort'", TextView.class);
    target.mLwlSeachScreenSortFlImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_sort_fl_img, "field 'mLwlSeachScreenSortFlImg'", ImageView.class);
    target.mLwlSeachScreenCommercialAreaImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_commercial_area_img, "field 'mLwlSeachScreenCommercialAreaImg'", ImageView.class);
    target.mLwlSeachScreenCommercialArea = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_commercial_area, "field 'mLwlSeachScreenCommercialArea'", TextView.class);
    target.mLwlSeachScreenCommercialAreaFlImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_commercial_area_fl_img, "field 'mLwlSeachScreenCommercialAreaFlImg'", ImageView.class);
    target.mLwlSeachScreenClassificationImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_classification_img, "field 'mLwlSeachScreenClassificationImg'", ImageView.class);
    target.mLwlSeachScreenClassification = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_classification, "field 'mLwlSeachScreenClassification'", TextView.class);
    target.mLwlSeachScreenClassificationFlImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_classification_fl_img, "field 'mLwlSeachScreenClassificationFlImg'", ImageView.class);
    target.mLwlSeachScreenDdwv = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_ddwv, "field 'mLwlSeachScreenDdwv'", LwlDropDownMenuView.class);
    target.mSeachCardview = Utils.findRequiredViewAsType(source, R.id.seach_cardview, "field 'mSeachCardview'", CardView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    target.gifll = Utils.findRequiredViewAsType(source, R.id.lwl_search_gif_ll, "field 'gifll'", RelativeLayout.class);
    target.lwlGif = Utils.findRequiredViewAsType(source, R.id.lwl_gif, "field 'lwlGif'", GifImageView.class);
    // From here on the bound views have no activity field; the back view and the three *_fl views
    // exist only as click sources.
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_back, "method 'onViewClicked'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the sort _fl view go to the same handler as every other bound click. So
    // onViewClicked has to tell this view apart from the sort label and image bound above, which
    // get no listener of their own.
    view = Utils.findRequiredView(source, R.id.lwl_seach_screen_sort_fl, "method 'onViewClicked'");
    screenSortFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_seach_screen_commercial_area_fl, "method 'onViewClicked'");
    screenCommercialAreaFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_seach_screen_classification_fl, "method 'onViewClicked'");
    screenClassificationFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LwlSeachScreenActivity target = this.target;
    // The field is read into a local before it is cleared, so the rest of the method can still
    // work on the activity after the instance is marked unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing follows the constructor's order and covers the same twenty fields, so a field
    // added to one list must be added to the other.
    target.mLwlSeachHeaderEt = null;
    target.mLwlSeachHeaderVoice = null;
    target.mLwlSeachHeaderSeach = null;
    target.mainTablayout = null;
    target.mLwlSeachScreenAll = null;
    target.mLwlSeachScreenSortImg = null;
    target.mLwlSeachScreenSort = null;
    target.mLwlSeachScreenSortFlImg = null;
    target.mLwlSeachScreenCommercialAreaImg = null;
    target.mLwlSeachScreenCommercialArea = null;
    target.mLwlSeachScreenCommercialAreaFlImg = null;
    target.mLwlSeachScreenClassificationImg = null;
    target.mLwlSeachScreenClassification = null;
    target.mLwlSeachScreenClassificationFlImg = null;
    target.mLwlSeachScreenDdwv = null;
    target.mSeachCardview = null;
    target.no_network = null;
    target.btn_refresh = null;
    target.gifll = null;
    target.lwlGif = null;

    // Each listener captures the constructor's target parameter rather than the field, so these
    // views keep the activity reachable until these calls detach them. A view left out here would
    // go on holding it.
    headerEtView.setOnClickListener(null);
    headerEtView = null;
    headerVoiceView.setOnClickListener(null);
    headerVoiceView = null;
    headerSeachView.setOnClickListener(null);
    headerSeachView = null;
    screenAllView.setOnClickListener(null);
    screenAllView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    screenSortFlView.setOnClickListener(null);
    screenSortFlView = null;
    screenCommercialAreaFlView.setOnClickListener(null);
    screenCommercialAreaFlView = null;
    screenClassificationFlView.setOnClickListener(null);
    screenClassificationFlView = null;
  }
}
