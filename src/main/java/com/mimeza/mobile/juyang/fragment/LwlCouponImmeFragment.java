/*
 * A fragment showing a refresh layout and a grid, built with a tab id in its arguments.
 * onCreateView sets the content layout and then attaches an inner adapter. That adapter inflates
 * each row from an item layout and hides the row's distribution label.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LwlGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 立即领取
 */
public class LwlCouponImmeFragment extends BaseFragment {

    SmartRefreshLayout refreshLayout;

    LwlGridView gridView;

    private BaseAdapter adapter;

    /**
     * Puts tabId in the arguments bundle under KEY_TAB_ID, so the value survives when the
     * framework re-creates the fragment.
     */
    public static LwlCouponImmeFragment newInstance(String tabId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TAB_ID", tabId);
        LwlCouponImmeFragment lwlCouponFragment = new LwlCouponImmeFragment();
        lwlCouponFragment.setArguments(bundle);
        return lwlCouponFragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.lwl_coupon_imme_fragment);
        // initGridView calls setAdapter on gridView directly, so gridView must already be assigned
        // when this line runs.
        initGridView();
    }

    private void initGridView() {
        adapter = new Adapter();
        gridView.setAdapter(adapter);
    }

    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return "1";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Uses the enclosing fragment's inflater with attachToRoot false, because the grid
            // adds the returned row itself.
            View view = LwlCouponImmeFragment.this.inflater
                    .inflate(R.layout.lwl_category_secondary_item, parent, false);

            TextView distribution = view.findViewById(R.id.distribution);
            // GONE hides the distribution label and also frees its space in the row.
            distribution.setVisibility(View.GONE);

            view.setOnClickListener((v) -> {

            });

            return view;
        }

    }
}
