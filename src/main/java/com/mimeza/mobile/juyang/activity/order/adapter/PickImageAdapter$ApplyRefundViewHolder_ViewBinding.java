/*
 * Butter Knife binding for PickImageAdapter's row holder. The constructor looks up the row's four
 * views by id and stores them in the holder's fields, and unbind clears those fields again. A
 * second unbind throws, because the first one drops the stored target.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class PickImageAdapter$ApplyRefundViewHolder_ViewBinding implements Unbinder {
  private PickImageAdapter.ApplyRefundViewHolder target;

  public PickImageAdapter$ApplyRefundViewHolder_ViewBinding(
      PickImageAdapter.ApplyRefundViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or the view has
    // another type, so a broken layout fails as soon as the holder is built.
    target.mItemPickAddImg = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img, "field 'mItemPickAddImg'", ImageView.class);
    target.mItemPickAddImgDelete = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img_delete, "field 'mItemPickAddImgDelete'", ImageView.class);
    target.mItemPickRoot = Utils.findRequiredViewAsType(source, R.id.item_pick_root, "field 'mItemPickRoot'", FrameLayout.class);
    target.mItemPickAddTv = Utils.findRequiredViewAsType(source, R.id.item_pick_add_tv, "field 'mItemPickAddTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PickImageAdapter.ApplyRefundViewHolder target = this.target;
    // Nulling target first makes unbind a one-shot call; calling it again reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemPickAddImg = null;
    target.mItemPickAddImgDelete = null;
    target.mItemPickRoot = null;
    target.mItemPickAddTv = null;
  }
}
