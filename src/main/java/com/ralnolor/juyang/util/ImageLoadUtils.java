package com.ralnolor.juyang.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * Avatar loading for the comment lists.
 */
public class ImageLoadUtils {

    /**
     * Loads the address cropped to a circle, without the fade a CircleImageView cannot show.
     */
    public static void loadCirclrImg(Context context, String url, ImageView view) {
        ImageUtils.showImgCircleDontAnimate(context, url, view);
    }
}
