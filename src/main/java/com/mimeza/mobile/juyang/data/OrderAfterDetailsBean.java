/*
 * Holds everything an after-sale detail view reads: the application, the original order's store
 * and payment, an arbitration note, and the order lines concerned. return_code and message carry
 * the outcome. The four nested parts are separate objects, so any of them can be null when absent
 * and must be checked before their getters are used. Each DetailListBean wraps an OdBeanX holding
 * the line's price, quantity and spec values. Nothing in these classes assigns a field.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of viewOrderAfter: one after-sale application with its order and goods.
 */
public class OrderAfterDetailsBean {
    /**
     * return_code is text, so compare it with equals rather than ==.
     */
    private String return_code;
    private String message;
    private AfterMainBean afterMain;
    private OrderMainBean orderMain;
    private ArbitrateModelBean arbitrateModel;
    private List<DetailListBean> detailList;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public AfterMainBean getAfterMain() {
        return afterMain;
    }

    public OrderMainBean getOrderMain() {
        return orderMain;
    }

    public ArbitrateModelBean getArbitrateModel() {
        return arbitrateModel;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    /**
     * The application. imagesUrl are the evidence picture URLs, evidence1 their stored names joined
     * by commas.
     */
    public static class AfterMainBean {
        private String orderId;
        /**
         * applyType and afterServiceTypeName are separate fields, and nothing here derives one
         * from the other.
         */
        private String applyType;
        private String afterServiceTypeName;
        private String afterServiceStateName;
        private String reasonId;
        private String reason;
        private String description;
        private String customerTel;
        private String customerAddress;
        private String storeName;
        private String storeType;
        /**
         * imagesUrl and evidence1 describe the same pictures in two shapes, and nothing here keeps
         * them in step. Splitting evidence1 on commas gives the names in order: "a,b" gives [a,
         * b].
         */
        private List<String> imagesUrl;
        private String evidence1;
        /**
         * money is a double; String.format("%.2f", 12.5) gives 12.50 for display.
         */
        private double money;
        /**
         * receiveGoods is text, not a boolean, so callers test its value as a string.
         */
        private String receiveGoods;
        /**
         * applyTime, opeTime and overTime stay as server text; none is parsed here, so ordering
         * them needs parsing first.
         */
        private String applyTime;
        private String opeTime;
        private String overTime;

        public String getOrderId() {
            return orderId;
        }

        public String getApplyType() {
            return applyType;
        }

        public String getAfterServiceTypeName() {
            return afterServiceTypeName;
        }

        public String getAfterServiceStateName() {
            return afterServiceStateName;
        }

        public String getReasonId() {
            return reasonId;
        }

        public String getReason() {
            return reason;
        }

        public String getDescription() {
            return description;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreType() {
            return storeType;
        }

        public List<String> getImagesUrl() {
            return imagesUrl;
        }

        public String getEvidence1() {
            return evidence1;
        }

        public double getMoney() {
            return money;
        }

        public String getReceiveGoods() {
            return receiveGoods;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public String getOverTime() {
            return overTime;
        }
    }

    /**
     * OrderMainBean repeats storeName from AfterMainBean; the two are filled independently and
     * nothing here checks that they match.
     */
    public static class OrderMainBean {
        private String storeUuid;
        private String storeName;
        private String storeLogo;
        private String mobile;
        /**
         * This payMoney and OdBeanX.payMoney are separate values; nothing here adds up the lines
         * to reach this one.
         */
        private double payMoney;
        private String orderType;
        private String subState;

        public String getStoreUuid() {
            return storeUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getMobile() {
            return mobile;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getSubState() {
            return subState;
        }
    }

    /**
     * When the reply has no arbitration part, getArbitrateModel returns null rather than an empty
     * object.
     */
    public static class ArbitrateModelBean {
        private String rebutReason;

        public String getRebutReason() {
            return rebutReason;
        }
    }

    /**
     * productUuid and productName appear here and again inside od; nothing here checks that the
     * copies agree.
     */
    public static class DetailListBean {
        private String productUuid;
        private String productName;
        private String skuNo;
        /**
         * od is a nested object and can be null; check it before reading price, quantity or specs.
         */
        private OdBeanX od;

        public String getProductUuid() {
            return productUuid;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public OdBeanX getOd() {
            return od;
        }

        /**
         * The order line the application is about.
         */
        public static class OdBeanX {
            private String productType;
            private String productUuid;
            private String productName;
            private String productMainImageUrl;
            private double payMoney;
            /**
             * buyNum is an int and reads 0 when absent.
             */
            private int buyNum;
            /**
             * specList holds only value strings; joining them is left to the caller, so [red, L]
             * joined with a space gives "red L".
             */
            private List<SpecListBeanX> specList;

            public String getProductType() {
                return productType;
            }

            public String getProductUuid() {
                return productUuid;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductMainImageUrl() {
                return productMainImageUrl;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public List<SpecListBeanX> getSpecList() {
                return specList;
            }

            /**
             * SpecListBeanX carries no spec name, only its value.
             */
            public static class SpecListBeanX {
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
