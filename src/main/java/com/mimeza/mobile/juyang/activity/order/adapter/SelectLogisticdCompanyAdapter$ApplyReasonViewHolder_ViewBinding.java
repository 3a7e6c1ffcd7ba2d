/*
 * Binds and releases the one title TextView of a logistics-company row holder. The constructor
 * looks the view up by id from the row and keeps the holder, and unbind clears both.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class SelectLogisticdCompanyAdapter$ApplyReasonViewHolder_ViewBinding implements Unbinder {
  private SelectLogisticdCompanyAdapter.ApplyReasonViewHolder target;

  @UiThread
  public SelectLogisticdCompanyAdapter$ApplyReasonViewHolder_ViewBinding(SelectLogisticdCompanyAdapter.ApplyReasonViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLogisticdCompanyAdapter.ApplyReasonViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
