/*
 * Fills the four views of a ConsultationMessageViewBinder.ViewHolder from its item layout when
 * ButterKnife.bind runs in the holder's constructor, and clears them again in unbind.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.CircleImgeView;
import com.mimeza.mobile.juyang.R;

public class ConsultationMessageViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ConsultationMessageViewBinder.ViewHolder target;

  @UiThread
  public ConsultationMessageViewBinder$ViewHolder_ViewBinding(
      ConsultationMessageViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view has a
    // different class.
    target.civTx = Utils.findRequiredViewAsType(source, R.id.civ_tx, "field 'civTx'", CircleImgeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationMessageViewBinder.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civTx = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvMessage = null;
  }
}
