/*
 * Feeds a ViewPager with order status tabs. Each page is the fragment at the same index in the
 * supplied fragment list and takes its tab title from the string list. The page count follows the
 * fragment list, so the title list needs at least as many entries or getPageTitle fails.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mimeza.mobile.juyang.fragment.LwlOrderStatusFragment;

import java.util.List;

public class LwlOrderStatusViewPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<String> mDatas;
    private List<LwlOrderStatusFragment> mFragment;
    private List<Integer> mInteger;

    public LwlOrderStatusViewPagerAdapter(FragmentManager fm, Context context, List<String> datas, List<LwlOrderStatusFragment> fragments, List<Integer> mInteger) {
        super(fm);
        mContext = context;
        mDatas = datas;
        mFragment = fragments;
        this.mInteger = mInteger;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is attached yet for the position;
        // here it returns the fragment built beforehand instead of creating one.
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment != null ? mFragment.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position);
    }
}
