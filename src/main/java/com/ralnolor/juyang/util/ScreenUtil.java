package com.ralnolor.juyang.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * Screen measures of an activity's display.
 */
public class ScreenUtil {

    /**
     * The height the navigation bar takes from the bottom of the screen: the display's full height
     * less the height apps may use, so 0 when there is no bar or it is hidden.
     */
    public static int getNavigationBarHeightIfRoom(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        return Math.max(0, real.y - usable.y);
    }
}
