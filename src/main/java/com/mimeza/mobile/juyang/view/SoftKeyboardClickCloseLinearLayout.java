/*
 * A LinearLayout-based container that can let a callback swallow one touch event. Calling
 * setIsDispath(true) arms a one-shot flag. The next dispatchTouchEvent clears the flag and asks
 * DispathCallBack.dispath(); a true answer consumes the event before any child sees it. Otherwise
 * dispatch proceeds normally, and any exception thrown during it is printed and reported as an
 * unhandled event.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * 点击非输入法区域使输入法关闭
 */
public class SoftKeyboardClickCloseLinearLayout extends AutoLinearLayout {
    public SoftKeyboardClickCloseLinearLayout(Context context) {
        super(context);
    }

    public SoftKeyboardClickCloseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardClickCloseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SoftKeyboardClickCloseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    boolean isDispath = false;//点击事件是否拦截

    public void setIsDispath(boolean isDispath) {
        this.isDispath = isDispath;
    }

    public interface DispathCallBack {
        boolean dispath();
    }

    DispathCallBack dispathCallBack;

    public void setDispathCallBack(DispathCallBack dispathCallBack) {
        this.dispathCallBack = dispathCallBack;
    }

    public boolean getIsDispath() {
        return isDispath;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The flag is cleared before the callback runs, so each arming is used by exactly one
        // event whatever the callback returns. A null callback or a false result falls through to
        // normal dispatch.
        if (isDispath) {//点击事件是否拦截
            isDispath = false;
            if (dispathCallBack != null) {
                if (dispathCallBack.dispath()) {
                    return true;
                }
            }
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
