/*
 * Gives the same tap-blocking loading overlay as FloatActivityManager, but it never attaches
 * itself, so the caller or a layout must place it. Unlike the Activity variant, init does not hide
 * it. Its visibility stays as the layout or the View default sets it until hideLoadingView runs.
 * The loading child's animation starts only when showLoadingView calls its setVisibility(VISIBLE).
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public class FloatViewManager extends RelativeLayout {
    private LayoutInflater layoutInflater;
    private ImageLoadingView loadingView;

    public FloatViewManager(Context context) {
        super(context);
        init(context);
    }

    public FloatViewManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatViewManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void show() {
        setVisibility(VISIBLE);
    }

    private void hideAll() {
        setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    private void init(Context context) {
        layoutInflater = LayoutInflater.from(context);

        loadingView = new ImageLoadingView(context);
        RelativeLayout.LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        p.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // The loading child fills this layout, and the CENTER_IN_PARENT rule keeps it centred.
        super.addView(loadingView, p);

        // 拦截点击，防止穿透到下层
        super.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
    }

    public void showLoadingView() {
        show();
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoadingView() {
        hideAll();
    }

}
