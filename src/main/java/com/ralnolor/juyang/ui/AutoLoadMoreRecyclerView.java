/*
 * A RecyclerView that sets itself up with a LinearLayoutManager and asks a listener for more data
 * when a downward scroll comes to rest with the last item fully shown. Every constructor runs
 * init, which installs the layout manager and a scroll listener. onScrolled records the direction
 * of the latest scroll step, and onScrollStateChanged checks that direction once scrolling goes
 * idle. setInitDatas only stores its arguments.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class AutoLoadMoreRecyclerView extends RecyclerView {

    /**
     * Set to this in init, so it is the same object as the view itself.
     */
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private View footerView;

    private int totalSize;

    private int layoutId;

    private ArrayList<?> datas;

    private OnLoadMoreListener onLoadMoreListener;

    public AutoLoadMoreRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        recyclerView = this;
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new OnScrollListener() {
            // Follows the sign of dy on each onScrolled call; a scroll up or a step with dy 0 sets
            // it false, so reaching the end while moving upward does not trigger a load.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // With 20 items, position 19 must be completely visible after scrolling stops.
                // With an empty list, both sides are -1, so only the direction flag decides.
                if (RecyclerView.SCROLL_STATE_IDLE == newState && lastVisibleItem == layoutManager.getItemCount() - 1) {
                    if (isSlidingToLast) {
                        if(getOnLoadMoreListener() != null){
                            getOnLoadMoreListener().onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * Holds the caller's list by reference, so later changes the caller makes to it are seen
     * through datas.
     */
    public void setInitDatas(ArrayList<?> datas,int totalSize,int layoutId,View footerView){
        this.datas = datas;
        this.totalSize = totalSize;
        this.layoutId = layoutId;
        this.footerView = footerView;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Called from onScrollStateChanged on each qualifying stop. Nothing here suppresses repeat
     * calls while a load is running.
     */
    public interface OnLoadMoreListener{
        void onLoadMore();
    }
}
