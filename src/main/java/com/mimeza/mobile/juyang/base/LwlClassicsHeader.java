/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library that plays a frame
 * animation while a refresh runs. The constructor inflates the layout into this LinearLayout and
 * takes the AnimationDrawable from the image's background. onStartAnimator starts that animation,
 * and onFinish stops it and rewinds it. The other callbacks do nothing, and getView gives the
 * layout this same view to place.
 */
package com.mimeza.mobile.juyang.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class LwlClassicsHeader extends LinearLayout implements RefreshHeader {

    /**
     * Set once in the constructor and shared by the start and finish callbacks, so both act on the
     * same animation.
     */
    AnimationDrawable animationDrawable;

    public LwlClassicsHeader(Context context) {
        super(context);

        View view = inflate(context, R.layout.lwl_refresh_head, this);

        // The background of R.id.imageView in lwl_refresh_head must be an AnimationDrawable, or
        // this cast throws ClassCastException while the header is being constructed.
        animationDrawable = (AnimationDrawable) view.findViewById(R.id.imageView).getBackground();
    }

    @Override

    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down with the content as it is pulled, instead of
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    /**
     * 视图移动
     *
     * @param isDragging 是否在拖动
     * @param percent
     * @param offset
     * @param headerHeight
     * @param maxDragHeight
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    /**
     * 视图开始刷新
     *
     * @param refreshLayout    上拉或下拉刷新对象
     * @param headerHeight
     * @param maxDragHeight
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {


        animationDrawable.start();
    }

    /**
     * 视图动画结束
     *
     * @param refreshLayout    上拉或下拉刷新对象
     * @param success
     * @return
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {


        animationDrawable.stop();
        // Stopping alone leaves whatever frame was last shown. Selecting frame 0 makes the idle
        // header, and the next start, begin from the first frame.
        animationDrawable.selectDrawable(0);

        // The layout reads the returned int as a delay in milliseconds, so the finished header
        // stays visible for 50 ms before it retracts.
        return 50;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    /**
     * 视图状态变化发生改变
     *
     * @param refreshLayout    上拉或下拉刷新对象
     * @param oldState
     * @param newState
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
