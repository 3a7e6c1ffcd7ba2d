package com.ralnolor.juyang.bean;

/**
 * Reply of app/order/addOrder: the envelope plus the order just created.
 */
public class CreateOrderBean extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements java.io.Serializable {
        public String orderId;
        public String orderNo;
        public String orderPrice;
    }
}
