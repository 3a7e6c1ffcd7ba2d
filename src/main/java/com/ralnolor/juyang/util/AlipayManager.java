package com.ralnolor.juyang.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Alipay app payment. The outcome is posted like every pay result: EventBus event 3020 carrying
 * an LwlPayReturnBean, state 0 when paid and 1 otherwise.
 */
public class AlipayManager {

    private AlipayManager() {
    }

    public static class AlipayBuilder {
        public AlipayManager build() {
            return new AlipayManager();
        }
    }

    /**
     * Pays the order described by the server-signed orderInfo through the Alipay SDK, which blocks
     * until the user is done, so on its own thread; the result arrives on the main thread.
     */
    public void toAliPay(Activity activity, String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            new Handler(Looper.getMainLooper()).post(() -> report(status));
        }).start();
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
