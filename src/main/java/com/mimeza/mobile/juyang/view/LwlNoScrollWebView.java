/*
 * A WebView that, when measured, reports its full content height instead of the height its parent
 * offers.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LwlNoScrollWebView extends WebView {
    public LwlNoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LwlNoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LwlNoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LwlNoScrollWebView(Context context) {
        super(context);
    }



    //方法适应滚动
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with an AT_MOST bound of 0x1FFFFFFF, large enough that
        // the content height, not the parent, decides the result.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
