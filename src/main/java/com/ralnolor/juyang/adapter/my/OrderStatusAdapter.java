/*
 * Lists orders in a RecyclerView, each row a map of strings with keys such as state, type, img,
 * title, name, price, date and no. onBindViewHolder first puts every view back to a default, then
 * fills it from the map, choosing the image and the placement of the date and order-number lines
 * by the type value. The action button, row tap and row long press all report the bound position
 * to the two listeners passed to the constructor. Every row needs a non-null type entry, since it
 * is compared with equals on each bind.
 */
package com.ralnolor.juyang.adapter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.listener.OnItemLongClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.MyOrderViewHolder> {
    private Context mContext;
    private List<Map<String, String>> mDatas;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public OrderStatusAdapter(Context mContext, List<Map<String, String>> mDatas, OnItemClickListener mOnItemClickListener, OnItemLongClickListener mOnItemLongClickListener) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    @Override
    public MyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_order_status, parent, false);
        return new MyOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyOrderViewHolder holder, final int position) {
        // These defaults cover every field the branches below may change, so a recycled holder
        // shows nothing left over from its previous row.
        holder.mItemOrderStatusPlay.setVisibility(View.VISIBLE);
        holder.mItemOrderStatusImg.setImageResource(R.drawable.lwl_default_load_bg);
        holder.mItemOrderStatusTitle.setText("");
        holder.mItemOrderStatusName.setText("");
        holder.mItemOrderStatusPrice.setText("");
        holder.mItemOrderStatusDate.setText("");
        holder.mItemOrderStatusNo.setText("");
        holder.mItemOrderStatusBt.setVisibility(View.GONE);
        //按钮显示
        if (AppUtils.notIsEmpty(mDatas.get(position).get("state")) && mDatas.get(position).get("state").equals("02")) {
            holder.mItemOrderStatusBt.setVisibility(View.VISIBLE);
        }
        //图片
        if (AppUtils.notIsEmpty(mDatas.get(position).get("img"))) {
            ImageUtils.showImgRound(mContext, mDatas.get(position).get("img"), holder.mItemOrderStatusImg);
        } else {
            // With no img, a type of "03" hides the play icon and shows a fixed drawable; other
            // types keep the default background set above.
            if (mDatas.get(position).get("type").equals("03")) {
                holder.mItemOrderStatusPlay.setVisibility(View.GONE);
                holder.mItemOrderStatusImg.setImageResource(R.drawable.my_order_vip);
            }
        }
        //标题
        if (AppUtils.notIsEmpty(mDatas.get(position).get("title"))) {
            holder.mItemOrderStatusTitle.setText(mDatas.get(position).get("title"));
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).get("name"))) {
            holder.mItemOrderStatusName.setText(mDatas.get(position).get("name"));
        }
        //价格
        if (AppUtils.notIsEmpty(mDatas.get(position).get("price"))) {
            // The price gets a currency suffix, so "99" reads "99元".
            holder.mItemOrderStatusPrice.setText(mDatas.get(position).get("price") + "元");
        }

        // For type "03" the validity date is written into the No view and the order number into
        // the Date view. Other types use the reverse placement, with purchase-date and
        // order-number labels.
        if (mDatas.get(position).get("type").equals("03")) {
            //会员到期时间
            if (AppUtils.notIsEmpty(mDatas.get(position).get("date"))) {
                holder.mItemOrderStatusNo.setText("会员有效期：" + mDatas.get(position).get("date"));
            }
            //订单号
            if (AppUtils.notIsEmpty(mDatas.get(position).get("no"))) {
                holder.mItemOrderStatusDate.setText("订单号：" + mDatas.get(position).get("no"));
            }
        } else {
            //下单日期
            if (AppUtils.notIsEmpty(mDatas.get(position).get("date"))) {
                holder.mItemOrderStatusDate.setText("购买日期：" + mDatas.get(position).get("date"));
            }
            //订单号
            if (AppUtils.notIsEmpty(mDatas.get(position).get("no"))) {
                holder.mItemOrderStatusNo.setText("订单号：" + mDatas.get(position).get("no"));
            }
        }

        // The button and the root report to the same click listener, which can tell them apart
        // only by the View argument.
        holder.mItemOrderStatusBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        holder.mItemOrderStatusRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        holder.mItemOrderStatusRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClickListener.onItemLongClick(v, position);
                // Returning false leaves the long press unconsumed, so the root's click listener
                // may also run when the touch ends.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Holds the nine row views, filled by ButterKnife.bind in the constructor so that
     * onBindViewHolder can use them directly.
     */
    static class MyOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_status_img)
        ImageView mItemOrderStatusImg;
        @BindView(R.id.item_order_status_play)
        ImageView mItemOrderStatusPlay;
        @BindView(R.id.item_order_status_title)
        TextView mItemOrderStatusTitle;
        @BindView(R.id.item_order_status_price)
        TextView mItemOrderStatusPrice;
        @BindView(R.id.item_order_status_name)
        TextView mItemOrderStatusName;
        @BindView(R.id.item_order_status_date)
        TextView mItemOrderStatusDate;
        @BindView(R.id.item_order_status_no)
        TextView mItemOrderStatusNo;
        @BindView(R.id.item_order_status_root)
        LinearLayout mItemOrderStatusRoot;
        @BindView(R.id.item_order_status_bt)
        Button mItemOrderStatusBt;

        public MyOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
