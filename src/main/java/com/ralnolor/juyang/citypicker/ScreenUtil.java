package com.ralnolor.juyang.citypicker;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen measures for the picker and the drop-down menus.
 */
public class ScreenUtil {

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * The size apps can use, in pixels (x width, y height), without the navigation bar.
     */
    public static Point getScreenSize(Context context) {
        Point point = new Point();
        display(context).getSize(point);
        return point;
    }

    /**
     * Height in pixels of the navigation bar at the bottom, 0 when none is shown.
     */
    public static int getNavigationBarHeight(Context context) {
        Point real = new Point();
        display(context).getRealSize(real);
        return Math.max(0, real.y - getScreenSize(context).y);
    }
}
