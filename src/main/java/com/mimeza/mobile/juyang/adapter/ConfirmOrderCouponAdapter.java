/*
 * Renders the coupons available at order confirmation as RecyclerView rows and reports row taps to
 * an OnItemClickListener. onCreateViewHolder inflates the coupon row and keeps the parent's
 * Context; onBindViewHolder fills price, type, threshold, name, dates and store note from one
 * AvailableCouponsListBean. The selected state comes from the bean, so the caller changes the bean
 * and rebinds to move the check mark. The adapter holds the caller's list by reference and tracks
 * no selection of its own.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 抵用券Adapter
 */

public class ConfirmOrderCouponAdapter extends RecyclerView.Adapter<ConfirmOrderCouponAdapter.ConfirmOrderCouponViewHolder> {
    /**
     * Caller's list, held as given; the row count and contents follow it, and null counts as no
     * rows.
     */
    private List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> mDatas;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set only in onCreateViewHolder from the parent view and only used for inflation.
     */
    private Context mContext;

    /**
     * The listener may be null; clicks are then ignored.
     */
    public ConfirmOrderCouponAdapter(List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> data, OnItemClickListener clickListener) {
        mDatas = data;
        mOnItemClickListener = clickListener;
    }

    @Override
    public ConfirmOrderCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ConfirmOrderCouponViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_confirm_order_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(final ConfirmOrderCouponViewHolder holder, final int position) {
        // Begin and end times fall back to empty strings, so the date line never shows the word
        // null for a missing time.
        ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean bean = mDatas.get(position);
        String startTime = "";
        if (AppUtils.notIsEmpty(bean.getBeginTime())) {
            startTime = bean.getBeginTime();
        }
        String endTime = "";
        if (AppUtils.notIsEmpty(bean.getEndTime())) {
            endTime = bean.getEndTime();
        }
        String price = "" + PriceUtil.toPriceFormatCoupon(bean.getMoney());
        // The check view reflects the bean's isSelected flag, which must be updated before the row
        // is rebound.
        holder.mItemConfirmOrderCouponCheck.setSelected(bean.isSelected());
        if (AppUtils.notIsEmpty(price)) {
            holder.mItemConfirmOrderCouponPrice.setText(price);
        }
        // An issue type of "1" means a store coupon and any other value means a platform coupon;
        // with no issue type, the label depends on the threshold instead: zero gives a cash coupon
        // and any other value a spend-and-save coupon.
        if (bean.getIssueType() != null) {
            holder.mItemConfirmOrderCouponCouponType.setText(bean.getIssueType().equals("1")?"店铺券":"平台券");
        } else {
            holder.mItemConfirmOrderCouponCouponType.setText(bean.getMinConsumeMoney() == 0.0 ? "现金券" : "满减券");
        }
        // A threshold of exactly 0.0 means no minimum. Otherwise the integer-formatted amount sits
        // inside the text, e.g. a threshold of 100 gives 满100元可用.
        holder.mItemConfirmOrderCouponLimit.setText(bean.getMinConsumeMoney() == 0.0 ? "无金额门槛" : "满" + PriceUtil.toPriceIntegerFormat(bean.getMinConsumeMoney()) + "元可用");
        if (AppUtils.notIsEmpty(bean.getCouponTypeName())) {
            holder.mItemConfirmOrderCouponContent.setText(bean.getCouponTypeName());
        } else {
            holder.mItemConfirmOrderCouponContent.setText("");
        }
        // Coupons with no threshold show a range such as start + 至 + end; coupons with a threshold
        // show only the end time followed by 到期.
        holder.mItemConfirmOrderCouponDate.setText(bean.getMinConsumeMoney() == 0.0 ? startTime + "至" + endTime : endTime + "到期");
        // Empty text is set explicitly so a recycled row does not keep the previous coupon's store
        // note.
        if (AppUtils.notIsEmpty(bean.getStoreName())) {
            holder.mItemConfirmOrderCouponDesc.setText(String.format("此优惠券仅限于%s商品使用，不可叠加", bean.getStoreName()));
        } else {
            holder.mItemConfirmOrderCouponDesc.setText("");
        }
        // The lambda captures the position from this bind, and that position is what the listener
        // receives.
        holder.mItemConfirmOrderCouponRoot.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Plain fields with no annotations; the matching ViewBinding class fills them by id.
     */
    static class ConfirmOrderCouponViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mItemConfirmOrderCouponRoot;
        TextView mItemConfirmOrderCouponPrice;
        TextView mItemConfirmOrderCouponLimit;
        TextView mItemConfirmOrderCouponContent;
        TextView mItemConfirmOrderCouponDate;
        TextView mItemConfirmOrderCouponCheck;
        TextView mItemConfirmOrderCouponDesc;
        TextView mItemConfirmOrderCouponCouponType;

        ConfirmOrderCouponViewHolder(View itemView) {
            super(itemView);
            // AutoUtils adjusts the row's sizes before the views are bound.
            AutoUtils.auto(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
