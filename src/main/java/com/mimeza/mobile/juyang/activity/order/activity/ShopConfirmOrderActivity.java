/*
 * Drives a one-purchase order confirmation screen. It asks the server for an order preview, shows
 * the stores and products in the reply, and lets the user change the quantity, coupon, contact
 * details and payment code before submitting the order and starting payment. Control runs from
 * onCreate into loadFastbuy, whose reply reaches the mLwlApiReqeust handler under code 2 or 3 and
 * fills data1, mDatas and the price labels. The confirm button then calls loadOrder, which
 * rebuilds the cart from data1 and posts a saveOrder request answered under code 102. Payment
 * outcomes arrive as EventBus MessageEvents in onMessageEvent, which opens a result screen or the
 * home screen and closes this one. Quantity, coupon and again-buy order id live in fields that
 * every preview request sends again, so each change to them is followed by a new loadFastbuy call.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.activity.order.util.LwlPayUtils;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.AMapLocationModel;
import com.mimeza.mobile.juyang.data.ShopConfirmOrderModel;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.floating.LwlChoiceCouponDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.NumDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ShopConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.shop_order_info_sir)
    TextView mShopOrderInfoSir;
    @BindView(R.id.shop_order_info_madam)
    TextView mShopOrderInfoMadam;
    @BindView(R.id.shop_order_info_name)
    EditText mShopOrderInfoName;
    @BindView(R.id.shop_order_info_phone)
    EditText mShopOrderInfoPhone;
    @BindView(R.id.shop_order_info_remarks)
    EditText mShopOrderInfoRemarks;
    @BindView(R.id.shop_order_info_name_ll)
    LinearLayout mShopOrderInfoNameLl;

    @BindView(R.id.shop_time_member)
    TextView mShopTimeMember;
    @BindView(R.id.shop_time_date)
    TextView mShopTimeDate;
    @BindView(R.id.shop_confirm_order_time_ll)
    LinearLayout mShopConfirmOrderTimeLl;

    @BindView(R.id.shop_confirm_order_num)
    TextView mShopConfirmOrderNum;
    @BindView(R.id.shop_confirm_order_totalprice_ll)
    LinearLayout mShopConfirmOrderTotalpriceLl;
    @BindView(R.id.shop_confirm_order_totalprice)
    TextView mShopConfirmOrderTotalprice;
    private Context mContext;
    /**
     * Request codes passed to mLwlApiReqeust and returned as handlerMessage.what. The handler
     * switches on the literal values 102, 2 and 3, so these constants and those cases must change
     * together.
     */
    private final int SAVEORDER = 102;
    private final int FASTBUY = 2;
    private final int FAST_BUY_AGAIN=3;
    /**
     * Quantity sent as number by the fastbuy preview. It starts at one and is changed by the add
     * and reduce buttons or by a buy-number event.
     */
    private int num = 1;
    /**
     * Order kind read from the launching intent, -1 when absent. Type 1 shows the name and time
     * sections and sends userName and sex; type 2 hides them. The result screens get scene code 03
     * for type 1 and 04 otherwise.
     */
    private int type = -1;
    private String skuNo, specListBeanName, specListBeanValue;
    /**
     * Sex code sent with type 1 orders: 1 for the first button, 2 for the second. It matches the
     * initial selection made in onCreate.
     */
    private String sex = "1";
    private String name = "哈哈";
    private String phone = "";
    private String remarks = "";
    /**
     * Sent unchanged as fastBuyFlag in every saveOrder request.
     */
    private String fastBuyFlag = "1";
    private String payType = "0"; //支付方式 1微信 2支付宝 3银联
    private String payOrderId; //支付订单号
    private String orderId;//订单号
    /**
     * Coupon uuid that is sent by each preview and by saveOrder when non-empty. The coupon dialog
     * sets it, and each preview reply overwrites it with the store's current coupon.
     */
    private String couponId = "";
    /**
     * Set from the formatted order total of the last preview and passed to the payment-success
     * screen.
     */
    private String payablePrice = "";//实际支付价格
    @BindView(R.id.pay_type_wechat_check)
    TextView mPayTypeWechatCheck;
    @BindView(R.id.pay_type_alipay_check)
    TextView mPayTypeAlipayCheck;
    @BindView(R.id.pay_type_bank_check)
    TextView mPayTypeBankCheck;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;
    @BindView(R.id.confirm_order_bt)
    TextView confirmOrderBt;
    /**
     * Row maps for OrderGoodsInfoAdapter: a type 1 map for each store, followed by a type 4 map
     * for each of its products. The list is cleared and rebuilt on each preview reply.
     */
    private List<Map<String, Object>> mDatas;
    private OrderGoodsInfoAdapter adapter;
    @BindView(R.id.confirm_order_bottom_price_symbol)
    TextView confirmOrderBottomPriceSymbol;
    @BindView(R.id.confirm_order_bottom_price)
    TextView mConfirmOrderBottomPrice;
    /**
     * Last preview reply. loadOrder does nothing while this is null and builds the submitted cart
     * from it, so the submitted lines are those of the latest preview.
     */
    private ShowConfirmOrderModel data1;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    /**
     * Coupons offered by the last store in the preview that had any. The coupon dialog opens only
     * when this list is non-empty.
     */
    private List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> couponsListBeans;
    @BindView(R.id.shop_confirm_order_choice_coupon_price)
    TextView shopConfirmOrderChoiceCouponPrice;
    /**
     * Set when the intent carries a non-empty againBuyOrderId. Previews then go to fastBuyAgain
     * with that order id instead of skuNo and number, and product rows hide their quantity.
     */
    private String againBuyOrderId="";
    private boolean sourceIsAgainBuy=false;
    /**
     * Tracking records for the products of the latest preview. They are recorded once, just before
     * the order is saved.
     */
    ArrayList<BuriedPointBean> buriedPointBeanlist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_confirm_order);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("确认订单");
        // Reads the order kind and SKU. The again-buy check below reads the intent separately.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            skuNo = getIntent().getStringExtra("skuNo");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("againBuyOrderId"))){
            againBuyOrderId=getIntent().getStringExtra("againBuyOrderId");
            sourceIsAgainBuy = true;
        }
        // Types other than 1 and 2 keep the layout's default visibility.
        switch (type) {
            case 1:
                mShopOrderInfoNameLl.setVisibility(View.VISIBLE);
                mShopConfirmOrderTimeLl.setVisibility(View.VISIBLE);
                break;
            case 2:
                mShopOrderInfoNameLl.setVisibility(View.GONE);
                mShopConfirmOrderTimeLl.setVisibility(View.GONE);
                break;
        }
        mShopOrderInfoSir.setSelected(true);
        mDatas = new ArrayList<>();
        // First preview request. mLwlApiReqeust is initialized with the instance, so it already
        // exists here. The adapter below wraps the same mDatas list that the reply handler
        // refills.
        loadFastbuy();
        adapter = new OrderGoodsInfoAdapter(mContext, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {

                }
            }
        });
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mOrderGoodsInfoRecyclerview.setAdapter(adapter);
        //默认微信支付
        payType = "1";
        // Starts with payment code 1 selected, the same state a click on the first payment row
        // produces.
        mPayTypeWechatCheck.setSelected(true);
        mPayTypeAlipayCheck.setSelected(false);
        mPayTypeBankCheck.setSelected(false);

    }


    /**
     * Shows a NumDialog seeded with the given quantity under the fragment tag NumDialog; the
     * chosen value goes to the supplied listener.
     */
    public void showNumDialog(int num, NumDialog.OnNumDialogItemClickListener itemClickListener) {
        NumDialog dialog = new NumDialog(num, itemClickListener);
        dialog.show(getSupportFragmentManager(), "NumDialog");
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so the bus stops delivering payment and
        // quantity events to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.shop_order_info_sir, R.id.shop_order_info_madam, R.id.shop_confirm_order_reduce, R.id.shop_confirm_order_add, R.id.pay_type_wechat_ll, R.id.pay_type_alipay_ll, R.id.pay_type_bank_ll, R.id.confirm_order_bt, R.id.shop_confirm_order_choice_coupon})
    public void onViewClicked(View view) {
        // One handler serves every bound button. Each case updates one field and, where the
        // preview depends on that field, calls loadFastbuy again.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shop_order_info_sir:
                // The sex rows and the payment rows each act as a radio group: a case sets the
                // code and selects exactly one view of its group.
                sex = "1";
                mShopOrderInfoSir.setSelected(true);
                mShopOrderInfoMadam.setSelected(false);
                break;
            case R.id.shop_order_info_madam:
                sex = "2";
                mShopOrderInfoSir.setSelected(false);
                mShopOrderInfoMadam.setSelected(true);
                break;
            case R.id.shop_confirm_order_reduce:
                // The minimum quantity is one. Changing num here reloads the preview so that the
                // new value is sent by loadFastbuy.
                if (mShopConfirmOrderNum.getText().equals("1")) {
                    ToastManager.show("商品最少一件");
                    return;
                }
                // Example: num 3 becomes 2, the label shows 2 and the preview is requested with
                // number 2.
                num--;
                mShopConfirmOrderNum.setText("" + num);
                loadFastbuy();
                break;
            case R.id.shop_confirm_order_add:
                // No upper bound is checked on this side.
                num++;
                mShopConfirmOrderNum.setText("" + num);
                loadFastbuy();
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
            case R.id.confirm_order_bt:
                // Phone and remarks are captured for every type, but the name only for type 1.
                // loadOrder itself reads the input fields again.
                phone = mShopOrderInfoPhone.getText().toString();
                remarks = mShopOrderInfoRemarks.getText().toString();
                if (type == 2) {
                    loadOrder();
                    return;
                }
                name = mShopOrderInfoName.getText().toString();
                loadOrder();
                break;
            case R.id.shop_confirm_order_choice_coupon:
                // The coupon dialog needs the list from a preview reply; with none loaded, the
                // click does nothing. Picking a coupon stores its uuid and requests a new preview
                // so the prices reflect it.
                if (couponsListBeans != null && couponsListBeans.size() > 0) {
                    new LwlChoiceCouponDialog(self, couponsListBeans).builder().setChoiceCouponListener(new LwlChoiceCouponDialog.ChoiceCouponListener() {
                        @Override
                        public void getCouponInfo(ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean bean) {
                            couponId = bean.getUuid();
                            loadFastbuy();
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * 保存订单并选择支付渠道
     */
    private void loadOrder() {
        // Nothing happens until a preview has loaded. The checks run in order: name (type 1 only),
        // empty phone, phone format via LwlInputUtils, then payment code. The first failing check
        // shows its toast and stops the submit.
        if (data1 != null) {
            if (mShopOrderInfoName.getText().toString().length() == 0 && type == 1) {
                ToastManager.show("请输入客户名");
                return;
            }
            if (mShopOrderInfoPhone.getText().toString().length() == 0) {
                ToastManager.show("请输入手机号");
                return;
            }
            if (!LwlInputUtils.isPhoneNumber(mShopOrderInfoPhone.getText().toString().trim())) {
                ToastManager.show("请输入正确的手机号码");
                return;
            }
            if (payType.equals("0")) {
                ToastManager.show("请选择支付方式");
                return;
            }
            // Any JSON or data error below reaches the outer catch, which hides the progress
            // dialog and shows a submit-failure toast.
            try {
                // Tracking failures are only logged, so they cannot stop the order from being
                // submitted.
                try {
                    //对接口进行埋点
                        BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBeanlist);
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
                JSONObject map = new JSONObject();
                map.put("token", ApiDataConstant.TOKEN);
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                // Optional fields are added only when set, so absent values are left out rather
                // than sent empty.
                if (AppUtils.notIsEmpty(GlobalApplication.distributionUuid))
                    map.put("distributionUuid", GlobalApplication.distributionUuid);
                if (!TextUtils.isEmpty(couponId))
                    map.put("couponId", couponId);
                map.put("userPhone", mShopOrderInfoPhone.getText().toString().trim());
                if (type == 1) {
                    map.put("userName", mShopOrderInfoName.getText().toString().trim());
                    map.put("sex", sex);
                }
                // Uses the saved location when there is one, otherwise the app defaults converted
                // with Double.valueOf, so both branches put lng and lat.
                AMapLocationModel aMapLocationModel = SharedPreferencesUtils.getInstance().getAMapLocation();
                if (AppUtils.notIsEmpty(aMapLocationModel)){
                    map.put("lng", aMapLocationModel.getLongitude());
                    map.put("lat", aMapLocationModel.getLatitude());
                }else {
                    map.put("lng", Double.valueOf(AppUtils.defaultLng));
                    map.put("lat", Double.valueOf(AppUtils.defaultLat));

                }
                map.put("fastBuyFlag", fastBuyFlag);
                JSONArray jsonArray = new JSONArray();
                // Each store in the preview becomes one cartManagerList entry, with the same
                // remarks text as its storeNote. Affix, coupon id, total and pay money are sent as
                // strings built by concatenation.
                for (ShowConfirmOrderModel.CartManagerListBean cartManagerListBean : data1.getCartManagerList()) {
                    JSONObject cartManagerList = new JSONObject();
                    cartManagerList.put("storeUuid", cartManagerListBean.getStoreUuid());
                    cartManagerList.put("storeNote", remarks);
                    cartManagerList.put("affix", "" + cartManagerListBean.getAffix());
                    cartManagerList.put("nowCouponDetailUuid", "" + cartManagerListBean.getNowCouponDetailUuid());
                    if (AppUtils.notIsEmpty(cartManagerListBean.getNowPromotionUuid()))
                        cartManagerList.put("nowPromotionUuid", cartManagerListBean.getNowPromotionUuid());
                    cartManagerList.put("totalMoney", "" + cartManagerListBean.getTotalMoney());
                    cartManagerList.put("payMoney", cartManagerListBean.getPayMoney() + "");
                    JSONArray jsonArrayInner = new JSONArray();
                    // Each product line is copied with its uuids, SKU, quantity and prices as the
                    // preview returned them.
                    for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean managerDetailBean : cartManagerListBean.getCartManagerDetailList()) {
                        JSONObject cartManagerDetailList = new JSONObject();
                        cartManagerDetailList.put("cartManagerUuid", managerDetailBean.getCartManagerUuid());
                        cartManagerDetailList.put("productUuid", managerDetailBean.getProductUuid());
                        cartManagerDetailList.put("skuNo", managerDetailBean.getSkuNo());
                        cartManagerDetailList.put("buyNum", managerDetailBean.getBuyNum());
                        cartManagerDetailList.put("nowPrice", managerDetailBean.getNowPrice());
                        cartManagerDetailList.put("totalPrice", managerDetailBean.getTotalPrice());
                        jsonArrayInner.put(cartManagerDetailList);
                    }
                    cartManagerList.put("cartManagerDetailList", jsonArrayInner);
                    jsonArray.put(cartManagerList);
                }
                map.put("cartManagerList", jsonArray);

                // The map is wrapped in an envelope with opeType saveOrder; the reply returns to
                // the handler under code 102.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("opeType", "saveOrder");
                jsonObject.put("map", map);
                // The handler dismisses this dialog when the reply arrives; the catch below
                // dismisses it if building the request fails.
                showDialog();
                mLwlApiReqeust.postSuccessRequestFormJson(ShopConfirmOrderModel.class, jsonObject.toString(), SAVEORDER);
            } catch (Exception e) {
                e.printStackTrace();
                dismissDialog();
                ToastManager.show("提交订单失败");
            }
        }

    }


    /**
     * Requests an order preview in one of two modes. With sourceIsAgainBuy it sends orderId to
     * fastBuyAgain and the reply comes back under code 3. Otherwise it sends skuNo and num as
     * number to fastbuy under code 2. In either mode couponId is added when non-empty. Example:
     * num 2 and an empty couponId send number 2 and no couponId.
     */
    private void loadFastbuy() {
        // The handler's first step on any reply dismisses this progress dialog.
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        if (sourceIsAgainBuy) {
            map.put("orderId", againBuyOrderId);
            if (!TextUtils.isEmpty(couponId)){
                map.put("couponId", couponId);//订单再来一单时判断是否使用优惠券
            }
            mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastBuyAgain", map, FAST_BUY_AGAIN);
        } else {
            map.put("skuNo", skuNo);
            map.put("number", "" + num);
            if (!TextUtils.isEmpty(couponId)){
                map.put("couponId", couponId);
            }
            mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastbuy", map, FASTBUY);
        }
    }


    /**
     * Runs on the main thread because it updates views and starts activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case MessageEvent.WX_PAY_RETURN_INFO:
            case MessageEvent.ALI_PAY_RETURN_INFO:
            case MessageEvent.UNIONPAY_RETURN_INFO:
                // The three payment result codes share one path. The first event object is a
                // LwlPayReturnBean, and its message is toasted in every case.
                LwlPayReturnBean lwlPayReturnBean = (LwlPayReturnBean) event.getObject()[0];
                ToastManager.show(lwlPayReturnBean.getMsg());
                // State 0 opens the payment-success screen with the saved orderId, the formatted
                // payable price and scene code 03 for type 1 or 04 otherwise. Any other state
                // opens the home screen with main_index 3. Either way this activity finishes.
                if (lwlPayReturnBean.getState() == 0) {
                    StatusResultActivity.launchPaySuccess(context, orderId, payablePrice,type==1 ? "03" : "04");
                    finish();
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("main_index", 3);
                    startActivity(HomeActivity.class, map);
                }
                finish();
                break;
            // Sent when a payment flow starts; here it only hides the progress dialog.
            case MessageEvent.PAY_START_UP:
                dismissDialog();
                break;
            // Expects a map whose values are quantities. num takes the value the iteration reaches
            // last, so a single entry with value 4 sets num to 4; a new preview is then requested.
            case MessageEvent.CONFIRM_ORDER_CODE_BUY_NUM:
                buyNumMap = (Map<String, Integer>) event.getObject()[0];
                for (String s : buyNumMap.keySet()) {
                    num = buyNumMap.get(s);
                }
                loadFastbuy();
                break;
        }
    }
    private Map<String, Integer> buyNumMap = new HashMap<>();
    /**
     * Callback for every request made through this instance. what holds the request code, and arg1
     * of -1 marks a failure whose obj is a message string.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            dismissDialog();
            // A failed preview (code 2 or 3) disables and greys the confirm button. A failed save
            // only shows the message and leaves the button as it was.
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
                switch (handlerMessage.what) {
                    case 2:
                    case 3:
                        confirmOrderBt.setClickable(false);
                        confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                        break;
                }
                return;
            }
            switch (handlerMessage.what) {
                case 2:
                case 3:
                    // Preview reply. The row list is cleared before parsing, and if parsing
                    // throws, the catch disables the confirm button.
                    linContent.setVisibility(View.VISIBLE);
                    try {
                        mDatas.clear();
                        data1 = (ShowConfirmOrderModel) handlerMessage.obj;
                        // A return_code of 0 enables confirmation. Any other code toasts the
                        // server message and closes the screen.
                        if (data1.getReturn_code().equals("0")) {
                            confirmOrderBt.setClickable(true);
                            confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_orange);
                            // The address mobile and consignee fill the phone and name inputs only
                            // while those inputs are empty, so the user's own entries survive
                            // later previews.
                            if (data1.getChoosedAddress() != null) {
                                if (AppUtils.notIsEmpty(data1.getChoosedAddress().getMobile()) && !AppUtils.notIsEmpty(mShopOrderInfoPhone.getText().toString().trim())) {
                                    mShopOrderInfoPhone.setText(data1.getChoosedAddress().getMobile());
                                }
                                if (AppUtils.notIsEmpty(data1.getChoosedAddress().getConsignee()) && !AppUtils.notIsEmpty(mShopOrderInfoName.getText().toString().trim())) {
                                    mShopOrderInfoName.setText(data1.getChoosedAddress().getConsignee());
                                }
                            }
                            //店铺
                            if (data1.getCartManagerList() != null && data1.getCartManagerList().size() != 0) {
                                // Tracking records are rebuilt from this reply, one consume record
                                // per product with its base price and quantity.
                                buriedPointBeanlist.clear();
                                for (ShowConfirmOrderModel.CartManagerListBean store : data1.getCartManagerList()) {
                                    // Store header row: type 1 with flag false, plus name and logo
                                    // when present.
                                    Map<String, Object> storeMap = new HashMap<>();
                                    storeMap.put("type", 1);
                                    storeMap.put("flag", false);
                                    if (AppUtils.notIsEmpty(store.getStoreName()))
                                        storeMap.put("storeName", store.getStoreName());
                                    if (AppUtils.notIsEmpty(store.getStoreLogo()))
                                        storeMap.put("storeLogo", store.getStoreLogo());
                                    mDatas.add(storeMap);
                                    //商品
                                    if (store.getCartManagerDetailList() != null && store.getCartManagerDetailList().size() != 0) {
                                        for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean product : store.getCartManagerDetailList()) {
                                            //对接口进行埋点
                                            try {
                                                BuriedPointBean buriedPointBean = new BuriedPointBean
                                                        .Builder()
                                                        .action("consume")
                                                        .obj_type("item")
                                                        .act_obj(product.getpId())
                                                        .bhv_amt(product.getBasePrice()+"")
                                                        .bhv_cnt(product.getBuyNum()+"")
                                                        .build();
                                                buriedPointBeanlist.add(buriedPointBean);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Product row of type 4. Name, image and price are
                                            // added only when present, and gone_spec is set on
                                            // every product row.
                                            Map<String, Object> productMap = new HashMap<>();
                                            productMap.put("type", 4);
                                            if (AppUtils.notIsEmpty(product.getProductName()))
                                                productMap.put("productNAme", product.getProductName());
                                            if (AppUtils.notIsEmpty(product.getProductImg()))
                                                productMap.put("picUrl", product.getProductImg());
                                            if (AppUtils.notIsEmpty(product.getBasePrice()))
                                                productMap.put("price", PriceUtil.toPriceFormat(product.getBasePrice()));
                                            // Attribute values form the appointment text joined by
                                            // " —— ", so values A and B become "A —— B". With no
                                            // values, gone_appointment is set instead.
                                            if (product.getAttrValues() != null && product.getAttrValues().size() > 0) {
                                                productMap.put("appointmentTitle", "预约时间");
                                                List<String> list = new ArrayList<>();
                                                for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean.AttrValuesBean specListBean :
                                                        product.getAttrValues()) {
                                                    list.add(specListBean.getValue());
                                                }
                                                productMap.put("appointmentDate", TextUtils.join(" —— ", list));
                                            } else {
                                                productMap.put("gone_appointment", "true");
                                            }
                                            productMap.put("gone_spec", "true");
                                            if (product.getBuyNum() != 0)
                                                productMap.put("buyNum", "" + product.getBuyNum());
                                            // Again-buy rows mark the quantity as hidden, since
                                            // again-buy previews do not send num.
                                            if (sourceIsAgainBuy)
                                                productMap.put("gone_num", true);
                                            mDatas.add(productMap);
                                        }
                                        // Runs once per store, after its products have been added,
                                        // passing the same growing list each time.
                                        adapter.setmDatas(mDatas);
                                        // Coupons are taken per store, so with several stores the
                                        // last one that has coupons wins. couponId is replaced by
                                        // the store's current coupon. The label shows the coupon
                                        // count when none is applied, for example three, and
                                        // otherwise the offer amount as a negative price.
                                        if (store.getAvailableCouponsList()!=null&&store.getAvailableCouponsList().size()>0){
                                            couponsListBeans = store.getAvailableCouponsList();
                                            couponId = store.getNowCouponDetailUuid();
                                            //设置选择优惠券默认选择的结果
                                            if (TextUtils.isEmpty(couponId))
                                                shopConfirmOrderChoiceCouponPrice.setText("可用" + couponsListBeans.size() + "个优惠券");
                                            else
                                                shopConfirmOrderChoiceCouponPrice.setText("-" + PriceUtil.toPriceFormat(store.getCouponOfferMoney()) + "元");


                                        }else {
                                            shopConfirmOrderChoiceCouponPrice.setText("无优惠券");
                                        }
                                    }
                                }
                                // When the total is present, it sets payablePrice and both price
                                // labels from the same formatted value.
                                if (AppUtils.notIsEmpty(data1.getOrderTotalMoney())) {
                                    payablePrice=PriceUtil.toPriceFormat(data1.getOrderTotalMoney());
                                    mShopConfirmOrderTotalprice.setText(PriceUtil.toPriceFormat(data1.getOrderTotalMoney()) + "元");
                                    mConfirmOrderBottomPrice.setText(PriceUtil.toPriceFormat(data1.getOrderTotalMoney()));
                                    confirmOrderBottomPriceSymbol.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            ToastManager.show(data1.getMessage());
                            finish();
                        }

                    } catch (Exception e) {
                        LwlLogUtils.e(e);
                        confirmOrderBt.setClickable(false);
                        confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                    }
                    break;
                // Save reply. On return_code 0, the payment and order ids are kept for the result
                // screens.
                case 102:
                    ShopConfirmOrderModel data2 = (ShopConfirmOrderModel) handlerMessage.obj;
                    if (data2.getReturn_code().equals("0")) {
                        LwlPayUtils lwlPayUtils = new LwlPayUtils(self);
                        payOrderId = data2.getPayOrderId();
                        orderId = data2.getOrderId();
                        //是否需要支付
                        if (TextUtils.equals(data2.getNeedPay(), "true")) {
                            // A payType outside 1 to 3 matches no case, so no payment starts.
                            switch (payType) {
                                case "1":
                                    lwlPayUtils.postRequestWX(data2.getPayOrderId());
                                    break;
                                case "2":
                                    lwlPayUtils.postRequestZFB(data2.getPayOrderId());
                                    break;
                                case "3":
                                    lwlPayUtils.postRequestYL(data2.getPayOrderId());
                                    break;
                            }
                        } else {
                            StatusResultActivity.launchSubmit(context, data2.getOrderId(),type==1 ? "03" : "04");
                            finish();
                        }
                    } else {
                        // A rejected save shows the server message and keeps the screen open for
                        // another attempt.
                        dismissDialog();
                        ToastManager.show(data2.getMessage());
                    }
                    break;
            }

        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }




}
