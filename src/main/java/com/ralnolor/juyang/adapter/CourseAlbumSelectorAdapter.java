/*
 * Shows the lessons of a course album as a list of text labels and colours the label at the stored
 * lesson position blue, while the others are white. The highlighted position can be set by index
 * or by matching a lesson id. Neither setter refreshes the list, so a new highlight only shows on
 * the next bind. Taps on a label go to the optional listener with that lesson and its bound
 * position. addData appends lessons and reports only the inserted range.
 */
package com.ralnolor.juyang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.bean.ProductDetailBean;
import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class CourseAlbumSelectorAdapter extends BaseAdapter<ProductDetailBean.Data.LessonResponseList>{


    /**
     * Index of the highlighted lesson; as an int field it starts at 0, so the first lesson is
     * highlighted until a setter is called.
     */
    private int lessonPosition;

    private OnItemClickListener onItemClickListener;

    public CourseAlbumSelectorAdapter(Context context, ArrayList<ProductDetailBean.Data.LessonResponseList> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setLessonPositionOfCourseAlbum(int position) {
        this.lessonPosition = position;
    }

    /**
     * Walks every lesson and keeps the last index whose lessonId equals the given id
     * (TextUtils.equals also counts two nulls as equal). For example, ids a, b, c with "b" give 1,
     * and no match leaves the earlier position unchanged.
     */
    public void setLessonPositionOfCourseAlbum(String lessonId) {
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(datas.get(i).lessonId,lessonId)){
                setLessonPositionOfCourseAlbum(i);
            }
        }
    }

    public int getLessonPositionOfCourseAlbum() {
        return lessonPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ProductDetailBean.Data.LessonResponseList item, final int position) {
        // The tag marks a view that AutoUtils has already scaled, so a recycled view is not scaled
        // a second time.
        if (holder.itemView.getTag()==null){
            AutoUtils.auto(holder.itemView);
            holder.itemView.setTag("already_autoresize");
        }
        String mediaQualityName=item.lessonName;
        TextView tv_media_quality = holder.itemView.findViewById(R.id.tv_media_quality);
        tv_media_quality.setText(mediaQualityName);
        if (lessonPosition==position){
            tv_media_quality.setTextColor(Color.parseColor("#3C53DC"));
        } else{
            tv_media_quality.setTextColor(mContext.getResources().getColor(R.color.common_colorWhite));
        }
        // The listener is read at click time, so one set after binding still receives the tap,
        // while the position is the one captured when this row was bound.
        tv_media_quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener()!=null){
                    getOnItemClickListener().onItemClickListener(item,position);
                }
            }
        });
    }

    /**
     * 添加数据
     * @param data
     */
    public void addData(ArrayList<ProductDetailBean.Data.LessonResponseList> data) {
        // The size before appending is the start of the inserted range: 3 existing lessons plus 2
        // new ones give an insertion at 3 with count 2.
        int oldSize = datas.size();
        datas.addAll(data);
        super.notifyItemRangeInserted(oldSize, data.size());
    }

    public interface OnItemClickListener {
        void onItemClickListener(ProductDetailBean.Data.LessonResponseList item, int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
