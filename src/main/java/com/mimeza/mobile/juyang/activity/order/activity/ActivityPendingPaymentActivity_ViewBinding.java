/*
 * Wires ActivityPendingPaymentActivity to its layout for ButterKnife. The constructor looks up
 * each view the activity uses and stores it in the activity's fields. For every clickable id it
 * attaches a click listener that forwards to onViewClicked. Views that carry a listener are also
 * kept in fields of this class, so unbind can detach their listeners later. The binding must be
 * created after the activity's content view is set. unbind clears both the activity's fields and
 * the listeners, and the same instance cannot be unbound a second time.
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

public class ActivityPendingPaymentActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private ActivityPendingPaymentActivity target;

    /**
     * Each of these ten fields keeps one clickable view so that unbind can remove its listener;
     * they serve no other purpose.
     */
    private View view2131231725;
    private View view2131231726;
    private View view2131230772;
    private View view2131230845;
    private View view2131231910;
    private View view2131231903;
    private View view2131231899;
    private View view2131231901;
    private View view2131231727;
    private View view2131231729;

    /**
     * Used by ButterKnife.bind(activity). It searches the window's decor view, so views are found
     * only after setContentView has run.
     */
    public ActivityPendingPaymentActivity_ViewBinding(ActivityPendingPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root every lookup searches. The local view is reused for each clickable view
     * in turn.
     */
    public ActivityPendingPaymentActivity_ViewBinding(final ActivityPendingPaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPayTypeWechatCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_wechat_check, "field 'mPayTypeWechatCheck'", TextView.class);
        target.mPayTypeAlipayCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_alipay_check, "field 'mPayTypeAlipayCheck'", TextView.class);
        target.mPayTypeBankCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_check, "field 'mPayTypeBankCheck'", TextView.class);
        target.mActivityPeopleInfoImg = Utils.findRequiredViewAsType(source, R.id.activity_people_info_img, "field 'mActivityPeopleInfoImg'", ImageView.class);
        // A view that is both a field and a click target is found once, cast into the field, kept
        // for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1' and method 'onViewClicked'");
        target.mOrderBottomBtBt1 = Utils.castView(view, R.id.order_bottom_bt_bt1, "field 'mOrderBottomBtBt1'", TextView.class);
        view2131231725 = view;
        // DebouncingOnClickListener ignores further taps on any debounced view until the main
        // thread has handled the current one. A fast double tap on the pay button therefore starts
        // one payment request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // Plain display views get no listener and are not kept here, because unbind only has to
        // null their fields in the activity.
        target.mOrderDescBottomLl = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_ll, "field 'mOrderDescBottomLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_pending_payment_open_ll, "field 'mActivityPendingPaymentOpenLl' and method 'onViewClicked'");
        target.mActivityPendingPaymentOpenLl = Utils.castView(view, R.id.activity_pending_payment_open_ll, "field 'mActivityPendingPaymentOpenLl'", LinearLayout.class);
        view2131230772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity sets the layout manager and scrolling behaviour on this list itself, after
        // binding.
        target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
        target.mEventTime = Utils.findRequiredViewAsType(source, R.id.pending_payment_event_time, "field 'mEventTime'", TextView.class);
        target.mEventAddress = Utils.findRequiredViewAsType(source, R.id.pending_payment_event_address, "field 'mEventAddress'", TextView.class);
        target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
        target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
        target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
        target.showAddressIdCard = Utils.findRequiredViewAsType(source, R.id.show_address_idcard, "field 'showAddressIdCard'", TextView.class);
        target.orderDescBottomStatus = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_status, "field 'orderDescBottomStatus'", TextView.class);
        target.mPendingDeliverGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.pending_deliver_goods_order_no, "field 'mPendingDeliverGoodsOrderNo'", TextView.class);
        target.orderDescBottomDate = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_date, "field 'orderDescBottomDate'", TextView.class);
        target.orderDescBottomRemarks = Utils.findRequiredViewAsType(source, R.id.order_desc_bottom_remarks, "field 'orderDescBottomRemarks'", TextView.class);
        target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.pending_product_price, "field 'mProductPrice'", TextView.class);
        target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.pending_pay_price, "field 'mPayPrice'", TextView.class);
        target.status_remind_tv1 = Utils.findRequiredViewAsType(source, R.id.status_remind_tv1, "field 'status_remind_tv1'", TextView.class);
        // Back, copy, the three payment rows, contact and phone are click targets only. The
        // activity has no field for them, so the view is kept only here, for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pending_deliver_goods_copy, "method 'onViewClicked'");
        view2131231910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All three payment rows go to the same handler, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.pay_type_wechat_ll, "method 'onViewClicked'");
        view2131231903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_type_alipay_ll, "method 'onViewClicked'");
        view2131231899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_type_bank_ll, "method 'onViewClicked'");
        view2131231901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_bottom_bt_contact, "method 'onViewClicked'");
        view2131231727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_bottom_bt_phone, "method 'onViewClicked'");
        view2131231729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityPendingPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field in the activity. Any code that touches these fields afterwards
        // gets null.
        target.mTitle = null;
        target.mPayTypeWechatCheck = null;
        target.mPayTypeAlipayCheck = null;
        target.mPayTypeBankCheck = null;
        target.mActivityPeopleInfoImg = null;
        target.mOrderBottomBtBt1 = null;
        target.mOrderBottomBtBt2 = null;
        target.mOrderDescBottomLl = null;
        target.mActivityPendingPaymentOpenLl = null;
        target.mOrderGoodsInfoRecyclerview = null;
        target.mEventTime = null;
        target.mEventAddress = null;
        target.showAddressName = null;
        target.showAddressPhone = null;
        target.showAddressAddress = null;
        target.showAddressIdCard = null;
        target.orderDescBottomStatus = null;
        target.mPendingDeliverGoodsOrderNo = null;
        target.orderDescBottomDate = null;
        target.orderDescBottomRemarks = null;
        target.mProductPrice = null;
        target.mPayPrice = null;
        target.status_remind_tv1 = null;

        // Removes each stored view's listener and then drops the reference. The anonymous
        // listeners capture target, so clearing them stops the views from keeping the activity
        // reachable.
        view2131231725.setOnClickListener(null);
        view2131231725 = null;
        view2131231726.setOnClickListener(null);
        view2131231726 = null;
        view2131230772.setOnClickListener(null);
        view2131230772 = null;
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
        view2131231910.setOnClickListener(null);
        view2131231910 = null;
        view2131231903.setOnClickListener(null);
        view2131231903 = null;
        view2131231899.setOnClickListener(null);
        view2131231899 = null;
        view2131231901.setOnClickListener(null);
        view2131231901 = null;
        view2131231727.setOnClickListener(null);
        view2131231727 = null;
        view2131231729.setOnClickListener(null);
        view2131231729 = null;
    }
}
