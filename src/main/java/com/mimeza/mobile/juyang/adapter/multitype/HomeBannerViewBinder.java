/*
 * Shows a HomeBanner as one carousel row. onBindViewHolder gives the holder's Banner the entries
 * themselves as images, an image loader that draws each entry's URL over a banner placeholder, and
 * a click listener that runs the tapped entry's action type. It then starts the banner with
 * autoplay on. The same Images list feeds both the carousel and the click lookup, so positions
 * line up.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlActionClickUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.HomeIndexModel;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeBannerViewBinder extends ItemViewBinder<HomeBanner, HomeBannerViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_banner, parent, false);
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeBanner homeBanner) {
        List<String> urls = new ArrayList<>();
        // A null Images list throws here, before the banner is configured.
        for (HomeIndexModel.BannerBean b : homeBanner.Images) {
            urls.add(b.getImageUrl());
        }
        // The whole chain runs on every bind, so a recycled holder is reconfigured and restarted
        // with the current item's entries.
        holder.bannerIem
                .setImages(homeBanner.Images)
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView, int position) {
                        // The loader receives the objects handed to setImages, here BannerBean
                        // entries. Any other object leaves the ImageView untouched.
                        if (path instanceof HomeIndexModel.BannerBean) {
                            LoadImageUtil.loadImage(((HomeIndexModel.BannerBean) path).getImageUrl(), imageView, R.drawable.lwl_default_load_bg_banner);
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View view) {
                        // position indexes homeBanner.Images, the same list given to setImages, so
                        // it maps to the tapped entry's action type.
                        LwlActionClickUtils.onClickActionTyleComp(view.getContext(), homeBanner.Images.get(position).getActionType());//更多操作
                    }
                })//开始调用的方法，启动轮播图。
                .start().isAutoPlay(true);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_item)
        Banner bannerIem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
