/*
 * Binds the title text and root layout of a city search result row to the view holder's fields and
 * clears them on unbind. Lookups fail when an id is missing or has another widget type. A second
 * unbind throws IllegalStateException because the holder reference is already null.
 */
package com.mimeza.mobile.juyang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwLCityPickerResultAdapter$LwLCityPickerResultViewHolder_ViewBinding implements Unbinder {
  private LwLCityPickerResultAdapter.LwLCityPickerResultViewHolder target;

  public LwLCityPickerResultAdapter$LwLCityPickerResultViewHolder_ViewBinding(
      LwLCityPickerResultAdapter.LwLCityPickerResultViewHolder target, View source) {
    this.target = target;

    target.mItemCityPickResultTitle = Utils.findRequiredViewAsType(source, R.id.item_city_pick_result_title, "field 'mItemCityPickResultTitle'", TextView.class);
    target.mItemCityPickResultRoot = Utils.findRequiredViewAsType(source, R.id.item_city_pick_result_root, "field 'mItemCityPickResultRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LwLCityPickerResultAdapter.LwLCityPickerResultViewHolder target = this.target;
    // The guard makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemCityPickResultTitle = null;
    target.mItemCityPickResultRoot = null;
  }
}
