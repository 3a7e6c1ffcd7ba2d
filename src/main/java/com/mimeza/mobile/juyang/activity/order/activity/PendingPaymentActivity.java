/*
 * Shows one unpaid order and lets the user pay for it, cancel it, contact the seller or copy the
 * order number. onCreate reads the order type and id from the intent, builds a
 * PendingPaymentManager around the goods list and starts its request behind a progress dialog. The
 * request's callback then hands every display view to the manager to fill. onViewClicked handles
 * all taps: the three pay-method rows keep payType and the selection marks in step, and the pay
 * button sends the chosen request through LwlPayUtils and records purchase events. Payment results
 * arrive over EventBus in onMessageEvent, which is why the registration in onCreate must be
 * matched by unregistration in onDestroy.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.mimeza.mobile.juyang.floating.CancellationOrderDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单--待付款 界面展示
 */
public class PendingPaymentActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.pending_payment_delivery)
    TextView mPendingPaymentDelivery;

    @BindView(R.id.pay_type_wechat_check)
    TextView mPayTypeWechatCheck;
    @BindView(R.id.pay_type_alipay_check)
    TextView mPayTypeAlipayCheck;
    @BindView(R.id.pay_type_bank_check)
    TextView mPayTypeBankCheck;

    @BindView(R.id.pending_payment_open)
    LinearLayout mPendingPaymentOpen;
    @BindView(R.id.order_desc_bottom_ll)
    LinearLayout mOrderDescBottomLl;//底部显示的view，包含订单编号等信息：点击打开后显示

    @BindView(R.id.pending_deliver_goods_order_no)
    TextView mPendingDeliverGoodsOrderNo;//复制功能，需要用到的参数

    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;//展示购买商品的集合

    @BindView(R.id.status_remind_tv1)
    TextView mStatusRemindTv;

    //地址信息相关
    @BindView(R.id.show_address_name)
    TextView showAddressName;
    @BindView(R.id.show_address_phone)
    TextView showAddressPhone;
    @BindView(R.id.show_address_address)
    TextView showAddressAddress;

    //商品价格金额显示相关
    @BindView(R.id.pending_payment_productMoney)
    TextView pendingPaymentProductMoney;
    @BindView(R.id.pending_payment_freeMoney)
    TextView pendingPaymentFreeMoney;
    @BindView(R.id.pending_payment_freeMoney_pt)
    TextView pendingPaymentFreeMoneyPt;
    @BindView(R.id.pending_payment_freeMoney_mj)
    TextView pendingPaymentFreeMoneyMj;
    @BindView(R.id.pending_payment_affixation)
    TextView pendingPaymentAffixation;
    @BindView(R.id.pending_payment_payMoney)
    TextView pendingPaymentPayMoney;

    //订单信息数据显示
    @BindView(R.id.pending_payment_invoiceTitle)
    TextView pendingPaymentInvoiceTitle;
    @BindView(R.id.order_desc_bottom_status)
    TextView orderDescBottomStatus;
    @BindView(R.id.order_desc_bottom_date)
    TextView orderDescBottomDate;
    @BindView(R.id.order_desc_bottom_remarks)
    TextView orderDescBottomRemarks;

    @BindView(R.id.show_address_right_img)
    ImageView mAddressRightIv;
    @BindView(R.id.pending_payment_right_iv)
    ImageView mPenfingPaymentightIv;

    @BindView(R.id.order_bottom_bt_bt2)
    TextView mOrderBt;

    private Context mContext;
    /**
     * Order type from the intent extra "type". It stays -1 when the extra is missing, and only 1
     * and 2 change the delivery label in onCreate.
     */
    private int type = -1;
    private PendingPaymentManager pendingPaymentManager;
    /**
     * Order id from the intent. It is passed to the manager, the cancel dialog and every payment
     * request, so a null here reaches all of them.
     */
    private String orderId;
    //复制功能，需要用到的参数
    private ClipData mClipData;
    /**
     * Set once in onCreate from the clipboard system service and reused by each copy tap.
     */
    private ClipboardManager mClipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_payment);
        ButterKnife.bind(this);
        // Registers before any request is started, so payment events posted later reach
        // onMessageEvent; onDestroy undoes this.
        EventBus.getDefault().register(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);

        mTitle.setText("待付款");

        mAddressRightIv.setVisibility(View.GONE);
        mPenfingPaymentightIv.setVisibility(View.GONE);

        //传入数据：type订单类型和订单编号
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            orderId = getIntent().getStringExtra("orderId");
        }
        // Types other than 1 and 2, including the -1 default, leave the label as the layout set it
        // until the manager's setDelivery runs in the request callback.
        switch (type) {
            case 1:
                mPendingPaymentDelivery.setText("物流配送");
                break;
            case 2:
                mPendingPaymentDelivery.setText("商家配送");
                break;
        }
        mOrderBt.setText("立即付款");

        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Built after the layout manager is set, because it receives the already configured
        // RecyclerView together with the order id.
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);

        //设置各数据的显示
        showDialog();
        pendingPaymentManager.postRequest(() -> {
            //请求回调
            dismissDialog();
            pendingPaymentManager.setStatusRemin(mStatusRemindTv, true);
            pendingPaymentManager.setAddress(showAddressName, showAddressPhone, showAddressAddress);
            pendingPaymentManager.setAdapterType1();
            pendingPaymentManager.setmProductMobile(pendingPaymentProductMoney, pendingPaymentFreeMoney, pendingPaymentFreeMoneyPt, pendingPaymentFreeMoneyMj, pendingPaymentAffixation, pendingPaymentPayMoney);
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus, mPendingDeliverGoodsOrderNo, orderDescBottomDate, orderDescBottomRemarks);
            pendingPaymentManager.setDelivery(mPendingPaymentDelivery, pendingPaymentInvoiceTitle);
        });

        //默认选择支付方式:微信
        payType = "1";
        mPayTypeWechatCheck.setSelected(true);
        mPayTypeAlipayCheck.setSelected(false);
        mPayTypeBankCheck.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base class tears down, so no event is delivered to a destroyed
        // screen; the manager is released last, and only if onCreate created it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (pendingPaymentManager != null) pendingPaymentManager.onDestroy();
    }

    /**
     * Chosen payment method: "1" wechat, "2" alipay, "3" unionpay. The pay button rejects "0".
     */
    private String payType = "0";

    @OnClick({R.id.back, R.id.pending_deliver_goods_copy, R.id.pending_payment_open, R.id.pay_type_wechat_ll,
            R.id.pay_type_alipay_ll, R.id.pay_type_bank_ll, R.id.order_bottom_bt_contact, R.id.order_bottom_bt_phone,
            R.id.order_bottom_bt_bt1, R.id.order_bottom_bt_bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pending_deliver_goods_copy:
                // Copies the order number exactly as displayed, trimmed, under the clip label
                // "number", and repeats it in the toast.
                String productNo = mPendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", productNo);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + productNo);
                break;
            case R.id.pending_payment_open:
                // Expanding swaps the open row for the detail block; nothing in this class
                // collapses it again.
                mPendingPaymentOpen.setVisibility(View.GONE);
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_type_wechat_ll://微信支付
                // Each pay-method case sets payType and marks exactly one of the three check views
                // as selected, so the visible choice matches what the pay button sends.
                payType = "1";
                mPayTypeWechatCheck.setSelected(true);
                mPayTypeAlipayCheck.setSelected(false);
                mPayTypeBankCheck.setSelected(false);
                break;
            case R.id.pay_type_alipay_ll://支付宝
                payType = "2";
                mPayTypeWechatCheck.setSelected(false);
                mPayTypeAlipayCheck.setSelected(true);
                mPayTypeBankCheck.setSelected(false);
                break;
            case R.id.pay_type_bank_ll://银联
                payType = "3";
                mPayTypeWechatCheck.setSelected(false);
                mPayTypeAlipayCheck.setSelected(false);
                mPayTypeBankCheck.setSelected(true);
                break;
            case R.id.order_bottom_bt_contact:
                pendingPaymentManager.openActivityToIm();
                break;
            case R.id.order_bottom_bt_phone:
                pendingPaymentManager.startProductMobile();
                break;
            case R.id.order_bottom_bt_bt1://取消订单
                // The dialog's listener finishes this screen, whatever view and position it
                // reports.
                new CancellationOrderDialog()
                        .showThis(getSupportFragmentManager(), orderId, getDialog(), (v, position) -> finish());
                break;
            case R.id.order_bottom_bt_bt2://立即付款
                // Without network only a toast is shown: no payment request is sent and no events
                // are recorded.
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    break;
                }
                if (TextUtils.equals(payType, "0")) {
                    ToastManager.show("请选择支付方式");
                    break;
                }
                // Each branch shows the progress dialog before sending; it is closed when a
                // PAY_START_UP event reaches onMessageEvent.
                LwlPayUtils pay = new LwlPayUtils(self);
                switch (payType) {
                    case "1"://微信
                        showDialog();
                        pay.postRequestWX(orderId);
                        break;
                    case "2"://支付宝
                        showDialog();
                        pay.postRequestZFB(orderId);
                        break;
                    case "3"://银联
                        showDialog();
                        pay.postRequestYL(orderId);
                        break;
                }

                // Purchase events are recorded right after the request is sent, without waiting
                // for its result. Any exception, such as order data that is still missing because
                // the first request has not returned, is caught and printed, so recording cannot
                // stop the payment.
                try {
                    List<ShopLogisticsOrderDetailsModel.DetailListBean> detailList = pendingPaymentManager.getData().getDetailList();
                    //订单埋点
                    List<BuriedPointBean> list = new ArrayList<>();
                    for (ShopLogisticsOrderDetailsModel.DetailListBean bean : detailList) {
                        // One event per order line: the product uuid is the object, the line's
                        // total price is the amount and its buy count is the count, both turned
                        // into strings by concatenation, so a count of 2 is sent as "2".
                        BuriedPointBean pointBean = new BuriedPointBean.Builder()
                                .action("consume")
                                .obj_type("item")
                                .act_obj(bean.getProductUuid())
                                .bhv_amt(bean.getTotalPrice() + "")
                                .bhv_cnt(bean.getBuyNum() + "").build();
                        list.add(pointBean);
                    }
                    BuriedPointManager.getInstance().recordBuriedPoint(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 支付结束后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case MessageEvent.PAY_START_UP:
                // Closes the dialog that was opened when the pay button was pressed.
                dismissDialog();
                break;
            case MessageEvent.WX_PAY_RETURN_INFO:
            case MessageEvent.ALI_PAY_RETURN_INFO:
            case MessageEvent.UNIONPAY_RETURN_INFO:
                // All three payment result codes carry an LwlPayReturnBean as their first object.
                // Its message is always shown, and only state 0 closes the screen; any other state
                // keeps the order on screen.
                LwlPayReturnBean bean = (LwlPayReturnBean) event.getObject()[0];
                ToastManager.show(bean.getMsg());
                if (bean.getState() == 0) finish();
                break;
        }
    }
}
