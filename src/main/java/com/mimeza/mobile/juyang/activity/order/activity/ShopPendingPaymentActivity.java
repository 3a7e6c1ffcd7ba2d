/*
 * Shows one pending-payment order, lets the user pick a payment method, and starts payment,
 * cancellation or contact actions from its buttons. In onCreate the views are bound, the activity
 * registers with EventBus, and a loading dialog is shown until PendingPaymentManager loads the
 * order and fills the views. Clicks from the bound views all arrive in onViewClicked, which keeps
 * the chosen method in payType and starts the matching LwlPayUtils request. Payment results come
 * back as EventBus messages to onMessageEvent, which shows the message and closes the screen on
 * success.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.activity.order.util.LwlPayUtils;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.ShopPendingPaymentModel;
import com.mimeza.mobile.juyang.floating.CancellationOrderDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待付款
 */
public class ShopPendingPaymentActivity extends BaseActivity {

    /**
     * These view fields are assigned by ShopPendingPaymentActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate, and its unbind sets them back to null, so they are only
     * usable in between.
     */
    TextView mTime;
    TextView mShopPeopleInfoUpdateBt;
    TextView mBottomStatus;
    TextView mPayTypeWechatCheck;
    TextView mPayTypeAlipayCheck;
    TextView mPayTypeBankCheck;
    TextView mOrderBottomBtBt1;
    TextView mOrderBottomBtBt2;
    LinearLayout mShopPendingPaymentOpenLl;
    LinearLayout mOrderDescBottomLl;
    RecyclerView mOrderGoodsInfoRecyclerview;
    TextView mTitle;
    TextView mMmber;
    TextView mName;//联系人
    TextView mMoblie;//电话号码
    TextView mPrice;
    TextView mPayPrice;//支付费用
    TextView mBottonData;
    TextView mOrderNo;//订单编号
    TextView mRemarks;//备注
    LinearLayout linContent;
    LinearLayout mShopTimeLl;
    View mShopTimeLlLine;
    TextView mStatusRemind;//状态
    LinearLayout statusRemindLl;
    /**
     * 订单id
     */
    private String orderId;//订单id
    /**
     * 支付类型
     */
    private String payType = "0";
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 待付款管理类
     *
     * @see PendingPaymentManager
     */
    private PendingPaymentManager pendingPaymentManager;

