/*
 * Connects the views of this order result layout to fields of DoorOrderResultActivity and routes
 * fourteen clickable views to its single onViewClicked method. The constructor looks up every view
 * under one root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind later undoes both steps. The
 * activity's fields hold views only between construction and unbind, and unbind may run once per
 * instance, because a second call finds target already null and throws.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class DoorOrderResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; it is set in the constructor and cleared first in
   * unbind, so a null value here marks a binding that has already been undone.
   */
  private DoorOrderResultActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, because several of them (back,
   * the two copy views, the door-order contact and phone, and the three pay type rows) have no
   * activity field, and unbind must still reach them to remove their listeners.
   */
  private View shopTimeOpenView;
  private View orderBottomBt1View;
  private View orderBottomBt2View;
  private View payInfoOpenView;
  private View contactView;
  private View phoneView;
  private View backView;
  private View timePendingDeliverGoodsCopyView;
  private View pendingDeliverGoodsCopyView;
  private View doorOrderBottomBtContactView;
  private View doorOrderBottomBtPhoneView;
  private View payTypeWechatLlView;
  private View payTypeAlipayLlView;
  private View payTypeBankLlView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's content when this runs; otherwise the required lookups fail.
   */
  public DoorOrderResultActivity_ViewBinding(DoorOrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view once. A missing id, or a view of the wrong class, makes Butter Knife throw
   * an IllegalStateException quoting the field or method text given here. A layout change that
   * drops or retypes any of these views therefore breaks construction instead of leaving a null
   * field.
   */
  public DoorOrderResultActivity_ViewBinding(final DoorOrderResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShopTimeTv = Utils.findRequiredViewAsType(source, R.id.shop_time_tv, "field 'mShopTimeTv'", TextView.class);
    // Click-bound views use findRequiredView and castView as separate steps, so the same View
    // object is both assigned to the activity field and stored in shopTimeOpenView for unbind.
    view = Utils.findRequiredView(source, R.id.shop_time_open_ll, "field 'mShopTimeOpenLl' and method 'onViewClicked'");
    target.mShopTimeOpenLl = Utils.castView(view, R.id.shop_time_open_ll, "field 'mShopTimeOpenLl'", LinearLayout.class);
    shopTimeOpenView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending, until the main thread runs the re-enable step posted after that
    // earlier click. This keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked with the clicked view, so the
        // activity must tell the fourteen sources apart from that view alone.
        target.onViewClicked(p0);
      }
    });
    target.mPayInfoDeliveryLl = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_ll, "field 'mPayInfoDeliveryLl'", LinearLayout.class);
    target.mPayInfoInvoiceLl = Utils.findRequiredViewAsType(source, R.id.pay_info_invoice_ll, "field 'mPayInfoInvoiceLl'", LinearLayout.class);
    target.mDoorOrderBottomBtLl = Utils.findRequiredViewAsType(source, R.id.door_order_bottom_bt_ll, "field 'mDoorOrderBottomBtLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
    target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
    orderBottomBt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2' and method 'onViewClicked'");
    target.mOrderBottomBtBt2 = Utils.castView(view, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2'", TextView.class);
    orderBottomBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderBottomBtLl = Utils.findRequiredViewAsType(source, R.id.order_bottom_bt_ll, "field 'mOrderBottomBtLl'", LinearLayout.class);
    target.mPayInfoLl = Utils.findRequiredViewAsType(source, R.id.pay_info_ll, "field 'mPayInfoLl'", LinearLayout.class);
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
    target.mShowAddressRightImg = Utils.findRequiredViewAsType(source, R.id.show_address_right_img, "field 'mShowAddressRightImg'", ImageView.class);
    target.mOrderResultBusinessInfo = Utils.findRequiredViewAsType(source, R.id.order_result_business_info, "field 'mOrderResultBusinessInfo'", LinearLayout.class);
    target.mDoorOrderResultPayInfoLl = Utils.findRequiredViewAsType(source, R.id.door_order_result_pay_info_ll, "field 'mDoorOrderResultPayInfoLl'", LinearLayout.class);
    target.mTimeOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.time_order_desc_bottom_ll, "field 'mTimeOrderDescBottomLl'", LinearLayout.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
    target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
    target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
    target.payInfoType = Utils.findRequiredViewAsType(source, R.id.pay_info_type, "field 'payInfoType'", TextView.class);
    target.payInfoDate = Utils.findRequiredViewAsType(source, R.id.pay_info_date, "field 'payInfoDate'", TextView.class);
    target.payInfoPrice = Utils.findRequiredViewAsType(source, R.id.pay_info_price, "field 'payInfoPrice'", TextView.class);
    // Several fields do not match their ids. For example, mPendingPaymentDelivery is the
    // pay_info_delivery_mode view and mTime is shop_time_date, so find a field's view in the
    // layout by the id given here, not by the field name.
    target.mPendingPaymentDelivery = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_mode, "field 'mPendingPaymentDelivery'", TextView.class);
    target.pendingPaymentInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.pay_info_invoice_name, "field 'pendingPaymentInvoiceTitle'", TextView.class);
    target.orderDescBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'orderDescBottomStatus'", TextView.class);
    target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
    target.orderDescBottomDate = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'orderDescBottomDate'", TextView.class);
    target.orderDescBottomRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'orderDescBottomRemarks'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.shop_time_date, "field 'mTime'", TextView.class);
    target.mMmber = Utils.findRequiredViewAsType(source, R.id.shop_time_member, "field 'mMmber'", TextView.class);
    target.mBusinessInfo = Utils.findRequiredViewAsType(source, R.id.order_result_business_info_result, "field 'mBusinessInfo'", TextView.class);
    target.mBusinessInfoData = Utils.findRequiredViewAsType(source, R.id.order_result_business_info_date, "field 'mBusinessInfoData'", TextView.class);
    target.mBusinessInfoPeople = Utils.findRequiredViewAsType(source, R.id.business_info_people, "field 'mBusinessInfoPeople'", TextView.class);
    target.mBusinessInfoDesc = Utils.findRequiredViewAsType(source, R.id.business_info_desc, "field 'mBusinessInfoDesc'", TextView.class);
    // The fields ending in 2 point at a second set of description ids, parallel to
    // orderDescBottomStatus, orderDescBottomDate and orderDescBottomRemarks bound above.
    target.orderDescBottomStatus2 = Utils.findRequiredViewAsType(source, R.id.order_desc_status_time, "field 'orderDescBottomStatus2'", TextView.class);
    target.mTimePendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.time_pending_deliver_goods_order_no, "field 'mTimePendingDeliverGoodsOrderNo'", TextView.class);
    target.orderDescBottomDate2 = Utils.findRequiredViewAsType(source, R.id.order_desc_time_time, "field 'orderDescBottomDate2'", TextView.class);
    // Unlike its counterpart orderDescBottomRemarks, this remarks view must be an EditText in the
    // layout, or the type check throws.
    target.orderDescBottomRemarks2 = Utils.findRequiredViewAsType(source, R.id.order_desc_status_bz, "field 'orderDescBottomRemarks2'", EditText.class);
    target.statusRemindLL = Utils.findRequiredViewAsType(source, R.id.status_remind_ll, "field 'statusRemindLL'", LinearLayout.class);
    target.mStatusRemindTv1 = Utils.findRequiredViewAsType(source, R.id.status_remind_tv1, "field 'mStatusRemindTv1'", TextView.class);
    target.mStatusRemindTv2 = Utils.findRequiredViewAsType(source, R.id.status_remind_tv2, "field 'mStatusRemindTv2'", TextView.class);
    // Bound as a plain View with no type check, so any widget class may carry this id.
    target.viewTag = Utils.findRequiredView(source, R.id.view_tag, "field 'viewTag'");
    target.layoutPayType = Utils.findRequiredViewAsType(source, R.id.layout_pay_type_ll, "field 'layoutPayType'", LinearLayout.class);
    target.shopPriceLL = Utils.findRequiredViewAsType(source, R.id.shop_prices_ll, "field 'shopPriceLL'", LinearLayout.class);
    target.orderMoneysTv = Utils.findRequiredViewAsType(source, R.id.shop_order_moneys_tv, "field 'orderMoneysTv'", TextView.class);
    // The three pay type check views are bound as TextView; their clickable rows are bound further
    // down and have no activity fields.
    target.mPayTypeWechatCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_wechat_check, "field 'mPayTypeWechatCheck'", TextView.class);
    target.mPayTypeAlipayCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_alipay_check, "field 'mPayTypeAlipayCheck'", TextView.class);
    target.mPayTypeBankCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_check, "field 'mPayTypeBankCheck'", TextView.class);
    // order_bottom_bt_contact and order_bottom_bt_phone are views separate from
    // door_order_bottom_bt_contact and door_order_bottom_bt_phone below. All four reach
    // onViewClicked, but only these two are exposed as activity fields.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "field 'contact' and method 'onViewClicked'");
    target.contact = Utils.castView(view, R.id.order_bottom_bt_contact, "field 'contact'", LinearLayout.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.order_bottom_bt_phone, "field 'phone'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no activity field, so backView is the only reference the binding keeps, and the
    // lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_pending_deliver_goods_copy, "method 'onViewClicked'");
    timePendingDeliverGoodsCopyView = view;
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
    view = Utils.findRequiredView(source, R.id.door_order_bottom_bt_contact, "method 'onViewClicked'");
    doorOrderBottomBtContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_order_bottom_bt_phone, "method 'onViewClicked'");
    doorOrderBottomBtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // This is the last lookup. If any earlier lookup throws, the constructor exits before the
    // later listeners are attached, and no binding object is returned to call unbind on.
    view = Utils.findRequiredView(source, R.id.pay_type_bank_ll, "method 'onViewClicked'");
    payTypeBankLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before doing anything else, so a repeated
    // call stops at the null check instead of running the clearing steps again.
    DoorOrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree; activity
    // code that reads these fields after unbind gets null.
    target.mTitle = null;
    target.mShopTimeTv = null;
    target.mShopTimeOpenLl = null;
    target.mPayInfoDeliveryLl = null;
    target.mPayInfoInvoiceLl = null;
    target.mDoorOrderBottomBtLl = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mOrderBottomBtLl = null;
    target.mPayInfoLl = null;
    target.mPayInfoOpen = null;
    target.mOrderDescBottomLl = null;
    target.mShowAddressRightImg = null;
    target.mOrderResultBusinessInfo = null;
    target.mDoorOrderResultPayInfoLl = null;
    target.mTimeOrderDescBottomLl = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.showAddressName = null;
    target.showAddressPhone = null;
    target.showAddressAddress = null;
    target.payInfoType = null;
    target.payInfoDate = null;
    target.payInfoPrice = null;
    target.mPendingPaymentDelivery = null;
    target.pendingPaymentInvoiceTitle = null;
    target.orderDescBottomStatus = null;
    target.mPendingDeliverGoodsOrderNo = null;
    target.orderDescBottomDate = null;
    target.orderDescBottomRemarks = null;
    target.mTime = null;
    target.mMmber = null;
    target.mBusinessInfo = null;
    target.mBusinessInfoData = null;
    target.mBusinessInfoPeople = null;
    target.mBusinessInfoDesc = null;
    target.orderDescBottomStatus2 = null;
    target.mTimePendingDeliverGoodsOrderNo = null;
    target.orderDescBottomDate2 = null;
    target.orderDescBottomRemarks2 = null;
    target.statusRemindLL = null;
    target.mStatusRemindTv1 = null;
    target.mStatusRemindTv2 = null;
    target.viewTag = null;
    target.layoutPayType = null;
    target.shopPriceLL = null;
    target.orderMoneysTv = null;
    target.mPayTypeWechatCheck = null;
    target.mPayTypeAlipayCheck = null;
    target.mPayTypeBankCheck = null;
    target.contact = null;
    target.phone = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity. These fields cannot be null here, because the constructor either set all
    // fourteen or threw.
    shopTimeOpenView.setOnClickListener(null);
    shopTimeOpenView = null;
    orderBottomBt1View.setOnClickListener(null);
    orderBottomBt1View = null;
    orderBottomBt2View.setOnClickListener(null);
    orderBottomBt2View = null;
    payInfoOpenView.setOnClickListener(null);
    payInfoOpenView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    backView.setOnClickListener(null);
    backView = null;
    timePendingDeliverGoodsCopyView.setOnClickListener(null);
    timePendingDeliverGoodsCopyView = null;
    pendingDeliverGoodsCopyView.setOnClickListener(null);
    pendingDeliverGoodsCopyView = null;
    doorOrderBottomBtContactView.setOnClickListener(null);
    doorOrderBottomBtContactView = null;
    doorOrderBottomBtPhoneView.setOnClickListener(null);
    doorOrderBottomBtPhoneView = null;
    payTypeWechatLlView.setOnClickListener(null);
    payTypeWechatLlView = null;
    payTypeAlipayLlView.setOnClickListener(null);
    payTypeAlipayLlView = null;
    payTypeBankLlView.setOnClickListener(null);
    payTypeBankLlView = null;
  }
}
