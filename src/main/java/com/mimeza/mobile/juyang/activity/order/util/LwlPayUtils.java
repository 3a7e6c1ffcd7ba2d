/*
 * Starts an in-app payment for an order through one of three channels. Each postRequest method
 * shows the activity's loading dialog, sends the session values and order id to its own server
 * endpoint, and tags the call with a request code. The shared handler hides the dialog and posts a
 * PAY_START_UP event. It then routes by code: the signed string goes to the Alipay client, parsed
 * WeChat parameters go to WXPayManager, or a transaction number opens LwlLyPayActivity. Failed
 * requests, non-zero return codes and parse errors end as toasts.
 */
package com.mimeza.mobile.juyang.activity.order.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralnolor.juyang.util.AlipayManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.ralnolor.juyang.util.WXPayManager;
import com.mimeza.mobile.juyang.activity.order.activity.LwlLyPayActivity;
import com.mimeza.mobile.juyang.activity.order.data.LwlApiPayBean;
import com.mimeza.mobile.juyang.activity.order.data.LwlLYPayBean;
import com.mimeza.mobile.juyang.activity.order.data.LwlLYReturnBean;
import com.mimeza.mobile.juyang.activity.order.data.WXPayInfoBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LwlPayUtils {


    /**
     * One handler serves all three requests. message.what carries the code given to
     * postSuccessRequest (333 Alipay, 334 WeChat, 335 union pay), and arg1 of -1 marks a failed
     * request whose obj is the error text.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener(){
        @Override
        public void dispatchMessage(HandlerMessage message) {
            // The event goes out before any outcome check, so listeners hear of every reply,
            // success or failure.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.PAY_START_UP));
            if(dialog!=null)
                dialog.dismiss();
            if (message.arg1 == -1) {
                ToastManager.show((String) message.obj);
            } else {
                switch (message.what) {
                    case 333:
                        try {
                            LwlApiPayBean lwlApiPayBean = (LwlApiPayBean) message.obj;
                            String signInfo = lwlApiPayBean.getSignInfo();
                            // Alipay needs both a "0" return code and a non-empty sign string, and
                            // the string is handed to the Alipay SDK unchanged.
                            if(lwlApiPayBean.getReturn_code().equals("0")&&AppUtils.notIsEmpty(signInfo)){
                                toZfb(signInfo);
                            }else{
                                ToastManager.show(lwlApiPayBean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 334:
                        try {
                            LwlApiPayBean lwlApiPayBean = (LwlApiPayBean) message.obj;
                            if(TextUtils.equals(lwlApiPayBean.getReturn_code(),"0")){
                                // For WeChat the sign info is itself a JSON string that Gson turns
                                // into the payment fields. A parse error or a missing field ends
                                // in the catch below with the generic error toast.
                                WXPayInfoBean wxPayInfoBean = new Gson().fromJson(lwlApiPayBean.getSignInfo(), WXPayInfoBean.class);
                                toWx(wxPayInfoBean);
                            }else{
                                ToastManager.show(lwlApiPayBean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 335:
                        try {
                            LwlLYPayBean lwlLYPayBean = (LwlLYPayBean) message.obj;
                            if(TextUtils.equals(lwlLYPayBean.getReturn_code(),"0")){
                                // The union-pay reply also nests a JSON string. Only the tn of its
                                // appPayRequest is forwarded, as the "tn" extra of the payment
                                // screen.
                                LwlLYReturnBean lwlLwlLYReturnBean = new Gson().fromJson(lwlLYPayBean.getSignInfo(), LwlLYReturnBean.class);
                                //银联支付
                                Intent intent = new Intent(activity,LwlLyPayActivity.class);
                                intent.putExtra("tn",lwlLwlLYReturnBean.getAppPayRequest().getTn());
                                activity.startActivity(intent);
                            }else{
                                ToastManager.show(lwlLYPayBean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }
                        break;
                }
            }
        }
    });

    /**
     * The activity given to the constructor is used to launch the Alipay, WeChat and union-pay
     * flows.
     */
    private Activity activity;

    public LwlPayUtils(Activity act){
        this.activity = act;
        // Only a BaseActivity supplies a loading dialog. Otherwise dialog stays null, and every
        // show and dismiss checks for that.
        if(act instanceof BaseActivity){
            dialog = ((BaseActivity)act).getDialog();
        }
    }
    DialogEmptyUtils dialog;
    //支付宝
    public void postRequestZFB(String payOrderId){
        if(dialog!=null)
            dialog.show();
        // All three requests send the same token, session, customer and order values. The
        // union-pay request adds umPayType as well.
        HashMap<String,Object> map=new HashMap<String,Object>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId",ApiDataConstant.SESSIONID);
        map.put("customerUuid",ApiDataConstant.CUSTOMERUUID);
        map.put("payOrderId",payOrderId);
        // The reply class and code 333 decide how the handler parses and routes this result.
        mLwlApiReqeust.postSuccessRequest(LwlApiPayBean.class,"getAlipayApp",map,333);
    }
    //微信
    public void postRequestWX(String payOrderId) {
        if(dialog!=null)
            dialog.show();
        HashMap<String,Object> map=new HashMap<String,Object>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId",ApiDataConstant.SESSIONID);
        map.put("customerUuid",ApiDataConstant.CUSTOMERUUID);
        map.put("payOrderId",payOrderId);
        // Code 334 sends the WeChat reply to the branch that parses the sign info as JSON.
        mLwlApiReqeust.postSuccessRequest(LwlApiPayBean.class,"getWeixinAppPay",map,334);
    }
    //银联
    public void postRequestYL(String payOrderId){
        if(dialog!=null)
            dialog.show();
        HashMap<String,Object> map=new HashMap<String,Object>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId",ApiDataConstant.SESSIONID);
        map.put("customerUuid",ApiDataConstant.CUSTOMERUUID);
        map.put("payOrderId",payOrderId);
        map.put("umPayType","3");
        // The reply is parsed as LwlLYPayBean rather than LwlApiPayBean, and code 335 routes it to
        // the union-pay branch.
        mLwlApiReqeust.postSuccessRequest(LwlLYPayBean.class,"getChinaUmAppPay",map,335);
    }
    //微信支付
    private void toWx(WXPayInfoBean wxPayInfoBean) {
        // Each field the server returned is copied into the builder as is, and the payment is
        // launched from the stored activity.
        WXPayManager.WXPayBuilder builder = new WXPayManager.WXPayBuilder();
        builder.setAppId(wxPayInfoBean.getAppid()).setPartnerId(wxPayInfoBean.getPartnerid()).setPrepayId(wxPayInfoBean.getPrepayid())
                .setPackageValue(wxPayInfoBean.getPackageX()).setNonceStr(wxPayInfoBean.getNoncestr()).setTimeStamp(wxPayInfoBean.getTimestamp())
                .setSign(wxPayInfoBean.getSign()).build().toWXPayNotSign(activity);
    }

    private void toZfb(String signInfo) {
        //1、支付宝支付
        AlipayManager manager = new AlipayManager.AlipayBuilder().build();
            manager.toAliPay(activity, signInfo);//参数1：activity，参数2：服务器返回参数
    }

}
