/*
 * Binds the views of an order-confirmation screen to fields of ActivityConfirmOrderActivity and
 * routes clicks on three of them to its onViewClicked method, then undoes all of it in unbind. The
 * one-argument constructor uses the activity's window decor view as the lookup root and hands off
 * to the two-argument constructor. That constructor finds each view by resource id, casts it to
 * the field's type, and attaches debounced click listeners. The three clickable views are kept in
 * fields so unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ActivityConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ActivityConfirmOrderActivity target;

  /**
   * These three fields hold the views that got click listeners, so unbind can remove those
   * listeners later.
   */
  private View activityConfirmOrderBtListenerView;
  private View confirmOrderBtListenerView;
  private View backListenerView;

  /**
   * The activity's content view must already be set, since every lookup here is required and fails
   * when its id is not present under the decor view.
   */
  public ActivityConfirmOrderActivity_ViewBinding(ActivityConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityConfirmOrderActivity_ViewBinding(final ActivityConfirmOrderActivity target,
                                                  View source) {
    this.target = target;

    // Reused for each clickable view, which needs the raw View both to cast into a field and to
    // receive a listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mActivityConfirmOrderPeopleInfoLl = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_people_info_ll, "field 'mActivityConfirmOrderPeopleInfoLl'", LinearLayout.class);
    target.mActivityConfirmOrderBtFl = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_bt_fl, "field 'mActivityConfirmOrderBtFl'", FrameLayout.class);
    // Lookup and cast are split here because the same view also gets a listener, so the
    // description names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.activity_confirm_order_bt, "field 'activityConfirmOrderBt' and method 'onViewClicked'");
    target.activityConfirmOrderBt = Utils.castView(view, R.id.activity_confirm_order_bt, "field 'activityConfirmOrderBt'", Button.class);
    activityConfirmOrderBtListenerView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener in this class calls
    // the same onViewClicked, so that method has to tell the buttons apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mConfirmOrderBottomLl = Utils.findRequiredViewAsType(source, R.id.confirm_order_bottom_ll, "field 'mConfirmOrderBottomLl'", LinearLayout.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.pendingPaymentEventTime = Utils.findRequiredViewAsType(source, R.id.pending_payment_event_time, "field 'pendingPaymentEventTime'", TextView.class);
    target.pendingPaymentEventAddress = Utils.findRequiredViewAsType(source, R.id.pending_payment_event_address, "field 'pendingPaymentEventAddress'", TextView.class);
    target.activityTimeOpenLl = Utils.findRequiredViewAsType(source, R.id.activity_time_open_ll, "field 'activityTimeOpenLl'", LinearLayout.class);
    target.timePendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.time_pending_deliver_goods_order_no, "field 'timePendingDeliverGoodsOrderNo'", TextView.class);
    target.timePendingDeliverGoodsCopy = Utils.findRequiredViewAsType(source, R.id.time_pending_deliver_goods_copy, "field 'timePendingDeliverGoodsCopy'", TextView.class);
    target.timeOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.time_order_desc_bottom_ll, "field 'timeOrderDescBottomLl'", LinearLayout.class);
    target.confirmOrderBottomPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_bottom_price, "field 'confirmOrderBottomPrice'", TextView.class);
    target.confirmOrderBottomPriceSymbol = Utils.findRequiredViewAsType(source, R.id.confirm_order_bottom_price_symbol, "field 'confirmOrderBottomPriceSymbol'", TextView.class);
    // The layout view is cast to TextView here, unlike the other confirm control, which is cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.confirm_order_bt, "field 'confirmOrderBt' and method 'onViewClicked'");
    target.confirmOrderBt = Utils.castView(view, R.id.confirm_order_bt, "field 'confirmOrderBt'", TextView.class);
    confirmOrderBtListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityConfirmOrderInfoName = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_info_name, "field 'activityConfirmOrderInfoName'", EditText.class);
    target.activityConfirmOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_info_phone, "field 'activityConfirmOrderInfoPhone'", EditText.class);
    target.activityConfirmOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_info_address, "field 'activityConfirmOrderInfoAddress'", EditText.class);
    target.activityConfirmOrderInfoIdNumber = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_info_id_number, "field 'activityConfirmOrderInfoIdNumber'", EditText.class);
    target.activityConfirmOrderInfoRemarks = Utils.findRequiredViewAsType(source, R.id.activity_confirm_order_info_remarks, "field 'activityConfirmOrderInfoRemarks'", EditText.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    // The back view is bound only for its click handler and no field receives it, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityConfirmOrderActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call sees the bindings as gone.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind. A field added to the constructor needs a matching line in this list.
    target.mTitle = null;
    target.mActivityConfirmOrderPeopleInfoLl = null;
    target.mActivityConfirmOrderBtFl = null;
    target.activityConfirmOrderBt = null;
    target.mConfirmOrderBottomLl = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.pendingPaymentEventTime = null;
    target.pendingPaymentEventAddress = null;
    target.activityTimeOpenLl = null;
    target.timePendingDeliverGoodsOrderNo = null;
    target.timePendingDeliverGoodsCopy = null;
    target.timeOrderDescBottomLl = null;
    target.confirmOrderBottomPrice = null;
    target.confirmOrderBottomPriceSymbol = null;
    target.confirmOrderBt = null;
    target.activityConfirmOrderInfoName = null;
    target.activityConfirmOrderInfoPhone = null;
    target.activityConfirmOrderInfoAddress = null;
    target.activityConfirmOrderInfoIdNumber = null;
    target.activityConfirmOrderInfoRemarks = null;
    target.linContent = null;

    // Removing each listener drops the view's link to the anonymous listener, which still holds
    // the target activity.
    activityConfirmOrderBtListenerView.setOnClickListener(null);
    activityConfirmOrderBtListenerView = null;
    confirmOrderBtListenerView.setOnClickListener(null);
    confirmOrderBtListenerView = null;
    backListenerView.setOnClickListener(null);
    backListenerView = null;
  }
}
