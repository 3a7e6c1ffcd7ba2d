/*
 * A search filter screen fragment that inflates lwl_fragment_seach_screen and holds fields for its
 * drop-down menu, filter labels, frames and icons, which its binding class fills. newInstance
 * stores a category id and a search key in the fragment arguments, and onCreateView sets the
 * content view.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LwlDropDownMenuView;

/**
 * 筛选---搜索详情
 *
 */
public class LwlSeachScreenShopFragment extends BaseFragment {

    LwlDropDownMenuView lwlSeachScreenDdwv;
    TextView lwlSeachScreenAll;
    TextView lwlSeachScreenSort;
    TextView lwlSeachScreenCommercialArea;
    TextView lwlSeachScreenClassification;
    FrameLayout lwlSeachScreenSortFl;
    FrameLayout lwlSeachScreenCommercialAreaFl;
    FrameLayout lwlSeachScreenClassificationFl;
    ImageView lwlSeachScreenSortImg;
    ImageView lwlSeachScreenCommercialAreaImg;
    ImageView lwlSeachScreenClassificationImg;
    ImageView lwlSeachScreenSortFlImg;
    ImageView lwlSeachScreenCommercialAreaFlImg;
    ImageView lwlSeachScreenClassificationFlImg;
    View viewLine;
    private String categoryUuid;
    /**
     * Starts as an empty string rather than null.
     */
    private String searchKey = "";

    /**
     * Values go into the arguments under the keys categoryUuid and searchKey; a null categoryUuid
     * is stored as given.
     */
    public static LwlSeachScreenShopFragment newInstance(String categoryUuid, String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryUuid", categoryUuid);
        bundle.putString("searchKey", searchKey);

        LwlSeachScreenShopFragment instance = new LwlSeachScreenShopFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The base class setup runs before the layout is set as content.
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.lwl_fragment_seach_screen);
    }
}
