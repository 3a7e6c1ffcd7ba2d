package com.mimeza.mobile.juyang.activity.order.data;

/**
 * Reply of getAlipayApp and getWeixinAppPay; signInfo is the order string for the pay SDK (JSON for
 * WeChat).
 */
public class LwlApiPayBean {
    private String return_code;
    private String message;
    private String signInfo;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public String getSignInfo() {
        return signInfo;
    }
}
