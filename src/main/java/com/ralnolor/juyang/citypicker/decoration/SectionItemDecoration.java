/*
 * Groups consecutive cities by their section key and draws a grey header band above each group's
 * first item. Located, history and hot groups get their own titles, and letter groups show the key
 * itself. getItemOffsets makes headerHeight of room above a section's first item and onDraw fills
 * that room. onDrawOver paints the header of the first visible item at the top, so it stays
 * pinned. The list is kept by reference, so it must match what the adapter shows; positions
 * outside it get no header.
 */
package com.ralnolor.juyang.citypicker.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnolor.juyang.citypicker.City;
import com.ralnolor.juyang.citypicker.HistoryCity;
import com.ralnolor.juyang.citypicker.HotCity;
import com.ralnolor.juyang.citypicker.LocatedCity;

import java.util.List;

/**
 * Draws a header above the first item of each section of the city list (the list the adapter
 * shows, read live) and keeps the current section's header pinned at the top, pushed up by the
 * next one.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<City> data;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 28dp header band; with density 3 it is 84 px.
     */
    private final int headerHeight;
    private final int textPadding;

    public SectionItemDecoration(Context context, List<City> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (28 * density);
        textPadding = (int) (16 * density);
        bgPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private String section(int position) {
        return data.get(position).getSection();
    }

    private boolean startsSection(int position) {
        // A section starts where the key differs from the item before, so keys A, A, B start
        // sections only at 0 and 2. Equal keys that are not next to each other each start a new
        // header.
        return position == 0 || !section(position).equals(section(position - 1));
    }

    private static String title(String section) {
        switch (section) {
            case LocatedCity.SECTION:
                return "当前定位城市";
            case HistoryCity.SECTION:
                return "历史访问城市";
            case HotCity.SECTION:
                return "热门城市";
            default:
                return section;
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int bottom, String section) {
        c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so bottom - (height + ascent + descent) / 2 puts the baseline where
        // the glyphs sit centred in the band.
        c.drawText(title(section), parent.getPaddingLeft() + textPadding,
                bottom - (headerHeight + fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position >= 0 && position < data.size() && startsSection(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < data.size() && startsSection(position)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The band fills the offset room above the child, ending at the child's top minus
                // its top margin.
                drawHeader(c, parent, child.getTop() - lp.topMargin, section(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position < 0 || position >= data.size()) {
            return;
        }
        int bottom = headerHeight;
        // The next section's header pushes the pinned one up as it reaches the top.
        if (position + 1 < data.size() && startsSection(position + 1) && first.getBottom() < headerHeight) {
            // With headerHeight 84 and the first item's bottom at 30, the pinned band ends at 30,
            // so 54 px of it slide off the top.
            bottom = first.getBottom();
        }
        drawHeader(c, parent, bottom, section(position));
    }
}
