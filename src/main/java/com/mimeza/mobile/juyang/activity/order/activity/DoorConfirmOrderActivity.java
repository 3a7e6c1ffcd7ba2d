/*
 * Confirms an at-home service order bought directly by SKU, at the appointment date and time
 * passed in through the intent. onCreate sends a "fastbuy" request, and its response fills the
 * shared row list shown by OrderGoodsInfoAdapter and keeps the parsed model in data1. The address
 * picker returns its result through an EventBus address event, which sets the coordinates and the
 * address fields. Submitting checks the form, then builds a "saveOrder" JSON request from data1
 * and the inputs. Until a successful fastbuy response sets data1, the submit button does nothing.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.address.activity.SelectAddressActivity;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.ShopConfirmOrderModel;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class DoorConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.shop_order_info_remarks)
    EditText shopOrderInfoRemarks;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.shop_order_info_name)
    EditText shopOrderInfoName;
    @BindView(R.id.shop_order_info_name_ll)
    LinearLayout shopOrderInfoNameLl;
    @BindView(R.id.shop_order_info_phone)
    EditText shopOrderInfoPhone;
    @BindView(R.id.shop_order_info_service_address)
    TextView shopOrderInfoServiceAddress;
    @BindView(R.id.shop_order_info_service_detailed_address)
    EditText shopOrderInfoServiceDetailedAddress;
    @BindView(R.id.shop_order_info_service_ll)
    LinearLayout mShopOrderInfoServiceLl;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;
    @BindView(R.id.iv_order_info_choice_address)
    ImageView ivOrderInfoChoiceAddress;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.shop_order_info_sir)
    TextView mShopOrderInfoSir;
    @BindView(R.id.shop_order_info_madam)
    TextView mShopOrderInfoMadam;

    @BindView(R.id.shop_time_tv)
    TextView mShopTimeTv;
    @BindView(R.id.shop_time_date)
    TextView shopTimeDate;
    @BindView(R.id.shop_time_member)
    TextView shopTimeMember;
    @BindView(R.id.shop_time_open_ll)
    LinearLayout shopTimeOpenLl;
    @BindView(R.id.shop_time_ll)
    LinearLayout shopTimeLl;
    @BindView(R.id.time_pending_deliver_goods_order_no)
    TextView timePendingDeliverGoodsOrderNo;
    @BindView(R.id.time_pending_deliver_goods_copy)
    TextView timePendingDeliverGoodsCopy;
    @BindView(R.id.time_order_desc_bottom_ll)
    LinearLayout timeOrderDescBottomLl;
    private String skuNo;
    private String appointmentDate;
    private String appointmentTime;
    @BindView(R.id.door_confirm_order_bt)
    Button doorConfirmOrderBt;
    private List<Map<String, Object>> mDatas;
    private OrderGoodsInfoAdapter adapter;
    private ShowConfirmOrderModel data1;
    /**
     * FASTBUY and SAVEORDER are the request codes passed to mLwlApiReqeust; they come back as
     * message.what and choose the branch in dispatchMessage.
     */
    private final int FASTBUY = 2;
    private final int SAVEORDER = 3;
    /**
     * Sent as "sex" in saveOrder; onViewClicked sets "1" for the sir option and "2" for the madam
     * option.
     */
    private String sex = "1";
    /**
     * Quantity sent as "number" in the fastbuy request; nothing here changes it, so it stays 1.
     */
    private int num = 1;
    private String payType = "0";
    private Context mContext;
    /**
     * Filled with one "consume" tracking bean per product when a fastbuy response is parsed, and
     * recorded when the order is submitted.
     */
    ArrayList<BuriedPointBean> buriedPointBeanlist = new ArrayList<>();

    /**
     * Coordinates stay 0 until an address event sets them; they are sent as "lng" and "lat" in
     * saveOrder.
     */
    private double lng = 0d;
    private double lat = 0d;

    //Handler处理
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage message) {
            // Both requests open the progress dialog, so every response closes it before any
            // branching.
            dismissDialog();
            // An arg1 of -1 marks a failed request, with the error text in message.obj. A failed
            // fastbuy also disables the submit button and turns it gray, because there is no order
            // data to submit.
            if (message.arg1 == -1) {
                ToastManager.show((String) message.obj);
                if (message.what == FASTBUY) {
                    doorConfirmOrderBt.setClickable(false);
                    doorConfirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                }
            } else {
                switch (message.what) {
                    case FASTBUY:
                        linContent.setVisibility(View.VISIBLE);
                        try {
                            // Clearing first means a repeated fastbuy response replaces the rows
                            // rather than appending duplicates.
                            mDatas.clear();
                            data1 = (ShowConfirmOrderModel) message.obj;
                            // A return_code of "0" means success; any other code shows the server
                            // message and closes the screen.
                            if (data1.getReturn_code().equals("0")) {
                                doorConfirmOrderBt.setClickable(true);
                                doorConfirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_orange);

                                if (data1.getChoosedAddress() != null) {
                                    if (AppUtils.notIsEmpty(data1.getChoosedAddress().getMobile())) {
                                        // The phone is prefilled only when the field is empty, so
                                        // a number the user already typed is kept.
                                        if (!AppUtils.notIsEmpty(shopOrderInfoPhone.getText().toString().trim())) {
                                            shopOrderInfoPhone.setText(data1.getChoosedAddress().getMobile());
                                        }
                                    }
                                }



                                // Each store adds one header row (type 1, flag false), followed by
                                // one type 3 row per product. For example, one store with two
                                // products gives three rows: header, product, product.
                                if (data1.getCartManagerList() != null && data1.getCartManagerList().size() != 0) {
                                    buriedPointBeanlist.clear();
                                    for (ShowConfirmOrderModel.CartManagerListBean cartManagerListBean : data1.getCartManagerList()) {
                                        Map<String, Object> map = new HashMap<String, Object>();
                                        map.put("type", 1);
                                        map.put("flag", false);
                                        if (AppUtils.notIsEmpty(cartManagerListBean.getStoreName()))
                                            map.put("storeName", cartManagerListBean.getStoreName());
                                        if (AppUtils.notIsEmpty(cartManagerListBean.getStoreLogo()))
                                            map.put("storeLogo", cartManagerListBean.getStoreLogo());
                                        mDatas.add(map);
                                        if (cartManagerListBean.getCartManagerDetailList() != null && cartManagerListBean.getCartManagerDetailList().size() != 0) {
                                            for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean cartManagerDetailListBean : cartManagerListBean.getCartManagerDetailList()) {


                                                // A failure while building one tracking bean is only
                                                // printed, so that product's display row is still
                                                // added.
                                                try {
                                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder()
                                                            .action("consume")
                                                            .obj_type("item")
                                                            .act_obj(cartManagerDetailListBean.getpId())
                                                            .bhv_amt(cartManagerDetailListBean.getBasePrice() + "")
                                                            .bhv_cnt(cartManagerDetailListBean.getBuyNum() + "")
                                                            .build();
                                                    buriedPointBeanlist.add(buriedPointBean);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                Map<String, Object> map1 = new HashMap<String, Object>();
                                                map1.put("type", 3);
                                                if (AppUtils.notIsEmpty(cartManagerDetailListBean.getProductImg()))
                                                    map1.put("picUrl", cartManagerDetailListBean.getProductImg());
                                                if (AppUtils.notIsEmpty(cartManagerDetailListBean.getProductName()))
                                                    map1.put("productNAme", cartManagerDetailListBean.getProductName());
                                                // Here priceLl and desc are stored as the strings
                                                // "false" and "true", while initDatas stores Boolean
                                                // values under the same keys.
                                                map1.put("priceLl", "false");
                                                map1.put("desc", "true");
                                                map1.put("descInfo", cartManagerDetailListBean.getAdviceNote());
                                                mDatas.add(map1);
                                            }
                                            // The adapter gets the shared list again after each
                                            // store's products are added; a store without detail
                                            // items does not trigger this call during its own
                                            // iteration.
                                            adapter.setmDatas(mDatas);
                                        }
                                    }
                                }
                            } else {

                                ToastManager.show(data1.getMessage());
                                finish();
                            }

                        } catch (Exception e) {
                            LwlLogUtils.e(e);
                            doorConfirmOrderBt.setClickable(false);
                            doorConfirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                        }
                        break;
                    case SAVEORDER:
                        // On a "0" return code, the result screen opens with the new order id and
                        // the code "05", and this screen closes; otherwise only the server message
                        // is shown.
                        ShopConfirmOrderModel model = (ShopConfirmOrderModel) message.obj;
                        if (model.getReturn_code().equals("0")) {
                            StatusResultActivity.launchSubmit(context, model.getOrderId(), "05");
                            finish();
                        } else {
                            ToastManager.show(model.getMessage());
                        }
                        break;

                }
            }
        }
    });
    private Map<String, Integer> buyNumMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_confirm_order);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so address events reach onMessageEvent
        // only while this activity exists.
        EventBus.getDefault().register(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        if (getIntent() != null) {
            skuNo = getIntent().getStringExtra("skuNo");
            appointmentDate = getIntent().getStringExtra("appointmentDate");
            appointmentTime = getIntent().getStringExtra("appointmentTime");
        }
        mTitle.setText("确认订单");
        mShopTimeTv.setText("上门时间");

        // The appointment date is parsed as yyyy-MM-dd to look up its weekday, which is shown in
        // parentheses between the date and the time. A missing or malformed date is silently
        // ignored, leaving the view's text unchanged.
        try {
            shopTimeDate.setText(appointmentDate + "（" + AppUtils.getWeek(new SimpleDateFormat("yyyy-MM-dd").parse(appointmentDate).getTime()) + "）" + appointmentTime);
        } catch (Exception e) {
        }
        // The list is created before loadFastbuy because the response handler clears and fills it;
        // the adapter below is given this same list instance.
        mDatas = new ArrayList<>();
        loadFastbuy();
        adapter = new OrderGoodsInfoAdapter(mContext, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {

                }
            }
        });
        // With nested scrolling off, the goods list moves with the surrounding page instead of
        // scrolling on its own.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mOrderGoodsInfoRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void initDatas() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", 1);
        map.put("flag", false);
        mDatas.add(map);
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("type", 3);
        map1.put("priceLl", false);
        map1.put("desc", true);
        mDatas.add(map1);
    }

    /**
     * A single handler serves the back button, submit, both address-picker views and the two
     * salutation options.
     */
    @OnClick({R.id.back, R.id.iv_order_info_choice_address, R.id.shop_order_info_service_address,R.id.door_confirm_order_bt,R.id.shop_order_info_sir, R.id.shop_order_info_madam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.door_confirm_order_bt:
                loadOrder();
                break;
            case R.id.iv_order_info_choice_address:
            // The icon and the address text both open the picker; the chosen place comes back
            // through onMessageEvent, not through an activity result.
            case R.id.shop_order_info_service_address:
                startActivity(SelectAddressActivity.class);
                break;
            case R.id.shop_order_info_sir:
                sex = "1";
                mShopOrderInfoSir.setSelected(true);
                mShopOrderInfoMadam.setSelected(false);
                break;
            case R.id.shop_order_info_madam:
                sex = "2";
                mShopOrderInfoSir.setSelected(false);
                mShopOrderInfoMadam.setSelected(true);
                break;
        }
    }

    /**
     * Validates the form and posts the saveOrder request; it does nothing while data1 is null. The
     * checks run in order, and the first failure shows its toast and returns without sending.
     */
    private void loadOrder() {
        if (data1 != null) {
            if (shopOrderInfoName.getText().toString().trim().length() == 0) {
                ToastManager.show("请输入客户名");
                return;
            }
            if (shopOrderInfoPhone.getText().toString().trim().length() == 0) {
                ToastManager.show("请输入手机号码");
                return;
            }
            if (!LwlInputUtils.isPhoneNumber(shopOrderInfoPhone.getText().toString().trim())) {
                ToastManager.show("请输入正确的手机号码");
                return;
            }
            // The submitted address is the region text, two spaces, then the detail text typed or
            // prefilled below.
            String address = shopOrderInfoServiceAddress.getText().toString() + "  " + shopOrderInfoServiceDetailedAddress.getText().toString();
            // The region view still shows its placeholder until an address event replaces it, so
            // matching the placeholder means no place was picked.
            if(shopOrderInfoServiceAddress.getText().toString().equals("请选择服务地址")){
                ToastManager.show("请选择服务地址");
                return;
            }
            if(!AppUtils.notIsEmpty(shopOrderInfoServiceDetailedAddress.getText().toString().trim())){
                ToastManager.show("请输入具体的门牌号");
                return;
            }
            // Tracking is recorded before the request is built; a failure there is logged and does
            // not stop the submission.
            try {
                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBeanlist);
            } catch (Exception e) {
                LwlLogUtils.e(e);
            }
            try {
                // The payload is nested: the outer object holds opeType "saveOrder" and "map".
                // "map" holds the session, coordinates, appointment and contact fields plus
                // cartManagerList, with one entry per store, each holding a cartManagerDetailList
                // with one entry per product.
                JSONObject json = new JSONObject();
                json.put("token", ApiDataConstant.TOKEN);
                json.put("sessionId", ApiDataConstant.SESSIONID);
                json.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                json.put("lng", lng);
                json.put("lat", lat);
                // distributionUuid is included only when the global value is non-empty.
                if (AppUtils.notIsEmpty(GlobalApplication.distributionUuid))
                    json.put("distributionUuid", GlobalApplication.distributionUuid);
                json.put("appointmentDate", appointmentDate);
                json.put("appointmentTime", appointmentTime);
                json.put("userName", shopOrderInfoName.getText().toString().trim());
                json.put("userPhone", shopOrderInfoPhone.getText().toString().trim());
                json.put("sex", sex);
                json.put("address", address);
                json.put("fastBuyFlag", "1");
                JSONArray cartManagerDetailListlist = new JSONArray();
                for (ShowConfirmOrderModel.CartManagerListBean cartManagerListBean : data1.getCartManagerList()) {
                    JSONObject jsonfromList = new JSONObject();
                    jsonfromList.put("storeUuid", cartManagerListBean.getStoreUuid());
                    // The same remarks text is copied into every store's storeNote.
                    jsonfromList.put("storeNote", shopOrderInfoRemarks.getText().toString().trim());
                    // These values are turned into strings with + ""; a null reference would be
                    // sent as the text "null".
                    jsonfromList.put("affix", cartManagerListBean.getAffix() + "");
                    jsonfromList.put("nowCouponDetailUuid", cartManagerListBean.getNowCouponDetailUuid() + "");
                    //有优惠活动时设置其uuid
                    if (AppUtils.notIsEmpty(cartManagerListBean.getNowPromotionUuid())) {
                        jsonfromList.put("nowPromotionUuid", cartManagerListBean.getNowPromotionUuid());
                    }
                    jsonfromList.put("totalMoney", cartManagerListBean.getTotalMoney() + "");
                    jsonfromList.put("payMoney", cartManagerListBean.getPayMoney() + "");
                    JSONArray cartManagerDetailList = new JSONArray();
                    for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean cartManagerDetailListBean : cartManagerListBean.getCartManagerDetailList()) {
                        JSONObject cartManagerDetailObj = new JSONObject();
                        cartManagerDetailObj.put("cartManagerUuid", cartManagerDetailListBean.getCartManagerUuid());
                        cartManagerDetailObj.put("productUuid", cartManagerDetailListBean.getProductUuid());
                        cartManagerDetailObj.put("skuNo", cartManagerDetailListBean.getSkuNo());
                        cartManagerDetailObj.put("buyNum", cartManagerDetailListBean.getBuyNum());
                        cartManagerDetailObj.put("attrAndValue", cartManagerDetailListBean.getAttrAndValue());
                        cartManagerDetailObj.put("productName", cartManagerDetailListBean.getProductName());
                        cartManagerDetailObj.put("productImg", cartManagerDetailListBean.getProductImg());
                        cartManagerDetailObj.put("totalPrice", cartManagerDetailListBean.getTotalPrice());
                        cartManagerDetailObj.put("nowPrice", cartManagerDetailListBean.getNowPrice());
                        cartManagerDetailList.put(cartManagerDetailObj);
                    }
                    jsonfromList.put("cartManagerDetailList", cartManagerDetailList);
                    cartManagerDetailListlist.put(jsonfromList);

                }
                json.put("cartManagerList", cartManagerDetailListlist);
                JSONObject json1 = new JSONObject();
                json1.put("opeType", "saveOrder");
                json1.put("map", json);
                // The dialog opens only after the JSON is fully built, so a build exception never
                // leaves it open; dispatchMessage closes it when the response arrives.
                showDialog();
                mLwlApiReqeust.postSuccessRequestFormJson(ShopConfirmOrderModel.class, json1.toString(), SAVEORDER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server, via the "fastbuy" operation, to price skuNo at quantity num for the current
     * session; the parsed ShowConfirmOrderModel comes back to dispatchMessage under FASTBUY.
     */
    private void loadFastbuy() {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("skuNo", skuNo);
        map.put("number", num + "");
        mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastbuy", map, FASTBUY);
    }

    /**
     * Delivered on the main thread, so the handler can update the address views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only address events are handled, and the first element of the event's object array is
        // expected to be a PoiItem.
        if (event.getCode() == MessageEvent.ADDRESS_EVENTSBUS_CODE) {
            PoiItem poiItem = (PoiItem) event.getObject()[0];
            Log.e("area", poiItem.getBusinessArea());
            Log.e("province", poiItem.getProvinceCode() + poiItem.getProvinceName());
            Log.e("city", poiItem.getCityCode() + poiItem.getCityName());
            Log.e("region", poiItem.getAdCode() + poiItem.getAdName());
            Log.e("zipcode", poiItem.getPostcode());
            Log.e("snippet", poiItem.getTitle() + poiItem.getSnippet());
            // These coordinates are kept and later sent as lng and lat in the saveOrder request.
            lng = poiItem.getLatLonPoint().getLongitude();
            lat = poiItem.getLatLonPoint().getLatitude();

            // Replacing the placeholder with province, city and district names is what lets
            // loadOrder's placeholder check pass; the text color is also set to dark gray.
            shopOrderInfoServiceAddress.setText(poiItem.getProvinceName() + " " + poiItem.getCityName() + " " + poiItem.getAdName());
            shopOrderInfoServiceAddress.setTextColor(Color.parseColor("#333333"));
            // The detail field is prefilled with snippet followed by title; the user can still
            // edit it before submitting.
            shopOrderInfoServiceDetailedAddress.setText(poiItem.getSnippet() + poiItem.getTitle());
        }
    }

}
