/*
 * Item decoration that reserves space below each row except the last and paints a flat line into
 * it, spanning the list's inner width between its left and right padding.
 */
package com.mimeza.mobile.juyang.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mimeza.mobile.juyang.R;

/**
 * Divider for a vertical list: a line of the given height in pixels below every row but the last.
 */
public class RecycleLinearDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHeight;

    public RecycleLinearDivider(RecyclerView recyclerView, int height) {
        mHeight = height;
        mPaint.setColor(ContextCompat.getColor(recyclerView.getContext(), R.color.color_e8e8e8));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get a bottom offset of mHeight and position 4 gets none,
        // since 4 is not below 5 - 1.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) outRect.bottom = mHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) continue;
            // Starting below the child's bottom margin puts the rectangle in the gap that
            // getItemOffsets reserved; for example, bottom 200, margin 0 and height 2 fill y from
            // 200 to 202.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mHeight, mPaint);
        }
    }
}
