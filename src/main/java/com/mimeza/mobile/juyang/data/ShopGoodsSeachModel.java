/*
 * Holds the reply to a search inside one store: a status code, a message and a list of product
 * rows. Each row has a SKU, type, name, picture and price, all read-only through getters.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Products found by a search inside one store.
 */
public class ShopGoodsSeachModel {
    private String return_code;
    private String message;
    /**
     * Stays null unless assigned, so callers must check it before iterating.
     */
    private List<ProductsBean> products;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {
        private String skuNo;
        private String productType;
        private String name;
        private String pic;
        /**
         * A primitive, so an absent price reads as 0.0, the same as a real zero price.
         */
        private double price;

        public String getSkuNo() {
            return skuNo;
        }

        public String getProductType() {
            return productType;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public double getPrice() {
            return price;
        }
    }
}
