/*
 * Renders a row that holds a horizontally scrolling inner list of popularity items.
 * onCreateViewHolder inflates the row and stores the parent's Context, then builds a ViewHolder
 * whose constructor wires a horizontal LinearLayoutManager and a RecyclerCommonAdapter to the
 * inner list. onBindViewHolder hands the item's list to that adapter. The detach and attach
 * callbacks save and restore the inner list's scroll position through the binder-level index and
 * xOffset fields. onCreateViewHolder must run before any cell is converted, because convert loads
 * images through mContext.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.HomeIndexModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @功能描述: 首页人气单品
 */
public class HomePopularityViewBinder extends ItemViewBinder<HomePopularity, HomePopularityViewBinder.ViewHolder> {

    /**
     * Set on every onCreateViewHolder from the parent. The inner adapter's convert reads it for
     * Glide, so it holds the context of the last created row.
     */
    private Context mContext;
    /**
     * First visible inner position saved on detach. It is shared by every holder of this binder,
     * so it keeps only the most recent row's value.
     */
    private int index;
    /**
     * Pixel offset of that first visible cell, taken as its left edge minus its left margin, saved
     * alongside index.
     */
    private int xOffset;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mContext = parent.getContext();
        View itemView = inflater.inflate(R.layout.item_home_popularity, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomePopularity item) {
        holder.setData(item.list);
        // Runs after the data is set, so a binder used without an adapter attached throws
        // NullPointerException even though the inner list is already filled.
        assertGetAdapterNonNull();
    }

    private void assertGetAdapterNonNull() {
        if (getAdapter() == null) {
            throw new NullPointerException("getAdapter() == null");
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        // Saving happens only when the inflated item view is itself a RecyclerView. Otherwise
        // index and xOffset keep their earlier values.
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) ((RecyclerView) holder.itemView).getLayoutManager();
            index = mLinearLayoutManager.findFirstVisibleItemPosition();
            View v = mLinearLayoutManager.findViewByPosition(index);
            if (v != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                // For example, a cell whose left edge sits at -40 px with a 10 px left margin
                // gives xOffset -50. When the view is null, the old offset is kept.
                xOffset = v.getLeft() - layoutParams.leftMargin;
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) holder.itemView).getLayoutManager();
            if (layoutManager != null) {
                // Restores the saved first position and offset, so a reattached row shows the
                // inner list where it was on detach.
                layoutManager.scrollToPositionWithOffset(index, xOffset);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_home_popularity)
        RecyclerView rvHomePopularity;

        RecyclerCommonAdapter<HomeIndexModel.PopularityListBean> popularityAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rvHomePopularity.setFocusable(false);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(itemView.getContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvHomePopularity.setLayoutManager(mLinearLayoutManager);
            // One adapter is built per holder in the constructor. Each bind only swaps its data
            // through setData.
            popularityAdapter = new RecyclerCommonAdapter<HomeIndexModel.PopularityListBean>(itemView.getContext(), R.layout.lwl_popularity_item) {
                @Override
                public void convert(final RecyclerViewHolder holder, final HomeIndexModel.PopularityListBean item, int position, boolean isScrolling) {
                    ImageView popularityIv = holder.itemView.findViewById(R.id.popularity_item_iv);
                    holder.setText(R.id.popularity_item_tv, item.getName());
                    Glide.with(mContext.getApplicationContext())
                            .load(item.getPopularityPicUrl())
                            .fitCenter()
                            .skipMemoryCache(false)
                            .placeholder(R.drawable.lwl_default_load_bg)
                            .error(R.drawable.lwl_default_load_bg)
                            .into(popularityIv);
                    // The listener is replaced on every convert, so a recycled cell opens the list
                    // for the bean it currently shows. It passes list style 1, the name and the
                    // popularity id.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(holder.itemView.getContext(), LwlListActivity.class);
                            intent.putExtra("LISTSTYLE", 1);
                            intent.putExtra("name", item.getName());
                            intent.putExtra("popularityId", item.getPopularityId());
                            holder.itemView.getContext().startActivity(intent);
                        }
                    });
                }
            };
            rvHomePopularity.setAdapter(popularityAdapter);
        }

        private void setData(List<HomeIndexModel.PopularityListBean> beans) {
            popularityAdapter.setData(beans);
            popularityAdapter.notifyDataSetChanged();
        }
    }
}
