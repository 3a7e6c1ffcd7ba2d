/*
 * Shows a list of logistics companies as clickable rows in a RecyclerView. Each row inflates one
 * layout whose title view ButterKnife binds in the holder, fills it with the company name, and
 * reports taps to the listener passed in, together with the row position. setmDatas swaps the
 * whole list and redraws every row.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.ToBackGoodsBean;

import java.util.List;

public class SelectLogisticdCompanyAdapter extends RecyclerView.Adapter<SelectLogisticdCompanyAdapter.ApplyReasonViewHolder> {
 
    private List<ToBackGoodsBean.LogisticsCompanyModelsBean> mDatas;
    private OnItemClickListener mOnItemClickListener;
 
    public SelectLogisticdCompanyAdapter(List<ToBackGoodsBean.LogisticsCompanyModelsBean> datas, OnItemClickListener onItemClickListener) {
        mDatas = datas;
        mOnItemClickListener=onItemClickListener;
    }
 
    @Override
    public ApplyReasonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_select_logisiticd, viewGroup, false);
        return new ApplyReasonViewHolder(view);
    }
 
    @Override
    public void onBindViewHolder(ApplyReasonViewHolder viewHolder, int position) {
        // The name is set only when AppUtils judges the entry non-empty, but the click listener
        // below is attached either way.
        if(AppUtils.notIsEmpty(mDatas.get(position))) {
            viewHolder.title.setText(mDatas.get(position).getCompanyName());
        }
        // A fresh listener is set on every bind and replaces the one left from the holder's
        // previous row, so a tap reports the position this holder shows now.
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });

    }

    public void setmDatas(List<ToBackGoodsBean.LogisticsCompanyModelsBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never asks onBindViewHolder for a row of a
        // missing list.
        return mDatas != null ? mDatas.size() : 0;
    }
 
    static class ApplyReasonViewHolder extends RecyclerView.ViewHolder {
 
        @BindView(R.id.title)
        TextView title;
 
        public ApplyReasonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
 
}
