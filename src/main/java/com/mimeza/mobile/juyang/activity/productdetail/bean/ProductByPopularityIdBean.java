/*
 * Wraps the ranking reply: a status code and a popularity object that holds a product count and
 * one list of products, all read through getters only.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getProductByPopularityId: the products of one popularity ranking.
 */
public class ProductByPopularityIdBean {

    private String message;
    private String return_code;
    private PopularityBean popularity;

    public String getReturn_code() {
        return return_code;
    }

    public PopularityBean getPopularity() {
        return popularity;
    }

    /**
     * The ranking; totalNum is the number of products in it over all pages.
     */
    public static class PopularityBean {
        /**
         * totalNum counts every product across all pages, while productDTOList holds only this
         * reply's items. For example, after two replies of 10 items with totalNum 25, 5 remain. A
         * missing totalNum reads 0, which looks the same as an empty ranking.
         */
        private int totalNum;
        private List<ProductDTOListBean> productDTOList;

        public int getTotalNum() {
            return totalNum;
        }

        public List<ProductDTOListBean> getProductDTOList() {
            return productDTOList;
        }

        public static class ProductDTOListBean {
            private String pId;
            private String skuNo;
            private String productType;
            private String productName;
            private String pic;
            private String note;
            private String promotionTypeName;
            /**
             * Prices are doubles with a 0.0 default. Sums of them carry binary rounding: for
             * example, 0.1 + 0.2 gives 0.30000000000000004, so format the result before showing
             * it.
             */
            private double promotionPrice;
            private double productPrice;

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

            public String getPic() {
                return pic;
            }

            public String getNote() {
                return note;
            }

            public String getPromotionTypeName() {
                return promotionTypeName;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public double getProductPrice() {
                return productPrice;
            }
        }
    }
}
