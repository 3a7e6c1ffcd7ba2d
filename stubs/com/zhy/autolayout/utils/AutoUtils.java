// Stand-in for the AutoLayout library (not served by the registry): only the members this app calls.
package com.zhy.autolayout.utils;

import android.view.View;

/** Sizes stay as given: the stand-in scales neither views nor values. */
public class AutoUtils {
    public static void auto(View view) {
    }

    public static void autoSize(View view) {
    }

    public static int getPercentWidthSize(int size) {
        return size;
    }

    public static int getPercentHeightSize(int size) {
        return size;
    }
}
