/*
 * ListView measured against a huge AT_MOST height so every row is laid out. PurchaseFloatView uses
 * it for its short list of purchase details.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoneScrollListView extends ListView  {

    public NoneScrollListView(Context context) {
        super(context);
    }

    public NoneScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoneScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by two leaves the top two bits of the spec free for the AT_MOST mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // 以最大高度测量，使列表完整展开
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
