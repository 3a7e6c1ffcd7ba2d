/*
 * Builds ready-made view animations: two horizontal slides measured as a fraction of the parent's
 * width, and one full turn around the view's own centre. Each lasts the given number of
 * milliseconds, and the caller starts the returned object on a view.
 */
package com.ralnolor.juyang.util;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

public class LwlAnimationUtils {
    /**
     * Slides right from x 0 to 0.75 of the parent width; in a 400 px wide parent the view ends 300
     * px to the right.
     */
    public static TranslateAnimation getTranslateAnimationLtR(int animDuration){
        TranslateAnimation translateAnimation_rtl = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.75f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation_rtl.setDuration(animDuration);
        return translateAnimation_rtl;
    }

    /**
     * The same slide with -0.75, so the view moves left by three quarters of the parent width.
     */
    public static TranslateAnimation getTranslateAnimationRtL(int animDuration){
        TranslateAnimation translateAnimation_rtl = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                -0.75f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation_rtl.setDuration(animDuration);
        return translateAnimation_rtl;
    }

    public static RotateAnimation getRotateAnimation(int animDuration){
        // Pivots at 0.5 of the view's own width and height, so it turns 360 degrees around its
        // centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(animDuration);//设置动画持续周期
        // With a repeat count of 0 the animation plays once, so the REVERSE mode below never takes
        // effect.
        rotateAnimation.setRepeatCount(0);//设置重复次数
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        return rotateAnimation;
    }

}
