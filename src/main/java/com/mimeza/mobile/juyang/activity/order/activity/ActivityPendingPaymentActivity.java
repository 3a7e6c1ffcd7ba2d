/*
 * Shows an order that is still awaiting payment and starts payment for it. onCreate binds the
 * views, registers with EventBus, and gives the goods list and order id to a
 * PendingPaymentManager, whose request callback fills the detail views once the order has loaded.
 * onViewClicked keeps the chosen payment channel in payType. The pay button turns that channel
 * into a LwlPayUtils request and records one tracking entry per order line. Payment outcomes come
 * back as MessageEvents on the main thread, where the progress dialog opened before each request
 * is dismissed and a result with state 0 closes the screen.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.mimeza.mobile.juyang.data.ShopLogisticsOrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityPendingPaymentActivity extends BaseActivity {

    TextView mTitle;
    TextView mPayTypeWechatCheck;
    TextView mPayTypeAlipayCheck;
    TextView mPayTypeBankCheck;


    //1 微信 2 支付宝 3银联
    private String payType = "0";
    ImageView mActivityPeopleInfoImg;
    TextView mOrderBottomBtBt1;
    TextView mOrderBottomBtBt2;
    LinearLayout mOrderDescBottomLl;
    LinearLayout mActivityPendingPaymentOpenLl;
    RecyclerView mOrderGoodsInfoRecyclerview;
    TextView showAddressName;
    TextView showAddressPhone;
    TextView showAddressAddress;
    TextView showAddressIdCard;
    TextView orderDescBottomStatus;
    TextView mPendingDeliverGoodsOrderNo;
    TextView orderDescBottomDate;
    TextView orderDescBottomRemarks;
    TextView mEventTime;
    TextView mEventAddress;
    TextView mProductPrice;
    TextView mPayPrice;
    TextView status_remind_tv1;
    private Context mContext;
    private String orderId;
    /**
     * Holds the loaded order. onViewClicked reads getData() from it for tracking and hands the
     * contact and phone actions to it, so it must be built before any click is handled.
     */
    private PendingPaymentManager pendingPaymentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_pending_payment);
        // Must follow setContentView, because the binding looks views up in the window's decor
        // view; every view field stays null until this call.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. If the two stop matching, a finished activity
        // keeps receiving payment events.
        EventBus.getDefault().register(this);
        mContext = this;

        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("待付款");
        // The screen uses only the second bottom button, which becomes the pay action; setBtPrice
        // writes its final text later.
        mOrderBottomBtBt1.setVisibility(View.GONE);
        mOrderBottomBtBt2.setText("去付款");
        // The copy case in onViewClicked depends on this manager, so it must be set before the
        // copy row is tapped.
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Turning nested scrolling off makes the goods list scroll with the enclosing page rather
        // than on its own.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));


        // The same id is passed to the manager and to every payment request; it is not checked for
        // null.
        orderId = getIntent().getStringExtra("orderId");
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);
        // The dialog opened here is closed as the first step of the request callback.
        showDialog();
        // The lambda runs once the order has loaded. Each setter reads the manager's loaded data,
        // so they must stay inside the callback and not after postRequest.
        pendingPaymentManager.postRequest(() -> {
            dismissDialog();

            mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_audit_pass);
            mActivityPeopleInfoImg.setVisibility(View.VISIBLE);

            pendingPaymentManager.sethdInfoData(showAddressName, showAddressPhone, showAddressAddress, showAddressIdCard);
            pendingPaymentManager.setStatusRemin(status_remind_tv1, false);
            pendingPaymentManager.setAdapterType4();
            pendingPaymentManager.sethdAddress(mEventTime, mEventAddress);
            pendingPaymentManager.sethdPrice(mProductPrice, mPayPrice);
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus, mPendingDeliverGoodsOrderNo, orderDescBottomDate, orderDescBottomRemarks);

            pendingPaymentManager.setBtPrice(mOrderBottomBtBt2);
        });

        // Preselects WeChat, so payType is already "1" when the first click arrives. The three
        // selected flags must mirror payType, exactly as in the click cases.
        payType = "1";
        mPayTypeWechatCheck.setSelected(true);
        mPayTypeAlipayCheck.setSelected(false);
        mPayTypeBankCheck.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so no payment event reaches a destroyed activity. The null
        // check covers the case where onCreate never got as far as creating the manager.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (pendingPaymentManager != null) {
            pendingPaymentManager.onDestroy();
        }

    }

    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    /**
     * A single handler serves every clickable view wired in the binding class and dispatches on
     * the view id. Ids with no case, such as the hidden first bottom button, do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pending_deliver_goods_copy:
                // Copies the order number exactly as displayed, trimmed, under the label "number".
                String data = mPendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", data);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + data);
                break;
            // Each payment-row case sets payType and selects exactly one of the three check views,
            // which keeps the UI and the stored choice in step.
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
            case R.id.back:
                finish();
                break;
            // Expands the order detail block and hides the row that opened it; no case collapses
            // it again.
            case R.id.activity_pending_payment_open_ll:

                mActivityPendingPaymentOpenLl.setVisibility(View.GONE);
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.order_bottom_bt_bt2:
                // The network check runs first, so when offline no dialog is shown and nothing is
                // tracked.
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }

                if (TextUtils.equals(payType, "0")) {
                    ToastManager.show("请选择支付方式");
                    return;
                }

                // Turns payType into a channel index. For example, after the Alipay row is tapped
                // payType is "2", type becomes 1, and postRequestZFB(orderId) runs. Any other
                // value leaves type at -1, and then no request is sent.
                int type = -1;
                LwlPayUtils payUtils = new LwlPayUtils(self);
                switch (payType) {
                    case "1":
                        type = 0;
                        break;
                    case "2":
                        type = 1;
                        break;
                    case "3":
                        type = 2;
                        break;
                }


                // Each branch shows the dialog, which closes only when PAY_START_UP arrives in
                // onMessageEvent.
                switch (type) {
                    case 0:
                        showDialog();
                        payUtils.postRequestWX(orderId);
                        break;
                    case 1:
                        showDialog();
                        payUtils.postRequestZFB(orderId);

                        break;
                    case 2:
                        showDialog();
                        payUtils.postRequestYL(orderId);
                        break;
                }


                // Tracking runs right after the request is sent, without waiting for its result.
                // Any exception while reading the order lines is printed and swallowed, so the
                // click still completes.
                try {
                    List<ShopLogisticsOrderDetailsModel.DetailListBean> detailListBeans = pendingPaymentManager.getData().getDetailList();
                    List<BuriedPointBean> trackingDatas = new ArrayList<>();
                    for (ShopLogisticsOrderDetailsModel.DetailListBean detailListBean : detailListBeans) {
                        // Builds one consume entry per order line, with the product uuid as the
                        // object, the line total as the amount and the buy count as the count,
                        // both converted to strings. For example, a line with buy count 2 gives
                        // bhv_cnt "2".
                        BuriedPointBean.Builder builder = new BuriedPointBean.Builder().
                                action("consume").
                                obj_type("item").
                                act_obj(detailListBean.getProductUuid()).
                                bhv_amt("" + detailListBean.getTotalPrice()).
                                bhv_cnt("" + detailListBean.getBuyNum());

                        BuriedPointBean bean = builder.build();

                        trackingDatas.add(bean);
                    }

                    // All entries for the order are sent in one call.
                    BuriedPointManager.getInstance().recordBuriedPoint(trackingDatas);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.order_bottom_bt_contact:

                // Contact and phone actions both go through the manager, which holds the loaded
                // order.
                pendingPaymentManager.openActivityToIm();

                break;
            case R.id.order_bottom_bt_phone:
                pendingPaymentManager.startProductMobile();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The three payment-channel codes share one branch. The cast assumes the first element of
        // the event's object array is a LwlPayReturnBean.
        switch (event.getCode()) {
            // payment result events
            case MessageEvent.WX_PAY_RETURN_INFO:
            case MessageEvent.ALI_PAY_RETURN_INFO:
            case MessageEvent.UNIONPAY_RETURN_INFO:
                LwlPayReturnBean lwlPayReturnBean = (LwlPayReturnBean) event.getObject()[0];
                ToastManager.show(lwlPayReturnBean.getMsg());
                // Only state 0 closes the screen. Any other state shows the message and leaves the
                // screen open, so another channel can be chosen.
                if (lwlPayReturnBean.getState() == 0) finish();
                break;
            // Closes the progress dialog opened by the pay button.
            case MessageEvent.PAY_START_UP:
                dismissDialog();
                break;
        }
    }
}
