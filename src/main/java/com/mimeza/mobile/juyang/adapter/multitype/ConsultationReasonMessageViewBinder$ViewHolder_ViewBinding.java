/*
 * Attaches the twelve views of a ConsultationReasonMessageViewBinder.ViewHolder to the holder when
 * ButterKnife.bind runs in its constructor: avatar, name, date, reason text, six image slots and
 * two row containers. unbind detaches them.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.CircleImgeView;
import com.mimeza.mobile.juyang.R;

public class ConsultationReasonMessageViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ConsultationReasonMessageViewBinder.ViewHolder target;

  @UiThread
  public ConsultationReasonMessageViewBinder$ViewHolder_ViewBinding(
      ConsultationReasonMessageViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent or the view has another class,
    // so a layout edit that drops or retypes any of these ids breaks holder creation.
    target.civTx = Utils.findRequiredViewAsType(source, R.id.civ_tx, "field 'civTx'", CircleImgeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // lin1 and lin2 are the containers whose visibility onBindViewHolder switches along with the
    // image slots.
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationReasonMessageViewBinder.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the holder from keeping its views alive after unbinding.
    target.civTx = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvReason = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.lin1 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.lin2 = null;
  }
}
