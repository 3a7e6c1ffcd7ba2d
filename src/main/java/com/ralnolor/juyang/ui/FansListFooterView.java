/*
 * A bottom view for TwinklingRefreshLayout. It inflates a footer layout on a white background,
 * hides the update text and progress bar, and uses one image and a title to show the pull state.
 * An arrow with a prompt shows while pulling up, an animated loading drawable shows after release,
 * and reset restores the arrow. notMoreData hides the image and shows the no-more text. The next
 * onPullingUp makes the image visible again.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.ralnolor.juyang.util.DrawableResUtil;
import com.mimeza.mobile.juyang.R;

/**
 * *************************
 * 功能描述：粉丝列表-上拉加载
 *
 * *************************
 */
public class FansListFooterView extends RelativeLayout implements IBottomView {
    private View contentView = null;
    private ImageView mScaleView;
    private TextView update;
    private TextView title;
    private ProgressBar  progressBar;

    public FansListFooterView(Context context) {
        this(context, null);
    }

    public FansListFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansListFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the footer layout to this view, and contentView
        // is this view, so the white background covers the whole footer.
        contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.cube_ptr_classic_default_footer, this);
        contentView.setBackgroundColor(getResources().getColor(R.color.white));
        mScaleView = (ImageView) findViewById(R.id.ptr_classic_header_rotate_view);
        title = (TextView) findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        update = (TextView) findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        progressBar = (ProgressBar) findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        // Hidden once here; nothing else in this class shows them again.
        update.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    public void notMoreData(){
        mScaleView.setVisibility(GONE);
        title.setText("没有更多了");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // Runs on every pull-up step, setting the arrow drawable and the prompt text again each
        // time.
        DrawableResUtil.setImageRes(mScaleView, R.drawable.ic_arrow);
        mScaleView.setVisibility(VISIBLE);
        title.setText("使劲往上滑");
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        DrawableResUtil.setImageRes(mScaleView, R.drawable.anim_loading_view);
        ((AnimationDrawable)mScaleView.getDrawable()).start();
        title.setText("正在加载更多");
    }

    @Override
    public void onFinish() {
        //回弹结束回调
    }

    /**
     * Restores the drawable and text but not visibility, so after notMoreData the image stays
     * hidden until onPullingUp sets it visible.
     */
    @Override
    public void reset() {
        //用户回弹完成回调,恢复布局状态
        DrawableResUtil.setImageRes(mScaleView, R.drawable.ic_arrow);
        title.setText("使劲往上滑");
    }


    @Override
    public View getView() {
        return this;
    }
}
