/*
 * Binds an ExtractOrReturnAdapter.AdapterViewHolder to its row layout. The constructor looks up
 * five views by id and stores them in the holder's fields, along with two resolved colors, and
 * unbind later clears the view fields. ButterKnife.bind finds this class by adding "_ViewBinding"
 * to the holder's runtime class name, which is why the name carries the $ of the nested class.
 */
package com.mimeza.mobile.juyang.activity.withdraw.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ExtractOrReturnAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so a second unbind call can be detected.
   */
  private ExtractOrReturnAdapter.AdapterViewHolder target;

  @UiThread
  public ExtractOrReturnAdapter$AdapterViewHolder_ViewBinding(
      ExtractOrReturnAdapter.AdapterViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the row
    // or the view has a different type.
    target.mAwait = Utils.findRequiredViewAsType(source, R.id.withdraw_await_iv, "field 'mAwait'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'mImageLeft'", ImageView.class);

    // The colors are read once per holder from the row's context, so onBindViewHolder can switch
    // the price color without a resource lookup on every bind.
    Context context = source.getContext();
    target.color999 = ContextCompat.getColor(context, R.color.bg_999999);
    target.colorEF5C06 = ContextCompat.getColor(context, R.color.lwl_color_EF5C06);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractOrReturnAdapter.AdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAwait = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mData = null;
    target.mImageLeft = null;
  }
}
