/*
 * Lists the user's favorited products under date headers, with a selectable edit mode. requestData
 * takes each ProductFavoriteBean page and replaces or appends the inner Adapter's rows, clearing
 * the selection list mLists whenever rows are replaced. setShowClickAll toggles the check boxes on
 * every row, and setClickAll selects or clears all rows. Each check-box change updates mLists and
 * tells the hosting LwlListActivity whether every row is now selected.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.text.TextUtils;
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
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductFavoriteBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LwlProductCollectListStyleAdapter extends LwlListStyleActivityAdapter {
    /**
     * Names of the currently checked products. Its size is compared with the row count to choose
     * between checkBoxAll and checkBoxCloose on the activity.
     */
    private List<String> mLists = new ArrayList<>();

    public LwlProductCollectListStyleAdapter(BaseActivity activity) {
        super(activity);
        adapter = new Adapter();
    }

    @Override
    public void requestData(int page, LwlConstant.RequestType type, RefreshLayout refreshLayout, Object resp) {
        ProductFavoriteBean response = (ProductFavoriteBean) resp;
        List<ProductFavoriteBean.ProductsBean> products = response.getProducts();
        if (type == LwlConstant.RequestType.init) {
            mLists.clear();
            adapter.clearAndrefreshData(products);
        } else if (type == LwlConstant.RequestType.refresh) {
            mLists.clear();
            adapter.clearAndrefreshData(products);
            refreshLayout.finishRefresh();
        } else if (type == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(products);
            refreshLayout.finishLoadMore();
        }
        // Load-more turns off when the requested page equals the server's total page count,
        // converted with ConvertUtil.toInt. It is disabled on page 3 of 3 and stays on for page 2
        // of 3.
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
     * Applies the pending mode to every loaded row, then flips isShowCheck so the next call does
     * the opposite, and redraws all rows.
     */
    public void setShowClickAll() {
        List<ProductFavoriteBean.ProductsBean> datas = adapter.getDatas();
        if (isShowCheck) {
            for (ProductFavoriteBean.ProductsBean d : datas) {
                d.setShowCheck(true);
            }
        } else {
            for (ProductFavoriteBean.ProductsBean d : datas) {
                d.setShowCheck(false);
            }
        }
        isShowCheck = !isShowCheck;
        adapter.notifyDataSetChanged();
    }

    public void setClickAll(boolean b) {
        ArrayList<ProductFavoriteBean.ProductsBean> datas = adapter.getDatas();
        // mLists is rebuilt from scratch. After select-all it holds one name per row, so its size
        // matches datas for later per-row comparisons. After clear-all it stays empty.
        mLists.clear();
        for (ProductFavoriteBean.ProductsBean d : datas) {
            if (b) {
                d.setCheck(true);
                mLists.add(d.getName());
            } else d.setCheck(false);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public String getTitle() {
        return "商品收藏";
    }

    public class Adapter extends BaseAdapter<Object> {

        CheckBox checkbox;
        ImageView icon;
        LinearLayout collectll;
        TextView name;
        TextView price;
        TextView sale;
        TextView time;
        TextView pState;

        Adapter() {
            super(activity, null, R.layout.lwl_product_collect_cell);
        }

        @Override
        protected void convert(BaseViewHolder bh, Object item, int position) {

            icon = (ImageView) bh.getView(R.id.icon);
            name = (TextView) bh.getView(R.id.name);
            price = (TextView) bh.getView(R.id.price);
            sale = (TextView) bh.getView(R.id.sale);
            collectll = (LinearLayout) bh.getView(R.id.collect_ll);
            time = (TextView) bh.getView(R.id.time);
            checkbox = (CheckBox) bh.getView(R.id.checkbox);
            pState = (TextView) bh.getView(R.id.pState);

            ProductFavoriteBean.ProductsBean e = (ProductFavoriteBean.ProductsBean) datas.get(position);
            LoadImageUtil.loadImage(e.getImageUrl() + AppUtils.strImgSize, icon);
            // The listener is detached before the checked state is restored. This stops a recycled
            // box, set for this row, from firing the previous row's listener and altering that
            // item or mLists.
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
            // A fresh listener bound to this row's item records the change, keeps mLists in step
            // and reports to the activity. Checking the last unchecked row of five brings the size
            // to 5 and calls checkBoxAll; any other count calls checkBoxCloose.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                e.setCheck(isChecked);
                if (isChecked) {
                    mLists.add(e.getName());
                } else {
                    mLists.remove(e.getName());
                }
                LwlListActivity activity1 = (LwlListActivity) activity;
                if (mLists.size() == datas.size()) {
                    activity1.checkBoxAll();
                } else {
                    activity1.checkBoxCloose();
                }

            });
            // State "2": the product is no longer on sale
            if (TextUtils.equals(e.getState(), "2")) {
                pState.setVisibility(View.VISIBLE);
            } else {
                pState.setVisibility(View.GONE);
            }
            name.setText(e.getName());
            price.setText(PriceUtil.toPriceFormat(e.getPrice()));
            // Sale counts above 999 are capped in the label. A count of 1500 shows as 999+, while
            // 42 shows as-is between the fixed text parts.
            sale.setText("已售" + (ConvertUtil.toInt(e.getSaleCount()) > 999 ? "999+" : e.getSaleCount()) + "件");
            collectll.setVisibility(View.GONE);
            // A date header appears on the first row and on any row whose favorite time differs
            // from the row before it. If rows 0 and 1 share a time and row 2 differs, rows 0 and 2
            // show headers. The time string is parsed as yyyy-MM-dd and shown in month-day form.
            if (position > 0) {
                ProductFavoriteBean.ProductsBean eb = (ProductFavoriteBean.ProductsBean) datas.get(position - 1);
                if (e.getFavoriteTime().equals(eb.getFavoriteTime())) {
                    collectll.setVisibility(View.GONE);
                } else {
                    collectll.setVisibility(View.VISIBLE);
                    time.setText(DateUtil.dateToString(DateUtil.stringToDate(e.getFavoriteTime(), "yyyy-MM-dd"), "MM月dd日"));
                }

            } else {
                collectll.setVisibility(View.VISIBLE);
                time.setText(DateUtil.dateToString(DateUtil.stringToDate(e.getFavoriteTime(), "yyyy-MM-dd"), "MM月dd日"));
            }


            bh.itemView.setOnClickListener(v -> {
                // For an item in that state, a tap only shows a toast and returns without opening
                // details.
                if (TextUtils.equals(e.getState(), "2")) {
                    ToastManager.show("该商品已下架！");
                    return;
                }
                LwlConstant.Trans.startProductDetailsForType(v.getContext(), e.getProductType(), e.getSkuNo(), e.getPid());
            });

        }

    }

}
