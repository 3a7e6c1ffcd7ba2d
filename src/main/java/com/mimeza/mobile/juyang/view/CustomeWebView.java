/*
 * A WebView that forwards each scroll change to an optional listener, then pins the horizontal
 * offset to 0, so content scrolls only vertically.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomeWebView extends WebView {
    public CustomeWebView(Context context) {
        this(context,null);
    }

    public CustomeWebView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChanged(l,t,oldl,oldt);
        }
        // A sideways move to (30,100) reaches the listener, then scrollTo(0,100) re-enters with
        // (0,100,30,100); x is then 0, so it stops.
        scrollTo(0,t);
    }

    private OnScrollChangeListener mOnScrollChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        mOnScrollChangeListener = onScrollChangeListener;
    }

    public interface OnScrollChangeListener{
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
