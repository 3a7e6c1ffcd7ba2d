/*
 * Shows the detail page of an at-home service order and lets the user act on it according to the
 * order's stage. The stage code arrives as the intent extra "type". In onCreate it picks which
 * sections, labels and bottom buttons are visible before any data loads; PendingPaymentManager
 * then fetches the order by orderId, and its callback fills the views. Clicks go through
 * onViewClicked, which hands stage-specific work to btLeft and btRight and starts payment itself
 * for the pending-payment stage. Payment results arrive as EventBus MessageEvents, so the activity
 * registers in onCreate and unregisters in onDestroy.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.listener.OnPushSuccessListener;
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
import com.mimeza.mobile.juyang.floating.DeleteOrderDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorOrderResultActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.status_remind_tv1)
    TextView mStatusRemindTv1;
    @BindView(R.id.status_remind_tv2)
    TextView mStatusRemindTv2;
    @BindView(R.id.view_tag)
    View viewTag;
    @BindView(R.id.status_remind_LL)
    LinearLayout statusRemindLL;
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
    @BindView(R.id.pay_info_delivery_ll)
    LinearLayout mPayInfoDeliveryLl;
    @BindView(R.id.pay_info_invoice_ll)
    LinearLayout mPayInfoInvoiceLl;
    @BindView(R.id.pay_info_ll)
    LinearLayout mPayInfoLl;
    @BindView(R.id.pay_info_open)
    LinearLayout mPayInfoOpen;
    @BindView(R.id.order_desc_bottom_ll)
    LinearLayout mOrderDescBottomLl;
    @BindView(R.id.order_bottom_bt_bt1)
    TextView mOrderBottomBtBt1;
    @BindView(R.id.order_bottom_bt_bt2)
    TextView mOrderBottomBtBt2;
    @BindView(R.id.order_bottom_bt_ll)
    LinearLayout mOrderBottomBtLl;

    @BindView(R.id.shop_time_open_ll)
    LinearLayout mShopTimeOpenLl;
    @BindView(R.id.shop_time_tv)
    TextView mShopTimeTv;
    @BindView(R.id.door_order_result_PayInfo_ll)
    LinearLayout mDoorOrderResultPayInfoLl;
    @BindView(R.id.payInfoPrice)
    TextView payInfoPrice;
    @BindView(R.id.payInfoType)
    TextView payInfoType;
    @BindView(R.id.payInfoDate)
    TextView payInfoDate;
    @BindView(R.id.mBusinessInfo)
    TextView mBusinessInfo;
    @BindView(R.id.mBusinessInfoData)
    TextView mBusinessInfoData;
    @BindView(R.id.mBusinessInfoDesc)
    TextView mBusinessInfoDesc;
    @BindView(R.id.mBusinessInfoPeople)
    TextView mBusinessInfoPeople;
    @BindView(R.id.mOrderResultBusinessInfo)
    LinearLayout mOrderResultBusinessInfo;
    @BindView(R.id.mPendingPaymentDelivery)
    TextView mPendingPaymentDelivery;
    @BindView(R.id.mPendingDeliverGoodsOrderNo)
    TextView mPendingDeliverGoodsOrderNo;
    @BindView(R.id.contact)
    LinearLayout contact;
    @BindView(R.id.phone)
    LinearLayout phone;
    @BindView(R.id.mTime)
    TextView mTime;
    @BindView(R.id.mMmber)
    TextView mMmber;
    @BindView(R.id.orderDescBottomStatus)
    TextView orderDescBottomStatus;
    @BindView(R.id.orderDescBottomDate)
    TextView orderDescBottomDate;
    @BindView(R.id.orderDescBottomRemarks)
    TextView orderDescBottomRemarks;
    @BindView(R.id.layout_pay_type)
    LinearLayout layoutPayType;
    @BindView(R.id.shop_price_LL)
    LinearLayout shopPriceLL;
    @BindView(R.id.pay_type_wechat_check)
    TextView mPayTypeWechatCheck;
    @BindView(R.id.pay_type_alipay_check)
    TextView mPayTypeAlipayCheck;
    @BindView(R.id.pay_type_bank_check)
    TextView mPayTypeBankCheck;

    @BindView(R.id.orderDescBottomStatus2)
    TextView orderDescBottomStatus2;
    @BindView(R.id.mTimePendingDeliverGoodsOrderNo)
    TextView mTimePendingDeliverGoodsOrderNo;
    @BindView(R.id.orderDescBottomDate2)
    TextView orderDescBottomDate2;
    @BindView(R.id.orderDescBottomRemarks2)
    EditText orderDescBottomRemarks2;
    @BindView(R.id.time_order_desc_bottom_ll)
    LinearLayout mTimeOrderDescBottomLl;
    /**
     * Stage code from the intent, or -1 when the extra is absent. For -1 no branch of the layout
     * switch runs, and btLeft, btRight and the payment branch all do nothing.
     */
    private int type = -1;
    /**
     * Title override used only by stage 5. getStringExtra returns null when the extra is absent,
     * which is why that branch falls back to a fixed title.
     */
    private String name = "";
    /**
     * Selected payment channel as a string code: "0" none, "1" WeChat, "2" Alipay, "3" UnionPay.
     * The pay click dispatches on this value and refuses "0" with a toast.
     */
    private String payType = "0";
    /**
     * Order key from the intent, passed to the data request, the payment requests, deletion and
     * cancellation. It stays null if the extra is missing.
     */
    private String orderId;
    /**
     * Created once in onCreate with the goods RecyclerView and orderId. It loads the order, fills
     * views when asked, and is released in onDestroy.
     */
    private PendingPaymentManager pendingPaymentManager;
    private ClipboardManager mClipboardManager;//剪贴板管理器
    /**
     * Holds the last clip written to the clipboard and is replaced on every copy tap.
     */
    private ClipData mClipData;
    @BindView(R.id.door_order_bottom_bt_ll)
    LinearLayout mDoorOrderBottomBtLl;
    @BindView(R.id.pendingPaymentInvoiceTitle)
    TextView pendingPaymentInvoiceTitle;
    @BindView(R.id.order_moneys_tv)
    TextView orderMoneysTv;

    /**
     * Activity context kept for the no-network toast in btLeft.
     */
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_order_result);
        // Binding must come before the first view access below, and EventBus registration must
        // come before any payment starts so results reach onMessageEvent.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mShowAddressRightImg.setVisibility(View.GONE);//去掉地址后面的右尖头
        // The pay-type selector and price section start hidden; only stage 3 turns them back on in
        // the switch.
        layoutPayType.setVisibility(View.GONE);
        shopPriceLL.setVisibility(View.GONE);
        mShopTimeTv.setText("上门时间");//订单执行时间的显示时间
        // Shared refresh flag, reset on entry and set true when either bottom button is tapped, so
        // it ends true only if an order action was tried here.
        AppUtils.isRefresh = false;
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);//布局类型
            name = getIntent().getStringExtra("name");//标题栏显示的状态
            orderId = getIntent().getStringExtra("orderId");
        }
        // Defaults the switch may override: status hint hidden, business info visible with a
        // keep-phone-reachable note.
        statusRemindLL.setVisibility(View.GONE);//默认隐藏商家接单提示
        mOrderResultBusinessInfo.setVisibility(View.VISIBLE);
        mBusinessInfoDesc.setText("请保持电话畅通");
        // Each case sets only what differs for its stage, and everything else keeps the defaults
        // above. Example: type 3 keeps the business info block visible with the label "已到达", hides
        // the left button and shows the pay selector.
        switch (type) {
            // Stage 1 hides the left button and the business info, so the only action is the right
            // button, which cancels the booking in btRight.
            case 1://1--待商家接单状态
                mTitle.setText("已预约");
                mOrderResultBusinessInfo.setVisibility(View.GONE);
                mOrderBottomBtBt1.setVisibility(View.GONE);
                mShopTimeOpenLl.setVisibility(View.VISIBLE);
                mDoorOrderResultPayInfoLl.setVisibility(View.GONE);
                statusRemindLL.setVisibility(View.VISIBLE);//商家接单
                viewTag.setVisibility(View.GONE);
                mStatusRemindTv1.setText("待商家接单");
                mStatusRemindTv2.setVisibility(View.VISIBLE);
                mStatusRemindTv2.setText(" ");//不显示预计时间
                mOrderBottomBtBt2.setText("取消预约");
                break;
            // Stages 2, 6 and 7 swap the generic bottom bar for the door bar, which has only
            // contact and phone buttons. This is why btLeft and btRight have no case for them.
            case 2://2---商家已经接单
                mTitle.setText("待上门");
                mBusinessInfo.setText("待上门");
                mOrderBottomBtLl.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mShopTimeOpenLl.setVisibility(View.VISIBLE);
                mDoorOrderResultPayInfoLl.setVisibility(View.GONE);
                mOrderResultBusinessInfo.setVisibility(View.GONE);//隐藏服务人员接单信息
                statusRemindLL.setVisibility(View.VISIBLE);//显示商家接单提示
                viewTag.setVisibility(View.GONE);
                mStatusRemindTv1.setText("商家已接单");
                mStatusRemindTv2.setVisibility(View.VISIBLE);
                // The blank text is a placeholder; the request callback writes the expected
                // arrival time here for type 2.
                mStatusRemindTv2.setText(" ");//预计上门时间在请求返回后设置
                break;
            case 3://3待付款
                mTitle.setText("待付款");
                mBusinessInfo.setText("已到达");
                mShopTimeOpenLl.setVisibility(View.VISIBLE);
                mDoorOrderResultPayInfoLl.setVisibility(View.GONE);
                mOrderBottomBtBt1.setVisibility(View.GONE);
                layoutPayType.setVisibility(View.VISIBLE);
                shopPriceLL.setVisibility(View.VISIBLE);
                mOrderBottomBtBt2.setText("去付款");
                break;
            case 4://4待评价
                mTitle.setText("待评价");
                mBusinessInfo.setText("已到达");
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("再次预约");
                mOrderBottomBtBt2.setText("立即评价");
                break;
            case 5://5完成
                mTitle.setText(name == null ? "已完成" : name);
                mBusinessInfo.setText("已到达");
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("删除订单");
                mOrderBottomBtBt2.setText("再次预约");
                break;
            // Stages 6 and 7 differ only in the business info label and leave the status hint
            // hidden.
            case 6:
                mTitle.setText("待上门");
                mBusinessInfo.setText("服务人员已接单");
                mOrderBottomBtLl.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mShopTimeOpenLl.setVisibility(View.VISIBLE);
                mDoorOrderResultPayInfoLl.setVisibility(View.GONE);
                break;
            case 7:
                mTitle.setText("待上门");
                mBusinessInfo.setText("服务人员已到达");
                mOrderBottomBtLl.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mShopTimeOpenLl.setVisibility(View.VISIBLE);
                mDoorOrderResultPayInfoLl.setVisibility(View.GONE);
                break;
            // Stage 8 reuses the delete and rebook buttons of stage 5; the later business info
            // text is the one kept.
            case 8:
                mTitle.setText("已关闭");
                mBusinessInfo.setText("");
                mOrderResultBusinessInfo.setVisibility(View.GONE);//隐藏该布局
                mDoorOrderResultPayInfoLl.setVisibility(View.GONE);
                mBusinessInfo.setText("已关闭");
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                mOrderBottomBtBt1.setText("删除订单");
                mOrderBottomBtBt2.setText("再次预约");
                //下面两行代码是隐藏联系商家和拨号布局
                contact.setVisibility(View.INVISIBLE);
                phone.setVisibility(View.INVISIBLE);
                break;
        }
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);//剪切板管理器
        // Nested scrolling is turned off so the goods list passes scroll handling to its parent
        // instead of scrolling inside it.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Must be built after orderId is read from the intent, because the request below uses it.
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);
        // The loading dialog shown here is dismissed at the start of the request callback.
        showDialog();
        // Everything in this callback runs only after the order data is back; the setters copy
        // fields from the loaded order into the views passed in.
        pendingPaymentManager.postRequest(() -> {
            dismissDialog();
            pendingPaymentManager.setAddress(showAddressName, showAddressPhone, showAddressAddress);//地址
            pendingPaymentManager.setAdapterType3();//显示type=3的adapter
            pendingPaymentManager.setTimeAndMmber(mTime, mMmber);//时间和商品数量
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus, mPendingDeliverGoodsOrderNo, orderDescBottomDate, orderDescBottomRemarks);//订单信息
            // The same order info is written twice, into the block under the expandable service
            // time section and into the block under the pay info section.
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus2, mTimePendingDeliverGoodsOrderNo, orderDescBottomDate2, orderDescBottomRemarks2);//订单信息
            pendingPaymentManager.setDelivery(mPendingPaymentDelivery, pendingPaymentInvoiceTitle);//配送信息（运费和发票信息）
            pendingPaymentManager.setDoorInfo(mBusinessInfoData, mBusinessInfoPeople);//上门信息
            pendingPaymentManager.setOrderPay(payInfoType, payInfoDate, payInfoPrice);//支付信息
            pendingPaymentManager.setOrderPayMoney(orderMoneysTv);//订单金额
            // Stage-specific fills run last: type 2 gets the expected arrival time, type 8 gets
            // the closed-order hint, and type 3 passes the right button so it can show the amount
            // due.
            if(type==2){
                pendingPaymentManager.setDoorInfoTime(mStatusRemindTv2);//预计上门时间
            }
            if(type==8){//关闭后
                pendingPaymentManager.setCloseAfter(statusRemindLL,mStatusRemindTv1);//关闭后
            }
            if(type==3){//待付款
                pendingPaymentManager.setBtPrice(mOrderBottomBtBt2);//设置待支付底部价格
            }
        });
        // WeChat is the preselected channel, so payType "1" and the first selector start in
        // agreement.
        payType = "1";//微信
        mPayTypeWechatCheck.setSelected(true);//微信被选中，其余不选中
        mPayTypeAlipayCheck.setSelected(false);
        mPayTypeBankCheck.setSelected(false);
    }



    @Override
    protected void onDestroy() {
        // Unregistering first stops payment events from being delivered into an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // The null check covers an onCreate that failed before the manager was created.
        if (pendingPaymentManager != null) {
            pendingPaymentManager.onDestroy();
        }
    }

    /**
     * One handler serves all these ids; the generic bar and the door bar share the same phone and
     * contact actions.
     */
    @OnClick({R.id.back, R.id.order_bottom_bt_phone, R.id.order_bottom_bt_contact, R.id.order_bottom_bt_bt1, R.id.order_bottom_bt_bt2, R.id.pending_deliver_goods_copy, R.id.shop_time_open_ll, R.id.pay_info_open, R.id.time_pending_deliver_goods_copy,
            R.id.pay_type_wechat_ll, R.id.pay_type_alipay_ll, R.id.pay_type_bank_ll,
            R.id.door_order_bottom_bt_contact, R.id.door_order_bottom_bt_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_bottom_bt_phone:
            case R.id.door_order_bottom_bt_phone://拨打电话
                pendingPaymentManager.startProductMobile();
                break;
            case R.id.order_bottom_bt_contact:
            case R.id.door_order_bottom_bt_contact:
                pendingPaymentManager.openActivityToIm();//进入聊天详情页
                break;
            case R.id.order_bottom_bt_bt1:
                // The refresh flag is set before the stage action runs, even if that action later
                // returns early.
                AppUtils.isRefresh = true;
                btLeft();
                break;
            case R.id.order_bottom_bt_bt2:
                AppUtils.isRefresh = true;
                // btRight has no action for stage 3, so for that stage this click only starts
                // payment below.
                btRight();
                if (type == 3) {
                    // A "0" channel means nothing is selected; the click stops here and no payment
                    // or tracking happens.
                    if (TextUtils.equals(payType, "0")) {
                        ToastManager.show("请选择支付方式");
                        return;
                    }
                    LwlPayUtils lwlPayUtils = new LwlPayUtils(self);
                    switch (payType) {
                        case "1":// 微信
                            // Each channel shows the loading dialog first; it is dismissed when a
                            // PAY_START_UP event arrives in onMessageEvent.
                            showDialog();
                            lwlPayUtils.postRequestWX(orderId);
                            break;
                        case "2":// 支付宝
                            showDialog();
                            lwlPayUtils.postRequestZFB(orderId);
                            break;
                        case "3":// 银联
                            showDialog();
                            lwlPayUtils.postRequestYL(orderId);
                            break;
                    }
                    //埋点，每个商品一条
                    try {
                        // Tracking runs after the payment request is sent. Any exception while
                        // reading order details is caught and printed, so the click handler still
                        // completes.
                        List<ShopLogisticsOrderDetailsModel.DetailListBean> data = pendingPaymentManager.getData().getDetailList();
                        List<BuriedPointBean> beanList = new ArrayList<>();
                        for (ShopLogisticsOrderDetailsModel.DetailListBean bean : data) {
                            // One consume record per order line. Example: an item bought twice
                            // with a total price of 39.9 gives bhv_amt "39.9" and bhv_cnt "2",
                            // both built by string concatenation.
                            BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("consume")
                                    .obj_type("item")//默认
                                    .act_obj(bean.getProductUuid())
                                    .bhv_amt("" + bean.getTotalPrice())
                                    .bhv_cnt("" + bean.getBuyNum())
                                    .build();
                            beanList.add(buriedPointBean);
                        }
                        // All records are sent in a single call after the loop, so an exception in
                        // the loop means none are sent.
                        BuriedPointManager.getInstance().recordBuriedPoint(beanList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.pay_info_open://显示配送方式
                // Expanding is one way: the toggle hides itself and no click here collapses the
                // section again.
                mPayInfoOpen.setVisibility(View.GONE);//隐藏
                mOrderDescBottomLl.setVisibility(View.VISIBLE);//显示
                break;
            case R.id.pay_type_wechat_ll://选择了微信支付
                // The three channel rows are mutually exclusive; each tap sets payType and marks
                // only its own selector.
                payType = "1";
                mPayTypeWechatCheck.setSelected(true);
                mPayTypeAlipayCheck.setSelected(false);
                mPayTypeBankCheck.setSelected(false);
                break;
            case R.id.pay_type_alipay_ll://支付宝支付
                payType = "2";
                mPayTypeWechatCheck.setSelected(false);
                mPayTypeAlipayCheck.setSelected(true);
                mPayTypeBankCheck.setSelected(false);
                break;
            case R.id.pay_type_bank_ll://银联支付
                payType = "3";
                mPayTypeWechatCheck.setSelected(false);
                mPayTypeAlipayCheck.setSelected(false);
                mPayTypeBankCheck.setSelected(true);
                break;
            case R.id.pending_deliver_goods_copy://复制订单号

                // The copied text is whatever the order number view shows, trimmed. Before the
                // request fills it, that is the layout's initial text.
                String orderNo = mPendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", orderNo);//将文本内容放到系统剪贴板里。
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + orderNo);
                break;

            case R.id.time_pending_deliver_goods_copy:
                String timeOrderNo = mTimePendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", timeOrderNo);//将文本内容放到系统剪贴板里。
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + timeOrderNo);
                break;

            case R.id.shop_time_open_ll://展开商家期望服务时间
                // Same one-way expansion as the pay info toggle, for the service time section.
                mShopTimeOpenLl.setVisibility(View.GONE);//隐藏
                mTimeOrderDescBottomLl.setVisibility(View.VISIBLE);//显示
                break;
        }
    }

    //left按钮
    private void btLeft() {
        // The left button acts only for types 4, 5 and 8. For other types it just sets the refresh
        // flag.
        switch (type) {
            case 4://待评价
                pendingPaymentManager.goShopAgain();
                break;
            case 5://已完成
            case 8://已关闭
                try {//删除订单
                    // An offline device gets a toast and no deletion attempt.
                    if (!AppUtils.isNetWork) {//检查是否有网络
                        CToast.makeText(mContext);
                        return;
                    }
                    // Deletion reports back through the listener: success closes this page, and
                    // failure leaves it open with no further action here.
                    new DeleteOrderDialog().deleteOrder(DoorOrderResultActivity.this, getDialog(), orderId, new OnPushSuccessListener() {
                        @Override
                        public void onSuccess(Object... objects) {
                            finish();//返回订单列表
                        }

                        @Override
                        public void onFailure(Object... objects) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //right按钮
    private void btRight() {
        // The right button acts for types 1, 4, 5 and 8. Payment for type 3 is handled in
        // onViewClicked.
        switch (type) {
            case 1://待接单

                //取消订单
                CancellationOrderDialog cancellationOrderDialog = new CancellationOrderDialog();
                // The dialog calls back through onItemClick after cancelling, and the page then
                // closes.
                cancellationOrderDialog.showThis(getSupportFragmentManager(), orderId, getDialog(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        finish();
                    }
                });
                break;
            // Stage 3 payment is started by onViewClicked after this method returns.
            case 3://待支付
                //付款
                break;
            case 4://待评价
                pendingPaymentManager.toOrderPushEvaluate();
                //评价
                break;
            case 5:
            case 8:
                //再来一单
                pendingPaymentManager.goShopAgain();
                break;
        }
    }



    //eventBus处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so the view and dialog calls below
        // are allowed.
        int code = event.getCode();
        switch (code){
            case MessageEvent.WX_PAY_RETURN_INFO:
            case MessageEvent.ALI_PAY_RETURN_INFO:
            case MessageEvent.UNIONPAY_RETURN_INFO:
                // All three payment channels carry the result as the first element of the event's
                // object array, cast to LwlPayReturnBean.
                LwlPayReturnBean lwlPayReturnBean = (LwlPayReturnBean) event.getObject()[0];
                ToastManager.show(lwlPayReturnBean.getMsg());
                // The result message is always shown. Only state 0 closes the page; any other
                // state leaves it open so the user can pay again.
                if (lwlPayReturnBean.getState() == 0) finish();
                break;
            case MessageEvent.PAY_START_UP:
                // Closes the loading dialog opened when a channel was chosen for payment.
                dismissDialog();
                break;
        }
    }
}
