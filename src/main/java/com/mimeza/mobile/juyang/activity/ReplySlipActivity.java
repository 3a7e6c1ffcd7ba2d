/*
 * Sets up the receipt screen with a back button, a fixed title and a two-page pager whose tabs
 * follow TITLES.
 */
package com.mimeza.mobile.juyang.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.fragment.ReplySlipFragment;

/**
 * Receipts ("回执单") in two ReplySlipFragment tabs, valid ("有效") and invalid ("无效"); it opens on
 * the valid tab.
 */
public class ReplySlipActivity extends BaseActivity {
    /**
     * The array order is the tab order, so index 0 is the tab shown first. Each label is also the
     * argument ReplySlipFragment.newInstance receives.
     */
    private static final String[] TITLES = {"有效", "无效"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_title_tab_pager);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText("我的回执单");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // position is 0 or 1, bounded by getCount.
                return ReplySlipFragment.newInstance(TITLES[position]);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // With two pages, a limit of 2 keeps both alive, so switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(TITLES.length);
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
    }
}
