// Stand-in for the SmartRefreshLayout library (not served by the registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Container around the content declared in XML or added in code. A finger's vertical drag, begun
 * where the content can't scroll further that way, takes the drag from the content: lifted
 * past the touch slop, a drag down refreshes and a drag up loads more, when that is enabled and
 * nothing is in progress; autoLoadMore loads more the same way. finishRefresh and finishLoadMore
 * end them so the next one may start. Nothing is drawn or moved while dragging.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private OnRefreshLoadMoreListener listener;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downX;
    private float downY;
    /** 1 while this layout holds a drag down, -1 a drag up, 0 when it holds none. */
    private int drag;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Loading;
        if (listener != null) {
            listener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return takesDrag(event);
    }

    /** Gets the events the content leaves, and those of a drag this layout has taken. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drag == 0) {
            takesDrag(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int direction = drag;
            drag = 0;
            if ((event.getY() - downY) * direction > touchSlop && state == RefreshState.None) {
                if (direction > 0) {
                    state = RefreshState.Refreshing;
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else {
                    autoLoadMore();
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            drag = 0;
        }
        return true;
    }

    /** Whether the event starts a drag that refreshes or loads more. */
    private boolean takesDrag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            drag = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = event.getY() - downY;
            int direction = dy > 0 ? 1 : -1;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.getX() - downX)
                    && (direction > 0 ? enableRefresh : enableLoadMore) && !contentCanScroll(-direction)) {
                drag = direction;
            }
        }
        return drag != 0;
    }

    /** Whether the content can scroll further that way. */
    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
