/*
 * Fills rows through the project's BaseAdapter. With the city_airport_ietm layout, each bound row
 * gets a vertical nested list in airport_list, driven by a new LwlAirportListAdapter over three
 * "1" strings; the row's own item string is not used.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.mimeza.mobile.juyang.R;

import java.util.ArrayList;

public class LwlSerchAirportAdapter  extends BaseAdapter<String> {
    public LwlSerchAirportAdapter(Context context, ArrayList<String> entities, int layoutResId) {
        super(context, entities, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        // Any other layout id leaves the row as inflated.
        if (mLayoutResId == R.layout.city_airport_ietm) {
            RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.airport_list);
            // The layout manager and adapter are rebuilt on every bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ArrayList<String> list = new ArrayList<String>();
            list.add("1");
            list.add("1");
            list.add("1");
            LwlAirportListAdapter adapter = new LwlAirportListAdapter(mContext, list, R.layout.airport_list_item);
            recyclerView.setAdapter(adapter);
        }
    }
}
