/*
 * Lists commission-income entries, one row each, from a list of
 * GetCustomerCommissionIncomeListModel.DataBean kept by reference. onBindViewHolder sets a click
 * handler that forwards the row position to the listener and loads the product image. It then
 * fills the price, commission, rate and name text and shows an await or already icon based on the
 * entry's state. The holder's views come from MoneyWithdrawAdapter$AdapterViewHolder_ViewBinding
 * through ButterKnife.bind.
 */
package com.mimeza.mobile.juyang.activity.withdraw.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.GetCustomerCommissionIncomeListModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MoneyWithdrawAdapter extends RecyclerView.Adapter<MoneyWithdrawAdapter.AdapterViewHolder> {

    private Context mContext;
    private List<GetCustomerCommissionIncomeListModel.DataBean> mList;
    private LwlOnItemClickListener mLwlOnItemClickListener;


    public MoneyWithdrawAdapter(Context context, List<GetCustomerCommissionIncomeListModel.DataBean> list, LwlOnItemClickListener lwlOnItemClickListener) {
        mContext = context;
        mList = list;
        mLwlOnItemClickListener = lwlOnItemClickListener;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_money_withdraw_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        final GetCustomerCommissionIncomeListModel.DataBean dataBean = mList.get(position);
        // The handler is set only when AppUtils.notIsEmpty accepts the item. The listener is
        // checked for null at click time, so the adapter also works without one.
        if (AppUtils.notIsEmpty(mList.get(position))) {
            // The lambda captures the position passed to this bind, so a click reports the
            // position the row had when it was bound.
            holder.itemView.setOnClickListener(v -> {
                if (mLwlOnItemClickListener != null) {
                    mLwlOnItemClickListener.onItemClick(v, position);
                }
            });
        }
        LoadImageUtil.loadImage(dataBean.getProductImageUrl(), holder.icon);
        // Example: if PriceUtil.toPriceFormat returns "12.50", the text is ¥12.50. A commission
        // rate of 5 shows as 比率 5%, because the rate is concatenated without formatting.
        holder.price.setText("¥" + PriceUtil.toPriceFormat(dataBean.getProductPrice()));
        holder.money.setText("佣金：¥" + PriceUtil.toPriceFormat(dataBean.getCommissionMoney()));
        holder.ratio.setText("比率 " + dataBean.getCommissionRate() + "%");
        holder.title.setText(dataBean.getProductName());
        // Only state "01" shows the already icon. Any other state shows the await icon, and null
        // counts as other because TextUtils.equals tolerates null.
        if (!TextUtils.equals(dataBean.getState(), "01")) {
            holder.withdrawAwaitIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_money_withdraw_await));
        } else {
            holder.withdrawAwaitIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_money_withdraw_already));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    static class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        RoundCornerImageView icon;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.money)
        TextView money;

        @BindView(R.id.ratio)
        TextView ratio;

        @BindView(R.id.withdraw_await_iv)
        ImageView withdrawAwaitIv;

        @BindView(R.id.money_withdray_rl)
        RelativeLayout moneyWithdrayRl;

        public AdapterViewHolder(View inflate) {
            super(inflate);
            // Rescales the row with AutoUtils before ButterKnife fills the fields through the
            // binding class.
            AutoUtils.auto(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
