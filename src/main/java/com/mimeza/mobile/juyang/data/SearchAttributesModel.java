/*
 * Holds the filter choices a search screen shows: sub categories and brands as objects that each
 * carry a mutable flag, and price ranges as bare strings. Because catePrices has no flag, a chosen
 * price range has to be tracked outside this class.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Filter choices of a search: sub categories, price ranges and brands. selection is set by the
 * screen, not the server.
 */
public class SearchAttributesModel {
    private String return_code;
    private String message;
    private List<SubCateBean> subCate;
    private List<String> catePrices;
    private List<BrandsBean> brands;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCateBean> getSubCate() {
        return subCate;
    }

    public List<String> getCatePrices() {
        return catePrices;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public static class SubCateBean {
        private String uuid;
        private String categoryName;
        private String iconPath;
        /**
         * selection is a primitive boolean, so it starts false whenever no value is set;
         * setSelection is its only writer here.
         */
        private boolean selection;

        public String getUuid() {
            return uuid;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getIconPath() {
            return iconPath;
        }

        public boolean isSelection() {
            return selection;
        }

        public void setSelection(boolean selection) {
            this.selection = selection;
        }
    }

    /**
     * BrandsBean has no id field, only brandName and imgUrl1, so a chosen brand can be told apart
     * only by its name.
     */
    public static class BrandsBean {
        private String brandName;
        private String imgUrl1;
        private boolean selection;

        public String getBrandName() {
            return brandName;
        }

        public String getImgUrl1() {
            return imgUrl1;
        }

        public boolean isSelection() {
            return selection;
        }

        public void setSelection(boolean selection) {
            this.selection = selection;
        }
    }
}
