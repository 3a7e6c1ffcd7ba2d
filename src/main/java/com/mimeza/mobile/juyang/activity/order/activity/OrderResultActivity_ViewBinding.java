/*
 * Binds the views of an OrderResultActivity layout to the activity's fields and sends clicks on
 * eleven of those views to its one onViewClicked method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. For each clickable view it also
 * keeps a private reference, so the listener can be removed later. unbind reverses this: it clears
 * the activity fields, then detaches every stored listener and drops the references. A binding can
 * be unbound only once, because a second call finds target already null and throws.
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
 * Implements Butterknife's Unbinder, so whatever holds this object needs only unbind() to release
 * the activity's view fields and click listeners.
 */
public class OrderResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is non-null from construction until unbind, and null
   * afterwards; unbind tests this to reject a repeated call.
   */
  private OrderResultActivity target;

  /**
   * Each of the eleven view fields holds a view that got a click listener in the constructor, only
   * so unbind can remove that listener. Two of these views, back and the second copy view, have no
   * activity field, so these references are the only handle on them.
   */
  private View view2131231725;

  private View view2131231726;

  private View view2131231892;

  private View view2131231555;

  private View view2131231895;

  private View view2131231768;

  private View view2131231910;

  private View view2131231727;

  private View view2131231729;

  private View view2131230845;

  private View view2131231911;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found. The content view must already be set, or the first required lookup throws.
   */
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if its id is missing under source or the view is not
   * of the requested class. Its description string names the field in that error message. If the
   * layout lacks any listed id, construction stops at that id, and the fields assigned before it
   * stay set.
   */
  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: the view is found raw, cast into its
    // field, stored for unbind, then given a listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mOrderResultBusinessInfo = Utils.findRequiredViewAsType(source, R.id.order_result_business_info, "field 'mOrderResultBusinessInfo'", LinearLayout.class);
    target.mOrderResultLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.order_result_logistics_info, "field 'mOrderResultLogisticsInfo'", LinearLayout.class);
    target.mPayInfoDeliveryLl = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_ll, "field 'mPayInfoDeliveryLl'", LinearLayout.class);
    target.mShowAddressRightImg = Utils.findRequiredViewAsType(source, R.id.show_address_right_img, "field 'mShowAddressRightImg'", ImageView.class);
    // For views that are both a field and a click target, finding and casting are separate steps.
    // This keeps the raw view for unbind and lets the error message name both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
    target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
    view2131231725 = view;
    // Butterknife's DebouncingOnClickListener forwards to doClick and ignores a click that arrives
    // while an earlier debounced click is still pending. A quick double tap therefore normally
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target shares this one handler, so onViewClicked has to tell the sources
        // apart by p0, for example by its id. This anonymous listener captures target, which keeps
        // the activity reachable from the view until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2' and method 'onViewClicked'");
    target.mOrderBottomBtBt2 = Utils.castView(view, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2'", TextView.class);
    view2131231726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pay_info_open is bound as a LinearLayout, so the layout element with that id must be a
    // LinearLayout or a subclass of it; otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.pay_info_open, "field 'mPayInfoOpen' and method 'onViewClicked'");
    target.mPayInfoOpen = Utils.castView(view, R.id.pay_info_open, "field 'mPayInfoOpen'", LinearLayout.class);
    view2131231892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
    target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
    // The RecyclerView comes from the support library import, so the layout must declare that same
    // class under order_goods_info_recyclerview.
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.mOrderResultBusinessInfoResult = Utils.findRequiredViewAsType(source, R.id.order_result_business_info_result, "field 'mOrderResultBusinessInfoResult'", TextView.class);
    target.mOrderResultBusinessInfoDate = Utils.findRequiredViewAsType(source, R.id.order_result_business_info_date, "field 'mOrderResultBusinessInfoDate'", TextView.class);
    target.mBusinessInfoCompletedLl = Utils.findRequiredViewAsType(source, R.id.business_info_completed_ll, "field 'mBusinessInfoCompletedLl'", LinearLayout.class);
    target.mOrderResultBusinessInfoStatus = Utils.findRequiredViewAsType(source, R.id.order_result_business_info_status, "field 'mOrderResultBusinessInfoStatus'", TextView.class);
    target.mOrderResultBusinessInfoTime = Utils.findRequiredViewAsType(source, R.id.order_result_business_info_time, "field 'mOrderResultBusinessInfoTime'", TextView.class);
    target.mBusinessInfoDistributionLl = Utils.findRequiredViewAsType(source, R.id.business_info_distribution_ll, "field 'mBusinessInfoDistributionLl'", LinearLayout.class);
    target.mBusinessInfoPeople = Utils.findRequiredViewAsType(source, R.id.business_info_people, "field 'mBusinessInfoPeople'", TextView.class);
    target.mBusinessInfoDesc = Utils.findRequiredViewAsType(source, R.id.business_info_desc, "field 'mBusinessInfoDesc'", TextView.class);
    target.mOrderResultLogisticsImg = Utils.findRequiredViewAsType(source, R.id.order_result_logistics_img, "field 'mOrderResultLogisticsImg'", ImageView.class);
    // The logistics copy control is an ImageView, while the pending-delivery copy control further
    // down is a TextView. The cast types differ even though both views route to the same handler.
    view = Utils.findRequiredView(source, R.id.logistics_info_copy, "field 'mLogisticsInfoCopy' and method 'onViewClicked'");
    target.mLogisticsInfoCopy = Utils.castView(view, R.id.logistics_info_copy, "field 'mLogisticsInfoCopy'", ImageView.class);
    view2131231555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field returnMonryLL is bound to id pay_info_return_money_ll. Its name does not match the
    // id, so searching by id will not find the field.
    view = Utils.findRequiredView(source, R.id.pay_info_return_money_ll, "field 'returnMonryLL' and method 'onViewClicked'");
    target.returnMonryLL = Utils.castView(view, R.id.pay_info_return_money_ll, "field 'returnMonryLL'", LinearLayout.class);
    view2131231895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPayInfoLl = Utils.findRequiredViewAsType(source, R.id.pay_info_ll, "field 'mPayInfoLl'", LinearLayout.class);
    target.mOrderResultProductMoney = Utils.findRequiredViewAsType(source, R.id.order_result_product_money, "field 'mOrderResultProductMoney'", TextView.class);
    target.mOrderResultFreeMoney = Utils.findRequiredViewAsType(source, R.id.order_result_free_money, "field 'mOrderResultFreeMoney'", TextView.class);
    target.mOrderResultFreeMoneyPt = Utils.findRequiredViewAsType(source, R.id.order_result_free_money_pt, "field 'mOrderResultFreeMoneyPt'", TextView.class);
    target.mOrderResultFreeMoneyMj = Utils.findRequiredViewAsType(source, R.id.order_result_free_money_mj, "field 'mOrderResultFreeMoneyMj'", TextView.class);
    target.mOrderResultAffixation = Utils.findRequiredViewAsType(source, R.id.order_result_affixation, "field 'mOrderResultAffixation'", TextView.class);
    target.mOrderResultPayMoney = Utils.findRequiredViewAsType(source, R.id.order_result_pay_money, "field 'mOrderResultPayMoney'", TextView.class);
    target.mOrderResultDelivery = Utils.findRequiredViewAsType(source, R.id.order_result_delivery, "field 'mOrderResultDelivery'", TextView.class);
    target.mOrderResultInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.order_result_invoice_title, "field 'mOrderResultInvoiceTitle'", TextView.class);
    // Like pay_info_open, order_result_open is a LinearLayout that is both a stored field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.order_result_open, "field 'mOrderResultOpen' and method 'onViewClicked'");
    target.mOrderResultOpen = Utils.castView(view, R.id.order_result_open, "field 'mOrderResultOpen'", LinearLayout.class);
    view2131231768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_deliver_goods_copy, "field 'mPendingDeliverGoodsCopy' and method 'onViewClicked'");
    target.mPendingDeliverGoodsCopy = Utils.castView(view, R.id.pending_deliver_goods_copy, "field 'mPendingDeliverGoodsCopy'", TextView.class);
    view2131231910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderResultProductMoneyLl = Utils.findRequiredViewAsType(source, R.id.order_result_product_money_ll, "field 'mOrderResultProductMoneyLl'", LinearLayout.class);
    // Uses findRequiredView without a type, so this field accepts any View subclass and no cast
    // check is made.
    target.mOrderResultTopEmpty = Utils.findRequiredView(source, R.id.order_result_top_empty, "field 'mOrderResultTopEmpty'");
    target.mOrderDescBottomStatus1 = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status1, "field 'mOrderDescBottomStatus1'", TextView.class);
    target.mPendingDeliverGoodsOrderNo1 = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no1, "field 'mPendingDeliverGoodsOrderNo1'", TextView.class);
    target.mOrderDescBottomDate1 = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date1, "field 'mOrderDescBottomDate1'", TextView.class);
    target.mOrderDescBottomRemarks1 = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks1, "field 'mOrderDescBottomRemarks1'", TextView.class);
    target.mOrderDescBottomLl1 = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll1, "field 'mOrderDescBottomLl1'", LinearLayout.class);
    target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
    target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
    target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
    target.orderDescBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'orderDescBottomStatus'", TextView.class);
    target.orderDescBottomDate = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'orderDescBottomDate'", TextView.class);
    target.orderDescBottomRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'orderDescBottomRemarks'", TextView.class);
    // Several fields below take names unlike their ids: mPendingPaymentDelivery comes from
    // pay_info_delivery_mode, pendingPaymentInvoiceTitle from pay_info_invoice_name, and infoName,
    // infoTime and infoContent from logistics and order_result_logistics ids. Renaming either side
    // needs the other checked.
    target.mPendingPaymentDelivery = Utils.findRequiredViewAsType(source, R.id.pay_info_delivery_mode, "field 'mPendingPaymentDelivery'", TextView.class);
    target.pendingPaymentInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.pay_info_invoice_name, "field 'pendingPaymentInvoiceTitle'", TextView.class);
    target.payInfoType = Utils.findRequiredViewAsType(source, R.id.pay_info_type, "field 'payInfoType'", TextView.class);
    target.payInfoDate = Utils.findRequiredViewAsType(source, R.id.pay_info_date, "field 'payInfoDate'", TextView.class);
    target.payInfoPrice = Utils.findRequiredViewAsType(source, R.id.pay_info_price, "field 'payInfoPrice'", TextView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.logistics_info_name, "field 'infoName'", TextView.class);
    target.mLogisticsInfoLogisticsNo = Utils.findRequiredViewAsType(source, R.id.logistics_info_logistics_no, "field 'mLogisticsInfoLogisticsNo'", TextView.class);
    target.infoTime = Utils.findRequiredViewAsType(source, R.id.order_result_logistics_info_time, "field 'infoTime'", TextView.class);
    target.infoContent = Utils.findRequiredViewAsType(source, R.id.order_result_logistics_info_status, "field 'infoContent'", TextView.class);
    target.statusRemindLL = Utils.findRequiredViewAsType(source, R.id.status_remind_ll, "field 'statusRemindLL'", LinearLayout.class);
    target.mStatusRemind = Utils.findRequiredViewAsType(source, R.id.status_remind_tv1, "field 'mStatusRemind'", TextView.class);
    // contact and phone are LinearLayout click targets. Their fields keep the short names, while
    // the ids carry the order_bottom_bt prefix.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "field 'contact' and method 'onViewClicked'");
    target.contact = Utils.castView(view, R.id.order_bottom_bt_contact, "field 'contact'", LinearLayout.class);
    view2131231727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.order_bottom_bt_phone, "field 'phone'", LinearLayout.class);
    view2131231729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back is bound only for its click, with no activity field, so the error message names just
    // the method and view2131230845 is the sole reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pending_deliver_goods_copy1 is likewise bound only for its click. Its sibling
    // pending_deliver_goods_copy, by contrast, is also stored in a field.
    view = Utils.findRequiredView(source, R.id.pending_deliver_goods_copy1, "method 'onViewClicked'");
    view2131231911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields first and the listeners second. It uses a local copy of target so the
   * instance field can be nulled before any other work, which makes the one-call rule hold even if
   * a later step throws.
   */
  @Override
  public void unbind() {
    OrderResultActivity target = this.target;
    // A second call throws IllegalStateException rather than doing nothing, which exposes a double
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds references to
    // views from this layout.
    target.mTitle = null;
    target.mOrderResultBusinessInfo = null;
    target.mOrderResultLogisticsInfo = null;
    target.mPayInfoDeliveryLl = null;
    target.mShowAddressRightImg = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mPayInfoOpen = null;
    target.mOrderDescBottomLl = null;
    target.mPendingDeliverGoodsOrderNo = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.mOrderResultBusinessInfoResult = null;
    target.mOrderResultBusinessInfoDate = null;
    target.mBusinessInfoCompletedLl = null;
    target.mOrderResultBusinessInfoStatus = null;
    target.mOrderResultBusinessInfoTime = null;
    target.mBusinessInfoDistributionLl = null;
    target.mBusinessInfoPeople = null;
    target.mBusinessInfoDesc = null;
    target.mOrderResultLogisticsImg = null;
    target.mLogisticsInfoCopy = null;
    target.returnMonryLL = null;
    target.mPayInfoLl = null;
    target.mOrderResultProductMoney = null;
    target.mOrderResultFreeMoney = null;
    target.mOrderResultFreeMoneyPt = null;
    target.mOrderResultFreeMoneyMj = null;
    target.mOrderResultAffixation = null;
    target.mOrderResultPayMoney = null;
    target.mOrderResultDelivery = null;
    target.mOrderResultInvoiceTitle = null;
    target.mOrderResultOpen = null;
    target.mPendingDeliverGoodsCopy = null;
    target.mOrderResultProductMoneyLl = null;
    target.mOrderResultTopEmpty = null;
    target.mOrderDescBottomStatus1 = null;
    target.mPendingDeliverGoodsOrderNo1 = null;
    target.mOrderDescBottomDate1 = null;
    target.mOrderDescBottomRemarks1 = null;
    target.mOrderDescBottomLl1 = null;
    target.showAddressName = null;
    target.showAddressPhone = null;
    target.showAddressAddress = null;
    target.orderDescBottomStatus = null;
    target.orderDescBottomDate = null;
    target.orderDescBottomRemarks = null;
    target.mPendingPaymentDelivery = null;
    target.pendingPaymentInvoiceTitle = null;
    target.payInfoType = null;
    target.payInfoDate = null;
    target.payInfoPrice = null;
    target.infoName = null;
    target.mLogisticsInfoLogisticsNo = null;
    target.infoTime = null;
    target.infoContent = null;
    target.statusRemindLL = null;
    target.mStatusRemind = null;
    target.contact = null;
    target.phone = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds through target. Nulling the stored reference then drops this binding's hold
    // on the view. Each field was set in the constructor, so none is null here on the first call.
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
    view2131231726.setOnClickListener(null);
    view2131231726 = null;
    view2131231892.setOnClickListener(null);
    view2131231892 = null;
    view2131231555.setOnClickListener(null);
    view2131231555 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231768.setOnClickListener(null);
    view2131231768 = null;
    view2131231910.setOnClickListener(null);
    view2131231910 = null;
    view2131231727.setOnClickListener(null);
    view2131231727 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    // The back view and the second copy view are reachable only through these fields. Skipping
    // them would leave their listeners, and so the activity, attached.
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131231911.setOnClickListener(null);
    view2131231911 = null;
  }
}
