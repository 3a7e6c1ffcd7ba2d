package com.mimeza.mobile.juyang.activity.order.data;

/**
 * Reply of getChinaUmAppPay; signInfo is the JSON read into LwlLYReturnBean.
 */
public class LwlLYPayBean {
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
