/*
 * Binds the views of a BusinessPendingDeliverGoodsActivity window to the activity's fields and
 * sends clicks on seven views to the activity's single onViewClicked method. The constructor looks
 * up each id in the source view, casts it to the field's type and assigns it. Views that carry a
 * click listener are also kept in private fields, because unbind needs them to detach those
 * listeners. unbind clears the target first, then every activity field and every listener, so it
 * can run only once per binding.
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

/**
 * Keeps the activity plus every clickable view so that unbind can undo both the field assignments
 * and the click listeners.
 */
public class BusinessPendingDeliverGoodsActivity_ViewBinding implements Unbinder {
  private BusinessPendingDeliverGoodsActivity target;

  /**
   * Clickable views held only for unbind; four of them (copy, back, contact, phone) have no field
   * in the activity, so this binding is their only holder.
   */
  private View payInfoOpenView;
  private View orderBottomBtBt1View;
  private View orderBottomBtBt2View;
  private View pendingDeliverGoodsCopyView;
  private View backView;
  private View orderBottomBtContactView;
  private View orderBottomBtPhoneView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window; setContentView must already have run or the required lookups fail.
   */
  public BusinessPendingDeliverGoodsActivity_ViewBinding(
      BusinessPendingDeliverGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessPendingDeliverGoodsActivity_ViewBinding(
      final BusinessPendingDeliverGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the layout or the view is not of the given
    // class; the quoted description names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mStatusRemindTv1 = Utils.findRequiredViewAsType(source, R.id.status_remind_tv1, "field 'mStatusRemindTv1'", TextView.class);
    target.mStatusRemindTv2 = Utils.findRequiredViewAsType(source, R.id.status_remind_tv2, "field 'mStatusRemindTv2'", TextView.class);
    target.mShowAddressRightImg = Utils.findRequiredViewAsType(source, R.id.show_address_right_img, "field 'mShowAddressRightImg'", ImageView.class);
    // Found once as a plain View and then cast for the field, so the field and the click listener
    // share the same view instance.
    view = Utils.findRequiredView(source, R.id.pay_info_open, "field 'mPayInfoOpen' and method 'onViewClicked'");
    target.mPayInfoOpen = Utils.castView(view, R.id.pay_info_open, "field 'mPayInfoOpen'", LinearLayout.class);
    payInfoOpenView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, which tells the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
    target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
    orderBottomBtBt1View = view;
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
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
    target.mPayInfoDeliveryLl = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_ll, "field 'mPayInfoDeliveryLl'", LinearLayout.class);
    target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
    target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
    target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
    target.payInfoType = Utils.findRequiredViewAsType(source, R.id.pay_info_type, "field 'payInfoType'", TextView.class);
    target.payInfoDate = Utils.findRequiredViewAsType(source, R.id.pay_info_date, "field 'payInfoDate'", TextView.class);
    target.payInfoPrice = Utils.findRequiredViewAsType(source, R.id.pay_info_price, "field 'payInfoPrice'", TextView.class);
    target.orderDescBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'orderDescBottomStatus'", TextView.class);
    target.orderDescBottomDate = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'orderDescBottomDate'", TextView.class);
    target.orderDescBottomRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'orderDescBottomRemarks'", TextView.class);
    target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
    target.mPendingPaymentDelivery = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_mode, "field 'mPendingPaymentDelivery'", TextView.class);
    target.pendingPaymentInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.pay_info_invoice_name, "field 'pendingPaymentInvoiceTitle'", TextView.class);
    // No activity field is set for these four views; only the click listener is attached.
    view = Utils.findRequiredView(source, R.id.pending_deliver_goods_copy, "method 'onViewClicked'");
    pendingDeliverGoodsCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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

  /**
   * Must be called at most once, after which the activity's bound fields are null.
   */
  @Override
  public void unbind() {
    BusinessPendingDeliverGoodsActivity target = this.target;
    // A second call throws, because target is set to null here before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of them fails
    // with a NullPointerException.
    target.mTitle = null;
    target.mStatusRemindTv1 = null;
    target.mStatusRemindTv2 = null;
    target.mShowAddressRightImg = null;
    target.mPayInfoOpen = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.mOrderDescBottomLl = null;
    target.mPayInfoDeliveryLl = null;
    target.showAddressName = null;
    target.showAddressPhone = null;
    target.showAddressAddress = null;
    target.payInfoType = null;
    target.payInfoDate = null;
    target.payInfoPrice = null;
    target.orderDescBottomStatus = null;
    target.orderDescBottomDate = null;
    target.orderDescBottomRemarks = null;
    target.mPendingDeliverGoodsOrderNo = null;
    target.mPendingPaymentDelivery = null;
    target.pendingPaymentInvoiceTitle = null;

    // Each listener captures target, so removing them stops clicks after unbind from reaching the
    // activity and lets it be released.
    payInfoOpenView.setOnClickListener(null);
    payInfoOpenView = null;
    orderBottomBtBt1View.setOnClickListener(null);
    orderBottomBtBt1View = null;
    orderBottomBtBt2View.setOnClickListener(null);
    orderBottomBtBt2View = null;
    pendingDeliverGoodsCopyView.setOnClickListener(null);
    pendingDeliverGoodsCopyView = null;
    backView.setOnClickListener(null);
    backView = null;
    orderBottomBtContactView.setOnClickListener(null);
    orderBottomBtContactView = null;
    orderBottomBtPhoneView.setOnClickListener(null);
    orderBottomBtPhoneView = null;
  }
}
