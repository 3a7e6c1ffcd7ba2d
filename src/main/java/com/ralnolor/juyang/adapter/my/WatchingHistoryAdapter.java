/*
 * Shows a list of watching-history entries, each a string map, in a RecyclerView and forwards taps
 * to one listener. onCreateViewHolder inflates a row whose holder binds its views through
 * ButterKnife. onBindViewHolder first resets the bound views to a blank state, then fills them
 * from the map keys flag, isSelected, img, name, content, lenght and isVideo. The list passed in
 * is stored as given, and both the check icon and the whole row report to the same listener with
 * the row's position.
 */
package com.ralnolor.juyang.adapter.my;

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

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.FunctionUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class WatchingHistoryAdapter extends RecyclerView.Adapter<WatchingHistoryAdapter.WatchingHistoryViewHolder> {

    private Context mContext;
    /**
     * Each map holds string values: booleans are stored as text and the play length as a decimal
     * integer string.
     */
    private List<Map<String ,String>> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public WatchingHistoryAdapter(Context context ,List<Map<String ,String>> datas ,OnItemClickListener onItemClickListener){
        this.mContext = context;
        this.mDatas = datas;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public WatchingHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WatchingHistoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_watching_history ,parent ,false));
    }

    @Override
    public void onBindViewHolder(WatchingHistoryViewHolder holder, final int position) {

        // Rows are recycled, so these views are reset before filling; otherwise a key missing from
        // this entry would show the previous entry's text, image or check state.
        holder.mItemWatchingHistoryChecked.setVisibility(View.GONE);
        holder.mItemWatchingHistoryChecked.setSelected(false);
        holder.mItemWatchingHistoryTitle.setText("");
        holder.mItemWatchingHistoryImg.setImageResource(R.drawable.lwl_default_load_bg);
        holder.mItemWatchingHistoryContent.setText("");
        holder.mItemWatchingHistoryLenght.setText("");

        // Boolean.valueOf yields true only for "true" in any letter case, so values such as "1" or
        // "yes" keep the check icon hidden.
        if (AppUtils.notIsEmpty((mDatas.get(position).get("flag"))) && Boolean.valueOf(mDatas.get(position).get("flag"))){
            holder.mItemWatchingHistoryChecked.setVisibility(View.VISIBLE);
        }

        if (AppUtils.notIsEmpty(mDatas.get(position).get("isSelected"))){
            holder.mItemWatchingHistoryChecked.setSelected(Boolean.valueOf(mDatas.get(position).get("isSelected")));
        }

        if (AppUtils.notIsEmpty(mDatas.get(position).get("img"))){
            ImageUtils.showImgRound(mContext ,mDatas.get(position).get("img") ,holder.mItemWatchingHistoryImg);
        }

        if (AppUtils.notIsEmpty(mDatas.get(position).get("name"))){
            holder.mItemWatchingHistoryTitle.setText(mDatas.get(position).get("name"));
        }

        if (AppUtils.notIsEmpty(mDatas.get(position).get("content"))){
            holder.mItemWatchingHistoryContent.setText(mDatas.get(position).get("content"));
        }

        // The value must parse as an int, or Integer.valueOf throws NumberFormatException and
        // binding fails; the formatted time is shown after a fixed label.
        if (AppUtils.notIsEmpty(mDatas.get(position).get("lenght"))) {
            String time = mDatas.get(position).get("lenght");
            holder.mItemWatchingHistoryLenght.setText("播放至" + FunctionUtils.stringForTime(Integer.valueOf(time)));
        }

        // Any value other than "true" (case-insensitive), such as "false", selects the audio icon.
        if (AppUtils.notIsEmpty(mDatas.get(position).get("isVideo"))){
            if (Boolean.valueOf(mDatas.get(position).get("isVideo"))){
                holder.mItemWatchingHistoryVa.setImageResource(R.drawable.icon_lesson_video_new);
            }else{
                holder.mItemWatchingHistoryVa.setImageResource(R.drawable.icon_lesson_audio_new);
            }
        }

        // The listener receives the position captured when this row was bound; taps on the check
        // icon and on the row are told apart by the clicked view v.
        holder.mItemWatchingHistoryChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v ,position);
            }
        });

        holder.mItemWatchingHistoryRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but onBindViewHolder needs mDatas non-null whenever this
        // returns more than zero.
        return mDatas != null? mDatas.size() : 0;
    }


    static class WatchingHistoryViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_watching_history_checked)
        ImageView mItemWatchingHistoryChecked;
        @BindView(R.id.item_watching_history_img)
        ImageView mItemWatchingHistoryImg;
        @BindView(R.id.item_watching_history_title)
        TextView mItemWatchingHistoryTitle;
        @BindView(R.id.item_watching_history_content)
        TextView mItemWatchingHistoryContent;
        @BindView(R.id.item_watching_history_lenght)
        TextView mItemWatchingHistoryLenght;
        @BindView(R.id.item_watching_history_root)
        LinearLayout mItemWatchingHistoryRoot;
        @BindView(R.id.item_watching_history_va)
        ImageView mItemWatchingHistoryVa;

        public WatchingHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
