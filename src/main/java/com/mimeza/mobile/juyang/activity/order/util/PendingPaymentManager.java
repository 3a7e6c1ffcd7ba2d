/*
 * Loads the detail of one order and feeds it to an order screen: either a logistics order, kept in
 * data, or an O2O order, kept in dataO2O. postRequest or postRequestO2O sends the detail request.
 * The shared mLwlApiReqeust handler stores the reply in the matching field, picks out the merchant
 * phone and coordinates, then calls the listener, after which the screen calls the set... methods
 * that read the stored model. Actions such as refund, review, chat, dial and buy-again branch on
 * which model is non-null, testing data first. Goods rows go into mDatas as maps keyed by "type"
 * for OrderGoodsInfoAdapter, and every countdown runs on one shared Timer that onDestroy cancels.
 */
package com.mimeza.mobile.juyang.activity.order.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.DateUtils;
import com.ralnolor.juyang.util.DialogCenterUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.LwlTimerTask;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.ralnolor.juyang.util.ZXingUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.LwlShoppingCarActivity;
import com.mimeza.mobile.juyang.activity.address.activity.CommonAddressActivity;
import com.mimeza.mobile.juyang.activity.login.LwlBindPhoneActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.order.activity.PushEvaluateActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ShopConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.data.AddCartListModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.OrderStateConstant;
import com.mimeza.mobile.juyang.data.ShopLogisticsOrderDetailsModel;
import com.mimeza.mobile.juyang.data.ShopPendingPaymentModel;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.data.TemplateModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * One instance serves one order id. Methods that read data or dataO2O have meaning only after the
 * matching detail reply has arrived; before that, most of them hit a null model and only print the
 * exception.
 */
public class PendingPaymentManager {
    /**
     * Merchant phone dialled by startProductMobile. A 1001 reply sets it from the company contact
     * mobile only when that is non-empty. A 1002 reply sets it from the store phone with no check,
     * so it may become null or empty. It stays null until one of these arrives.
     */
    private String mProductMobile;

    /** 待付款数据源 */
    private ShopLogisticsOrderDetailsModel data;

    /**
     * Detail of an O2O order, set by a 1002 reply. Most actions test data before this field, so if
     * both were ever set the logistics order would win.
     */
    private ShopPendingPaymentModel dataO2O;
    /**
     * Order id given to the constructor. It is the id sent in the detail and fast-buy requests and
     * put into the review, chat and buy-again intents.
     */
    private String orderId;

    /**
     * storeLat and storeLnt keep 0.0 unless a 1001 reply carries a positive store latitude. The
     * address pair falls back to the AppUtils defaults when the order address has no positive lat
     * and lng.
     */
    private double storeLat, storeLnt, addressLat, addressLnt;
    /**
     * Single timer that runs every countdown task at a 1000 ms period. onDestroy cancels it and
     * sets it to null, after which scheduleCountdown schedules nothing.
     */
    private Timer mTimer = new Timer();
    private Context mContext;

