/*
 * Fills MoneyWithdrawActivity's view fields from the layout by id, hooks the withdraw button to
 * onViewClicked, and clears it all again on unbind. The one-argument constructor uses the window's
 * decor view as the search root. The two-argument constructor does each lookup and fails if a
 * required view is missing or of the wrong type. The button's listener debounces clicks before
 * calling the activity.
 */
package com.mimeza.mobile.juyang.activity.withdraw.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class MoneyWithdrawActivity_ViewBinding implements Unbinder {
    private MoneyWithdrawActivity target;

    /**
     * Holds the withdraw button view so unbind can detach its click listener.
     */
    private View view2131231665;

    public MoneyWithdrawActivity_ViewBinding(MoneyWithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoneyWithdrawActivity_ViewBinding(final MoneyWithdrawActivity target, View source) {
        this.target = target;

        View view;
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.whithdraw_money, "field 'mMoney'", TextView.class);
        target.mWhMoney = Utils.findRequiredViewAsType(source, R.id.whithdraw_wh_money, "field 'mWhMoney'", TextView.class);
        target.mExMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_extracted_money, "field 'mExMoney'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.withdraw_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.progressBarLarge = Utils.findRequiredViewAsType(source, R.id.progressBarLarge, "field 'progressBarLarge'", ProgressBar.class);
        // Looked up once and cast separately because the same view is both stored in a field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.money_withdraw_extract_bt, "field 'money_withdraw_extract_bt' and method 'onViewClicked'");
        target.money_withdraw_extract_bt = Utils.castView(view, R.id.money_withdraw_extract_bt, "field 'money_withdraw_extract_bt'", TextView.class);
        view2131231665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
        target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    }

    @Override
    public void unbind() {
        MoneyWithdrawActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mMoney = null;
        target.mWhMoney = null;
        target.mExMoney = null;
        target.mViewPager = null;
        target.mTabLayout = null;
        target.progressBarLarge = null;
        target.money_withdraw_extract_bt = null;
        target.no_network = null;
        target.btn_refresh = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131231665.setOnClickListener(null);
        view2131231665 = null;
    }
}
