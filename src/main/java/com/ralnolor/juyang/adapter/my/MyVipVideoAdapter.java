/*
 * Shows member videos as RecyclerView rows, each built from a map with name and img entries. The
 * holder binds its views once on creation. onBindViewHolder sets the title and a rounded image
 * from the map and sends taps on the row root, together with the bound position, to the listener
 * passed in.
 */
package com.ralnolor.juyang.adapter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class MyVipVideoAdapter extends RecyclerView.Adapter<MyVipVideoAdapter.MyVipVideoViewHolder> {
    private Context mContext;
    private List<Map<String, String>> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public MyVipVideoAdapter(Context mContext, List<Map<String, String>> mDatas, OnItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyVipVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_my_vip_video, parent, false);
        return new MyVipVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyVipVideoViewHolder holder, final int position) {
        //标题
        if (AppUtils.notIsEmpty(mDatas.get(position).get("name"))) {
            holder.mItemMyVipVideoTitle.setText(mDatas.get(position).get("name"));
        } else {
            holder.mItemMyVipVideoTitle.setText("");
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).get("img"))) {
            ImageUtils.showImgRound(mContext, mDatas.get(position).get("img"), holder.mItemMyVipVideoImg);
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous row's picture
            // when this row has no image.
            holder.mItemMyVipVideoImg.setImageDrawable(null);
        }
        //点击事件
        holder.mItemMyVipVideoRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time; if rows move without a rebind, the listener
                // receives the old index.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class MyVipVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_vip_video_img)
        ImageView mItemMyVipVideoImg;
        @BindView(R.id.item_my_vip_video_title)
        TextView mItemMyVipVideoTitle;
        @BindView(R.id.item_my_vip_video_root)
        LinearLayout mItemMyVipVideoRoot;

        public MyVipVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
