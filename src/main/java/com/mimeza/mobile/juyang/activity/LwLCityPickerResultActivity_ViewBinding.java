/*
 * Connects LwLCityPickerResultActivity's fields to views found by id under a root view, and sends
 * clicks on the voice icon and the back view to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as that root. unbind nulls every
 * field set here and detaches both click listeners; a second call throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import pl.droidsonroids.gif.GifImageView;

public class LwLCityPickerResultActivity_ViewBinding implements Unbinder {
  private LwLCityPickerResultActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View viewId;

  /**
   * The voice icon view, kept so unbind can remove its click listener.
   */
  private View viewId2;

  @UiThread
  public LwLCityPickerResultActivity_ViewBinding(LwLCityPickerResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwLCityPickerResultActivity_ViewBinding(final LwLCityPickerResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of a
    // different type, naming the field in the message.
    target.mLwlSeachHeaderEt = Utils.findRequiredViewAsType(source, R.id.lwl_seach_header_et, "field 'mLwlSeachHeaderEt'", EditText.class);
    target.mLwlSeachHeaderSeach = Utils.findRequiredViewAsType(source, R.id.lwl_seach_header_seach, "field 'mLwlSeachHeaderSeach'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice' and method 'onViewClicked'");
    target.mLwlSeachHeaderVoice = Utils.castView(view, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice'", ImageView.class);
    viewId2 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession before passing
    // one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLwlCityPickerResultRecyclerview = Utils.findRequiredViewAsType(source, R.id.lwl_city_picker_result_recyclerview, "field 'mLwlCityPickerResultRecyclerview'", RecyclerView.class);
    target.mCpEmptyView = Utils.findRequiredViewAsType(source, R.id.cp_empty_view, "field 'mCpEmptyView'", LinearLayout.class);
    target.mCityPickResultCardview = Utils.findRequiredViewAsType(source, R.id.city_pick_result_cardview, "field 'mCityPickResultCardview'", CardView.class);
    target.gifll = Utils.findRequiredViewAsType(source, R.id.lwl_search_gif_ll, "field 'gifll'", RelativeLayout.class);
    target.lwlGif = Utils.findRequiredViewAsType(source, R.id.lwl_gif, "field 'lwlGif'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_back, "method 'onViewClicked'");
    viewId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LwLCityPickerResultActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails fast instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLwlSeachHeaderEt = null;
    target.mLwlSeachHeaderSeach = null;
    target.mLwlSeachHeaderVoice = null;
    target.mLwlCityPickerResultRecyclerview = null;
    target.mCpEmptyView = null;
    target.mCityPickResultCardview = null;
    target.gifll = null;
    target.lwlGif = null;

    viewId2.setOnClickListener(null);
    viewId2 = null;
    viewId.setOnClickListener(null);
    viewId = null;
  }
}
