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
        // Fixed radius of 94 px whatever the view size: a view narrower than 188 px cuts the
        // circle at its edges.
        float radius = 94;
        path.addCircle(getWidth()/2, getHeight()/2, radius, Path.Direction.CW);
        // Clip before super.onDraw so the image is painted only inside the circle.
        canvas.clipPath(path);

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        super.onDraw(canvas);
    }
}
