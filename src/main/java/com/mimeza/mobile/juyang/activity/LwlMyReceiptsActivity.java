/*
 * Shows a two-tab screen whose pages are LwlMyReceiptsFragment instances created with index 0 and
 * 1, with the TabLayout and ViewPager kept in step in both directions. Both tabs carry the same
 * label text, so only the index passed to each fragment tells the pages apart. The screen opens on
 * the first page.
 */
package com.mimeza.mobile.juyang.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.fragment.LwlMyReceiptsFragment;

import java.util.ArrayList;
import java.util.List;

public class LwlMyReceiptsActivity extends BaseActivity {
	
	RelativeLayout titlebar;
    RelativeLayout back;
    TextView title;
    TabLayout tablayout;
    ViewPager viewPager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.lwl_myreceipts);
		back.setOnClickListener(v -> finish());
		title.setText("我的回执单");
		tablayout.setTabMode(TabLayout.MODE_FIXED);
		String[] titles = new String[]{"回执单","回执单"};
		List<Fragment> list = new ArrayList<>();
		// Tab i and page i are added in the same loop, so tab positions and page indexes match.
		for(int i=0;i<titles.length;i++){
			tablayout.addTab(tablayout.newTab().setText(titles[i]));
			list.add(LwlMyReceiptsFragment.newInstance(i));
		}
		tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int nowIndex = tab.getPosition();
				// Moves only when the pager is on another page, so the tab and page listeners do
				// not set each other off.
				if(nowIndex!=viewPager.getCurrentItem()){
					viewPager.setCurrentItem(nowIndex,false);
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
		// The limit equals the page count, so both pages stay loaded.
		viewPager.setOffscreenPageLimit(list.size());
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Syncs the tab strip when the user swipes between pages.
				if(position!=tablayout.getSelectedTabPosition()){
					tablayout.getTabAt(position).select();
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		
	}
}
