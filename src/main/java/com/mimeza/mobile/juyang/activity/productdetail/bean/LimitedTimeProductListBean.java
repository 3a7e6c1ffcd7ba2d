/*
 * Holds the limited-time product reply as Gson reads it: a return code, then a pager with a page
 * count string and the result list. Each result has a promotion price beside its normal price.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getLimitedTimeProductList: one page of limited-time discount products.
 */
public class LimitedTimeProductListBean {

    private String message;
    private String return_code;
    /**
     * Null when the reply has no pager, so check it for null before reaching the results.
     */
    private PagerBean pager;

    public String getReturn_code() {
        return return_code;
    }

    public PagerBean getPager() {
        return pager;
    }

    public static class PagerBean {
        /**
         * A string, so parse it before comparing it with the current page.
         */
        private String totalPage;
        private List<ResultsBean> results;

        public String getTotalPage() {
            return totalPage;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * One discounted product. isDistribution "1" marks a distributable product.
         */
        public static class ResultsBean {
            private String pId;
            private String skuNo;
            private String productType;
            private String productName;
            private String pic;
            private String note;
            private String promotionTypeName;
            /**
             * promotionPrice is the discounted price and productPrice the normal one, for example
             * 9.9 against 19.9. Both are doubles, so format them before showing.
             */
            private double promotionPrice;
            private double productPrice;
            /**
             * Plain int, so it reads as 0 when the JSON omits it.
             */
            private int stock;
            /**
             * Compare it by calling equals on the literal "1", because the field may be null.
             */
            private String isDistribution;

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

            public int getStock() {
                return stock;
            }

            public String getIsDistribution() {
                return isDistribution;
            }
        }
    }
}
