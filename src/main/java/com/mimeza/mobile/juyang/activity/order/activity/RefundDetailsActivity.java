/*
 * Shows the after-sale (refund or return) details of one order and lets the user act on them.
 * onCreate reads the integer "type" and "orderId" extras and uses type to pick the title and which
 * header and bottom controls are visible. It then builds the goods-list adapter over mDatas and
 * calls pushEvent, which posts a viewOrderAfter request with request code 222. The reply reaches
 * the handler of mLwlApiReqeust, which fills the header, starts a one-second countdown for types
 * without fixed text, and appends a store row and one row per product to mDatas. The parsed reply
 * and the store fields saved there are what onViewClicked and the list's item listener later use
 * for chat, phone, edit, cancel and complaint actions, and mTimer is stopped in onDestroy.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.listener.OnPushSuccessListener;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.DateUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.LwlTimerTask;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.OrderAfterDetailsBean;
import com.mimeza.mobile.juyang.floating.CancelOrderAfterDialog;
import com.mimeza.mobile.juyang.floating.LwlApplyComplaintPopupView;
import com.mimeza.mobile.juyang.floating.RefundAddressDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

public class RefundDetailsActivity extends BaseActivity {
    /**
     * The views below are injected by ButterKnife.bind in onCreate and are null before that call,
     * so nothing may touch them earlier.
     */
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.refund_details_type_desc)
    TextView mRefundDetailsTypeDesc;
    @BindView(R.id.refund_details_status_desc)
    TextView mRefundDetailsStatusDesc;
    @BindView(R.id.refund_status_top_ll)
    LinearLayout layout_refund_status_top_ll;
    @BindView(R.id.refund_status_top_title)
    TextView mRefundStatusTopTitle;
    @BindView(R.id.refund_status_top_bt)
    TextView mRefundStatusTopBt;
    @BindView(R.id.refund_status_top_content)
    TextView mRefundStatusTopContent;
    @BindView(R.id.refund_status_top_time)
    TextView mRefundStatusTopTime;
    @BindView(R.id.refund_status_top_business_tv1)
    TextView mRefundStatusTopBusinessTv1;
    @BindView(R.id.refund_status_top_business_tv2)
    TextView mRefundStatusTopBusinessTv2;
    @BindView(R.id.refund_status_top_business_tv3)
    TextView mRefundStatusTopBusinessTv3;
    @BindView(R.id.refund_status_top_content_ll)
    LinearLayout mRefundStatusTopContentLl;
    @BindView(R.id.refund_status_top_consult_parent_ll)
    LinearLayout mRefundStatusTopConsultParentLl;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;
    @BindView(R.id.order_bottom_bt_ll)
    LinearLayout mOrderBottomBtLl;
    @BindView(R.id.order_bottom_bt_bt1)
    TextView mOrderBottomBtBt1;
    @BindView(R.id.order_bottom_bt_bt2)
    TextView mOrderBottomBtBt2;
    @BindView(R.id.order_bottom_bt_phone)
    LinearLayout mOrderBottomBtPhone;
    @BindView(R.id.order_bottom_bt_contact)
    LinearLayout mOrderBottomBtContact;
    @BindView(R.id.door_order_bottom_bt_ll)
    LinearLayout mDoorOrderBottomBtLl;
    @BindView(R.id.refund_details_refund_desc)
    LinearLayout mRefundDetailsStatusDescLl;
    @BindView(R.id.refund_details_tv)
    TextView refundDetailsTv;
    @BindView(R.id.refund_order_id)
    TextView refundOrderId;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.refund_details_lxll)
    LinearLayout refund_details_lxll;
    @BindView(R.id.refund_details_pay_money)
    TextView refundPayMoney;
    @BindView(R.id.refund_ll_return)
    LinearLayout refund_ll_return;
    @BindView(R.id.refund_status_tv)
    TextView statusTv;
    @BindView(R.id.refund_status_view)
    View statusView;

    private Context mContext;
    /**
     * Selects the screen variant. It comes from the "type" extra, or -1 when that extra is absent,
     * and it is checked both in onCreate's switch and in the response handler. Values 1 to 16 each
     * have a case, and any other value keeps the layout's own visibility.
     */
    private int type = -1;
    private boolean btFlag = false;
    /**
     * Rows shown by the adapter. Entry 0 is the store header with "type" 1 and each later entry is
     * one product with "type" 2. The same list object is passed to the adapter constructor and
     * later appended to by the response handler.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * One map per product, built next to the matching mDatas row, holding name, uuid, sku, image,
     * orderId, total price, count and, for product types "01" and "02", the spec text.
     */
    private List<Map<String, Object>> mDatas2;
    private OrderGoodsInfoAdapter adapter;
    private String orderId;
    /**
     * Last parsed reply, null until viewOrderAfter answers. Click handlers that read it either
     * test for null or run inside try/catch, so a tap before the reply does nothing.
     */
    private OrderAfterDetailsBean data;
    /**
     * Store identity and number copied from the reply for the chat and phone buttons. They stay
     * null until the reply is handled.
     */
    private String storeUuid;
    private String storeName;
    private String storeType;
    private String mobile;
    /**
     * Kept in a field so the popup's own click callbacks can dismiss it after starting the next
     * screen.
     */
    LwlApplyComplaintPopupView lwlApplyComplaintPopupView;
    /**
     * Single timer shared by every countdown task the response handler schedules. It is cancelled
     * in onDestroy so that the one-second ticks end with the screen.
     */
    public Timer mTimer = new Timer();

    /**
     * Receives each reply to requests made through this instance. It first hides the loading
     * dialog shown by pushEvent. An arg1 of -1 marks a failed call whose obj text is shown as a
     * toast; otherwise only what == 222, the code pushEvent sends, is handled.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else {
                if (msg.what == 222) {
                    try {
                        // A return_code of "0" means the body can be rendered, and any other code
                        // shows the server's message instead. An exception anywhere in this block,
                        // such as a missing nested object, is printed and stops the filling at
                        // that point, so views set before it keep their new text.
                        data = (OrderAfterDetailsBean) msg.obj;
                        if (data.getReturn_code().equals("0")) {
                            // Header title: types 4, 12, 16, 2 and 8 get fixed text, and every
                            // other type shows the state name sent in afterMain.
                            if (type == 4) {
                                mRefundStatusTopTitle.setText("您的商品已经邮寄回，请等待商家收货");
                            } else if (type == 12) {
                                mRefundStatusTopTitle.setText("我们正在积极处理您的投诉，请耐心等待并留意处理结果。");
                            } else if (type == 16) {
                                mRefundStatusTopTitle.setText("退款成功");
                            } else if (type == 2 || type == 8) {
                                mRefundStatusTopTitle.setText("申请已提交，商家处理中");
                            } else
                                mRefundStatusTopTitle.setText(data.getAfterMain().getAfterServiceStateName());
                            // Saved for the online-service buttons, which open chat only once
                            // storeUuid is non-null.
                            storeUuid = data.getOrderMain().getStoreUuid();
                            storeName = data.getOrderMain().getStoreName();
                            storeType = data.getAfterMain().getStoreType();

                            // Header content line by type: the refund total for 1, 6, 10 and 16;
                            // the rejection reason for 14, only when one is present; hidden for
                            // 12; and a live countdown to overTime for every other type.
                            if (type == 1 || type == 6 || type == 10 || type == 16) {
                                mRefundStatusTopContent.setText("退款实际总额：" + data.getAfterMain().getMoney() + "元");
                            } else if (type == 14) {
                                if (AppUtils.notIsEmpty(data.getArbitrateModel().getRebutReason()))
                                    mRefundStatusTopContent.setText("驳回原因：" + data.getArbitrateModel().getRebutReason());
                            } else if (type == 12) {
                                mRefundStatusTopContentLl.setVisibility(View.GONE);
                            } else {
                                try {
                                    // The current time is formatted with the same pattern given to
                                    // DateUtils.dateDiff, so that both strings are read alike. The
                                    // four returned values go to setRemainingTime in the order the
                                    // end callback reports them: day, hour, minute, second.
                                    long[] longs = DateUtils.dateDiff(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())), data.getAfterMain().getOverTime(), "yyyy-MM-dd HH:mm:ss");
                                    LwlTimerTask lwlTimerTask = new LwlTimerTask();
                                    lwlTimerTask.setRemainingTime(mRefundStatusTopContent, RefundDetailsActivity.this, longs[0], longs[1], longs[2], longs[3], new LwlTimerTask.OnTimerTaskRunEndListener() {
                                        @Override
                                        public void onTaskRunEdn(long day, long hour, long min, long sec) {
                                            // Made visible on each report, because the layout may
                                            // start with this line hidden.
                                            mRefundStatusTopContent.setVisibility(View.VISIBLE);
                                            mRefundStatusTopContent.setText("剩余" + day + "天" + hour + "小时" + min + "分" + sec + "秒");
                                        }
                                    });
                                    // Delay 0 with a 1000 ms period: the task first runs at once
                                    // and then every second on the timer's thread, until mTimer is
                                    // cancelled.
                                    mTimer.schedule(lwlTimerTask, 0, 1000);
                                    // Both hints quote overTime as text. They are filled only on
                                    // this countdown branch, so for other types the hint views
                                    // keep their layout text or stay hidden as set in onCreate.
                                    mRefundStatusTopBusinessTv2.setText("若商家拒绝：您可以在" + data.getAfterMain().getOverTime() + "前修改申请或申请平台介入");
                                    mRefundStatusTopBusinessTv3.setText("若商家未处理：超过" + data.getAfterMain().getOverTime() + "系统将自动为您退款");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            mRefundDetailsTypeDesc.setText(data.getAfterMain().getAfterServiceTypeName());
                            // receiveGoods "0" and "1" have their own labels, and any other value,
                            // including an empty string, is shown as not received. A null value
                            // throws, and the outer catch stops the rest of the rendering.
                            if (data.getAfterMain().getReceiveGoods().equals("0"))
                                mRefundDetailsStatusDesc.setText("未发货");
                            else if (data.getAfterMain().getReceiveGoods().equals("1"))
                                mRefundDetailsStatusDesc.setText("已收到货");
                            else
                                mRefundDetailsStatusDesc.setText("未收到货");

                            // The paid amount is shown with a yuan suffix only when the server
                            // sends a non-empty value.
                            if (AppUtils.notIsEmpty(data.getOrderMain().getPayMoney())) {
                                refundPayMoney.setText(data.getOrderMain().getPayMoney() + "元");
                            }
                            // Each detail field is written only when non-empty, so a missing value
                            // leaves whatever text the view already had.
                            if (data.getAfterMain() != null) {
                                if (AppUtils.notIsEmpty(data.getAfterMain().getReason()))
                                    refundDetailsTv.setText(data.getAfterMain().getReason());
                                if (AppUtils.notIsEmpty(data.getAfterMain().getOrderId()))
                                    refundOrderId.setText(data.getAfterMain().getOrderId());
                                if (AppUtils.notIsEmpty(data.getAfterMain().getMoney()))
                                    refundMoney.setText(data.getAfterMain().getMoney() + "元");
                                if (AppUtils.notIsEmpty(data.getAfterMain().getMoney()))
                                    refundMoney.setText(data.getAfterMain().getMoney() + "元");
                                if (AppUtils.notIsEmpty(data.getAfterMain().getApplyTime()))
                                    refundTime.setText(data.getAfterMain().getApplyTime());
                                // The operation time goes into the header time line, which types
                                // 1, 6, 10 and 16 make visible in onCreate.
                                if (AppUtils.notIsEmpty(data.getAfterMain().getOpeTime()))
                                    mRefundStatusTopTime.setText(data.getAfterMain().getOpeTime());
                            }
                            List<OrderAfterDetailsBean.DetailListBean> detailList = data.getDetailList();//订单详情列表
                            // First row: the store header with "type" 1, which the adapter's title
                            // click treats as the store entry.
                            Map<String, Object> map2 = new HashMap<>();
                            map2.put("type", 1);//标题
                            map2.put("storeName", data.getOrderMain().getStoreName());
                            map2.put("storeLogo", data.getOrderMain().getStoreLogo());
                            mDatas.add(map2);
                            // For each product two maps are built. map3 goes to mDatas2 and map5
                            // goes to mDatas, the list the adapter shows, so mDatas ends up with
                            // one header plus one row per detail entry.
                            for (OrderAfterDetailsBean.DetailListBean detailListBean : detailList) {
                                Map<String, Object> map3 = new HashMap<>();
                                if (AppUtils.notIsEmpty(detailListBean.getProductName()))
                                    map3.put("productName", detailListBean.getProductName());
                                if (AppUtils.notIsEmpty(detailListBean.getProductUuid()))
                                    map3.put("productUuid", detailListBean.getProductUuid());
                                if (AppUtils.notIsEmpty(detailListBean.getSkuNo()))
                                    map3.put("skuNo", detailListBean.getSkuNo());
                                // getOd() is dereferenced without a check, so a detail entry
                                // without it throws and ends the loop through the outer catch.
                                if (AppUtils.notIsEmpty(detailListBean.getOd().getProductMainImageUrl()))
                                    map3.put("productImg", detailListBean.getOd().getProductMainImageUrl());
                                // The order id comes from the intent extra, not from the reply.
                                map3.put("orderId", orderId);
                                if (AppUtils.notIsEmpty(detailListBean.getOd().getPayMoney()))
                                    map3.put("totalPrice", detailListBean.getOd().getPayMoney());
                                if (AppUtils.notIsEmpty(detailListBean.getOd().getBuyNum()))
                                    map3.put("buyNum", detailListBean.getOd().getBuyNum());
                                map3.put("type", 2);
                                // Product types "01" and "02" differ from the else branch only in
                                // also copying the spec text into map3 under "spec". Both branches
                                // always put "type" 2, productType and productUuid, which the row
                                // click later reads with toString.
                                if (detailListBean.getOd().getProductType().equals("01") || detailListBean.getOd().getProductType().equals("02")) {
                                    Map<String, Object> map5 = new HashMap<>();
                                    map5.put("type", 2);
                                    map5.put("productType", detailListBean.getOd().getProductType());
                                    map5.put("productUuid", detailListBean.getOd().getProductUuid());
                                    if (AppUtils.notIsEmpty(detailListBean.getOd().getProductMainImageUrl()))
                                        map5.put("picUrl", detailListBean.getOd().getProductMainImageUrl());
                                    if (AppUtils.notIsEmpty(detailListBean.getOd().getProductName()))
                                        map5.put("productNAme", detailListBean.getOd().getProductName());
                                    if (AppUtils.notIsEmpty(detailListBean.getOd().getSpecList())) {
                                        List<OrderAfterDetailsBean.DetailListBean.OdBeanX.SpecListBeanX> specList = detailListBean.getOd().getSpecList();
                                        // Spec text example: values "red" and "L" give
                                        // "规格：red，L，", and removing the last character leaves
                                        // "规格：red，L".
                                        StringBuilder builder = new StringBuilder();
                                        builder.append("规格：");
                                        for (OrderAfterDetailsBean.DetailListBean.OdBeanX.SpecListBeanX specListBean : specList) {
                                            builder.append(specListBean.getValue()).append("，");
                                        }
                                        // When the loop appended nothing, only the prefix remains
                                        // and it is cleared, so specValue becomes "" rather than a
                                        // bare label.
                                        if (builder.toString().equals("规格：")) {
                                            builder.delete(0, builder.length());
                                        }
                                        // Drops the trailing full-width comma left by the loop;
                                        // the length check keeps an emptied builder from throwing.
                                        if (builder.length() != 0)
                                            builder.deleteCharAt(builder.length() - 1);
                                        map5.put("specValue", builder.toString());
                                        map3.put("spec", builder.toString());
                                    }
                                    if (AppUtils.notIsEmpty(detailListBean.getOd().getBuyNum()))
                                        map5.put("buyNum", detailListBean.getOd().getBuyNum());
                                    mDatas.add(map5);
                                } else {
                                    Map<String, Object> map5 = new HashMap<>();
                                    map5.put("type", 2);
                                    map5.put("productType", detailListBean.getOd().getProductType());
                                    map5.put("productUuid", detailListBean.getOd().getProductUuid());
                                    if (AppUtils.notIsEmpty(detailListBean.getOd().getProductMainImageUrl()))
                                        map5.put("picUrl", detailListBean.getOd().getProductMainImageUrl());
                                    if (AppUtils.notIsEmpty(detailListBean.getOd().getProductName()))
                                        map5.put("productNAme", detailListBean.getOd().getProductName());
                                    // Same spec formatting as the branch above, but the result is
                                    // stored only in map5.
                                    if (AppUtils.notIsEmpty(detailListBean.getOd().getSpecList())) {
                                        List<OrderAfterDetailsBean.DetailListBean.OdBeanX.SpecListBeanX> specList = detailListBean.getOd().getSpecList();
                                        StringBuilder builder = new StringBuilder();
                                        builder.append("规格：");
                                        for (OrderAfterDetailsBean.DetailListBean.OdBeanX.SpecListBeanX specListBean : specList) {
                                            builder.append(specListBean.getValue()).append("，");
                                        }
                                        if (builder.toString().equals("规格：")) {
                                            builder.delete(0, builder.length());
                                        }
                                        if (builder.length() != 0)
                                            builder.deleteCharAt(builder.length() - 1);
                                        map5.put("specValue", builder.toString());
                                    }
                                    if (AppUtils.notIsEmpty(detailListBean.getOd().getBuyNum()))
                                        map5.put("buyNum", detailListBean.getOd().getBuyNum());
                                    mDatas.add(map5);
                                }
                                mDatas2.add(map3);
                            }
                            // Rows are appended without clearing mDatas first, so each handled
                            // reply adds its header and product rows after any already present.
                            adapter.setmDatas(mDatas);
                            // From here on, the store phone buttons dial this number instead of
                            // showing the no-number toast.
                            mobile = data.getOrderMain().getMobile();
                        } else {
                            ToastManager.show(data.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: layout and binding come before any view is touched, and mDatas exists
        // before both the adapter and the request that fills it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        ButterKnife.bind(this);
        mContext = this;
        mDatas = new ArrayList<>();
        mDatas2 = new ArrayList<>();
        // Clears the shared static refresh flag; the edit, cancel and logistics actions below set
        // it back to true before leaving this screen.
        AppUtils.isRefresh = false;
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            orderId = getIntent().getStringExtra("orderId");
        }

        if (type == -1) {
            finish();
        }
        // The consult block starts hidden, and no case below shows it again.
        mRefundStatusTopConsultParentLl.setVisibility(View.GONE);
        // Each case sets the title and the visible controls. Cases 1, 4, 5, 6, 10, 13, 14, 15 and
        // 16 swap the two-button bar for the door bar, which only has contact and phone. The other
        // cases keep the two-button bar, and the labels set here decide what onViewClicked does on
        // a tap.
        switch (type) {
            case 1:
                mTitle.setText("退款详情");
                mRefundStatusTopTime.setVisibility(View.VISIBLE);
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mRefundStatusTopConsultParentLl.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                break;
            case 2:
                mTitle.setText("申请退货退款详情");
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mOrderBottomBtContact.setVisibility(View.INVISIBLE);
                mOrderBottomBtPhone.setVisibility(View.INVISIBLE);
                btFlag = true;
                mOrderBottomBtBt1.setText("修改申请");
                mOrderBottomBtBt2.setText("撤销申请");
                break;
            case 3:
                mTitle.setText("申请退货退款详情");
                // The top button's label chosen here sends its tap to the logistics-number screen
                // rather than to a new application.
                mRefundStatusTopBt.setVisibility(View.VISIBLE);
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mOrderBottomBtBt1.setVisibility(View.GONE);
                mOrderBottomBtBt2.setText("撤销申请");
                mRefundStatusTopBt.setText("填写已寄出的物流单号");
                break;
            case 4:
                mTitle.setText("申请退货退款详情");
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                break;
            case 5:
                mTitle.setText("申请退货退款详情");
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                break;
            case 6:
                mTitle.setText("申请退货退款详情");
                mRefundStatusTopTime.setVisibility(View.VISIBLE);
                mRefundStatusTopConsultParentLl.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                break;
            case 7:
                mTitle.setText("申请退货退款详情");
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mOrderBottomBtBt1.setVisibility(View.GONE);
                mOrderBottomBtBt2.setText("撤销申请");
                btFlag = true;
                // The top button gets the re-apply label but stays hidden. The status text
                // labelled "申请平台介入" is shown instead and opens the complaint popup in
                // onViewClicked.
                mRefundStatusTopBt.setText("再次申请");
                mRefundStatusTopBt.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("申请平台介入");
                break;
            case 8:
                mTitle.setText("退款详情");
                mOrderBottomBtContact.setVisibility(View.INVISIBLE);
                mOrderBottomBtPhone.setVisibility(View.INVISIBLE);
                btFlag = true;
                mOrderBottomBtBt1.setText("修改申请");
                mOrderBottomBtBt2.setText("撤销申请");
                break;
            case 9:
                mTitle.setText("退款详情");
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mOrderBottomBtBt1.setVisibility(View.GONE);
                mOrderBottomBtBt2.setVisibility(View.GONE);
                break;
            case 10:
                mTitle.setText("退款详情");
                mRefundStatusTopTime.setVisibility(View.VISIBLE);
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mRefundStatusTopConsultParentLl.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                break;
            case 11:
                mTitle.setText("退款详情");
                mOrderBottomBtBt1.setVisibility(View.GONE);
                btFlag = true;
                mOrderBottomBtBt2.setText("撤销申请");
                mRefundStatusTopBt.setText("再次申请");
                mRefundStatusTopBt.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("申请平台介入");
                break;
            case 12:
                mTitle.setText("退款详情");
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mRefundStatusTopBt.setVisibility(View.GONE);
                mOrderBottomBtBt1.setVisibility(View.GONE);
                // The right bottom button is relabelled, so its tap opens complaint details
                // instead of cancelling the application.
                mOrderBottomBtBt2.setText("投诉详情");
                btFlag = true;
                break;
            case 13:
                mTitle.setText("退款详情");
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mRefundStatusTopBt.setVisibility(View.GONE);
                // Only type 13 shows the return block, whose left and right items copy the return
                // address and open the logistics screen.
                refund_ll_return.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.VISIBLE);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("投诉详情");
                break;
            case 14:
                mTitle.setText("退款详情");
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mRefundStatusTopBt.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("投诉详情");
                break;
            case 15:
                mTitle.setText("退款详情");
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                // Type 15 hides both the header block and this detail block, leaving the goods
                // list and the status text.
                refund_details_lxll.setVisibility(View.GONE);
                layout_refund_status_top_ll.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("投诉详情");
                break;
            case 16:
                mTitle.setText("退款详情");
                mRefundStatusTopTime.setVisibility(View.VISIBLE);
                mRefundStatusTopBusinessTv1.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv2.setVisibility(View.GONE);
                mRefundStatusTopBusinessTv3.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                // Type 16 also hides the goods-status line that the response handler fills from
                // receiveGoods.
                mRefundDetailsStatusDescLl.setVisibility(View.GONE);
                break;
        }

        // Click ids come from the adapter's row views, and position indexes mDatas, so position 0
        // is the store header.
        adapter = new OrderGoodsInfoAdapter(mContext, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_order_goods_info_title_root:
                        try {
                            if (data != null) {
                                // Opens the store page with a SerializableMap bundle under "map",
                                // holding storeUuid and storeName when present and a "type"
                                // derived from productType.
                                Intent intent = new Intent(context, LwlShopDetailActivity.class);
                                Map<String, Object> map = new HashMap<>();
                                if (AppUtils.notIsEmpty(data.getOrderMain().getStoreUuid()))
                                    map.put("storeUuid", data.getOrderMain().getStoreUuid());
                                if (AppUtils.notIsEmpty(data.getOrderMain().getStoreName()))
                                    map.put("storeName", data.getOrderMain().getStoreName());
                                // Reads productType from the clicked row's map. The store header
                                // map added in the response handler has no such key, so the
                                // product row right after it is read instead.
                                Object rowType = mDatas.get(position).get("productType");
                                if (rowType == null && position + 1 < mDatas.size())
                                    rowType = mDatas.get(position + 1).get("productType");
                                // String.valueOf turns a missing value into "null", which matches
                                // no code and so gives type 1. Examples: "03" or "04" give 2; "01"
                                // is set to 1 by the first test and set to 1 again by the else.
                                String productType = String.valueOf(rowType);
                                if (productType.equals("01") || productType.equals("02"))
                                    map.put("type", 1);
                                if (productType.equals("03") || productType.equals("04"))
                                    map.put("type", 2);
                                else
                                    map.put("type", 1);
                                SerializableMap serializableMap = new SerializableMap();
                                serializableMap.setMap(map);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("map", serializableMap);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.item_order_goods_info_root:
                        if (data != null) {
                            // Product rows always carry productType and productUuid, because both
                            // branches of the response loop put them unconditionally.
                            Map<String, Object> map = mDatas.get(position);
                            LwlConstant.Trans.startProductDetailsForType(context, map.get("productType").toString(), map.get("productUuid").toString());
                        }
                        break;
                    case R.id.item_order_goods_info_bt:
                        // findViewById on a view whose own id matches returns that view, so tv is
                        // the clicked button itself. Only the complaint-details label triggers an
                        // action.
                        TextView tv = view.findViewById(R.id.item_order_goods_info_bt);
                        String string = tv.getText().toString();
                        if (string.equals("投诉详情")) {
                            //跳转投诉详情
                            Intent intent = new Intent(self, ComplaintDetailsActivity.class);
                            intent.putExtra("orderId", orderId);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        // Nested scrolling is off so the list does not scroll on its own within the page.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mOrderGoodsInfoRecyclerview.setAdapter(adapter);
        //请求接口
        pushEvent();
    }

    /**
     * One handler for every bound button, with several ids sharing a case. For the status text,
     * the top button and the right bottom button, the branch is chosen by the label that onCreate
     * gave the view.
     */
    @OnClick({R.id.back, R.id.refund_status_top_bt, R.id.order_bottom_bt_bt1, R.id.refund_status_left1, R.id.refund_status_right1, R.id.order_bottom_bt_bt2, R.id.refund_status_top_consult_ll
            , R.id.order_bottom_bt_contact, R.id.order_bottom_bt_phone, R.id.door_order_bottom_bt_contact, R.id.door_order_bottom_bt_phone, R.id.refund_status_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.refund_status_tv:
                // The label set by type decides the action: complaint details opens the complaint
                // screen for this order, and the platform-intervention label opens a popup
                // offering an online complaint or a phone call.
                if (statusTv.getText().toString().equals("投诉详情")) {
                    Intent intent = new Intent(self, ComplaintDetailsActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                } else if (statusTv.getText().toString().equals("申请平台介入")) {
                    //弹窗
                    lwlApplyComplaintPopupView = new LwlApplyComplaintPopupView(self)
                            .setOnComplaintClickListener(new LwlApplyComplaintPopupView.OnComplaintClickListener() {
                                @Override
                                public void onOnlineClick() {
                                    Intent it = new Intent(self, OnlineComplaintActivity.class);
                                    it.putExtra("orderId", orderId);
                                    startActivity(it);
                                    lwlApplyComplaintPopupView.dismiss();
                                }

                                @Override
                                public void onPhoneClick() {
                                    try {
                                        // The popup dials the number held in AppUtils.mPhone, not
                                        // the store number from the reply. ACTION_DIAL only opens
                                        // the dialer with the number filled in, and the popup is
                                        // dismissed only when a number exists.
                                        String mMobile = AppUtils.mPhone;
                                        if (AppUtils.notIsEmpty(mMobile)) {
                                            Intent it = new Intent(Intent.ACTION_DIAL);
                                            it.setData(Uri.parse("tel:" + mMobile));
                                            startActivity(it);
                                            lwlApplyComplaintPopupView.dismiss();
                                        } else {
                                            ToastManager.show("暂无商家电话");
                                        }
                                    } catch (Exception e) {
                                        LwlLogUtils.e(e);
                                    }
                                }
                            });
                    lwlApplyComplaintPopupView.show();
                }
                break;
            case R.id.door_order_bottom_bt_contact:
            case R.id.order_bottom_bt_contact:
                //在线客服
                if (storeUuid != null) {
                    // Chat opens only after the reply has set storeUuid; before that, the tap does
                    // nothing.
                    GlobalApplication.startIMActivity(view.getContext(), storeUuid, orderId, storeName, storeType);
                }
                break;
            case R.id.door_order_bottom_bt_phone:
            case R.id.order_bottom_bt_phone:
                //商家电话
                try {
                    // Uses the store number saved by the response handler, so before the reply
                    // this shows the no-number toast.
                    String mMobile = mobile;
                    if (AppUtils.notIsEmpty(mMobile)) {
                        Intent it = new Intent(Intent.ACTION_DIAL);
                        it.setData(Uri.parse("tel:" + mMobile));
                        startActivity(it);
                    } else {
                        ToastManager.show("暂无商家电话");
                    }
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
                break;
            case R.id.refund_status_top_consult_ll:
                //咨询详情
                startActivity(ConsultationDetailsActivity.class);
                break;
            case R.id.order_bottom_bt_bt1:
                //修改申请
                AppUtils.isRefresh = true;
                // Both edit paths need data; before the reply, the exception is caught and nothing
                // opens. subState "302" with orderType "101" opens AfterSaleTypeActivity with the
                // order type, and any other pair opens ApplyRefundActivity with type 1. Prefixing
                // "" turns payMoney into the String extra.
                try {
                    String subState = data.getOrderMain().getSubState();
                    String orderType = data.getOrderMain().getOrderType();
                    if (subState.equals("302") && orderType.equals("101")) {
                        Intent intent = new Intent(context, AfterSaleTypeActivity.class);
                        intent.putExtra("money", "" + data.getOrderMain().getPayMoney());
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("isOneRefund", false);
                        intent.putExtra("orderType", data.getOrderMain().getOrderType());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ApplyRefundActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("money", "" + data.getOrderMain().getPayMoney());
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("isOneRefund", false);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.refund_status_top_bt:
                //再次申请 和  填写已寄出的物流单号
                AppUtils.isRefresh = true;
                // The top button does two jobs: with the logistics label set for type 3 it opens
                // the tracking-number screen, and otherwise it repeats the edit routing of
                // order_bottom_bt_bt1.
                if (mRefundStatusTopBt.getText().toString().equals("填写已寄出的物流单号")) {
                    Intent intent = new Intent(context, WriteReturnGoodsLogisticsActivity.class);
                    Bundle args = new Bundle();
                    args.putString("orderId", orderId);
                    intent.putExtras(args);
                    context.startActivity(intent);
                } else {
                    try {
                        String subState = data.getOrderMain().getSubState();
                        String orderType = data.getOrderMain().getOrderType();
                        if (subState.equals("302") && orderType.equals("101")) {
                            Intent intent = new Intent(context, AfterSaleTypeActivity.class);
                            intent.putExtra("money", "" + data.getOrderMain().getPayMoney());
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("isOneRefund", false);
                            intent.putExtra("orderType", data.getOrderMain().getOrderType());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ApplyRefundActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("money", "" + data.getOrderMain().getPayMoney());
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("isOneRefund", false);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.order_bottom_bt_bt2:
                //撤销申请
                AppUtils.isRefresh = true;
                // With the complaint-details label, set only for type 12, the right button opens
                // complaint details; with any other label it starts the cancel flow.
                if (mOrderBottomBtBt2.getText().toString().equals("投诉详情")) {
                    //跳转投诉详情
                    Intent intent = new Intent(self, ComplaintDetailsActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                } else {
                    try {
                        CancelOrderAfterDialog mCancelOrderAfterDialog = new CancelOrderAfterDialog();
                        // On success the dialog's listener posts UPDATE_DATA_ORDERLIST on the
                        // default EventBus and then closes this screen. Failure is ignored, so the
                        // screen stays as it was.
                        mCancelOrderAfterDialog.showThis(this, getDialog(), orderId, new OnPushSuccessListener() {
                            @Override
                            public void onSuccess(Object... objects) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_DATA_ORDERLIST));
                                finish();
                            }

                            @Override
                            public void onFailure(Object... objects) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.refund_status_left1:
                //复制退货地址
                try {
                    // The dialog receives the store name, phone and address from afterMain
                    // together with the system clipboard. Before the reply, data is null, the
                    // exception is caught, and no dialog appears.
                    RefundAddressDialog refundAddressDialog = new RefundAddressDialog();
                    refundAddressDialog.setContent(data.getAfterMain().getStoreName(), data.getAfterMain().getCustomerTel(), data.getAfterMain().getCustomerAddress(), (ClipboardManager) getSystemService(CLIPBOARD_SERVICE));
                    refundAddressDialog.show(getSupportFragmentManager(), "RefundAddressDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.refund_status_right1:
                //填写物流单号
                AppUtils.isRefresh = true;
                // Needs only orderId from the intent, so unlike the address copy it works before
                // the reply arrives.
                Intent intent = new Intent(context, WriteReturnGoodsLogisticsActivity.class);
                Bundle args = new Bundle();
                args.putString("orderId", orderId);
                intent.putExtras(args);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Sends viewOrderAfter with the session values from ApiDataConstant. When orderId is empty,
     * nothing is sent and no dialog is shown, so the handler never runs and the goods list stays
     * empty.
     */
    private void pushEvent() {
        //请求接口
        try {
            if (AppUtils.notIsEmpty(orderId)) {
                // Paired with the dismissDialog call that the response handler makes for every
                // reply, failures included.
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", ApiDataConstant.TOKEN);
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("orderId", orderId);
                // Request code 222 must match the what value the handler checks, or the reply is
                // dropped after the dialog closes.
                mLwlApiReqeust.postSuccessRequest(OrderAfterDetailsBean.class, "viewOrderAfter", map, 222);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastManager.show("orderId");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // purge drops cancelled tasks, and cancel then stops the timer thread and discards
            // every scheduled task, so no countdown tick runs after the screen is destroyed.
            mTimer.purge();
            mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
