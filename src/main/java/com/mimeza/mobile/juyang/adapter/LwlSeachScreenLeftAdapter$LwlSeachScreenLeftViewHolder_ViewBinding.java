/*
 * Wires a left-column row holder to its views: the constructor looks up the label, the marker view
 * and the root by id in the inflated row and stores them in the holder, and unbind nulls the
 * fields again. unbind can run only once; a second call throws IllegalStateException because
 * target is already cleared.
 */
package com.mimeza.mobile.juyang.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlSeachScreenLeftAdapter$LwlSeachScreenLeftViewHolder_ViewBinding implements Unbinder {
  private LwlSeachScreenLeftAdapter.LwlSeachScreenLeftViewHolder target;

  public LwlSeachScreenLeftAdapter$LwlSeachScreenLeftViewHolder_ViewBinding(LwlSeachScreenLeftAdapter.LwlSeachScreenLeftViewHolder target, View source) {
    this.target = target;

    target.mItemSeachScreenLeftTv = Utils.findRequiredViewAsType(source, R.id.item_seach_screen_left_tv, "field 'mItemSeachScreenLeftTv'", TextView.class);
    // The marker is kept as a plain View, so only its presence is checked, not its type.
    target.mItemSeachScreenLeftView = Utils.findRequiredView(source, R.id.item_seach_screen_left_view, "field 'mItemSeachScreenLeftView'");
    target.mItemClassificationLeftRoot = Utils.findRequiredViewAsType(source, R.id.item_classification_left_root, "field 'mItemClassificationLeftRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LwlSeachScreenLeftAdapter.LwlSeachScreenLeftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemSeachScreenLeftTv = null;
    target.mItemSeachScreenLeftView = null;
    target.mItemClassificationLeftRoot = null;
  }
}
