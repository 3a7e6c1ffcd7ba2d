// Stand-in for the TwinklingRefreshLayout library (not served by the registry): only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Container around the content declared in XML or added in code, with the header and bottom views
 * added hidden. The stand-in has no pull gestures, so no refresh or load starts and the listener
 * is never called.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private int headerHeight = LayoutParams.WRAP_CONTENT;
    private IHeaderView headerView;
    private IBottomView bottomView;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No pull gesture starts a refresh here, so there is nothing to switch. */
    public void setEnableRefresh(boolean enabled) {
    }

    /** No pull gesture starts loading here, so there is nothing to switch. */
    public void setEnableLoadmore(boolean enabled) {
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

    /** Without pull gestures nothing calls the listener. */
    public void setOnRefreshListener(RefreshListenerAdapter listener) {
    }

    /** No refresh is ever in progress here, so there is none to end. */
    public void finishRefreshing() {
    }

    /** No loading is ever in progress here, so there is none to end. */
    public void finishLoadmore() {
    }
}
