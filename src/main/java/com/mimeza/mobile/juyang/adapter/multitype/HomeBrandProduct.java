/*
 * Item wrapping a list of HomeIndexModel.BannerBean entries, stored as passed.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import com.mimeza.mobile.juyang.data.HomeIndexModel;

import java.util.List;

public class HomeBrandProduct {
    public List<HomeIndexModel.BannerBean> list;

    public HomeBrandProduct(List<HomeIndexModel.BannerBean> list) {
        this.list = list;
    }
}
