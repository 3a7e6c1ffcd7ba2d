/*
 * A pull-up "load more" footer for the refresh layout's IBottomView callbacks, built from an
 * arrow, a text line and an animated loading image. While pulling, the text switches between the
 * pull and release prompts and the arrow rotates with distance. startAnim swaps the arrow for the
 * spinning image and shows the loading text. reset restores the arrow and the pull prompt.
 * notMoreData hides the spinner and shows the end-of-data message. The three prompt strings can be
 * replaced through setters.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.mimeza.mobile.juyang.R;

/**
 * 上拉加载更多
 */
public class LoadMoreView extends FrameLayout implements IBottomView {

    private ImageView refreshArrow;//刷新箭头
    private TextView refreshTextView;//刷新文本
    private ImageView loadingView;//刷新进度

    private String pullDownStr = "上拉可以加载更多";
    private String releaseRefreshStr = "松开立即加载更多";
    private String refreshingStr = "正在加载更多";

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with no root, so the layout's root layout_ attributes are not applied; addView
        // then gives it this FrameLayout's default params.
        View contentView = View.inflate(getContext(), R.layout.view_loadmore, null);
        refreshArrow = (ImageView) contentView.findViewById(R.id.iv_arrow);
        refreshTextView = (TextView) contentView.findViewById(R.id.tv);
        loadingView = (ImageView) contentView.findViewById(R.id.iv_loading);

        addView(contentView);
    }

    /**
     * 设置上拉时箭头的图片资源
     */
    public void setArrowResource(int resId) {
        refreshArrow.setImageResource(resId);
    }

    /**
     * 设置文本的颜色
     */
    public void setTextColor(int color) {
        refreshTextView.setTextColor(color);
    }

    /**
     * Setters like this one only store the string; it appears the next time a callback sets the
     * text.
     */
    public void setPullDownStr(String pullDownStr) {
        this.pullDownStr = pullDownStr;
    }

    public void setReleaseRefreshStr(String releaseRefreshStr) {
        this.releaseRefreshStr = releaseRefreshStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingStr = refreshingStr;
    }

    /**
     * Leaves the arrow's visibility as it was. A later reset or pulling callback overwrites this
     * message.
     */
    public void notMoreData(){
        loadingView.setVisibility(GONE);
        refreshTextView.setText("没有更多了");
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        /**
         * 根据上拉比例切换提示文本
         */
        if (fraction < 1f) {
            refreshTextView.setText(pullDownStr);
        }
        if (fraction > 1f) {
            refreshTextView.setText(releaseRefreshStr);
        }
        /**
         * 箭头随上拉距离旋转
         */
        refreshArrow.setRotation(fraction * bottomHeight / maxBottomHeight * 180f);
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        refreshTextView.setText(releaseRefreshStr);
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        refreshTextView.setText(refreshingStr);
        refreshArrow.setVisibility(View.GONE);
        loadingView.setVisibility(VISIBLE);
        ((AnimationDrawable) loadingView.getDrawable()).start();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reset() {
        // Shows the arrow again, hides the loading image and restores the pull prompt, so the
        // footer is ready for the next pull.
        refreshArrow.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        refreshTextView.setText(pullDownStr);
    }

    @Override
    public View getView() {
        return this;
    }

}
