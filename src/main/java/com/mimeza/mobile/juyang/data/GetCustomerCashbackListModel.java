/*
 * Holds one page of a paged reply: the return code, the page count, and that page's rows. Each row
 * has an order id, an amount, a creation time and a state code.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getCustomerCashbackList: one page of order cashback rows.
 */
public class GetCustomerCashbackListModel {
    private String message;
    private String return_code;
    /**
     * totalPage defaults to 0 when unset; a pager that compares its page number against this value
     * would then see no further pages.
     */
    private int totalPage;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One cashback. state "01" means paid out.
     */
    public static class DataBean {
        private String orderId;
        private double incomeMoney;
        private String createTime;
        private String state;

        public String getOrderId() {
            return orderId;
        }

        public double getIncomeMoney() {
            return incomeMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getState() {
            return state;
        }
    }
}
