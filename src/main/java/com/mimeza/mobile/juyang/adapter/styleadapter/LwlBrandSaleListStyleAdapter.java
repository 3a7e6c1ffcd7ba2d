/*
 * Builds a paged brand list in which each row shows a brand's background image, icon, name and
 * note, plus up to three product previews. Above it sits a category tab row that is built from the
 * first response. The hosting list activity supplies the top view through getTopView. It then
 * passes each parsed response to requestData, which fills the row adapter. Selecting a tab pushes
 * a category uuid back into LwlListActivity. Because initTab writes into the view that getTopView
 * inflated, getTopView has to run before the first init response arrives.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductBrandListBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.view.CustomTabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LwlBrandSaleListStyleAdapter extends LwlListStyleActivityAdapter {
    /**
     * Set only when the hosting activity is a LwlListActivity. The tab listener forwards each
     * selection through this reference, so it relies on that cast having happened.
     */
    private LwlListActivity lwlListActivity;
    private ArrayList<String> names;
    private CustomTabLayout tabLayout;
    /**
     * Replaced by every response in requestData, not just by init. A tab position p above 0
     * therefore reads entry p-1 of whichever list arrived last.
     */
    List<ProductBrandListBean.CategoryListBean> categoryList;
    public LwlBrandSaleListStyleAdapter(BaseActivity activity) {
        super(activity);
        if(activity instanceof LwlListActivity){
            lwlListActivity = (LwlListActivity) activity;
        }

        adapter = new Adapter();
    }


    @Override
    public View getTopView() {
        // Inflated with no parent and kept in tabLayout. initTab later adds tabs to this same
        // instance.
        tabLayout = (CustomTabLayout) LayoutInflater.from(activity).inflate(R.layout.lwl_tablayout_module,null);
        return tabLayout;
    }

    private void initTab(){
        // Tabs are rebuilt from names, whose entry 0 is the all label added in requestData. With
        // two categories A and B this yields three tabs, at positions 0, 1 and 2.
        tabLayout.clearAllTabData();
        for (int i =0; i < names.size();i++) {
            CharSequence charSequence = names.get(i);
            if(i == 0){
                SpannableString spannableString= new SpannableString(charSequence);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, charSequence.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                charSequence = spannableString;
            }
            tabLayout.addTab(charSequence+"");
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // the first tab ("all") has no category of its own
                if(position == 0) {

                    lwlListActivity.setCategoryUuid("");
                }else {
                    // Tab position 2 maps to categoryList index 1, because the leading all tab
                    // shifts every category one place to the right.
                    lwlListActivity.setCategoryUuid(categoryList.get(position-1).getUuid());
                }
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
    public void requestData(int totalPage, LwlConstant.RequestType type, RefreshLayout refreshLayout, Object t) {
        // The response is cast without a check, so this style must be fed a ProductBrandListBean.
        ProductBrandListBean brandListBean = (ProductBrandListBean) t;
         categoryList = brandListBean.getCategoryList();
        List<ProductBrandListBean.PagerBean.ResultsBean> results = brandListBean.getPager().getResults();
        // Only init builds the names and the tab row; refresh and loadMore keep the existing tabs
        // and only replace or append rows. init also leaves refreshLayout's refresh and load-more
        // states untouched, unlike the other two branches.
        if (type == LwlConstant.RequestType.init) {
            names = new ArrayList<>();
            names.add("全部");
            for (ProductBrandListBean.CategoryListBean categoryListBean:categoryList) {
                names.add(categoryListBean.getCategoryName());
            }
            initTab();
            adapter.clearAndrefreshData(results);
        } else if (type == LwlConstant.RequestType.refresh) {
            adapter.clearAndrefreshData(results);
            refreshLayout.finishRefresh();
        } else if (type == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(results);
            refreshLayout.finishLoadMore();
        }

        // Load-more is switched off once the pager's total page count, converted by
        // ConvertUtil.toInt, equals the totalPage argument. For example, "5" against 5 disables
        // it, while "5" against 3 leaves it on.
        if (ConvertUtil.toInt(brandListBean.getPager().getTotalPage()) == totalPage) {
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
     * Row adapter for the brand list. Its view fields are reassigned from the holder on every
     * convert call, so they only point at the row currently being bound.
     */
    public class Adapter extends BaseAdapter<Object> {

        RoundCornerImageView productItemtopIv;
        RoundCornerImageView imageView;
        TextView title;
        TextView content;
           LinearLayout bs1;
           RoundCornerImageView siv01;
           TextView siv01Price1;
           TextView siv01Price2;
           LinearLayout bs2;
           RoundCornerImageView siv02;
           TextView siv02Price1;
           TextView siv02Price2;
           LinearLayout bs3;
           RoundCornerImageView siv03;
           TextView siv03Price1;
           TextView siv03Price2;


        Adapter() {
            super(activity, null, R.layout.lwl_brand_sale_item);
        }

        @Override
        protected void convert(final BaseViewHolder holder, Object data, int pos) {
            productItemtopIv = holder.getView(R.id.product_itemtop_iv);
            imageView = holder.getView(R.id.product_itemtop_icon_iv);
            title= holder.getView(R.id.product_itemtop_title_tv);
            content= holder.getView(R.id.product_itemtop_content_tv);
            bs1= holder.getView(R.id.bs1);
            siv01= holder.getView(R.id.siv01);
            siv01Price1= holder.getView(R.id.siv01_price1);
            siv01Price2= holder.getView(R.id.siv01_price2);
            bs2= holder.getView(R.id.bs2);
            siv02= holder.getView(R.id.siv02);
            siv02Price1= holder.getView(R.id.siv02_price1);
            siv02Price2= holder.getView(R.id.siv02_price2);
            bs3= holder.getView(R.id.bs3);
            siv03= holder.getView(R.id.siv03);
            siv03Price1= holder.getView(R.id.siv03_price1);
            siv03Price2= holder.getView(R.id.siv03_price2);


            // The row's bean is taken from datas at the bound position and cast to the brand
            // result type, so the list must hold only such beans.
            final ProductBrandListBean.PagerBean.ResultsBean resultsBean = (ProductBrandListBean.PagerBean.ResultsBean) datas.get(pos);
            LoadImageUtil.loadImage(resultsBean.getBackgroundImg(), productItemtopIv);
            LoadImageUtil.loadImage(resultsBean.getImgUrl1(), imageView);
            title.setText(resultsBean.getBrandName());
            content.setText(resultsBean.getNote());


            // All three preview slots are hidden first because row views are reused. A brand with
            // one product then shows only bs1, and one with five products shows three and ignores
            // the rest.
            bs1.setVisibility(View.INVISIBLE);
            bs2.setVisibility(View.INVISIBLE);
            bs3.setVisibility(View.INVISIBLE);
            // The original prices are struck through. The paint's other flags are kept.
            siv01Price2.getPaint().setFlags(siv01Price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            siv02Price2.getPaint().setFlags(siv02Price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            siv03Price2.getPaint().setFlags(siv03Price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            List<ProductBrandListBean.PagerBean.ResultsBean.ProductListBean> productList = resultsBean.getProductList();
            if (productList != null&&productList.size()>0) {
                bs1.setVisibility(View.VISIBLE);
                // Slot one shows the first product, with its promotion price formatted plainly and
                // its original price prefixed with ¥. Tapping its image opens product detail by
                // product type, SKU and pId; slots two and three repeat this for indexes 1 and 2.
                LoadImageUtil.loadImage(productList.get(0).getPic() + AppUtils.strImgSize, siv01);
                siv01Price1.setText(PriceUtil.toPriceFormat(productList.get(0).getPromotionPrice()));
                siv01Price2.setText("¥"+PriceUtil.toPriceFormat(productList.get(0).getProductPrice()));

                siv01.setOnClickListener((v)-> {
                    LwlConstant.Trans.startProductDetailsForType(v.getContext(), productList.get(0).getProductType(), productList.get(0).getSkuNo(), productList.get(0).getpId());

                });

            }

            if (productList != null&&productList.size()>1) {
                bs2.setVisibility(View.VISIBLE);
                LoadImageUtil.loadImage(productList.get(1).getPic() + AppUtils.strImgSize, siv02);
                siv02Price1.setText(PriceUtil.toPriceFormat(productList.get(1).getPromotionPrice()));
                siv02Price2.setText("¥"+PriceUtil.toPriceFormat(productList.get(1).getProductPrice()));

                siv02.setOnClickListener((v)-> {
                    LwlConstant.Trans.startProductDetailsForType(v.getContext(), productList.get(1).getProductType(), productList.get(1).getSkuNo(), productList.get(1).getpId());

                });

            }

            if (productList != null&&productList.size()>2) {
                bs3.setVisibility(View.VISIBLE);
                LoadImageUtil.loadImage(productList.get(2).getPic() + AppUtils.strImgSize, siv03);
                siv03Price1.setText(PriceUtil.toPriceFormat(productList.get(2).getPromotionPrice()));
                siv03Price2.setText("¥"+PriceUtil.toPriceFormat(productList.get(2).getProductPrice()));

                siv03.setOnClickListener((v)-> {
                    LwlConstant.Trans.startProductDetailsForType(v.getContext(), productList.get(2).getProductType(), productList.get(2).getSkuNo(), productList.get(2).getpId());

                });

            }


            // Tapping the background image opens LwlListActivity again for this brand, passing the
            // brand's uuid as brandUuid and the LISTSTYLE extra set to 5.
            productItemtopIv.setOnClickListener((v)->{

                Intent intent = new Intent(activity,LwlListActivity.class);
                intent.putExtra("brandUuid", resultsBean.getUuid());
                intent.putExtra("LISTSTYLE",5);
                activity.startActivity(intent);



            });

        }
    }
}
