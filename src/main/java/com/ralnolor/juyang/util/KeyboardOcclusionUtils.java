package com.ralnolor.juyang.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen activity's fields above the soft keyboard: whenever the visible area
 * changes, the content view is resized to it.
 */
public class KeyboardOcclusionUtils {
    private final View content;
    private final FrameLayout.LayoutParams params;
    private int lastHeight;

    public static void assistActivity(Activity activity) {
        new KeyboardOcclusionUtils(activity);
    }

    private KeyboardOcclusionUtils(Activity activity) {
        FrameLayout root = activity.findViewById(android.R.id.content);
        content = root.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int visible = r.bottom;
        if (visible != lastHeight && visible > 0) {
            int full = content.getRootView().getHeight();
            // A keyboard takes more than a quarter of the screen; smaller changes are bars.
            params.height = full - visible > full / 4 ? visible : FrameLayout.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            lastHeight = visible;
        }
    }
}
