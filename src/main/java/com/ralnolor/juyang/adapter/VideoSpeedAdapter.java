/*
 * Shows playback speed labels in a BaseListAdapter list, with the label at the selected position
 * in blue and the rest in white. setMediaQuality only stores the selection, so the list must be
 * redrawn before the new colour appears.
 */
package com.ralnolor.juyang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class VideoSpeedAdapter extends BaseListAdapter<String> {

    /**
     * Selected index; it starts at 0, so the first label is highlighted by default.
     */
    private int mQualityPosition;

    public VideoSpeedAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public VideoSpeedAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row, otherwise it reuses convertView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_media_quality_item, parent, false);
        }
        TextView tv_media_quality = (TextView) convertView.findViewById(R.id.tv_media_quality);
        tv_media_quality.setText(getItem(position));
        if (mQualityPosition == position) {
            tv_media_quality.setTextColor(Color.parseColor("#3C53DC"));
        } else {
            tv_media_quality.setTextColor(mContext.getResources().getColor(R.color.common_colorWhite));
        }
        // Scaling runs on every call, including for reused rows.
        AutoUtils.auto(convertView);
        return convertView;
    }

    /**
     * Stores the index without refreshing, so the highlight changes only after the list redraws.
     */
    public void setMediaQuality(int position) {
        this.mQualityPosition = position;
    }

}
