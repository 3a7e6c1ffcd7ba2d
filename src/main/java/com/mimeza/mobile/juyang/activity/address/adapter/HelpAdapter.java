/*
 * Lists help question titles from a caller-supplied string list, one text row each, and reports a
 * tap on a title to the listener with its position. The list is stored by reference and not
 * copied, so changes the caller makes to it appear only after the caller notifies the adapter.
 */
package com.mimeza.mobile.juyang.activity.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {
    private Context mContext;
    private List<String> mList;
    private LwlOnItemClickListener mLwlOnItemClickListener;

    public HelpAdapter(Context context,List<String> list,LwlOnItemClickListener lwlOnItemClickListener) {
        this.mContext = context;
        this.mList=list;
        this.mLwlOnItemClickListener=lwlOnItemClickListener;
    }
    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView so the row root keeps its match-parent width.
        return new HelpViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_problem,parent,false));
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        holder.mTextView.setText(mList.get(position));
        // The listener is set again on every bind so a recycled view reports its current position.
        holder.mTextView.setOnClickListener((v)->{
            mLwlOnItemClickListener.onItemClick(holder.mTextView,position);
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mList!=null?mList.size():0;
    }
    static class HelpViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.help_item_title)
        TextView mTextView;
        public HelpViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
