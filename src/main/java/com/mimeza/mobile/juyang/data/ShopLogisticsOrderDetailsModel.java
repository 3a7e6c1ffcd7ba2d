/*
 * Models an order detail reply as a tree of read-only beans. The top level holds a status and
 * message, the seller's phone, the order head, the delivery address, the invoice title, and one
 * row per product with its specs. No type here has setters. Every field keeps its Java default
 * (null for objects, 0.0 for doubles) unless it is assigned by other means, such as reflection.
 * Callers reach the data by walking down from the top-level getters and must null-check each
 * nested bean and list first.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getOrderDetail: an order with its address, goods, invoice and the seller's contact.
 */
public class ShopLogisticsOrderDetailsModel {
    private String return_code;
    private String message;
    /**
     * Wraps only a contact phone. The bean itself is null when unassigned, so
     * getCompanyInfo().getContactMobile() needs a null check first.
     */
    private CompanyInfoBean companyInfo;
    private OrderMainBean orderMain;
    private OrderAddressBean orderAddress;
    private InvoiceBean invoice;
    private List<DetailListBean> detailList;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public OrderMainBean getOrderMain() {
        return orderMain;
    }

    public OrderAddressBean getOrderAddress() {
        return orderAddress;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public static class CompanyInfoBean {
        private String contactMobile;

        public String getContactMobile() {
            return contactMobile;
        }
    }

    /**
     * Order head. Money fields the screens format as text are strings; the discount amounts are
     * numbers.
     */
    public static class OrderMainBean {
        /**
         * ID and orderId are separate fields with separate getters, and nothing here ties one to
         * the other.
         */
        private String ID;
        private String orderId;
        private String orderType;
        /**
         * orderState, state, subState and closeState are free strings; this bean holds no
         * constants for them and does no checks on their values.
         */
        private String orderState;
        private String state;
        private String subState;
        private String subStateName;
        private String orderStatusName;
        private String closeState;
        private String closeReason;
        private String noPassNote;
        /**
         * All time fields here are raw strings with no parsing or format applied, so comparing or
         * sorting them needs a parse first.
         */
        private String orderTime;
        private String orderCloseTime;
        private String payTime;
        private String payTypeName;
        private String receiptTime;
        private String shipTypeName;
        private String note;
        private String storeUuid;
        private String storeName;
        private String storeLogo;
        private String storeType;
        /**
         * The store and activity coordinates are primitives, so a missing location reads as 0.0,
         * 0.0 and cannot be told apart from a real point at those coordinates.
         */
        private double storeLat;
        private double storeLnt;
        /**
         * payMoney, payPrice and productMoney are Strings, so arithmetic needs a parse first. For
         * example, Double.parseDouble("12.50") gives 12.5, a null throws NullPointerException and
         * non-numeric text throws NumberFormatException.
         */
        private String payMoney;
        private String payPrice;
        private String productMoney;
        /**
         * The discount amounts and affixation are doubles that default to 0.0. Adding them to the
         * string amounts above needs a parse, and binary doubles can show rounding, e.g. 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double couponFreeMoney;
        private double platCouponFreeMoney;
        private double fullReduceFreeMoney;
        private double affixation;
        private String userName;
        private String userMobile;
        private String userAddress;
        private String activityCode;
        private String activityAddress;
        private double activityLat;
        private double activityLng;
        private String startTime;
        private String endTime;
        /**
         * Null unless assigned; the nested bean holds only a name, a phone and a time string.
         */
        private ServicePersonnelBean servicePersonnel;

        public String getID() {
            return ID;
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

        public String getNoPassNote() {
            return noPassNote;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderCloseTime() {
            return orderCloseTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getReceiptTime() {
            return receiptTime;
        }

        public String getShipTypeName() {
            return shipTypeName;
        }

        public String getNote() {
            return note;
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

        public double getStoreLat() {
            return storeLat;
        }

        public double getStoreLnt() {
            return storeLnt;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getProductMoney() {
            return productMoney;
        }

        public double getCouponFreeMoney() {
            return couponFreeMoney;
        }

        public double getPlatCouponFreeMoney() {
            return platCouponFreeMoney;
        }

        public double getFullReduceFreeMoney() {
            return fullReduceFreeMoney;
        }

        public double getAffixation() {
            return affixation;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public double getActivityLat() {
            return activityLat;
        }

        public double getActivityLng() {
            return activityLng;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public ServicePersonnelBean getServicePersonnel() {
            return servicePersonnel;
        }

        /**
         * The person sent for an at-home service order.
         */
        public static class ServicePersonnelBean {
            private String name;
            private String mobile;
            private String time;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTime() {
                return time;
            }
        }
    }

    /**
     * The delivery address is split into province, city, region and street strings, with no joined
     * form kept here. lat and lng default to 0.0, like the store coordinates.
     */
    public static class OrderAddressBean {
        private String name;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String address;
        private double lat;
        private double lng;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * Holds only the title; the invoice bean itself is null when unassigned.
     */
    public static class InvoiceBean {
        private String invoiceTitle;

        public String getInvoiceTitle() {
            return invoiceTitle;
        }
    }

    public static class DetailListBean {
        private String pId;
        private String skuNo;
        private String productUuid;
        private String productType;
        private String productName;
        private String productMainImageUrl;
        /**
         * buyNum is a String here while totalPrice is a double. Other beans in this package keep
         * buy counts as int, so copying between them needs Integer.parseInt, e.g. "3" to 3.
         */
        private String buyNum;
        private double totalPrice;
        /**
         * specValue holds spec data as one string and specList holds it as a list of value beans;
         * nothing here keeps the two in step.
         */
        private String specValue;
        private List<SpecListBean> specList;

        /**
         * The getter keeps the field's lower-case p, so it is getpId and not getPId; renaming it
         * changes the method every caller uses.
         */
        public String getpId() {
            return pId;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductMainImageUrl() {
            return productMainImageUrl;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getSpecValue() {
            return specValue;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public static class SpecListBean {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
