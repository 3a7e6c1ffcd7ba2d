/*
 * Builds a three-tab pager of MyCouponFragment pages on the shared title, tab and pager layout.
 * The coupon type picks both the screen title and the first tab label.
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
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.fragment.MyCouponFragment;

/**
 * My coupons, one MyCouponFragment tab per coupon state. The "COUPONTYPE" extra picks platform
 * coupons (1) or shop coupon codes (2); the tab labels are the ones MyCouponFragment maps to
 * states for that type.
 */
public class MyCouponActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_title_tab_pager);
        // A missing extra defaults to 1, so callers that pass nothing get the platform coupon
        // screen.
        int couponType = getIntent().getIntExtra(LwlConstant.Trans.KEY_COUPONTYPE, 1);
        // Only the first label depends on type: 2 gives 待使用, and any other value gives 未使用. Each
        // label is also the argument its fragment is created with.
        String[] titles = {couponType == 2 ? "待使用" : "未使用", "已使用", "已过期"};
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(couponType == 2 ? "我的商家优惠券" : "我的优惠券");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for positions that have no fragment yet. titles is
                // captured from onCreate and shared by all three adapter methods, so the positions
                // run 0 to 2.
                return MyCouponFragment.newInstance(couponType, titles[position]);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit of 3 keeps every page alive, because with three tabs a page has at most two
        // neighbours; switching tabs never destroys a fragment.
        viewPager.setOffscreenPageLimit(titles.length);
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
    }
}
