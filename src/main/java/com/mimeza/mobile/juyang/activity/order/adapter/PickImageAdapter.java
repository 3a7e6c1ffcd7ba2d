/*
 * RecyclerView adapter for a grid of picked image files in which some entries act as "add" slots
 * instead of pictures. A cell whose entry AppUtils.notIsEmpty accepts shows the file cropped, with
 * a delete button; any other cell shows the add artwork and becomes the add button. Both kinds of
 * tap go to the one LwlOnItemClickListener with the cell position, and the listener tells them
 * apart by the clicked view's id. The caller owns the file list: it adds and removes entries and
 * triggers rebinding.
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

public class PickImageAdapter extends RecyclerView.Adapter<PickImageAdapter.ApplyRefundViewHolder> {
    private Context mContext;
    private List<File> mDatas;
    private LwlOnItemClickListener mLwlOnItemClickListener;
    /**
     * Only the four-argument constructor sets this; with the three-argument one it stays false.
     * When true, the add slot uses the evaluate add icon and hides its text label.
     */
    private boolean flag;
    public PickImageAdapter(Context context, List<File> datas, LwlOnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLwlOnItemClickListener = onItemClickListener;
    }

    public PickImageAdapter(Context context, List<File> datas,boolean flag, LwlOnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mDatas = datas;
        this.flag = flag;
        this.mLwlOnItemClickListener = onItemClickListener;
    }

    @Override
    public ApplyRefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplyRefundViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_pick_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ApplyRefundViewHolder holder, final int position) {
        // Recycled holders keep whatever the last bind left, so the delete button, the label and
        // the icon are reset first and then overridden by the branch below.
        holder.mItemPickAddImgDelete.setVisibility(View.GONE);
        if(flag){
            holder.mItemPickAddTv.setVisibility(View.GONE);
            holder.mItemPickAddImg.setImageResource(R.mipmap.lwl_evaluate_add_img);
        }else{
            holder.mItemPickAddTv.setVisibility(View.VISIBLE);
            holder.mItemPickAddImg.setImageResource(R.mipmap.lwl_add_img);
        }

        // Picked cell: the label is hidden and the file loads over the add icon set just above.
        if(AppUtils.notIsEmpty(mDatas.get(position))) {
            holder.mItemPickAddTv.setVisibility(View.GONE);
            holder.mItemPickAddImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtils.showImg(mContext,mDatas.get(position),holder.mItemPickAddImg);
            // A recycled holder may still carry the add-slot listener from an earlier bind;
            // clearing it keeps a tap on a picture from acting like an add.
            holder.mItemPickAddImg.setOnClickListener(null);
            holder.mItemPickAddImgDelete.setVisibility(View.VISIBLE);
            holder.mItemPickAddImgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the cell is bound, so it is only right until
                    // the list changes and the grid is bound again.
                    mLwlOnItemClickListener.onItemClick(v, position);
                }
            });
        }else {
            // Add slot: FIT_XY stretches the add artwork to fill the cell, undoing the CENTER_CROP
            // a recycled picture cell may have set.
            holder.mItemPickAddImg.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.mItemPickAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLwlOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated _ViewBinding class, so the
     * field names and ids must stay in step with it.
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
