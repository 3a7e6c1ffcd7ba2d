/*
 * Feeds the followed-stores list. requestData casts the response to StoreFavoriteBean, replaces or
 * appends its store rows depending on the request type, and turns load-more off once pageNum
 * equals the reported total page count. The inner Adapter binds each store to lwl_shop_focus_item
 * with logo, name, score, capped monthly sales, an optional introduction, and a distance worked
 * out from the coordinates given to setLatOrLtd. The go-to-shop button opens LwlShopDetailActivity
 * with a SerializableMap of store fields. A long press on the row is passed on to the listener
 * given to setOnItemLongClickListener.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.listener.OnItemLongClickListener;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LocationUtils;
import com.ralnolor.juyang.util.LwlTestFormatUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.StoreFavoriteBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺关注列表的 Adapter
 */

public class LwlShopFocusListStyleAdapter extends LwlListStyleActivityAdapter {
    public LwlShopFocusListStyleAdapter(BaseActivity activity) {
        super(activity);
        adapter = new Adapter();
    }

    @Override
    public void requestData(int pageNum, LwlConstant.RequestType requestType, RefreshLayout refreshLayout, Object data) {
        StoreFavoriteBean result = (StoreFavoriteBean) data;
        List<StoreFavoriteBean.StoreBean> rows = result.getStore();
        if (requestType == LwlConstant.RequestType.init) {
            adapter.clearAndrefreshData(rows);
        } else if (requestType == LwlConstant.RequestType.refresh) {
            adapter.clearAndrefreshData(rows);
            refreshLayout.finishRefresh();
        } else if (requestType == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(rows);
            refreshLayout.finishLoadMore();
        }

        // Example: with totalPage "3", pageNum 3 turns load-more off and pageNum 2 keeps it on;
        // the check uses equality, so a pageNum beyond the total leaves it on.
        if (ConvertUtil.toInt(result.getTotalPage()) == pageNum) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public String getTitle() {
        return "店铺关注";
    }

    /**
     * Every convert call reads these. They stay 0.0 until setLatOrLtd is called, and setting them
     * does not rebind rows already shown, so only rows bound afterwards use the new position.
     */
    private double latitude;
    private double longitude;

    public void setLatOrLtd(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public class Adapter extends BaseAdapter<Object> {

        ImageView icon;

        TextView name;

        TextView gotoshop;

        TextView score;

        TextView sale;

        LinearLayout addtionLl;

        TextView addtion;

        TextView dist;

        View divider;

        RelativeLayout shop_focus_item_rl;

        Adapter() {
            super(activity, null, R.layout.lwl_shop_focus_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item,  int position) {
            icon = holder.getView(R.id.icon);

            name = holder.getView(R.id.name);

            gotoshop = holder.getView(R.id.gotoshop);

            score = holder.getView(R.id.score);

            sale = holder.getView(R.id.sale);

            addtionLl = holder.getView(R.id.addtion_ll);

            addtion = holder.getView(R.id.addtion);

            dist = holder.getView(R.id.dist);

            divider = holder.getView(R.id.divider_bg);

            shop_focus_item_rl=holder.getView(R.id.shop_focus_item_rl);

            // Only the first row shows the divider; the explicit GONE is needed because holders
            // are reused, and a recycled first-row view would otherwise keep it visible.
            if (position == 0) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            StoreFavoriteBean.StoreBean goodsTypeBean = (StoreFavoriteBean.StoreBean) datas.get(position);

            LoadImageUtil.loadImage(goodsTypeBean.getStoreLogo(), icon,R.drawable.lwl_default_load_bg_store);

            name.setText(goodsTypeBean.getStoreName());

            // The score is formatted to two decimals in the default locale, so 4.5 becomes
            // "4.50分".
            score.setText(String.format("%.2f", goodsTypeBean.getStoreScore()) + "分");

            // Sales above 999 are capped: 1200 shows "月售 999+" and 50 shows "月售 50".
            sale.setText("月售 " + (goodsTypeBean.getStoreSales() > 999 ? "999+" : goodsTypeBean.getStoreSales()));

            // A null or empty introduction hides its whole container, not just the text.
            if (AppUtils.notIsEmpty(goodsTypeBean.getCompanyIntroduct())) {
                addtionLl.setVisibility(View.VISIBLE);
                addtion.setText(goodsTypeBean.getCompanyIntroduct());
            } else {
                addtionLl.setVisibility(View.GONE);
            }

            // The stored longitude and latitude are passed first, then the store's lng and lat.
            // The distance is computed even when the branch below hides it.
            double GetDistance = LocationUtils.GetDistance(longitude, latitude, goodsTypeBean.getLng(), goodsTypeBean.getLat());

            // store type "1" shows no distance
            if (AppUtils.notIsEmpty(goodsTypeBean.getStoreType())) {
                if (goodsTypeBean.getStoreType().equals("1")) {
                    dist.setVisibility(View.GONE);
                } else {
                    dist.setVisibility(View.VISIBLE);
                    LwlTestFormatUtils.setFormatDistance(GetDistance, dist);
                }

            } else {
                // A null or empty store type is treated like any type other than "1", so the
                // distance is shown.
                dist.setVisibility(View.VISIBLE);
                LwlTestFormatUtils.setFormatDistance(GetDistance, dist);
            }

            // The long press goes to onItemLongClickListener with the row position, and returning
            // false reports the event as not consumed.
            shop_focus_item_rl.setOnLongClickListener(v -> {
                onItemLongClickListener.onItemLongClick(v,position);
                return false;
            });

            // storeUuid and storeName go into the map only when non-empty, while type is always
            // put, even when it is null.
            gotoshop.setOnClickListener(v -> {
                Intent intent = new Intent(activity, LwlShopDetailActivity.class);
                Map<String, Object> map = new HashMap<>();
                if (AppUtils.notIsEmpty(goodsTypeBean.getStoreUuid())) {
                    map.put("storeUuid", goodsTypeBean.getStoreUuid());
                }
                if (AppUtils.notIsEmpty(goodsTypeBean.getStoreName())) {
                    map.put("storeName", goodsTypeBean.getStoreName());
                }
                map.put("type", goodsTypeBean.getStoreType());
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(map);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", serializableMap);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            });

        }

        /**
         * Used by every row's long-press lambda, so it must be set before any row is long-pressed.
         */
        OnItemLongClickListener onItemLongClickListener;

        public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener){
            this.onItemLongClickListener=itemLongClickListener;
        }
    }
}
