package com.mimeza.mobile.juyang.activity.order.data;

/**
 * UnionPay order; tn is the transaction number the UnionPay screen starts with.
 */
public class LwlLYReturnBean {
    private AppPayRequestBean appPayRequest;

    public AppPayRequestBean getAppPayRequest() {
        return appPayRequest;
    }

    public static class AppPayRequestBean {
        private String tn;

        public String getTn() {
            return tn;
        }
    }
}
