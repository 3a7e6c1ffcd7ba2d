/*
 * Base list screen built on the lazy fragment. onCreateViewLazy inflates a shared layout in which
 * a TwinklingRefreshLayout wraps a RecyclerView, and takes the header and footer views from
 * overridable factory methods. It wires pull-to-refresh and load-more, after a network check, to
 * the subclass's abstract hooks and attaches a vertical LinearLayoutManager. It calls initFields
 * last, so subclasses can use every view found before it. scrollY estimates the list's scroll
 * offset from the layout manager.
 */
package com.ralnolor.juyang.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnolor.juyang.ui.FansListFooterView;
import com.ralnolor.juyang.ui.FloatViewManager;
import com.ralnolor.juyang.ui.RefreshView;
import com.ralnolor.juyang.util.FunctionUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;

public abstract class BaseListFragment extends LazyFragment {

    protected View statusDivider24dp;
    protected TwinklingRefreshLayout mTwinklingRefreshLayout;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected FloatViewManager floatViewManager;

    protected ImageView leftBtn;
    protected TextView title;
    protected View titlebar;
    protected ImageView rightBtn;
    protected LayoutInflater layoutInflater;
    protected View layoutNetError;
    protected ImageView lessonLearn;

    protected Context mContext;
    /**
     * Filled by the default getListHeaderView; an override that does not assign it leaves this
     * null.
     */
    protected IHeaderView headerView;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.baselistfragment);
        mContext = getContext();
        statusDivider24dp = (View)findViewById(R.id.status_divider);

        layoutNetError = findViewById(R.id.layout_net_error);
        recyclerView = (RecyclerView) findViewById(R.id.fragment_recyclerview);
        mTwinklingRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshlayout);

        mTwinklingRefreshLayout.setEnableRefresh(true);
        mTwinklingRefreshLayout.setEnableLoadmore(true);
        mTwinklingRefreshLayout.setHeaderHeight(75);

        // This local shadows the field of the same name, so the field is set only if
        // getListHeaderView assigns it.
        IHeaderView headerView = getListHeaderView();
        mTwinklingRefreshLayout.setHeaderView(headerView);

        IBottomView bottomView = getListFooterView();
        mTwinklingRefreshLayout.setBottomView(bottomView);
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With a network, the subclass hook starts loading and the header is closed after
                // 1500 ms whether or not loading has finished. Without one, a toast is shown and
                // the header closes after 750 ms.
                if(FunctionUtils.checkNetworkInfo()) {
                    // 下拉刷新
                    onHeaderViewRefresh(refreshLayout);
                    mTwinklingRefreshLayout.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mTwinklingRefreshLayout.finishRefreshing();
                        }
                    },1500);
                }else {
                    ToastManager.showToase("网络异常");
                    mTwinklingRefreshLayout.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mTwinklingRefreshLayout.finishRefreshing();
                        }
                    },750);

                }



            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // This listener finishes load-more itself only when offline; with a network,
                // finishing is left to onFooterViewLoadmore through the layout it receives.
                if(FunctionUtils.checkNetworkInfo()) {
                    //加载更多
                    onFooterViewLoadmore(refreshLayout);

                }else {
                    mTwinklingRefreshLayout.finishLoadmore();
                }

            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        floatViewManager = (FloatViewManager) findViewById(R.id.floatview_manager);

        lessonLearn= (ImageView)findViewById(R.id.lesson_learn);
        titlebar = findViewById(R.id.titlebar);
        // Set just before initFields so that subclasses may call inflateLayout there;
        // inflateLayout fails while this is still unset.
        layoutInflater = LayoutInflater.from(getContext());
        initFields();
    }

    protected View inflateLayout(int layoutId) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not applied.
        return layoutInflater.inflate(layoutId, null);
    }

    protected  IHeaderView getListHeaderView (){
        headerView = new RefreshView(getContext());

        return headerView;
    }

    protected  IBottomView getListFooterView (){
        FansListFooterView fansListFooterView = new FansListFooterView(getContext());
        return fansListFooterView;
    }

    /**
     * Estimates the scroll distance by assuming every item has the height of the first visible
     * one. With position 3, height 200 and top -50 it returns 3*200+50 = 650. It returns 0 when no
     * item view is found, as for an empty list.
     */
    protected int scrollY(){
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        if (firstVisibleChildView == null) {
            return 0;
        }
        int itemHeight = firstVisibleChildView.getHeight();
        return position * itemHeight - firstVisibleChildView.getTop();
    }

    /**
     * 初始化Fields、获取Intent上的参数
     */
    protected abstract void initFields();

    /**
     * 下拉刷新
     */
    protected abstract void onHeaderViewRefresh(TwinklingRefreshLayout layout);

    /**
     * 加载更多
     */
    protected abstract void onFooterViewLoadmore(TwinklingRefreshLayout layout);
}
