/*
 * Configures a brand-sale list screen: it supplies a header with brand artwork and a category tab
 * bar, an adapter for product rows, and the screen title. requestData receives a parsed
 * ProductBrandDetailsBean and fills the header views, so getHeaderView must have run first. For an
 * init request it builds the tabs and replaces the data, for refresh it replaces the data, and for
 * load-more it appends. Load-more is switched off once the requested page equals the total page
 * count. Selecting a tab passes a category uuid to the hosting LwlListActivity, with the first tab
 * meaning all categories.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductBrandDetailsBean;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LwlBrandSaleDetailListStyleAdapter extends LwlListStyleActivityAdapter {
    private TabLayout tabLayout;
    /**
     * Holds "全部" first and then the category names, so tab i above 0 corresponds to categoryList
     * entry i-1.
     */
    private ArrayList<String> names;
    /**
     * Replaced on every requestData, so tab lookups use the category list from the latest
     * response.
     */
    private List<ProductBrandDetailsBean.CategoryListBean> categoryList;
    private ImageView topiv;

    private LinearLayout top;
    private ImageView icon;
    private TextView title;
    private TextView content;


    /**
     * Set only when the host activity is an LwlListActivity; tab selections report the chosen
     * category to it.
     */
    private LwlListActivity lwlListActivity;

    public LwlBrandSaleDetailListStyleAdapter(BaseActivity activity) {
        super(activity);
        if (activity instanceof LwlListActivity)
            this.lwlListActivity = (LwlListActivity) activity;
        // Stored in the superclass field that getAdapter returns.
        adapter = new Adapter();
    }

    @Override
    public View getHeaderView() {
        // Each call inflates a new header without a parent and rebinds the fields, so later data
        // goes into the most recently returned header.
        top = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.lwl_brandsale_detail_list_top, null);
        tabLayout = top.findViewById(R.id.tablayout);
        topiv = top.findViewById(R.id.topiv);
        icon = top.findViewById(R.id.product_itemtop_icon_iv);
        title = top.findViewById(R.id.product_itemtop_title_tv);
        content = top.findViewById(R.id.product_itemtop_content_tv);
        return top;
    }

    private void initTab() {
        // Runs only for init requests, over the names list built just before the call.
        for (String name : names) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 is the "全部" tab and sends an empty uuid; for example, position 3
                // sends categoryList.get(2)'s uuid.
                if (position == 0)
                    lwlListActivity.setCategoryDetailsUuid("");
                else
                    lwlListActivity.setCategoryDetailsUuid(categoryList.get(position - 1).getUuid());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void requestData(int page, LwlConstant.RequestType requestType, RefreshLayout refreshLayout, Object model) {

        ProductBrandDetailsBean productListBean = (ProductBrandDetailsBean) model;
        categoryList = productListBean.getCategoryList();
        List<ProductBrandDetailsBean.PagerBean.ResultsBean> resultsBeans = productListBean.getPager().getResults();
        // Header images are loaded with the application context rather than the activity.
        final Context context = GlobalApplication.getApplication();
        ImageUtils.showImgDontAnimate(context, productListBean.getProductBrand().getBackgroundImg(), topiv);
        ImageUtils.showImgRoundDontAnimate(context, productListBean.getProductBrand().getImgUrl1(), icon);
        title.setText(productListBean.getProductBrand().getBrandName());
        content.setText(productListBean.getProductBrand().getNote());
        // Header views are refreshed on every request type; only the tabs and the data handling
        // differ by type.
        if (requestType == LwlConstant.RequestType.init) {
            names = new ArrayList<>();
            names.add("全部");
            for (ProductBrandDetailsBean.CategoryListBean categoryListBean : categoryList) {
                names.add(categoryListBean.getCategoryName());
            }
            initTab();
            // On init the refresh layout is not told to finish, unlike the refresh and load-more
            // branches.
            adapter.clearAndrefreshData(resultsBeans);
        } else if (requestType == LwlConstant.RequestType.refresh) {
            adapter.clearAndrefreshData(resultsBeans);
            refreshLayout.finishRefresh();
        } else if (requestType == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(resultsBeans);
            refreshLayout.finishLoadMore();
        }
        // For example, with 3 total pages a request for page 3 turns load-more off, and a request
        // for any other page turns it back on.
        if (ConvertUtil.toInt(Integer.valueOf(productListBean.getPager().getTotalPage())) == page) {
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
        return "品牌热卖";
    }

    /**
     * The view fields hold the views of the row currently being converted and are overwritten on
     * every convert call.
     */
    public class Adapter extends BaseAdapter<Object> {

        RelativeLayout il;
        RoundCornerImageView img;
        TextView name;
        TextView desc;
        RelativeLayout brandsTjRl;
        LinearLayout pl;
        TextView price;
        LinearLayout opl;
        TextView op;
        TextView tj;

        Adapter() {
            // Starts with no data list; items arrive later through clearAndrefreshData or
            // addLoadMoreData.
            super(LwlBrandSaleDetailListStyleAdapter.this.activity, null, R.layout.lwl_brandsale_detail_list_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item, int position) {
            il = (RelativeLayout) holder.getView(R.id.il);
            img = (RoundCornerImageView) holder.getView(R.id.img);
            name = (TextView) holder.getView(R.id.name);
            desc = (TextView) holder.getView(R.id.desc);
            brandsTjRl = (RelativeLayout) holder.getView(R.id.brands_tj_rl);
            pl = (LinearLayout) holder.getView(R.id.pl);
            price = (TextView) holder.getView(R.id.price);
            opl = (LinearLayout) holder.getView(R.id.opl);
            op = (TextView) holder.getView(R.id.op);
            tj = (TextView) holder.getView(R.id.brand_tj_tv);
            // Items are cast to ResultsBean, the type requestData hands to the adapter.
            ProductBrandDetailsBean.PagerBean.ResultsBean bean = (ProductBrandDetailsBean.PagerBean.ResultsBean) datas.get(position);

            //商品图片
            LoadImageUtil.loadImage(bean.getPic() + AppUtils.strImgSize, img);
            //商品名
            if (AppUtils.notIsEmpty(bean.getProductName())) {
                name.setText(bean.getProductName());

            } else {
                name.setText("");
            }
            //描述
            desc.setText(bean.getNote());
            // The promotion label shows only when a promotion type name is present, and it is
            // hidden otherwise so a recycled row does not keep an old label.
            if (AppUtils.notIsEmpty(bean.getPromotionTypeName())) {
                tj.setText(bean.getPromotionTypeName());
                brandsTjRl.setVisibility(View.VISIBLE);
            } else {
                brandsTjRl.setVisibility(View.GONE);
            }
            //促销价
            price.setText(PriceUtil.toPriceFormat(bean.getPromotionPrice()));
            //原价
            op.setText("¥" + PriceUtil.toPriceFormat(bean.getProductPrice()));
            //中划线
            op.getPaint().setFlags(op.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            // Opens the product page chosen by product type, passing the SKU and product id of
            // this row's bean.
            holder.itemView.setOnClickListener(v -> {
                LwlConstant.Trans.startProductDetailsForType(v.getContext(), bean.getProductType(), bean.getSkuNo(), bean.getpId());
            });
        }
    }
}
