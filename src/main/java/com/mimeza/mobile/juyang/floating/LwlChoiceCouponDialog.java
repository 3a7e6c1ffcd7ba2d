/*
 * Shows a bottom-anchored dialog listing the available coupons and reports the one the user taps.
 * A caller builds it with an activity and the coupon list, then calls builder, which inflates the
 * layout, creates the Dialog and binds the list. The caller may then set the listener and
 * cancelability before calling show. Tapping a row hands that coupon to the listener, if one is
 * set, and closes the dialog, while the close icon only closes it. builder must run first, because
 * the dialog and views it creates are used by every later call.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.DateUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LwlChoiceCouponDialog {

    private Dialog dialog;

    private BaseActivity mActivity;

    private Context context;

    private ImageView close;

    private RecyclerView recyclerView;

    /**
     * Binds each coupon to one row of the list, using the same list that was passed to the
     * constructor.
     */
    private RecyclerCommonAdapter<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> commentAdapter;

    private List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> couponsListBeans;

    public LwlChoiceCouponDialog(BaseActivity activity, List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> couponsListBeans) {
        this.mActivity = activity;
        this.context = activity;
        this.couponsListBeans = couponsListBeans;
    }

    /**
     * The field is read when a row is clicked, not when the row is bound, so a listener set after
     * builder still receives taps.
     */
    private ChoiceCouponListener couponListener;

    public LwlChoiceCouponDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.lwl_choice_coupon, null);
        AutoUtils.auto(view);
        close = view.findViewById(R.id.close);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The window is pinned to the bottom-left and spans the full width. Its height is fixed by
        // AutoUtils instead of wrapping its content.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = AutoUtils.getPercentHeightSize(1300);
        dialogWindow.setAttributes(lp);
        initUI();
        initEvent();
        return this;
    }

    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        commentAdapter = new RecyclerCommonAdapter<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean>(mActivity, couponsListBeans, R.layout.lwl_choice_coupon_item) {

            @Override
            public void convert(RecyclerViewHolder holder, ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean item, int position, boolean isScrolling) {
                // Both dates are parsed from a full date-time string and printed as year.month.day
                // with dots, the form used on the date line.
                String beginTime = DateUtil.dateToString(DateUtil.stringToDate(item.getBeginTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd");
                String endTime = DateUtil.dateToString(DateUtil.stringToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd");
                // Whole amounts drop their decimals and fractional ones keep them, so a money of
                // 10.0 shows as 10 and 9.5 shows as 9.5. A zero minimum spend picks the first
                // label, the no-threshold text and a begin-to-end date range. Any other minimum
                // shows the formatted threshold and only the end date.
                holder.setText(R.id.price, (item.getMoney() % 1.0 == 0 ? String.valueOf((int) item.getMoney()) : String.valueOf(item.getMoney())) + "")
                        .setText(R.id.flag, item.getMinConsumeMoney() == 0 ? "现金券" : "满减券")
                        .setText(R.id.limit, item.getMinConsumeMoney() == 0 ? "无金额门槛" : "满" + PriceUtil.toPriceIntegerFormat(item.getMinConsumeMoney()) + "元可用")
                        .setText(R.id.desc, item.getCouponTypeName())
                        .setText(R.id.date, item.getMinConsumeMoney() == 0 ? beginTime + "至" + endTime : endTime + "到期");
                // The usage line is written when a store name is present and cleared otherwise.
                if (AppUtils.notIsEmpty(item.getStoreName())) {
                    holder.setText(R.id.use, String.format("此优惠券仅限于%s商品使用，不可叠加", item.getStoreName()));
                } else {
                    holder.setText(R.id.use, "");
                }
                // The listener runs before the dismiss, so it receives the coupon while the dialog
                // is still showing. With no listener set, a tap only closes the dialog.
                holder.itemView.setOnClickListener(view -> {
                    if (couponListener != null) {
                        couponListener.getCouponInfo(item);
                    }
                    dialogDismiss();
                });
            }
        };
        recyclerView.setAdapter(commentAdapter);

    }

    private void initEvent() {
        close.setOnClickListener(view -> {
            dialogDismiss();
        });
    }

    /**
     * Calls the dialog directly, so builder must already have run.
     */
    public LwlChoiceCouponDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    /**
     * Does nothing when builder has not run or the dialog is already hidden, so both the row
     * handler and the close handler can call it at any time.
     */
    public void dialogDismiss() {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public LwlChoiceCouponDialog setChoiceCouponListener(ChoiceCouponListener couponListener) {
        this.couponListener = couponListener;
        return this;
    }


    public interface ChoiceCouponListener {
        void getCouponInfo(ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean couponsListBean);
    }
}
