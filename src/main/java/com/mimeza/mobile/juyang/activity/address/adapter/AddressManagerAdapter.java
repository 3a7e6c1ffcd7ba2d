/*
 * Shows customer addresses in a RecyclerView, one row per entry in mList, with consignee, phone,
 * area plus street, and a default badge. The list starts empty; setData replaces or appends
 * entries and then refreshes every row. Taps on the edit icon or the row, and long presses on the
 * row, reach the listener with the bound position. The owner reads the entry at that position back
 * through getmList.
 */
package com.mimeza.mobile.juyang.activity.address.adapter;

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

import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemLongClickListener;
import com.mimeza.mobile.juyang.data.MineAddressInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.AddresManagerViewHolder> {
    private Context mContext;
    /**
     * Created once and only cleared or appended, so the reference returned by getmList stays the
     * same across setData calls.
     */
    private List<MineAddressInfo.CustomerAddressBean> mList = new ArrayList<>();
    private LwlOnItemLongClickListener mLwlOnItemClickListener;

    public AddressManagerAdapter(Context context, LwlOnItemLongClickListener lwlOnItemClickListener) {
        this.mContext = context;
        this.mLwlOnItemClickListener = lwlOnItemClickListener;
    }

    @Override
    public AddresManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddresManagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AddresManagerViewHolder holder, int position) {

        // For an empty entry the text is cleared and the click and long-click listeners are
        // removed.
        if (AppUtils.notIsEmpty(mList.get(position))) {
            // The position is captured at bind time; a row keeps that index until it is rebound,
            // which notifyDataSetChanged in setData forces.
            holder.mAddressUpdate.setOnClickListener(v -> mLwlOnItemClickListener.onItemClick(v, position));
            holder.mAddressRoot.setOnClickListener((v) -> mLwlOnItemClickListener.onItemClick(v, position));

            MineAddressInfo.CustomerAddressBean entity = mList.get(position);
            holder.mName.setText(entity.getConsignee());
            holder.mMobile.setText(entity.getMobile());
            // Area and street are joined with no separator.
            holder.mAddress.setText(entity.getArea() + entity.getAddress());
            //是否默认
            if (entity.getIsDefault().equals("1")) {
                holder.mDefault.setVisibility(View.VISIBLE);
            } else {
                holder.mDefault.setVisibility(View.GONE);
            }

            // Returns false, so the long press is reported as not consumed.
            holder.itemView.setOnLongClickListener((v) -> {
                mLwlOnItemClickListener.onLongClickListener(holder.itemView, position);
                return false;
            });

        } else {
            holder.mAddressUpdate.setOnClickListener(null);
            holder.mAddressRoot.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            holder.mName.setText("");
            holder.mMobile.setText("");
            holder.mAddress.setText("");
            holder.mDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * A null list leaves the contents unchanged but still refreshes. With 3 rows and 2 new
     * entries, isClear false gives 5 rows and true gives 2.
     */
    public void setData(List<MineAddressInfo.CustomerAddressBean> list, boolean isClear) {
        if (list != null) {
            if (isClear) {
                mList.clear();
                mList.addAll(list);
            } else {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public List<MineAddressInfo.CustomerAddressBean> getmList() {
        return this.mList;
    }

    static class AddresManagerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_manager_update)
        ImageView mAddressUpdate;
        @BindView(R.id.address_manager_name)
        TextView mName;
        @BindView(R.id.address_manager_moble)
        TextView mMobile;
        @BindView(R.id.address_manager_default)
        TextView mDefault;
        @BindView(R.id.address_manager_address)
        TextView mAddress;
        @BindView(R.id.address_manager_root)
        LinearLayout mAddressRoot;

        public AddresManagerViewHolder(View itemView) {
            super(itemView);
            // AutoUtils scales the row view before its fields are bound.
            AutoUtils.auto(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
