/*
 * Describes one list screen shown by a BaseActivity. Subclasses must give a title, a BaseAdapter
 * and a requestData loader. They may override the defaults, which allow both refresh and load-more
 * and supply no header, top or bottom view.
 */
package com.mimeza.mobile.juyang.base;

import android.view.View;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 列表样式页面的配置适配器
 */
public abstract class LwlListStyleActivityAdapter {

    protected BaseActivity activity;

    /**
     * Not assigned here; only a subclass can set it.
     */
    protected BaseAdapter adapter;

    /**
     * The activity is stored as given, with no null check, and subclasses reach it through the
     * protected field.
     */
    public LwlListStyleActivityAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    // 可下拉刷新一些配置
    public boolean isCanRefresh() {
        return true;
    }

    // 可上加载更多一些配置
    public boolean isCanLoadMore() {
        return true;
    }

    // 设置标题
    public abstract String getTitle();

    public int getTitleBarBackgroundColor() {
        return -1;
    }

    // 设置ListView头部
    public View getHeaderView() {
        return null;
    }

    // 设置顶部菜单栏
    public View getTopView() {
        return null;
    }

    // 设置底部菜单栏
    public View getBottomView() {
        return null;
    }

    public abstract BaseAdapter getAdapter();


    /**
     * 加载数据
     *
     * @param page
     * @param requestType
     * @param layout      刷新对象
     * @param tag         标签对象
     */
    public abstract void requestData(int page, LwlConstant.RequestType requestType, RefreshLayout layout, Object tag);
}
