/*
 * Holds the popularity ranking reply as Gson reads it: a return code and a list of rankings, each
 * with an id, a name, a type flag and a list of products that carry both prices.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getPopularityList: the popularity rankings, each with its first products.
 */
public class PopularityLisAllBean {

    private String message;
    private String return_code;
    /**
     * Null when the reply lacks the key; the same holds for each ranking's product list.
     */
    private List<PopularityListBean> popularityList;

    public String getReturn_code() {
        return return_code;
    }

    public List<PopularityListBean> getPopularityList() {
        return popularityList;
    }

    /**
     * One ranking; type "1" shows the fire icon.
     */
    public static class PopularityListBean {
        private String popularityId;
        private String name;
        /**
         * Compare it by calling equals on the literal "1", which also handles a null type.
         */
        private String type;
        private List<ProductDTOListBean> productDTOList;

        public String getPopularityId() {
            return popularityId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public List<ProductDTOListBean> getProductDTOList() {
            return productDTOList;
        }

        /**
         * Only the ids, the picture and the two prices are read; Gson skips any other key in the
         * JSON, a product name included.
         */
        public static class ProductDTOListBean {
            private String pId;
            private String skuNo;
            private String productType;
            private String pic;
            /**
             * Doubles, for example 59.9 against 99, so format them before display.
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

            public String getPic() {
                return pic;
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
