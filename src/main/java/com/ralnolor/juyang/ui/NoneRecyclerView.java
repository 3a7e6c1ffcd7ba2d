/*
 * RecyclerView that measures its height against a very large AT_MOST bound, so it grows to the
 * full height of its content rather than scrolling within a limit set by its parent.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class NoneRecyclerView extends RecyclerView {

    public NoneRecyclerView(Context context) {
        super(context);
    }

    public NoneRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoneRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to
        // fit the remaining bits.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
