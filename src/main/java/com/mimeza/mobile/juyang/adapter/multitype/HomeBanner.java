/*
 * Wraps the list of banner entries that HomeBannerViewBinder shows as one carousel row. The list
 * is stored as given.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import com.mimeza.mobile.juyang.data.HomeIndexModel;

import java.util.List;

public class HomeBanner {
    public List<HomeIndexModel.BannerBean> Images;

    public HomeBanner(List<HomeIndexModel.BannerBean> images) {
        Images = images;
    }
}
