/*
 * A loading indicator that inflates a layout holding one ImageView with a frame animation. It
 * plays the animation only while visible. Every constructor inflates the layout into this view and
 * finds the image. The overridden setVisibility then starts or stops the animation on each
 * visibility change.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ralnolor.juyang.util.DrawableResUtil;
import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ImageLoadingView extends AutoRelativeLayout {
    private ImageView loadingView;

    public ImageLoadingView(Context context) {
        super(context);
        init(context);
    }

    public ImageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflateLayout(context, R.layout.fans_imageloadingview);
        loadingView = (ImageView) findViewById(R.id.fans_loding_imageview);
        DrawableResUtil.setImageRes(loadingView,R.drawable.anim_loading_view);
    }

    /**
     * Every call, not just a change of state, starts or stops the drawable. The image's drawable
     * must be an AnimationDrawable, or the cast throws. Because init runs no setVisibility, the
     * animation does not play until a caller passes VISIBLE.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            ((AnimationDrawable) loadingView.getDrawable()).start();
        } else {
            ((AnimationDrawable) loadingView.getDrawable()).stop();
        }
    }

    protected View inflateLayout(Context paramContext, int paramInt) {
        // With a non-null root, inflate attaches the layout's children to this view and returns
        // this view itself, not the layout's own root.
        View localView = LayoutInflater.from(paramContext).inflate(paramInt, this);
        return localView;
    }
}
