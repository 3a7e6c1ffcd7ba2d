/*
 * Connects PendingPaymentActivity's annotated fields to the views in its layout and routes taps to
 * its single onViewClicked handler. The constructor looks up each view by id and assigns it to the
 * matching activity field. For the ten clickable ids it installs a listener that forwards the
 * tapped view and keeps that view here. unbind reverses this: it clears the activity's fields,
 * then detaches and drops each stored listener view, and it may be called only once per instance.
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

public class PendingPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private PendingPaymentActivity target;

  /**
   * Each listener view is kept only so unbind can remove its click listener. Ids such as back have
   * no activity field, so this is their only reference here.
   */
  private View pendingPaymentOpenView;
  private View orderBottomBt2View;
  private View backView;
  private View pendingDeliverGoodsCopyView;
  private View payTypeWechatLlView;
  private View payTypeAlipayLlView;
  private View payTypeBankLlView;
  private View orderBottomBtContactView;
  private View orderBottomBtPhoneView;
  private View orderBottomBtBt1View;

  public PendingPaymentActivity_ViewBinding(PendingPaymentActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    // This needs setContentView to have run first, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every required id. target is final so that the anonymous
   * listeners can call back into it.
   */
  public PendingPaymentActivity_ViewBinding(final PendingPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the quoted field, so a layout change that drops a view fails at bind time instead of leaving
    // a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPendingPaymentDelivery = Utils.findRequiredViewAsType(source, R.id.pending_payment_delivery, "field 'mPendingPaymentDelivery'", TextView.class);
    target.mPayTypeWechatCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_wechat_check, "field 'mPayTypeWechatCheck'", TextView.class);
    target.mPayTypeAlipayCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_alipay_check, "field 'mPayTypeAlipayCheck'", TextView.class);
    target.mPayTypeBankCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_check, "field 'mPayTypeBankCheck'", TextView.class);
    // This id is both a field and a click target, so it is found as a plain View first and then
    // cast for the field; the same view also gets the listener.
    view = Utils.findRequiredView(source, R.id.pending_payment_open, "field 'mPendingPaymentOpen' and method 'onViewClicked'");
    target.mPendingPaymentOpen = Utils.castView(view, R.id.pending_payment_open, "field 'mPendingPaymentOpen'", LinearLayout.class);
    pendingPaymentOpenView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run once more, so a double tap does not call onViewClicked twice. The tapped view is
    // passed on so that the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
    target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.mStatusRemindTv = Utils.findRequiredViewAsType(source, R.id.status_remind_tv1, "field 'mStatusRemindTv'", TextView.class);
    target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
    target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
    target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
    target.pendingPaymentProductMoney = Utils.findRequiredViewAsType(source, R.id.pending_payment_productMoney, "field 'pendingPaymentProductMoney'", TextView.class);
    target.pendingPaymentFreeMoney = Utils.findRequiredViewAsType(source, R.id.pending_payment_freeMoney, "field 'pendingPaymentFreeMoney'", TextView.class);
    target.pendingPaymentFreeMoneyPt = Utils.findRequiredViewAsType(source, R.id.pending_payment_freeMoney_pt, "field 'pendingPaymentFreeMoneyPt'", TextView.class);
    target.pendingPaymentFreeMoneyMj = Utils.findRequiredViewAsType(source, R.id.pending_payment_freeMoney_mj, "field 'pendingPaymentFreeMoneyMj'", TextView.class);
    target.pendingPaymentAffixation = Utils.findRequiredViewAsType(source, R.id.pending_payment_affixation, "field 'pendingPaymentAffixation'", TextView.class);
    target.pendingPaymentPayMoney = Utils.findRequiredViewAsType(source, R.id.pending_payment_payMoney, "field 'pendingPaymentPayMoney'", TextView.class);
    target.pendingPaymentInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.pending_payment_invoiceTitle, "field 'pendingPaymentInvoiceTitle'", TextView.class);
    target.orderDescBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'orderDescBottomStatus'", TextView.class);
    target.orderDescBottomDate = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'orderDescBottomDate'", TextView.class);
    target.orderDescBottomRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'orderDescBottomRemarks'", TextView.class);
    target.mAddressRightIv = Utils.findRequiredViewAsType(source, R.id.show_address_right_img, "field 'mAddressRightIv'", ImageView.class);
    target.mPenfingPaymentightIv = Utils.findRequiredViewAsType(source, R.id.pending_payment_right_iv, "field 'mPenfingPaymentightIv'", ImageView.class);
    // Like pending_payment_open, the pay button is both the mOrderBt field and a click target.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt2, "field 'mOrderBt' and method 'onViewClicked'");
    target.mOrderBt = Utils.castView(view, R.id.order_bottom_bt_bt2, "field 'mOrderBt'", TextView.class);
    orderBottomBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the ids are click targets only, with no activity field, so only the View
    // reference is stored.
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
    // The three pay-method rows share one handler, and the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.pay_type_wechat_ll, "method 'onViewClicked'");
    payTypeWechatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_alipay_ll, "method 'onViewClicked'");
    payTypeAlipayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_bank_ll, "method 'onViewClicked'");
    payTypeBankLlView = view;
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
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "method 'onViewClicked'");
    orderBottomBtBt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before any other step, so a second call
    // throws instead of clearing the fields twice.
    PendingPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so activity code that touches them later will meet null
    // views.
    target.mTitle = null;
    target.mPendingPaymentDelivery = null;
    target.mPayTypeWechatCheck = null;
    target.mPayTypeAlipayCheck = null;
    target.mPayTypeBankCheck = null;
    target.mPendingPaymentOpen = null;
    target.mOrderDescBottomLl = null;
    target.mPendingDeliverGoodsOrderNo = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.mStatusRemindTv = null;
    target.showAddressName = null;
    target.showAddressPhone = null;
    target.showAddressAddress = null;
    target.pendingPaymentProductMoney = null;
    target.pendingPaymentFreeMoney = null;
    target.pendingPaymentFreeMoneyPt = null;
    target.pendingPaymentFreeMoneyMj = null;
    target.pendingPaymentAffixation = null;
    target.pendingPaymentPayMoney = null;
    target.pendingPaymentInvoiceTitle = null;
    target.orderDescBottomStatus = null;
    target.orderDescBottomDate = null;
    target.orderDescBottomRemarks = null;
    target.mAddressRightIv = null;
    target.mPenfingPaymentightIv = null;
    target.mOrderBt = null;

    // Removing each listener drops its reference to the activity before the stored view itself is
    // released.
    pendingPaymentOpenView.setOnClickListener(null);
    pendingPaymentOpenView = null;
    orderBottomBt2View.setOnClickListener(null);
    orderBottomBt2View = null;
    backView.setOnClickListener(null);
    backView = null;
    pendingDeliverGoodsCopyView.setOnClickListener(null);
    pendingDeliverGoodsCopyView = null;
    payTypeWechatLlView.setOnClickListener(null);
    payTypeWechatLlView = null;
    payTypeAlipayLlView.setOnClickListener(null);
    payTypeAlipayLlView = null;
    payTypeBankLlView.setOnClickListener(null);
    payTypeBankLlView = null;
    orderBottomBtContactView.setOnClickListener(null);
    orderBottomBtContactView = null;
    orderBottomBtPhoneView.setOnClickListener(null);
    orderBottomBtPhoneView = null;
    orderBottomBtBt1View.setOnClickListener(null);
    orderBottomBtBt1View = null;
  }
}
