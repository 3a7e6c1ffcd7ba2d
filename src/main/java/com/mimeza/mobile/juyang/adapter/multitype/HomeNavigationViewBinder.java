/*
 * Renders the home navigation block as horizontally snapping pages, each a five-column grid of
 * navigation cells. onBindViewHolder splits the entries into at most two pages and hands them to
 * the holder's page adapter. That adapter builds a grid adapter for each page as the page is
 * bound. The holder's scroll listener switches the left or right indicator marker when scrolling
 * stops. The attach and detach hooks save and restore a scroll position in the binder's index and
 * xOffset fields.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.util.LwlActionClickUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.HomeIndexModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeNavigationViewBinder extends ItemViewBinder<HomeNavigation, HomeNavigationViewBinder.ViewHolder> {

    /**
     * Both fields belong to the binder, not the holder. The saved position is therefore shared by
     * every holder this binder manages, and the latest detach overwrites it.
     */
    private int index;//第一个显示的项
    private int xOffset;//首项距离左边距离

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The holder's page adapter uses this same layout, so each page also contains its own
        // RecyclerView and indicator.
        View v = inflater.inflate(R.layout.item_home_navigation, parent, false);
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeNavigation navigation) {
        // Pages are rebuilt on each bind. Indices 0 to 9 go to page one and 10 to 19 to page two.
        // With 25 entries, that gives pages of 10 and 10, and entries 20 to 24 are not shown.
        List<List<HomeIndexModel.NavigationBean>> list = new ArrayList<>();
        List<HomeIndexModel.NavigationBean> list1 = new ArrayList<>();
        List<HomeIndexModel.NavigationBean> list2 = new ArrayList<>();
        // 前10个为第一页，第11至20个为第二页
        for (int i = 0; i < navigation.list.size() && i < 20; i++) {
            if (i < 10) {
                list1.add(navigation.list.get(i));
            } else {
                list2.add(navigation.list.get(i));
            }
        }
        // Empty pages are left out. An empty entry list yields no pages, and a list of 10 or fewer
        // yields one page.
        if (list1.size() > 0) list.add(list1);
        if (list2.size() > 0) list.add(list2);
        // The indicator shows only when there is a second page to scroll to. It is hidden
        // otherwise, so a recycled holder does not keep it.
        if(list.size() == 2) {
            holder.indicator.setVisibility(View.VISIBLE);
        }else{
            holder.indicator.setVisibility(View.GONE);
        }
        holder.setData(list);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.indicator)
        LinearLayout indicator;

        @BindView(R.id.rv_home_navigation)
        RecyclerView rvHomeNavigation;
        @BindView(R.id.left)
        View left;
        @BindView(R.id.right)
        View right;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rvHomeNavigation.setFocusable(false);
            // LinearSnapHelper makes a fling settle on the nearest page instead of stopping
            // between two pages.
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(rvHomeNavigation);
            adapter = new RecyclerCommonAdapter<List<HomeIndexModel.NavigationBean>>(itemView.getContext(), R.layout.item_home_navigation) {
                @Override
                public void convert(RecyclerViewHolder holder, final List<HomeIndexModel.NavigationBean> navigationBeans, int pos, boolean isPre) {
                    // Each page reuses the outer layout, so the page sets its own padding to 20 px
                    // on each side and hides its own indicator. Only the outer indicator is ever
                    // shown.
                    holder.getView(R.id.rv_home_navigation).setPadding(20, 0, 20, 0);
                    //隐藏
                    holder.getView(R.id.indicator).setVisibility(View.GONE);
                    initGridAdapter(holder, navigationBeans);
                }
            };
            rvHomeNavigation.setAdapter(adapter);

            rvHomeNavigation.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Once scrolling stops, a fully visible first page lights the left marker.
                        // Any other result, such as page two being fully visible, lights the right
                        // marker. States during scrolling change nothing.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            left.setBackgroundResource(R.drawable.lwl_category_indicator_left);
                            right.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            right.setBackgroundResource(R.drawable.lwl_category_indicator_right);
                            left.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                }
            });
        }

        //recyclerview代码嵌套recyclerview
        private RecyclerCommonAdapter<List<HomeIndexModel.NavigationBean>> adapter;

        /**
         * Replaces the page list and redraws every page, which rebuilds each page's grid through
         * convert.
         */
        private void setData(List<List<HomeIndexModel.NavigationBean>> list) {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }

        /**
         * Runs for each page bound. It installs a fresh five-column GridLayoutManager and a new
         * cell adapter on that page's RecyclerView, so a page with 10 entries shows two rows of
         * five.
         */
        private void initGridAdapter(RecyclerViewHolder holder, List<HomeIndexModel.NavigationBean> item) {
            RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_home_navigation);
            rv.setFocusable(false);
            GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 5);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(new RecyclerCommonAdapter<HomeIndexModel.NavigationBean>(rv.getContext(), item, R.layout.item_home_navigation_cell) {
                @Override
                public void convert(RecyclerViewHolder holder, final HomeIndexModel.NavigationBean item, int pos, boolean isPre) {
                    holder.setImageByUrl(R.id.iv, item.getImgUrl(), R.drawable.lwl_default_load_bg_lao);
                    holder.setText(R.id.tv, item.getNavName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The cell's action type decides where a tap leads; the captured item
                            // is the one bound to this cell.
                            LwlActionClickUtils.onClickActionTyleComp(view.getContext(), item.getActionType());
                        }
                    });
                }
            });
        }
    }

    /**
     * Saves the first visible item position and its left edge minus its left margin; for example,
     * a view at left 30 with margin 10 stores an offset of 20. This runs only when the item view
     * itself is a RecyclerView. If no view is found at that position, the old xOffset is kept.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager lm = (LinearLayoutManager) ((RecyclerView) holder.itemView).getLayoutManager();
            index = lm.findFirstVisibleItemPosition();
            View v = lm.findViewByPosition(index);
            if (v != null) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                xOffset = v.getLeft() - lp.leftMargin;
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Restores the saved position and pixel offset after attach, under the same RecyclerView check
     * as the detach hook.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager lm = (LinearLayoutManager) ((RecyclerView) holder.itemView).getLayoutManager();
            lm.scrollToPositionWithOffset(index, xOffset);
        }
    }
}
