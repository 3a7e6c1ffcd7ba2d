/*
 * A GridView that never consumes touches itself and always measures tall enough to lay out every
 * row, so it shows its full height instead of scrolling.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class LwlGridView extends GridView {
    public LwlGridView(Context context) {
        super(context);
    }

    public LwlGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LwlGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //不处理触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    //方法适应滚动
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 0x1FFFFFFF, within the 30 bits a MeasureSpec size holds;
        // AT_MOST with it lets every row count.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
