/*
 * Binds the refund-details screen's views to fields of RefundDetailsActivity and sends clicks from
 * twelve views to the activity's single onViewClicked(View) handler. The two-argument constructor
 * does every lookup at once against a root view. The one-argument form uses the activity window's
 * decor view as that root. unbind reverses the work: it nulls each field the constructor set on
 * the activity and detaches each listener, using the View references this object keeps in its own
 * fields. Binding must come before unbind, and unbind may run only once; a second call throws
 * IllegalStateException.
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

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is also the
   * marker that the bindings have already been cleared.
   */
  private RefundDetailsActivity target;

  /**
   * Each view that gets a click listener is kept here, including ones the activity has no field
   * for (back, the left and right status views, the consult row and the door contact views).
   * unbind needs these references to remove the listeners.
   */
  private View refundStatusTopBtView;
  private View orderBottomBtContactView;
  private View orderBottomBtPhoneView;
  private View orderBottomBtBt1View;
  private View orderBottomBtBt2View;
  private View refundStatusTvView;
  private View backView;
  private View refundStatusRight1View;
  private View refundStatusLeft1View;
  private View refundStatusTopConsultLlView;
  private View doorOrderBottomBtContactView;
  private View doorOrderBottomBtPhoneView;

  /**
   * Looks up ids in the whole window content. The activity's layout must therefore already be set,
   * or the required lookups below throw.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent from source, the ButterKnife Utils call throws
   * IllegalStateException and uses the quoted description to name the field. A view of the wrong
   * class fails the same way during the cast. target is final because the anonymous listeners
   * capture it.
   */
  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRefundStatusTopTitle = Utils.findRequiredViewAsType(source, R.id.refund_status_top_title, "field 'mRefundStatusTopTitle'", TextView.class);
    target.mRefundStatusTopTime = Utils.findRequiredViewAsType(source, R.id.refund_status_top_time, "field 'mRefundStatusTopTime'", TextView.class);
    target.mRefundStatusTopContent = Utils.findRequiredViewAsType(source, R.id.refund_status_top_content, "field 'mRefundStatusTopContent'", TextView.class);
    target.mRefundStatusTopContentLl = Utils.findRequiredViewAsType(source, R.id.refund_status_top_content_ll, "field 'mRefundStatusTopContentLl'", LinearLayout.class);
    // A view that is both a field and a click source is found once as a plain View. It is then
    // cast separately for the field, and that same instance is stored so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.refund_status_top_bt, "field 'mRefundStatusTopBt' and method 'onViewClicked'");
    target.mRefundStatusTopBt = Utils.castView(view, R.id.refund_status_top_bt, "field 'mRefundStatusTopBt'", TextView.class);
    refundStatusTopBtView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts to the main thread re-enables clicks. A rapid double tap therefore reaches
    // onViewClicked once. Each listener passes the clicked view, so the single handler receives
    // the source with every click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefundStatusTopBusinessTv1 = Utils.findRequiredViewAsType(source, R.id.refund_status_top_business_tv1, "field 'mRefundStatusTopBusinessTv1'", TextView.class);
    target.mRefundStatusTopBusinessTv2 = Utils.findRequiredViewAsType(source, R.id.refund_status_top_business_tv2, "field 'mRefundStatusTopBusinessTv2'", TextView.class);
    target.mRefundStatusTopBusinessTv3 = Utils.findRequiredViewAsType(source, R.id.refund_status_top_business_tv3, "field 'mRefundStatusTopBusinessTv3'", TextView.class);
    target.mRefundStatusTopConsultParentLl = Utils.findRequiredViewAsType(source, R.id.refund_status_top_consult_parent_ll, "field 'mRefundStatusTopConsultParentLl'", LinearLayout.class);
    target.mDoorOrderBottomBtLl = Utils.findRequiredViewAsType(source, R.id.door_order_bottom_bt_ll, "field 'mDoorOrderBottomBtLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "field 'mOrderBottomBtContact' and method 'onViewClicked'");
    target.mOrderBottomBtContact = Utils.castView(view, R.id.order_bottom_bt_contact, "field 'mOrderBottomBtContact'", LinearLayout.class);
    orderBottomBtContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "field 'mOrderBottomBtPhone' and method 'onViewClicked'");
    target.mOrderBottomBtPhone = Utils.castView(view, R.id.order_bottom_bt_phone, "field 'mOrderBottomBtPhone'", LinearLayout.class);
    orderBottomBtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderBottomBtLl = Utils.findRequiredViewAsType(source, R.id.order_bottom_bt_ll, "field 'mOrderBottomBtLl'", LinearLayout.class);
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
    target.mRefundDetailsTypeDesc = Utils.findRequiredViewAsType(source, R.id.refund_details_type_desc, "field 'mRefundDetailsTypeDesc'", TextView.class);
    target.mRefundDetailsStatusDesc = Utils.findRequiredViewAsType(source, R.id.refund_details_status_desc, "field 'mRefundDetailsStatusDesc'", TextView.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    // Field names and ids do not match here (refundDetailsTv is bound to refund_details_yy,
    // refundOrderId to refund_details_orderid). When changing the layout, search by id rather than
    // by field name.
    target.refundDetailsTv = Utils.findRequiredViewAsType(source, R.id.refund_details_yy, "field 'refundDetailsTv'", TextView.class);
    target.refundOrderId = Utils.findRequiredViewAsType(source, R.id.refund_details_orderid, "field 'refundOrderId'", TextView.class);
    target.refundPayMoney = Utils.findRequiredViewAsType(source, R.id.refund_pay_money, "field 'refundPayMoney'", TextView.class);
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    target.refund_ll_return = Utils.findRequiredViewAsType(source, R.id.refund_ll_return, "field 'refund_ll_return'", LinearLayout.class);
    target.refund_details_lxll = Utils.findRequiredViewAsType(source, R.id.refund_details_lxll, "field 'refund_details_lxll'", LinearLayout.class);
    target.layout_refund_status_top_ll = Utils.findRequiredViewAsType(source, R.id.layout_refund_status_top_ll, "field 'layout_refund_status_top_ll'", LinearLayout.class);
    target.mRefundDetailsStatusDescLl = Utils.findRequiredViewAsType(source, R.id.refund_details_status_desc_ll, "field 'mRefundDetailsStatusDescLl'", LinearLayout.class);
    // statusView is bound as a plain View with no cast, so a widget of any type with this id is
    // accepted.
    target.statusView = Utils.findRequiredView(source, R.id.refund_status_v, "field 'statusView'");
    view = Utils.findRequiredView(source, R.id.refund_status_tv, "field 'statusTv' and method 'onViewClicked'");
    target.statusTv = Utils.castView(view, R.id.refund_status_tv, "field 'statusTv'", TextView.class);
    refundStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views get only a listener and no activity field. The activity sees them only
    // as the argument passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_status_right1, "method 'onViewClicked'");
    refundStatusRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_status_left1, "method 'onViewClicked'");
    refundStatusLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_status_top_consult_ll, "method 'onViewClicked'");
    refundStatusTopConsultLlView = view;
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
  }

  @Override
  public void unbind() {
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared. A field added there needs a
    // matching line here, or the activity keeps holding that view after unbinding.
    target.mTitle = null;
    target.mRefundStatusTopTitle = null;
    target.mRefundStatusTopTime = null;
    target.mRefundStatusTopContent = null;
    target.mRefundStatusTopContentLl = null;
    target.mRefundStatusTopBt = null;
    target.mRefundStatusTopBusinessTv1 = null;
    target.mRefundStatusTopBusinessTv2 = null;
    target.mRefundStatusTopBusinessTv3 = null;
    target.mRefundStatusTopConsultParentLl = null;
    target.mDoorOrderBottomBtLl = null;
    target.mOrderBottomBtContact = null;
    target.mOrderBottomBtPhone = null;
    target.mOrderBottomBtLl = null;
    target.mOrderBottomBtBt1 = null;
    target.mOrderBottomBtBt2 = null;
    target.mRefundDetailsTypeDesc = null;
    target.mRefundDetailsStatusDesc = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.refundDetailsTv = null;
    target.refundOrderId = null;
    target.refundPayMoney = null;
    target.refundMoney = null;
    target.refundTime = null;
    target.refund_ll_return = null;
    target.refund_details_lxll = null;
    target.layout_refund_status_top_ll = null;
    target.mRefundDetailsStatusDescLl = null;
    target.statusView = null;
    target.statusTv = null;

    // Each listener captures target, so removing it breaks the reference from the view back to the
    // activity. The stored View fields make this possible even for views the activity holds no
    // field for. Each stored reference is then dropped so this binding releases the views as well.
    refundStatusTopBtView.setOnClickListener(null);
    refundStatusTopBtView = null;
    orderBottomBtContactView.setOnClickListener(null);
    orderBottomBtContactView = null;
    orderBottomBtPhoneView.setOnClickListener(null);
    orderBottomBtPhoneView = null;
    orderBottomBtBt1View.setOnClickListener(null);
    orderBottomBtBt1View = null;
    orderBottomBtBt2View.setOnClickListener(null);
    orderBottomBtBt2View = null;
    refundStatusTvView.setOnClickListener(null);
    refundStatusTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    refundStatusRight1View.setOnClickListener(null);
    refundStatusRight1View = null;
    refundStatusLeft1View.setOnClickListener(null);
    refundStatusLeft1View = null;
    refundStatusTopConsultLlView.setOnClickListener(null);
    refundStatusTopConsultLlView = null;
    doorOrderBottomBtContactView.setOnClickListener(null);
    doorOrderBottomBtContactView = null;
    doorOrderBottomBtPhoneView.setOnClickListener(null);
    doorOrderBottomBtPhoneView = null;
  }
}
