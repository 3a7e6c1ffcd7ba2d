/*
 * A full-screen overlay that holds a TwinklingRefreshLayout with a RecyclerView and a no-result
 * text. show adds the overlay on top of the activity's content view, and hide removes it. init
 * inflates the layout into this view, allows only pull-up load-more with a LoadMoreView at the
 * bottom, gives the list a CenterLayoutManager and dims the background. Taps on the text or on the
 * refresh layout hide the overlay. show and hide each log an analytics event. The getters expose
 * the inner views so callers can attach adapters and listeners.
 */
package com.ralnolor.juyang.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnolor.juyang.util.CenterLayoutManager;
import com.ralnolor.juyang.util.UmenMobclickAgentUtils;
import com.mimeza.mobile.juyang.R;

public class CourseAlbumSelectorLayout extends RelativeLayout {


    private View layout;
    private TwinklingRefreshLayout refreshLayout;
    private LoadMoreView loadMoreView;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private TextView textView;

    public CourseAlbumSelectorLayout(Context context) {
        super(context);
        init(context);
    }

    public CourseAlbumSelectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CourseAlbumSelectorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public TwinklingRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(TwinklingRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views to this view and returns
        // this, so layout is the overlay itself.
        layout = LayoutInflater.from(context)
                .inflate(R.layout.layout_pull2refresh, this);
        refreshLayout = (TwinklingRefreshLayout) layout.findViewById(R.id.refreshLayout);
        // Pull-down refresh and overscroll are off; only pull-up load-more stays enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableOverScroll(false);

        loadMoreView = new LoadMoreView(getContext());
        refreshLayout.setBottomView(loadMoreView);

        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);

        // The instance is stored in a LinearLayoutManager field, so CenterLayoutManager must be a
        // subclass of it.
        layoutManager = new CenterLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        textView = (TextView)layout.findViewById(R.id.noResult);
        textView.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                hide(context);
            }
        });

        // An alpha of 136 out of 255 is about 53% opaque black, which dims the screen behind the
        // list.
        super.setBackgroundColor(Color.argb(136, 0, 0, 0));

        // A click handled by the refresh layout itself closes the overlay, the same as tapping the
        // no-result text.
        this.refreshLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide(CourseAlbumSelectorLayout.this.getContext());
            }
        });
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. Adding at index
     * getChildCount() places the overlay last, so it draws above the other content. A view can
     * have only one parent, so calling show again while shown throws; check isShow first.
     */
    public void show(Context context) {
        ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        decorView.addView(this, decorView.getChildCount(), layoutParams);
        //友盟统计：课程内容专辑展开事件
        UmenMobclickAgentUtils.onEvent(getContext(),"event_v_list","bt_vod_pl","1");
    }

    /**
     * Removes the overlay only if it is present, so calling hide when it is not shown leaves the
     * view tree unchanged. The collapse event is still logged.
     */
    public void hide(Context context) {
        ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        int childIndex = decorView.indexOfChild(this);
        if (childIndex >= 0) {
            decorView.removeView(this);
        }
        //友盟统计：课程内容专辑收起事件
        UmenMobclickAgentUtils.onEvent(getContext(),"event_v_list","bt_vod_pl","2");
    }

    /**
     * Checks only the direct children of the content view; if the overlay is attached elsewhere,
     * this returns false.
     */
    public boolean isShow(Context context) {
        ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        int childIndex = decorView.indexOfChild(this);
        if (childIndex >= 0) {
            return true;
        } else {
            return false;
        }
    }

}
