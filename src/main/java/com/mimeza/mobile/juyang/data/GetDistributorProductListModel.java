/*
 * Holds one page of products open to distribution, plus the page count. Each product carries its
 * ids, type, name, picture URL, price and per-sale commission. message and return_code have no
 * getters, so success cannot be read from this object.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getDistributorProductList: one page of products open to distribution.
 */
public class GetDistributorProductListModel {
    private String message;
    private String return_code;
    private int totalPage;
    private List<DistributorProductListBean> distributorProductList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DistributorProductListBean> getDistributorProductList() {
        return distributorProductList;
    }

    /**
     * One product with the commission (distributorMoney) paid per sale.
     */
    public static class DistributorProductListBean {
        private String pId;
        private String skuNo;
        private String productType;
        private String productName;
        private String picUrl;
        private double price;
        /**
         * distributorMoney is an amount per sale, not a rate: selling 3 units at a
         * distributorMoney of 2.5 earns 3 × 2.5 = 7.5.
         */
        private double distributorMoney;

        public String getPId() {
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

        public String getPicUrl() {
            return picUrl;
        }

        public double getPrice() {
            return price;
        }

        public double getDistributorMoney() {
            return distributorMoney;
        }
    }
}
