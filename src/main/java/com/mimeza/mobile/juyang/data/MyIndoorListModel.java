/*
 * Carries one page of consumption codes, with return_code and message for the outcome and
 * totalPage for paging. Each CouponCodeListBean pairs a code number with its product, store and
 * paid price.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * One page of the customer's in-store consumption codes.
 */
public class MyIndoorListModel {
    private String return_code;
    private String message;
    /**
     * An absent totalPage reads as 0, the same as a real count of zero.
     */
    private int totalPage;
    private List<CouponCodeListBean> couponCodeList;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<CouponCodeListBean> getCouponCodeList() {
        return couponCodeList;
    }

    public static class CouponCodeListBean {
        private String codeNo;
        private String productName;
        private String imageUrl;
        private String storeName;
        private String storeLogo;
        /**
         * payPrice is a double, so sums can show binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Format it before display.
         */
        private double payPrice;
        /**
         * effEndTime stays as the server's text; nothing here parses it into a date.
         */
        private String effEndTime;

        public String getCodeNo() {
            return codeNo;
        }

        public String getProductName() {
            return productName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public String getEffEndTime() {
            return effEndTime;
        }
    }
}
