/*
 * Models the complaint-detail reply as nested beans that can only be read. The top level holds the
 * store name and logo, the complaint record, the reverse order with its image URLs, and a list of
 * order lines. Each order line wraps one product in an od object, and that object's spec list
 * carries the chosen option values. Every getter returns its field unchanged, so any object or
 * list that was never filled reads as null.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of viewArbitrate: a complaint (arbitration) with its order items and images.
 */
public class ComplaintDetailsBean {
    private String message;
    private String return_code;
    private String storeName;
    private String shopLogo;
    private ArbitrateModelBean arbitrateModel;
    private OrderReverseBean orderReverse;
    /**
     * Each entry wraps its product in od, so reading a product takes two steps,
     * getDetailList().get(i).getOd(), and either step can be null.
     */
    private List<DetailListBean> detailList;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public ArbitrateModelBean getArbitrateModel() {
        return arbitrateModel;
    }

    public OrderReverseBean getOrderReverse() {
        return orderReverse;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    /**
     * The complaint. state: "1" accepted, "2" refund agreed, "3" rejected (see rebutReason).
     */
    public static class ArbitrateModelBean {
        private String state;
        /**
         * This reason goes with state "3"; the bean does not link the two, so callers must check
         * state before they show it.
         */
        private String rebutReason;
        private String userName;
        private String mobile;
        private String reasonName;
        private String note;

        public String getState() {
            return state;
        }

        public String getRebutReason() {
            return rebutReason;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReasonName() {
            return reasonName;
        }

        public String getNote() {
            return note;
        }
    }

    public static class OrderReverseBean {
        /**
         * The complaint's attached image URLs, kept as plain strings.
         */
        private List<String> imagesUrl;

        public List<String> getImagesUrl() {
            return imagesUrl;
        }
    }

    public static class DetailListBean {
        private OdBean od;

        public OdBean getOd() {
            return od;
        }

        /**
         * One ordered product.
         */
        public static class OdBean {
            private String productType;
            private String productUuid;
            private String productMainImageUrl;
            private String productName;
            /**
             * buyNum is a String while payMoney is a double, so a caller must parse the quantity
             * before doing any arithmetic with it; for example, "2" parses to 2.
             */
            private String buyNum;
            private double payMoney;
            private List<SpecListBean> specList;

            public String getProductType() {
                return productType;
            }

            public String getProductUuid() {
                return productUuid;
            }

            public String getProductMainImageUrl() {
                return productMainImageUrl;
            }

            public String getProductName() {
                return productName;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public List<SpecListBean> getSpecList() {
                return specList;
            }

            public static class SpecListBean {
                /**
                 * Each spec entry holds only its value text, so a product line shows its options
                 * by joining these values.
                 */
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
