/*
 * Draws five ten-point stars in equal cells across the view's width, each orange when its index is
 * below starStep and light grey otherwise. Touch down and move map the finger's x to a whole-star
 * rating, redraw, and notify the listener only when the value changes. Every touch event is
 * consumed.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars drawn in code. Touching or dragging across it sets the rating to the number
 * of whole stars up to the finger (0 left of the first star); it starts at five.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starStep = STAR_COUNT;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * The current rating, 0 to 5.
     */
    public float getStarStep() {
        return starStep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp per star, five stars wide and one star high, unless the parent's spec
        // limits it.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STAR_COUNT;
        // The outer radius is 45% of the smaller of cell width and view height, so a star fits its
        // cell either way.
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            star.reset();
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            for (int p = 0; p < 10; p++) {
                // Points alternate between outer radius r and inner radius 0.4r every 36 degrees,
                // the first pointing straight up because of the minus pi/2.
                double a = Math.PI * p / 5 - Math.PI / 2;
                float pr = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (pr * Math.cos(a)), y = cy + (float) (pr * Math.sin(a));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < starStep ? 0xFFFF8D27 : Color.LTGRAY);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Stops the parent from intercepting the rest of the gesture, so a drag inside a
            // scrolling list keeps changing the rating.
            getParent().requestDisallowInterceptTouchEvent(true);
            // With width 500 and x 230, 230 * 5 / 500 = 2.3 rounds up to 3 stars; x 0 gives 0, and
            // x past either edge is clamped to 0 or 5.
            float step = (float) Math.ceil(event.getX() * STAR_COUNT / getWidth());
            step = Math.max(0, Math.min(STAR_COUNT, step));
            if (step != starStep) {
                starStep = step;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(this, starStep);
                }
            }
        }
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(RatingBar ratingBar, float RatingCount);
    }
}
