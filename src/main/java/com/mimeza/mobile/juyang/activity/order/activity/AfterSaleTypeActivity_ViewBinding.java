/*
 * Wires the after-sale type screen's views into fields of an AfterSaleTypeActivity and routes
 * clicks on three views to that activity's single onViewClicked method, which must tell them apart
 * by view id. The constructor looks up every view under the given root and keeps the clickable
 * ones. unbind later nulls the activity fields and detaches the listeners, and it may run only
 * once per binding.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class AfterSaleTypeActivity_ViewBinding implements Unbinder {
    private AfterSaleTypeActivity target;

    private View view2131230811;
    private View view2131230845;
    private View view2131230812;

    public AfterSaleTypeActivity_ViewBinding(AfterSaleTypeActivity target) {
        // With no root given, the activity's window decor view is searched, so setContentView must
        // already have run or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public AfterSaleTypeActivity_ViewBinding(final AfterSaleTypeActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.viewAfterSaleTypeGoodsMoney = Utils.findRequiredView(source, R.id.view_after_sale_type_goods_money, "field 'viewAfterSaleTypeGoodsMoney'");
        // Utils.findRequiredView fails with an error naming this field and method if the layout
        // lacks the view, so a missing id shows up at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.after_sale_type_goods_money_ll, "field 'afterSaleTypeGoodsMoneyLl' and method 'onViewClicked'");
        target.afterSaleTypeGoodsMoneyLl = Utils.castView(view, R.id.after_sale_type_goods_money_ll, "field 'afterSaleTypeGoodsMoneyLl'", LinearLayout.class);
        view2131230811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.after_sale_type_money_ll, "method 'onViewClicked'");
        view2131230812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AfterSaleTypeActivity target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.viewAfterSaleTypeGoodsMoney = null;
        target.afterSaleTypeGoodsMoneyLl = null;

        // Removing each listener drops the anonymous listener that captured target, so the view no
        // longer keeps the activity reachable.
        view2131230811.setOnClickListener(null);
        view2131230811 = null;
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
        view2131230812.setOnClickListener(null);
        view2131230812 = null;
    }
}
