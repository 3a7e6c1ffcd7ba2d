/*
 * Binds one recommended-store entry of the home feed into a list row through MultiType's
 * ItemViewBinder. onCreateViewHolder inflates and scales the row, and onBindViewHolder fills it.
 * It loads the store logo with Glide and writes the name, score, monthly sales and intro. It works
 * out the distance from the cached or default location and shows up to three of the store's
 * products. Click listeners set during binding capture the bound store or product and open a
 * product detail screen or the shop detail activity. Holders are recycled, so each bind resets
 * anything an earlier bind may have shown.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LocationUtils;
import com.ralnolor.juyang.util.LwlTestFormatUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.data.AMapLocationModel;
import com.mimeza.mobile.juyang.data.HomeIndexModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class HomeHotShopViewBinder extends ItemViewBinder<HomeIndexModel.RecommendedStoreBean, HomeHotShopViewBinder.ViewHolder> {

    /**
     * Inflates with attachToRoot false because RecyclerView adds the view itself. AutoUtils.auto
     * then adjusts the view's dimensions before the holder binds its fields.
     */
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_home_hot_shop, parent, false);
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    /**
     * One drawable serves as both placeholder and error image, so a recycled row shows the default
     * image instead of the previous store's logo.
     */
    @Override
    protected void onBindViewHolder(@NonNull final HomeHotShopViewBinder.ViewHolder holder, @NonNull final HomeIndexModel.RecommendedStoreBean recommendedStore) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(GlobalApplication.getApplication())
                .load(recommendedStore.getLogoPath())
                .error(R.drawable.lwl_default_load_bg_store))
                .placeholder(R.drawable.lwl_default_load_bg_store))
                .into(holder.civLogo);

        holder.tvShopName.setText(recommendedStore.getStoreName());

        // The score is shown raw with the unit 分 appended; for example, 4.8 becomes 4.8分.
        holder.hotshopScore.setText(recommendedStore.getStoreScore() + "分");

        // Monthly sales are capped for display. A value that converts above 999, such as 1200,
        // shows as 月售999+, while 35 shows as 月售35. Under the cap, the original string is printed,
        // not the converted number.
        holder.hotshopSold.setText("月售" + (ConvertUtil.toDouble(recommendedStore.getStoreSales()) > 999 ? "999+" : recommendedStore.getStoreSales()));

        holder.hotshopDelivery.setText(recommendedStore.getCompanyIntroduct());

        // distance
        AMapLocationModel aMapLocaltionUtils = SharedPreferencesUtils.getInstance().getAMapLocation();
        // Starts from the app-wide default coordinates and replaces them with the cached location
        // when one is stored.
        double double_lat = Double.valueOf(AppUtils.defaultLat);
        double double_lng = Double.valueOf(AppUtils.defaultLng);
        if (AppUtils.notIsEmpty(aMapLocaltionUtils)) {
            double_lat = aMapLocaltionUtils.getLatitude();
            double_lng = aMapLocaltionUtils.getLongitude();
        }
        // A zero latitude or longitude counts as no usable position and hides the distance label.
        // Otherwise the label is made visible again, which a recycled row needs if an earlier bind
        // hid it.
        if (double_lat != 0 && double_lng != 0) {
            holder.hotshopDist.setVisibility(View.VISIBLE);
            LwlTestFormatUtils.setFormatDistance(LocationUtils.GetDistance(double_lng, double_lat, recommendedStore.getLng(), recommendedStore.getLat()), holder.hotshopDist);
        } else {
            holder.hotshopDist.setVisibility(View.GONE);
        }

        // Each row holds one product slot's views in a fixed column order: 0 image, 1 name, 2
        // price, 3 the clickable slot container. The loop below indexes by these columns.
        Object[][] views = {{holder.p01iv, holder.p01tv, holder.p01price, holder.p01lin, holder.p01linPrice}
                , {holder.p0iv, holder.p02tv, holder.p02price, holder.p02lin, holder.p01linPrice}
                , {holder.p03iv, holder.p03tv, holder.p03price, holder.p03lin, holder.p01linPrice}};

        ((LinearLayout) views[0][3]).setVisibility(View.GONE);
        ((LinearLayout) views[1][3]).setVisibility(View.GONE);
        ((LinearLayout) views[2][3]).setVisibility(View.GONE);

        // All three slots are hidden first, so a recycled row does not keep slots from a previous
        // store. The loop then shows one slot per product and stops at three. With five products,
        // slots 0 to 2 show; with one product, only slot 0 shows.
        for (int i = 0; i < recommendedStore.getProductList().size() && i <= 2; i++) {
            ((LinearLayout) views[i][3]).setVisibility(View.VISIBLE);
            final HomeIndexModel.RecommendedStoreBean.ProductListBean data = (HomeIndexModel.RecommendedStoreBean.ProductListBean) recommendedStore.getProductList().get(i);
            LoadImageUtil.loadImage(data.getImageUrl() + AppUtils.strImgSize, (ImageView) views[i][0]);
            ((TextView) views[i][1]).setText(data.getName());
            ((TextView) views[i][2]).setText(PriceUtil.toPriceFormat(data.getPrice()));
            ((LinearLayout) views[i][3]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data is final, so each slot's listener opens the product it was bound with,
                    // passing the product type, SKU and product id.
                    LwlConstant.Trans.startProductDetailsForType(holder.itemView.getContext(), data.getProductType(), data.getSkuNo(), data.getpId());
                }
            });
        }

        // Tapping the shop header opens the shop detail activity. Its arguments are packed into a
        // SerializableMap stored in the extras under the key map.
        holder.linShopTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent lwlShopDetail = new Intent(holder.itemView.getContext(), LwlShopDetailActivity.class);
                Map<String, Object> hashMap = new HashMap<>();
                // storeUuid and storeName are added only when non-empty, so the receiving screen
                // may find either key absent. type is always put, even when it is null.
                if (AppUtils.notIsEmpty(recommendedStore.getStoreUuid())) {
                    hashMap.put("storeUuid", recommendedStore.getStoreUuid());
                }
                if (AppUtils.notIsEmpty(recommendedStore.getStoreName())) {
                    hashMap.put("storeName", recommendedStore.getStoreName());
                }
                hashMap.put("type", recommendedStore.getStoreType());
                SerializableMap myMap = new SerializableMap();
                myMap.setMap(hashMap);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", myMap);
                lwlShopDetail.putExtras(bundle);
                holder.itemView.getContext().startActivity(lwlShopDetail);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotshop_score)
        TextView hotshopScore;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.hotshop_sold)
        TextView hotshopSold;
        @BindView(R.id.divider333)
        View divider333;
        @BindView(R.id.hotshop_delivery)
        TextView hotshopDelivery;
        @BindView(R.id.hotshop_dist)
        TextView hotshopDist;
        @BindView(R.id.p01iv)
        RoundCornerImageView p01iv;
        @BindView(R.id.p01tv)
        TextView p01tv;
        @BindView(R.id.p01price)
        TextView p01price;
        @BindView(R.id.p0iv)
        RoundCornerImageView p0iv;
        @BindView(R.id.p02tv)
        TextView p02tv;
        @BindView(R.id.p02price)
        TextView p02price;
        @BindView(R.id.p03iv)
        RoundCornerImageView p03iv;
        @BindView(R.id.p03tv)
        TextView p03tv;
        @BindView(R.id.p03price)
        TextView p03price;
        @BindView(R.id.pl)
        LinearLayout pl;
        @BindView(R.id.p01lin)
        LinearLayout p01lin;
        @BindView(R.id.p01lin_price)
        LinearLayout p01linPrice;
        @BindView(R.id.p02lin_price)
        LinearLayout p02linPrice;
        @BindView(R.id.p03lin_price)
        LinearLayout p03linPrice;
        @BindView(R.id.p02lin)
        LinearLayout p02lin;
        @BindView(R.id.p03lin)
        LinearLayout p03lin;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.civ_logo)
        ImageView civLogo;
        @BindView(R.id.lin_shop_top)
        LinearLayout linShopTop;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
