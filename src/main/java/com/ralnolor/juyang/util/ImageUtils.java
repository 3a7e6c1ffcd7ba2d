package com.ralnolor.juyang.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images with Glide, plain, circled or with rounded corners. The model is whatever Glide
 * takes: an address, a File or a drawable id. The placeholder, when given, also shows on
 * failure. The DontAnimate forms skip the fade, for views such as CircleImageView that cannot
 * show it.
 */
public class ImageUtils {

    public static void showImg(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, true);
    }

    public static void showImg(Context context, Object model, ImageView view, int placeholder) {
        load(context, model, view, placeholder, 0, true);
    }

    public static void showImgDontAnimate(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, false);
    }

    public static void showImgCircle(Context context, Object model, ImageView view) {
        load(context, model, view, 0, -1, true);
    }

    public static void showImgCircle(Context context, Object model, ImageView view, int placeholder) {
        load(context, model, view, placeholder, -1, true);
    }

    public static void showImgCircleDontAnimate(Context context, Object model, ImageView view) {
        load(context, model, view, 0, -1, false);
    }

    public static void showImgRound(Context context, Object model, ImageView view) {
        load(context, model, view, 0, DisplayUtils.dip2px(context, 4), true);
    }

    public static void showImgRoundDontAnimate(Context context, Object model, ImageView view) {
        load(context, model, view, 0, DisplayUtils.dip2px(context, 4), false);
    }

    /**
     * radius 0 keeps the image as it is, -1 crops it to a circle, more rounds its corners after a
     * center crop.
     */
    private static void load(Context context, Object model, ImageView view, int placeholder, int radius, boolean animate) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (radius == -1) {
            options = options.transform(new CircleCrop());
        } else if (radius > 0) {
            options = options.transforms(new CenterCrop(), new RoundedCorners(radius));
        }
        if (!animate) {
            options = options.dontAnimate();
        }
        Glide.with(context).load(model).apply(options).into(view);
    }
}
