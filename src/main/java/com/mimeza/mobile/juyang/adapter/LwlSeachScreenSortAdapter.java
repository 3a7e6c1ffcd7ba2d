/*
 * Shows a list of string maps as selectable sort options, reading the label from "title" and the
 * selection from "flag". Each bind clears the selection and hides the check image before applying
 * the map, so a recycled row drops the previous row's state; a flag of "true" selects the label
 * and shows the image. A click on the row root tags the view with 1 and hands it and the bound
 * position to the listener. That tag is the only difference from
 * LwlSeachScreenClassificationAdapter, which tags 2.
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

public class LwlSeachScreenSortAdapter extends
        RecyclerView.Adapter<LwlSeachScreenSortAdapter.LwlSeachScreenSortViewHolder> {
    /**
     * Held by reference; null gives zero items.
     */
    private List<Map<String, String>> mDatas;

    private OnItemClickListener mOnItemClickListener;

    public LwlSeachScreenSortAdapter(List<Map<String, String>> data, OnItemClickListener onItemClickListener) {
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
            // Boolean.valueOf is true only for "true", ignoring case; "false", "1" or any other
            // text counts as false.
            holder.mItemSeachScreenTv.setSelected(Boolean.valueOf(mDatas.get(position).get("flag")));
            if (Boolean.valueOf(mDatas.get(position).get("flag"))) {
                holder.mItemSeachScreenImg.setVisibility(View.VISIBLE);
            }
        }
        holder.mItemSeachScreenRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set before the callback so the listener can read it from v.
                v.setTag(1);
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
