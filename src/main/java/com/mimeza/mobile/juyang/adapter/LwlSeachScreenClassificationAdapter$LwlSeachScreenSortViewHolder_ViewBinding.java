/*
 * Wires a classification row holder to its views: the constructor looks up the text, image and
 * root views by id in the inflated row, casts each to its widget type and stores it in the holder,
 * and unbind nulls those fields again. Calls must come in that order, and unbind works once; a
 * second call finds target already cleared and throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlSeachScreenClassificationAdapter$LwlSeachScreenSortViewHolder_ViewBinding implements Unbinder {
  private LwlSeachScreenClassificationAdapter.LwlSeachScreenSortViewHolder target;

  public LwlSeachScreenClassificationAdapter$LwlSeachScreenSortViewHolder_ViewBinding(LwlSeachScreenClassificationAdapter.LwlSeachScreenSortViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds another type there.
    target.mItemSeachScreenTv = Utils.findRequiredViewAsType(source, R.id.item_seach_screen_tv, "field 'mItemSeachScreenTv'", TextView.class);
    target.mItemSeachScreenImg = Utils.findRequiredViewAsType(source, R.id.item_seach_screen_img, "field 'mItemSeachScreenImg'", ImageView.class);
    target.mItemSeachScreenRoot = Utils.findRequiredViewAsType(source, R.id.item_seach_screen_root, "field 'mItemSeachScreenRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LwlSeachScreenClassificationAdapter.LwlSeachScreenSortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemSeachScreenTv = null;
    target.mItemSeachScreenImg = null;
    target.mItemSeachScreenRoot = null;
  }
}