    /**
     * Builds an empty row list and the adapter over that same list, so later appends to mDatas
     * feed the adapter. data and dataO2O start null, so the root, title and refund clicks do
     * nothing until a detail reply has been stored. A null recyclerView is allowed; the adapter is
     * then created but not attached.
     */
    public PendingPaymentManager(Context context, RecyclerView recyclerView, String orderId) {
        this.orderId = orderId;
        data = null;
        dataO2O = null;
        mContext = context;
        mDatas = new ArrayList<>();
        // One listener handles every clickable view in a row and branches on the clicked view id.
        adapter = new OrderGoodsInfoAdapter(mContext, mDatas, (view, position) -> {
            switch (view.getId()) {
                // Row body click: the productType, skuNo and pId values come from the keys the
                // setAdapterType methods put on item rows. Each value goes through toString, so a
                // row lacking one of those keys throws. Both model branches do the same lookup;
                // they differ only in which model must be loaded.
                case R.id.item_order_goods_info_root:
                    if (data != null) {
                        Map<String, Object> mapItem = mDatas.get(position);
                        LwlConstant.Trans.startProductDetailsForType(mContext,
                          mapItem.get("productType").toString(), mapItem.get("skuNo").toString(),
                          mapItem.get("pId").toString());
                    } else if (dataO2O != null) {
                        Map<String, Object> mapItem = mDatas.get(position);
                        LwlConstant.Trans.startProductDetailsForType(mContext,
                          mapItem.get("productType").toString(), mapItem.get("skuNo").toString(),
                          mapItem.get("pId").toString());
                    }
                    break;
                // Both row button ids lead to the refund flow of the whole order, not of the
                // clicked row.
                case R.id.item_order_goods_info_bt:
                case R.id.item_order_shop_goods_info_bt:
                    toOrderAfter();
                    break;
                // Store title click opens the store page for whichever model is loaded. storeUuid
                // and storeName are added only when non-empty, while type is always added, even if
                // null.
                case R.id.item_order_goods_info_title_root:
                    if (data != null) {
                        Intent intent = new Intent(mContext, LwlShopDetailActivity.class);
                        Map<String, Object> map = new HashMap<>();
                        if (AppUtils.notIsEmpty(data.getOrderMain().getStoreUuid())) {
                            map.put("storeUuid", data.getOrderMain().getStoreUuid());
                        }
                        if (AppUtils.notIsEmpty(data.getOrderMain().getStoreName())) {
                            map.put("storeName", data.getOrderMain().getStoreName());
                        }
                        map.put("type", data.getOrderMain().getStoreType());
                        // The plain HashMap is wrapped in SerializableMap so it can travel in the
                        // Bundle under the key "map".
                        SerializableMap myMap = new SerializableMap();
                        myMap.setMap(map);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("map", myMap);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else if (dataO2O != null) {
                        Intent intent = new Intent(mContext, LwlShopDetailActivity.class);
                        Map<String, Object> map = new HashMap<>();
                        if (AppUtils.notIsEmpty(dataO2O.getO2OOrderMain().getStoreUuid())) {
                            map.put("storeUuid", dataO2O.getO2OOrderMain().getStoreUuid());
                        }
                        if (AppUtils.notIsEmpty(dataO2O.getO2OOrderMain().getStoreName())) {
                            map.put("storeName", dataO2O.getO2OOrderMain().getStoreName());
                        }
                        map.put("type", dataO2O.getO2OOrderMain().getStoreType());
                        SerializableMap myMap = new SerializableMap();
                        myMap.setMap(map);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("map", myMap);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                    break;
            }
        });
        // Without a RecyclerView the adapter still exists and still receives rows, but nothing
        // shows them.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 动态设置适配器数据源
     */
    public List<Map<String, Object>>    mDatas;
    /**
     * Adapter created in the constructor over mDatas. setAdapter only swaps this reference; the
     * RecyclerView keeps the adapter the constructor attached, and the setAdapterType methods push
     * rows into whichever object this field holds.
     */
    public OrderGoodsInfoAdapter        adapter;

    /**
     * 退款
     */
    public void toOrderAfter() {
        // The order type goes through ConvertUtil.toInt, but the order state goes through
        // Integer.parseInt. A missing or non-numeric state therefore throws NumberFormatException,
        // which is only printed below, and no refund screen opens. The refund amount is payMoney
        // for a logistics order and payPrice for an O2O order.
        try {
            if (data != null) {
                String orderState = data.getOrderMain().getOrderState();
                String pType = data.getOrderMain().getOrderType();
                String orderId = data.getOrderMain().getOrderId();
                String buyCountMes = data.getOrderMain().getPayMoney();
                OrderStateConstant.startApplyRefund(mContext, ConvertUtil.toInt(pType), Integer.parseInt(orderState), buyCountMes, orderId, true);
            } else if (dataO2O != null) {
                String orderState = dataO2O.getO2OOrderMain().getOrderState();
                String pType = dataO2O.getO2OOrderMain().getOrderType();
                String orderId = dataO2O.getO2OOrderMain().getOrderId();
                // Appending "" turns payPrice into a String whatever its declared type, since
                // startApplyRefund takes the amount as text.
                String buyCountPrice = dataO2O.getO2OOrderMain().getPayPrice() + "";
                OrderStateConstant.startApplyRefund(mContext, ConvertUtil.toInt(pType), Integer.parseInt(orderState),
                  buyCountPrice, orderId, true);
            }

        } catch (Exception e) {
            // Any failure here, such as a null order main, is only printed; the user sees nothing.
            e.printStackTrace();
        }

    }

    /**
     * 显示综合弹框对话框
     */
    private void showAlertDialog() {
        // Builds the bind-phone prompt. The callback's confirm flag decides whether to open
        // LwlBindPhoneActivity, and both outcomes dismiss the dialog first.
        DialogCenterUtils dialogCenterUtils = new DialogCenterUtils(mContext, R.style.dialog, "根据相关法律规定，需要绑定手机号后才可以发布评论信息，是否绑定？", (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                //如果点击确定按钮，那么跳转绑定手机页
                Intent intent = new Intent(mContext, LwlBindPhoneActivity.class);
                mContext.startActivity(intent);
            } else {
                dialog.dismiss();
            }
        });
        // Button labels are set after construction and before show so they appear on the first
        // display.
        dialogCenterUtils.setLeftButton("是");
        dialogCenterUtils.setRightButton("否");
        dialogCenterUtils.show();
    }

    /**
     * 评价
     */
    public void toOrderPushEvaluate() {
        // mDatas is passed whole, header row of type 1 included, together with this manager's
        // orderId. storeUuid is added only when non-empty.
        try {
            if (data != null) {
                Intent intent = new Intent(mContext, PushEvaluateActivity.class);
                Bundle bundle = new Bundle();
                // The cast works while mDatas is the ArrayList of HashMaps built here; a list
                // given through setmDatas that is not Serializable would throw ClassCastException
                // into the catch below.
                bundle.putSerializable("datas", (Serializable) mDatas);
                bundle.putString("orderId", orderId);
                if (AppUtils.notIsEmpty(data.getOrderMain().getStoreUuid())) {
                    bundle.putString("storeUuid", data.getOrderMain().getStoreUuid());
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            } else if (dataO2O != null) {
                Intent intent = new Intent(mContext, PushEvaluateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("datas", (Serializable) mDatas);
                bundle.putString("orderId", orderId);
                if (AppUtils.notIsEmpty(dataO2O.getO2OOrderMain().getStoreUuid())) {
                    bundle.putString("storeUuid", dataO2O.getO2OOrderMain().getStoreUuid());
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Number of detail lines seen by the last "101" buy-again. It is not reset when the detail
     * list is null or empty, so it then keeps the value from an earlier call.
     */
    private int itemCount = 0;
    private int mTotalCount = 0;
    /**
     * Dash-joined sku numbers of a multi-line order, rebuilt on every "101" buy-again.
     */
    private String skuNos = "";
    /**
     * Sku of a single-line order. The 1003 fast-buy reply passes it to ConfirmOrderActivity.
     */
    private String mSkuNo = "";
    /**
     * Reset to 0 when the batch-add-to-cart reply succeeds.
     */
    private int                     mCount      = 0;

    /**
     * 再逛逛
     */
    public void goShopAgain() {
        // With no network only CToast is shown and nothing is sent.
        if (!AppUtils.isNetWork) {
            CToast.makeText(mContext);
            return;
        }
        try {
            // Both start empty, so when neither model is loaded the switch below falls to default
            // and nothing happens. get(0) throws on an empty detail list, and the catch below only
            // prints it.
            String pType = "";
            String skuNo = "";
            if (data != null) {
                pType = data.getOrderMain().getOrderType();
                skuNo = data.getDetailList().get(0).getSkuNo();

            } else if (dataO2O != null) {
                pType = dataO2O.getO2OOrderMain().getOrderType();
                skuNo = dataO2O.getO2OOrderMain().getDetailList().get(0).getSkuNo();
            }

            //数据请求
            switch (pType) {
                // "101" always reads data, never dataO2O. Example: three lines with skus A, B, C
                // give skuNos "-A-B-C", trimmed to "A-B-C", and itemCount 3, which sends them all
                // to the cart. A single line sets mSkuNo and goes to fast buy.
                case "101":
                    //购物车添加请求
                    skuNos = "";
                    if (data.getDetailList() != null && data.getDetailList().size() != 0) {
                        itemCount = data.getDetailList().size();
                        //再逛逛会对购物车入行添加操作
                        if (data.getDetailList().size() > 1) {
                            mTotalCount = data.getDetailList().size();
                            for (ShopLogisticsOrderDetailsModel.DetailListBean detailListBean : data.getDetailList()) {
                                skuNos += "-" + detailListBean.getSkuNo();
                            }
                            // substring(1) drops the leading dash that the loop puts before the
                            // first sku.
                            skuNos = skuNos.substring(1);
                        } else {
                            mSkuNo = data.getDetailList().get(0).getSkuNo();
                        }
                    }
                    // A count of exactly 1, and a count of 0, both take the fast-buy path, whose
                    // reply opens ConfirmOrderActivity with pType 1. Counts above 1 go to batch
                    // add-to-cart, whose reply opens the cart.
                    if (itemCount != 0) {
                        if (itemCount == 1) {
                            //快速购买
                            loadFastbuy();
                        } else {
                            //加入到购物车操作
                            addCartData(data.getDetailList(), data.getOrderMain().getStoreUuid());
                        }
                    } else {
                        //快速购买
                        loadFastbuy();
                    }

                    break;
                // "102" skips the server round trip and opens order confirmation with the first
                // line's sku and pType 2.
                case "102":
                    Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                    intent.putExtra("againBuyOrderId", orderId);
                    intent.putExtra("skuNo", skuNo);
                    intent.putExtra("pType", 2);
                    mContext.startActivity(intent);
                    break;
                // "103" and "104" open the product page of the first line's sku, each with its own
                // fixed product type code.
                case "103":
                    LwlConstant.Trans.startProductDetailsForType(mContext,
                      "05", skuNo);
                    break;
                case "104":
                    LwlConstant.Trans.startProductDetailsForType(mContext,
                      "03", skuNo);
                    break;
                // "107" opens the shop confirm page with only the order id and type 2; no sku is
                // passed.
                case "107":
                    Intent intent1 = new Intent(mContext, ShopConfirmOrderActivity.class);
                    intent1.putExtra("againBuyOrderId", orderId);
                    intent1.putExtra("type", 2);
                    mContext.startActivity(intent1);
                    break;
                // Any other order type, including the empty default, does nothing.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开聊天框页面
     */
    public void openActivityToIm() {
        // Needs a network connection. The chat is opened with the store uuid, store name and store
        // type of whichever model is loaded, plus this manager's orderId.
        if (!AppUtils.isNetWork) {
            CToast.makeText(mContext);
            return;
        }
        try {
            if (data != null) {
                GlobalApplication.startIMActivity(mContext, data.getOrderMain().getStoreUuid(), orderId, data.getOrderMain().getStoreName(),
                  data.getOrderMain().getStoreType());
            } else if (dataO2O != null) {
                GlobalApplication.startIMActivity(mContext, dataO2O.getO2OOrderMain().getStoreUuid(), orderId, dataO2O.getO2OOrderMain().getStoreName(),
                  dataO2O.getO2OOrderMain().getStoreType());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取手机号
     */
    private String getmProductMobile() {
        // Returns the value set by the detail reply; null before any reply.
        return mProductMobile;
    }

    /**
     * 打电话
     */
    public void startProductMobile() {
        // Dials only when the phone is non-empty and not the placeholder text used for "none".
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed. Otherwise a toast says there is no merchant phone.
        try {
            if (AppUtils.notIsEmpty(getmProductMobile()) && !getmProductMobile().equals("暂无")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getmProductMobile()));
                mContext.startActivity(intent);
            } else {
                ToastManager.show("暂无商家电话");
            }

        } catch (Exception e) {
            LwlLogUtils.e(e);
        }

    }

    /**
     * Null until a 1001 reply has been handled; after that it holds the reply even when its return
     * code was not "0".
     */
    public ShopLogisticsOrderDetailsModel getData() {
        return data;
    }

    /**
     * Null until a 1002 reply has been handled.
     */
    public ShopPendingPaymentModel getDataO2O() {
        return dataO2O;
    }

    /**
     * 请求数据
     */

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        // Receives the reply of every request made through mLwlApiReqeust. what is the code given
        // to postSuccessRequest: 1001 order detail, 1002 O2O detail, 1003 fast buy, 1004 batch add
        // to cart.
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            // arg1 of -1 marks a failed request whose obj is the message shown. The listener is
            // called for any failed request, including fast buy and cart, so the caller's callback
            // runs even when no model was stored.
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
                if (onOrderEventEndListener != null) {
                    onOrderEventEndListener.onOrderResponse();
                }
            } else {
                switch (handlerMessage.what) {
                    // The reply is stored before its return code is checked, so data becomes
                    // non-null even for a server error, and later methods will read it.
                    case 1001:
                        try {
                            data = (ShopLogisticsOrderDetailsModel) handlerMessage.obj;
                            if (data.getReturn_code().equals("0")) {
                                try {
                                    if (AppUtils.notIsEmpty(data.getCompanyInfo().getContactMobile())) {
                                        mProductMobile = data.getCompanyInfo().getContactMobile();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                //获取商家地址经纬度
                                try {
                                    // Store coordinates are copied only when the store latitude is
                                    // positive. Otherwise storeLat and storeLnt keep their
                                    // previous values, 0.0 on a first load.
                                    if (data.getOrderMain().getStoreLat() > 0) {
                                        storeLat = data.getOrderMain().getStoreLat();
                                        storeLnt = data.getOrderMain().getStoreLnt();
                                    }
                                    // Both the address lat and lng must be positive to be used.
                                    // For example, lat 30.5 with lng 0 falls back to the AppUtils
                                    // defaults, converted with Double.valueOf.
                                    if (data.getOrderAddress().getLat() > 0 && data.getOrderAddress().getLng() > 0) {
                                        setAddressLat(data.getOrderAddress().getLat());
                                        setAddressLnt(data.getOrderAddress().getLng());
                                    } else {
                                        setAddressLat(Double.valueOf(AppUtils.defaultLat));
                                        setAddressLnt(Double.valueOf(AppUtils.defaultLng));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A non-zero return code only shows the server message; phone and
                                // coordinates keep their old values.
                                ToastManager.show(data.getMessage());
                            }
                            // The listener runs for both success and server error, after the
                            // fields above are set.
                            if (onOrderEventEndListener != null) {
                                onOrderEventEndListener.onOrderResponse();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onOrderEventEndListener != null) {
                                onOrderEventEndListener.onOrderResponse();
                            }
                            ToastManager.show("请求出错");
                        }
                        break;
                    // An O2O reply takes only the store phone, and only when its return code is
                    // "0". The listener runs in every outcome.
                    case 1002:
                        try {
                            dataO2O = (ShopPendingPaymentModel) handlerMessage.obj;
                            if (dataO2O.getReturn_code().equals("0")) {
                                ShopPendingPaymentModel.O2OOrderMainBean o2OOrderMainBean = dataO2O.getO2OOrderMain();
                                mProductMobile = o2OOrderMainBean.getStorePhone();
                            }
                            if (onOrderEventEndListener != null) {
                                onOrderEventEndListener.onOrderResponse();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onOrderEventEndListener != null) {
                                onOrderEventEndListener.onOrderResponse();
                            }
                        }
                        break;
                    // Fast-buy success opens order confirmation with mSkuNo from goShopAgain and
                    // pType 1. This branch never calls the order listener.
                    case 1003:
                        ShowConfirmOrderModel showConfirmOrderModel = (ShowConfirmOrderModel) handlerMessage.obj;
                        if (showConfirmOrderModel.getReturn_code().equals("0")) {
                            try {
                                Intent intent1 = new Intent(mContext, ConfirmOrderActivity.class);
                                intent1.putExtra("againBuyOrderId", orderId);
                                intent1.putExtra("skuNo", mSkuNo);
                                intent1.putExtra("pType", 1);
                                mContext.startActivity(intent1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            ToastManager.show(showConfirmOrderModel.getMessage());
                        }
                        break;
                    // TextUtils.equals accepts a null return code and simply treats it as not "0".
                    // On success mCount is reset and the shopping car screen opens.
                    case 1004:
                        TemplateModel templateModels = (TemplateModel) handlerMessage.obj;
                        if (TextUtils.equals(templateModels.getReturn_code(), "0")) {
                            mCount = 0;
                            Intent intent = new Intent(mContext, LwlShoppingCarActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            ToastManager.show(templateModels.getMessage());
                        }
                        break;
                }
            }
        }
    });

    /**
     * Only one listener is kept: each postRequest or postRequestO2O call replaces the one from the
     * call before.
     */
    private OnOrderResponseListener onOrderEventEndListener;

    /**
     * 更新数据完成
     */
    public interface OnOrderResponseListener {
        /**
         * Called after a detail reply has been handled, whether it succeeded or not, and after any
         * request that fails with arg1 -1.
         */
        void onOrderResponse();
    }


    /**
     * Sets the listener before sending, so the reply always finds it. Token, session and customer
     * ids are read from ApiDataConstant at call time, and the order id sent is the one given to
     * the constructor. The reply arrives in the handler as code 1001.
     */
    public void postRequest(OnOrderResponseListener onOrderEventEndListener, String... orderId) {
        this.onOrderEventEndListener = onOrderEventEndListener;
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("orderId", this.orderId);
        mLwlApiReqeust.postSuccessRequest(ShopLogisticsOrderDetailsModel.class,
                "getOrderDetail", params, 1001);
    }

    /**
     * Same as postRequest, but it asks for the O2O detail, whose reply arrives as code 1002 and
     * fills dataO2O.
     */
    public void postRequestO2O(OnOrderResponseListener onOrderEventEndListener, String... orderId) {
        this.onOrderEventEndListener = onOrderEventEndListener;
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("orderId", this.orderId);
        mLwlApiReqeust.postSuccessRequest(ShopPendingPaymentModel.class,
                "getO2OOrderDetail", params, 1002);
    }

    /**
     * 添加购物车
     */
    private void addCartData(List<ShopLogisticsOrderDetailsModel.DetailListBean> detailListBeans, String storeUuid) {
        // All lines are placed under one store entry with one cart line each, carrying buyNum,
        // productUuid and skuNo. Example: lines A×2 and B×1 become one AddCartListModel holding
        // two details. buyNum goes through Integer.valueOf, so non-numeric text throws;
        // goShopAgain's catch prints it and no request is sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        List<AddCartListModel> addCartListModels = new ArrayList<>();
        AddCartListModel addCartList = new AddCartListModel();
        addCartList.setStoreUuid(storeUuid);
        List<AddCartListModel.CartManagerDetailList> cartManagerDetailListList = new ArrayList<>();
        for (ShopLogisticsOrderDetailsModel.DetailListBean detailListBean : detailListBeans) {
            AddCartListModel.CartManagerDetailList cartDetail = new AddCartListModel.CartManagerDetailList();
            cartDetail.setBuyNum(Integer.valueOf(detailListBean.getBuyNum()));
            cartDetail.setProductUuid(detailListBean.getProductUuid());
            cartDetail.setSkuNo(detailListBean.getSkuNo());
            cartManagerDetailListList.add(cartDetail);
        }
        addCartList.setCartManagerDetailList(cartManagerDetailListList);
        addCartListModels.add(addCartList);
        params.put("addCartList", addCartListModels);
        // The reply comes back as code 1004, which opens the cart on success.
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class,
          "batchAddCart", params, 1004);
    }

    /**
     * 快速购买
     */
    private void loadFastbuy() {
        // Returns silently without a network connection; goShopAgain has already shown the
        // no-network toast before reaching this point.
        if (!AppUtils.isNetWork) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        // Only the order id identifies what to buy again; no sku is sent.
        params.put("orderId", orderId);
        mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class,
          "fastBuyAgain", params, 1003);
    }


    /**
     * Stays 0.0 until a detail reply with a positive store latitude arrives.
     */
    public double getStoreLat() {
        return storeLat;
    }

    public double getStoreLnt() {
        return storeLnt;
    }

    /**
     * Holds either the order address latitude or the AppUtils default after a successful 1001
     * reply.
     */
    public double getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(double addressLat) {
        this.addressLat = addressLat;
    }

    public double getAddressLnt() {
        return addressLnt;
    }

    public void setAddressLnt(double addressLnt) {
        this.addressLnt = addressLnt;
    }

    /**
     * Replaces only the field. Later setAdapterType calls push rows into this adapter, while the
     * RecyclerView keeps the one attached by the constructor.
     */
    public void setAdapter(OrderGoodsInfoAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * 设置商家下单状态提醒时间
     */
    public void setStatusRemin(final TextView mStatusRemindTv, boolean b) {
        // Shows the countdown to the order close time. A background thread takes a reference time:
        // with network, the Date header of an HTTP request to a fixed host; without it, the device
        // clock. It then schedules a per-second LwlTimerTask. When b is true only minutes and
        // seconds are shown. A null data or order main makes this throw at the first line, and the
        // catch below only prints it.
        try {
            ShopLogisticsOrderDetailsModel.OrderMainBean orderMain = data.getOrderMain();
            // No close time means no thread and no countdown; the TextView keeps its text.
            if (AppUtils.notIsEmpty(orderMain) && AppUtils.notIsEmpty(orderMain.getOrderCloseTime())) {
                final boolean flag = b;
                //启动线程获取网络时间
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The formatter is created inside the thread, so no SimpleDateFormat
                        // instance is shared between threads.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Device time is captured first so it can stand in if reading the network
                        // time throws.
                        String systemTime = format.format(new Date(System.currentTimeMillis()));
                        String time;
                        try {
                            if (AppUtils.isNetWork) {
                                //使用Android 读取网络时间
                                URL url = new URL("http://www.baidu.com");
                                URLConnection connection = url.openConnection();
                                connection.connect();
                                // getDate returns the response's Date header in milliseconds; that
                                // server time is then formatted like the device time so dateDiff
                                // can compare the two strings.
                                long dateL = connection.getDate();
                                if (connection instanceof HttpURLConnection) {
                                    ((HttpURLConnection) connection).disconnect();
                                }
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(dateL);
                                time = format.format(calendar.getTime());
                            } else {
                                time = format.format(new Date(System.currentTimeMillis()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            //获取失败
                            long[] timeInterval = DateUtils.dateDiff(systemTime, orderMain.getOrderCloseTime(), "yyyy-MM-dd HH:mm:ss");
                            // Indices 0 to 3 of the dateDiff result are passed as the day, hour,
                            // minute and second arguments. When all are zero the order counts as
                            // cancelled, and the text is posted because this code runs off the
                            // main thread.
                            if (timeInterval[0] == 0 && timeInterval[1] == 0 && timeInterval[2] == 0 && timeInterval[3] == 0) {

                                mStatusRemindTv.post(() -> mStatusRemindTv.setText("订单已自动取消"));

                            } else {
                                LwlTimerTask timerTask = new LwlTimerTask();
                                // The TextView's context is cast to Activity, so the view must
                                // belong to an Activity.
                                timerTask.setRemainingTime(mStatusRemindTv, (Activity) mStatusRemindTv.getContext(), timeInterval[0], timeInterval[1], timeInterval[2], timeInterval[3], (day, hour, minute, second) -> {
                                    // Example with flag true and 0 days, 0 hours, 14 minutes, 5
                                    // seconds: the text reads "14分5秒…". With flag false all four
                                    // fields appear. Reaching all zeros switches to the cancelled
                                    // text.
                                    if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                                        mStatusRemindTv.setText("订单已自动取消");
                                    } else {
                                        if (flag) {
                                            mStatusRemindTv.setText(minute + "分" + second + "秒后未付款，订单自动取消");
                                        } else {
                                            mStatusRemindTv.setText(day + "天" + hour + "小时" + minute + "分" + second + "秒后未付款，订单自动取消");
                                        }
                                    }
                                });
                                scheduleCountdown(timerTask);
                            }
                            // Returns so the success path below does not run with time unset.
                            return;
                        }
                        //获取成功
                        long[] timeInterval = DateUtils.dateDiff(time, orderMain.getOrderCloseTime(), "yyyy-MM-dd HH:mm:ss");
                        if (timeInterval[0] == 0 && timeInterval[1] == 0 && timeInterval[2] == 0 && timeInterval[3] == 0) {

                            mStatusRemindTv.post(() -> mStatusRemindTv.setText("订单已自动取消"));

                        } else {
                            //获取差值设置定时器倒计时
                            LwlTimerTask timerTask = new LwlTimerTask();
                            timerTask.setRemainingTime(mStatusRemindTv, (Activity) mStatusRemindTv.getContext(), timeInterval[0], timeInterval[1], timeInterval[2], timeInterval[3], (day, hour, minute, second) -> {
                                if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                                    mStatusRemindTv.setText("订单已自动取消");
                                } else {
                                    if (flag) {
                                        mStatusRemindTv.setText(minute + "分" + second + "秒后未付款，订单自动取消");
                                    } else {
                                        mStatusRemindTv.setText(day + "天" + hour + "小时" + minute + "分" + second + "秒后未付款，订单自动取消");
                                    }
                                }
                            });
                            scheduleCountdown(timerTask);
                        }
                    }
                }).start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void scheduleCountdown(LwlTimerTask timerTask) {
        // mTimer is read once into a local. onDestroy may null the field while a countdown thread
        // is still running, and a null means the screen is gone, so nothing is scheduled.
        Timer timer = mTimer;
        if (timer == null) {
            return;
        }
        try {
            // Starts at once, then repeats every 1000 ms. Timer.schedule throws
            // IllegalStateException when the timer is already cancelled; that is caught and
            // printed only.
            timer.schedule(timerTask, 0, 1000);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置收货地址的信息
     */
    public void setAddress(TextView mNameTv, TextView mMobileTv, TextView mAddressTv) {
        // Each view is filled only when its field is non-empty, so views keep their old text
        // otherwise. The address line joins province, city, region and street with no separators
        // and appears only when the street part is non-empty.
        try {
            if (AppUtils.notIsEmpty(data.getOrderAddress())) {
                if (AppUtils.notIsEmpty(data.getOrderAddress().getName())) {
                    mNameTv.setText(data.getOrderAddress().getName());
                }
                if (AppUtils.notIsEmpty(data.getOrderAddress().getMobile())) {
                    mMobileTv.setText(data.getOrderAddress().getMobile());
                }
                if (AppUtils.notIsEmpty(data.getOrderAddress().getAddress())) {
                    mAddressTv.setText(data.getOrderAddress().getProvinceName()
                      + data.getOrderAddress().getCityName()
                      + data.getOrderAddress().getRegionName() + data.getOrderAddress().getAddress());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 设置去付款的价格
     */
    public void setBtPrice(TextView mPayTv) {
        // The order's pay money is shown. A failed request leaves data null and the text as it
        // is.
        if (data == null) return;
        List<ShopLogisticsOrderDetailsModel.DetailListBean> detailList = data.getDetailList();
        // A null or empty detail list leaves the button text unchanged. Otherwise it reads "去付款 ¥
        // " followed by the pay money as formatted by PriceUtil.
        if (detailList != null && detailList.size() != 0) {
            mPayTv.setText("去付款" + " " + "¥" + " "
              + PriceUtil.toPriceFormat(data.getOrderMain().getPayMoney()));
        }
    }

    /**
     * 设置适配器显示类型1
     */

    public void setAdapterType1() {
        // Appends one store header row of type 1, then one type-2 row per detail line with btFlag
        // false. Nothing is cleared first, so rows from earlier calls stay in the list. Any
        // exception, such as a null data or detail list, leaves the rows appended so far in place.
        try {
            List<ShopLogisticsOrderDetailsModel.DetailListBean> detailList = data.getDetailList();
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("storeName", data.getOrderMain().getStoreName());
            map.put("storeLogo", data.getOrderMain().getStoreLogo());
            mDatas.add(map);
            for (ShopLogisticsOrderDetailsModel.DetailListBean bean : detailList) {
                Map<String, Object> adapterData = new HashMap<>();
                adapterData.put("type", 2);
                adapterData.put("btFlag", false);
                adapterData.put("productType", bean.getProductType());
                adapterData.put("pId", bean.getpId());
                adapterData.put("skuNo", bean.getSkuNo());
                adapterData.put("productUuid", bean.getProductUuid());
                if (AppUtils.notIsEmpty(bean.getProductMainImageUrl())) {
                    adapterData.put("picUrl", bean.getProductMainImageUrl());
                }
                if (AppUtils.notIsEmpty(bean.getProductName())) {
                    adapterData.put("productNAme", bean.getProductName());
                }
                if (AppUtils.notIsEmpty(bean.getSpecList())) {
                    List<ShopLogisticsOrderDetailsModel.DetailListBean.SpecListBean> specList = bean.getSpecList();
                    // Spec values are joined after a prefix label, each followed by a full-width
                    // comma. Example: values red and L give "规格：red，L，".
                    StringBuilder sb = new StringBuilder();
                    sb.append("规格：");
                    for (ShopLogisticsOrderDetailsModel.DetailListBean.SpecListBean listBean : specList) {
                        sb.append(listBean.getValue());
                        sb.append("，");
                    }
                    if (sb.toString().equals("规格：")) {
                        sb.delete(0, sb.length());
                    }
                    // Removes the trailing comma, so the example becomes "规格：red，L".
                    if (sb.length() != 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    adapterData.put("specValue", sb.toString());
                }
                if (AppUtils.notIsEmpty(bean.getBuyNum())) {
                    adapterData.put("buyNum", bean.getBuyNum());
                }
                mDatas.add(adapterData);
            }
            // Hands the same list object to the adapter so it redraws with the appended rows.
            adapter.setmDatas(mDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置适配器显示类型2
     */
    public void setAdapterType2() {
        // Same rows as setAdapterType1, except that item rows get no btFlag key.
        try {
            List<ShopLogisticsOrderDetailsModel.DetailListBean> detailList = data.getDetailList();
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("storeName", data.getOrderMain().getStoreName());
            map.put("storeLogo", data.getOrderMain().getStoreLogo());
            mDatas.add(map);
            for (ShopLogisticsOrderDetailsModel.DetailListBean bean : detailList) {
                Map<String, Object> adapterData = new HashMap<>();
                adapterData.put("type", 2);
                adapterData.put("pId", bean.getpId());
                adapterData.put("skuNo", bean.getSkuNo());
                adapterData.put("productType", bean.getProductType());
                adapterData.put("productUuid", bean.getProductUuid());
                if (AppUtils.notIsEmpty(bean.getProductMainImageUrl())) {
                    adapterData.put("picUrl", bean.getProductMainImageUrl());
                }
                if (AppUtils.notIsEmpty(bean.getProductName())) {
                    adapterData.put("productNAme", bean.getProductName());
                }
                if (AppUtils.notIsEmpty(bean.getSpecList())) {
                    List<ShopLogisticsOrderDetailsModel.DetailListBean.SpecListBean> specList = bean.getSpecList();
                    StringBuilder sb = new StringBuilder();
                    sb.append("规格：");
                    for (ShopLogisticsOrderDetailsModel.DetailListBean.SpecListBean listBean : specList) {
                        sb.append(listBean.getValue());
                        sb.append("，");
                    }
                    if (sb.toString().equals("规格：")) {
                        sb.delete(0, sb.length());
                    }
                    if (sb.length() != 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    adapterData.put("specValue", sb.toString());
                }
                if (AppUtils.notIsEmpty(bean.getBuyNum())) {
                    adapterData.put("buyNum", bean.getBuyNum());
                }
                mDatas.add(adapterData);
            }
            adapter.setmDatas(mDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 公共区域的适配器
     */

    public void setAdapterType3() {
        // Item rows take specValue straight from the bean without the prefix label, and get a
        // blank buyNum of " " together with goneBuyNum "1".
        try {
            List<ShopLogisticsOrderDetailsModel.DetailListBean> detailList = data.getDetailList();
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("storeName", data.getOrderMain().getStoreName());
            map.put("storeLogo", data.getOrderMain().getStoreLogo());
            mDatas.add(map);
            for (ShopLogisticsOrderDetailsModel.DetailListBean bean : detailList) {
                Map<String, Object> adapterData = new HashMap<>();
                adapterData.put("type", 2);
                adapterData.put("btFlag", false);
                adapterData.put("pId", bean.getpId());
                adapterData.put("skuNo", bean.getSkuNo());
                adapterData.put("productType", bean.getProductType());
                adapterData.put("productUuid", bean.getProductUuid());
                if (AppUtils.notIsEmpty(bean.getProductMainImageUrl())) {
                    adapterData.put("picUrl", bean.getProductMainImageUrl());
                }
                if (AppUtils.notIsEmpty(bean.getProductName())) {
                    adapterData.put("productNAme", bean.getProductName());
                }
                adapterData.put("specValue", bean.getSpecValue());
                adapterData.put("buyNum", " ");
                adapterData.put("goneBuyNum", "1");
                mDatas.add(adapterData);
            }
            adapter.setmDatas(mDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置适配器显示类型4
     */
    public void setAdapterType4() {
        // Defaults priceLl to false on every item row.
        setAdapterType4(false);
    }

    /**
     * Item rows are type 3 and carry priceLl from the argument. The price is the line's totalPrice
     * formatted by PriceUtil and is added only when non-empty.
     */
    public void setAdapterType4(boolean type) {
        try {
            List<ShopLogisticsOrderDetailsModel.DetailListBean> detailList = data.getDetailList();
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("storeName", data.getOrderMain().getStoreName());
            map.put("storeLogo", data.getOrderMain().getStoreLogo());
            mDatas.add(map);
            for (ShopLogisticsOrderDetailsModel.DetailListBean bean : detailList) {
                Map<String, Object> adapterData = new HashMap<>();
                adapterData.put("type", 3);
                adapterData.put("priceLl", type);
                adapterData.put("productType", bean.getProductType());
                adapterData.put("productUuid", bean.getProductUuid());
                adapterData.put("pId", bean.getpId());
                adapterData.put("skuNo", bean.getSkuNo());
                if (AppUtils.notIsEmpty(bean.getProductMainImageUrl())) {
                    adapterData.put("picUrl", bean.getProductMainImageUrl());
                }
                if (AppUtils.notIsEmpty(bean.getProductName())) {
                    adapterData.put("productNAme", bean.getProductName());
                }
                if (AppUtils.notIsEmpty(bean.getTotalPrice())) {
                    adapterData.put("productPrice", PriceUtil.toPriceFormat(bean.getTotalPrice()));
                }
                adapterData.put("specValue", bean.getSpecValue());
                adapterData.put("buyNum", " ");
                mDatas.add(adapterData);
            }
            adapter.setmDatas(mDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 展示数据到adapter的O2O类型3
     */
    public void setAdapterType5() {
        // O2O rows: one header, then one type-3 row per detail with priceLl true. Price and
        // picture come from the order main, so every row shows the same values. The price is added
        // only when it is above zero.
        try {
            ShopPendingPaymentModel.O2OOrderMainBean o2OOrderMainBean = dataO2O.getO2OOrderMain();
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("storeName", o2OOrderMainBean.getStoreName());
            map.put("storeLogo", o2OOrderMainBean.getStoreLogo());
            mDatas.add(map);

            for (ShopPendingPaymentModel.O2OOrderMainBean.DetailListBean bean : o2OOrderMainBean.getDetailList()) {
                Map<String, Object> adapterData = new HashMap<>();
                adapterData.put("type", 3);
                adapterData.put("priceLl", true);
                adapterData.put("btFlag", false);
                adapterData.put("pId", bean.getpId());
                adapterData.put("skuNo", bean.getSkuNo());
                adapterData.put("productType", bean.getProductType());
                if (AppUtils.notIsEmpty(bean.getProductName())) {
                    adapterData.put("productNAme", bean.getProductName());
                }
                if (o2OOrderMainBean.getProductPrice() > 0) {
                    adapterData.put("productPrice", PriceUtil.toPriceFormat(o2OOrderMainBean.getProductPrice()));
                }
                if (AppUtils.notIsEmpty(o2OOrderMainBean.getPicUrl())) {
                    adapterData.put("picUrl", o2OOrderMainBean.getPicUrl());
                }
                mDatas.add(adapterData);
            }
            adapter.setmDatas(mDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like setAdapterType5, but priceLl comes from type, the btText key is set to empty, and the
     * price needs only to be non-empty instead of above zero.
     */
    public void setAdapterType6(boolean type, boolean boo) {
        try {
            ShopPendingPaymentModel.O2OOrderMainBean o2OOrderMainBean = dataO2O.getO2OOrderMain();
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("storeName", o2OOrderMainBean.getStoreName());
            map.put("storeLogo", o2OOrderMainBean.getStoreLogo());
            mDatas.add(map);

            for (ShopPendingPaymentModel.O2OOrderMainBean.DetailListBean bean : o2OOrderMainBean.getDetailList()) {
                Map<String, Object> adapterData = new HashMap<>();
                adapterData.put("type", 3);
                adapterData.put("btFlag", false);
                adapterData.put("btText", "");
                adapterData.put("priceLl", type);
                adapterData.put("pId", bean.getpId());
                adapterData.put("skuNo", bean.getSkuNo());
                adapterData.put("productType", bean.getProductType());
                if (AppUtils.notIsEmpty(bean.getProductName())) {
                    adapterData.put("productNAme", bean.getProductName());
                }
                if (AppUtils.notIsEmpty(o2OOrderMainBean.getProductPrice())) {
                    adapterData.put("productPrice", PriceUtil.toPriceFormat(o2OOrderMainBean.getProductPrice()));
                }
                if (AppUtils.notIsEmpty(o2OOrderMainBean.getPicUrl())) {
                    adapterData.put("picUrl", o2OOrderMainBean.getPicUrl());
                }
                mDatas.add(adapterData);
            }
            adapter.setmDatas(mDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * o2o获取商家待付款数据填充textView（）
     */
    public void startTimeForO2O(TextView mStatusRemindTv) {
        // Counts down from the device time to the O2O close time and always shows minutes and
        // seconds, even at zero. It schedules on mTimer directly, so after onDestroy the null
        // timer throws and the catch below drops the countdown.
        try {
            ShopPendingPaymentModel.O2OOrderMainBean o2OOrderMainBean = dataO2O.getO2OOrderMain();
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getOrderCloseTime())) {
                SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = formats.format(new Date(System.currentTimeMillis()));
                if (AppUtils.notIsEmpty(o2OOrderMainBean.getOrderCloseTime())) {
                    long[] times = DateUtils.dateDiff(time, o2OOrderMainBean.getOrderCloseTime(), "yyyy-MM-dd HH:mm:ss");
                    //创建定时器设置倒计时
                    LwlTimerTask timerTask = new LwlTimerTask();
                    timerTask.setRemainingTime(mStatusRemindTv, (Activity) mStatusRemindTv.getContext(), times[0], times[1], times[2], times[3], (day, hour, minute, second) -> mStatusRemindTv.setText(minute + "分" + second + "秒后未付款，订单自动取消"));
                    mTimer.schedule(timerTask, 0, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置待付款的数据到controller
     */

    public void setDataInfoToTvO2O(TextView mName, TextView mPhone,
                                   TextView mDate, TextView mNumber, TextView
                                         mNumberToPay, TextView mAlreadyPay, TextView mStatus, TextView mOrderNumber,
                                   TextView mOrderType, TextView mOrderRemark) {

        // Each view is filled only when its field is non-empty. mNumberToPay, mAlreadyPay and
        // mOrderNumber may also be null and are then skipped. Total price gets the "元" suffix and
        // paid price does not, and mOrderType receives the order time.
        try {
            ShopPendingPaymentModel.O2OOrderMainBean o2OOrderMainBean = dataO2O.getO2OOrderMain();
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getCustomerName())) {
                mName.setText(o2OOrderMainBean.getCustomerName());
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getMobile())) {
                mPhone.setText(o2OOrderMainBean.getMobile());
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getCheckTime())) {
                mDate.setText(o2OOrderMainBean.getCheckTime() + "");
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getTiYanYuan())) {
                mNumber.setText("体验员：" + o2OOrderMainBean.getTiYanYuan());
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getTotalPrice()) && AppUtils.notIsEmpty(mNumberToPay)) {
                mNumberToPay.setText(PriceUtil.toPriceFormat(o2OOrderMainBean.getTotalPrice()) + "元");
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getPayPrice()) && AppUtils.notIsEmpty(mAlreadyPay)) {
                mAlreadyPay.setText(PriceUtil.toPriceFormat(o2OOrderMainBean.getPayPrice() + ""));
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getSubStateName())) {
                mStatus.setText(o2OOrderMainBean.getSubStateName() + "");
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getOrderId()) && AppUtils.notIsEmpty(mOrderNumber)) {
                mOrderNumber.setText(o2OOrderMainBean.getOrderId());
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getOrderTime())) {
                mOrderType.setText("" + o2OOrderMainBean.getOrderTime());
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getOrderNote())) {
                mOrderRemark.setText("" + o2OOrderMainBean.getOrderNote());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * o2o的状态信息显示
     */
    public void setDataInfoToTvO2O2(TextView mCodeTv, ImageView mImgView, TextView mPayType,
                                    TextView mOrderPayTime, TextView mPhone,
                                    TextView mOrderNumber) {
        // A non-empty consumption code sets the label and a 288×288 QR bitmap built from it by
        // ZXingUtils. mPhone receives the paid price with "元".
        try {
            ShopPendingPaymentModel.O2OOrderMainBean o2OOrderMainBean = dataO2O.getO2OOrderMain();
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getCode())) {
                mCodeTv.setText("消费码：" + o2OOrderMainBean.getCode());
                mImgView.setImageBitmap(ZXingUtils.createQRImage(o2OOrderMainBean.getCode(), 288, 288));
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getPayTypeName())) {
                mPayType.setText("" + o2OOrderMainBean.getPayTypeName());
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getPayTime())) {
                mOrderPayTime.setText("" + o2OOrderMainBean.getPayTime());
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getPayPrice())) {
                mPhone.setText(PriceUtil.toPriceFormat(o2OOrderMainBean.getPayPrice()) + "元");
            }
            if (AppUtils.notIsEmpty(o2OOrderMainBean.getOrderId())) {
                mOrderNumber.setText(o2OOrderMainBean.getOrderId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 展示留资活动入驻人信息
     */

    public void sethdInfoData(TextView mNameTv, TextView mPhoneTv, TextView mAddressTv, TextView mBianHaoTv) {
        // Fills only the fields that are non-empty; a null data throws, and the exception is only
        // printed.
        try {
            if (AppUtils.notIsEmpty(data.getOrderMain())) {
                if (AppUtils.notIsEmpty(data.getOrderMain().getUserName())) {
                    mNameTv.setText(data.getOrderMain().getUserName());
                }
                if (AppUtils.notIsEmpty(data.getOrderMain().getUserMobile())) {
                    mPhoneTv.setText(data.getOrderMain().getUserMobile());
                }
                if (AppUtils.notIsEmpty(data.getOrderMain().getUserAddress())) {
                    mAddressTv.setText(data.getOrderMain().getUserAddress());
                }
                if (AppUtils.notIsEmpty(data.getOrderMain().getID())) {
                    mBianHaoTv.setText(data.getOrderMain().getID());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置留资活动二维码
     */
    public void setCodeErWeiMa(TextView mCodeTv, ImageView mImgView) {
        // Shows the activity code as text and as a 288×288 QR bitmap; nothing changes when the
        // code is empty.
        try {
            if (AppUtils.notIsEmpty(data.getOrderMain().getActivityCode())) {
                mCodeTv.setText("消费码：" + data.getOrderMain().getActivityCode());
                mImgView.setImageBitmap(ZXingUtils.createQRImage(data.getOrderMain().getActivityCode(), 288, 288));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置活动价格
     */

    public void sethdPrice(TextView mPriceNumberTv, TextView mPaymentTv) {
        // Product money is shown with a "元" suffix and pay money with a "¥" prefix, both formatted
        // by PriceUtil.
        try {
            mPriceNumberTv.setText(PriceUtil.toPriceFormat(data.getOrderMain().getProductMoney()) + "元");
            mPaymentTv.setText("¥" + PriceUtil.toPriceFormat(data.getOrderMain().getPayMoney()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 留资活动的地址展示
     */

    public void sethdAddress(TextView mTimeTv, TextView mAddressTv) {
        // Shows "start-end" and the activity address. The click listener reads data again when it
        // runs, so the address page opens with the model current at that moment.
        try {
            mTimeTv.setText(data.getOrderMain().getStartTime() + "-" + data.getOrderMain().getEndTime());
            mAddressTv.setText(data.getOrderMain().getActivityAddress());
            mAddressTv.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CommonAddressActivity.class);
                intent.putExtra("title", data.getOrderMain().getActivityAddress());
                intent.putExtra("latitude", data.getOrderMain().getActivityLat());
                intent.putExtra("longitude", data.getOrderMain().getActivityLng());
                mContext.startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 留资时间展示
     */

    public void setTimeAndMmber(TextView mOrderFail, TextView mOrderPhone) {
        // Shows the time range with padded dashes and always hides the phone view.
        try {
            mOrderFail.setText(data.getOrderMain().getStartTime() + "    -   " + data.getOrderMain().getEndTime());
            mOrderPhone.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置订单金额信息
     */

    public void setmProductMobile(TextView mCommodityPriceTv, TextView mCouponTv, TextView mPlatTv,
                                  TextView mFullTv, TextView mCustomTv, TextView mPaidTv) {
        // Fills the amount breakdown. The three discount views always get a leading "-", even for
        // a zero amount, while the paid view gets no "元" suffix. Product money is shown only when
        // non-empty.
        try {
            if (data.getOrderMain() != null) {

                ShopLogisticsOrderDetailsModel.OrderMainBean orderMain = data.getOrderMain();
                if (AppUtils.notIsEmpty(orderMain.getProductMoney())) {
                    mCommodityPriceTv.setText(PriceUtil.toPriceFormat(orderMain.getProductMoney()) + "元");
                }
                mCouponTv.setText("-" + PriceUtil.toPriceFormat(orderMain.getCouponFreeMoney()) + "元");
                mPlatTv.setText("-" + PriceUtil.toPriceFormat(orderMain.getPlatCouponFreeMoney()) + "元");
                mFullTv.setText("-" + PriceUtil.toPriceFormat(orderMain.getFullReduceFreeMoney()) + "元");
                mCustomTv.setText(PriceUtil.toPriceFormat(orderMain.getAffixation()) + "元");
                mPaidTv.setText(PriceUtil.toPriceFormat(orderMain.getPayMoney()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置上门服务人员信息，返回服务人员电话
     */

    public String setDoorInfo(TextView mTime, TextView mMemberTv) {
        // Returns the service person's mobile, or "" when any part such as the service personnel
        // object is missing. In that case the views filled before the failure keep their new text.
        try {
            mTime.setText(data.getOrderMain().getServicePersonnel().getTime());
            mMemberTv.setText("服务人员：" + data.getOrderMain().getServicePersonnel().getName() + "    " +
              "电话：" + data.getOrderMain().getServicePersonnel().getMobile() + "");
            return data.getOrderMain().getServicePersonnel().getMobile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 上门回收订单时间展示
     */
    public void setDoorInfoTime(TextView mTimeTv) {
        // Shows the receipt time.
        try {
            mTimeTv.setText(data.getOrderMain().getReceiptTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 配送方式以及发票
     */

    public void setDelivery(TextView mDeliveryTypeTv, TextView mInvoiceTiTv) {
        // Both views are cleared first, so no old text survives. The invoice view falls back to
        // the no-invoice text when there is no invoice or its title is empty.
        try {
            mDeliveryTypeTv.setText("");
            mInvoiceTiTv.setText("");
            if (data.getOrderMain() != null) {
                ShopLogisticsOrderDetailsModel.OrderMainBean orderMain = data.getOrderMain();
                if (AppUtils.notIsEmpty(orderMain.getShipTypeName())) {
                    mDeliveryTypeTv.setText(orderMain.getShipTypeName());
                }
                if (AppUtils.notIsEmpty(data.getInvoice())) {
                    if (AppUtils.notIsEmpty(data.getInvoice().getInvoiceTitle())) {
                        mInvoiceTiTv.setText(data.getInvoice().getInvoiceTitle());
                    } else {
                        mInvoiceTiTv.setText("不开发票");
                    }

                } else {
                    mInvoiceTiTv.setText("不开发票");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置商家订单的状态
     */

    public void setOrderDescStatus(TextView mState, TextView mNumberTv, TextView mOrderTimeTv,
                                   TextView mRemarkTv) {
        // The remark is reset to a single space and made non-editable and non-focusable before the
        // note is applied, so an order with no note shows " ".
        try {
            if (data.getOrderMain() != null) {
                ShopLogisticsOrderDetailsModel.OrderMainBean orderMain = data.getOrderMain();
                if (AppUtils.notIsEmpty(orderMain.getSubStateName())) {
                    mState.setText(orderMain.getSubStateName());
                }
                if (AppUtils.notIsEmpty(orderMain.getOrderId())) {
                    mNumberTv.setText(orderMain.getOrderId());
                }
                if (AppUtils.notIsEmpty(orderMain.getOrderTime())) {
                    mOrderTimeTv.setText(orderMain.getOrderTime());
                }
                mRemarkTv.setText(" ");
                mRemarkTv.setCursorVisible(false);
                mRemarkTv.setFocusable(false);
                //不可获得焦点
                mRemarkTv.setFocusableInTouchMode(false);
                if (AppUtils.notIsEmpty(orderMain.getNote())) {
                    mRemarkTv.setText(orderMain.getNote());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 上门回收待付款设置状态提醒
     */
    public void setRemindTime(TextView mRemindTv) {
        // Sub state "306" shows the order time. Any other sub state shows the receipt time, or
        // clears the view when that is empty.
        try {
            if (data.getOrderMain().getSubState().equals("306")) {
                mRemindTv.setText(data.getOrderMain().getOrderTime());
            } else {
                if (AppUtils.notIsEmpty(data.getOrderMain().getReceiptTime())) {
                    mRemindTv.setText(data.getOrderMain().getReceiptTime());
                } else {
                    mRemindTv.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置关闭原因
     */
    public void setCloseAfter(LinearLayout mStatusLL, TextView mStatusRemindTv) {
        // Close states "1", "2" and "3" each show the status row with their own text, and "2"
        // appends the close reason. Any other value sets the timeout text but leaves the row's
        // visibility as it was.
        try {
            if (data != null) {
                //查看是否关闭
                if (data.getOrderMain().getCloseState().equals("1")) {
                    mStatusLL.setVisibility(View.VISIBLE);
                    mStatusRemindTv.setText("订单超时未支付，已自动关闭");
                } else if (data.getOrderMain().getCloseState().equals("2")) {
                    mStatusLL.setVisibility(View.VISIBLE);
                    mStatusRemindTv.setText("订单已取消，取消原因：" + data.getOrderMain().getCloseReason());
                } else if (data.getOrderMain().getCloseState().equals("3")) {
                    mStatusLL.setVisibility(View.VISIBLE);
                    mStatusRemindTv.setText("审核不通过，已自动关闭");
                } else {
                    //防止垃圾state
                    mStatusRemindTv.setText("订单超时未支付，已自动关闭");
                }

            } else if (dataO2O != null) {
                if (dataO2O.getO2OOrderMain().getCloseState().equals("1")) {
                    mStatusLL.setVisibility(View.VISIBLE);
                    mStatusRemindTv.setText("订单超时未支付，已自动关闭");
                } else if (dataO2O.getO2OOrderMain().getCloseState().equals("2")) {
                    mStatusLL.setVisibility(View.VISIBLE);
                    mStatusRemindTv.setText("订单已取消，取消原因：" + dataO2O.getO2OOrderMain().
                      getCloseReason());
                } else if (dataO2O.getO2OOrderMain().getCloseState().equals("3")) {
                    mStatusLL.setVisibility(View.VISIBLE);
                    mStatusRemindTv.setText("审核不通过，已自动关闭");
                } else {
                    //防止垃圾state
                    mStatusRemindTv.setText("订单超时未支付，已自动关闭");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置商家支付方式
     */
    public void setOrderPay(TextView mType, TextView mPayTime, TextView mPayMoney) {
        // Pay type and pay time are set only when non-empty; pay money is always set, with "元".
        try {
            if (data.getOrderMain() != null) {
                ShopLogisticsOrderDetailsModel.OrderMainBean orderMain = data.getOrderMain();
                if (AppUtils.notIsEmpty(orderMain.getPayTypeName())) {
                    mType.setText(orderMain.getPayTypeName());
                }
                if (AppUtils.notIsEmpty(orderMain.getPayTime())) {
                    mPayTime.setText(orderMain.getPayTime());
                }
                mPayMoney.setText(PriceUtil.toPriceFormat(orderMain.getPayMoney()) + "元");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置审核不通过原因
     */
    public void setPassReason(TextView mTextView) {
        // The view is visible only with a non-empty no-pass note. An exception also hides it,
        // while a null order main leaves it unchanged.
        try {
            if (data.getOrderMain() != null) {
                if (AppUtils.notIsEmpty(data.getOrderMain().getNoPassNote())) {
                    mTextView.setText(data.getOrderMain().getNoPassNote());
                    mTextView.setVisibility(View.VISIBLE);
                } else {
                    mTextView.setVisibility(View.GONE);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            mTextView.setVisibility(View.GONE);
        }

    }

    /**
     * 设置付款金额
     */
    public void setOrderPayMoney(TextView mPriceTv) {
        // Reads payPrice as a String and shows it with "元" only when non-empty.
        try {
            if (data.getOrderMain() != null) {
                String payPrice = data.getOrderMain().getPayPrice();
                if (AppUtils.notIsEmpty(payPrice)) {
                    mPriceTv.setText(PriceUtil.toPriceFormat(payPrice) + "元");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * purge drops cancelled tasks, cancel stops every countdown, and nulling the field makes
     * scheduleCountdown skip any countdown thread that finishes later.
     */
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
    }

    public List<Map<String, Object>> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces only this field. The click handler and toOrderPushEvaluate read the new list, but
     * the adapter keeps the old one until a setAdapterType call hands it the new one.
     */
    public void setmDatas(List<Map<String, Object>> mDatas) {
        this.mDatas = mDatas;
    }

    public OrderGoodsInfoAdapter getAdapter() {
        return adapter;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Later intents and dialogs use the new context, while the adapter keeps the one given to the
     * constructor.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
