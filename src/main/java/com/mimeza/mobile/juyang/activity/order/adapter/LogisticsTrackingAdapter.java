/*
 * Draws a vertical logistics timeline with one row per tracking entry: its time, its text, and a
 * marker image between two connector lines. setmDatas supplies the entries and setSate an optional
 * state string. Neither method notifies the adapter, so the caller must refresh it after calling
 * them. onBindViewHolder picks each row's colour, marker and visible connectors from its position:
 * a lone entry, the first entry, the last entry, or one in between.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.ViewLogisticsBean;

import java.util.List;

public class LogisticsTrackingAdapter extends RecyclerView.Adapter<LogisticsTrackingAdapter.LogisticsViewHolder> {

    private List<ViewLogisticsBean.DataBean> beanList;
    /**
     * Starts as an empty string so the equals check in onBindViewHolder works before setSate is
     * ever called.
     */
    private String state = "";

    @Override
    public LogisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_logistics_tracking,  parent, false));
    }

    @Override
    public void onBindViewHolder(LogisticsViewHolder holder, int position) {
        ViewLogisticsBean.DataBean bean = beanList.get(position);
        try {

            // Each space becomes a line break, so "a b" shows as two lines; a null time is caught
            // and clears the text.
            holder.time.setText(bean.getTime().replaceAll(" ", "\n"));
        } catch (Exception e) {
            e.printStackTrace();
            holder.time.setText("");
        }
        // Both connectors and the grey text are reset first because holders are reused; the
        // branches below only hide or recolour what a given position needs.
        holder.logisticsTrackingVTop.setVisibility(View.VISIBLE);
        holder.logisticsTrackingVBottom.setVisibility(View.VISIBLE);
        holder.context.setText(bean.getContext());
        holder.context.setTextColor(Color.parseColor("#999999"));
        // A lone entry has nothing above or below it, so both connector lines are hidden and it is
        // drawn highlighted with the end marker.
        if (beanList.size() == 1) {
            holder.context.setTextColor(Color.parseColor("#EF620F"));
            holder.logisticsTrackingVTop.setVisibility(View.INVISIBLE);
            holder.logisticsTrackingVBottom.setVisibility(View.INVISIBLE);
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.logistics_tracking_tag1));
        } else {
            // Example: with 4 entries, position 3 hides its bottom line and takes the end marker,
            // positions 1 and 2 take the middle marker, and position 0 first takes the middle
            // marker before the block below replaces it.
            if (position == beanList.size() - 1) {
                holder.logisticsTrackingVBottom.setVisibility(View.INVISIBLE);
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.logistics_tracking_tag1));
            } else {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.logistics_tracking_tag2));
            }
            // The first entry is highlighted; its marker depends on the state
            if (position == 0) {
                holder.context.setTextColor(Color.parseColor("#EF620F"));
                holder.logisticsTrackingVTop.setVisibility(View.INVISIBLE);
                // Only the exact string "3" selects the alternate marker; any other state,
                // including the initial empty one, gets the default first-row marker.
                if (state.equals("3")) {
                    holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.logistics_tracking_tag4));
                } else {
                    holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.logistics_tracking_tag3));
                }
            }
        }
    }

    public void setmDatas(List<ViewLogisticsBean.DataBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * Input that AppUtils.notIsEmpty rejects leaves the current state unchanged, so this method
     * cannot reset the state to empty.
     */
    public void setSate(String state) {
        if (AppUtils.notIsEmpty(state)) {
            this.state = state;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before setmDatas is first called, shows no rows.
        return beanList != null ? beanList.size() : 0;
    }

    static class LogisticsViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemApplyReasonRoot;
        private TextView time;
        private android.widget.ImageView imageView;
        private LinearLayout logisticsLl;
        private View logisticsTrackingVTop;
        private View logisticsTrackingVBottom;
        private TextView context;

        /**
         * Each row view is looked up once, when the holder is created, so binding only has to set
         * values.
         */
        public LogisticsViewHolder(View itemView) {
            super(itemView);
            itemApplyReasonRoot = (RelativeLayout) itemView.findViewById(R.id.item_apply_reason_root);
            time = (TextView) itemView.findViewById(R.id.time);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            logisticsLl = (LinearLayout) itemView.findViewById(R.id.logistics_ll);
            logisticsTrackingVTop = (View) itemView.findViewById(R.id.logistics_tracking_v_top);
            logisticsTrackingVBottom = (View) itemView.findViewById(R.id.logistics_tracking_v_bottom);
            context = (TextView) itemView.findViewById(R.id.context);
        }
    }
}
