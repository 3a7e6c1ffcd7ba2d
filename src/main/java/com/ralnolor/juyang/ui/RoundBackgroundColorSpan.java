/*
 * A replacement span that reserves the text width plus padding on both sides and paints a rounded
 * box behind its text. getSize and draw take the same padding from the paint's text size, so the
 * drawn box matches the reserved width.
 */
package com.ralnolor.juyang.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in textColor on a rounded rectangle of bgColor, with a little padding each side.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    private float padding(Paint paint) {
        return paint.getTextSize() / 4;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // With text size 40 and text 100 px wide, the padding is 10 and the width 120.
        return (int) (paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint comes from the text layout and also draws the surrounding text, so its colour
        // is saved here and restored after drawing.
        int color = paint.getColor();
        float padding = padding(paint);
        float width = paint.measureText(text, start, end) + 2 * padding;
        Paint.FontMetrics fm = paint.getFontMetrics();
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, y + fm.ascent, x + width, y + fm.descent), padding, padding, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
