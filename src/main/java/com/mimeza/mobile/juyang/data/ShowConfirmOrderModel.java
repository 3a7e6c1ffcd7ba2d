/*
 * Models an order preview: a status and message, the chosen address, one bean per store with its
 * goods, shipping and coupon data, a platform coupon list and order totals. Only the coupon bean
 * is mutable and Serializable: a screen can flip its selected flag and pass a list of them through
 * an Intent. All other beans are read through getters alone. The platform list reuses the store
 * coupon type, so platform and store coupons are read the same way.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;
import java.util.List;

/**
 * Order preview (toOrderConfirm, fastbuy, fastBuyAgain): address, goods per store, coupons and
 * totals.
 */
public class ShowConfirmOrderModel {
    private String return_code;
    private String message;
    private ChoosedAddressBean choosedAddress;
    private List<CartManagerListBean> cartManagerList;
    /**
     * Typed with the nested store coupon class, so platform coupons carry the same fields as store
     * coupons, storeUuid and selected included.
     */
    private List<CartManagerListBean.AvailableCouponsListBean> platCouponList;
    /**
     * A plain id string; nothing here links it to an entry of platCouponList, so any matching by
     * uuid is left to callers.
     */
    private String platCouponId;
    /**
     * Doubles that default to 0.0. They are stored as given and not recomputed from the store
     * beans.
     */
    private double couponPlatOfferMoney;
    private double orderTotalMoney;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public ChoosedAddressBean getChoosedAddress() {
        return choosedAddress;
    }

    public List<CartManagerListBean> getCartManagerList() {
        return cartManagerList;
    }

    public List<CartManagerListBean.AvailableCouponsListBean> getPlatCouponList() {
        return platCouponList;
    }

    public String getPlatCouponId() {
        return platCouponId;
    }

    public double getCouponPlatOfferMoney() {
        return couponPlatOfferMoney;
    }

    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    /**
     * The chosen delivery address, null when unassigned; area and address are kept as separate
     * strings.
     */
    public static class ChoosedAddressBean {
        private String uuid;
        private String consignee;
        private String mobile;
        private String area;
        private String address;

        public String getUuid() {
            return uuid;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * One store's part of the order.
     */
    public static class CartManagerListBean {
        private String storeUuid;
        private String storeName;
        private String storeLogo;
        /**
         * A raw string; no allowed values are checked here.
         */
        private String shipType;
        /**
         * Only ids are held for the applied coupon and promotion, not the matching objects.
         */
        private String nowCouponDetailUuid;
        private String nowPromotionUuid;
        /**
         * The store money fields are doubles stored as given. This bean computes no sum or
         * difference among them, so any derived figure must be computed by callers.
         */
        private double affix;
        private double totalMoney;
        private double payMoney;
        private double couponOfferMoney;
        private double reductionMoney;
        private List<CartManagerDetailListBean> cartManagerDetailList;
        private List<AvailableCouponsListBean> availableCouponsList;

        public String getStoreUuid() {
            return storeUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getShipType() {
            return shipType;
        }

        public String getNowCouponDetailUuid() {
            return nowCouponDetailUuid;
        }

        public String getNowPromotionUuid() {
            return nowPromotionUuid;
        }

        public double getAffix() {
            return affix;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public double getCouponOfferMoney() {
            return couponOfferMoney;
        }

        public double getReductionMoney() {
            return reductionMoney;
        }

        public List<CartManagerDetailListBean> getCartManagerDetailList() {
            return cartManagerDetailList;
        }

        public List<AvailableCouponsListBean> getAvailableCouponsList() {
            return availableCouponsList;
        }

        public static class CartManagerDetailListBean {
            private String cartManagerUuid;
            private String pId;
            private String productUuid;
            private String skuNo;
            private String productName;
            private String productImg;
            /**
             * An int here, unlike the String count in the logistics detail rows.
             */
            private int buyNum;
            /**
             * basePrice, nowPrice and totalPrice are kept separately. Nothing checks that
             * totalPrice equals nowPrice times buyNum, e.g. 2 × 9.9 = 19.8.
             */
            private double basePrice;
            private double nowPrice;
            private double totalPrice;
            /**
             * attrAndValue holds the spec as one string and attrValues holds it as a list; nothing
             * keeps the two in step.
             */
            private String attrAndValue;
            private String adviceNote;
            /**
             * startTime, endTime and activityAddress are raw strings that are not parsed here.
             */
            private String startTime;
            private String endTime;
            private String activityAddress;
            private List<AttrValuesBean> attrValues;

            public String getCartManagerUuid() {
                return cartManagerUuid;
            }

            public String getpId() {
                return pId;
            }

            public String getProductUuid() {
                return productUuid;
            }

            public String getSkuNo() {
                return skuNo;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductImg() {
                return productImg;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public double getBasePrice() {
                return basePrice;
            }

            public double getNowPrice() {
                return nowPrice;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public String getAttrAndValue() {
                return attrAndValue;
            }

            public String getAdviceNote() {
                return adviceNote;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getActivityAddress() {
                return activityAddress;
            }

            public List<AttrValuesBean> getAttrValues() {
                return attrValues;
            }

            public static class AttrValuesBean {
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * A coupon the order may use; lists of them travel to the coupon screen as an Intent extra.
         * selected is set by the screen.
         */
        public static class AvailableCouponsListBean implements Serializable {
            /**
             * As a static nested class, this bean serializes alone, without the enclosing
             * CartManagerListBean, which is not Serializable. No serialVersionUID is declared, so
             * the runtime derives one and changing the fields changes it.
             */
            private String uuid;
            private String storeUuid;
            private String storeName;
            private String couponTypeName;
            private String issueType;
            /**
             * money and minConsumeMoney are doubles, so an absent threshold reads as 0.0. Any
             * comparison of minConsumeMoney against an order total happens outside this bean.
             */
            private double money;
            private double minConsumeMoney;
            private String beginTime;
            private String endTime;
            /**
             * The only mutable field, false until setSelected is called. Because it is serialized,
             * a copy made through serialization keeps whatever flags were set before writing.
             */
            private boolean selected;

            public String getUuid() {
                return uuid;
            }

            public String getStoreUuid() {
                return storeUuid;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getCouponTypeName() {
                return couponTypeName;
            }

            public String getIssueType() {
                return issueType;
            }

            public double getMoney() {
                return money;
            }

            public double getMinConsumeMoney() {
                return minConsumeMoney;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
