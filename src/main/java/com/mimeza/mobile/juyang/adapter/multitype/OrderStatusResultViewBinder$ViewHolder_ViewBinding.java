/*
 * Butter Knife view binding for the order status result holder. The constructor looks up the check
 * icon, title, content text and two buttons by id and assigns them to the holder's fields. Each
 * lookup is required and typed, so a missing or mistyped view fails at construction. unbind clears
 * target first and then nulls every field.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class OrderStatusResultViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private OrderStatusResultViewBinder.ViewHolder target;

  public OrderStatusResultViewBinder$ViewHolder_ViewBinding(
      OrderStatusResultViewBinder.ViewHolder target, View source) {
    this.target = target;

    // These assignments finish before the holder's constructor reads the default texts and colors,
    // because ButterKnife.bind runs first there.
    target.mStatusResultCheck = Utils.findRequiredViewAsType(source, R.id.status_result_check, "field 'mStatusResultCheck'", ImageView.class);
    target.mStatusResultTitle = Utils.findRequiredViewAsType(source, R.id.status_result_title, "field 'mStatusResultTitle'", TextView.class);
    target.mStatusResultContent = Utils.findRequiredViewAsType(source, R.id.status_result_content, "field 'mStatusResultContent'", TextView.class);
    target.mStatusResultBt1 = Utils.findRequiredViewAsType(source, R.id.status_result_bt1, "field 'mStatusResultBt1'", TextView.class);
    target.mStatusResultBt2 = Utils.findRequiredViewAsType(source, R.id.status_result_bt2, "field 'mStatusResultBt2'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderStatusResultViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws here, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusResultCheck = null;
    target.mStatusResultTitle = null;
    target.mStatusResultContent = null;
    target.mStatusResultBt1 = null;
    target.mStatusResultBt2 = null;
  }
}
