package com.ralnolor.juyang.util;

import android.widget.ImageView;

/**
 * Sets drawable resources on image views.
 */
public class DrawableResUtil {

    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
