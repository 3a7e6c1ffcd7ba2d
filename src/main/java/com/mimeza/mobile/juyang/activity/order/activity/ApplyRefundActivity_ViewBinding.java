/*
 * Looks up the refund application screen's text views, input fields, list and buttons under a root
 * view and assigns them to ApplyRefundActivity fields. It also sends clicks from four views to
 * that activity's one onViewClicked handler. The constructor must run after the layout exists.
 * unbind reverses it by nulling every assigned field and detaching the four listeners, and a
 * second unbind call throws.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    private ApplyRefundActivity target;

    private View view2131230845;
    private View view2131230824;
    private View view2131230834;
    private View view2131230830;

    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
        // Searching the decor view means every id below must exist in the content layout set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        // The back view is both stored as mBack and made clickable, so it is fetched once and then
        // cast; castView fails if that view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RelativeLayout.class);
        view2131230845 = view;
        // ButterKnife's DebouncingOnClickListener ignores a rapid second tap that arrives before
        // the first has been handled, so a fast double tap invokes onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mApplyRefundTypeTv = Utils.findRequiredViewAsType(source, R.id.apply_refund_type_tv, "field 'mApplyRefundTypeTv'", TextView.class);
        target.mApplyRefundReasonTv = Utils.findRequiredViewAsType(source, R.id.apply_refund_reason_tv, "field 'mApplyRefundReasonTv'", TextView.class);
        target.mApplyRefundMoney = Utils.findRequiredViewAsType(source, R.id.apply_refund_money, "field 'mApplyRefundMoney'", TextView.class);
        target.mApplyRefundEt = Utils.findRequiredViewAsType(source, R.id.apply_refund_et, "field 'mApplyRefundEt'", EditText.class);
        target.mApplyRefundPhone = Utils.findRequiredViewAsType(source, R.id.apply_refund_phone, "field 'mApplyRefundPhone'", EditText.class);
        target.mApplyRefundRecyclerview = Utils.findRequiredViewAsType(source, R.id.apply_refund_recyclerview, "field 'mApplyRefundRecyclerview'", RecyclerView.class);
        target.mApplyRefundStatusLl = Utils.findRequiredViewAsType(source, R.id.apply_refund_status_ll, "field 'mApplyRefundStatusLl'", LinearLayout.class);
        target.mApplyRefundMoneyDesc = Utils.findRequiredViewAsType(source, R.id.apply_refund_money_desc, "field 'mApplyRefundMoneyDesc'", TextView.class);
        // The submit button goes through the same find-then-cast path as back, so its field holds
        // a Button while its listener shares onViewClicked with the other three clickable views.
        view = Utils.findRequiredView(source, R.id.apply_refund_bt, "field 'mApplyRefundBt' and method 'onViewClicked'");
        target.mApplyRefundBt = Utils.castView(view, R.id.apply_refund_bt, "field 'mApplyRefundBt'", Button.class);
        view2131230824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputNum = Utils.findRequiredViewAsType(source, R.id.textInputNum, "field 'inputNum'", TextView.class);
        // The type and reason rows are only clickable and are not stored on the activity, so
        // unbind has no activity field to clear for them, only their listeners.
        view = Utils.findRequiredView(source, R.id.apply_refund_type_ll, "method 'onViewClicked'");
        view2131230834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_refund_reason_ll, "method 'onViewClicked'");
        view2131230830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyRefundActivity target = this.target;
        // target doubles as the bound flag: a null value means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mApplyRefundTypeTv = null;
        target.mApplyRefundReasonTv = null;
        target.mApplyRefundMoney = null;
        target.mApplyRefundEt = null;
        target.mApplyRefundPhone = null;
        target.mApplyRefundRecyclerview = null;
        target.mApplyRefundStatusLl = null;
        target.mApplyRefundMoneyDesc = null;
        target.mApplyRefundBt = null;
        target.inputNum = null;

        // Detaching each listener releases the anonymous instance that captured target, so the
        // views stop keeping the activity reachable.
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
        view2131230824.setOnClickListener(null);
        view2131230824 = null;
        view2131230834.setOnClickListener(null);
        view2131230834 = null;
        view2131230830.setOnClickListener(null);
        view2131230830 = null;
    }
}
