/*
 * Shows a two-tab screen with a TabLayout kept in step with a ViewPager. Tab 0 holds a
 * LwlMyDistributionFragment and tab 1 a LwlMyDistributionMarketFragment, each created with its
 * index. Selecting a tab moves the pager without animation, and swiping the pager selects the
 * matching tab. The intent's type extra picks the page shown first.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.fragment.LwlMyDistributionFragment;
import com.mimeza.mobile.juyang.fragment.LwlMyDistributionMarketFragment;

import java.util.ArrayList;
import java.util.List;

public class LwlMyDistributionActivity extends BaseActivity {


    RelativeLayout titlebar;
    RelativeLayout back;
    TextView title;
    TabLayout tablayout;
    ViewPager viewPager;
	
	
	/**
	 * Index of the page to open, taken from the intent extra type, and 0 when the extra is absent.
	 */
	private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_mydistribution);
		Intent intent = getIntent();
        if (intent != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        back.setOnClickListener(v -> finish());
        title.setText("我的分销");
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        String[] titles = new String[]{"分销记录","分销市场"};
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(titles[i]));
            // Index 0 gets the records fragment, and every other index gets the market fragment.
            if (i == 0) {
                list.add(LwlMyDistributionFragment.newInstance(i));
            } else {
                list.add(LwlMyDistributionMarketFragment.newInstance(i));
            }
        }
        tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int nowIndex = tab.getPosition();
                // Each listener acts only when the other view is on a different index, so a change
                // made by one listener does not set off the other again.
                if (nowIndex != viewPager.getCurrentItem()) {
                    viewPager.setCurrentItem(nowIndex, false);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so both pages stay loaded while switching tabs.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes between pages.
                if (position != tablayout.getSelectedTabPosition()) {
                    tablayout.getTabAt(position).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after the adapter and listeners, so onPageSelected selects the matching tab. With
        // type 0 the pager is already on page 0 and nothing changes.
        viewPager.setCurrentItem(type);
    }

}
