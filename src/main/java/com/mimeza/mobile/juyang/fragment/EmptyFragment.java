/*
 * Fragment that only shows the shared include_empty layout, with no data loading or logic of its
 * own.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.mimeza.mobile.juyang.R;

/**
 *无数据的fragment 
 */
public class EmptyFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.include_empty);
    }
}
