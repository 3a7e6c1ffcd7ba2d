/*
 * Wires a sort row holder to its views: the constructor finds the label, the check image and the
 * root by id in the inflated row, casts them and stores them in the holder, and unbind nulls the
 * fields again. unbind works once; a repeated call finds target cleared and throws
 * IllegalStateException.
 */
package com.mimeza.mobile.juyang.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlSeachScreenSortAdapter$LwlSeachScreenSortViewHolder_ViewBinding implements Unbinder {
  private LwlSeachScreenSortAdapter.LwlSeachScreenSortViewHolder target;

  public LwlSeachScreenSortAdapter$LwlSeachScreenSortViewHolder_ViewBinding(LwlSeachScreenSortAdapter.LwlSeachScreenSortViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or holds another widget type.
    target.mItemSeachScreenTv = Utils.findRequiredViewAsType(source, R.id.item_seach_screen_tv, "field 'mItemSeachScreenTv'", TextView.class);
    target.mItemSeachScreenImg = Utils.findRequiredViewAsType(source, R.id.item_seach_screen_img, "field 'mItemSeachScreenImg'", ImageView.class);
    target.mItemSeachScreenRoot = Utils.findRequiredViewAsType(source, R.id.item_seach_screen_root, "field 'mItemSeachScreenRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LwlSeachScreenSortAdapter.LwlSeachScreenSortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemSeachScreenTv = null;
    target.mItemSeachScreenImg = null;
    target.mItemSeachScreenRoot = null;
  }
}
