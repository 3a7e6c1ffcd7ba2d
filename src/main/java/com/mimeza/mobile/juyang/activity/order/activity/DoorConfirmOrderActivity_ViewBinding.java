/*
 * Finds the views of the confirm-order screen under one root view and stores them in the
 * activity's fields. It also gives six clickable views a ButterKnife debouncing click listener.
 * The constructor does all lookups and listener wiring in one pass. Every listener forwards to the
 * activity's single onViewClicked. unbind() later nulls those same fields and removes the
 * listeners, and it may run only once per binding.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

/**
 * Implements Unbinder so the activity can keep this object and release its views later through
 * unbind().
 */
public class DoorConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(); a null value marks the bindings as
   * cleared.
   */
  private DoorConfirmOrderActivity target;

  /**
   * Holds the six views given listeners, so unbind() can detach each one; the back view has no
   * activity field, so its holder here is its only reference.
   */
  private View view2131232203;

  private View view2131232206;

  private View view2131232198;

  private View view2131231123;

  private View view2131231479;

  private View view2131230845;

  /**
   * Searches the whole window from its decor view, so the activity's content must already be set;
   * otherwise the required lookups fail on the first missing ID.
   */
  public DoorConfirmOrderActivity_ViewBinding(DoorConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoorConfirmOrderActivity_ViewBinding(final DoorConfirmOrderActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast, storage and
    // listener setup.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShopOrderInfoServiceLl = Utils.findRequiredViewAsType(source, R.id.shop_order_info_service_ll, "field 'mShopOrderInfoServiceLl'", LinearLayout.class);
    // Looked up uncast rather than with findRequiredViewAsType, because the same view must also be
    // kept in a holder field and given a listener; the description string names both the field and
    // the method so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.shop_order_info_service_address, "field 'shopOrderInfoServiceAddress' and method 'onViewClicked'");
    target.shopOrderInfoServiceAddress = Utils.castView(view, R.id.shop_order_info_service_address, "field 'shopOrderInfoServiceAddress'", TextView.class);
    view2131232203 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call the handler
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the tapped view, so the activity must
        // tell them apart by that view, for example by its ID.
        target.onViewClicked(p0);
      }
    });
    // Input fields get no listener here; the activity reads their text itself.
    target.shopOrderInfoServiceDetailedAddress = Utils.findRequiredViewAsType(source, R.id.shop_order_info_service_detailed_address, "field 'shopOrderInfoServiceDetailedAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_order_info_sir, "field 'mShopOrderInfoSir' and method 'onViewClicked'");
    target.mShopOrderInfoSir = Utils.castView(view, R.id.shop_order_info_sir, "field 'mShopOrderInfoSir'", TextView.class);
    view2131232206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_order_info_madam, "field 'mShopOrderInfoMadam' and method 'onViewClicked'");
    target.mShopOrderInfoMadam = Utils.castView(view, R.id.shop_order_info_madam, "field 'mShopOrderInfoMadam'", TextView.class);
    view2131232198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopTimeTv = Utils.findRequiredViewAsType(source, R.id.shop_time_tv, "field 'mShopTimeTv'", TextView.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.shopOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.shop_order_info_phone, "field 'shopOrderInfoPhone'", EditText.class);
    target.shopOrderInfoName = Utils.findRequiredViewAsType(source, R.id.shop_order_info_name, "field 'shopOrderInfoName'", EditText.class);
    target.shopOrderInfoNameLl = Utils.findRequiredViewAsType(source, R.id.shop_order_info_name_ll, "field 'shopOrderInfoNameLl'", LinearLayout.class);
    target.shopOrderInfoRemarks = Utils.findRequiredViewAsType(source, R.id.shop_order_info_remarks, "field 'shopOrderInfoRemarks'", EditText.class);
    target.shopTimeDate = Utils.findRequiredViewAsType(source, R.id.shop_time_date, "field 'shopTimeDate'", TextView.class);
    target.shopTimeMember = Utils.findRequiredViewAsType(source, R.id.shop_time_member, "field 'shopTimeMember'", TextView.class);
    target.shopTimeOpenLl = Utils.findRequiredViewAsType(source, R.id.shop_time_open_ll, "field 'shopTimeOpenLl'", LinearLayout.class);
    target.timePendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.time_pending_deliver_goods_order_no, "field 'timePendingDeliverGoodsOrderNo'", TextView.class);
    target.timePendingDeliverGoodsCopy = Utils.findRequiredViewAsType(source, R.id.time_pending_deliver_goods_copy, "field 'timePendingDeliverGoodsCopy'", TextView.class);
    target.timeOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.time_order_desc_bottom_ll, "field 'timeOrderDescBottomLl'", LinearLayout.class);
    target.shopTimeLl = Utils.findRequiredViewAsType(source, R.id.shop_time_ll, "field 'shopTimeLl'", LinearLayout.class);
    // The confirm button is wired like the address and gender views and reaches the same handler.
    view = Utils.findRequiredView(source, R.id.door_confirm_order_bt, "field 'doorConfirmOrderBt' and method 'onViewClicked'");
    target.doorConfirmOrderBt = Utils.castView(view, R.id.door_confirm_order_bt, "field 'doorConfirmOrderBt'", Button.class);
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_info_choice_address, "field 'ivOrderInfoChoiceAddress' and method 'onViewClicked'");
    target.ivOrderInfoChoiceAddress = Utils.castView(view, R.id.iv_order_info_choice_address, "field 'ivOrderInfoChoiceAddress'", ImageView.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    // The back view is bound only for its click, so the description names just the method and no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and detaches the listeners afterwards. Each anonymous
   * listener captures target, so a view that outlives the activity would otherwise keep the
   * activity reachable.
   */
  @Override
  public void unbind() {
    DoorConfirmOrderActivity target = this.target;
    // On a second call target is already null, so the call throws instead of touching the holders,
    // which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mShopOrderInfoServiceLl = null;
    target.shopOrderInfoServiceAddress = null;
    target.shopOrderInfoServiceDetailedAddress = null;
    target.mShopOrderInfoSir = null;
    target.mShopOrderInfoMadam = null;
    target.mShopTimeTv = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.shopOrderInfoPhone = null;
    target.shopOrderInfoName = null;
    target.shopOrderInfoNameLl = null;
    target.shopOrderInfoRemarks = null;
    target.shopTimeDate = null;
    target.shopTimeMember = null;
    target.shopTimeOpenLl = null;
    target.timePendingDeliverGoodsOrderNo = null;
    target.timePendingDeliverGoodsCopy = null;
    target.timeOrderDescBottomLl = null;
    target.shopTimeLl = null;
    target.doorConfirmOrderBt = null;
    target.ivOrderInfoChoiceAddress = null;
    target.linContent = null;

    // Each listener is removed before its holder is nulled, since after nulling there is no
    // reference left to reach that view.
    view2131232203.setOnClickListener(null);
    view2131232203 = null;
    view2131232206.setOnClickListener(null);
    view2131232206 = null;
    view2131232198.setOnClickListener(null);
    view2131232198 = null;
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
  }
}
