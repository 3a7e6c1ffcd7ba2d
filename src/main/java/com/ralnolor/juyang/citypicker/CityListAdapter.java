package com.ralnolor.juyang.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;

import java.util.Collections;
import java.util.List;

/**
 * The city list: the located city, the history and hot groups as grids of three, then every
 * city in one row each, in the order of data (its first three entries stand for the located,
 * history and hot rows). All views are built in code. Taps report the picked city through the
 * InnerListener.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.Holder> {

    private static final int LOCATING = 123;
    private static final int SUCCESS = 132;
    private static final int TYPE_LOCATED = 0;
    private static final int TYPE_HISTORY = 1;
    private static final int TYPE_HOT = 2;
    private static final int TYPE_CITY = 3;
    private static final int SPAN_COUNT = 3;

    private final Context mContext;
    private final List<City> mData;
    private final List<HistoryCity> mHistoryData;
    private final List<HotCity> mHotData;
    private int locateState;
    private final float density;
    private boolean autoLocate;
    private InnerListener mInnerListener;
    private LinearLayoutManager mLayoutManager;

    /**
     * locateState is 123 while the location is still unknown, 132 once the located city is real.
     */
    public CityListAdapter(Context context, List<City> data, List<HistoryCity> historyData, List<HotCity> hotData, int locateState) {
        mContext = context;
        mData = data;
        mHistoryData = historyData;
        mHotData = hotData;
        this.locateState = locateState;
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * When on, showing the located row while its location is unknown asks the listener to locate,
     * once.
     */
    public void autoLocate(boolean auto) {
        autoLocate = auto;
    }

    public void setInnerListener(InnerListener listener) {
        mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        mLayoutManager = manager;
    }

    /**
     * Shows the located city in the located row once the location is known.
     */
    public void updateLocateState(LocatedCity city) {
        mData.set(0, city);
        locateState = SUCCESS;
        notifyItemChanged(0);
    }

    /**
     * Binds the located row again while it is on screen, so it shows the current state.
     */
    public void refreshLocationItem() {
        if (mLayoutManager != null && mLayoutManager.findFirstVisibleItemPosition() == 0) {
            notifyItemChanged(0);
        }
    }

    /**
     * Scrolls so the first city of the section with this index key sits at the top; a key without
     * cities leaves the list where it is.
     */
    public void scrollToSection(String index) {
        if (mLayoutManager == null || TextUtils.isEmpty(index)) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (index.equals(mData.get(i).getSection())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        City city = mData.get(position);
        if (city instanceof LocatedCity) {
            return TYPE_LOCATED;
        }
        if (city instanceof HistoryCity) {
            return TYPE_HISTORY;
        }
        return city instanceof HotCity ? TYPE_HOT : TYPE_CITY;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private int dp(int value) {
        return (int) (value * density);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CITY) {
            TextView name = new TextView(mContext);
            name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            name.setGravity(Gravity.CENTER_VERTICAL);
            name.setPadding(dp(16), 0, dp(16), 0);
            name.setTextColor(0xFF333333);
            name.setTextSize(15);
            return new Holder(name);
        }
        LinearLayout group = new LinearLayout(mContext);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int gap = mContext.getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);
        group.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.cp_default_padding), gap,
                mContext.getResources().getDimensionPixelSize(R.dimen.cp_index_bar_width), gap);
        return new Holder(group);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final City city = mData.get(position);
        switch (getItemViewType(position)) {
            case TYPE_CITY:
                ((TextView) holder.itemView).setText(city.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInnerListener != null) {
                            mInnerListener.dismiss(position, city);
                        }
                    }
                });
                break;
            case TYPE_LOCATED:
                fillGroup((LinearLayout) holder.itemView, Collections.singletonList(city), true);
                if (autoLocate && locateState == LOCATING && mInnerListener != null) {
                    autoLocate = false;
                    mInnerListener.locate();
                }
                break;
            case TYPE_HISTORY:
                fillGroup((LinearLayout) holder.itemView, mHistoryData, false);
                break;
            default:
                fillGroup((LinearLayout) holder.itemView, mHotData, false);
                break;
        }
    }

    /**
     * Rebuilds a group as rows of three cells. The located cell shows "正在定位..." until the
     * location is known, and a tap on it then asks to locate again instead of picking.
     */
    private void fillGroup(LinearLayout group, List<? extends City> cities, final boolean located) {
        group.removeAllViews();
        if (cities == null || cities.isEmpty()) {
            TextView empty = new TextView(mContext);
            empty.setText("暂无");
            empty.setTextColor(Color.GRAY);
            group.addView(empty);
            return;
        }
        int gap = mContext.getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);
        LinearLayout row = null;
        for (int i = 0; i < cities.size(); i++) {
            if (i % SPAN_COUNT == 0) {
                row = new LinearLayout(mContext);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36));
                rowParams.topMargin = i == 0 ? 0 : gap;
                row.setWeightSum(SPAN_COUNT);
                group.addView(row, rowParams);
            }
            final int index = i;
            final City city = cities.get(i);
            TextView cell = new TextView(mContext);
            cell.setGravity(Gravity.CENTER);
            cell.setSingleLine();
            cell.setEllipsize(TextUtils.TruncateAt.END);
            cell.setTextColor(0xFF333333);
            cell.setTextSize(14);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(1, 0xFFE0E0E0);
            bg.setCornerRadius(dp(4));
            cell.setBackground(bg);
            cell.setText(located && locateState != SUCCESS ? "正在定位..." : city.getName());
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInnerListener == null) {
                        return;
                    }
                    if (located && locateState != SUCCESS) {
                        mInnerListener.locate();
                    } else {
                        mInnerListener.dismiss(index, city);
                    }
                }
            });
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            cellParams.rightMargin = i % SPAN_COUNT == SPAN_COUNT - 1 ? 0 : gap;
            row.addView(cell, cellParams);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
