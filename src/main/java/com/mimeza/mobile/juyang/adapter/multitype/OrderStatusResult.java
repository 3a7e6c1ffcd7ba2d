/*
 * Value object for one order status row. The binder reads type to pick one of four result presets,
 * and uses price in the paid and due texts.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

public class OrderStatusResult {
    public int type;
    public String orderId;
    public String price;
    public String productType;

    public OrderStatusResult(int type, String orderId, String price, String productType) {
        this.type = type;
        this.orderId = orderId;
        this.price = price;
        this.productType = productType;
    }
}
