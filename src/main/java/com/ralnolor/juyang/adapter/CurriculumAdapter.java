/*
 * Fills RecyclerView cards with a course name, a remark and a cover image loaded by Glide. setData
 * replaces the list only when it is given a non-empty list, and it redraws everything either way.
 * A tap on a card reports the bound position to an optional OnItemClickListener. Every card hides
 * the lesson and audio/video badge area.
 */
package com.ralnolor.juyang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnolor.juyang.bean.CurriculumBean;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.mimeza.mobile.juyang.R;

import java.util.ArrayList;
import java.util.List;

public class CurriculumAdapter extends RecyclerView.Adapter<CurriculumAdapter.AddressTextHilder> {

    /**
     * Owned by the adapter; getData hands out this same list, so outside edits show at the next
     * bind without any notification.
     */
    private List<CurriculumBean.DataBean> mData = new ArrayList<>();
    private LayoutInflater mInflate;
    private Context mContext;
    private OnItemClickListener mListener;


    public CurriculumAdapter(Context context) {
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public AddressTextHilder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressTextHilder holder = new AddressTextHilder(mInflate.inflate(R.layout.item_recommond_curriculum, parent, false));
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

    public void setData(List<CurriculumBean.DataBean> data) {
        // A null or empty list keeps the previous items instead of clearing them, so an empty
        // refresh leaves the old courses on screen.
        if (data != null && data.size() > 0) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<CurriculumBean.DataBean> getData() {
        return mData;
    }



    /**
     * Looks up each card's child views once per inflated view so that later binds reuse them.
     */
    class AddressTextHilder extends RecyclerView.ViewHolder {
        TextView tvLable;
        TextView tvTitle;
        TextView tvDesc;
        ImageView ivImg;
        RelativeLayout course_lesson_va_layout;



        public AddressTextHilder(View itemView) {
            super(itemView);
            tvLable= itemView.findViewById(R.id.tv_level);
            tvTitle= itemView.findViewById(R.id.tv_title);
            tvDesc=itemView.findViewById(R.id.tv_desc);
            ivImg=itemView.findViewById(R.id.iv_img);
            course_lesson_va_layout = itemView.findViewById(R.id.course_lesson_va_layout);

        }

        public void bindData(CurriculumBean.DataBean date, final int position) {
            // An empty name leaves the TextView untouched, so a recycled card keeps whatever text
            // it held before; the remark below works the same way.
            if (!TextUtils.isEmpty(date.getCourseName())){
                tvTitle.setText(date.getCourseName());
            }
            if (!TextUtils.isEmpty(date.getCourseRemark())){
                tvDesc.setText(date.getCourseRemark());
            }
            // The same default drawable is used while loading and on failure, so a missing or
            // broken image URL still shows a background.
            Glide.with(mContext).load(date.getCourseVideoImg()).placeholder(R.drawable.lwl_default_load_bg).error(R.drawable.lwl_default_load_bg).into(ivImg);
            // 条目点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick(view, position);
                    }
                }
            });

            // 课时和音视频标识不显示
            course_lesson_va_layout.setVisibility(View.GONE);

        }
    }


}
