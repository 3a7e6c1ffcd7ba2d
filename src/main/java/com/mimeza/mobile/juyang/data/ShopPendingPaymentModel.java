/*
 * Models an in-store order reply: a status code and one order bean holding states, times, a code,
 * store and customer data, prices, a count and product rows. Every type is read-only through
 * getters, so unassigned fields stay null, 0.0, 0 or false. Callers go through getO2OOrderMain()
 * and must null-check it, and then its detail list, before reading rows.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getO2OOrderDetail: an in-store order.
 */
public class ShopPendingPaymentModel {
    private String return_code;
    /**
     * Null unless assigned, and in that case any further getter call on the result throws
     * NullPointerException.
     */
    private O2OOrderMainBean O2OOrderMain;

    public String getReturn_code() {
        return return_code;
    }

    public O2OOrderMainBean getO2OOrderMain() {
        return O2OOrderMain;
    }

    public static class O2OOrderMainBean {
        private String uuid;
        private String orderId;
        private String orderType;
        private String orderState;
        private String state;
        private String subState;
        private String subStateName;
        private String orderStatusName;
        private String closeState;
        private String closeReason;
        /**
         * All time fields here are unparsed strings, so ordering or date arithmetic needs a parse
         * first.
         */
        private String orderTime;
        private String orderCloseTime;
        private String orderNote;
        private String checkTime;
        private String payTime;
        private String payTypeName;
        private String code;
        private String storeUuid;
        private String storeName;
        private String storeLogo;
        private String storeType;
        private String storePhone;
        /**
         * A primitive boolean, so an absent value reads as false, the same as an explicit false.
         */
        private boolean storeCanRefund;
        private String customerName;
        private String mobile;
        private String tiYanYuan;
        private String picUrl;
        /**
         * The prices here are doubles, while the order head of the logistics detail reply keeps
         * payPrice as a String. Code shared between the two must convert, e.g.
         * String.valueOf(12.5) gives "12.5".
         */
        private double productPrice;
        private double totalPrice;
        private double payPrice;
        /**
         * A primitive int that defaults to 0; nothing here checks it against the size of
         * detailList.
         */
        private int buyNumber;
        private List<DetailListBean> detailList;

        public String getUuid() {
            return uuid;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getState() {
            return state;
        }

        public String getSubState() {
            return subState;
        }

        public String getSubStateName() {
            return subStateName;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getCloseState() {
            return closeState;
        }

        public String getCloseReason() {
            return closeReason;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderCloseTime() {
            return orderCloseTime;
        }

        public String getOrderNote() {
            return orderNote;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getCode() {
            return code;
        }

        public String getStoreUuid() {
            return storeUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getStoreType() {
            return storeType;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public boolean isStoreCanRefund() {
            return storeCanRefund;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTiYanYuan() {
            return tiYanYuan;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        /**
         * These rows carry only id, SKU, type and name, with no price, count or image, unlike the
         * product rows of the other order replies in this package.
         */
        public static class DetailListBean {
            private String pId;
            private String skuNo;
            private String productType;
            private String productName;

            public String getpId() {
                return pId;
            }

            public String getSkuNo() {
                return skuNo;
            }

            public String getProductType() {
                return productType;
            }

            public String getProductName() {
                return productName;
            }
        }
    }
}
