/*
 * Holds the server reply for the product favorites list and for adding or removing a favorite:
 * status text at the top and one page of ProductsBean entries. Every reply field has a getter
 * only, so callers can read a reply but not change it. Only the two edit-mode flags on each entry
 * have setters, and a list screen flips them while the user picks favorites.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getProductFavorite (one page of favorite products) and of add/deleteProductFavorite.
 * state after an add: "1" added, "2" failed, otherwise already a favorite.
 */
public class ProductFavoriteBean {

    private String message;
    private String return_code;
    private String state;
    /**
     * Kept as text, so paging code must parse it before comparing it with a page number.
     */
    private String totalPage;
    /**
     * getProducts hands back this list itself, not a copy, so changes made through it show up in
     * the bean.
     */
    private List<ProductsBean> products;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getState() {
        return state;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * One favorite (uuid is the favorite record). state "2" means off sale. showCheck and check
     * are local edit-mode state.
     */
    public static class ProductsBean {
        private String uuid;
        private String pid;
        private String skuNo;
        private String productType;
        private String name;
        private String imageUrl;
        private double price;
        private String saleCount;
        private String state;
        private String favoriteTime;
        /**
         * Both flags are false on a new object, so an entry starts with no check box shown and not
         * selected.
         */
        private boolean showCheck;
        private boolean check;

        public String getUuid() {
            return uuid;
        }

        public String getPid() {
            return pid;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public String getProductType() {
            return productType;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public double getPrice() {
            return price;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public String getState() {
            return state;
        }

        public String getFavoriteTime() {
            return favoriteTime;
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
