/*
 * Wires a right-column row holder to its label and root views, looked up by id in the inflated row
 * and cast to TextView and FrameLayout, and nulls both fields on unbind. A second unbind throws
 * IllegalStateException, since the first one clears target.
 */
package com.mimeza.mobile.juyang.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlSeachScreenRightAdapter$LwlSeachScreenRightViewHolder_ViewBinding implements Unbinder {
  private LwlSeachScreenRightAdapter.LwlSeachScreenRightViewHolder target;

  public LwlSeachScreenRightAdapter$LwlSeachScreenRightViewHolder_ViewBinding(LwlSeachScreenRightAdapter.LwlSeachScreenRightViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if the row layout lacks either id or holds another type there.
    target.mItemSeachScreenRightTv = Utils.findRequiredViewAsType(source, R.id.item_seach_screen_right_tv, "field 'mItemSeachScreenRightTv'", TextView.class);
    target.mItemClassificationRightRoot = Utils.findRequiredViewAsType(source, R.id.item_classification_right_root, "field 'mItemClassificationRightRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LwlSeachScreenRightAdapter.LwlSeachScreenRightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemSeachScreenRightTv = null;
    target.mItemClassificationRightRoot = null;
  }
}
