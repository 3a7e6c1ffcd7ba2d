/*
 * Shows complaint reason beans as a single-choice RecyclerView list and reports the chosen row to
 * a listener. booleanList holds one checked flag per row at the same index as mDatas. Its flags
 * are copied from each bean's own isCheck value, so a reason can start out preselected. A tap
 * clears all flags, sets the tapped one, hands the listener the tapped view tagged with the bean,
 * and redraws every row. The beans' own check flags are never written back.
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
import com.mimeza.mobile.juyang.data.ComplainResonBeanTwo;

import java.util.ArrayList;
import java.util.List;

public class ApplyReasonAdapter1 extends RecyclerView.Adapter<ApplyReasonAdapter1.ApplyReasonViewHolder> {

    /**
     * Row beans; booleanList must stay the same length, because both lists are read at the same
     * position.
     */
    private List<ComplainResonBeanTwo.ReasonsBean> mDatas;

    private List<ApplyResonBeBean> booleanList;

    private OnItemClickListener mOnItemClickListener;

    /**
     * The list must not be null here, because the loop iterates it directly.
     */
    public ApplyReasonAdapter1(List<ComplainResonBeanTwo.ReasonsBean> mDatas, OnItemClickListener listener) {
        this.mDatas = mDatas;
        booleanList = new ArrayList<>();
        for (ComplainResonBeanTwo.ReasonsBean data : mDatas) {
            booleanList.add(new ApplyResonBeBean(data.getName(), data.isCheck()));
        }
        mOnItemClickListener = listener;
    }

    @Override
    public ApplyReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplyReasonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_apply_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ApplyReasonViewHolder holder, int position) {
        holder.mItemApplyReasonView.setVisibility(View.VISIBLE);
        // The text is set only when AppUtils.notIsEmpty accepts the bean; the row then shows the
        // bean's name.
        if (AppUtils.notIsEmpty(mDatas.get(position))) {
            holder.mItemApplyReasonTv.setText(mDatas.get(position).getName());
        }
        // Example: with 4 reasons, only position 3 hides its divider view.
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
                // Clearing every flag first keeps at most one row checked, even when several beans
                // arrived already checked.
                for (ApplyResonBeBean temp : booleanList) {
                    temp.setCheck(false);
                }
                booleanList.get(position).setCheck(true);
                holder.mItemApplyReasonTv.setSelected(true);
                holder.mItemApplyReasonCheck.setSelected(true);
                // The tag is the whole bean, not just its name, so the listener can read any of
                // its fields.
                v.setTag(mDatas.get(position));
                mOnItemClickListener.onItemClick(v, position);
                // Redraws all rows so the previously chosen row loses its selected state.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the rows and rebuilds the flags from each bean's isCheck; a null list gives zero
     * items. No notify call is made here, so the caller must refresh the adapter afterwards.
     */
    public void setmDatas(List<ComplainResonBeanTwo.ReasonsBean> mDatas) {
        this.mDatas = mDatas;
        booleanList = new ArrayList<>();
        if (mDatas != null) {
            for (ComplainResonBeanTwo.ReasonsBean data : mDatas) {
                booleanList.add(new ApplyResonBeBean(data.getName(), data.isCheck()));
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
