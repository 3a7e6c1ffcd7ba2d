// Stand-in for the TwinklingRefreshLayout library (not served by the registry): only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Container around the content declared in XML or added in code. startRefresh and startLoadMore
 * show the header or bottom view over the content, start its animation and call the listener
 * when that action is enabled and nothing is in progress; finishRefreshing and finishLoadmore
 * hide it again.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private int headerHeight = LayoutParams.WRAP_CONTENT;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadmore(boolean enabled) {
        enableLoadmore = enabled;
    }

    /** The stand-in has no pull gestures, so there is no overscroll to switch. */
    public void setEnableOverScroll(boolean enabled) {
    }

    /** Height of header views set afterwards, in dp. */
    public void setHeaderHeight(float dp) {
        headerHeight = (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        header.getView().setVisibility(GONE);
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) {
            removeView(bottomView.getView());
        }
        bottomView = bottom;
        addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bottom.getView().setVisibility(GONE);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return;
        }
        refreshing = true;
        if (headerView != null) {
            View v = headerView.getView();
            v.setVisibility(VISIBLE);
            headerView.onPullReleasing(1f, v.getHeight(), v.getHeight());
            headerView.startAnim(v.getHeight(), v.getHeight());
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!enableLoadmore || refreshing || loading) {
            return;
        }
        loading = true;
        if (bottomView != null) {
            View v = bottomView.getView();
            v.setVisibility(VISIBLE);
            bottomView.onPullReleasing(1f, v.getHeight(), v.getHeight());
            bottomView.startAnim(v.getHeight(), v.getHeight());
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    headerView.getView().setVisibility(GONE);
                    headerView.reset();
                }
            });
        }
    }

    public void finishLoadmore() {
        if (!loading) {
            return;
        }
        loading = false;
        if (bottomView != null) {
            bottomView.onFinish();
            bottomView.getView().setVisibility(GONE);
            bottomView.reset();
        }
    }
}
