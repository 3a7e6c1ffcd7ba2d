/*
 * Models a return-goods reply: a main part with the reason, store, buyer phone and product rows,
 * plus a list of logistics companies. Unlike the other replies here, it has no status code or
 * message field. Everything is read-only through getters, so unassigned objects and lists stay
 * null and the int buyNum stays 0.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of toBackGoods: the goods to send back and the logistics companies to choose from.
 */
public class ToBackGoodsBean {
    private MainModelBean mainModel;
    private List<LogisticsCompanyModelsBean> logisticsCompanyModels;

    public MainModelBean getMainModel() {
        return mainModel;
    }

    public List<LogisticsCompanyModelsBean> getLogisticsCompanyModels() {
        return logisticsCompanyModels;
    }

    public static class MainModelBean {
        private String reason;
        private String storeName;
        private String storeLogo;
        /**
         * Holds only a phone number, and is null when unassigned.
         */
        private OrderAddressDTOBean orderAddressDTO;
        private List<OrderDetailModelsBean> orderDetailModels;

        public String getReason() {
            return reason;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public OrderAddressDTOBean getOrderAddressDTO() {
            return orderAddressDTO;
        }

        public List<OrderDetailModelsBean> getOrderDetailModels() {
            return orderDetailModels;
        }

        public static class OrderAddressDTOBean {
            private String mobile;

            public String getMobile() {
                return mobile;
            }
        }

        public static class OrderDetailModelsBean {
            private String productUuid;
            private String productType;
            private String productName;
            private String productMainImageUrl;
            private String skuNo;
            /**
             * An int, so an absent count reads as 0.
             */
            private int buyNum;
            /**
             * Spec values come as a list of single-string beans, with no joined form kept here.
             */
            private List<SpecListBean> specList;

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

            public String getSkuNo() {
                return skuNo;
            }

            public int getBuyNum() {
                return buyNum;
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

    /**
     * Pairs an id with a name; nothing here picks a default entry or checks for duplicates.
     */
    public static class LogisticsCompanyModelsBean {
        private String uuid;
        private String companyName;

        public String getUuid() {
            return uuid;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
