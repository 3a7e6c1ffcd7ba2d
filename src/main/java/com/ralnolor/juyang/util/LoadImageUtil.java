package com.ralnolor.juyang.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an image address into a view with Glide, tied to the view's lifecycle.
 */
public class LoadImageUtil {

    /**
     * Told once the image is shown in its view.
     */
    public interface OnLoadResourceReady {
        void onResourceReady();
    }

    public static void loadImage(String url, ImageView view) {
        loadImage(url, view, 0, null);
    }

    /**
     * placeholder shows while loading and when the load fails or the address is empty.
     */
    public static void loadImage(String url, ImageView view, int placeholder) {
        loadImage(url, view, placeholder, null);
    }

    public static void loadImage(String url, ImageView view, int placeholder, final OnLoadResourceReady ready) {
        RequestOptions options = placeholder == 0 ? new RequestOptions()
                : new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
        Glide.with(view).load(url).apply(options).into(new DrawableImageViewTarget(view) {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                if (ready != null) {
                    ready.onResourceReady();
                }
            }
        });
    }
}
