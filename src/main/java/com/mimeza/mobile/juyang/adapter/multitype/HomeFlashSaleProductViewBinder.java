/*
 * Renders a flash-sale product card with a live countdown to its promotion end. timerMap, keyed by
 * the hash code of each countdown TextView, holds at most one Timer per key. resetTimer cancels
 * the stored Timer for a view and schedules a new LwlNewTimerTask once a second. onBindViewHolder
 * calls resetTimer when the bean has an end time, and otherwise hides the countdown and cancels
 * that view's stored Timer. cancelAllTimers cancels every stored Timer. isAttachedWindow is one
 * flag shared by all holders of this binder, updated on attach and detach.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.LwlNewTimerTask;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.HomeIndexModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Timer;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 特惠列表添加
 */

public class HomeFlashSaleProductViewBinder extends ItemViewBinder<HomeIndexModel.FlashSaleProductWindowBean, HomeFlashSaleProductViewBinder.ViewHolder> {
    //专场商品倒计时
    private SparseArray<Timer> timerMap = new SparseArray<>();
    /**
     * A single value for the whole binder: true after any holder attaches and false after any
     * holder detaches.
     */
    private boolean isAttachedWindow;


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is not attached here because the RecyclerView attaches it.
        View root = inflater.inflate(R.layout.item_home_flash_sale_product, parent, false);
        AutoUtils.auto(root);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final HomeFlashSaleProductViewBinder.ViewHolder holder, @NonNull final HomeIndexModel.FlashSaleProductWindowBean bean) {
        try {
            // If an end time is present, the countdown view is shown and its Timer restarted, so a
            // recycled holder counts toward the new item's end time.
            if (AppUtils.notIsEmpty(bean.getPromotionEndTime())) {
                holder.rttv.setVisibility(View.VISIBLE);
                resetTimer(holder.timer, holder.rttv, bean.getPromotionEndTime());
            } else {
                holder.rttv.setVisibility(View.GONE);
                // A recycled holder may still have a Timer from its previous item. Cancelling it
                // stops updates to the now hidden text.
                Timer oldTimer = timerMap.get(holder.rttv.hashCode());
                if (oldTimer != null) {
                    oldTimer.cancel();
                }
            }

            //设置条目点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reads product type, SKU number and pId from the bean captured at
                    // this bind.
                    LwlConstant.Trans.startProductDetailsForType(holder.itemView.getContext(), bean.getProductType(), bean.getSkuNo(), bean.getpId());
                }
            });

            //绑定数据
            holder.discountItemTitle.setText(bean.getProductName());
            // AppUtils.strImgSize is appended directly to the image URL before loading.
            LoadImageUtil.loadImage(bean.getProductImage() + AppUtils.strImgSize, holder.discountItemIv);
            // getNote is cast to String, so a non-String note throws and the catch below is
            // reached.
            holder.discountItemDesc.setText((String) bean.getNote());
            // The original price is shown with a leading yen sign and, from the next line, struck
            // through.
            holder.discountItemOrginalPrice.setText("¥" + PriceUtil.toPriceFormat(bean.getProductPrice()));
            // Strike-through is added to the paint's existing flags.
            holder.discountItemOrginalPrice.getPaint().setFlags(holder.discountItemOrginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The promotion price is formatted by PriceUtil with no currency sign added here.
            holder.discountItemPrice.setText(PriceUtil.toPriceFormat(bean.getPromotionPrice()));
            // Sales above 999 are capped in the text. For example, 1500 shows 已售999+件 and 42 shows
            // 已售42件.
            holder.discountItemStock.setText("已售" + (bean.getProductSales() > 999 ? "999+" : bean.getProductSales()) + "件");
        } catch (Exception e) {
            LwlLogUtils.e(e);
        }
    }

    /**
     * 重置开启新的任务
     */
    public void resetTimer(Timer timer, TextView rttv, String date) {
        // The timer argument is replaced before use; the map entry for rttv's hash code decides
        // which old Timer is stopped.
        try {
            if (timerMap != null) {
                if (timerMap.get(rttv.hashCode()) != null) {
                    timer = timerMap.get(rttv.hashCode());
                    // purge and then cancel stop the previous countdown for this view before a new
                    // one starts.
                    timer.purge();
                    timer.cancel();
                }

            }
        } catch (Exception e) {
            LwlLogUtils.e(e);

        }
        LwlNewTimerTask timerTask = new LwlNewTimerTask();
        // The view's context is cast to Activity outside the try block, so rttv must sit in an
        // Activity. The task gets two colors, the prefix 仅剩 and an empty suffix.
        timerTask.setRemainingTime(rttv, (Activity) rttv.getContext(), date, Color.parseColor("#E51201"), Color.parseColor("#FFFFFF"), "仅剩", "");
        // A new Timer is always created, because a cancelled Timer cannot take new tasks.
        timer = new Timer();
        // Putting the new Timer under the same key replaces the previous entry, so each view keeps
        // at most one stored Timer.
        timerMap.put(rttv.hashCode(), timer);
        // A delay of 0 runs the first tick at once; after that it runs every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // The flag is set before the base class handles the attach.
        isAttachedWindow = true;
        super.onViewAttachedToWindow(holder);

    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        // The flag is cleared whenever any single holder detaches.
        isAttachedWindow = false;
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Walks the map by index and uses keyAt to fetch each Timer, cancelling each non-null one. An
     * empty map does nothing.
     */
    public void cancelAllTimers() {
        if (timerMap == null) {
            return;
        }
        // The map size is written at error level before cancelling.
        LwlLogUtils.e("size :  " + timerMap.size());
        for (int i = 0, size = timerMap.size(); i < size; i++) {
            Timer timer = timerMap.get(timerMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.discount_item_iv)
        RoundCornerImageView discountItemIv;
        @BindView(R.id.discount_item_title)
        TextView discountItemTitle;
        @BindView(R.id.discount_item_desc)
        TextView discountItemDesc;
        @BindView(R.id.discount_item_price)
        TextView discountItemPrice;
        @BindView(R.id.discount_item_orginal_price)
        TextView discountItemOrginalPrice;
        @BindView(R.id.rttv)
        TextView rttv;
        @BindView(R.id.discount_item_stock)
        TextView discountItemStock;

        /**
         * Passed to resetTimer by onBindViewHolder; the stored map entry, not this field, is what
         * gets cancelled.
         */
        Timer timer;

        ViewHolder(View root) {
            super(root);
            // Fills the bound fields before any bind reads them.
            ButterKnife.bind(this, root);
        }
    }
}
