/*
 * Builds one store's part of a cart-add request. The outer object names the store, and its nested
 * list holds one entry per product SKU with a quantity. Only setters exist, so callers fill both
 * levels before the object is sent.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * One store's entry of the batchAddCart request ("addCartList").
 */
public class AddCartListModel {
    private String storeUuid;
    private List<CartManagerDetailList> cartManagerDetailList;

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public void setCartManagerDetailList(List<CartManagerDetailList> cartManagerDetailList) {
        this.cartManagerDetailList = cartManagerDetailList;
    }

    /**
     * One product SKU and quantity to add.
     */
    public static class CartManagerDetailList {
        /**
         * buyNum is a primitive int, so it stays 0 when setBuyNum is never called.
         */
        private int buyNum;
        private String productUuid;
        private String skuNo;

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }
    }
}
