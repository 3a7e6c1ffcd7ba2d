/*
 * Feeds a popularity-ranking list screen. requestData takes the popularity list out of a parsed
 * response and either replaces the rows (init, refresh) or appends them (loadMore), then ends the
 * matching refresh-layout indicator and switches load-more on or off. The inner Adapter, stored in
 * the inherited adapter field by the constructor, binds each ranking to the lwl_product_list_bd
 * layout. Each row shows an icon chosen by the ranking's type, its name, and up to three product
 * cells with image, promotion price and struck-through original price. Tapping the row header
 * opens LwlListActivity for that ranking, and tapping a product cell opens that product's detail
 * page.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.PopularityLisAllBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class LwlProductListHorizontalAdapter extends LwlListStyleActivityAdapter {


    public LwlProductListHorizontalAdapter(BaseActivity activity) {
        super(activity);
        // The adapter field is inherited, and both getAdapter and requestData use it, so it has to
        // be created here before either is called.
        adapter = new Adapter();
    }

    @Override
    public void requestData(int pageNum, LwlConstant.RequestType requestType, RefreshLayout refreshLayout, Object result) {
        // The response is cast without a check, so any result that is not a PopularityLisAllBean
        // throws ClassCastException here.
        List<PopularityLisAllBean.PopularityListBean> rows = ((PopularityLisAllBean) result).getPopularityList();
        // init only replaces the rows, refresh also finishes the pull-down indicator, and loadMore
        // appends and finishes the footer indicator.
        if (requestType == LwlConstant.RequestType.init) {
            adapter.clearAndrefreshData(rows);
        } else if (requestType == LwlConstant.RequestType.refresh) {
            adapter.clearAndrefreshData(rows);
            refreshLayout.finishRefresh();
        } else if (requestType == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(rows);
            refreshLayout.finishLoadMore();
        }

        // a page shorter than 10 rows is the last one
        if (rows.size() < 10) {
            // Example: a full page of 10 rows leaves load-more on, while 7 rows or an empty list
            // turns it off.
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
        return "爸妈喜爱的人气榜";
    }


    /**
     * The view fields are overwritten on every convert call, so they only ever refer to the row
     * being bound; the click lambdas capture the local goodsTypeBean rather than these fields.
     */
    public class Adapter extends BaseAdapter<Object> {


        ImageView lwlProductListBdTopiv;

        TextView lwlProductListBdTitle;

        ImageView productBdIv1;
        LinearLayout lwlProductListBdLl1;

        TextView lwlProductListQ;
        TextView lwlProductListTv1;
        TextView lwlProductListHxtv1;

        ImageView productBdIv2;
        TextView lwlProductListQ2;
        TextView lwlProductListTv2;
        TextView lwlProductListHxtv2;

        ImageView productBdIv3;
        TextView lwlProductListQ3;
        TextView lwlProductListTv3;
        TextView lwlProductListHxtv3;
        LinearLayout lwl_product_list_bd_Rela;

        RelativeLayout relativeLayout1;
        RelativeLayout relativeLayout2;
        RelativeLayout relativeLayout3;


        Adapter() {
            super(activity, null, R.layout.lwl_product_list_bd);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item, final int position) {
            lwlProductListBdTopiv=holder.getView(R.id.lwl_product_list_bd_topiv);

            lwlProductListBdTitle=holder.getView(R.id.lwl_product_list_bd_title);

            productBdIv1=holder.getView(R.id.product_bd_iv1);
            lwlProductListBdLl1=holder.getView(R.id.lwl_product_list_bd_ll1);

            lwlProductListQ=holder.getView(R.id.lwl_product_list_q);
            lwlProductListTv1=holder.getView(R.id.lwl_product_list_tv1);
            lwlProductListHxtv1=holder.getView(R.id.lwl_product_list_hxtv1);


            productBdIv2=holder.getView(R.id.product_bd_iv2);
            lwlProductListQ2=holder.getView(R.id.lwl_product_list_q2);
            lwlProductListTv2=holder.getView(R.id.lwl_product_list_tv2);
            lwlProductListHxtv2=holder.getView(R.id.lwl_product_list_hxtv2);


            productBdIv3=holder.getView(R.id.product_bd_iv3);
            lwlProductListQ3=holder.getView(R.id.lwl_product_list_q3);
            lwlProductListTv3=holder.getView(R.id.lwl_product_list_tv3);
            lwlProductListHxtv3=holder.getView(R.id.lwl_product_list_hxtv3);

            lwl_product_list_bd_Rela=holder.getView(R.id.lwl_product_list_bd_Rela);

            relativeLayout1=holder.getView(R.id.pproduct_bd_rl1);
            relativeLayout2=holder.getView(R.id.pproduct_bd_rl2);
            relativeLayout3=holder.getView(R.id.pproduct_bd_rl3);

            // The item parameter is not used: the row is read from datas by position and cast, so
            // datas must hold only PopularityListBean objects.
            PopularityLisAllBean.PopularityListBean goodsTypeBean = (PopularityLisAllBean.PopularityListBean) datas.get(position);

            // Type "1" gets the fire icon, and any other value gets the move icon, including null
            // or empty; the notIsEmpty check keeps equals from running on null.
            if (AppUtils.notIsEmpty(goodsTypeBean.getType()) && goodsTypeBean.getType().equals("1")){
                lwlProductListBdTopiv.setImageDrawable( lwlProductListBdTopiv.getContext().getResources().getDrawable(R.drawable.icon_product_bd_fire));
            }else {
                lwlProductListBdTopiv.setImageDrawable( lwlProductListBdTopiv.getContext().getResources().getDrawable(R.drawable.icon_product_bd_move));

            }


            lwlProductListBdTitle.setText(goodsTypeBean.getName());
            // The strike-through marks the original price; the paint's other flags are kept.
            lwlProductListHxtv1.getPaint().setFlags(lwlProductListHxtv1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            lwlProductListHxtv2.getPaint().setFlags(lwlProductListHxtv2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            lwlProductListHxtv3.getPaint().setFlags(lwlProductListHxtv3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // All three cells are hidden first so that a recycled row never keeps cells from an
            // earlier binding. Example: a list of 2 products reveals cells 1 and 2, and cell 3
            // stays INVISIBLE, keeping its space in the layout.
            relativeLayout1.setVisibility(View.INVISIBLE);
            relativeLayout2.setVisibility(View.INVISIBLE);
            relativeLayout3.setVisibility(View.INVISIBLE);


            // getProductDTOList is called unguarded, so it must not return null; each block below
            // fills one cell only when that index exists.
            if (goodsTypeBean.getProductDTOList().size() > 0) {

                // The image URL is the product's pic with AppUtils.strImgSize appended.
                LoadImageUtil.loadImage(goodsTypeBean.getProductDTOList().get(0).getPic() + AppUtils.strImgSize, productBdIv1);

                // The promotion price is shown as formatted by PriceUtil with no currency sign,
                // while the original price below gets a "¥" prefix.
                lwlProductListTv1.setText(PriceUtil.toPriceFormat(goodsTypeBean.getProductDTOList().get(0).getPromotionPrice()));
                lwlProductListHxtv1.setText("¥" + PriceUtil.toPriceFormat(goodsTypeBean.getProductDTOList().get(0).getProductPrice()));
                relativeLayout1.setVisibility(View.VISIBLE);
            }

            if (goodsTypeBean.getProductDTOList().size() > 1) {
                LoadImageUtil.loadImage(goodsTypeBean.getProductDTOList().get(1).getPic() + AppUtils.strImgSize, productBdIv2);

                lwlProductListTv2.setText(PriceUtil.toPriceFormat(goodsTypeBean.getProductDTOList().get(1).getPromotionPrice()));
                lwlProductListHxtv2.setText("¥" + PriceUtil.toPriceFormat(goodsTypeBean.getProductDTOList().get(1).getProductPrice()));

                relativeLayout2.setVisibility(View.VISIBLE);
            }

            if (goodsTypeBean.getProductDTOList().size() > 2) {
                LoadImageUtil.loadImage(goodsTypeBean.getProductDTOList().get(2).getPic() + AppUtils.strImgSize, productBdIv3);

                lwlProductListTv3.setText(PriceUtil.toPriceFormat(goodsTypeBean.getProductDTOList().get(2).getPromotionPrice()));
                lwlProductListHxtv3.setText("¥" + PriceUtil.toPriceFormat(goodsTypeBean.getProductDTOList().get(2).getProductPrice()));
                relativeLayout3.setVisibility(View.VISIBLE);
            }

            // Tapping the header passes the ranking's name, its popularityId and LISTSTYLE 1 to
            // LwlListActivity.
            lwl_product_list_bd_Rela.setOnClickListener(v -> {

                Intent intent = new Intent(v.getContext(), LwlListActivity.class);
                intent.putExtra("name", goodsTypeBean.getName());
                intent.putExtra("popularityId", goodsTypeBean.getPopularityId());
                intent.putExtra("LISTSTYLE",1);

                v.getContext().startActivity(intent);

            });
            // Each cell listener is set whatever the list size, and it reads its product by fixed
            // index (0, 1 or 2) when tapped, passing productType, skuNo and pId to
            // startProductDetailsForType.
            relativeLayout1.setOnClickListener(v -> {
                LwlConstant.Trans.startProductDetailsForType(v.getContext(),goodsTypeBean.getProductDTOList().get(0).getProductType()
                        ,goodsTypeBean.getProductDTOList().get(0).getSkuNo(),goodsTypeBean.getProductDTOList().get(0).getpId());
            });
            relativeLayout2.setOnClickListener(v -> {
                LwlConstant.Trans.startProductDetailsForType(v.getContext(), goodsTypeBean.getProductDTOList().get(1).getProductType()
                        ,goodsTypeBean.getProductDTOList().get(1).getSkuNo(), goodsTypeBean.getProductDTOList().get(1).getpId());

            });
            relativeLayout3.setOnClickListener(v -> {

                LwlConstant.Trans.startProductDetailsForType(v.getContext(), goodsTypeBean.getProductDTOList().get(2).getProductType()
                        ,goodsTypeBean.getProductDTOList().get(2).getSkuNo(), goodsTypeBean.getProductDTOList().get(2).getpId());
            });

        }
    }
}
