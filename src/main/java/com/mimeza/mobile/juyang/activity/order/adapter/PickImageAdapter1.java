/*
 * Image-grid adapter like PickImageAdapter, except that entries may be local File objects or
 * String image addresses, and the add slot always uses the standard add icon with its label shown.
 * Each bind resets the cell, then either shows the picture with a delete button or turns the cell
 * into an add button. Both taps report the position to the single LwlOnItemClickListener.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;

import java.io.File;
import java.util.List;

public class PickImageAdapter1 extends RecyclerView.Adapter<PickImageAdapter1.ApplyRefundViewHolder> {
    private Context mContext;
    private List<Object> mDatas;
    private LwlOnItemClickListener mLwlOnItemClickListener;

    public PickImageAdapter1(Context context, List<Object> datas, LwlOnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLwlOnItemClickListener = onItemClickListener;
    }

    @Override
    public ApplyRefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplyRefundViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_pick_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ApplyRefundViewHolder holder, final int position) {
        // These resets undo whatever a recycled holder last showed; the picked branch below hides
        // the label again and loads over the icon.
        holder.mItemPickAddImgDelete.setVisibility(View.GONE);
        holder.mItemPickAddTv.setVisibility(View.VISIBLE);
        holder.mItemPickAddImg.setImageResource(R.mipmap.lwl_add_img);

        // The entry is sent to ImageUtils.showImg by its runtime type. Any entry that is not a
        // File must be a String, or the cast below throws ClassCastException.
        if(AppUtils.notIsEmpty(mDatas.get(position))) {
            holder.mItemPickAddTv.setVisibility(View.GONE);
            holder.mItemPickAddImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if(mDatas.get(position) instanceof File){
                ImageUtils.showImg(mContext,(File) mDatas.get(position),holder.mItemPickAddImg);
            }else {
                ImageUtils.showImg(mContext,(String) mDatas.get(position),holder.mItemPickAddImg);
            }

            // Removing the image's listener keeps an earlier add-slot click handler from firing on
            // a picture cell.
            holder.mItemPickAddImg.setOnClickListener(null);
            holder.mItemPickAddImgDelete.setVisibility(View.VISIBLE);
            holder.mItemPickAddImgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete tap reports the bound position; the listener's owner removes the
                    // entry and refreshes the grid.
                    mLwlOnItemClickListener.onItemClick(v, position);
                }
            });
        }else {
            // The add artwork is stretched to the whole cell, replacing the crop a recycled
            // picture cell used.
            holder.mItemPickAddImg.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.mItemPickAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the add slot reports its position, so the owner can start picking
                    // images.
                    mLwlOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Holder fields are injected by ButterKnife.bind through the matching _ViewBinding class.
     */
    static class ApplyRefundViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pick_add_img)
        ImageView mItemPickAddImg;
        @BindView(R.id.item_pick_add_img_delete)
        ImageView mItemPickAddImgDelete;
        @BindView(R.id.item_pick_root)
        FrameLayout mItemPickRoot;
        @BindView(R.id.item_pick_add_tv)
        TextView mItemPickAddTv;

        public ApplyRefundViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
