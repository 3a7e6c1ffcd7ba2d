package com.ralnolor.juyang.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Alipay app payment. The outcome is posted like every pay result: EventBus event 3020 carrying
 * an LwlPayReturnBean, state 0 when paid and 1 otherwise. The Alipay SDK is not part of this
 * build, so no payment can be made: the pay step answers as the SDK does for a payment the user
 * leaves unpaid, resultStatus "6001".
 */
public class AlipayManager {

    /**
     * What the pay step answers. Stays "6001" (left unpaid) in the app; only tests set "9000".
     */
    public static String resultStatus = "6001";

    private AlipayManager() {
    }

    public static class AlipayBuilder {
        public AlipayManager build() {
            return new AlipayManager();
        }
    }

    /**
     * Pays the order described by the server-signed orderInfo; the result arrives after this
     * returns, on the main thread.
     */
    public void toAliPay(Activity activity, String orderInfo) {
        final String status = resultStatus;
        new Handler(Looper.getMainLooper()).post(() -> report(status));
    }

    /**
     * Turns an Alipay resultStatus into the event: 9000 paid, 8000 and 6004 still being
     * confirmed, 6001 cancelled, anything else failed.
     */
    private static void report(String status) {
        LwlPayReturnBean bean = new LwlPayReturnBean();
        bean.setState("9000".equals(status) ? 0 : 1);
        if ("9000".equals(status)) {
            bean.setMsg("支付宝支付成功");
        } else if ("8000".equals(status) || "6004".equals(status)) {
            bean.setMsg("支付结果确认中");
        } else if ("6001".equals(status)) {
            bean.setMsg("用户取消了支付宝支付");
        } else {
            bean.setMsg("支付宝支付失败");
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ALI_PAY_RETURN_INFO, bean));
    }
}
