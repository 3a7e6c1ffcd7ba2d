/*
 * Shows a paged list of limited-time discount products, each with an image, an optional
 * distribution tag, an optional promotion label, its name and note, promotion and original prices,
 * and remaining stock. requestData turns each parsed response into rows and enables or disables
 * load-more. convert binds each row and gives it two click targets that both open product detail.
 * The class also owns a Timer that the hosting screen can release through onDestory.
 */
package com.mimeza.mobile.juyang.adapter.styleadapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.bean.LimitedTimeProductListBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Timer;

public class LwlLimitDiscountListStyleAdapter extends LwlListStyleActivityAdapter {

    /**
     * Created together with the adapter and set to null by onDestory.
     */
    public Timer mTimer = new Timer();

    public LwlLimitDiscountListStyleAdapter(BaseActivity activity) {
        super(activity);
        adapter = new Adapter();
    }

    @Override
    public void requestData(int totalPage, LwlConstant.RequestType type, RefreshLayout refreshLayout, Object t) {
        LimitedTimeProductListBean limitedTimeProductListBean = (LimitedTimeProductListBean) t;
        List<LimitedTimeProductListBean.PagerBean.ResultsBean> results = limitedTimeProductListBean.getPager().getResults();
        // init and refresh both replace every row; only refresh and loadMore finish the matching
        // gesture on refreshLayout.
        if (type == LwlConstant.RequestType.init) {
            adapter.clearAndrefreshData(results);
        } else if (type == LwlConstant.RequestType.refresh) {
            adapter.clearAndrefreshData(results);
            refreshLayout.finishRefresh();
        } else if (type == LwlConstant.RequestType.loadMore) {
            adapter.addLoadMoreData(results);
            refreshLayout.finishLoadMore();
        }

        // Load-more stops when the pager's total page count, after ConvertUtil.toInt, equals
        // totalPage. For example, "3" against 3 turns it off and "3" against 1 keeps it on.
        if (ConvertUtil.toInt(limitedTimeProductListBean.getPager().getTotalPage()) == totalPage) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Purges and then cancels the timer before dropping the reference, so a second call finds null
     * and does nothing. Any exception is printed rather than rethrown.
     */
    public void onDestory() {
        try {
            if (mTimer != null) {
                mTimer.purge();
                mTimer.cancel();
                mTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTitle() {
        return "银发限时优惠";
    }

    /**
     * Row adapter for discounted products. Its view fields are re-read from the holder on every
     * bind and only refer to the row currently being bound.
     */
    public class Adapter extends BaseAdapter<Object> {
        RelativeLayout imglayout;
        RoundCornerImageView img;
        TextView discountlistTagTv;
        TextView tvRemainingTimeLabel;
        TextView name;
        TextView desc;
        LinearLayout pl;
        TextView price;
        LinearLayout opl;
        TextView op;
        LinearLayout residue;
        TextView discontSurplusNum;
        RelativeLayout rob;
        TextView discountlistGo;
        RelativeLayout populairlist_tj_rl;
        TextView populairlist_tj_tv;
        View dividerBg;
        Adapter() {
            super(activity, null, R.layout.lwl_discountlist_item);
        }

        @Override
        protected void convert(final BaseViewHolder holder, Object data, int pos) {
            imglayout = holder.getView(R.id.imglayout);
            img = holder.getView(R.id.img);
            discountlistTagTv = holder.getView(R.id.discountlist_tag_tv);
            tvRemainingTimeLabel = holder.getView(R.id.tv_remaining_time_label);
            name = holder.getView(R.id.name);
            desc = holder.getView(R.id.desc);
            pl = holder.getView(R.id.pl);
            price = holder.getView(R.id.price);
            opl = holder.getView(R.id.opl);
            op = holder.getView(R.id.op);
            residue = holder.getView(R.id.residue);
            discontSurplusNum = holder.getView(R.id.discont_surplus_num);
            rob = holder.getView(R.id.rob);
            discountlistGo = holder.getView(R.id.discountlist_go);
            populairlist_tj_rl=holder.getView(R.id.populairlist_tj_rl);
            populairlist_tj_tv=holder.getView(R.id.populairlist_tj_tv);
            dividerBg=holder.getView(R.id.divider_bg);

            final LimitedTimeProductListBean.PagerBean.ResultsBean resultsBean = (LimitedTimeProductListBean.PagerBean.ResultsBean) datas.get(pos);
            LoadImageUtil.loadImage(resultsBean.getPic() + AppUtils.strImgSize, img);
            // Only the first row shows the divider background. Other rows hide it explicitly
            // because their views may be reused from position 0.
            if (pos == 0) {
                dividerBg.setVisibility(View.VISIBLE);
            } else {
                dividerBg.setVisibility(View.GONE);
            }

            // The distribution tag is shown only when isDistribution equals "1"; any other value
            // hides it.
            if (resultsBean.getIsDistribution().equals("1")){
                discountlistTagTv.setVisibility(View.VISIBLE);
            }else {
                discountlistTagTv.setVisibility(View.GONE);
            }

            // The promotion label is set and shown only when its name is non-empty, and hidden
            // otherwise.
            if (AppUtils.notIsEmpty(resultsBean.getPromotionTypeName())) {
                populairlist_tj_tv.setText(resultsBean.getPromotionTypeName());
                populairlist_tj_rl.setVisibility(View.VISIBLE);
            } else {
                populairlist_tj_rl.setVisibility(View.GONE);
            }

                // The remaining-time label is hidden on every row, whatever the data.
                tvRemainingTimeLabel.setVisibility(View.GONE);

                // An empty name sets "" so that a reused row does not keep the previous product's
                // name.
                if (AppUtils.notIsEmpty(resultsBean.getProductName())) {
                    name.setText(resultsBean.getProductName() );
                } else {
                    name.setText("");
                }

                desc.setText(resultsBean.getNote());
                price.setText(PriceUtil.toPriceFormat(resultsBean.getPromotionPrice()));
                op.setText(PriceUtil.toPriceFormat(resultsBean.getProductPrice()));
                // The original price is struck through. The paint's other flags are kept.
                op.getPaint().setFlags(op.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The stock count is placed between two fixed text fragments, so a stock of 7
                // reads "仅剩7件".
                discontSurplusNum.setText("仅剩" + resultsBean.getStock()+"件");



            // The whole row and the go button both open product detail with the same type, SKU and
            // pId. The button also passes the label "马上抢" as a fifth argument.
            holder.itemView.setOnClickListener((v) -> {

                LwlConstant.Trans.startProductDetailsForType(v.getContext(), resultsBean.getProductType(), resultsBean.getSkuNo(), resultsBean.getpId());

            });

            discountlistGo.setOnClickListener((v) -> {

                LwlConstant.Trans.startProductDetailsForType(v.getContext(), resultsBean.getProductType(), resultsBean.getSkuNo(), resultsBean.getpId(),"马上抢");

            });
        }
    }
}
