/*
 * Shows a list of string maps as the right column of a selectable list: each row's label comes
 * from "title", and the label is selected when "flag" reads "true". Rows have no image or marker,
 * so selection only changes the label's selected state. That state is reset to false on every bind
 * before the flag is applied. Clicks on the row root pass the view, untagged, and the bound
 * position to the listener given at construction.
 */
package com.mimeza.mobile.juyang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class LwlSeachScreenRightAdapter extends
        RecyclerView.Adapter<LwlSeachScreenRightAdapter.LwlSeachScreenRightViewHolder> {
    /**
     * Read by reference on each bind and count; a null list shows no rows.
     */
    private List<Map<String, String>> mDatas;

    private OnItemClickListener mOnItemClickListener;

    public LwlSeachScreenRightAdapter(List<Map<String, String>> data, OnItemClickListener onItemClickListener) {
        mDatas = data;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LwlSeachScreenRightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LwlSeachScreenRightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lwl_layout_item_seach_screen_right, parent, false));
    }

    @Override
    public void onBindViewHolder(LwlSeachScreenRightViewHolder holder, final int position) {
        holder.mItemSeachScreenRightTv.setSelected(false);
        if (AppUtils.notIsEmpty(mDatas.get(position).get("title"))) {
            holder.mItemSeachScreenRightTv.setText(mDatas.get(position).get("title"));
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).get("flag"))) {
            // Boolean.valueOf is true only for "true" in any case; for example "1" gives false.
            holder.mItemSeachScreenRightTv.setSelected(Boolean.valueOf(mDatas.get(position).get("flag")));
        }
        // Each bind replaces the listener, so a recycled row reports its new position.
        holder.mItemClassificationRightRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class LwlSeachScreenRightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_seach_screen_right_tv)
        TextView mItemSeachScreenRightTv;
        @BindView(R.id.item_classification_right_root)
        FrameLayout mItemClassificationRightRoot;

        LwlSeachScreenRightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
