/*
 * Holds one page of distributed products: the page count and a list of products. Each product
 * carries its ids, type, name, picture URL, price and sales count. message and return_code have no
 * getters here, so this object gives no way to read whether the request succeeded.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getCustomerDistributorLog: one page of products the customer has distributed.
 */
public class GetCustomerDistributorLogModel {
    private String message;
    private String return_code;
    private int totalPage;
    private List<DistributorLogListBean> distributorLogList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DistributorLogListBean> getDistributorLogList() {
        return distributorLogList;
    }

    public static class DistributorLogListBean {
        private String pId;
        private String skuNo;
        private String productType;
        private String productName;
        private String picUrl;
        private double price;
        /**
         * saleCount is a primitive int and stays 0 when unset, which looks the same as a product
         * with no sales.
         */
        private int saleCount;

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

        public int getSaleCount() {
            return saleCount;
        }
    }
}
