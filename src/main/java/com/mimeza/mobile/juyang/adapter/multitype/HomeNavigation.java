/*
 * Wraps the home navigation entries so the multi-type list routes them to
 * HomeNavigationViewBinder.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import com.mimeza.mobile.juyang.data.HomeIndexModel;

import java.util.List;

/**
 * 首页导航
 */
public class HomeNavigation {
    public List<HomeIndexModel.NavigationBean> list;

    public HomeNavigation(List<HomeIndexModel.NavigationBean> list) {
        this.list = list;
    }
}
