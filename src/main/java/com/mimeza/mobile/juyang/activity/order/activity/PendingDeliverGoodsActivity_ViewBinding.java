/*
 * Connects PendingDeliverGoodsActivity's annotated fields and its click handler to the inflated
 * views through ButterKnife: the constructor looks up each view by id, stores it in the activity's
 * field, and for the seven clickable ids installs a debouncing listener that forwards to
 * onViewClicked. It keeps its own references to those seven views so unbind can later detach their
 * listeners, and unbind nulls every field the constructor set. unbind may run only once; the
 * target field marks whether the bindings are still live.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class PendingDeliverGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means unbinding already
   * happened.
   */
  private PendingDeliverGoodsActivity target;

  /**
   * Views that got a click listener, kept here because back, pending_deliver_goods_copy,
   * order_bottom_bt_contact and order_bottom_bt_phone have no activity field through which unbind
   * could reach them.
   */
  private View orderBottomBtBt1View;
  private View orderBottomBtBt2View;
  private View payInfoOpenView;
  private View backView;
  private View pendingDeliverGoodsCopyView;
  private View orderBottomBtContactView;
  private View orderBottomBtPhoneView;

  @UiThread
  public PendingDeliverGoodsActivity_ViewBinding(PendingDeliverGoodsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, as it is after setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingDeliverGoodsActivity_ViewBinding(final PendingDeliverGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // so a layout missing one of these ids fails at bind time rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // For a view that is both a field and a click target, it is found once, cast for the field,
    // then reused for the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
    target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
    orderBottomBtBt1View = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2' and method 'onViewClicked'");
    target.mOrderBottomBtBt2 = Utils.castView(view, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2'", TextView.class);
    orderBottomBtBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShowAddressRightImg = Utils.findRequiredViewAsType(source, R.id.show_address_right_img, "field 'mShowAddressRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_info_open, "field 'mPayInfoOpen' and method 'onViewClicked'");
    target.mPayInfoOpen = Utils.castView(view, R.id.pay_info_open, "field 'mPayInfoOpen'", LinearLayout.class);
    payInfoOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
    target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
    target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
    target.orderDescBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'orderDescBottomStatus'", TextView.class);
    target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
    target.orderDescBottomDate = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'orderDescBottomDate'", TextView.class);
    target.orderDescBottomRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'orderDescBottomRemarks'", TextView.class);
    target.mPendingPaymentDelivery = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_mode, "field 'mPendingPaymentDelivery'", TextView.class);
    target.pendingPaymentInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.pay_info_invoice_name, "field 'pendingPaymentInvoiceTitle'", TextView.class);
    target.payInfoType = Utils.findRequiredViewAsType(source, R.id.pay_info_type, "field 'payInfoType'", TextView.class);
    target.payInfoDate = Utils.findRequiredViewAsType(source, R.id.pay_info_date, "field 'payInfoDate'", TextView.class);
    target.payInfoPrice = Utils.findRequiredViewAsType(source, R.id.pay_info_price, "field 'payInfoPrice'", TextView.class);
    // back and the next three ids are bound only for clicks, so findRequiredView is used without a
    // cast and no activity field is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_deliver_goods_copy, "method 'onViewClicked'");
    pendingDeliverGoodsCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "method 'onViewClicked'");
    orderBottomBtContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "method 'onViewClicked'");
    orderBottomBtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before anything else so a second unbind hits the null check and throws instead
    // of clearing views twice.
    PendingDeliverGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views; any later use of them in
    // the activity would throw NullPointerException.
    target.mTitle = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mShowAddressRightImg = null;
    target.mPayInfoOpen = null;
    target.mOrderDescBottomLl = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.showAddressName = null;
    target.showAddressPhone = null;
    target.showAddressAddress = null;
    target.orderDescBottomStatus = null;
    target.mPendingDeliverGoodsOrderNo = null;
    target.orderDescBottomDate = null;
    target.orderDescBottomRemarks = null;
    target.mPendingPaymentDelivery = null;
    target.pendingPaymentInvoiceTitle = null;
    target.payInfoType = null;
    target.payInfoDate = null;
    target.payInfoPrice = null;

    // Removes each listener before dropping the reference, so the view no longer calls
    // onViewClicked on the unbound activity.
    orderBottomBtBt1View.setOnClickListener(null);
    orderBottomBtBt1View = null;
    orderBottomBtBt2View.setOnClickListener(null);
    orderBottomBtBt2View = null;
    payInfoOpenView.setOnClickListener(null);
    payInfoOpenView = null;
    backView.setOnClickListener(null);
    backView = null;
    pendingDeliverGoodsCopyView.setOnClickListener(null);
    pendingDeliverGoodsCopyView = null;
    orderBottomBtContactView.setOnClickListener(null);
    orderBottomBtContactView = null;
    orderBottomBtPhoneView.setOnClickListener(null);
    orderBottomBtPhoneView = null;
  }
}
