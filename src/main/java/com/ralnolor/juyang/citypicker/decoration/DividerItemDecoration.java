/*
 * Reserves one pixel below each list item but the last and paints a light line into that pixel,
 * from the inset left edge to the right padding. getItemOffsets and onDraw both ask hasLine, so a
 * line is drawn only where room was made for it.
 */
package com.ralnolor.juyang.citypicker.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel line under every item of a list except the last, indented like the item text.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int inset;

    public DividerItemDecoration(Context context) {
        paint.setColor(0xFFEEEEEE);
        // 16dp in pixels; with density 2 the line starts 32 px right of the left padding.
        inset = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position gives a negative value and gets no line; the last item
        // (count - 1) gets none either, so a one-item list shows no line.
        return position >= 0 && position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                c.drawRect(parent.getPaddingLeft() + inset, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
            }
        }
    }
}
