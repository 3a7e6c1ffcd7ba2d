/*
 * Butter Knife binding for PickImageAdapter1's holder. It fetches the same four views by id from
 * the shared pick-image row layout and assigns them, and unbind nulls them. Only one unbind is
 * allowed.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class PickImageAdapter1$ApplyRefundViewHolder_ViewBinding implements Unbinder {
  private PickImageAdapter1.ApplyRefundViewHolder target;

  public PickImageAdapter1$ApplyRefundViewHolder_ViewBinding(
      PickImageAdapter1.ApplyRefundViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the view is present and that its type matches, throwing right
    // away otherwise.
    target.mItemPickAddImg = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img, "field 'mItemPickAddImg'", ImageView.class);
    target.mItemPickAddImgDelete = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img_delete, "field 'mItemPickAddImgDelete'", ImageView.class);
    target.mItemPickRoot = Utils.findRequiredViewAsType(source, R.id.item_pick_root, "field 'mItemPickRoot'", FrameLayout.class);
    target.mItemPickAddTv = Utils.findRequiredViewAsType(source, R.id.item_pick_add_tv, "field 'mItemPickAddTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PickImageAdapter1.ApplyRefundViewHolder target = this.target;
    // Guards against a repeated unbind, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemPickAddImg = null;
    target.mItemPickAddImgDelete = null;
    target.mItemPickRoot = null;
    target.mItemPickAddTv = null;
  }
}
