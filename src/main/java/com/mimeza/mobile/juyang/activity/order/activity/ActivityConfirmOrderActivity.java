/*
 * Confirm-order screen for signing up to an event. onCreate reads a type and a skuNo from the
 * intent and sends a fastbuy request for one unit; the shared handler then fills the goods list,
 * event time and address, and either enables or greys out the two submit buttons. Submitting
 * checks the name, phone, address and ID card, records tracking events, and posts a saveOrder JSON
 * built from the fastbuy result data1. data1, mDatas and buriedPointBeanlist are shared between
 * the fastbuy reply and submission, so a submit does nothing until a fastbuy reply has set data1.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.IdCardUtil;
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityConfirmOrderActivity extends BaseActivity{

    TextView mTitle;

    TextView confirmOrderBottomPrice;
    TextView confirmOrderBottomPriceSymbol;
    TextView confirmOrderBt;
    LinearLayout mConfirmOrderBottomLl;
    FrameLayout mActivityConfirmOrderBtFl;

    private Context mContext;

    EditText activityConfirmOrderInfoName;
    EditText activityConfirmOrderInfoPhone;
    EditText activityConfirmOrderInfoAddress;
    EditText activityConfirmOrderInfoIdNumber;

    RecyclerView mOrderGoodsInfoRecyclerview;
    Button activityConfirmOrderBt;

    /**
     * These request codes are passed to mLwlApiReqeust and come back as msg.what, so the handler
     * can tell a fastbuy reply from a saveOrder reply.
     */
    private final int FASTBUY = 2;
    private final int SAVEORDER = 3;
    /**
     * Stays -1 when the intent has no type extra; the switch in onCreate then leaves both bottom
     * bars as the layout defines them.
     */
    private int type = -1;
    private List<Map<String, Object>> mDatas;
    private OrderGoodsInfoAdapter adapter;
    private String price = "";
    private String payType = "0";

    private ShowConfirmOrderModel data1;    //产品网络数据解析
    /**
     * Sent as the skuNo of the fastbuy request; the intent value replaces it, and getStringExtra
     * gives null when the extra is absent.
     */
    private String skuNo = "";

    LinearLayout activityTimeOpenLl;

    LinearLayout linContent;

    TextView pendingPaymentEventTime;
    TextView pendingPaymentEventAddress;
    LinearLayout timeOrderDescBottomLl;
    TextView timePendingDeliverGoodsOrderNo;
    TextView timePendingDeliverGoodsCopy;
    EditText activityConfirmOrderInfoRemarks;
    LinearLayout mActivityConfirmOrderPeopleInfoLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_confirm_order);
        ButterKnife.bind(this);
        mContext = this;
        //沉浸式状态栏
        StatusBarUtil.setColor(this, 0,0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("确认订单");
        if (getIntent() != null) {
            type  = getIntent().getIntExtra("type",-1);
            skuNo = getIntent().getStringExtra("skuNo");
        }
        // Type 1 shows the bottom bar with the price and the sign-up button. Type 2 sets price to
        // the free label and shows the standalone button instead. Any other value leaves
        // visibility unchanged.
        switch (type) {
            case 1:
                mActivityConfirmOrderBtFl.setVisibility(View.GONE);
                mConfirmOrderBottomLl.setVisibility(View.VISIBLE);
                confirmOrderBt.setText("立即报名");
                break;

            case 2:
                price = "免费";
                mActivityConfirmOrderBtFl.setVisibility(View.VISIBLE);
                mConfirmOrderBottomLl.setVisibility(View.GONE);
                break;
        }
        // mDatas is created before loadFastbuy because the reply handler appends rows to it and
        // passes it to the adapter.
        mDatas = new ArrayList<>();
        loadFastbuy();
        adapter = new OrderGoodsInfoAdapter(mContext, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {

                }
            }
        });

        // Turning nested scrolling off leaves scrolling to the parent view rather than to the
        // list.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mOrderGoodsInfoRecyclerview.setAdapter(adapter);

    }

    /**
     * Appends a type-1 row with flag false and a type-3 row that carries price, using the same
     * keys the fastbuy handler uses for store and goods rows.
     */
    private void initDatas(){
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("flag", false);
        mDatas.add(map);
        map = new HashMap<>();
        map.put("type", 3);
        map.put("price", price);
        mDatas.add(map);
    }

    /**
     * Both submit button ids lead to loadOrder whatever the type is; the back id only finishes the
     * screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_confirm_order_bt:
            case R.id.confirm_order_bt:
                if (type == 2) {
                    loadOrder();
                } else {
                    //提交报名类型
                    loadOrder();
                }
                break;

        }
    }

    /**
     * 提交订单
     */
    private void loadOrder() {
        // Until a fastbuy reply has set data1 there are no cart entries to build from, so the
        // click is ignored without a message.
        if(data1 == null){
            return;
        }
        // Checks run in this order and stop at the first failure with a toast: name present, phone
        // present, phone format, address present, ID number present, ID number valid.
        if (activityConfirmOrderInfoName.getText().toString().length() == 0) {
            ToastManager.show("请输入客户名");
            return;
        }

        if (activityConfirmOrderInfoPhone.getText().toString().length() == 0) {
            ToastManager.show("请输入手机号码");
            return;
        }

        //手机格式判断
        if (!LwlInputUtils.isPhoneNumber(activityConfirmOrderInfoPhone.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码");
            return;
        }

        if (activityConfirmOrderInfoAddress.getText().toString().length() == 0) {
            ToastManager.show("请输入住址");
            return;
        }
        if (activityConfirmOrderInfoIdNumber.getText().toString().length() == 0) {
            ToastManager.show("请输入身份证号码");
            return;
        }

        if(!IdCardUtil.isValidatedAllIdcard(activityConfirmOrderInfoIdNumber.getText().toString())){
            ToastManager.show("请输入正确的身份证号");
            return;
        }
        // Any JSON or model exception in this block ends with the retry toast and no request.
        // showDialog runs only after the JSON is complete, so a failure here never leaves the
        // dialog open.
        try {
            try {
                // Sends the events collected from the fastbuy reply first; if that fails the error
                // is only logged and submission goes on.
                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBeanlist);
            } catch (Exception e) {
                LwlLogUtils.e(e);
            }
            JSONObject mJsonObjects = new JSONObject();
            mJsonObjects.put("token", ApiDataConstant.TOKEN);
            mJsonObjects.put("sessionId", ApiDataConstant.SESSIONID);
            mJsonObjects.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            // distributionUuid is added only when it is not empty.
            if(AppUtils.notIsEmpty(GlobalApplication.distributionUuid)){
                mJsonObjects.put("distributionUuid", GlobalApplication.distributionUuid);
            }
            mJsonObjects.put("userName", activityConfirmOrderInfoName.getText().toString());
            mJsonObjects.put("userPhone", activityConfirmOrderInfoPhone.getText().toString().trim());
            mJsonObjects.put("address", activityConfirmOrderInfoAddress.getText().toString().trim());
            mJsonObjects.put("ID", activityConfirmOrderInfoIdNumber.getText().toString().trim());
            mJsonObjects.put("fastBuyFlag", "1");
            //报名详情list
            JSONArray mArrayInCc = new JSONArray();
            //组装细丝活动埋点商品信息
            ArrayList<BuriedPointBean> buriedPointList = new ArrayList<>();
            //购物车列表
            for (ShowConfirmOrderModel.CartManagerListBean cartManagerListBean : data1.getCartManagerList()) {
                // Builds one JSON object per store entry; the same remarks text is copied into
                // every store's storeNote.
                JSONObject obj = new JSONObject();
                obj.put("storeUuid",cartManagerListBean.getStoreUuid());
                obj.put("storeNote", activityConfirmOrderInfoRemarks.getText().toString().trim());
                // Concatenating with an empty string sends affix, totalMoney and payMoney as
                // strings, while the detail fields below keep their getter types.
                obj.put("affix",""+cartManagerListBean.getAffix());
                if(AppUtils.notIsEmpty(cartManagerListBean.getNowPromotionUuid())){
                    obj.put("nowPromotionUuid",cartManagerListBean.getNowPromotionUuid());
                }
                obj.put("totalMoney",""+cartManagerListBean.getTotalMoney());
                obj.put("payMoney",""+cartManagerListBean.getPayMoney());

                //购物车详情
                JSONArray mArray = new JSONArray();
                //单品埋点信息
                for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean cartManagerDetailListBean : cartManagerListBean.getCartManagerDetailList()) {
                    // Each detail line becomes one cart entry and one consume tracking event, with
                    // nowPrice as the amount and buyNum as the count.
                    JSONObject obj2 = new JSONObject();
                    obj2.put("cartManagerUuid",cartManagerDetailListBean.getCartManagerUuid());
                    //商品Uuid
                    obj2.put("productUuid",cartManagerDetailListBean.getProductUuid());
                    //产品skuNo
                    obj2.put("skuNo",cartManagerDetailListBean.getSkuNo());
                    //购买数量
                    obj2.put("buyNum",cartManagerDetailListBean.getBuyNum());
                    //总货值
                    obj2.put("totalPrice",cartManagerDetailListBean.getTotalPrice());
                    //单价
                    obj2.put("nowPrice",cartManagerDetailListBean.getNowPrice());
                    mArray.put(obj2);
                    // Unlike the events built from the fastbuy reply, these use productUuid and
                    // nowPrice rather than pId and basePrice.
                    BuriedPointBean bean2 = new BuriedPointBean.Builder()
                            .action("consume").obj_type("item").act_obj(cartManagerDetailListBean.getProductUuid())
                            .bhv_amt("" + cartManagerDetailListBean.getNowPrice()).bhv_cnt("" + cartManagerDetailListBean.getBuyNum()).build();
                    buriedPointList.add(bean2);
                }
                obj.put("cartManagerDetailList", mArray);
                mArrayInCc.put(obj);
            }

            //提交埋点请求
            try {
                // A failure here is only logged, so the order request is still sent.
                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointList);
            } catch (Exception e) {
                LwlLogUtils.e(e);
            }

            mJsonObjects.put("cartManagerList", mArrayInCc);
            // The outer object names the server operation in opeType and carries the payload under
            // map, giving {"opeType":"saveOrder","map":{...,"cartManagerList":[...]}}.
            JSONObject mJsonObject = new JSONObject();
            mJsonObject.put("opeType", "saveOrder");
            mJsonObject.put("map", mJsonObjects);

            showDialog();
            // The reply reaches the handler with msg.what equal to SAVEORDER.
            mLwlApiReqeust.postSuccessRequestFormJson(ShopConfirmOrderModel.class, mJsonObject.toString(), SAVEORDER);
        } catch (Exception e) {
            e.printStackTrace();
            ToastManager.show("提交失败，请重试");
        }
    }

    /**
     * 立即下单
     */
    private void loadFastbuy() {
        // The handler dismisses this dialog first, whether the reply is an error or a success.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("skuNo", skuNo);
        // Always asks for exactly one unit of skuNo.
        map.put("number", "1");//产品数量
        // The reply comes back with msg.what set to FASTBUY and a ShowConfirmOrderModel in
        // msg.obj.
        mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastbuy", map, FASTBUY);
    }

    /**
     * Shared callback for both requests. It treats arg1 == -1 as an error with a message string in
     * msg.obj, and otherwise casts msg.obj according to msg.what. As a field initializer it exists
     * before onCreate calls loadFastbuy.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            //异常code
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
                // An error on fastbuy disables and greys both submit buttons. An error on
                // saveOrder only shows the toast, so the buttons stay usable for another try.
                if(msg.what == FASTBUY){
                    confirmOrderBt.setClickable(false);
                    confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                    activityConfirmOrderBt.setClickable(false);
                    activityConfirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                }
            } else {
                switch (msg.what){
                    case FASTBUY:
                        // The content becomes visible for any non-error fastbuy reply, even one
                        // whose return code is not 0.
                        linContent.setVisibility(View.VISIBLE);
                        try {
                            data1 = (ShowConfirmOrderModel) msg.obj;
                            // Return code "0" enables both buttons; any other code shows the
                            // server message and closes the screen. A null return code throws here
                            // and goes to the catch, which greys the buttons.
                            if(data1.getReturn_code().equals("0")){
                                confirmOrderBt.setClickable(true);
                                confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_orange);
                                activityConfirmOrderBt.setClickable(true);
                                activityConfirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_orange);
                                //显示详情
                                if(data1.getCartManagerList() == null || data1.getCartManagerList().size() == 0){
                                    return;
                                }
                                // The events are rebuilt from this reply; loadOrder sends them
                                // before the saveOrder request.
                                buriedPointBeanlist.clear();
                                for (ShowConfirmOrderModel.CartManagerListBean cartManagerListBean : data1.getCartManagerList()) {
                                    //商店信息
                                    Map<String, Object> map = new HashMap<>();
                                    // Each store adds a type-1 header row with flag false,
                                    // followed by one type-3 row for each of its detail lines.
                                    map.put("type", 1);
                                    map.put("flag", false);
                                    if(AppUtils.notIsEmpty(cartManagerListBean.getStoreName())){
                                        map.put("storeName", cartManagerListBean.getStoreName());
                                    }
                                    if(AppUtils.notIsEmpty(cartManagerListBean.getStoreLogo())){
                                        map.put("storeLogo", cartManagerListBean.getStoreLogo());
                                    }
                                    mDatas.add(map);

                                    // A store with no detail lines keeps only its header row, and
                                    // setmDatas is not called for it.
                                    if (cartManagerListBean.getCartManagerDetailList() == null || cartManagerListBean.getCartManagerDetailList().size() == 0) {

                                    } else {
                                        //商品信息
                                        for (ShowConfirmOrderModel.CartManagerListBean.CartManagerDetailListBean cartManagerDetailListBean : cartManagerListBean.getCartManagerDetailList()) {
                                            try {
                                                // If building one event fails, the error is printed
                                                // and the goods row below is still added.
                                                BuriedPointBean bean = new BuriedPointBean.Builder()
                                                        .action("consume").obj_type("item")
                                                        .act_obj(cartManagerDetailListBean.getpId())
                                                        .bhv_amt("" + cartManagerDetailListBean.getBasePrice())
                                                        .bhv_cnt("" + cartManagerDetailListBean.getBuyNum())
                                                        .build();
                                                buriedPointBeanlist.add(bean);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                            //商品信息
                                            map = new HashMap<>();
                                            map.put("type", 3);
                                            if(AppUtils.notIsEmpty(cartManagerDetailListBean.getProductName())){
                                                map.put("productNAme", cartManagerDetailListBean.getProductName());
                                            }
                                            if(AppUtils.notIsEmpty(cartManagerDetailListBean.getProductImg())){
                                                map.put("picUrl", cartManagerDetailListBean.getProductImg());
                                            }
                                            // Every goods row gets priceLl set to the string
                                            // "true".
                                            map.put("priceLl", "true");
                                            // A base price of 0 shows the free label and any other
                                            // value goes through PriceUtil.toPriceFormat; when
                                            // AppUtils.notIsEmpty is false, no price key is added.
                                            if(AppUtils.notIsEmpty(cartManagerDetailListBean.getBasePrice())){
                                                if(cartManagerDetailListBean.getBasePrice() == 0){
                                                    map.put("price", "免费");
                                                }else{
                                                    map.put("price", PriceUtil.toPriceFormat(cartManagerDetailListBean.getBasePrice()));
                                                }

                                            }
                                            mDatas.add(map);

                                            //显示进场时间
                                            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            SimpleDateFormat format2=new SimpleDateFormat("yyyy/MM/dd HH:mm");
                                            String start = format2.format(format.parse(cartManagerDetailListBean.getStartTime()));
                                            String end = format2.format(format.parse(cartManagerDetailListBean.getEndTime()));
                                            String start1 = start.split(" ")[0];
                                            String end1 = end.split(" ")[0];
                                            String h_m = end.split(" ")[1];
                                            String end2Y = end1.split("/")[0];
                                            String start2Y = start1.split("/")[0];
                                            String result = "";
                                            // When the start and end years match, the end loses
                                            // its year and the result reads full start, then "-",
                                            // then end month/day and end HH:mm. Otherwise both
                                            // full values are joined with "-".
                                            if(start2Y.equals(end2Y) ){
                                                String end2YYYY = end1.split("/")[1];
                                                String end2YMM = end1.split("/")[2];
                                                result = start+"-"+end2YYYY+"/"+end2YMM+" "+h_m;
                                            } else {
                                                result = start+"-"+end;
                                            }
                                            // The time and address labels are written for every
                                            // detail line, so the last line processed stays on
                                            // screen.
                                            pendingPaymentEventTime.setText(result);
                                            pendingPaymentEventAddress.setText(cartManagerDetailListBean.getActivityAddress());

                                        }
                                        // Hands the whole accumulated mDatas to the adapter after
                                        // each store that has detail lines.
                                        adapter.setmDatas(mDatas);
                                    }
                                }
                                // The total is shown only when it is not empty, and the currency
                                // symbol view appears with it.
                                if(AppUtils.notIsEmpty(data1.getOrderTotalMoney())){
                                    confirmOrderBottomPrice.setText(PriceUtil.toPriceFormat(data1.getOrderTotalMoney()));
                                    confirmOrderBottomPriceSymbol.setVisibility(View.VISIBLE);
                                }

                            }
                            else {
                                ToastManager.show(data1.getMessage());
                                finish();
                            }

                        } catch (Exception e) {
                            LwlLogUtils.e(e);
                            confirmOrderBt.setClickable(false);
                            confirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                            activityConfirmOrderBt.setClickable(false);
                            activityConfirmOrderBt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                        }
                        break;

                    case SAVEORDER:
                        // On return code "0", the returned orderId and the code "06" go to
                        // StatusResultActivity.launchSubmit and this screen closes. Otherwise the
                        // server message is shown and the form stays open for another attempt.
                        ShopConfirmOrderModel modelSaveOrder = (ShopConfirmOrderModel) msg.obj;
                        if(modelSaveOrder.getReturn_code().equals("0")){
                            StatusResultActivity.launchSubmit(context, modelSaveOrder.getOrderId(), "06");
                            finish();
                        }
                        else{
                            ToastManager.show(modelSaveOrder.getMessage());
                        }
                        break;
                }
            }
        }
    });

    //组装细丝活动埋点商品信息
    ArrayList<BuriedPointBean> buriedPointBeanlist = new ArrayList<>();
}
