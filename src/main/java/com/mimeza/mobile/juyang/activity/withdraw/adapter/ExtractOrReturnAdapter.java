/*
 * Shows one RecyclerView row per entry of either a cashback list or a withdrawal list, chosen by
 * the status passed to the constructor. With status 1 every item is treated as
 * GetCustomerCashbackListModel.DataBean, and with status 2 as
 * GetCustomerWithdrawListModel.DataBean. Every row uses the same layout. onBindViewHolder picks
 * the status icon, left icon and price color from the item's state, then fills the title, amount
 * and time text. The list is kept by reference, not copied, so the caller's changes show once the
 * adapter is notified.
 */
package com.mimeza.mobile.juyang.activity.withdraw.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.GetCustomerCashbackListModel;
import com.mimeza.mobile.juyang.data.GetCustomerWithdrawListModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ExtractOrReturnAdapter extends RecyclerView.Adapter<ExtractOrReturnAdapter.AdapterViewHolder> {

    private Context mContext;
    /**
     * Untyped because its element type depends on mStatus; an element of the other model type
     * makes the cast in onBindViewHolder throw ClassCastException.
     */
    private List<Object> mList;
    private LwlOnItemClickListener mLwlOnItemClickListener;
    /**
     * 1 for cashback rows, 2 for withdrawal rows; onBindViewHolder sets no view for any other
     * value. The constructor argument replaces this default.
     */
    private int mStatus = 1;

    public ExtractOrReturnAdapter(Context context, List<Object> list,
                                  LwlOnItemClickListener lwlOnItemClickListener, int status) {
        mContext = context;
        mList = list;
        mLwlOnItemClickListener = lwlOnItemClickListener;
        mStatus = status;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ex_return_item, parent, false), mStatus);
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // State "01" gives the settled look, a done icon and a gray price. Any other state gives
        // the pending look with the orange price, and null counts as other because
        // TextUtils.equals tolerates null. For example, state "02" shows icon_money_withdraw_await
        // and icon_commission_item1.
        if (mStatus == 1) {
            GetCustomerCashbackListModel.DataBean dataBean = (GetCustomerCashbackListModel.DataBean) mList.get(position);
            if (TextUtils.equals(dataBean.getState(), "01")) {
                holder.mAwait.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_money_withdraw_already));
                holder.mImageLeft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_commission_item2));
                holder.mPrice.setTextColor(holder.color999);
            } else {
                holder.mAwait.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_money_withdraw_await));
                holder.mImageLeft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_commission_item1));
                holder.mPrice.setTextColor(holder.colorEF5C06);
            }

            // The title reads 订单编号：<orderId> after passing through AppUtils.ToDBC; the amount line
            // is 下单返现： plus the formatted income money plus 元.
            holder.mTitle.setText(AppUtils.ToDBC("订单编号：" + dataBean.getOrderId()));
            holder.mPrice.setText("下单返现：" + PriceUtil.toPriceFormat(dataBean.getIncomeMoney()) + "元");
            holder.mData.setText(dataBean.getCreateTime());
        } else if (mStatus == 2) {
            //提现
            GetCustomerWithdrawListModel.DataBean dataBean = (GetCustomerWithdrawListModel.DataBean) mList.get(position);
            // Same split as the cashback branch but with audit icons: "01" gets
            // icon_money_withdraw_audit_r and icon_commission_item4, and anything else gets
            // icon_money_withdraw_audit and icon_commission_item3.
            if (TextUtils.equals(dataBean.getState(), "01")) {
                holder.mAwait.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_money_withdraw_audit_r));
                holder.mImageLeft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_commission_item4));
                holder.mPrice.setTextColor(holder.color999);
            } else {
                holder.mAwait.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_money_withdraw_audit));
                holder.mImageLeft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_commission_item3));
                holder.mPrice.setTextColor(holder.colorEF5C06);
            }
            // Unlike the cashback title, the withdrawal number is not passed through
            // AppUtils.ToDBC.
            holder.mTitle.setText("提现单号：" + dataBean.getWithdrawNo());
            holder.mPrice.setText("提现金额：" + PriceUtil.toPriceFormat(dataBean.getWithdrawMoney()) + "元");
            holder.mData.setText(dataBean.getApplyTime());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the five row views and the two price colors, all filled by
     * ExtractOrReturnAdapter$AdapterViewHolder_ViewBinding when ButterKnife.bind runs.
     */
    static class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.withdraw_await_iv)
        ImageView mAwait;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.price)
        TextView mPrice;

        @BindView(R.id.data)
        TextView mData;

        @BindView(R.id.image_left)
        ImageView mImageLeft;

        /**
         * Resolved color ints, written by the binding constructor rather than through an
         * annotation; onBindViewHolder uses them as the settled and pending price colors.
         */
        int color999;
        int colorEF5C06;
        public AdapterViewHolder(View itemView, int status) {
            super(itemView);
            // AutoUtils.auto rescales the inflated row for the screen before ButterKnife fills the
            // view fields.
            AutoUtils.auto(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
