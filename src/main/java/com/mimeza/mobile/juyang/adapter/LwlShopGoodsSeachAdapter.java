/*
 * Shows product search results in a RecyclerView laid out as two columns, one item per
 * ProductsBean in the list given to the constructor. Each item shows the product's name, price and
 * picture, and empty values are replaced with blank text or a default image. onCreateViewHolder
 * inflates the item layout and keeps the parent's Context, which onBindViewHolder then uses for
 * image loading. Clicks on the whole item and on the mItemLwlShopGoodsSeachCar image both go to
 * the one listener with the item's position, so the listener tells them apart by the clicked view.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.ShopGoodsSeachModel;

import java.util.List;

public class LwlShopGoodsSeachAdapter extends RecyclerView.Adapter<LwlShopGoodsSeachAdapter.LwlShopGoodsSeachViewHolder> {
    static class LwlShopGoodsSeachViewHolder extends RecyclerView.ViewHolder {

        RoundCornerImageView mItemLwlShopGoodsSeachImg;
        TextView mItemLwlShopGoodsSeachTitle;
        TextView mItemLwlShopGoodsSeachPrice;
        LinearLayout mItemLwlShopGoodsSeachRoot;
        ImageView mItemLwlShopGoodsSeachCar;

        public LwlShopGoodsSeachViewHolder(View itemView) {
            super(itemView);
            // Fills the five fields through the generated binding class, so the item layout must
            // contain every bound id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The caller's list is stored by reference, so later changes to it show up here.
     */
    private List<ShopGoodsSeachModel.ProductsBean> mDatas;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public LwlShopGoodsSeachAdapter(List<ShopGoodsSeachModel.ProductsBean> datas, OnItemClickListener onItemClickListener) {
        this.mDatas = datas;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LwlShopGoodsSeachViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for onBindViewHolder, which always runs after a holder has been created.
        mContext = parent.getContext();
        return new LwlShopGoodsSeachViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_lwl_shop_goods_seach, parent, false));
    }

    @Override
    public void onBindViewHolder(final LwlShopGoodsSeachViewHolder holder, final int position) {
        // The listener keeps the position from bind time and is replaced each time the holder is
        // rebound.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, position);
            }

        });
        // Two-column grid: even positions are on the left; the items in the last row also get bottom padding
        if (position == mDatas.size() - 1 || (position == mDatas.size() - 2 && mDatas.size() % 2 == 0)) {
            // For example, with 5 items only position 4 gets bottom padding, but with 6 items
            // positions 4 and 5 both get it.
            if (position % 2 == 0) {
                // The left column pads 28 on its right and the right column pads 28 on its left,
                // which leaves a gap between the columns.
                holder.mItemLwlShopGoodsSeachRoot.setPadding(0, 42, 28, 42);
            } else {
                holder.mItemLwlShopGoodsSeachRoot.setPadding(28, 42, 0, 42);
            }
        } else {
            if (position % 2 == 0) {
                holder.mItemLwlShopGoodsSeachRoot.setPadding(0, 42, 28, 0);
            } else {
                holder.mItemLwlShopGoodsSeachRoot.setPadding(28, 42, 0, 0);
            }
        }
        // An empty name still sets blank text, so a recycled holder never shows the previous
        // item's title.
        if (AppUtils.notIsEmpty(mDatas.get(position).getName())) {
            holder.mItemLwlShopGoodsSeachTitle.setText(mDatas.get(position).getName());
        } else {
            holder.mItemLwlShopGoodsSeachTitle.setText("");
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).getPic())) {
            ImageUtils.showImg(mContext, mDatas.get(position).getPic(), holder.mItemLwlShopGoodsSeachImg);
        } else {
            // Without a picture a default drawable is shown, replacing any image left from
            // recycling.
            holder.mItemLwlShopGoodsSeachImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.lwl_default_load_bg));
        }
        if (AppUtils.notIsEmpty(mDatas.get(position).getPrice())) {
            // Concatenating with an empty string turns the price into its text form.
            holder.mItemLwlShopGoodsSeachPrice.setText("" + mDatas.get(position).getPrice());
        } else {
            holder.mItemLwlShopGoodsSeachPrice.setText("");
        }
        holder.mItemLwlShopGoodsSeachCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the binding code never reads it.
        return mDatas != null ? mDatas.size() : 0;
    }
}
