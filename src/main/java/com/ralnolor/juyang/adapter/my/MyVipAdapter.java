/*
 * Lists membership plans in a RecyclerView, one row per map in the shared list, read by keys such
 * as flag, totalPrice, price and day. onCreateViewHolder inflates the row layout and the holder
 * binds its views once. onBindViewHolder then resets some fields, fills them from the map, and
 * routes row clicks with the bound position to the listener given at construction. The caller owns
 * the list and must notify the adapter after changing it.
 */
package com.ralnolor.juyang.adapter.my;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class MyVipAdapter extends RecyclerView.Adapter<MyVipAdapter.MyVipViewHolder> {
    private Context mContext;
    private List<Map<String, String>> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public MyVipAdapter(Context mContext, List<Map<String, String>> mDatas, OnItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyVipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_my_vip, parent, false);
        return new MyVipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyVipViewHolder holder, final int position) {
        // Recycled holders keep state from earlier rows, so the selection and two of the texts are
        // reset before the map values are applied.
        holder.mItemMyVipRoot.setSelected(false);
        holder.mItemMyVipDay.setText("");
        holder.mItemMyVipPrice1.setText("");
        //选择
        if (AppUtils.notIsEmpty(mDatas.get(position).get("flag"))) {
            // Boolean.valueOf yields true only for the text "true" in any letter case; any other
            // non-empty flag, such as "1", leaves the row unselected.
            holder.mItemMyVipRoot.setSelected(Boolean.valueOf(mDatas.get(position).get("flag")));
        }
        //价格
        if (AppUtils.notIsEmpty(mDatas.get(position).get("totalPrice"))) {
            holder.mItemMyVipPrice.setText(mDatas.get(position).get("totalPrice"));
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).get("price"))) {
            // The price is drawn struck through, with anti-aliasing, and gets a per-month suffix,
            // so "30" shows as "30元/月".
            holder.mItemMyVipPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.mItemMyVipPrice1.setText(mDatas.get(position).get("price") + "元/月");
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).get("day"))) {
            holder.mItemMyVipDay.setText(mDatas.get(position).get("day"));
        }

        holder.mItemMyVipRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index from the last bind, not a live lookup, so it is stale if
                // rows move without a rebind.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class MyVipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_vip_day)
        TextView mItemMyVipDay;
        @BindView(R.id.item_my_vip_price)
        TextView mItemMyVipPrice;
        @BindView(R.id.item_my_vip_price1)
        TextView mItemMyVipPrice1;
        @BindView(R.id.item_my_vip_root)
        LinearLayout mItemMyVipRoot;

        public MyVipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
