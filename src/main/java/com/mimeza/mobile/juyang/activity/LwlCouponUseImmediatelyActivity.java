/*
 * A three-tab coupon screen ("默认", "销量", "价格"), with each tab backed by an LwlCouponImmeFragment.
 * initTabs builds the tabs and fragments in one loop, so tab i and page i always match. Selecting
 * a tab moves the ViewPager, and a page swipe selects the tab, with a guard that stops the two
 * from retriggering each other. Only the last tab uses a custom view, and the listener sets its
 * text color by hand on select and unselect.
 */
package com.mimeza.mobile.juyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.fragment.LwlCouponImmeFragment;

import java.util.ArrayList;

public class LwlCouponUseImmediatelyActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are used right after this, so they must already be bound when setContentView
        // returns.
        super.setContentView(R.layout.lwl_coupon_use_immediately);

        //返回
        back.setOnClickListener(v -> finish());

        //tab配置
        initTabs();
    }

    //tab配置
    private void initTabs() {
        // All three tabs share the width evenly; an indicator height of 0 hides the underline.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorHeight(0);
        final String[] tabs = new String[]{"默认", "销量", "价格"};

        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            // Only the last tab (i == 2) gets the custom layout, so its label color is managed in
            // the listener below.
            if (i == tabs.length - 1) {
                TabLayout.Tab tab = tabLayout.newTab();
                View view = View.inflate(this, R.layout.lwl_coupon_use_imme_tab, null);
                TextView textView = view.findViewById(R.id.title);
                textView.setText(tabs[i]);
                tab.setCustomView(view);
                tabLayout.addTab(tab);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
            }
            // Each fragment receives its index as a string: "0", "1" or "2".
            fragments.add(LwlCouponImmeFragment.newInstance("" + i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This triggers onPageSelected, where the position already equals the selected
                // tab, so no second select happens.
                viewPager.setCurrentItem(tab.getPosition());
                // Only the custom last tab is recolored; the other tabs keep TabLayout's own text
                // styling.
                if (tab.getPosition() == tabs.length - 1) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.title);
                    // Color given to the last tab's label while it is selected.
                    textView.setTextColor(Color.parseColor("#EF5C06"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == tabs.length - 1) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.title);
                    // Color given back to the last tab's label when another tab is selected.
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Returns the prebuilt fragment instances by position instead of creating them on demand.
        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };

        viewPager.setAdapter(fragmentPagerAdapter);
        // With a limit of 3 and only 3 pages, every fragment stays alive as the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips select() when the tab already matches, which happens when the change began
                // from a tab tap.
                if (position != tabLayout.getSelectedTabPosition()) {
                    tabLayout.getTabAt(position).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
