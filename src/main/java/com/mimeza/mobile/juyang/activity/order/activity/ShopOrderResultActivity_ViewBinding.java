/*
 * Binds the activity's fields to views from its layout and forwards clicks on eight views to its
 * onViewClicked. The constructor looks up each view by id, requiring it to exist with the expected
 * type, and keeps each clickable view in a field so unbind can later remove its listener. unbind
 * nulls every bound field and listener and may run only once, since it clears target first and
 * throws if target is already null.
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

public class ShopOrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; becomes null in unbind, which is what stops a second unbind.
   */
  private ShopOrderResultActivity target;

  /**
   * Kept only so unbind can detach their listeners; the back and copy views have no matching field
   * in the activity.
   */
  private View bottomBt1Click;
  private View bottomBt2Click;
  private View payInfoOpenClick;
  private View returnMoneyClick;
  private View contactClick;
  private View phoneClick;
  private View backClick;
  private View copyClick;

  @UiThread
  public ShopOrderResultActivity_ViewBinding(ShopOrderResultActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window; the
    // content view must already be set, as the activity does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread as annotated; fields are filled and one listener is attached per
   * clickable id.
   */
  @UiThread
  public ShopOrderResultActivity_ViewBinding(final ShopOrderResultActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is missing or the view has another type, so
    // a layout change fails at bind time rather than as a later null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShopConsumptionCodeLl = Utils.findRequiredViewAsType(source, R.id.shop_consumption_code_ll, "field 'mShopConsumptionCodeLl'", LinearLayout.class);
    target.mPayInfoDeliveryLl = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_ll, "field 'mPayInfoDeliveryLl'", LinearLayout.class);
    target.mPayInfoInvoiceLl = Utils.findRequiredViewAsType(source, R.id.pay_info_invoice_ll, "field 'mPayInfoInvoiceLl'", LinearLayout.class);
    // Shared temporary for views that get both a field and a click listener.
    View view;
    // Views that are both fields and click targets are found once and then cast; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
    target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
    bottomBt1Click = view;
    // Each listener captures the final target and passes the clicked view, so onViewClicked tells
    // views apart by id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2' and method 'onViewClicked'");
    target.mOrderBottomBtBt2 = Utils.castView(view, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2'", TextView.class);
    bottomBt2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopOrderResultConsumptionCodeLl = Utils.findRequiredViewAsType(source, R.id.shop_order_result_consumption_code_ll, "field 'mShopOrderResultConsumptionCodeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_info_open, "field 'mPayInfoOpen' and method 'onViewClicked'");
    target.mPayInfoOpen = Utils.castView(view, R.id.pay_info_open, "field 'mPayInfoOpen'", LinearLayout.class);
    payInfoOpenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
    target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.mShopTimeLl = Utils.findRequiredViewAsType(source, R.id.shop_time_ll, "field 'mShopTimeLl'", LinearLayout.class);
    // Looked up without a cast because the activity field is a plain View.
    target.mShopTimeLlLine = Utils.findRequiredView(source, R.id.shop_time_ll_line, "field 'mShopTimeLlLine'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.order_details_name, "field 'mName'", TextView.class);
    target.mMoblie = Utils.findRequiredViewAsType(source, R.id.order_details_moblie, "field 'mMoblie'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.shop_time_date, "field 'mTime'", TextView.class);
    target.mMmber = Utils.findRequiredViewAsType(source, R.id.shop_time_member, "field 'mMmber'", TextView.class);
    target.mCodeIv = Utils.findRequiredViewAsType(source, R.id.order_code_iv, "field 'mCodeIv'", ImageView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.order_code_tv, "field 'mCodeTv'", TextView.class);
    target.mInfoType = Utils.findRequiredViewAsType(source, R.id.pay_info_type, "field 'mInfoType'", TextView.class);
    target.mInfoTime = Utils.findRequiredViewAsType(source, R.id.pay_info_date, "field 'mInfoTime'", TextView.class);
    target.mInfoPrice = Utils.findRequiredViewAsType(source, R.id.pay_info_price, "field 'mInfoPrice'", TextView.class);
    target.mBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'mBottomStatus'", TextView.class);
    target.mBottonData = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'mBottonData'", TextView.class);
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'mRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_info_return_money_ll, "field 'returnMonryLL' and method 'onViewClicked'");
    target.returnMonryLL = Utils.castView(view, R.id.pay_info_return_money_ll, "field 'returnMonryLL'", LinearLayout.class);
    returnMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusRemindLL = Utils.findRequiredViewAsType(source, R.id.status_remind_ll, "field 'statusRemindLL'", LinearLayout.class);
    target.mStatusRemind = Utils.findRequiredViewAsType(source, R.id.status_remind_tv1, "field 'mStatusRemind'", TextView.class);
    // Contact and phone are bound like the other buttons; when the activity makes them INVISIBLE
    // they also stop receiving clicks.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "field 'contact' and method 'onViewClicked'");
    target.contact = Utils.castView(view, R.id.order_bottom_bt_contact, "field 'contact'", LinearLayout.class);
    contactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.order_bottom_bt_phone, "field 'phone'", LinearLayout.class);
    phoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and copy bind only a listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_deliver_goods_copy, "method 'onViewClicked'");
    copyClick = view;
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
    ShopOrderResultActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTitle = null;
    target.mShopConsumptionCodeLl = null;
    target.mPayInfoDeliveryLl = null;
    target.mPayInfoInvoiceLl = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mShopOrderResultConsumptionCodeLl = null;
    target.mPayInfoOpen = null;
    target.mOrderDescBottomLl = null;
    target.mPendingDeliverGoodsOrderNo = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.mShopTimeLl = null;
    target.mShopTimeLlLine = null;
    target.mName = null;
    target.mMoblie = null;
    target.mTime = null;
    target.mMmber = null;
    target.mCodeIv = null;
    target.mCodeTv = null;
    target.mInfoType = null;
    target.mInfoTime = null;
    target.mInfoPrice = null;
    target.mBottomStatus = null;
    target.mBottonData = null;
    target.mRemarks = null;
    target.returnMonryLL = null;
    target.statusRemindLL = null;
    target.mStatusRemind = null;
    target.contact = null;
    target.phone = null;

    // Each listener holds the activity through the captured target, so it is removed from its
    // view; without this a view outliving the binding would keep the activity reachable. The view
    // field is then nulled too.
    bottomBt1Click.setOnClickListener(null);
    bottomBt1Click = null;
    bottomBt2Click.setOnClickListener(null);
    bottomBt2Click = null;
    payInfoOpenClick.setOnClickListener(null);
    payInfoOpenClick = null;
    returnMoneyClick.setOnClickListener(null);
    returnMoneyClick = null;
    contactClick.setOnClickListener(null);
    contactClick = null;
    phoneClick.setOnClickListener(null);
    phoneClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    copyClick.setOnClickListener(null);
    copyClick = null;
  }
}
