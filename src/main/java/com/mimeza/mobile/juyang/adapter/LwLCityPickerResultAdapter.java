/*
 * Shows city search results as a list of strings, one row per entry, and passes a row tap to the
 * OnItemClickListener with the row position. Views come from ButterKnife through the @BindView
 * fields on the holder. The string list is kept by reference, and a null list gives zero rows.
 */
package com.mimeza.mobile.juyang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;

public class LwLCityPickerResultAdapter extends RecyclerView.Adapter<LwLCityPickerResultAdapter.LwLCityPickerResultViewHolder> {
    private List<String> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public LwLCityPickerResultAdapter(List<String> datas, OnItemClickListener clickListener) {
        mDatas = datas;
        mOnItemClickListener = clickListener;
    }

    @Override
    public LwLCityPickerResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LwLCityPickerResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lwl_layout_item_city_picker_result, parent, false));
    }

    @Override
    public void onBindViewHolder(LwLCityPickerResultViewHolder holder, final int position) {
        // Only a non-empty entry sets the title; otherwise the row keeps whatever text it already
        // had.
        if (AppUtils.notIsEmpty(mDatas.get(position))) {
            holder.mItemCityPickResultTitle.setText(mDatas.get(position));
        }
        // A click calls the listener without a null check, so the constructor must receive a
        // non-null listener.
        holder.mItemCityPickResultRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time.
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class LwLCityPickerResultViewHolder extends RecyclerView.ViewHolder {

        /**
         * These annotated ids are the views the generated binding looks up, and the two must
         * agree.
         */
        @BindView(R.id.item_city_pick_result_title)
        TextView mItemCityPickResultTitle;
        @BindView(R.id.item_city_pick_result_root)
        LinearLayout mItemCityPickResultRoot;

        public LwLCityPickerResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
