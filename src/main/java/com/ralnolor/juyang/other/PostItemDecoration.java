package com.ralnolor.juyang.other;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Spacing for a two-column grid whose full-width items sit above the half-width products. Only
 * items the lookup gives one span get space: the outer edges get the whole space, the gap
 * between the two columns half of it from each side, and each product space below it. Columns
 * count from the first one-span item, which is looked up once and found again after
 * setCurrentPosition.
 */
public class PostItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private final List<?> items;
    private int currentPosition = -1;

    public PostItemDecoration(int space, GridLayoutManager.SpanSizeLookup spanSizeLookup, List<?> items) {
        this.space = space;
        this.spanSizeLookup = spanSizeLookup;
        this.items = items;
    }

    /**
     * Forgets the first product's position; call it when the list is rebuilt.
     */
    public void setCurrentPosition() {
        currentPosition = -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || spanSizeLookup.getSpanSize(position) != 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (currentPosition < 0 || currentPosition > position) {
            currentPosition = position;
            for (int i = 0; i < position && i < items.size(); i++) {
                if (spanSizeLookup.getSpanSize(i) == 1) {
                    currentPosition = i;
                    break;
                }
            }
        }
        boolean left = (position - currentPosition) % 2 == 0;
        outRect.set(left ? space : space / 2, 0, left ? space / 2 : space, space);
    }
}
