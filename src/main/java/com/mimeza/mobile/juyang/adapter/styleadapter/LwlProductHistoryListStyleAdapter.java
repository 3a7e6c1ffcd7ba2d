/*
 * Shows the user's product browsing history grouped by day, with a check-box edit mode.
 * requestData places each BrowseFootprintBean page into the inner Adapter and carries the current
 * edit mode onto refreshed rows. setShowClickAll and setClickAll toggle box visibility and
 * selection across all loaded rows. Each row reports manual check-box taps to the hosting
 * LwlListActivity.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.DateUtil;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BrowseFootprintBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LwlProductHistoryListStyleAdapter extends LwlListStyleActivityAdapter {
    public LwlProductHistoryListStyleAdapter(BaseActivity activity) {
        super(activity);
        adapter = new Adapter();
    }

    @Override
    public void requestData(int page, LwlConstant.RequestType type, RefreshLayout refreshLayout, Object resp) {
        BrowseFootprintBean response = (BrowseFootprintBean) resp;
        List<BrowseFootprintBean.ProductsBean> products = response.getProducts();
        // init replaces the rows as delivered, without applying the edit mode.
        if (type == LwlConstant.RequestType.init) {
            adapter.clearAndrefreshData(products);
        } else if (type == LwlConstant.RequestType.refresh) {
            // Keep the current edit mode for the refreshed items
            if (!isShowCheck) {
                // isShowCheck is false while the boxes are shown, so refreshed rows get visible
                // boxes in that case and hidden ones otherwise.
                for (BrowseFootprintBean.ProductsBean productsBean : products) {
                    productsBean.setShowCheck(true);
                }
            } else {
                for (BrowseFootprintBean.ProductsBean productsBean : products) {
                    productsBean.setShowCheck(false);
                }
            }
            adapter.clearAndrefreshData(products);
            refreshLayout.finishRefresh();
        } else if (type == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(products);
            refreshLayout.finishLoadMore();
        }
        // Load-more is disabled once the requested page number equals the total page count from
        // the response, and enabled for any other page.
        if (ConvertUtil.toInt(response.getTotalPage()) == page) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }


    // true while the check boxes are hidden; the next setShowClickAll shows them
    boolean isShowCheck = true;

    /**
     * Shows the boxes on every loaded row when they are hidden and hides them when shown. It then
     * flips isShowCheck, which the refresh branch of requestData also reads, and redraws.
     */
    public void setShowClickAll() {
        List<BrowseFootprintBean.ProductsBean> datas = adapter.getDatas();
        if (isShowCheck) {
            for (BrowseFootprintBean.ProductsBean d : datas) {
                d.setShowCheck(true);
            }
        } else {
            for (BrowseFootprintBean.ProductsBean d : datas) {
                d.setShowCheck(false);
            }
        }
        isShowCheck = !isShowCheck;
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets every loaded row's check flag to b and redraws. No separate selection list is kept, so
     * the selection lives only in each item's flag.
     */
    public void setClickAll(boolean b) {
        ArrayList<BrowseFootprintBean.ProductsBean> datas = adapter.getDatas();
        for (BrowseFootprintBean.ProductsBean d : datas) {
            if (b) {
                d.setCheck(true);
            } else d.setCheck(false);
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public String getTitle() {
        return "浏览足迹";
    }

    /**
     * Binds history rows to the lwl_product_collect_cell layout. The view fields are overwritten
     * on every convert call.
     */
    private class Adapter extends BaseAdapter<Object> {
        CheckBox    checkbox;
        ImageView   icon;
        TextView    name,price,sale,time;
        LinearLayout collectll;

        Adapter() {
            super(activity, null, R.layout.lwl_product_collect_cell);
        }

        @Override
        protected void convert(BaseViewHolder bh, Object item, int position) {
            time = (TextView) bh.getView(R.id.time);
            icon = (ImageView) bh.getView(R.id.icon);
            name = (TextView) bh.getView(R.id.name);
            price = (TextView) bh.getView(R.id.price);
            sale = (TextView) bh.getView(R.id.sale);
            checkbox = (CheckBox) bh.getView(R.id.checkbox);
            collectll = (LinearLayout) bh.getView(R.id.collect_ll);
            BrowseFootprintBean.ProductsBean e = (BrowseFootprintBean.ProductsBean) datas.get(position);
            // The image is loaded through ImageUtils.showImgRound with the size suffix appended to
            // its URL.
            ImageUtils.showImgRound(activity, e.getBigImageUrl()+AppUtils.strImgSize, icon);
            // Detaching first keeps the setChecked calls below from firing a recycled box's old
            // listener, which would write into the item it was bound to before.
            checkbox.setOnCheckedChangeListener(null);
            if (e.isShowCheck()) {
                checkbox.setVisibility(View.VISIBLE);
            } else {
                checkbox.setVisibility(View.GONE);
                checkbox.setChecked(false);
            }
            if (e.isCheck()) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
            // This listener only mirrors the state into the item. The separate click listener
            // below calls checkBoxCloose on the activity on every tap, whether the box became
            // checked or unchecked.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    e.setCheck(true);
                } else {
                    e.setCheck(false);
                }
            });
            checkbox.setOnClickListener(v -> {
                ((LwlListActivity) activity).checkBoxCloose();
            });
            name.setText(e.getProductName());
            price.setText(PriceUtil.toPriceFormat(e.getSalePrice()));
            // getSaleCount is compared as a number here, so 1200 shows as 999+ and 40 shows as 40.
            sale.setText("已售" + (e.getSaleCount() > 999 ? "999+" : e.getSaleCount()) + "件");

            collectll.setVisibility(View.GONE);
            // Date part (yyyy-MM-dd) of the browse time, used to group items by day
            String createTime = e.getCreateOpeTime().substring(0, 10);

            // A row gets a header when it is first, or when its ten-character date differs from
            // the previous row's. Two visits on the same day share one header even at different
            // times. getCreateOpeTime must be at least ten characters long, or substring throws.
            if (position > 0) {
                BrowseFootprintBean.ProductsBean eb = (BrowseFootprintBean.ProductsBean) datas.get(position - 1);
                if (createTime.equals(eb.getCreateOpeTime().substring(0, 10))) {
                    collectll.setVisibility(View.GONE);
                } else {
                    collectll.setVisibility(View.VISIBLE);
                    time.setText(DateUtil.dateToString(DateUtil.stringToDate(createTime, "yyyy-MM-dd"), "MM月dd日"));
                }

            } else {
                collectll.setVisibility(View.VISIBLE);
                time.setText(DateUtil.dateToString(DateUtil.stringToDate(createTime, "yyyy-MM-dd"), "MM月dd日"));
            }

            // Tapping opens product details with the type, SKU number and pId of this row's item.
            bh.itemView.setOnClickListener(v -> {
                LwlConstant.Trans.startProductDetailsForType(v.getContext(),e.getProductType(),e.getSkuNo(),e.getpId());
            });

        }

    }
}
