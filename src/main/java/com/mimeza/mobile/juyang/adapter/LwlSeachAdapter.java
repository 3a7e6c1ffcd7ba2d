/*
 * Lays out a three-column grid of search tags, each built from a map whose "title" is shown and
 * whose "type" is stored as the cell's tag. onBindViewHolder works out the cell width from the
 * screen width minus spacing, padding and the index bar, then sets that width on the cell
 * container. A tap hands the container view, with its tag, and the position to the
 * OnItemClickListener.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class LwlSeachAdapter extends RecyclerView.Adapter<LwlSeachAdapter.HotGridViewHolder> {
    private Context mContext;
    private List<Map<String, String>> mDatas;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Used as the divisor for the cell width, so it must match the column count of the grid's
     * layout manager.
     */
    public static final int SPAN_COUNT = 3;//3列

    public LwlSeachAdapter(Context context, List<Map<String, String>> hotDatas, OnItemClickListener itemClickListener) {
        mContext = context;
        mDatas = hotDatas;
        mOnItemClickListener = itemClickListener;
    }

    @Override
    public HotGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, parent, false);
        HotGridViewHolder holder = new HotGridViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(HotGridViewHolder holder, final int position) {
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int gap = mContext.getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);// 列间距
        int side = mContext.getResources().getDimensionPixelSize(R.dimen.cp_default_padding); // 将两侧的空余扣去
        int index = mContext.getResources().getDimensionPixelSize(R.dimen.cp_index_bar_width); // 扣去index bar的宽度
        // Example: a 1080 px screen with a 20 px gap, 40 px padding and a 60 px index bar gives
        // (1080 - 40 - 40 - 60) / 3 = 313 px per cell.
        int realItemWidth = (screenWidth - side - gap * 2 - index) / SPAN_COUNT;
        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        layoutParams.width = realItemWidth;
        // Only the width is fixed; the height follows the text.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.container.setLayoutParams(layoutParams);
        holder.name.setText(mDatas.get(position).get("title"));
        // The "type" value stays on the view, so the click handler can read it from the view
        // passed to the listener.
        holder.container.setTag(mDatas.get(position).get("type"));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, taps do nothing.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class HotGridViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        TextView name;

        public HotGridViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cp_grid_item_layout);
            name = itemView.findViewById(R.id.cp_gird_item_name);
        }
    }
}
