/*
 * Shows the detail screen for one order, taking its layout from the integer "type" extra and
 * loading the order through PendingPaymentManager using the "orderId" extra. onCreate first sets
 * the title, the bottom-button labels and which panels are visible for the type. It then starts
 * the detail request, whose callback fills the address, goods, delivery, payment and status views.
 * Types 1 to 3 also request courier logistics, and types 4, 5 and 8 request delivery tracking;
 * mLwlApiReqeust answers both by request code. The two bottom buttons go through btLeft and
 * btRight, which switch on the same type to buy again, delete, confirm receipt or evaluate.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LogisticsTrackingActivity;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.OrderServiceTrackBean;
import com.mimeza.mobile.juyang.data.ViewLogisticsBean;
import com.mimeza.mobile.juyang.floating.ConfirmReceiptDialog;
import com.mimeza.mobile.juyang.floating.DeleteOrderDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/**
 * Most fields are views injected by ButterKnife.bind in onCreate, so they stay null until that
 * call and must not be used from field initializers.
 */
public class OrderResultActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.order_result_business_info)
    LinearLayout mOrderResultBusinessInfo;
    @BindView(R.id.order_result_logistics_img)
    ImageView mOrderResultLogisticsImg;
    @BindView(R.id.logistics_info_logistics_no)
    TextView mLogisticsInfoLogisticsNo;
    @BindView(R.id.order_result_logistics_info)
    LinearLayout mOrderResultLogisticsInfo;
    @BindView(R.id.show_address_name)
    TextView showAddressName;
    @BindView(R.id.show_address_phone)
    TextView showAddressPhone;
    @BindView(R.id.show_address_address)
    TextView showAddressAddress;
    @BindView(R.id.show_address_right_img)
    ImageView mShowAddressRightImg;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;
    @BindView(R.id.pending_payment_delivery)
    TextView mPendingPaymentDelivery;
    @BindView(R.id.pending_payment_invoiceTitle)
    TextView pendingPaymentInvoiceTitle;
    @BindView(R.id.pay_info_type)
    TextView payInfoType;
    @BindView(R.id.pay_info_date)
    TextView payInfoDate;
    @BindView(R.id.pay_info_price)
    TextView payInfoPrice;
    @BindView(R.id.order_desc_bottom_status)
    TextView orderDescBottomStatus;
    @BindView(R.id.order_desc_bottom_date)
    TextView orderDescBottomDate;
    @BindView(R.id.order_desc_bottom_remarks)
    TextView orderDescBottomRemarks;
    @BindView(R.id.order_result_open)
    LinearLayout mOrderResultOpen;
    @BindView(R.id.order_desc_bottom_status1)
    TextView mOrderDescBottomStatus1;
    @BindView(R.id.pending_deliver_goods_order_no1)
    TextView mPendingDeliverGoodsOrderNo1;
    @BindView(R.id.pending_deliver_goods_copy1)
    TextView mPendingDeliverGoodsCopy;
    @BindView(R.id.order_desc_bottom_date1)
    TextView mOrderDescBottomDate1;
    @BindView(R.id.order_desc_bottom_remarks1)
    TextView mOrderDescBottomRemarks1;
    @BindView(R.id.order_desc_bottom_ll1)
    LinearLayout mOrderDescBottomLl1;
    @BindView(R.id.pending_deliver_goods_order_no)
    TextView mPendingDeliverGoodsOrderNo;
    @BindView(R.id.pay_info_open)
    LinearLayout mPayInfoOpen;
    @BindView(R.id.pay_info_ll)
    LinearLayout mPayInfoLl;
    @BindView(R.id.pay_info_delivery_ll)
    LinearLayout mPayInfoDeliveryLl;
    @BindView(R.id.pay_info_return_money_ll)
    LinearLayout returnMonryLL;
    @BindView(R.id.order_result_top_empty)
    View mOrderResultTopEmpty;
    @BindView(R.id.order_desc_bottom_ll)
    LinearLayout mOrderDescBottomLl;
    @BindView(R.id.contact)
    LinearLayout contact;
    @BindView(R.id.phone)
    LinearLayout phone;
    @BindView(R.id.status_remind)
    TextView mStatusRemind;
    @BindView(R.id.status_remind_ll)
    LinearLayout statusRemindLL;
    @BindView(R.id.order_bottom_bt_bt1)
    TextView mOrderBottomBtBt1;
    @BindView(R.id.order_bottom_bt_bt2)
    TextView mOrderBottomBtBt2;
    @BindView(R.id.order_result_freeMoney_pt)
    TextView mOrderResultFreeMoneyPt;
    @BindView(R.id.order_result_freeMoney_mj)
    TextView mOrderResultFreeMoneyMj;
    @BindView(R.id.order_result_freeMoney)
    TextView mOrderResultFreeMoney;
    @BindView(R.id.order_result_productMoney)
    TextView mOrderResultProductMoney;
    @BindView(R.id.order_result_productMoney_ll)
    LinearLayout mOrderResultProductMoneyLl;
    @BindView(R.id.order_result_affixation)
    TextView mOrderResultAffixation;
    @BindView(R.id.order_result_pay_money)
    TextView mOrderResultPayMoney;
    @BindView(R.id.order_result_delivery)
    TextView mOrderResultDelivery;
    @BindView(R.id.order_result_invoiceTitle)
    TextView mOrderResultInvoiceTitle;
    @BindView(R.id.order_business_info_completed_ll)
    LinearLayout mBusinessInfoCompletedLl;
    @BindView(R.id.order_result_business_info_result)
    TextView mOrderResultBusinessInfoResult;
    @BindView(R.id.order_business_info_distribution_ll)
    LinearLayout mBusinessInfoDistributionLl;
    @BindView(R.id.order_result_business_info_date)
    TextView mOrderResultBusinessInfoDate;
    @BindView(R.id.order_result_business_info_time)
    TextView mOrderResultBusinessInfoTime;
    @BindView(R.id.order_business_info_people)
    TextView mBusinessInfoPeople;
    @BindView(R.id.logistics_info_copy)
    ImageView mLogisticsInfoCopy;
    @BindView(R.id.info_name)
    TextView infoName;
    @BindView(R.id.info_time)
    TextView infoTime;
    @BindView(R.id.info_content)
    TextView infoContent;
    @BindView(R.id.order_result_business_info_status)
    TextView mOrderResultBusinessInfoStatus;
    @BindView(R.id.order_business_info_desc)
    TextView mBusinessInfoDesc;
    /**
     * Order id from the "orderId" extra; it goes to the manager, both tracking requests, the
     * delete and confirm dialogs and the logistics tracking screen.
     */
    private String orderId;
    private PendingPaymentManager pendingPaymentManager;
    private Context mContext;
    /**
     * Screen variant from the "type" extra. The default -1 matches no case anywhere, so the
     * default layout stays, no tracking request is sent and both bottom buttons do nothing.
     */
    private int type = -1;
    /**
     * Optional title override, read only for types 3 and 5; null falls back to the fixed title
     * text.
     */
    private String name;
    private final int GET_ORDER_DETAIL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks up the @BindView ids in the
        // inflated layout; every view access below depends on that order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
        ButterKnife.bind(OrderResultActivity.this);
        mContext = this;
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);//设置状态栏颜色
        StatusBarUtil.setLightMode(this);//标记在明状态栏
        // These panels start hidden for every type; the switch below re-shows the status reminder
        // only for types 6 and 7.
        mPayInfoDeliveryLl.setVisibility(View.GONE);
        mShowAddressRightImg.setVisibility(View.GONE);
        statusRemindLL.setVisibility(View.GONE);
        // Static flag reset on entry; only the two bottom buttons set it to true, so it records
        // whether an order action was started from this screen.
        AppUtils.isRefresh = false;
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            name = getIntent().getStringExtra("name");
        }
        // The refund entry is hidden by default, and only type 1 shows it again.
        returnMonryLL.setVisibility(View.GONE);
        // Types 1 to 3 show the courier logistics panel, and types 4, 5 and 8 show the
        // delivery-tracking panel with a fixed result text. Types 6 and 7 hide both panels, and
        // also the pay info and the top spacer.
        switch (type) {
            case 1:
                // 待收货
                mTitle.setText("待收货");
                mOrderBottomBtBt1.setText("再次购买");
                mOrderBottomBtBt2.setText("确认收货");
                mOrderResultBusinessInfo.setVisibility(View.GONE);
                mOrderResultLogisticsInfo.setVisibility(View.VISIBLE);
                returnMonryLL.setVisibility(View.VISIBLE);
                break;
            case 2:
                // 待评价
                mTitle.setText("待评价");
                mOrderResultBusinessInfo.setVisibility(View.GONE);
                mOrderResultLogisticsInfo.setVisibility(View.VISIBLE);
                mOrderBottomBtBt1.setText("再次购买");
                mOrderBottomBtBt2.setText("立即评价");
                returnMonryLL.setVisibility(View.GONE);
                break;
            case 3:
                // 已完成
                mTitle.setText(name == null ? "已完成" : name);
                mOrderResultBusinessInfo.setVisibility(View.GONE);
                mOrderResultLogisticsInfo.setVisibility(View.VISIBLE);
                mOrderBottomBtBt1.setText("删除订单");
                mOrderBottomBtBt2.setText("再次购买");
                returnMonryLL.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the space of the contact and phone slots in the
                // layout.
                contact.setVisibility(View.INVISIBLE);
                phone.setVisibility(View.INVISIBLE);
                break;
            case 4:
                // 待评价
                mTitle.setText("待评价");
                mOrderResultBusinessInfoResult.setText("已送达");
                mOrderResultBusinessInfo.setVisibility(View.VISIBLE);
                mOrderResultLogisticsInfo.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("再次购买");
                mOrderBottomBtBt2.setText("立即评价");
                returnMonryLL.setVisibility(View.GONE);
                break;
            case 5:
                // 已完成
                mTitle.setText(name == null ? "已完成" : name);
                mOrderResultBusinessInfoResult.setText("已送达");
                mOrderResultBusinessInfo.setVisibility(View.VISIBLE);
                mOrderResultLogisticsInfo.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("删除订单");
                mOrderBottomBtBt2.setText("再次购买");
                returnMonryLL.setVisibility(View.GONE);
                break;
            case 6:
                // 已关闭
                mTitle.setText("已关闭");
                mOrderResultBusinessInfo.setVisibility(View.GONE);
                mOrderResultLogisticsInfo.setVisibility(View.GONE);
                mOrderResultProductMoneyLl.setVisibility(View.VISIBLE);
                mOrderBottomBtBt1.setText("删除订单");
                mOrderBottomBtBt2.setText("再次购买");
                returnMonryLL.setVisibility(View.GONE);
                statusRemindLL.setVisibility(View.VISIBLE);
                mOrderResultTopEmpty.setVisibility(View.GONE);
                mPayInfoLl.setVisibility(View.GONE);
                contact.setVisibility(View.INVISIBLE);
                phone.setVisibility(View.INVISIBLE);
                break;
            case 7:
                // 已关闭
                mTitle.setText("已关闭");
                mOrderResultBusinessInfo.setVisibility(View.GONE);
                mOrderResultLogisticsInfo.setVisibility(View.GONE);
                mOrderResultProductMoneyLl.setVisibility(View.VISIBLE);
                mOrderBottomBtBt1.setText("删除订单");
                mOrderBottomBtBt2.setText("再次购买");
                returnMonryLL.setVisibility(View.GONE);
                statusRemindLL.setVisibility(View.VISIBLE);
                mPayInfoLl.setVisibility(View.GONE);
                mOrderResultTopEmpty.setVisibility(View.GONE);
                contact.setVisibility(View.INVISIBLE);
                phone.setVisibility(View.INVISIBLE);
                break;
            case 8:
                // 待收货
                mTitle.setText("待收货");
                mOrderResultBusinessInfoResult.setText("已送达");
                mOrderResultBusinessInfo.setVisibility(View.VISIBLE);
                mOrderResultLogisticsInfo.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("再次购买");
                mOrderBottomBtBt2.setText("确认收货");
                returnMonryLL.setVisibility(View.GONE);
                break;
        }
        // The clipboard is fetched here, after field initialization; the three copy cases in
        // onViewClicked use it.
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // With nested scrolling off, the goods list moves with its scrolling parent instead of
        // scrolling on its own.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderId = getIntent().getStringExtra("orderId");
        // The manager gets the list and the order id so it can load the order and fill the goods
        // adapter itself.
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);
        // The loading dialog is closed as the first step of the detail callback, before any view
        // is filled.
        showDialog();
        pendingPaymentManager.postRequest(() -> {
            dismissDialog();
            // Runs when the detail reply arrives; each setter writes its part of the loaded order
            // into the views it is given.
            pendingPaymentManager.setAddress(showAddressName, showAddressPhone, showAddressAddress);
            pendingPaymentManager.setAdapterType2();
            pendingPaymentManager.setDelivery(mPendingPaymentDelivery, pendingPaymentInvoiceTitle);
            pendingPaymentManager.setOrderPay(payInfoType, payInfoDate, payInfoPrice);
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus, mPendingDeliverGoodsOrderNo, orderDescBottomDate, orderDescBottomRemarks);
            // The same status data is written a second time, into the views suffixed 1.
            pendingPaymentManager.setOrderDescStatus(mOrderDescBottomStatus1, mPendingDeliverGoodsOrderNo1, mOrderDescBottomDate1, mOrderDescBottomRemarks1);
            pendingPaymentManager.setmProductMobile(mOrderResultProductMoney, mOrderResultFreeMoney, mOrderResultFreeMoneyPt, mOrderResultFreeMoneyMj, mOrderResultAffixation, mOrderResultPayMoney);
            // setDelivery is reused to fill the result section's delivery and invoice views.
            pendingPaymentManager.setDelivery(mOrderResultDelivery, mOrderResultInvoiceTitle);
            // Gets the status reminder views, which the switch made visible only for types 6 and
            // 7.
            pendingPaymentManager.setCloseAfter(statusRemindLL, mStatusRemind);
        });

        // Only courier types 1 to 3 ask for logistics, and for them the whole logistics panel also
        // opens the tracking screen with the same order id.
        if (type == 1 || type == 2 || type == 3) {
            // 查询快递物流信息
            final HashMap<String, Object> map = new HashMap<>();
            map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            map.put("sessionId", ApiDataConstant.SESSIONID);
            map.put("token", ApiDataConstant.TOKEN);
            map.put("orderId", orderId);
            // Code 103 is what the reply carries back to the mLwlApiReqeust handler.
            mLwlApiReqeust.postSuccessRequest(ViewLogisticsBean.class,
                    "viewLogistics", map, 103);

            findView(R.id.order_result_logistics_info).setOnClickListener((v) -> {
                Intent intent = new Intent(this, LogisticsTrackingActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            });
        } else if (type == 4 || type == 5 || type == 8) {
            // 查询配送跟踪信息
            showDialog();
            // Types 4, 5 and 8 ask for delivery tracking with the same session values; the reply
            // comes back under code 121.
            final HashMap<String, Object> map = new HashMap<>();
            map.put("token", ApiDataConstant.TOKEN);
            map.put("sessionId", ApiDataConstant.SESSIONID);
            map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            map.put("orderId", orderId);
            mLwlApiReqeust.postSuccessRequest(OrderServiceTrackBean.class,
                    "getOrderServiceTrack", map, 121);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the manager release what it holds; the manager was created in onCreate.
        pendingPaymentManager.onDestroy();
    }

    @OnClick({R.id.back, R.id.order_result_open,
            R.id.order_bottom_bt_contact, R.id.order_bottom_bt_phone, R.id.order_bottom_bt_bt1,
            R.id.order_bottom_bt_bt2, R.id.pay_info_open, R.id.pending_deliver_goods_copy1
            , R.id.logistics_info_copy
            , R.id.pending_deliver_goods_copy, R.id.pay_info_return_money_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_info_return_money_ll:
                // Opens the refund entry, which only type 1 makes visible.
                pendingPaymentManager.toOrderAfter();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.order_result_open:
                // 订单详情打开
                mOrderResultOpen.setVisibility(View.GONE);
                mOrderDescBottomLl1.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_info_open:
                // 支付明细打开
                mPayInfoOpen.setVisibility(View.GONE);
                // The pay-detail toggle works the same way and cannot be collapsed again here.
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.order_bottom_bt_contact:
                //联系卖家
                pendingPaymentManager.openActivityToIm();
                break;
            case R.id.order_bottom_bt_phone:
                // 拨打电话
                pendingPaymentManager.startProductMobile();
                break;
            case R.id.order_bottom_bt_bt1:
                // The flag is set before the action, so it is already true if the action closes
                // this screen.
                AppUtils.isRefresh = true;
                btLeft();
                break;
            case R.id.order_bottom_bt_bt2:
                AppUtils.isRefresh = true;
                btRight();
                break;
            case R.id.pending_deliver_goods_copy:
                // 快递单号复制
                String means = mPendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", means);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + means);
                break;
            case R.id.pending_deliver_goods_copy1:
                // 快递单号复制
                String means1 = mPendingDeliverGoodsOrderNo1.getText().toString().trim();
                // Same copy steps for the 1-suffixed order number view.
                mClipData = ClipData.newPlainText("number", means1);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + means1);
                break;
            case R.id.logistics_info_copy:
                // 物流复制
                String logistics = mLogisticsInfoLogisticsNo.getText().toString().trim();
                // Copies the courier number that the code-103 reply wrote into the logistics
                // panel.
                mClipData = ClipData.newPlainText("number", logistics);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + logistics);
                break;
        }
    }

    /**
     * The manager is set in onCreate; each copy case replaces mClipData before setting it as the
     * primary clip.
     */
    private ClipData mClipData;
    private ClipboardManager mClipboardManager;


    /**
     * The left button for each type: buy again for 1, 2, 4 and 8, delete for completed and closed
     * types.
     */
    private void btLeft() {
        // Types 1, 2, 4 and 8 buy again without a network check; types outside both groups,
        // including -1, leave the button inert.
        switch (type) {
            case 1:
            case 2:
            case 4:
            case 8:
                pendingPaymentManager.goShopAgain();
                break;
            case 3:
            case 5:
            case 6:
            case 7:
                // 删除订单
                try {
                    // Without the network, read from a static flag, only a toast is shown and no
                    // dialog opens.
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(mContext);
                        return;
                    }
                    // Success closes this screen and failure leaves it as it is; exceptions thrown
                    // while starting the dialog are printed and swallowed.
                    new DeleteOrderDialog().deleteOrder(OrderResultActivity.this,
                            getDialog(), orderId, new OnPushSuccessListener() {
                                @Override
                                public void onSuccess(Object... msg) {
                                    finish();
                                }

                                @Override
                                public void onFailure(Object... msg) {
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void btRight() {
        // Types outside the listed cases make the right button do nothing.
        switch (type) {
            case 1:
            case 8:
                // 确认收货
                try {
                    // Confirming receipt needs the network; without it, a toast replaces the
                    // dialog.
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(mContext);
                        return;
                    }
                    // The confirm dialog runs for types 1 and 8; success closes the screen, and
                    // failure leaves it open.
                    new ConfirmReceiptDialog().showConfirmDialog(OrderResultActivity.this,
                            getDialog(), orderId, new OnPushSuccessListener() {
                                @Override
                                public void onSuccess(Object... msg) {
                                    finish();
                                }

                                @Override
                                public void onFailure(Object... msg) {
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2:
            case 4:
                // 立即评价
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                // Evaluation for types 2 and 4 is handed to the manager after the network check.
                pendingPaymentManager.toOrderPushEvaluate();
                break;
            case 3:
            case 5:
            case 6:
            case 7:
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                // Completed and closed types buy again here, with the same call btLeft uses for
                // the other types, but only after the network check.
                pendingPaymentManager.goShopAgain();
                break;
        }
    }

    /**
     * Created as a field initializer so it exists before onCreate sends requests. A reply with
     * arg1 of -1 only has its String obj toasted; any other reply is routed by what, the request
     * code, with obj holding the parsed bean.
     */
    private LwlApiReqeust mLwlApiReqeust= new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    // Delivery-tracking reply for types 4, 5 and 8.
                    case 121:
                        try {
                            OrderServiceTrackBean serviceTrackBean = (OrderServiceTrackBean) msg.obj;
                            // Return code "0" shows the panel and any other code hides it. A null
                            // code, service or track throws and is caught, so the panel keeps
                            // whatever was set before the throw.
                            if (serviceTrackBean.getReturn_code().equals("0")) {
                                mOrderResultBusinessInfo.setVisibility(View.VISIBLE);
                                if (type == 4 || type == 5 || type == 8) {
                                    // Requests are only sent for types 4, 5 and 8, so this writes
                                    // the service operation time into the date view.
                                    mOrderResultBusinessInfoDate.setText(serviceTrackBean.getSerivce().getOpeTime().toString());
                                } else {
                                    if (serviceTrackBean.getTrack() != null && serviceTrackBean.getTrack().getTrackTime() != null && serviceTrackBean.getTrack().getTrackTime().length() != 0) {
                                        mOrderResultBusinessInfoResult.setText(serviceTrackBean.getTrack().getTrackTime());
                                    } else {
                                        mOrderResultBusinessInfoResult.setVisibility(View.GONE);
                                    }
                                }
                                // String concatenation prints null name or mobile values as the
                                // text "null".
                                mBusinessInfoPeople.setText("配送员：" + serviceTrackBean.getSerivce().getName() + " 电话：" + serviceTrackBean.getSerivce().getMobile());
                            } else {
                                mOrderResultBusinessInfo.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Courier logistics reply for types 1 to 3.
                    case 103:
                        try {
                            ViewLogisticsBean response = (ViewLogisticsBean) msg.obj;
                            if (response.getReturn_code().equals("0")) {
                                mOrderResultLogisticsInfo.setVisibility(View.VISIBLE);
                                // The fields are reset to blanks and a placeholder first. If
                                // reading the first entry then throws, for example on an empty
                                // data list, the panel keeps the company name and number but shows
                                // the placeholder time and empty content.
                                infoName.setText("");
                                mLogisticsInfoLogisticsNo.setText("");
                                infoTime.setText("无信息");
                                infoContent.setText("");
                                infoName.setText(response.getCompanyName());
                                mLogisticsInfoLogisticsNo.setText(response.getLogicNo());
                                // Only the first track entry is shown, and its time replaces the
                                // placeholder only when AppUtils.notIsEmpty accepts it.
                                if (AppUtils.notIsEmpty(response.getData().get(0).getTime())) {
                                    infoTime.setText(response.getData().get(0).getTime());
                                }
                                infoContent.setText(response.getData().get(0).getContext());
                            } else {
                                // Any return code other than "0" hides the logistics panel.
                                mOrderResultLogisticsInfo.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    });
}
