/*
 * Holds the home feed's popularity headline entries as one list item, keeping the given list
 * without copying it.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import com.mimeza.mobile.juyang.data.HomeIndexModel;

import java.util.List;

/**
 * 首页人气头条
 */
public class HomePopularity {
    public List<HomeIndexModel.PopularityListBean> list;

    public HomePopularity(List<HomeIndexModel.PopularityListBean> list) {
        this.list = list;
    }
}
