/*
 * Holds one page of withdrawal rows along with the return code and the page count. Each row has a
 * withdrawal number, an amount, an apply time and a state code.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getCustomerWithdrawList: one page of withdrawal rows.
 */
public class GetCustomerWithdrawListModel {
    private String message;
    private String return_code;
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
     * One withdrawal. state "01" means done.
     */
    public static class DataBean {
        private String withdrawNo;
        /**
         * The amount is a double, so show it rounded, for example to two decimals.
         */
        private double withdrawMoney;
        private String applyTime;
        private String state;

        public String getWithdrawNo() {
            return withdrawNo;
        }

        public double getWithdrawMoney() {
            return withdrawMoney;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getState() {
            return state;
        }
    }
}
