package com.ralnolor.juyang.util;

import android.content.Context;

import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat app payment with the server-signed order fields. The request goes to the WeChat app
 * through the open SDK; when WeChat is missing or refuses the request, the failure is posted like
 * every pay result, as EventBus event 3019 carrying an LwlPayReturnBean with state 1.
 */
public class WXPayManager {
    private final WXPayBuilder b;

    private WXPayManager(WXPayBuilder builder) {
        b = builder;
    }

    /**
     * Sends the pay request as signed by the server, without signing anything here.
     */
    public void toWXPayNotSign(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(b.appId);
        PayReq req = new PayReq();
        req.appId = b.appId;
        req.partnerId = b.partnerId;
        req.prepayId = b.prepayId;
        req.packageValue = b.packageValue;
        req.nonceStr = b.nonceStr;
        req.timeStamp = b.timeStamp;
        req.sign = b.sign;
        String error = !api.isWXAppInstalled() ? "未安装微信，无法支付" : api.sendReq(req) ? null : "微信支付失败";
        if (error != null) {
            LwlPayReturnBean bean = new LwlPayReturnBean();
            bean.setState(1);
            bean.setMsg(error);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.WX_PAY_RETURN_INFO, bean));
        }
    }

    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WXPayManager build() {
            return new WXPayManager(this);
        }
    }
}
