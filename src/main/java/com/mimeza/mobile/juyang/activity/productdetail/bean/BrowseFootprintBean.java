/*
 * Holds the footprint reply as Gson reads it: a return code and a page count, both strings, and a
 * list of product records.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getCustomerViewRecords (one page of viewed products) and of deleteViewRecords.
 */
public class BrowseFootprintBean {

    private String message;
    private String return_code;
    /**
     * A string, so callers must parse it before comparing it with a page number, and a non-numeric
     * value fails at that point.
     */
    private String totalPage;
    /**
     * Null when the reply omits the list, because Gson leaves absent fields unset.
     */
    private List<ProductsBean> products;

    public String getReturn_code() {
        return return_code;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * One view record (uuid is the record). createOpeTime starts with "yyyy-MM-dd". showCheck and
     * check are local edit-mode state.
     */
    public static class ProductsBean {
        private String uuid;
        private String pId;
        private String skuNo;
        private String productType;
        private String productName;
        private String bigImageUrl;
        /**
         * Prices are doubles, so a value such as 0.1 is not exact; format them for display instead
         * of comparing them for equality.
         */
        private double salePrice;
        private int saleCount;
        /**
         * The first ten characters give the day part.
         */
        private String createOpeTime;
        /**
         * Both flags start false unless the JSON has keys with the same names, and they change
         * only through the setters below.
         */
        private boolean showCheck;
        private boolean check;

        public String getUuid() {
            return uuid;
        }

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

        public String getBigImageUrl() {
            return bigImageUrl;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public String getCreateOpeTime() {
            return createOpeTime;
        }

        public boolean isShowCheck() {
            return showCheck;
        }

        public void setShowCheck(boolean showCheck) {
            this.showCheck = showCheck;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
