/*
 * Looks up the search screen's views in a given root view and stores them in the activity's
 * fields. Clicks on the voice, search and back header views all go to the activity's single
 * onViewClicked handler. The constructor does all of the binding at once. unbind reverses it, once
 * per instance, by nulling each field it set and detaching the three listeners it attached. The
 * three private View fields exist only so unbind can reach those listeners.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LabelsView;

import pl.droidsonroids.gif.GifImageView;

public class LwlSeachActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, so a second unbind call finds null and throws instead of running
   * again.
   */
  private LwlSeachActivity target;
  private View headerVoiceView;
  private View headerSeachView;
  private View headerBackView;

  public LwlSeachActivity_ViewBinding(LwlSeachActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public LwlSeachActivity_ViewBinding(LwlSeachActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws when the id is missing from source, and the quoted text
    // names the field in that error; castView and the AsType variants also throw when the view is
    // of another class.
    target.mLwlSeachHeaderEt = Utils.findRequiredViewAsType(source, R.id.lwl_seach_header_et, "field 'mLwlSeachHeaderEt'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice' and method 'onViewClicked'");
    target.mLwlSeachHeaderVoice = Utils.castView(view, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice'", ImageView.class);
    headerVoiceView = view;
    // The debouncing listener drops a rapid repeat click and passes the view on, so onViewClicked
    // can tell which of the three views fired.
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
    target.mSeachRecyclerviewLately = Utils.findRequiredViewAsType(source, R.id.seach_recyclerview_lately, "field 'mSeachRecyclerviewLately'", RecyclerView.class);
    target.mSeachRecyclerviewWant = Utils.findRequiredViewAsType(source, R.id.seach_recyclerview_want, "field 'mSeachRecyclerviewWant'", RecyclerView.class);
    target.mSeachCardview = Utils.findRequiredViewAsType(source, R.id.seach_cardview, "field 'mSeachCardview'", CardView.class);
    target.labSeachHistory = Utils.findRequiredViewAsType(source, R.id.lab_seach_history, "field 'labSeachHistory'", LabelsView.class);
    target.itemSeachRoot = Utils.findRequiredViewAsType(source, R.id.item_seach_root, "field 'itemSeachRoot'", RelativeLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.item_seach_root_ns, "field 'nestedScrollView'", NestedScrollView.class);
    target.gifll = Utils.findRequiredViewAsType(source, R.id.lwl_search_gif_ll, "field 'gifll'", RelativeLayout.class);
    target.lwlGif = Utils.findRequiredViewAsType(source, R.id.lwl_gif, "field 'lwlGif'", GifImageView.class);
    // The back view has no field on the activity; it is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_back, "method 'onViewClicked'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LwlSeachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLwlSeachHeaderEt = null;
    target.mLwlSeachHeaderVoice = null;
    target.mLwlSeachHeaderSeach = null;
    target.mSeachRecyclerviewLately = null;
    target.mSeachRecyclerviewWant = null;
    target.mSeachCardview = null;
    target.labSeachHistory = null;
    target.itemSeachRoot = null;
    target.rvSearch = null;
    target.nestedScrollView = null;
    target.gifll = null;
    target.lwlGif = null;

    // Each listener captures the constructor's target parameter, not the field, so the activity
    // stays reachable through these views until their listeners are removed here.
    headerVoiceView.setOnClickListener(null);
    headerVoiceView = null;
    headerSeachView.setOnClickListener(null);
    headerSeachView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
