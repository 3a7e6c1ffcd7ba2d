/*
 * Lays out a spinner and a grey label centred in a white row and answers the refresh layout's
 * header callbacks by switching the label text and the spinner's visibility. Pulling and releasing
 * only change the label. startAnim shows the spinner while refreshing, and onFinish and reset hide
 * it again.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Pull-down refresh header built in code: a small spinner shown while refreshing and a line of
 * text that follows the pull state.
 */
public class RefreshView extends LinearLayout implements IHeaderView {

    private final ProgressBar progressBar;
    private final TextView title;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // 20dp spinner size; half of it also pads the label away from the spinner.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextColor(Color.GRAY);
        title.setPadding(size / 2, 0, 0, 0);
        addView(title);
        // Puts the header in its idle state before any pull.
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Past the full header height (fraction 1) the text asks the user to let go.
     */
    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        title.setText(fraction < 1f ? "下拉刷新" : "释放立即刷新");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Only a release short of full height resets the label; past it the release text stays
        // until startAnim.
        if (fraction < 1f) {
            title.setText("下拉刷新");
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        progressBar.setVisibility(VISIBLE);
        title.setText("正在刷新...");
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        progressBar.setVisibility(GONE);
        title.setText("刷新完成");
        // Reports the end at once, right after switching the text, so the layout goes on without
        // waiting for any animation.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        progressBar.setVisibility(GONE);
        title.setText("下拉刷新");
    }
}