    /**
     * The order of steps matters: views must be bound before any field is touched, and the manager
     * needs the bound RecyclerView and the orderId extra before its request starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_pending_payment);
        ButterKnife.bind(this);
        // Registering before any payment request can be sent lets pay results and PAY_START_UP
        // reach onMessageEvent; onDestroy undoes this.
        EventBus.getDefault().register(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        // INVISIBLE rather than GONE keeps the status row's space while it waits for the load
        // callback to show it.
        statusRemindLl.setVisibility(View.INVISIBLE);
        mTitle.setText("待付款");
        mOrderBottomBtBt2.setText("立即付款");
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderId = getIntent().getStringExtra("orderId");
        // A non-empty "flag" extra hides the shop-time row and shows a divider line in its place;
        // an absent or empty flag does the opposite.
        if (AppUtils.notIsEmpty(getIntent().getStringExtra("flag"))) {
            mShopTimeLl.setVisibility(View.GONE);
            mShopTimeLlLine.setVisibility(View.VISIBLE);
        } else {
            mShopTimeLl.setVisibility(View.VISIBLE);
            mShopTimeLlLine.setVisibility(View.GONE);
        }
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);
        showDialog();
        // The callback runs only after the order data arrives, so the countdown, adapter type and
        // text views are filled from loaded data, not at creation.
        pendingPaymentManager.postRequestO2O(() -> {
            dismissDialog();
            linContent.setVisibility(View.VISIBLE);
            statusRemindLl.setVisibility(View.VISIBLE);
            pendingPaymentManager.startTimeForO2O(mStatusRemind);
            pendingPaymentManager.setAdapterType5();
            pendingPaymentManager.setDataInfoToTvO2O(mName, mMoblie, mTime, mMmber, mPrice, mPayPrice, mBottomStatus,
                    mOrderNo, mBottonData, mRemarks);
        });
        // payType starts as "0" (nothing chosen) and is set to "1" here, so the first method is
        // preselected and its check mark shown without a click.
        payType = "1";
        mPayTypeWechatCheck.setSelected(true);
        mPayTypeAlipayCheck.setSelected(false);
        mPayTypeBankCheck.setSelected(false);
    }

    /**
     * Unregistering first stops payment events from reaching an activity that is being torn down;
     * the manager is released last, and only if onCreate created it.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (pendingPaymentManager != null) {
            pendingPaymentManager.onDestroy();
        }
    }

    /**
     * Each pay_type_* row sets payType to "1", "2" or "3" and selects only its own check view, so
     * exactly one mark shows; the pay button reads payType later.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shop_people_info_update_bt:
                ToastManager.show("修改");
                break;
            case R.id.pay_type_wechat_ll:
                payType = "1";
                mPayTypeWechatCheck.setSelected(true);
                mPayTypeAlipayCheck.setSelected(false);
                mPayTypeBankCheck.setSelected(false);
                break;
            case R.id.pay_type_alipay_ll:
                payType = "2";
                mPayTypeWechatCheck.setSelected(false);
                mPayTypeAlipayCheck.setSelected(true);
                mPayTypeBankCheck.setSelected(false);
                break;
            case R.id.pay_type_bank_ll:
                payType = "3";
                mPayTypeWechatCheck.setSelected(false);
                mPayTypeAlipayCheck.setSelected(false);
                mPayTypeBankCheck.setSelected(true);
                break;
            case R.id.order_bottom_bt_bt1:
                // The dialog's callback finishes this screen whatever index it reports.
                new CancellationOrderDialog().showThis(getSupportFragmentManager(), orderId, getDialog(),
                        (dialogView, index) -> finish());
                break;
            case R.id.order_bottom_bt_bt2:
                // Offline, the pay button only shows a toast and returns before any dialog or
                // request is made.
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                // For payType "2", the Alipay branch shows the loading dialog and calls
                // postRequestZFB(orderId); the dialog is dismissed when PAY_START_UP arrives.
                if (!TextUtils.equals(payType, "0")) {
                    LwlPayUtils lwlPayUtils = new LwlPayUtils(self);
                    switch (payType) {
                        case "1":
                            //微信支付
                            showDialog();
                            lwlPayUtils.postRequestWX(orderId);
                            break;
                        case "2":
                            //支付宝支付
                            showDialog();
                            lwlPayUtils.postRequestZFB(orderId);
                            break;
                        case "3":
                            //银联支付
                            showDialog();
                            lwlPayUtils.postRequestYL(orderId);
                            break;
                        default:
                            break;
                    }
                    // The tracking record reads the loaded order; if that throws, for example on a
                    // null order bean, the exception is only printed and the payment request
                    // already sent goes on.
                    try {
                        ShopPendingPaymentModel.O2OOrderMainBean bean = pendingPaymentManager.getDataO2O().getO2OOrderMain();
                        //埋点
                        BuriedPointBean buriedPointBean = new BuriedPointBean.Builder()
                                .action("consume").obj_type("item").act_obj(bean.getUuid() + "")
                                .bhv_amt(bean.getProductPrice() + "").bhv_cnt(bean.getBuyNumber() + "")
                                .build();
                        BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastManager.show("请选择支付方式");
                }
                break;
            case R.id.order_bottom_bt_contact:
                pendingPaymentManager.openActivityToIm();
                break;
            case R.id.order_bottom_bt_phone:
                pendingPaymentManager.startProductMobile();
                break;
            case R.id.shop_pending_payment_open_ll:
                // Expanding is one-way: the toggle row hides and the detail block shows, and no
                // click here reverses it.
                mShopPendingPaymentOpenLl.setVisibility(View.GONE);
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread, so views and dialogs can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case MessageEvent.WX_PAY_RETURN_INFO:
            case MessageEvent.ALI_PAY_RETURN_INFO:
            case MessageEvent.UNIONPAY_RETURN_INFO:
                // The first element of the event's object array is taken as the pay result for all
                // three payment codes; its message is shown whatever the state.
                LwlPayReturnBean mLwlPayReturnBean = (LwlPayReturnBean) messageEvent.getObject()[0];
                ToastManager.show(mLwlPayReturnBean.getMsg());
                // A state of 0 closes the screen; any other state leaves it open so the user can
                // retry or change method.
                if (mLwlPayReturnBean.getState() == 0) finish();
                break;
            case MessageEvent.PAY_START_UP:
                dismissDialog();
                break;
            default:
                break;
        }
    }
}
