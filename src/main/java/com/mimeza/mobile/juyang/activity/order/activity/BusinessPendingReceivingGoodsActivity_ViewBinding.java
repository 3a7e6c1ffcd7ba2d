/*
 * Connects the pending-receiving order screen's layout to its activity. The constructor looks up
 * each view by id in a source view, assigns it to the matching activity field, and wires six
 * clickable views to the activity's one onViewClicked handler through debounced listeners. Bound
 * fields and listeners stay in place until unbind clears the fields, detaches every listener and
 * forgets the activity. Binding must run after the layout is set, and unbind may run only once.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class BusinessPendingReceivingGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BusinessPendingReceivingGoodsActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewPayInfoOpen;
  private View viewOrderBottomBtBt1;
  private View viewOrderBottomBtBt2;
  private View viewBack;
  private View viewOrderBottomBtContact;
  private View viewOrderBottomBtPhone;

  public BusinessPendingReceivingGoodsActivity_ViewBinding(BusinessPendingReceivingGoodsActivity target) {
    // The window's decor view is used as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessPendingReceivingGoodsActivity_ViewBinding(final BusinessPendingReceivingGoodsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so each must be stored in its own field before the next
    // lookup overwrites it.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBusinessInfoDesc = Utils.findRequiredViewAsType(source, R.id.business_info_desc, "field 'mBusinessInfoDesc'", TextView.class);
    target.mShowAddressRightImg = Utils.findRequiredViewAsType(source, R.id.show_address_right_img, "field 'mShowAddressRightImg'", ImageView.class);
    // A required lookup: if the layout lacks this id it throws, naming the field and method from
    // this description; castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.pay_info_open, "field 'mPayInfoOpen' and method 'onViewClicked'");
    target.mPayInfoOpen = Utils.castView(view, R.id.pay_info_open, "field 'mPayInfoOpen'", LinearLayout.class);
    viewPayInfoOpen = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the main thread has handled
    // the first one, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and it is the only thing that tells the shared handler
        // which of the six views fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
    target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
    viewOrderBottomBtBt1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2' and method 'onViewClicked'");
    target.mOrderBottomBtBt2 = Utils.castView(view, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2'", TextView.class);
    viewOrderBottomBtBt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.mPayInfoDeliveryLl = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_ll, "field 'mPayInfoDeliveryLl'", LinearLayout.class);
    target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
    target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
    target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
    target.payInfoType = Utils.findRequiredViewAsType(source, R.id.pay_info_type, "field 'payInfoType'", TextView.class);
    target.payInfoDate = Utils.findRequiredViewAsType(source, R.id.pay_info_date, "field 'payInfoDate'", TextView.class);
    target.payInfoPrice = Utils.findRequiredViewAsType(source, R.id.pay_info_price, "field 'payInfoPrice'", TextView.class);
    // Field names do not always match ids (this field is bound to pay_info_delivery_mode), so
    // search by id when changing the layout.
    target.mPendingPaymentDelivery = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_mode, "field 'mPendingPaymentDelivery'", TextView.class);
    target.pendingPaymentInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.pay_info_invoice_name, "field 'pendingPaymentInvoiceTitle'", TextView.class);
    target.orderDescBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'orderDescBottomStatus'", TextView.class);
    target.orderDescBottomDate = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'orderDescBottomDate'", TextView.class);
    target.orderDescBottomRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'orderDescBottomRemarks'", TextView.class);
    target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
    target.receivingStatus = Utils.findRequiredViewAsType(source, R.id.receiving_status, "field 'receivingStatus'", TextView.class);
    target.receivingTime = Utils.findRequiredViewAsType(source, R.id.receiving_time, "field 'receivingTime'", TextView.class);
    target.businessInfoPeople = Utils.findRequiredViewAsType(source, R.id.business_info_people, "field 'businessInfoPeople'", TextView.class);
    // Back, contact and phone get a listener but no activity field; the view is kept only so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "method 'onViewClicked'");
    viewOrderBottomBtContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "method 'onViewClicked'");
    viewOrderBottomBtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessPendingReceivingGoodsActivity target = this.target;
    // The target is cleared before anything else, so a repeated call fails here instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBusinessInfoDesc = null;
    target.mShowAddressRightImg = null;
    target.mPayInfoOpen = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mOrderDescBottomLl = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.mPayInfoDeliveryLl = null;
    target.showAddressName = null;
    target.showAddressPhone = null;
    target.showAddressAddress = null;
    target.payInfoType = null;
    target.payInfoDate = null;
    target.payInfoPrice = null;
    target.mPendingPaymentDelivery = null;
    target.pendingPaymentInvoiceTitle = null;
    target.orderDescBottomStatus = null;
    target.orderDescBottomDate = null;
    target.orderDescBottomRemarks = null;
    target.mPendingDeliverGoodsOrderNo = null;
    target.receivingStatus = null;
    target.receivingTime = null;
    target.businessInfoPeople = null;

    // Each listener holds the activity, so removing it drops the views' reference to the activity.
    viewPayInfoOpen.setOnClickListener(null);
    viewPayInfoOpen = null;
    viewOrderBottomBtBt1.setOnClickListener(null);
    viewOrderBottomBtBt1 = null;
    viewOrderBottomBtBt2.setOnClickListener(null);
    viewOrderBottomBtBt2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOrderBottomBtContact.setOnClickListener(null);
    viewOrderBottomBtContact = null;
    viewOrderBottomBtPhone.setOnClickListener(null);
    viewOrderBottomBtPhone = null;
  }
}
