/*
 * Drives the checkout screen. It asks the server for an order preview, flattens the returned
 * stores and items into row maps for the goods list, and then submits the order and passes payment
 * to LwlPayUtils. The launch source picks the preview call: cart orders use toOrderConfirm, a
 * repeat order uses fastBuyAgain for its first request only, and single-item purchases use
 * fastbuy. Address, invoice, coupon, remark and quantity choices arrive through onActivityResult
 * or EventBus events. Each one updates shared fields such as couponId, platCouponId, addressId and
 * num, and most then request a fresh preview. All server replies go to one listener keyed by
 * request code, and payment results come back as EventBus events.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.ConfirmOrderCouponActivity;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.LwlInvoiceListActivity;
import com.mimeza.mobile.juyang.activity.address.activity.AddressManagerActivity;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.activity.order.util.LwlPayUtils;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.SelectOrderInvoiceBean;
import com.mimeza.mobile.juyang.data.ShopConfirmOrderModel;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.data.TemplateModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.NumDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity {
    /**
     * Request code for AddressManagerActivity; onActivityResult reads the picked id from the
     * "addressId" extra of its reply.
     */
    public static final int RESULT_CHOICE_ADDRESS = 501;
    /**
     * Request code for LwlInvoiceListActivity; its reply carries the chosen invoice as
     * "selectInvoice" and the store it belongs to as "storeUuid".
     */
    public static final int RESULT_CHOICE_INCOICE = 502;
    /**
     * Visible only when the previewed address has a mobile number; otherwise tvToSetAddress is
     * shown in its place.
     */
    LinearLayout linShowAddress;
    /**
     * Made visible by the first preview reply that reaches the success branch, even one the server
     * then rejects.
     */
    LinearLayout linContent;
    //订单商品列表
    RecyclerView mOrderGoodsInfoRecyclerview;


    /**
     * Prompt shown instead of the address block when the preview has no chosen address or the
     * address has no mobile number.
     */
    TextView tvToSetAddress;
    /**
     * Filled from the preview's chosen address. loadOrder reads the name and phone back from these
     * views as userName and userPhone, and refuses to submit while the name is empty.
     */
    TextView showAddressName, showAddressPhone, showAddressAddress;
    ImageView showAddressImg, showAddressRightImg;
    LinearLayout showAddressRoot;
    /**
     * Tapping one of these rows in onViewClicked sets payType and moves the single selected check
     * mark.
     */
    LinearLayout payTypeWechatLl, payTypeAlipayLl;
    LinearLayout payTypeBankLl;
    TextView mTitle;
    TextView mPayTypeWechatCheck, mPayTypeAlipayCheck;
    TextView mPayTypeBankCheck;
    /**
     * Shows the number of usable platform coupons when none is applied, the platform discount when
     * one is applied, or "无" when the preview offers none.
     */
    TextView mConfirmOrderPlatformCouponsPrice;
    //平台优惠券点击条目
    LinearLayout mConfirmOrderPlatformCouponsPriceLl;
    //底部提交订单条
    LinearLayout confirmOrderBottomLl;
    //底部实际收款
    TextView confirmOrderBottomPriceSymbol, confirmOrderBottomPrice;

    //点击提交订单
    TextView confirmOrderBt;

    /**
     * Request codes passed to mLwlApiReqeust; they come back as msg.what so the shared listener
     * can tell which call replied.
     */
    private final int FASTBUY = 2, SAVEORDER = 3, TO_ORDER_CONFIRM = 4, USE_COUPON = 5, FAST_BUY_AGAIN = 6;
    /**
     * Latest preview reply. loadOrder builds the saveOrder request from it and does nothing while
     * it is still null.
     */
    private ShowConfirmOrderModel data1;
    private Context mContext;
    /**
     * Flat row list shared with the adapter. Each store adds one header row (type 1), one row per
     * item (type 4) and one summary row (type 5), in that order. The coupon events index into this
     * list.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Replaced wholesale by the CONFIRM_ORDER_CODE_REMARKS event; loadOrder sends storeNote only
     * for stores with a non-empty entry.
     */
    private Map<String, String> remarksMap = new HashMap<>();//备注信息，key:storeUuid value:备注信息
    /**
     * Replaced by the CONFIRM_ORDER_CODE_BUY_NUM event, which copies a value from it into num.
     */
    private Map<String, Integer> buyNumMap = new HashMap<>();//购买数量
    private OrderGoodsInfoAdapter adapter;
    /**
     * Quantity sent as "number" in fastbuy. It starts from the "number" extra and is overwritten
     * by each item's non-zero buyNum in a preview reply.
     */
    private int num = 1;
    /**
     * 支付方式
     * 1-微信 2-支付宝 3-银联
     */
    private String payType = "0";
    /**
     * couponId is the store coupon sent to fastbuy and fastBuyAgain; every preview reply sets it
     * to nowCouponDetailUuid of the last store that has available coupons. storeId is the store of
     * the last store-coupon choice, used when a cart order applies or clears that coupon through
     * useCoupon.
     */
    private String couponId = "", storeId = "";
    //平台优惠券id
    private String platCouponId = "";
    //选择优惠券前的优惠券id
    private String oldCouponId = "";
    /**
     * Set from the address picker and sent as chooseId by all three preview requests when
     * non-empty.
     */
    private String addressId = "";
    /**
     * Read from the "sourceIsCar" extra. It selects toOrderConfirm and useCoupon, the cart-only
     * row flags, fastBuyFlag "2" and result type "100" on the success screen.
     */
    private boolean sourceIsCar = false;
    /**
     * True only until the first loadFastbuy call, which clears it.
     */
    private boolean sourceIsAgainBuy = false;
    private String againBuyOrderId = "";
    //发票
    private Map<String, SelectOrderInvoiceBean> selectInvoiceBeanMap = new HashMap<>();
    //用来保存用户是否使用了选择发票，如果使用了选择发票，就使用selectInvoiceBeanMap里的数据，如果没使用那么就使用不开发票
    private HashSet<String> selectInvoiceIsUseUserSelectSet = new HashSet<>();

    /**
     * Formatted order total from the last preview; it is handed to the success screen when a
     * payment event reports success.
     */
    private String payablePrice = "";
    /**
     * couponsListBeans holds the available store coupons of the last store that has any.
     * mPlatCouponBeanList holds the platform coupons of the last preview that offered some, and is
     * what the platform coupon row opens.
     */
    private List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> couponsListBeans, mPlatCouponBeanList;
    /**
     * Index into mDatas of the summary row whose coupon entry was tapped; mHandler reads that
     * row's couponId to preselect it.
     */
    private int currentPosition = 0;
    /**
     * True when the last coupon choice was a platform coupon, false for a store coupon. A
     * rejected preview turns it after rolling back that kind.
     */
    private boolean flag = false;


    /**
     * Opens ConfirmOrderCouponActivity with the coupon list in "data" and the kind in "type" (1
     * store, 2 platform). The Handler has no handleMessage override, so returning false runs only
     * the empty default after this callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            Intent intent = new Intent(mContext, ConfirmOrderCouponActivity.class);
            // The list goes into the extra as Serializable, so the cast throws if the list object
            // does not implement it.
            intent.putExtra("data", (Serializable) msg.obj);
            intent.putExtra("type", msg.what);
            // For a store coupon the preselected uuid comes from the tapped summary row, and only
            // if that row has a couponId. The platform kind always sends platCouponId, empty or
            // not.
            if (msg.what == 1) {
                if (AppUtils.notIsEmpty(mDatas.get(currentPosition).get("couponId")))
                    intent.putExtra("uuid", mDatas.get(currentPosition).get("couponId").toString());
            } else {
                intent.putExtra("uuid", platCouponId);
            }
            startActivity(intent);
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // Paired with unregister in onDestroy; until then, posted events reach onMessageEvent on
        // the main thread.
        EventBus.getDefault().register(this);
        // Binding has to come before any use of the view fields, starting with mTitle two lines
        // below.
        ButterKnife.bind(this);
        mContext = this;
        // 设置状态栏透明
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("确认订单");
        mDatas = new ArrayList<>();
        AppUtils.isRefresh = false;

        // skuNo keeps its initial value unless the extra is non-empty; only the fastbuy branch of
        // loadFastbuy sends it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("skuNo"))) {
            skuNo = getIntent().getStringExtra("skuNo");
        }
        // A non-empty againBuyOrderId makes the first preview a fastBuyAgain request, unless
        // sourceIsCar is also set, since that branch is checked first.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("againBuyOrderId"))) {
            againBuyOrderId = getIntent().getStringExtra("againBuyOrderId");
            sourceIsAgainBuy = true;
        }
        //配送方式
        pType = getIntent().getIntExtra("pType", 1);
        // Quantity defaults to 1 when no "number" extra is given.
        num = getIntent().getIntExtra("number", 1);
        sourceIsCar = getIntent().getBooleanExtra("sourceIsCar", false);
        // Starts the first preview with the extras read above; the rows and prices are filled in
        // when its reply reaches the listener.
        loadFastbuy();
        // The adapter gets mDatas itself, the same list the preview handler clears and refills.
        adapter = new OrderGoodsInfoAdapter(mContext, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                view.getId();
            }
        });
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mOrderGoodsInfoRecyclerview.setAdapter(adapter);
        // Payment type 1 is preselected, and onViewClicked only ever sets "1", "2" or "3", so
        // payType is never "0" once onCreate has run.
        payType = "1";
        mPayTypeWechatCheck.setSelected(true);
        mPayTypeAlipayCheck.setSelected(false);
        mPayTypeBankCheck.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Dispatches on the clicked view's id: back, platform coupons, submit, address and the three
     * payment rows.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm_order_platform_coupons_ll:
                // The platform coupon row posts an event instead of opening the picker directly;
                // onMessageEvent receives it and opens the picker through mHandler.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_CHOICE_PLAT_COUPON));
                break;
            case R.id.confirm_order_bt:
                //提交订单
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                } else
                    loadOrder();
                break;
            case R.id.show_address_root:
                //新增/编辑收货地址
                Intent intent = new Intent(this, AddressManagerActivity.class).putExtra("sourceType", 1);
                startActivityForResult(intent, RESULT_CHOICE_ADDRESS);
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are used, so a cancelled picker leaves the current address and
        // invoices as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CHOICE_ADDRESS) {
                // The reload sends the new id as chooseId and redraws the address block from the
                // reply.
                addressId = data.getStringExtra("addressId");
                loadFastbuy();
            } else if (requestCode == RESULT_CHOICE_INCOICE) {
                // Kept per store, and the store is also added to selectInvoiceIsUseUserSelectSet.
                // If the picker returns no invoice, the map holds null: the summary row shows
                // "不开发票" and loadOrder adds no invoice fields for that store.
                SelectOrderInvoiceBean selectOrderInvoiceBean = (SelectOrderInvoiceBean) data.getSerializableExtra("selectInvoice");
                String storeUuid = data.getStringExtra("storeUuid");
                selectInvoiceBeanMap.put(storeUuid, selectOrderInvoiceBean);
                //记录该店铺选择过发票  那么确认订单的时候 就使用selectInvoiceBeanMap 里的数据
                selectInvoiceIsUseUserSelectSet.add(storeUuid);
                // Reloading redraws the summary rows, which is where the invoice label is set.
                loadFastbuy();
            }
        }
    }

    /**
     * Builds and sends the saveOrder request, whose reply comes back under SAVEORDER. The checks
     * run in order: a preview exists, a name is shown, an address is chosen, a payment type is
     * set, and the matching payment app is installed. Type 3 has no app check.
     */
    private void loadOrder() {
        if (data1 == null) {
            return;
        }
        // The name comes from the view, which the preview fills from the address consignee.
        if (showAddressName.getText().toString().length() == 0) {
            ToastManager.show("请输入客户名");
            return;
        }
        if (data1.getChoosedAddress() == null) {
            ToastManager.show("请填写收货地址");
            return;
        }

        if (TextUtils.equals(payType, "0")) {
            ToastManager.show("请选择支付方式");
            return;
        }
        // Type 1 checks the WeChat client through the share SDK; type 2 checks the Alipay app by
        // its package.
        UMShareAPI api = UMShareAPI.get(mContext);
        if (payType.equals("1")) {
            if (!api.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                ToastManager.show("您的设备未安装微信客户端");
                return;
            }
        } else if (payType.equals("2")) {
            if (!AppUtils.checkAppInstalled(mContext, "com.eg.android.AlipayGphone")) {
                ToastManager.show("您的设备未安装支付宝客户端");
                return;
            }
        }
        try {
            // Kept in its own try so a tracking failure is only logged and does not stop the
            // submission. The records come from the last preview.
            try {
                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBeanlist);
            } catch (Exception e) {
                LwlLogUtils.e(e);
            }
            // This object becomes the "map" field; the outer object adds opeType "saveOrder".
            JSONObject jsonObjectMap = new JSONObject();
            jsonObjectMap.put("token", ApiDataConstant.TOKEN);
            jsonObjectMap.put("sessionId", ApiDataConstant.SESSIONID);
            jsonObjectMap.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            if (AppUtils.notIsEmpty(GlobalApplication.distributionUuid)) {
                jsonObjectMap.put("distributionUuid", GlobalApplication.distributionUuid);
            }
            if (data1.getChoosedAddress() != null) {
                jsonObjectMap.put("chooseAreaId", data1.getChoosedAddress().getUuid());
            }
            if (AppUtils.notIsEmpty(platCouponId)) {
                jsonObjectMap.put("platCouponUuid", platCouponId);
            }
            jsonObjectMap.put("shipType", getIntent().getIntExtra("pType", pType));
            jsonObjectMap.put("userName", showAddressName.getText().toString());
            jsonObjectMap.put("userPhone", showAddressPhone.getText().toString());
            // "2" for cart orders and "1" for everything else, repeat orders included.
            jsonObjectMap.put("fastBuyFlag", sourceIsCar ? "2" : "1");
            JSONArray array = new JSONArray();
            // One entry per store of the last preview, echoing the server's coupon, promotion and
            // money values back. A null store or item list throws here; the outer catch only
            // prints it, and no dialog or request has been started yet.
            for (ShowConfirmOrderModel.CartManagerListBean bean : data1.getCartManagerList()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("storeUuid", bean.getStoreUuid());
                if (!TextUtils.isEmpty(remarksMap.get(bean.getStoreUuid()))) {
                    jsonObject.put("storeNote", remarksMap.get(bean.getStoreUuid()));
                }
                // Amounts are sent as strings by appending "".
                jsonObject.put("affix", bean.getAffix() + "");
                jsonObject.put("nowCouponDetailUuid", bean.getNowCouponDetailUuid());
                if (AppUtils.notIsEmpty(bean.getNowPromotionUuid()))
                    jsonObject.put("nowPromotionUuid", bean.getNowPromotionUuid());
                jsonObject.put("totalMoney", bean.getTotalMoney() + "");
                jsonObject.put("payMoney", bean.getPayMoney() + "");
                // Invoice fields are added whenever a non-null invoice is stored for the store;
                // invoiceNumberc is added only when the taxpayer code is non-empty.
                if (selectInvoiceBeanMap.get(bean.getStoreUuid()) != null) {
                    SelectOrderInvoiceBean invoiceBean = selectInvoiceBeanMap.get(bean.getStoreUuid());
                    jsonObject.put("invoiceCatec", invoiceBean.getType());
                    jsonObject.put("invoiceTitlec", invoiceBean.getCompanyName());
                    jsonObject.put("invoiceEmailc", invoiceBean.getEmail());
                    if (!TextUtils.isEmpty(invoiceBean.getTaxpayerIdCode())) {
                        jsonObject.put("invoiceNumberc", invoiceBean.getTaxpayerIdCode());
                    }
                }
                JSONArray array1 = new JSONArray();
                // Each item sends its ids, quantity and prices as the preview returned them.
                for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean bean1 : bean.getCartManagerDetailList()) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("cartManagerUuid", bean1.getCartManagerUuid());
                    jsonObject1.put("productUuid", bean1.getProductUuid());
                    jsonObject1.put("skuNo", bean1.getSkuNo());
                    jsonObject1.put("buyNum", bean1.getBuyNum());
                    jsonObject1.put("totalPrice", bean1.getTotalPrice());
                    jsonObject1.put("nowPrice", bean1.getNowPrice());
                    array1.put(jsonObject1);
                }
                jsonObject.put("cartManagerDetailList", array1);
                array.put(jsonObject);
            }
            jsonObjectMap.put("cartManagerList", array);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("opeType", "saveOrder");
            jsonObject.put("map", jsonObjectMap);
            // The dialog opened here is closed on an error, on a rejected order, or by
            // PAY_START_UP once payment has started.
            showDialog();
            // The request body is the JSON text built above; the reply arrives under SAVEORDER.
            mLwlApiReqeust.postSuccessRequestFormJson(ShopConfirmOrderModel.class, jsonObject.toString(), SAVEORDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a store coupon on the server for cart orders; an empty couponId is used to clear it.
     * The reply comes back under USE_COUPON, and on success the preview is reloaded.
     */
    private void useCouponData(String couponId, String storeUuid) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("couponId", couponId);
        params.put("storeUuid", storeUuid);
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "useCoupon", params, USE_COUPON);
    }

    /**
     * Requests an order preview. Cart orders call toOrderConfirm with only the address and
     * platform coupon, because their store coupons go through useCoupon. A repeat order calls
     * fastBuyAgain once. Every other case calls fastbuy with skuNo and num. Each reply reaches the
     * listener under its own code.
     */
    private void loadFastbuy() {
        //如果 loadingfastbuy 的时候出错，那么让按钮不可点击
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        if (sourceIsCar) {
            if (!TextUtils.isEmpty(addressId))
                params.put("chooseId", addressId);
            if (AppUtils.notIsEmpty(platCouponId)) {
                params.put("platCouponUuid", platCouponId);
            }
            mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "toOrderConfirm", params, TO_ORDER_CONFIRM);
        } else if (sourceIsAgainBuy) {
            // Cleared before sending, so every later reload from an address, coupon, invoice or
            // quantity change takes the fastbuy branch with skuNo and num.
            sourceIsAgainBuy = false;
            params.put("orderId", againBuyOrderId);
            if (!TextUtils.isEmpty(couponId))
                params.put("couponId", couponId);
            if (!TextUtils.isEmpty(addressId))
                params.put("chooseId", addressId);
            if (!TextUtils.isEmpty(platCouponId))
                params.put("platCouponUuid", platCouponId);
            mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastBuyAgain", params, FAST_BUY_AGAIN);
        } else {
            params.put("skuNo", skuNo);
            // The quantity is sent as a string; for example, num 3 becomes "3".
            params.put("number", num + "");
            if (!TextUtils.isEmpty(couponId))
                params.put("couponId", couponId);
            if (!TextUtils.isEmpty(addressId))
                params.put("chooseId", addressId);
            if (!TextUtils.isEmpty(platCouponId))
                params.put("platCouponUuid", platCouponId);
            mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastbuy", params, FASTBUY);
        }
    }

    /**
     * Shared reply handler. arg1 == -1 marks a failure with the message text in obj; otherwise obj
     * is the parsed model for the call named by msg.what.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            //错误
            if (msg.arg1 == -1) {
                dismissDialog();
                // A failed preview greys out and disables the submit button until a later preview
                // succeeds; other failed calls only show the toast.
                switch (msg.what) {
                    case FASTBUY:
                    case TO_ORDER_CONFIRM:
                    case FAST_BUY_AGAIN:
                        confirmOrderBt.setClickable(false);
                        confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                        break;
                    default:
                        break;
                }
                ToastManager.show((String) msg.obj);

            } else {//成功
                switch (msg.what) {
                    case FASTBUY:
                    case TO_ORDER_CONFIRM:
                    case FAST_BUY_AGAIN:
                        dismissDialog();
                        linContent.setVisibility(View.VISIBLE);
                        try {
                            data1 = (ShowConfirmOrderModel) msg.obj;
                            // return_code "0" means the server accepted the preview; any other
                            // code goes to the rejection handling below.
                            if (data1.getReturn_code().equals("0")) {
                                // Rows are rebuilt from scratch on every accepted preview.
                                if (mDatas != null && mDatas.size() != 0) {
                                    mDatas.clear();

                                }
                                // Re-enables submission, which an earlier failed preview may have
                                // turned off.
                                confirmOrderBt.setClickable(true);
                                confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_orange);
                                if (data1.getChoosedAddress() != null) {
                                    if (AppUtils.notIsEmpty(data1.getChoosedAddress().getMobile())) {
                                        linShowAddress.setVisibility(View.VISIBLE);
                                        tvToSetAddress.setVisibility(View.GONE);
                                        showAddressPhone.setText(data1.getChoosedAddress().getMobile());
                                    } else {
                                        linShowAddress.setVisibility(View.GONE);
                                        tvToSetAddress.setVisibility(View.VISIBLE);
                                        showAddressPhone.setText("");
                                    }
                                    if (AppUtils.notIsEmpty(data1.getChoosedAddress().getConsignee())) {
                                        showAddressName.setText(data1.getChoosedAddress().getConsignee());
                                    } else {
                                        showAddressName.setText("");
                                    }
                                    // An empty address leaves the previously shown text in place.
                                    if (AppUtils.notIsEmpty(data1.getChoosedAddress().getAddress())) {
                                        showAddressAddress.setText(data1.getChoosedAddress().getArea() + " " + data1.getChoosedAddress().getAddress());
                                    }
                                } else {
                                    linShowAddress.setVisibility(View.GONE);
                                    tvToSetAddress.setVisibility(View.VISIBLE);
                                }

                                if (data1.getCartManagerList() != null && data1.getCartManagerList().size() != 0) {
                                    // Tracking records are rebuilt alongside the rows, one per
                                    // item; loadOrder sends them just before saveOrder.
                                    buriedPointBeanlist.clear();
                                    for (ShowConfirmOrderModel.CartManagerListBean bean : data1.getCartManagerList()) {
                                        // Store header row: type 1 with the name and logo when
                                        // present.
                                        Map<String, Object> data = new HashMap<>();
                                        data.put("type", 1);
                                        data.put("flag", false);
                                        if (AppUtils.notIsEmpty(bean.getStoreName()))
                                            data.put("storeName", bean.getStoreName());
                                        if (AppUtils.notIsEmpty(bean.getStoreLogo()))
                                            data.put("storeLogo", bean.getStoreLogo());
                                        mDatas.add(data);

                                        if (bean.getCartManagerDetailList() != null && bean.getCartManagerDetailList().size() != 0) {
                                            for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean bean1 : bean.getCartManagerDetailList()) {

                                                try {
                                                    // A record that fails to build is skipped; the other
                                                    // records and the row itself are unaffected.
                                                    BuriedPointBean pointBean = new BuriedPointBean.Builder()
                                                            .action("consume")
                                                            .obj_type("item")
                                                            .act_obj(bean1.getpId())
                                                            .bhv_amt(bean1.getBasePrice() + "")
                                                            .bhv_cnt(bean1.getBuyNum() + "")
                                                            .build();
                                                    buriedPointBeanlist.add(pointBean);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // Item row: type 4, with keys the adapter reads for
                                                // name, picture, price, spec and quantity.
                                                Map<String, Object> child = new HashMap<>();
                                                child.put("type", 4);
                                                if (AppUtils.notIsEmpty(bean1.getProductName()))
                                                    child.put("productNAme", bean1.getProductName());
                                                if (AppUtils.notIsEmpty(bean1.getProductImg()))
                                                    child.put("picUrl", bean1.getProductImg());
                                                if (AppUtils.notIsEmpty(bean1.getBasePrice()))
                                                    child.put("price", PriceUtil.toPriceFormat(bean1.getBasePrice()));
                                                if (bean1.getAttrValues() != null && bean1.getAttrValues().size() > 0) {
                                                    // Joins the non-null attribute values with a
                                                    // full-width comma and drops the last one. For
                                                    // example, values 红 and XL give "红，XL，" and then
                                                    // "规格：红，XL". If every entry is null, neither
                                                    // specValue nor gone_spec is set.
                                                    String specValue = "";
                                                    for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean.AttrValuesBean value : bean1.getAttrValues()) {
                                                        if (value != null) {
                                                            specValue = specValue + value.getValue() + "，";
                                                        }
                                                    }
                                                    if (specValue.length() > 1)
                                                        child.put("specValue", "规格：" + specValue.substring(0, specValue.length() - 1));
                                                } else {
                                                    child.put("gone_spec", "true");
                                                }
                                                // num follows the last item with a non-zero buyNum,
                                                // so the next fastbuy reload keeps that quantity; a
                                                // single item with buyNum 3 makes num 3.
                                                if (bean1.getBuyNum() != 0) {
                                                    child.put("buyNum", bean1.getBuyNum() + "");
                                                    num = bean1.getBuyNum();
                                                }
                                                // Cart rows hide the quantity control and show the
                                                // fixed cart count instead.
                                                if (sourceIsCar) {
                                                    child.put("gone_num", true);
                                                }
                                                if (sourceIsCar) {
                                                    child.put("car_product_num", bean1.getBuyNum() + "");
                                                }

                                                mDatas.add(child);
                                            }
                                        }

                                        //最终金额信息
                                        Map<String, Object> last = new HashMap<>();
                                        // Store summary row: type 5, holding the coupon, totals,
                                        // shipping and invoice text.
                                        last.put("type", 5);
                                        // Each store with coupons overwrites couponId, so after
                                        // the loop it holds the last such store's value. With no
                                        // coupon applied the row shows the count, for example
                                        // "可用2张" for two coupons; with one applied it shows the
                                        // discount.
                                        if (bean.getAvailableCouponsList() != null && bean.getAvailableCouponsList().size() > 0) {
                                            couponsListBeans = bean.getAvailableCouponsList();
                                            couponId = bean.getNowCouponDetailUuid();
                                            last.put("couponId", couponId);
                                            last.put("couponsListBeans", couponsListBeans);
                                            if (TextUtils.isEmpty(couponId)) {
                                                last.put("couponsPrice", "可用" + couponsListBeans.size() + "张");
                                            } else {
                                                last.put("couponsPrice", "-" + PriceUtil.toPriceFormat(bean.getCouponOfferMoney()) + "元");
                                            }
                                        } else {
                                            last.put("couponsPrice", "无");
                                        }

                                        // Each amount is formatted by PriceUtil and added only
                                        // when the server sent it.
                                        if (AppUtils.notIsEmpty(bean.getTotalMoney())) {
                                            last.put("totalPrice", PriceUtil.toPriceFormat(bean.getTotalMoney()) + " 元");
                                        }
                                        if (AppUtils.notIsEmpty(bean.getAffix())) {
                                            last.put("affix", PriceUtil.toPriceFormat(bean.getAffix()) + "元");
                                        }
                                        if (AppUtils.notIsEmpty(bean.getReductionMoney())) {
                                            last.put("reduction", "-" + PriceUtil.toPriceFormat(bean.getReductionMoney()) + "元");
                                        }
                                        // Ship type "1" and "2" get a label; any other value
                                        // leaves shipType unset.
                                        if (AppUtils.notIsEmpty(bean.getShipType())) {
                                            switch (bean.getShipType()) {
                                                case "1":
                                                    last.put("shipType", "物流配送");
                                                    break;
                                                case "2":
                                                    last.put("shipType", "商家配送");
                                                    break;
                                            }
                                        }

                                        //发票  如果存在手动选择记录，就使用手动选择 如果id是空，那么说明不开发票；如果不是空，就使用对应开发票信息
                                        if (!selectInvoiceIsUseUserSelectSet.contains(bean.getStoreUuid())) {
                                            //不开发票
                                            last.put("invoiceInfo", "不开发票");
                                        } else if (selectInvoiceBeanMap.get(bean.getStoreUuid()) != null) {
                                            last.put("invoiceInfo", selectInvoiceBeanMap.get(bean.getStoreUuid()).getCompanyName());
                                        } else {
                                            last.put("invoiceInfo", "不开发票");
                                        }
                                        // The summary row keeps storeUuid so per-store actions on
                                        // that row can be tied back to the store.
                                        last.put("storeUuid", bean.getStoreUuid());
                                        mDatas.add(last);
                                    }

                                    // Passes the refilled list back to the adapter so the new rows
                                    // are shown.
                                    adapter.setmDatas(mDatas);
                                    //初始化平台优惠券总额
                                    if (data1.getPlatCouponList() != null && data1.getPlatCouponList().size() > 0) {
                                        mPlatCouponBeanList = data1.getPlatCouponList();
                                        // When no platform coupon is applied the row shows how
                                        // many are usable; otherwise it shows the platform
                                        // discount.
                                        if (!AppUtils.notIsEmpty(data1.getPlatCouponId())) {
                                            mConfirmOrderPlatformCouponsPrice.setText("可用" + mPlatCouponBeanList.size() + "张");
                                        } else {
                                            mConfirmOrderPlatformCouponsPrice.setText("-" + PriceUtil.toPriceFormat(data1.getCouponPlatOfferMoney()) + "元");
                                        }
                                        mConfirmOrderPlatformCouponsPriceLl.setVisibility(View.VISIBLE);
                                    } else {
                                        mConfirmOrderPlatformCouponsPriceLl.setVisibility(View.GONE);
                                        mConfirmOrderPlatformCouponsPrice.setText("无");
                                    }
                                    // The bottom price and payablePrice both come from
                                    // orderTotalMoney; the SAVEORDER branch later compares the
                                    // bottom text with "0.00".
                                    if (AppUtils.notIsEmpty(data1.getOrderTotalMoney())) {
                                        payablePrice = PriceUtil.toPriceFormat(data1.getOrderTotalMoney());
                                        confirmOrderBottomPrice.setText(PriceUtil.toPriceFormat(data1.getOrderTotalMoney()));
                                        confirmOrderBottomPriceSymbol.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                ToastManager.show(data1.getMessage());
                                // A rejected coupon is rolled back by which kind was picked last.
                                // If flag is true, the platform coupon is dropped and the preview
                                // reloaded. If false, couponId goes back to oldCouponId. Cart
                                // orders then clear the store coupon with useCoupon("", storeId);
                                // other sources reload the preview. flag then turns, so a further
                                // rejection rolls back the other kind.
                                if (TextUtils.equals(data1.getMessage(), "不满足优惠券使用条件")) {
                                    if (flag) {
                                        platCouponId = "";
                                        flag = false;
                                        loadFastbuy();
                                    } else {
                                        couponId = oldCouponId;
                                        oldCouponId = "";
                                        flag = true;
                                        if (sourceIsCar)
                                            useCouponData("", storeId);
                                        else {
                                            loadFastbuy();
                                        }
                                    }
                                } else if (msg.what == TO_ORDER_CONFIRM || msg.what == FAST_BUY_AGAIN) {
                                    finish();
                                } else {
                                    confirmOrderBt.setClickable(false);
                                    confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply, such as a null return code,
                            // disables submission; the dialog has already been dismissed.
                            LwlLogUtils.e(e);
                            confirmOrderBt.setClickable(false);
                            confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                        }

                        break;
                    case SAVEORDER:
                        ShopConfirmOrderModel model = (ShopConfirmOrderModel) msg.obj;
                        // On success, DELETE_SHOPPING_NUM is posted to other subscribers, and
                        // orderId is kept for the payment result event.
                        if (model.getReturn_code().equals("0")) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETE_SHOPPING_NUM));
                            LwlPayUtils payUtils = new LwlPayUtils(ConfirmOrderActivity.this);
                            orderId = model.getOrderId();
                            //实付为0时直接进入支付成功页面
                            if (confirmOrderBottomPrice.getText().toString().equals("0.00")) {
                                StatusResultActivity.launchPaySuccess(context, orderId, "0.00", sourceIsCar ? "100" : pType == 1 ? "01" : "02");
                                finish();
                                return;
                            }
                            // Each payment type passes the payOrderId to its own LwlPayUtils call;
                            // the dialog stays open until PAY_START_UP arrives.
                            switch (payType) {
                                case "1":
                                    payUtils.postRequestWX(model.getPayOrderId());//微信支付
                                    break;
                                case "2"://支付宝支付
                                    payUtils.postRequestZFB(model.getPayOrderId());
                                    break;
                                case "3":
                                    payUtils.postRequestYL(model.getPayOrderId());//银联支付
                                    break;
                            }
                        } else {
                            // A rejected order closes the dialog and shows the server's message;
                            // nothing else changes.
                            dismissDialog();
                            ToastManager.show(model.getMessage());
                        }
                        break;
                    // On success the preview is reloaded with the coupon applied. When the
                    // coupon's conditions are not met, the same kind as in the preview path is
                    // rolled back, but flag is only read here, not changed. Cart orders then clear
                    // the store coupon with an empty id. Any other error only shows the message.
                    case USE_COUPON:
                        dismissDialog();
                        TemplateModel model1 = (TemplateModel) msg.obj;
                        if (TextUtils.equals(model1.getReturn_code(), "0")) {
                            loadFastbuy();
                        } else {
                            if (TextUtils.equals(model1.getMessage(), "不满足优惠券使用条件")) {
                                if (flag) {
                                    platCouponId = "";
                                } else {
                                    couponId = oldCouponId;
                                    oldCouponId = "";
                                }
                                if (sourceIsCar)
                                    useCouponData("", storeId);
                                else {
                                    loadFastbuy();
                                }
                            }
                            ToastManager.show(model1.getMessage());
                        }
                        break;
                }
            }

        }
    });
    /**
     * Read from the "skuNo" extra; only the fastbuy branch sends it.
     */
    private String skuNo = "";


    /**
     * Shows a NumDialog built from surplus and listener, using the support fragment manager with
     * the tag "NumDialog".
     */
    public void showNumDialog(int surplus, final NumDialog.OnNumDialogItemClickListener listener) {
        NumDialog mNumDialog = new NumDialog(surplus, listener);
        mNumDialog.show(getSupportFragmentManager(), "NumDialog");
    }

    /**
     * Set from the saveOrder reply and passed to the success screen, either directly for a zero
     * total or after a payment event.
     */
    private String orderId;
    /**
     * Tracking records from the latest accepted preview, one per item.
     */
    ArrayList<BuriedPointBean> buriedPointBeanlist = new ArrayList<>();
    /**
     * 配送方式
     */
    private int pType = 1;


    /**
     * Receives the screen's EventBus events on the main thread and dispatches on the event code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case MessageEvent.UNIONPAY_RETURN_INFO:
            case MessageEvent.WX_PAY_RETURN_INFO:
            case MessageEvent.ALI_PAY_RETURN_INFO:
                //支付结果通知
                LwlPayReturnBean bean = (LwlPayReturnBean) event.getObject()[0];
                ToastManager.show(bean.getMsg());
                if (bean.getState() == 0) {
                    //支付成功跳转到支付成功的界面
                    StatusResultActivity.launchPaySuccess(context, orderId, payablePrice, sourceIsCar ? "100" : pType == 1 ? "01" : "02");
                    finish();
                } else {
                    Map<String, Object> data = new HashMap<>();
                    data.put("main_index", 3);
                    startActivity(HomeActivity.class, data);
                }

                finish();
                break;
            case MessageEvent.CONFIRM_ORDER_CODE_CHOICE_COUPON_SELECT:
                // Object 0 is the coupon kind and object 1 the coupon id; for store coupons,
                // object 2 is the store id. The previous couponId is saved for rollback. Cart
                // orders apply the coupon through useCoupon; other sources reload fastbuy with the
                // new couponId.
                int type = (int) event.getObject()[0];
                if (type == 1) {
                    flag = false;
                    oldCouponId = couponId;
                    couponId = (String) event.getObject()[1];
                    storeId = (String) event.getObject()[2];
                    if (sourceIsCar)
                        useCouponData(couponId, storeId);
                    else {
                        loadFastbuy();
                    }
                } else {
                    // A platform coupon is sent as platCouponUuid by whichever preview branch
                    // runs.
                    flag = true;
                    platCouponId = (String) event.getObject()[1];
                    loadFastbuy();
                }
                break;
            case MessageEvent.CONFIRM_ORDER_CODE_CHOICE_COUPON:
                // Object 0 is an mDatas index. Only summary rows that carry a coupon list open the
                // picker, through mHandler with kind 1.
                currentPosition = (int) event.getObject()[0];
                if (AppUtils.notIsEmpty(mDatas.get(currentPosition).get("couponsListBeans"))) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = mDatas.get(currentPosition).get("couponsListBeans");
                    mHandler.sendMessage(msg);
                }

                break;
            case MessageEvent.CONFIRM_ORDER_CODE_CHOICE_PLAT_COUPON:
                // The platform picker opens only when the last preview offered platform coupons.
                if (mPlatCouponBeanList != null && mPlatCouponBeanList.size() > 0) {
                    Message platMsg = Message.obtain();
                    platMsg.what = 2;
                    platMsg.obj = mPlatCouponBeanList;
                    mHandler.sendMessage(platMsg);
                }
                break;
            case MessageEvent.PAY_START_UP:
                // Closes the dialog that loadOrder left open once payment has started.
                dismissDialog();
                break;
            case MessageEvent.CONFIRM_ORDER_CODE_REMARKS:
                // The event's map replaces the remarks; they are read only when loadOrder builds
                // the request.
                remarksMap = (Map<String, String>) event.getObject()[0];
                for (String key : remarksMap.keySet()) {
                    String value = remarksMap.get(key);//得到每个key多对用value的值
                }
                break;
            case MessageEvent.CONFIRM_ORDER_CODE_BUY_NUM:
                // num takes the value of whichever key is iterated last; with a single entry that
                // is its quantity. The preview then reloads with it.
                buyNumMap = (Map<String, Integer>) event.getObject()[0];
                for (String key : buyNumMap.keySet()) {
                    num = buyNumMap.get(key);//得到每个key多对用value的值
                }
                loadFastbuy();
                break;
            case MessageEvent.CONFIRM_ORDER_CODE_INVOICE:
                // Object 0 is the store whose invoice is being chosen; the pick returns through
                // onActivityResult under RESULT_CHOICE_INCOICE.
                String storeUuid = (String) event.getObject()[0];
                Intent intent = new Intent(self, LwlInvoiceListActivity.class).putExtra("sourceType", 1).putExtra("storeUuid", storeUuid);
                startActivityForResult(intent, RESULT_CHOICE_INCOICE);
                break;
        }
    }
}
