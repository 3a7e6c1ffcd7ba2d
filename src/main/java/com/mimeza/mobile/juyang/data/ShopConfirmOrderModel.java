package com.mimeza.mobile.juyang.data;

/**
 * Reply of saveOrder: the new order and the id to pay it with. needPay is "true" when payment is
 * still due.
 */
public class ShopConfirmOrderModel {
    private String return_code;
    private String message;
    private String orderId;
    private String payOrderId;
    private String needPay;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getNeedPay() {
        return needPay;
    }
}
