/*
 * Shows a list of string maps as the left column of a selectable list, with labels from "title"
 * and the selected state from "flag". Each bind resets the row to unselected, with the marker
 * hidden and 15dp left padding. When the flag reads true, it then selects the label, shows the
 * marker and cuts the padding to 13dp. Clicks on the row root go straight to the listener with the
 * bound position; unlike the sort and classification adapters, no tag is set on the view.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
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
import com.ralnolor.juyang.util.DisplayUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class LwlSeachScreenLeftAdapter extends
        RecyclerView.Adapter<LwlSeachScreenLeftAdapter.LwlSeachScreenLeftViewHolder> {
    private List<Map<String, String>> mDatas;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Needed only to turn dp into pixels for the label padding.
     */
    private Context mContext;

    public LwlSeachScreenLeftAdapter(Context context, List<Map<String, String>> data, OnItemClickListener onItemClickListener) {
        mContext = context;
        mDatas = data;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LwlSeachScreenLeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LwlSeachScreenLeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lwl_layout_item_seach_screen_left, parent, false));
    }

    @Override
    public void onBindViewHolder(LwlSeachScreenLeftViewHolder holder, final int position) {
        holder.mItemSeachScreenLeftView.setVisibility(View.GONE);
        holder.mItemSeachScreenLeftTv.setSelected(false);
        // Padding is reset here because a recycled row may still hold the 13dp of a selected row.
        holder.mItemSeachScreenLeftTv.setPadding(DisplayUtils.dip2px(mContext, 15), 0, 0, 0);
        if (AppUtils.notIsEmpty(mDatas.get(position).get("title"))) {
            holder.mItemSeachScreenLeftTv.setText(mDatas.get(position).get("title"));
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).get("flag"))) {
            // Boolean.valueOf gives true only for "true", ignoring case; any other non-empty flag
            // leaves the row as reset.
            holder.mItemSeachScreenLeftTv.setSelected(Boolean.valueOf(mDatas.get(position).get("flag")));
            if (Boolean.valueOf(mDatas.get(position).get("flag"))) {
                holder.mItemSeachScreenLeftTv.setPadding(DisplayUtils.dip2px(mContext, 13), 0, 0, 0);
                holder.mItemSeachScreenLeftView.setVisibility(View.VISIBLE);
            }
        }
        holder.mItemClassificationLeftRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, not re-read at click time.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class LwlSeachScreenLeftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_seach_screen_left_tv)
        TextView mItemSeachScreenLeftTv;
        @BindView(R.id.item_seach_screen_left_view)
        View mItemSeachScreenLeftView;
        @BindView(R.id.item_classification_left_root)
        FrameLayout mItemClassificationLeftRoot;

        LwlSeachScreenLeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
