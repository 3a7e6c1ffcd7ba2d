/*
 * Shows the order screen as a tab strip over a ViewPager of five order-state pages built from
 * TITLES, and jumps to the refund page when a refund is applied elsewhere. The fragment is
 * subscribed to the default EventBus from onCreate to onDestroy, so an event can arrive before
 * onCreateView has built the pager, and the handler guards against that.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.LwlOrderStatusViewPagerAdapter;
import com.mimeza.mobile.juyang.base.MessageEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Orders tab of the home screen: one LwlOrderStatusFragment per order state, named by the tab
 * labels that LwlOrderStatusFragment maps to state codes. Event 3102 (refund applied) opens the
 * refund tab.
 */
public class MyOrderFragment extends BaseFragment {
    private static final List<String> TITLES = Arrays.asList("全部", "待付款", "待使用/收货", "待评价", "退款");
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.lwl_title_tab_pager);
        findViewById(R.id.back).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title)).setText("我的订单");
        List<LwlOrderStatusFragment> fragments = new ArrayList<>();
        // Pages are added in TITLES order, and the same list labels the tabs, so tab i always
        // matches page i.
        for (String title : TITLES) fragments.add(LwlOrderStatusFragment.getInstance(title));
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new LwlOrderStatusViewPagerAdapter(getChildFragmentManager(), getActivity(), TITLES, fragments, null));
        // A limit of five, more than the four neighbours any page has, keeps every page alive
        // instead of rebuilding it when it is swiped away.
        viewPager.setOffscreenPageLimit(TITLES.size());
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // viewPager is null until onCreateView runs, and the event can come earlier because
        // registration happens in onCreate.
        if (event.getCode() == MessageEvent.APPLY_REFUND_UPDATE_DATA_ORDERLIST && viewPager != null) {
            // indexOf gives 4 for the refund title; false switches pages without the scrolling
            // animation.
            viewPager.setCurrentItem(TITLES.indexOf("退款"), false);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
