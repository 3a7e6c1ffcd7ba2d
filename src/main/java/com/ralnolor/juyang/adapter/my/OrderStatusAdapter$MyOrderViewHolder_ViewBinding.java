/*
 * Binds the nine views of an order row (two images, five texts, the root layout and a button) to
 * the holder's fields by resource ID, and releases them in unbind. Every lookup is required and
 * checked against its stated class, so a layout missing one of these IDs, or holding another view
 * type, fails when the holder is built.
 */
package com.ralnolor.juyang.adapter.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class OrderStatusAdapter$MyOrderViewHolder_ViewBinding implements Unbinder {
  private OrderStatusAdapter.MyOrderViewHolder target;

  public OrderStatusAdapter$MyOrderViewHolder_ViewBinding(OrderStatusAdapter.MyOrderViewHolder target,
      View source) {
    // target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    target.mItemOrderStatusImg = Utils.findRequiredViewAsType(source, R.id.item_order_status_img, "field 'mItemOrderStatusImg'", ImageView.class);
    target.mItemOrderStatusPlay = Utils.findRequiredViewAsType(source, R.id.item_order_status_play, "field 'mItemOrderStatusPlay'", ImageView.class);
    target.mItemOrderStatusTitle = Utils.findRequiredViewAsType(source, R.id.item_order_status_title, "field 'mItemOrderStatusTitle'", TextView.class);
    target.mItemOrderStatusPrice = Utils.findRequiredViewAsType(source, R.id.item_order_status_price, "field 'mItemOrderStatusPrice'", TextView.class);
    target.mItemOrderStatusName = Utils.findRequiredViewAsType(source, R.id.item_order_status_name, "field 'mItemOrderStatusName'", TextView.class);
    target.mItemOrderStatusDate = Utils.findRequiredViewAsType(source, R.id.item_order_status_date, "field 'mItemOrderStatusDate'", TextView.class);
    target.mItemOrderStatusNo = Utils.findRequiredViewAsType(source, R.id.item_order_status_no, "field 'mItemOrderStatusNo'", TextView.class);
    target.mItemOrderStatusRoot = Utils.findRequiredViewAsType(source, R.id.item_order_status_root, "field 'mItemOrderStatusRoot'", LinearLayout.class);
    target.mItemOrderStatusBt = Utils.findRequiredViewAsType(source, R.id.item_order_status_bt, "field 'mItemOrderStatusBt'", Button.class);
  }

  @Override
  public void unbind() {
    OrderStatusAdapter.MyOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing makes any further unbind call throw
    // IllegalStateException, so the fields are released at most once.
    this.target = null;

    // After this the holder's view fields are null and must not be read until it is bound again.
    target.mItemOrderStatusImg = null;
    target.mItemOrderStatusPlay = null;
    target.mItemOrderStatusTitle = null;
    target.mItemOrderStatusPrice = null;
    target.mItemOrderStatusName = null;
    target.mItemOrderStatusDate = null;
    target.mItemOrderStatusNo = null;
    target.mItemOrderStatusRoot = null;
    target.mItemOrderStatusBt = null;
  }
}
