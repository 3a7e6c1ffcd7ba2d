/*
 * Puts a full-screen overlay with a centred animated loading view over the hosting Activity. Each
 * constructor runs init, which builds the loading child, hides the overlay and attaches it to the
 * Activity's android.R.id.content root, so callers never add it themselves. showLoadingView and
 * hideLoadingView then switch the overlay and its child on and off together. A no-op click
 * listener makes the overlay take taps while it is visible.
 */
package com.ralnolor.juyang.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

//Activity级悬浮窗口，添加到Activity的内容根布局上
public class FloatActivityManager extends RelativeLayout {
    private LayoutInflater layoutInflater;
    private ImageLoadingView loadingView;
    private ViewGroup rootView;

    public FloatActivityManager(Context context) {
        super(context);
        init(context);
    }

    public FloatActivityManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Inflated from a layout: the inflater adds the view to its own parent
        rootView.removeView(this);
    }

    public FloatActivityManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void show() {
        setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Hides the child as well as the overlay, so the next showLoadingView calls the child's
     * setVisibility(VISIBLE) again and restarts its animation.
     */
    private void hideAll() {
        setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    private void init(Context context) {
        layoutInflater = LayoutInflater.from(context);

        loadingView = new ImageLoadingView(context);
        RelativeLayout.LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        p.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // The child fills the overlay, and CENTER_IN_PARENT keeps its content centred.
        super.addView(loadingView, p);

        // Starts GONE so that attaching to the content root below does not cover the Activity
        // until showLoadingView is called.
        super.setVisibility(GONE);

        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        rootView=((Activity)context).getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup.LayoutParams p1=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.addView(this, p1);

        // 拦截点击，防止穿透到下层
        super.setOnClickListener(v -> {});
    }

    public void showLoadingView() {
        show();
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoadingView() {
        hideAll();
    }

}
