/*
 * Fills the four view fields of an ApplyReasonAdapter row holder from its item view and clears
 * them again in unbind. The holder's constructor reaches this class through ButterKnife.bind.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ApplyReasonAdapter$ApplyReasonViewHolder_ViewBinding implements Unbinder {
  private ApplyReasonAdapter.ApplyReasonViewHolder target;

  public ApplyReasonAdapter$ApplyReasonViewHolder_ViewBinding(
      ApplyReasonAdapter.ApplyReasonViewHolder target, View source) {
    this.target = target;

    target.mItemApplyReasonTv = Utils.findRequiredViewAsType(source, R.id.item_apply_reason_tv, "field 'mItemApplyReasonTv'", TextView.class);
    target.mItemApplyReasonCheck = Utils.findRequiredViewAsType(source, R.id.item_apply_reason_check, "field 'mItemApplyReasonCheck'", TextView.class);
    // Looked up as a plain View, so any view type carrying this id is accepted.
    target.mItemApplyReasonView = Utils.findRequiredView(source, R.id.item_apply_reason_view, "field 'mItemApplyReasonView'");
    target.mItemApplyReasonRoot = Utils.findRequiredViewAsType(source, R.id.item_apply_reason_root, "field 'mItemApplyReasonRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyReasonAdapter.ApplyReasonViewHolder target = this.target;
    // Set to null just below, so this check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemApplyReasonTv = null;
    target.mItemApplyReasonCheck = null;
    target.mItemApplyReasonView = null;
    target.mItemApplyReasonRoot = null;
  }
}
