/*
 * Adapts a list of strings to rows of the given layout through BaseAdapter; its convert hook
 * leaves every row as inflated.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;

import java.util.ArrayList;

public class LwlAirportListAdapter extends BaseAdapter<String> {

    public LwlAirportListAdapter(Context context, ArrayList<String> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {

    }
}
