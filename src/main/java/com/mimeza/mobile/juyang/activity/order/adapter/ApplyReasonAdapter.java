/*
 * Shows a list of reason strings as a single-choice RecyclerView list and reports the chosen row
 * to a listener. booleanList runs parallel to mDatas and holds one checked flag per row at the
 * same index. The constructor or setmDatas builds it from the strings, onBindViewHolder reads it
 * to set each row's selected state, and a tap clears every flag, sets the tapped one and redraws
 * the list. The tapped view is handed to the listener with the reason text as its tag.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.ApplyResonBeBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyReasonAdapter extends RecyclerView.Adapter<ApplyReasonAdapter.ApplyReasonViewHolder> {

    /**
     * Row texts; booleanList must stay the same length, because both lists are read at the same
     * position.
     */
    private List<String> mDatas;

    private List<ApplyResonBeBean> booleanList;

    private OnItemClickListener mOnItemClickListener;

    /**
     * The list must not be null here, because the loop iterates it directly; all rows start
     * unchecked.
     */
    public ApplyReasonAdapter(List<String> mDatas, OnItemClickListener listener) {
        this.mDatas = mDatas;
        booleanList = new ArrayList<>();
        for (String data : mDatas) {
            booleanList.add(new ApplyResonBeBean(data, false));
        }
        mOnItemClickListener = listener;
    }

    @Override
    public ApplyReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplyReasonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_apply_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ApplyReasonViewHolder holder, int position) {
        // Reset first because holders are reused; otherwise a divider hidden for the last row
        // would stay hidden when the holder later shows another row.
        holder.mItemApplyReasonView.setVisibility(View.VISIBLE);
        if (AppUtils.notIsEmpty(mDatas.get(position))) {
            holder.mItemApplyReasonTv.setText(mDatas.get(position));
        } else {
            holder.mItemApplyReasonTv.setText("");
        }
        // Example: with 3 reasons, only position 2 hides its divider view.
        if (position == mDatas.size() -1) {
            holder.mItemApplyReasonView.setVisibility(View.GONE);
        }
        if (booleanList.get(position).isCheck()) {
            holder.mItemApplyReasonTv.setSelected(true);
            holder.mItemApplyReasonCheck.setSelected(true);
        } else {
            holder.mItemApplyReasonTv.setSelected(false);
            holder.mItemApplyReasonCheck.setSelected(false);
        }
        holder.mItemApplyReasonRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one row checked; tapping row 1 after row
                // 0 leaves only row 1 set.
                for (ApplyResonBeBean temp : booleanList) {
                    temp.setCheck(false);
                }
                booleanList.get(position).setCheck(true);
                holder.mItemApplyReasonTv.setSelected(true);
                holder.mItemApplyReasonCheck.setSelected(true);
                v.setTag(mDatas.get(position));
                mOnItemClickListener.onItemClick(v, position);
                // Redraws all rows so the previously chosen row loses its selected state.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the rows and resets every selection to unchecked; a null list gives zero items. No
     * notify call is made here, so the caller must refresh the adapter afterwards.
     */
    public void setmDatas(List<String> mDatas) {
        this.mDatas = mDatas;
        booleanList = new ArrayList<>();
        if (mDatas != null) {
            for (String data : mDatas) {
                booleanList.add(new ApplyResonBeBean(data, false));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class ApplyReasonViewHolder extends RecyclerView.ViewHolder{

        TextView mItemApplyReasonTv;
        TextView mItemApplyReasonCheck;
        View mItemApplyReasonView;
        LinearLayout mItemApplyReasonRoot;

        public ApplyReasonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
