package com.ralnolor.juyang.util;

import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * Scales a view built in code to the screen the way AutoLayout scales inflated layouts.
 */
public class AutoViewUtils {

    public static void auto(View view) {
        AutoUtils.auto(view);
    }
}
