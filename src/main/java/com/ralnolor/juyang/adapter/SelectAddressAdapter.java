/*
 * Shows SelectAddressBean values as single-line text rows in a RecyclerView. setData replaces the
 * rows only when given a non-empty list and always redraws. Tapping a row's text reports the bound
 * position to an optional OnItemClickListener.
 */
package com.ralnolor.juyang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnolor.juyang.bean.SelectAddressBean;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.mimeza.mobile.juyang.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.AddressTextHilder> {

    private List<SelectAddressBean> mData = new ArrayList<>();
    private LayoutInflater mInflate;
    private Context mContext;
    private OnItemClickListener mListener;


    public SelectAddressAdapter(Context context) {
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public AddressTextHilder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressTextHilder holder = new AddressTextHilder(mInflate.inflate(R.layout.item_select_address, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(AddressTextHilder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null or empty list leaves the current choices in place; for example, loading an empty
     * sub-level keeps the previous level's rows showing.
     */
    public void setData(List<SelectAddressBean> data) {
        if (data != null && data.size() > 0) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }



    class AddressTextHilder extends RecyclerView.ViewHolder {
        TextView tvStr;


        /**
         * Each row holds only the one TextView that shows the value.
         */
        public AddressTextHilder(View itemView) {
            super(itemView);
            tvStr = itemView.findViewById(R.id.tv_str);
        }

        public void bindData(SelectAddressBean date, final int position) {
            tvStr.setText(date.getValue());
            // 条目点击事件
            tvStr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick(view, position);
                    }
                }
            });
        }
    }


}
