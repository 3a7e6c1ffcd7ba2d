/*
 * Looks up every view of ActivityOrderResultActivity's layout by resource id, assigns each to a
 * field on the activity, and routes clicks from thirteen views to the activity's single
 * onViewClicked(View) handler through ButterKnife's Unbinder contract. The constructor does all
 * binding eagerly, so the layout must already be inflated into the source view before it runs. The
 * binding keeps its own references to the clickable views so that unbind() can detach their
 * listeners later. unbind() reverses the constructor: it nulls every field it set on the activity,
 * clears the listeners, and can run only once per binding.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ActivityOrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that is the marker that
   * the bindings are cleared.
   */
  private ActivityOrderResultActivity target;

  /**
   * Views that carry a click listener, held here so unbind() can remove the listeners; several of
   * them (back, copy, contact, phone) have no field on the activity, so this is the only reference
   * to them.
   */
  private View timeOpenLlView;
  private View bt1View;
  private View bt2View;
  private View consumptionCodeOpenLlView;
  private View payInfoOpenView;
  private View backView;
  private View timePendingCopyView;
  private View codePendingCopyView;
  private View pendingCopyView;
  private View doorContactView;
  private View doorPhoneView;
  private View orderContactView;
  private View orderPhoneView;

  /**
   * Binds against the activity's window decor view, so it must be called after the content view is
   * set, or the required lookups throw.
   */
  public ActivityOrderResultActivity_ViewBinding(ActivityOrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; each lookup searches that root by id, so any view outside
   * it is not found.
   */
  public ActivityOrderResultActivity_ViewBinding(final ActivityOrderResultActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, or a listener
    // alone; its value is copied into the matching fooView field before the next lookup overwrites
    // it.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is absent from source or the view has the wrong class. Fields assigned
    // before such a failure stay set on the activity.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mActivityPeopleInfoImg = Utils.findRequiredViewAsType(source, R.id.activity_people_info_img, "field 'mActivityPeopleInfoImg'", ImageView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast.
    // This lets the same instance be stored on the activity, kept for unbind(), and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_time_open_ll, "field 'mActivityTimeOpenLl' and method 'onViewClicked'");
    target.mActivityTimeOpenLl = Utils.castView(view, R.id.activity_time_open_ll, "field 'mActivityTimeOpenLl'", LinearLayout.class);
    timeOpenLlView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled. That state is shared by every listener of this type, so a fast
    // double tap on any two of these views yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All click targets call the same handler, so the activity must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.mActivityOrderResultConsumptionCodeLl = Utils.findRequiredViewAsType(source, R.id.activity_order_result_consumption_code_ll, "field 'mActivityOrderResultConsumptionCodeLl'", LinearLayout.class);
    target.mPayInfoTimeLl = Utils.findRequiredViewAsType(source, R.id.pay_info_time_ll, "field 'mPayInfoTimeLl'", LinearLayout.class);
    target.mPayInfoMoneyLl = Utils.findRequiredViewAsType(source, R.id.pay_info_money_ll, "field 'mPayInfoMoneyLl'", LinearLayout.class);
    target.mPayInfoDeliveryLl = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_ll, "field 'mPayInfoDeliveryLl'", LinearLayout.class);
    target.mPayInfoInvoiceLl = Utils.findRequiredViewAsType(source, R.id.pay_info_invoice_ll, "field 'mPayInfoInvoiceLl'", LinearLayout.class);
    target.mPayInfoLl = Utils.findRequiredViewAsType(source, R.id.pay_info_ll, "field 'mPayInfoLl'", LinearLayout.class);
    target.mDoorOrderBottomBtLl = Utils.findRequiredViewAsType(source, R.id.door_order_bottom_bt_ll, "field 'mDoorOrderBottomBtLl'", LinearLayout.class);
    // Both bottom buttons are cast to TextView, so the layout must declare them as TextView or a
    // subclass; a plain View there makes castView throw.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
    target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2' and method 'onViewClicked'");
    target.mOrderBottomBtBt2 = Utils.castView(view, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2'", TextView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOrderBottomBtLl = Utils.findRequiredViewAsType(source, R.id.order_bottom_bt_ll, "field 'mOrderBottomBtLl'", LinearLayout.class);
    target.mShopConsumptionCodeLl = Utils.findRequiredViewAsType(source, R.id.shop_consumption_code_ll, "field 'mShopConsumptionCodeLl'", LinearLayout.class);
    // The consumption-code and pay-info toggles are LinearLayouts that act as buttons; like the
    // time toggle above, they also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_order_result_consumption_code_open_ll, "field 'mActivityOrderResultConsumptionCodeOpenLl' and method 'onViewClicked'");
    target.mActivityOrderResultConsumptionCodeOpenLl = Utils.castView(view, R.id.activity_order_result_consumption_code_open_ll, "field 'mActivityOrderResultConsumptionCodeOpenLl'", LinearLayout.class);
    consumptionCodeOpenLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_info_open, "field 'mPayInfoOpen' and method 'onViewClicked'");
    target.mPayInfoOpen = Utils.castView(view, R.id.pay_info_open, "field 'mPayInfoOpen'", LinearLayout.class);
    payInfoOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mActivityOrderResultPayInfoLl = Utils.findRequiredViewAsType(source, R.id.activity_order_result_pay_info_ll, "field 'mActivityOrderResultPayInfoLl'", LinearLayout.class);
    target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
    target.mTimeOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.time_order_desc_bottom_ll, "field 'mTimeOrderDescBottomLl'", LinearLayout.class);
    target.mCodeOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.code_order_desc_bottom_ll, "field 'mCodeOrderDescBottomLl'", LinearLayout.class);
    target.mPayInfoPayLl = Utils.findRequiredViewAsType(source, R.id.pay_info_pay_ll, "field 'mPayInfoPayLl'", LinearLayout.class);
    // Only the RecyclerView is bound here; its adapter and layout manager are left to the
    // activity.
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
    target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
    target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
    target.showAddressIdCard = Utils.findRequiredViewAsType(source, R.id.show_address_idcard, "field 'showAddressIdCard'", TextView.class);
    target.mEventTime = Utils.findRequiredViewAsType(source, R.id.pending_payment_event_time, "field 'mEventTime'", TextView.class);
    target.mEventAddress = Utils.findRequiredViewAsType(source, R.id.pending_payment_event_address, "field 'mEventAddress'", TextView.class);
    target.orderDescBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'orderDescBottomStatus'", TextView.class);
    target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
    target.orderDescBottomDate = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'orderDescBottomDate'", TextView.class);
    target.orderDescBottomRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'orderDescBottomRemarks'", TextView.class);
    target.payInfoType = Utils.findRequiredViewAsType(source, R.id.pay_info_type, "field 'payInfoType'", TextView.class);
    target.payInfoDate = Utils.findRequiredViewAsType(source, R.id.pay_info_date, "field 'payInfoDate'", TextView.class);
    target.payInfoPrice = Utils.findRequiredViewAsType(source, R.id.pay_info_price, "field 'payInfoPrice'", TextView.class);
    target.mCodeIv = Utils.findRequiredViewAsType(source, R.id.order_code_iv, "field 'mCodeIv'", ImageView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.order_code_tv, "field 'mCodeTv'", TextView.class);
    // The three order-description blocks (plain, time and code) each bind their own status, order
    // number, date and remarks views under numbered field names.
    target.orderDescBottomStatus2 = Utils.findRequiredViewAsType(source, R.id.order_desc_status_time, "field 'orderDescBottomStatus2'", TextView.class);
    target.mTimePendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.time_pending_deliver_goods_order_no, "field 'mTimePendingDeliverGoodsOrderNo'", TextView.class);
    target.orderDescBottomDate2 = Utils.findRequiredViewAsType(source, R.id.order_desc_time_time, "field 'orderDescBottomDate2'", TextView.class);
    // Remarks in the time and code blocks are bound as EditText, unlike the TextView remarks in
    // the plain block.
    target.orderDescBottomRemarks2 = Utils.findRequiredViewAsType(source, R.id.order_desc_status_bz, "field 'orderDescBottomRemarks2'", EditText.class);
    target.orderDescBottomStatus3 = Utils.findRequiredViewAsType(source, R.id.order_desc_status_time2, "field 'orderDescBottomStatus3'", TextView.class);
    target.mCodePendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.code_pending_deliver_goods_order_no, "field 'mCodePendingDeliverGoodsOrderNo'", TextView.class);
    target.orderDescBottomDate3 = Utils.findRequiredViewAsType(source, R.id.order_desc_time_time2, "field 'orderDescBottomDate3'", TextView.class);
    target.orderDescBottomRemarks3 = Utils.findRequiredViewAsType(source, R.id.order_desc_status_bz2, "field 'orderDescBottomRemarks3'", EditText.class);
    target.passReason = Utils.findRequiredViewAsType(source, R.id.passReason, "field 'passReason'", TextView.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", RelativeLayout.class);
    target.statusRemindLL = Utils.findRequiredViewAsType(source, R.id.status_remind_ll, "field 'statusRemindLL'", LinearLayout.class);
    // Bound with findRequiredView and no class check, so any View type with this id is accepted.
    target.height = Utils.findRequiredView(source, R.id.view_tagheight, "field 'height'");
    target.mStatusRemind = Utils.findRequiredViewAsType(source, R.id.status_remind_tv1, "field 'mStatusRemind'", TextView.class);
    // Bound for clicks only; the activity gets no field for this view, and backView is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three copy targets are listener-only bindings; they share onViewClicked with everything
    // else, so the handler's id switch decides which order number gets copied.
    view = Utils.findRequiredView(source, R.id.time_pending_deliver_goods_copy, "method 'onViewClicked'");
    timePendingCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_pending_deliver_goods_copy, "method 'onViewClicked'");
    codePendingCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_deliver_goods_copy, "method 'onViewClicked'");
    pendingCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Contact and phone exist twice, once in the door-order bottom bar and once in the regular
    // bottom bar. They have distinct ids, so the handler must cover all four.
    view = Utils.findRequiredView(source, R.id.door_order_bottom_bt_contact, "method 'onViewClicked'");
    doorContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_order_bottom_bt_phone, "method 'onViewClicked'");
    doorPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "method 'onViewClicked'");
    orderContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "method 'onViewClicked'");
    orderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, typically when the activity is destroyed, so the activity and
   * this binding stop pointing at each other's views.
   */
  @Override
  public void unbind() {
    ActivityOrderResultActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the binding counts as released from this point on;
    // the local copy is used for the rest of the method.
    this.target = null;

    // Resets every field the constructor assigned. A field added to the constructor must also be
    // nulled here, or the activity keeps holding that view.
    target.mTitle = null;
    target.mActivityPeopleInfoImg = null;
    target.mActivityTimeOpenLl = null;
    target.mActivityOrderResultConsumptionCodeLl = null;
    target.mPayInfoTimeLl = null;
    target.mPayInfoMoneyLl = null;
    target.mPayInfoDeliveryLl = null;
    target.mPayInfoInvoiceLl = null;
    target.mPayInfoLl = null;
    target.mDoorOrderBottomBtLl = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mOrderBottomBtLl = null;
    target.mShopConsumptionCodeLl = null;
    target.mActivityOrderResultConsumptionCodeOpenLl = null;
    target.mPayInfoOpen = null;
    target.mActivityOrderResultPayInfoLl = null;
    target.mOrderDescBottomLl = null;
    target.mTimeOrderDescBottomLl = null;
    target.mCodeOrderDescBottomLl = null;
    target.mPayInfoPayLl = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.showAddressName = null;
    target.showAddressPhone = null;
    target.showAddressAddress = null;
    target.showAddressIdCard = null;
    target.mEventTime = null;
    target.mEventAddress = null;
    target.orderDescBottomStatus = null;
    target.mPendingDeliverGoodsOrderNo = null;
    target.orderDescBottomDate = null;
    target.orderDescBottomRemarks = null;
    target.payInfoType = null;
    target.payInfoDate = null;
    target.payInfoPrice = null;
    target.mCodeIv = null;
    target.mCodeTv = null;
    target.orderDescBottomStatus2 = null;
    target.mTimePendingDeliverGoodsOrderNo = null;
    target.orderDescBottomDate2 = null;
    target.orderDescBottomRemarks2 = null;
    target.orderDescBottomStatus3 = null;
    target.mCodePendingDeliverGoodsOrderNo = null;
    target.orderDescBottomDate3 = null;
    target.orderDescBottomRemarks3 = null;
    target.passReason = null;
    target.pass = null;
    target.statusRemindLL = null;
    target.height = null;
    target.mStatusRemind = null;

    // Each listener holds the activity through target, so removing it breaks that reference from
    // views that may outlive the activity. The binding's own reference is then dropped. These
    // fields are assumed non-null, which holds whenever the constructor finished.
    timeOpenLlView.setOnClickListener(null);
    timeOpenLlView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    consumptionCodeOpenLlView.setOnClickListener(null);
    consumptionCodeOpenLlView = null;
    payInfoOpenView.setOnClickListener(null);
    payInfoOpenView = null;
    backView.setOnClickListener(null);
    backView = null;
    timePendingCopyView.setOnClickListener(null);
    timePendingCopyView = null;
    codePendingCopyView.setOnClickListener(null);
    codePendingCopyView = null;
    pendingCopyView.setOnClickListener(null);
    pendingCopyView = null;
    doorContactView.setOnClickListener(null);
    doorContactView = null;
    doorPhoneView.setOnClickListener(null);
    doorPhoneView = null;
    orderContactView.setOnClickListener(null);
    orderContactView = null;
    // The last listener cleared; after this the binding holds no views and no activity.
    orderPhoneView.setOnClickListener(null);
    orderPhoneView = null;
  }
}
