/*
 * Shows a list of string maps as selectable rows, reading the label from each map's "title" key
 * and the selected state from its "flag" key. Every bind first resets the row to unselected with
 * the check image hidden, then applies the map, so a recycled row does not carry the earlier row's
 * selection. A click on the row root tags the view with 2 and reports it with the bound position
 * to the listener from the constructor. LwlSeachScreenSortAdapter does the same with the same
 * layout but tags 1.
 */
package com.mimeza.mobile.juyang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class LwlSeachScreenClassificationAdapter extends
        RecyclerView.Adapter<LwlSeachScreenClassificationAdapter.LwlSeachScreenSortViewHolder> {
    /**
     * Held by reference and read on each bind and count; null means no rows.
     */
    private List<Map<String, String>> mDatas;

    private OnItemClickListener mOnItemClickListener;

    public LwlSeachScreenClassificationAdapter(List<Map<String, String>> data, OnItemClickListener onItemClickListener) {
        mDatas = data;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LwlSeachScreenSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LwlSeachScreenSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lwl_layout_item_seach_screen, parent, false));
    }

    @Override
    public void onBindViewHolder(LwlSeachScreenSortViewHolder holder, final int position) {
        holder.mItemSeachScreenTv.setSelected(false);
        holder.mItemSeachScreenImg.setVisibility(View.GONE);
        if (AppUtils.notIsEmpty(mDatas.get(position).get("title"))) {
            holder.mItemSeachScreenTv.setText(mDatas.get(position).get("title"));
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).get("flag"))) {
            // Boolean.valueOf is true only for "true" in any case, so a flag of "1" or "yes"
            // leaves the row unselected.
            holder.mItemSeachScreenTv.setSelected(Boolean.valueOf(mDatas.get(position).get("flag")));
            if (Boolean.valueOf(mDatas.get(position).get("flag"))) {
                holder.mItemSeachScreenImg.setVisibility(View.VISIBLE);
            }
        }
        // A new listener replaces the last one on each bind and keeps the position of that bind.
        holder.mItemSeachScreenRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(2);
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class LwlSeachScreenSortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_seach_screen_tv)
        TextView mItemSeachScreenTv;
        @BindView(R.id.item_seach_screen_img)
        ImageView mItemSeachScreenImg;
        @BindView(R.id.item_seach_screen_root)
        FrameLayout mItemSeachScreenRoot;

        LwlSeachScreenSortViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
