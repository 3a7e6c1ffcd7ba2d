/*
 * Holds one page of commission rows together with the return code and the page count. Each row has
 * the product's name, image and price, the commission amount, its rate and a state code.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getCustomerCommissionIncomeList: one page of commission rows.
 */
public class GetCustomerCommissionIncomeListModel {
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
     * Commission earned on one product. commissionRate is a percent value; state "01" means
     * settled.
     */
    public static class DataBean {
        private String productName;
        private String productImageUrl;
        private double productPrice;
        private double commissionMoney;
        /**
         * The rate is a String, so a caller must parse it and divide by 100; for a product price
         * of 200 and a rate of "5", 200 × 5 / 100 = 10. commissionMoney is a separate field, not
         * computed here.
         */
        private String commissionRate;
        private String state;

        public String getProductName() {
            return productName;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public double getCommissionMoney() {
            return commissionMoney;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getState() {
            return state;
        }
    }
}
