/*
 * An ImageView that draws its content clipped to a circle centred in the view, with anti-aliasing
 * and bitmap filtering switched on for that drawing.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CircleImgeView extends AppCompatImageView {
    public CircleImgeView(Context context) {
        super(context);
    }

    public CircleImgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        // Radius is half the smaller side, so the circle fits the view at any size.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // getWidth()/2 is integer division, so an odd width such as 101 puts the centre at 50.
        path.addCircle(getWidth()/2, getHeight()/2, radius, Path.Direction.CW);
        // The clip and the draw filter must be set before super.onDraw, so the image that call
        // paints is limited to the circle and uses these paint flags.
        canvas.clipPath(path);

        // Clears no paint flags (0) and adds these two.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        super.onDraw(canvas);
    }
}
