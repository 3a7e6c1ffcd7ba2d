/*
 * Connects ShopPendingPaymentActivity to its layout: each id is looked up under a root view,
 * stored into the activity's fields, and clickable views get a listener that forwards to
 * onViewClicked. ButterKnife.bind(activity) builds this through the one-argument constructor,
 * which uses the window's decor view as root. The constructor keeps every clicked view in its own
 * field so unbind can detach the listeners later. unbind clears the activity's fields and these
 * references, and may run only once.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

/**
 * One instance is tied to a single activity; the target field is both the link to it and the
 * marker of whether unbind has run.
 */
public class ShopPendingPaymentActivity_ViewBinding implements Unbinder {
  private ShopPendingPaymentActivity target;

  /**
   * These references exist only so unbind can remove listeners, including from views whose id is
   * bound to a method but not to any activity field.
   */
  private View shopPeopleInfoUpdateBtClickView;
  private View orderBottomBtBt1ClickView;
  private View orderBottomBtBt2ClickView;
  private View shopPendingPaymentOpenLlClickView;
  private View backClickView;
  private View payTypeWechatLlClickView;
  private View payTypeAlipayLlClickView;
  private View payTypeBankLlClickView;
  private View orderBottomBtContactClickView;
  private View orderBottomBtPhoneClickView;

  /**
   * Binding against the decor view means every id is searched in the whole window content.
   */
  public ShopPendingPaymentActivity_ViewBinding(ShopPendingPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order; any required id missing from the layout, or of the wrong type,
   * throws at once and leaves the rest unbound.
   */
  public ShopPendingPaymentActivity_ViewBinding(final ShopPendingPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The description string is used only in the exception message if the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.shop_people_info_update_bt, "field 'mShopPeopleInfoUpdateBt' and method 'onViewClicked'");
    // castView checks the already-found view against TextView, so one lookup serves both the field
    // and the click listener.
    target.mShopPeopleInfoUpdateBt = Utils.castView(view, R.id.shop_people_info_update_bt, "field 'mShopPeopleInfoUpdateBt'", TextView.class);
    shopPeopleInfoUpdateBtClickView = view;
    // DebouncingOnClickListener ignores a further click that comes before the previous one has
    // been handled, so a double tap on a button such as pay runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These check views are plain fields with no listener; clicks are taken by the surrounding
    // pay_type_*_ll rows, which the activity uses to toggle the checks' selected state.
    target.mPayTypeWechatCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_wechat_check, "field 'mPayTypeWechatCheck'", TextView.class);
    target.mPayTypeAlipayCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_alipay_check, "field 'mPayTypeAlipayCheck'", TextView.class);
    target.mPayTypeBankCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_check, "field 'mPayTypeBankCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
    target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
    orderBottomBtBt1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2' and method 'onViewClicked'");
    target.mOrderBottomBtBt2 = Utils.castView(view, R.id.order_bottom_bt_bt2, "field 'mOrderBottomBtBt2'", TextView.class);
    orderBottomBtBt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_pending_payment_open_ll, "field 'mShopPendingPaymentOpenLl' and method 'onViewClicked'");
    target.mShopPendingPaymentOpenLl = Utils.castView(view, R.id.shop_pending_payment_open_ll, "field 'mShopPendingPaymentOpenLl'", LinearLayout.class);
    shopPendingPaymentOpenLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.statusRemindLl = Utils.findRequiredViewAsType(source, R.id.status_remind_ll, "field 'statusRemindLl'", LinearLayout.class);
    target.mStatusRemind = Utils.findRequiredViewAsType(source, R.id.status_remind_tv1, "field 'mStatusRemind'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.order_details_name, "field 'mName'", TextView.class);
    target.mMoblie = Utils.findRequiredViewAsType(source, R.id.order_details_moblie, "field 'mMoblie'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.shop_time_date, "field 'mTime'", TextView.class);
    target.mMmber = Utils.findRequiredViewAsType(source, R.id.shop_time_member, "field 'mMmber'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'mPrice'", TextView.class);
    target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.order_payprice, "field 'mPayPrice'", TextView.class);
    target.mBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'mBottomStatus'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mOrderNo'", TextView.class);
    target.mBottonData = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'mBottonData'", TextView.class);
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'mRemarks'", TextView.class);
    target.mShopTimeLl = Utils.findRequiredViewAsType(source, R.id.shop_time_ll, "field 'mShopTimeLl'", LinearLayout.class);
    // findRequiredView without a cast, since the activity field is a plain View.
    target.mShopTimeLlLine = Utils.findRequiredView(source, R.id.shop_time_ll_line, "field 'mShopTimeLlLine'");
    // back and the pay-type rows are bound only to onViewClicked, so the activity gets no field
    // for them and the view is kept here alone.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_wechat_ll, "method 'onViewClicked'");
    payTypeWechatLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_alipay_ll, "method 'onViewClicked'");
    payTypeAlipayLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_bank_ll, "method 'onViewClicked'");
    payTypeBankLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact and phone buttons forward to the same handler, which passes them on to
    // PendingPaymentManager.
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "method 'onViewClicked'");
    orderBottomBtContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "method 'onViewClicked'");
    orderBottomBtPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reading target into a local and nulling the field first makes a second call throw, while the
   * local is still used to clear the activity's fields.
   */
  @Override
  public void unbind() {
    ShopPendingPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its view references; using any of them after this gives
    // a NullPointerException.
    target.mTitle = null;
    target.mShopPeopleInfoUpdateBt = null;
    target.mPayTypeWechatCheck = null;
    target.mPayTypeAlipayCheck = null;
    target.mPayTypeBankCheck = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mShopPendingPaymentOpenLl = null;
    target.mOrderDescBottomLl = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.linContent = null;
    target.statusRemindLl = null;
    target.mStatusRemind = null;
    target.mName = null;
    target.mMoblie = null;
    target.mTime = null;
    target.mMmber = null;
    target.mPrice = null;
    target.mPayPrice = null;
    target.mBottomStatus = null;
    target.mOrderNo = null;
    target.mBottonData = null;
    target.mRemarks = null;
    target.mShopTimeLl = null;
    target.mShopTimeLlLine = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold the
    // anonymous listeners that point back to the target.
    shopPeopleInfoUpdateBtClickView.setOnClickListener(null);
    shopPeopleInfoUpdateBtClickView = null;
    orderBottomBtBt1ClickView.setOnClickListener(null);
    orderBottomBtBt1ClickView = null;
    orderBottomBtBt2ClickView.setOnClickListener(null);
    orderBottomBtBt2ClickView = null;
    shopPendingPaymentOpenLlClickView.setOnClickListener(null);
    shopPendingPaymentOpenLlClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    payTypeWechatLlClickView.setOnClickListener(null);
    payTypeWechatLlClickView = null;
    payTypeAlipayLlClickView.setOnClickListener(null);
    payTypeAlipayLlClickView = null;
    payTypeBankLlClickView.setOnClickListener(null);
    payTypeBankLlClickView = null;
    orderBottomBtContactClickView.setOnClickListener(null);
    orderBottomBtContactClickView = null;
    orderBottomBtPhoneClickView.setOnClickListener(null);
    orderBottomBtPhoneClickView = null;
  }
}
