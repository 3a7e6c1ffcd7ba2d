/*
 * Lists the user's courses as RecyclerView cards with a course name, a remark, a lesson-name
 * label, a cover image and a video or audio badge. setData replaces the contents when given a
 * non-empty list, and addData appends for paged loading. Both redraw the whole list even when
 * nothing was added. A tap on a card reports its bound position to an optional
 * OnItemClickListener.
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
import com.ralnolor.juyang.bean.MyCurriculumBean;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.DrawableResUtil;
import com.mimeza.mobile.juyang.R;

import java.util.ArrayList;
import java.util.List;

public class MyCurriculumAdapter extends RecyclerView.Adapter<MyCurriculumAdapter.AddressTextHilder> {

    /**
     * Owned by the adapter; getData returns this same list rather than a copy.
     */
    private List<MyCurriculumBean.DataBean.ListBean> mData = new ArrayList<>();
    private LayoutInflater mInflate;
    private Context mContext;
    private OnItemClickListener mListener;


    public MyCurriculumAdapter(Context context) {
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public AddressTextHilder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressTextHilder holder = new AddressTextHilder(mInflate.inflate(R.layout.item_my_curriculum, parent, false));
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

    public void setData(List<MyCurriculumBean.DataBean.ListBean> data) {
        // A null or empty list keeps the current items instead of clearing them.
        if (data != null && data.size() > 0) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items, so two pages of 10 give 20 rows; a null or empty page adds
     * nothing, but the list is still fully redrawn.
     */
    public void addData(List<MyCurriculumBean.DataBean.ListBean> data) {
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<MyCurriculumBean.DataBean.ListBean> getData() {
        return mData;
    }



    /**
     * Caches a card's child views once per inflated view.
     */
    class AddressTextHilder extends RecyclerView.ViewHolder {
        TextView tvLevel;
        TextView tvTitle;
        TextView tvDesc;
        ImageView ivImg;
        ImageView course_lesson_va;
        RelativeLayout course_lesson_va_layout;



        public AddressTextHilder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvTitle= itemView.findViewById(R.id.tv_title);
            tvDesc=itemView.findViewById(R.id.tv_desc);
            ivImg=itemView.findViewById(R.id.iv_img);

            course_lesson_va = itemView.findViewById(R.id.course_lesson_va);

            // Made visible once at creation, because every card in this list shows the lesson
            // label.
            tvLevel.setVisibility(View.VISIBLE);

            course_lesson_va_layout = itemView.findViewById(R.id.course_lesson_va_layout);

        }

        public void bindData(final MyCurriculumBean.DataBean.ListBean date, final int position) {
            if (!TextUtils.isEmpty(date.getCourseName())){
                tvTitle.setText(date.getCourseName());
            }
            if (!TextUtils.isEmpty(date.getRemark())){
                tvDesc.setText(date.getRemark());
            }
            // 只有 课时名字 也作为标签
            if (!TextUtils.isEmpty(date.getLessonName())){
                tvLevel.setText(date.getLessonName());
            }

            Glide.with(mContext).load(date.getVideoImg()).placeholder(R.drawable.lwl_default_load_bg).error(R.drawable.lwl_default_load_bg).into(ivImg);
            // 条目点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick(view, position);
                    }
                }
            });

            // 课时和音视频标识显示
            course_lesson_va_layout.setVisibility(View.VISIBLE);
            // isVideo chooses the video icon; any other item, audio or not, gets the audio icon.
            if (date.isVideo()) {
                DrawableResUtil.setImageRes(course_lesson_va, R.mipmap.video_logo);
            } else {
                DrawableResUtil.setImageRes(course_lesson_va, R.mipmap.audio_logo);
            }
        }
    }


}
