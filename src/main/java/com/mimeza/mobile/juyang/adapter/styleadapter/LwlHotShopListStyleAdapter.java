/*
 * Shows a paged list of stores, each with a logo, name, optional introduction, optional promotion
 * label, distance and per-person price. requestData turns each parsed response into rows and sets
 * refreshLayout's load-more state. convert binds each row, using the coordinates stored by
 * setLatOrLtd to work out the distance to the store. Tapping a row opens LwlShopDetailActivity
 * with the store's identifiers packed in a SerializableMap.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LocationUtils;
import com.ralnolor.juyang.util.LwlTestFormatUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.StoreGroomBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LwlHotShopListStyleAdapter extends LwlListStyleActivityAdapter {
    /**
     * Reference point for the distance on each row. Both values stay 0.0 until setLatOrLtd is
     * called, and rows bound before that keep the distance computed from the old values.
     */
    double latitude, longitude;
    public LwlHotShopListStyleAdapter(BaseActivity activity) {
        super(activity);
        adapter = new Adapter();
    }

    @Override
    public void requestData(int totalPage, LwlConstant.RequestType type, RefreshLayout refreshLayout, Object t) {
        StoreGroomBean storeGroomBean = (StoreGroomBean) t;
        List<StoreGroomBean.PagerBean.ResultsBean> results = storeGroomBean.getPager().getResults();
        // Both init and refresh replace every row, but only refresh and loadMore finish the
        // matching gesture on refreshLayout.
        if (type == LwlConstant.RequestType.init) {
            adapter.clearAndrefreshData(results);
        } else if (type == LwlConstant.RequestType.refresh) {
            adapter.clearAndrefreshData(results);
            refreshLayout.finishRefresh();
        } else if (type == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(results);
            refreshLayout.finishLoadMore();
        }

        // When the pager's total page count, after ConvertUtil.toInt, equals totalPage, load-more
        // is disabled. For example, "4" against 4 disables it and "4" against 2 enables it.
        if (ConvertUtil.toInt(storeGroomBean.getPager().getTotalPage()) == totalPage) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Only stores the coordinates. Rows pick them up the next time convert binds them.
     */
    public void setLatOrLtd(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public String getTitle() {
        return "银发热门店铺";
    }

    public class Adapter extends BaseAdapter<Object> {

        RoundCornerImageView img;
        TextView symbol;
        View mViewDrivider;
        TextView name;
        TextView desc;
        RelativeLayout populairlist_tj_rl;
        TextView dist;
        ImageView location;
        TextView price;
        TextView priceB;

        Adapter() {
            super(activity, null, R.layout.lwl_hotshoplist_item);
        }

        @Override
        protected void convert(final BaseViewHolder holder, Object data, int pos) {
            mViewDrivider = holder.getView(R.id.hotshoplist_item_top_drivider);
            location = holder.getView(R.id.hostshoplist_location_icon);
            img = holder.getView(R.id.img);
            name = holder.getView(R.id.name);
            desc = holder.getView(R.id.desc);
            symbol = holder.getView(R.id.populairlist_tj_tv);
            dist = holder.getView(R.id.dist);
            price = holder.getView(R.id.price);
            priceB = holder.getView(R.id.priceB);
            populairlist_tj_rl = holder.getView(R.id.populairlist_tj_rl);
            // Only the first row shows the top divider. Setting GONE on every other row resets
            // reused views that were once at position 0.
            if (pos==0){
                mViewDrivider.setVisibility(View.VISIBLE);
            }else {
                mViewDrivider.setVisibility(View.GONE);
            }
            final StoreGroomBean.PagerBean.ResultsBean resultsBean = (StoreGroomBean.PagerBean.ResultsBean) datas.get(pos);
            LoadImageUtil.loadImage(resultsBean.getLogoPath() + AppUtils.strImgSize, img);
            name.setText(resultsBean.getStoreName());
            // The introduction and the promotion label are each hidden when their text is empty,
            // so a reused row never keeps the previous store's text visible.
            if(AppUtils.notIsEmpty(resultsBean.getCompanyIntroduct())){
                desc.setText(resultsBean.getCompanyIntroduct());
                desc.setVisibility(View.VISIBLE);
            }else{
                desc.setVisibility(View.GONE);
            }
            if(AppUtils.notIsEmpty(resultsBean.getPromotionTypeName())){
                populairlist_tj_rl.setVisibility(View.VISIBLE);
                symbol.setText(resultsBean.getPromotionTypeName());
            }else{
                populairlist_tj_rl.setVisibility(View.GONE);
            }


            // The distance is computed for every row, passing longitude before latitude for both
            // points, and written into dist even when the block below then hides it.
            LwlTestFormatUtils.setFormatDistance(LocationUtils.GetDistance(longitude, latitude, resultsBean.getLng(), resultsBean.getLat()), dist);
            // store type "1" shows no distance or per-person price
            if (!"1".equals(resultsBean.getStoreType())) {
                location.setVisibility(View.VISIBLE);
                dist.setVisibility(View.VISIBLE);
                priceB.setVisibility(View.VISIBLE);
                price.setVisibility(View.VISIBLE);
                price.setText(PriceUtil.toPriceFormat(resultsBean.getPersonSaleMoney()) + "元/人");
            } else {
                location.setVisibility(View.GONE);
                dist.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
                priceB.setVisibility(View.GONE);
            }
            // storeUuid and storeName are put into the map only when they are non-empty, while
            // type is always put, possibly null. The map travels to LwlShopDetailActivity wrapped
            // in a SerializableMap under the key "map".
            holder.itemView.setOnClickListener((v) -> {
                Intent intent = new Intent(activity, LwlShopDetailActivity.class);
                Map<String, Object> map = new HashMap<>();
                if(AppUtils.notIsEmpty(resultsBean.getStoreUuid())) {
                    map.put("storeUuid", resultsBean.getStoreUuid());
                }
                if(AppUtils.notIsEmpty(resultsBean.getStoreName())) {
                    map.put("storeName", resultsBean.getStoreName());
                }
                map.put("type", resultsBean.getStoreType());
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(map);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", serializableMap);
                intent.putExtras(bundle);
                activity.startActivity(intent);

            });

        }
    }
}
