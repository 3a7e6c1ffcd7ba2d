/*
 * ScrollView whose touch scrolling can be switched off with setCanScroll; scrolling is on by
 * default.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class NoScrollView extends ScrollView {

    public NoScrollView(Context context) {
        super(context);
    }

    public NoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean bCanScroll = true;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanScroll()) {
            return super.onTouchEvent(ev);
        } else {
            // The event is consumed without reaching ScrollView's handler, so a drag cannot scroll
            // the view and the touch does not pass to views behind it.
            return true;
        }
    }

    public boolean isCanScroll() {
        return bCanScroll;
    }

    public void setCanScroll(boolean bCanScroll) {
        this.bCanScroll = bCanScroll;
    }
}
