/*
 * ViewPager with swiping off until setScroll(true). It can also size its height to its tallest
 * page after setCal(true). Both flags start false, so by default it cannot be swiped and measures
 * like a plain ViewPager.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NoScrollViewPager extends ViewPager {
    private boolean isScroll;
    private int maxh;
    private boolean cal;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (isScroll) {
            return super.onInterceptTouchEvent(arg0);

        } else {
            // Not intercepting leaves touches to the page contents, so their own clicks and
            // scrolls still work.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        }
        // The touch is consumed but never handed to ViewPager, so no page drag starts.
        return true;
    }

    public void setScroll(boolean b) {
        isScroll = b;
    }

    public void setCal(boolean cal) {
        this.cal = cal;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (cal) {
            // UNSPECIFIED lets each page report its natural height, and the tallest becomes an
            // exact height. For pages of 120, 300 and 180 px the pager is 300 px tall. With no
            // children it is 0.
            int mode = MeasureSpec.EXACTLY;
            int count = this.getChildCount();
            super.getCurrentItem();
            View child = null;
            int h = 0 ;

            try {
                // 取所有子页中最高的高度作为自身高度
                for (int i = 0; i < count; i++) {
                    child = (View) getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
                    int x = child.getMeasuredHeight();
                    if (x > h) {
                        h = x;
                    }
                }
                // If a child throws while measuring, this line is skipped and the caller's
                // original height spec is passed on unchanged.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, mode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
