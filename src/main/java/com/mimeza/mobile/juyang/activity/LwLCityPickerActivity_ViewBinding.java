/*
 * Binds LwLCityPickerActivity's views and click handlers. The constructor looks up each required
 * view in the given root and stores it in the activity's package-private fields. It routes clicks
 * on the search field, voice icon and back button to onViewClicked. unbind undoes this once,
 * nulling the fields and removing the listeners.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnolor.juyang.citypicker.SideIndexBar;
import com.mimeza.mobile.juyang.R;

public class LwLCityPickerActivity_ViewBinding implements Unbinder {
  private LwLCityPickerActivity target;

  private View lwlSeachHeaderEtView;
  private View lwlSeachHeaderVoiceView;
  private View lwlSeachHeaderBackView;

  @UiThread
  public LwLCityPickerActivity_ViewBinding(LwLCityPickerActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwLCityPickerActivity_ViewBinding(final LwLCityPickerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in the description string
    // when the id is missing from the layout, so an absent view shows up at binding time.
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_et, "field 'mLwlSeachHeaderEt' and method 'onViewClicked'");
    target.mLwlSeachHeaderEt = Utils.castView(view, R.id.lwl_seach_header_et, "field 'mLwlSeachHeaderEt'", EditText.class);
    lwlSeachHeaderEtView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a double tap does not open the result screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice' and method 'onViewClicked'");
    target.mLwlSeachHeaderVoice = Utils.castView(view, R.id.lwl_seach_header_voice, "field 'mLwlSeachHeaderVoice'", ImageView.class);
    lwlSeachHeaderVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLwlSeachHeaderSeach = Utils.findRequiredViewAsType(source, R.id.lwl_seach_header_seach, "field 'mLwlSeachHeaderSeach'", TextView.class);
    target.mCpCityRecyclerview = Utils.findRequiredViewAsType(source, R.id.cp_city_recyclerview, "field 'mCpCityRecyclerview'", RecyclerView.class);
    target.mCpOverlay = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mCpOverlay'", TextView.class);
    target.mCpSideIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mCpSideIndexBar'", SideIndexBar.class);
    // The back button has no field, only a listener, so it is kept in lwlSeachHeaderBackView only
    // to be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.lwl_seach_header_back, "method 'onViewClicked'");
    lwlSeachHeaderBackView = view;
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
    LwLCityPickerActivity target = this.target;
    // A second call finds target null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLwlSeachHeaderEt = null;
    target.mLwlSeachHeaderVoice = null;
    target.mLwlSeachHeaderSeach = null;
    target.mCpCityRecyclerview = null;
    target.mCpOverlay = null;
    target.mCpSideIndexBar = null;

    // Removing the listeners drops their references to the activity, which they hold through
    // target.
    lwlSeachHeaderEtView.setOnClickListener(null);
    lwlSeachHeaderEtView = null;
    lwlSeachHeaderVoiceView.setOnClickListener(null);
    lwlSeachHeaderVoiceView = null;
    lwlSeachHeaderBackView.setOnClickListener(null);
    lwlSeachHeaderBackView = null;
  }
}
