/*
 * Minimal tab fragment that stores a tab id argument, sets a standard layout and writes tabId into
 * its text view.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.mimeza.mobile.juyang.R;

/**
 * 标准的Fragment实现
 */
public class StandardFragment extends BaseFragment {

    TextView textView;
    RecyclerView recyclerView;

    /**
     * The id is stored in the arguments bundle under the key KEY_TAB_ID.
     */
    public static StandardFragment newInstance(String tabId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TAB_ID", tabId);
        StandardFragment fragment = new StandardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.lwl_fragment_standard);
        textView.setText(tabId);
    }
}
