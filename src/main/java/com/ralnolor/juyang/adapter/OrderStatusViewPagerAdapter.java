/*
 * Feeds a fixed list of OrderStatusFragment pages to a ViewPager and takes each page's title from
 * a parallel string list at the same index. The page count comes from the fragment list, and the
 * titles list must have at least that many entries or getPageTitle throws.
 */
package com.ralnolor.juyang.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralnolor.juyang.fragment.OrderStatusFragment;

import java.util.List;

/**
 * ViewPager  常规Adapter
 */
public class OrderStatusViewPagerAdapter extends FragmentPagerAdapter {


    private List<String> mDatas;
    private Context mContext;
    private List<OrderStatusFragment> mFragment;
    public OrderStatusViewPagerAdapter(FragmentManager fm, Context context, List<String> datas, List<OrderStatusFragment> fragment) {
        super(fm);
        mContext = context;
        mDatas = datas;
        mFragment = fragment;
    }
    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of failing.
        return mFragment != null ? mFragment.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position);
    }


}
