/*
 * Holds the coupon page reply as Gson reads it. Unlike the footprint and limited-time replies, its
 * page count is an int, not a string.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getCouponList: one page of the customer's coupons.
 */
public class MyInvoiceListBean {

    private String message;
    private String return_code;
    /**
     * An int, so a missing key reads as 0 and a non-integral number in the JSON fails the parse.
     */
    private int totalPage;
    private List<CouponsBean> coupons;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    /**
     * One coupon. issueType "1" is a store coupon (see storeName/storeUuid), others platform
     * coupons; minConsumeMoney 0 means no threshold. Times are "yyyy-MM-dd...".
     */
    public static class CouponsBean {
        /**
         * Both amounts are doubles; for example, money 10 with minConsumeMoney 100 is 10 off a
         * spend of at least 100.
         */
        private double money;
        private double minConsumeMoney;
        private String couponTypeName;
        private String issueType;
        private String storeUuid;
        private String storeName;
        /**
         * The first ten characters of beginTime and endTime give the day part.
         */
        private String beginTime;
        private String endTime;

        public double getMoney() {
            return money;
        }

        public double getMinConsumeMoney() {
            return minConsumeMoney;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public String getIssueType() {
            return issueType;
        }

        public String getStoreUuid() {
            return storeUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
