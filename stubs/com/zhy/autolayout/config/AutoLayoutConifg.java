// Stand-in for the AutoLayout library (not served by the registry): only the members this app calls.
package com.zhy.autolayout.config;

import android.content.res.Resources;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Width of the screen in pixels. */
    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
