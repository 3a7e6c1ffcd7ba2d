/*
 * A header view for TwinklingRefreshLayout. It inflates a header layout on a white background and
 * changes only its title: one text on release and another on reset. onFinish calls the end
 * listener at once, so the header adds no finish animation. The constructor also keeps the frame
 * layout, the scale image and their layout params, and records the image's declared height in
 * finalH.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.mimeza.mobile.juyang.R;

/**
 * *************************
 * 功能描述：粉丝页 - 下拉加载
 *
 * *************************
 */
public class FansListHeaderView extends RelativeLayout implements IHeaderView {
    private View contentView = null;
    private ImageView mScaleView;
    private TextView mTitleTextView;
    private ImageView childView;
    private int ScaleH = 0;
    private int finalH = 0;
    private boolean isF = true;
    private int rightMargin = 0;
    private FrameLayout frameLayout;
    private LayoutParams frameLayoutParams;
    private FrameLayout.LayoutParams scaleParams;

    public FansListHeaderView(Context context) {
        this(context, null);
    }

    public FansListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.cube_ptr_classic_default_header, this);
        contentView.setBackgroundColor(getResources().getColor(R.color.white));

        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        // Inside this class, LayoutParams means RelativeLayout.LayoutParams, so the frame layout's
        // parent in the layout file must be a RelativeLayout, or the cast fails.
        frameLayoutParams = (LayoutParams) frameLayout.getLayoutParams();

        mScaleView = (ImageView) findViewById(R.id.ptr_classic_header_scale_view);
        // The scale image's parent must be a FrameLayout for this cast to succeed.
        scaleParams = (FrameLayout.LayoutParams) mScaleView.getLayoutParams();

        // Holds the height given in the layout file, which may be a pixel size or MATCH_PARENT
        // (-1) or WRAP_CONTENT (-2).
        finalH = scaleParams.height;

        mTitleTextView = (TextView) findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mTitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        //下拉过程中回调
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        mTitleTextView.setText("加载");
    }

    /**
     * Signals the end at once, so the finish step completes without waiting on any header
     * animation.
     */
    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        //回弹结束回调
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        //用户回弹完成回调,恢复布局状态
        mTitleTextView.setText("加载更多");

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams p) {
        super.setLayoutParams(p);
    }


    @Override
    public View getView() {
        return this;
    }
}
