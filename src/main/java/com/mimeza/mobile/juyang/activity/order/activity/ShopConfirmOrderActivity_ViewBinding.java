/*
 * Binds the shop confirm-order screen's views to ShopConfirmOrderActivity fields. It forwards
 * clicks from ten views to the activity's single onViewClicked(View) handler: the sir and madam
 * options, the reduce and add buttons, the three pay-type rows, the coupon row, back and the
 * confirm button. Construction resolves every id against a root view, which defaults to the
 * activity window's decor view, and stores each clickable view. unbind uses those stored views to
 * strip the listeners after nulling the activity's fields. It works once; a repeat call throws
 * IllegalStateException.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ShopConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShopConfirmOrderActivity target;

  /**
   * References to the clickable views, kept so unbind can remove their listeners. Several of them
   * (back, reduce, add, the pay-type rows and the coupon row) have no field on the activity.
   */
  private View shopOrderInfoSirView;
  private View shopOrderInfoMadamView;
  private View confirmOrderBtView;
  private View backView;
  private View shopConfirmOrderReduceView;
  private View shopConfirmOrderAddView;
  private View payTypeWechatLlView;
  private View payTypeAlipayLlView;
  private View payTypeBankLlView;
  private View shopConfirmOrderChoiceCouponView;

  /**
   * Resolves ids within the window's decor view, so the activity's content must already be set
   * before this runs.
   */
  public ShopConfirmOrderActivity_ViewBinding(ShopConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view whose class does not match the requested one, makes the
   * ButterKnife Utils call throw IllegalStateException naming the field. The whole binding then
   * fails before any listener below is attached.
   */
  public ShopConfirmOrderActivity_ViewBinding(final ShopConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Found as a plain View first so the same instance can serve as the typed field, the click
    // source and the stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.shop_order_info_sir, "field 'mShopOrderInfoSir' and method 'onViewClicked'");
    target.mShopOrderInfoSir = Utils.castView(view, R.id.shop_order_info_sir, "field 'mShopOrderInfoSir'", TextView.class);
    shopOrderInfoSirView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
    // main thread. The clicked view is passed on so the single handler can receive it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_order_info_madam, "field 'mShopOrderInfoMadam' and method 'onViewClicked'");
    target.mShopOrderInfoMadam = Utils.castView(view, R.id.shop_order_info_madam, "field 'mShopOrderInfoMadam'", TextView.class);
    shopOrderInfoMadamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopConfirmOrderNum = Utils.findRequiredViewAsType(source, R.id.shop_confirm_order_num, "field 'mShopConfirmOrderNum'", TextView.class);
    // Each pay-type check is bound as a display field only. The clicks come from the matching
    // pay_type_*_ll rows bound further down, which have no activity field.
    target.mPayTypeWechatCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_wechat_check, "field 'mPayTypeWechatCheck'", TextView.class);
    target.mPayTypeAlipayCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_alipay_check, "field 'mPayTypeAlipayCheck'", TextView.class);
    target.mPayTypeBankCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_check, "field 'mPayTypeBankCheck'", TextView.class);
    target.mShopOrderInfoNameLl = Utils.findRequiredViewAsType(source, R.id.shop_order_info_name_ll, "field 'mShopOrderInfoNameLl'", LinearLayout.class);
    target.mShopConfirmOrderTimeLl = Utils.findRequiredViewAsType(source, R.id.shop_confirm_order_time_ll, "field 'mShopConfirmOrderTimeLl'", LinearLayout.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    // The phone, name and remarks views must be EditText in the layout. Declaring them as any
    // other class fails the type check.
    target.mShopOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.shop_order_info_phone, "field 'mShopOrderInfoPhone'", EditText.class);
    target.mShopOrderInfoName = Utils.findRequiredViewAsType(source, R.id.shop_order_info_name, "field 'mShopOrderInfoName'", EditText.class);
    target.mShopOrderInfoRemarks = Utils.findRequiredViewAsType(source, R.id.shop_order_info_remarks, "field 'mShopOrderInfoRemarks'", EditText.class);
    target.mConfirmOrderBottomPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_bottom_price, "field 'mConfirmOrderBottomPrice'", TextView.class);
    target.confirmOrderBottomPriceSymbol = Utils.findRequiredViewAsType(source, R.id.confirm_order_bottom_price_symbol, "field 'confirmOrderBottomPriceSymbol'", TextView.class);
    target.mShopTimeDate = Utils.findRequiredViewAsType(source, R.id.shop_time_date, "field 'mShopTimeDate'", TextView.class);
    target.mShopTimeMember = Utils.findRequiredViewAsType(source, R.id.shop_time_member, "field 'mShopTimeMember'", TextView.class);
    target.shopConfirmOrderChoiceCouponPrice = Utils.findRequiredViewAsType(source, R.id.shop_confirm_order_choice_coupon_price, "field 'shopConfirmOrderChoiceCouponPrice'", TextView.class);
    // The confirm button is both a field and a click source, like the sir and madam options above.
    view = Utils.findRequiredView(source, R.id.confirm_order_bt, "field 'confirmOrderBt' and method 'onViewClicked'");
    target.confirmOrderBt = Utils.castView(view, R.id.confirm_order_bt, "field 'confirmOrderBt'", TextView.class);
    confirmOrderBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.mShopConfirmOrderTotalprice = Utils.findRequiredViewAsType(source, R.id.shop_confirm_order_totalprice, "field 'mShopConfirmOrderTotalprice'", TextView.class);
    target.mShopConfirmOrderTotalpriceLl = Utils.findRequiredViewAsType(source, R.id.shop_confirm_order_totalprice_ll, "field 'mShopConfirmOrderTotalpriceLl'", LinearLayout.class);
    // From here on, views only forward clicks. The activity sees them solely as the argument to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_confirm_order_reduce, "method 'onViewClicked'");
    shopConfirmOrderReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_confirm_order_add, "method 'onViewClicked'");
    shopConfirmOrderAddView = view;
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
    view = Utils.findRequiredView(source, R.id.pay_type_bank_ll, "method 'onViewClicked'");
    payTypeBankLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_confirm_order_choice_coupon, "method 'onViewClicked'");
    shopConfirmOrderChoiceCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror every field assigned in the constructor. A field bound there but not
    // cleared here keeps its view reachable from the activity after unbinding.
    target.mTitle = null;
    target.mShopOrderInfoSir = null;
    target.mShopOrderInfoMadam = null;
    target.mShopConfirmOrderNum = null;
    target.mPayTypeWechatCheck = null;
    target.mPayTypeAlipayCheck = null;
    target.mPayTypeBankCheck = null;
    target.mShopOrderInfoNameLl = null;
    target.mShopConfirmOrderTimeLl = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.mShopOrderInfoPhone = null;
    target.mShopOrderInfoName = null;
    target.mShopOrderInfoRemarks = null;
    target.mConfirmOrderBottomPrice = null;
    target.confirmOrderBottomPriceSymbol = null;
    target.mShopTimeDate = null;
    target.mShopTimeMember = null;
    target.shopConfirmOrderChoiceCouponPrice = null;
    target.confirmOrderBt = null;
    target.linContent = null;
    target.mShopConfirmOrderTotalprice = null;
    target.mShopConfirmOrderTotalpriceLl = null;

    // The listeners capture target, so each one is removed from its view before the stored
    // reference is dropped. The view then no longer points back to the activity, and this binding
    // no longer holds the view.
    shopOrderInfoSirView.setOnClickListener(null);
    shopOrderInfoSirView = null;
    shopOrderInfoMadamView.setOnClickListener(null);
    shopOrderInfoMadamView = null;
    confirmOrderBtView.setOnClickListener(null);
    confirmOrderBtView = null;
    backView.setOnClickListener(null);
    backView = null;
    shopConfirmOrderReduceView.setOnClickListener(null);
    shopConfirmOrderReduceView = null;
    shopConfirmOrderAddView.setOnClickListener(null);
    shopConfirmOrderAddView = null;
    payTypeWechatLlView.setOnClickListener(null);
    payTypeWechatLlView = null;
    payTypeAlipayLlView.setOnClickListener(null);
    payTypeAlipayLlView = null;
    payTypeBankLlView.setOnClickListener(null);
    payTypeBankLlView = null;
    shopConfirmOrderChoiceCouponView.setOnClickListener(null);
    shopConfirmOrderChoiceCouponView = null;
  }
}
