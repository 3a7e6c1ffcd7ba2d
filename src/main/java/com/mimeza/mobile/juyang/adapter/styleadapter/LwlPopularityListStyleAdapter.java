/*
 * Shows a popularity-ranked product list inside a list-style activity. The hosting screen hands
 * each decoded ProductByPopularityIdBean to requestData. requestData replaces or extends the inner
 * Adapter's rows, depending on the request type. It then decides whether more pages may be loaded
 * by comparing the row count with the reported total. The Adapter binds each row to the
 * lwl_populairlist_item layout, marks the top three ranks and opens product details on tap.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductByPopularityIdBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class LwlPopularityListStyleAdapter extends LwlListStyleActivityAdapter {
    /**
     * Caller-supplied heading. getTitle falls back to a fixed literal whenever AppUtils.notIsEmpty
     * rejects it.
     */
    private String title;

    public LwlPopularityListStyleAdapter(BaseActivity activity, String title) {
        super(activity);
        this.title = title;
        // Fills the inherited adapter field, which both requestData and getAdapter dereference.
        adapter = new Adapter();
    }

    @Override
    public String getTitle() {
        return AppUtils.notIsEmpty(title) ? title : "热销人气榜单";
    }

    /**
     * Casts resp to ProductByPopularityIdBean, so the caller must pass that type. init and refresh
     * replace all rows, while loadMore appends. refresh and loadMore also end the matching
     * indicator on refreshLayout; init leaves it alone.
     */
    @Override
    public void requestData(int page, LwlConstant.RequestType type, RefreshLayout refreshLayout, Object resp) {
        ProductByPopularityIdBean response = (ProductByPopularityIdBean) resp;
        List<ProductByPopularityIdBean.PopularityBean.ProductDTOListBean> productDTOList = response.getPopularity().getProductDTOList();
        if (type == LwlConstant.RequestType.init) {
            adapter.clearAndrefreshData(productDTOList);
        } else if (type == LwlConstant.RequestType.refresh) {
            adapter.clearAndrefreshData(productDTOList);
            refreshLayout.finishRefresh();
        } else if (type == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(productDTOList);
            refreshLayout.finishLoadMore();
        }

        // Load-more stays on until the rows held equal the server total. With a total of 45, a
        // first page of 20 rows keeps it on, and it turns off once appended pages bring the count
        // to exactly 45.
        if (adapter.getDatas() != null && response.getPopularity() != null) {
            if (response.getPopularity().getTotalNum() == adapter.getDatas().size()) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Row binder for lwl_populairlist_item. The view fields are re-fetched from the holder on
     * every convert call, so they only refer to the row most recently bound.
     */
    public class Adapter extends BaseAdapter<Object> {

        TextView desc;
        LinearLayout pl;
        TextView name;
        TextView price;
        LinearLayout opl;
        TextView op;
        RoundCornerImageView img;
        TextView populairlistTjTv;
        ImageView populairlistNum;
        RelativeLayout il;
        RelativeLayout relativeLayout;
        View populairlistBg;

        Adapter() {
            super(activity, null, R.layout.lwl_populairlist_item);
        }

        @Override
        protected void convert(BaseViewHolder bh, Object item, int position) {

            il = (RelativeLayout) bh.getView(R.id.il);
            img = (RoundCornerImageView) bh.getView(R.id.img);
            name = (TextView) bh.getView(R.id.name);
            desc = (TextView) bh.getView(R.id.desc);
            populairlistTjTv = (TextView) bh.getView(R.id.populairlist_tj_tv);
            pl = (LinearLayout) bh.getView(R.id.pl);
            price = (TextView) bh.getView(R.id.price);
            opl = (LinearLayout) bh.getView(R.id.opl);
            op = (TextView) bh.getView(R.id.op);
            populairlistNum = (ImageView) bh.getView(R.id.populairlist_num);
            relativeLayout = (RelativeLayout) bh.getView(R.id.populairlist_tj_rl);
            populairlistBg = (View) bh.getView(R.id.populairlist_bg);


            // The row is read from datas by position rather than from item, and the cast means
            // every entry must be a ProductDTOListBean.
            ProductByPopularityIdBean.PopularityBean.ProductDTOListBean e = (ProductByPopularityIdBean.PopularityBean.ProductDTOListBean) datas.get(position);
            // The first three entries get a rank badge; the first also gets the highlight background
            populairlistNum.setVisibility(View.GONE);
            // Both are reset first because recycled rows keep the visibility an earlier position
            // set. A row reused from position 0 would otherwise keep its background.
            populairlistBg.setVisibility(View.GONE);
            if (position==0){
                populairlistBg.setVisibility(View.VISIBLE);
                populairlistNum.setVisibility(View.VISIBLE);
                populairlistNum.setImageDrawable(populairlistNum.getContext().getResources().getDrawable(R.drawable.lwl_product_list_top1));
            }else if (position==1){
                populairlistNum.setVisibility(View.VISIBLE);
                populairlistNum.setImageDrawable(populairlistNum.getContext().getResources().getDrawable(R.drawable.lwl_product_list_top2));
            }else if (position==2){
                populairlistNum.setVisibility(View.VISIBLE);
                populairlistNum.setImageDrawable(populairlistNum.getContext().getResources().getDrawable(R.drawable.lwl_product_list_top3));
            }else {
                // Rows past the third hide the badge but keep its space.
                populairlistNum.setVisibility(View.INVISIBLE);
            }

            LoadImageUtil.loadImage(e.getPic() + AppUtils.strImgSize, img);

            // An empty name or note clears the text and collapses the view, so a recycled row
            // never shows stale text.
            if (AppUtils.notIsEmpty(e.getProductName())) {
                name.setText(e.getProductName());
                name.setVisibility(View.VISIBLE);
            } else {
                name.setText("");
                name.setVisibility(View.GONE);
            }

            if (AppUtils.notIsEmpty(e.getNote())) {
                desc.setText(e.getNote());
                desc.setVisibility(View.VISIBLE);
            } else {
                desc.setText("");
                desc.setVisibility(View.GONE);
            }

            if (AppUtils.notIsEmpty(e.getPromotionTypeName())) {
                relativeLayout.setVisibility(View.VISIBLE);
                populairlistTjTv.setText(e.getPromotionTypeName());
            } else {
                relativeLayout.setVisibility(View.GONE);
            }

            price.setText(PriceUtil.toPriceFormat(e.getPromotionPrice()));
            op.setText(PriceUtil.toPriceFormat(e.getProductPrice()));
            // The original price is struck through by OR-ing the flag into the existing paint
            // flags, which keeps any flags already set.
            op.getPaint().setFlags(op.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            bh.itemView.setOnClickListener(v -> {
                // Tapping opens product details using the type, SKU number and pId of the item
                // captured at bind time.
                LwlConstant.Trans.startProductDetailsForType(v.getContext(), e.getProductType(), e.getSkuNo(), e.getpId());
            });

        }

    }

}
