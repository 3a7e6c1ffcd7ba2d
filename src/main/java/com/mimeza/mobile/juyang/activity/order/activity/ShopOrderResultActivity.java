/*
 * Shows the detail screen for a shop order whose state arrives in the intent's "type" extra: 1, 2
 * and 3 each set a title, which sections show and the labels of the two bottom buttons, while
 * other values leave the layout as inflated. onCreate then asks PendingPaymentManager for the
 * order named by the "orderId" extra and fills the views in that request's callback. Clicks reach
 * onViewClicked, which hands the two bottom buttons to btLeft and btRight, where type again picks
 * the action. Several handlers set the static AppUtils.isRefresh flag before acting, and onCreate
 * resets it to false.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.listener.OnPushSuccessListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogErWeiMa;
import com.ralnolor.juyang.util.ToastManager;
import com.ralnolor.juyang.util.ZXingUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.floating.DeleteOrderDialog;
import com.zhy.autolayout.utils.AutoUtils;

public class ShopOrderResultActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.shop_consumption_code_ll)
    LinearLayout mShopConsumptionCodeLl;
    @BindView(R.id.pay_info_delivery_ll)
    LinearLayout mPayInfoDeliveryLl;
    @BindView(R.id.pay_info_invoice_ll)
    LinearLayout mPayInfoInvoiceLl;
    @BindView(R.id.order_bottom_bt_bt1)
    TextView mOrderBottomBtBt1;
    @BindView(R.id.order_bottom_bt_bt2)
    TextView mOrderBottomBtBt2;
    @BindView(R.id.shop_order_result_consumption_code_ll)
    LinearLayout mShopOrderResultConsumptionCodeLl;
    @BindView(R.id.pay_info_open)
    LinearLayout mPayInfoOpen;
    @BindView(R.id.order_desc_bottom_ll)
    LinearLayout mOrderDescBottomLl;
    @BindView(R.id.pending_deliver_goods_order_no)
    TextView mPendingDeliverGoodsOrderNo;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;
    @BindView(R.id.shop_time_ll)
    LinearLayout mShopTimeLl;
    @BindView(R.id.shop_time_ll_line)
    View mShopTimeLlLine;
    @BindView(R.id.order_details_name)
    TextView mName;
    @BindView(R.id.order_details_moblie)
    TextView mMoblie;
    @BindView(R.id.shop_time_date)
    TextView mTime;
    @BindView(R.id.shop_time_member)
    TextView mMmber;
    @BindView(R.id.order_code_iv)
    ImageView mCodeIv;
    @BindView(R.id.order_code_tv)
    TextView mCodeTv;
    @BindView(R.id.pay_info_type)
    TextView mInfoType;
    @BindView(R.id.pay_info_date)
    TextView mInfoTime;
    @BindView(R.id.pay_info_price)
    TextView mInfoPrice;
    @BindView(R.id.order_desc_bottom_status)
    TextView mBottomStatus;
    @BindView(R.id.order_desc_bottom_date)
    TextView mBottonData;
    @BindView(R.id.order_desc_bottom_remarks)
    TextView mRemarks;
    @BindView(R.id.pay_info_return_money_ll)
    LinearLayout returnMonryLL;
    @BindView(R.id.status_remind_ll)
    LinearLayout statusRemindLL;
    @BindView(R.id.status_remind_tv1)
    TextView mStatusRemind;
    @BindView(R.id.order_bottom_bt_contact)
    LinearLayout contact;
    @BindView(R.id.order_bottom_bt_phone)
    LinearLayout phone;

    /**
     * Order state from the intent; the default -1 matches no case in onCreate, btLeft or btRight,
     * so the layout defaults stay and both bottom buttons do nothing.
     */
    private int type = -1;

    /**
     * The initializer is replaced by getStringExtra, so this can be null afterwards, which case 3
     * checks before using it.
     */
    private String name = "";
    /**
     * Passed to setAdapterType6 and never changed here, so it is always true.
     */
    private boolean priceLl = true;

    private Context mContext;
    /**
     * Consumption-code dialog, built on first use in showDialogRr and reused after that.
     */
    private DialogErWeiMa dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_result);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mContext = this;
        // Cleared on entry, so it is true later only if one of the handlers that set it ran while
        // this screen was shown.
        AppUtils.isRefresh=false;
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            name = getIntent().getStringExtra("name");
            // A non-empty "flag" extra hides the shop time row and shows the separator line
            // instead; without it the row shows and the line is hidden.
            if (AppUtils.notIsEmpty(getIntent().getStringExtra("flag"))) {
                mShopTimeLl.setVisibility(View.GONE);
                mShopTimeLlLine.setVisibility(View.VISIBLE);
            } else {
                mShopTimeLl.setVisibility(View.VISIBLE);
                mShopTimeLlLine.setVisibility(View.GONE);
            }
        }
        // Hidden by default; only case 3 with the name "已关闭" turns it on here, and setCloseAfter
        // receives it once data loads.
        statusRemindLL.setVisibility(View.GONE);
        switch (type) {
            // Type 1 shows both consumption-code sections and sets btFlag, which reaches
            // setAdapterType6 in the request callback.
            case 1:
                mTitle.setText("待使用");
                btFlag = true;
                mShopConsumptionCodeLl.setVisibility(View.VISIBLE);
                mShopOrderResultConsumptionCodeLl.setVisibility(View.VISIBLE);
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("再次购买");
                mOrderBottomBtBt2.setText("扫码验券");
                break;
            case 2:
                mTitle.setText("待评价");
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("再次购买");
                mOrderBottomBtBt2.setText("立即评价");
                break;
            case 3:
                // With no name extra the title falls back to "已完成"; otherwise the passed name is
                // used as is.
                mTitle.setText(name == null ? "已完成" : name);
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("删除订单");
                mOrderBottomBtBt2.setText("再次购买");
                if (AppUtils.notIsEmpty(name) && name.equals("已关闭")) {
                    statusRemindLL.setVisibility(View.VISIBLE);
                }
                // Compares the shown title, so any name other than "已完成", such as "已关闭", hides
                // contact and phone; INVISIBLE keeps their space in the bottom bar.
                if (!mTitle.getText().toString().equals("已完成")) {
                    contact.setVisibility(View.INVISIBLE);
                    phone.setVisibility(View.INVISIBLE);
                }
                break;
        }
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The goods list does not take part in nested scrolling with its parent.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        orderId = getIntent().getStringExtra("orderId");
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);
        // The loading dialog stays up until the request callback runs, which dismisses it before
        // filling any view.
        showDialog();
        pendingPaymentManager.postRequestO2O(() -> {
            dismissDialog();
            pendingPaymentManager.setAdapterType6(priceLl, btFlag);
            // Null is passed for the slots this screen has no view for.
            pendingPaymentManager.setDataInfoToTvO2O(mName, mMoblie, mTime,
                    mMmber, null, null, mBottomStatus, null, mBottonData, mRemarks);
            pendingPaymentManager.setDataInfoToTvO2O2(mCodeTv, mCodeIv, mInfoType,
                    mInfoTime, mInfoPrice, mPendingDeliverGoodsOrderNo);
            // Any exception from the getDataO2O().getO2OOrderMain() chain is printed and the
            // refund row stays hidden; the row shows only for type 1 when the store allows
            // refunds.
            try {
                if (pendingPaymentManager.getDataO2O().getO2OOrderMain().isStoreCanRefund() && type == 1) {
                    returnMonryLL.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            pendingPaymentManager.setCloseAfter(statusRemindLL, mStatusRemind);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is null if onCreate did not reach its creation, so the guard avoids a crash
        // on teardown.
        if (pendingPaymentManager != null)
            pendingPaymentManager.onDestroy();
    }

    /**
     * One handler for all eight clickable views; the generated binding forwards each click here.
     */
    @OnClick({R.id.order_bottom_bt_bt1, R.id.order_bottom_bt_bt2,
            R.id.pay_info_open, R.id.back, R.id.pay_info_return_money_ll,R.id.pending_deliver_goods_copy,
    R.id.order_bottom_bt_contact  ,  R.id.order_bottom_bt_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_bottom_bt_contact:
                pendingPaymentManager.openActivityToIm();
                break;
            case R.id.order_bottom_bt_phone:
                pendingPaymentManager.startProductMobile();
                break;
            case R.id.pending_deliver_goods_copy:
                // Copies the order number as shown on screen, trimmed, as a plain-text clip, then
                // toasts it.
                String no = mPendingDeliverGoodsOrderNo.getText().toString().trim();
                ClipData clip = ClipData.newPlainText("number", no);
                // 把数据集设置（复制）到剪贴板
                mClipboardManager.setPrimaryClip(clip);
                ToastManager.show("复制成功："+no);
                break;
            case R.id.order_bottom_bt_bt1:
                // Set before btLeft for every type, including delete.
                AppUtils.isRefresh=true;
                btLeft();
                break;
            case R.id.order_bottom_bt_bt2:
                btRight();
                break;
            case R.id.pay_info_open:
                // Expands the extra details one way: the opener is hidden, so nothing here
                // collapses them again.
                mPayInfoOpen.setVisibility(View.GONE);
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_info_return_money_ll:
                AppUtils.isRefresh=true;
                pendingPaymentManager.toOrderAfter();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Left button: re-buy for types 1 and 2, delete for type 3; any other type does nothing.
     */
    private void btLeft() {
        switch (type) {
            case 1:
            case 2:
                pendingPaymentManager.goShopAgain();
                break;
            case 3:
                //删除订单
                try {
                    // Without network a toast shows and no delete request is made.
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(mContext);
                        return;
                    }
                    // On success the screen closes; on failure the screen stays. An exception
                    // while starting the delete is only printed.
                    new DeleteOrderDialog().deleteOrder(this,
                            getDialog(), orderId,new OnPushSuccessListener() {
                                @Override
                                public void onSuccess(Object... arg) {
                                    finish();
                                }

                                @Override
                                public void onFailure(Object... arg) {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Right button: type 1 shows the consumption code as a QR dialog, type 2 opens review, type 3
     * re-buys.
     */
    private void btRight() {
        switch (type) {
            case 1:
                try {
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(mContext);
                        return;
                    }
                    // If the order data has not loaded, the exception is caught and printed and no
                    // dialog shows.
                    showDialogRr("消费码", pendingPaymentManager.getDataO2O()
                            .getO2OOrderMain().getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                AppUtils.isRefresh=true;
                pendingPaymentManager.toOrderPushEvaluate();
                break;
            case 3:
                AppUtils.isRefresh=true;
                pendingPaymentManager.goShopAgain();
                break;
        }
    }

    /**
     * Built only on the first call; later calls just show it again, so the title and code from
     * that first call remain.
     */
    private void showDialogRr(String dialogTitle, String code) {
        if (dialog == null) {
            dialog = new DialogErWeiMa(this, R.style.dialog);
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_erweima_code, null);
            AutoUtils.auto(v);
            TextView t = v.findViewById(R.id.title);
            TextView code1 = v.findViewById(R.id.code);
            ImageView image = v.findViewById(R.id.image);
            t.setText(dialogTitle);
            code1.setText(code);
            // The QR bitmap is generated at 288 by 288 (144 * 2) from the same string shown as
            // text.
            image.setImageBitmap(ZXingUtils.createQRImage(code,
                    144 * 2, 144 * 2));
            // Close only dismisses; the instance is kept for reuse.
            v.findViewById(R.id.close).setOnClickListener(v1 -> {
                dialog.dismiss();
            });
            dialog.setContentView(v);
        }
        dialog.show();
    }

    private String orderId;
    private ClipboardManager mClipboardManager;

    /**
     * Declared after onCreate but initialized at construction, so it is false before onCreate runs
     * and stays false unless type is 1.
     */
    private boolean btFlag=false;
    private PendingPaymentManager pendingPaymentManager;
}
