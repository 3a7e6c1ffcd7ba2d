/*
 * Holds a two-level category tree as plain mutable beans. The top object carries status strings
 * and a list of CategoryListBean. Each CategoryListBean holds a typed list of SubCategoryListBean,
 * but a SubCategoryListBean's own subCategoryList is an untyped Object, so typed nesting stops at
 * the second level. No method validates, copies or computes anything, and every getter returns its
 * field as stored, so editing a list returned by getCategoryList or getSubCategoryList changes the
 * model's own contents. Unset references read as null, position as 0 and checked as false, so
 * callers must null-check before iterating.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Neither this class nor its nested beans implement Serializable, unlike the nested beans of
 * FrontCategorysModel, so Java object serialization cannot write any of them as is.
 */
public class FrontCategorysAndProductListModel {

    /**
     * Kept as a separate string; no member of this class joins it to cateUrl, icon or iconPath
     * values.
     */
    private String imagePrefix;
    private String message;
    /**
     * return_code and message are kept as unparsed strings, so a caller testing the code must
     * compare strings and handle null when the field was never set.
     */
    private String return_code;
    private String client_method_name;
    /**
     * Null until setCategoryList is called; the setter keeps the caller's list reference, so later
     * changes to that list show through this model.
     */
    private List<CategoryListBean> categoryList;

    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getClient_method_name() {
        return client_method_name;
    }

    public void setClient_method_name(String client_method_name) {
        this.client_method_name = client_method_name;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * One first-level node: besides its descriptive strings it holds a typed list of children in
     * subCategoryList, plus productList and categoryPrice, whose element types are left open.
     */
    public static class CategoryListBean {

        private String cateUrl;
        private String categoryName;
        private String categoryNo;
        private String categoryNote;
        /**
         * The only boolean on this level, defaulting to false; SubCategoryListBean in this file
         * has no such flag, so a selection state cannot be stored per child here.
         */
        private boolean checked;
        private String enCategoryName;
        private String fullpath;
        private String icon;
        private String iconPath;
        private String parentUuid;
        /**
         * Primitive int, so an absent value reads as 0 rather than null and cannot be told apart
         * from a real 0.
         */
        private int position;
        private String priceSpace;
        /**
         * Typed as Object, so it accepts anything; a caller must test the runtime type with
         * instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object productList;
        private String seoDescription;
        private String seoKeyWords;
        private String state;
        private String uuid;
        /**
         * Wildcard list: elements can be read only as Object, and nothing except null can be added
         * through this reference.
         */
        private List<?> categoryPrice;
        /**
         * The one typed child collection on this level; each element is a SubCategoryListBean,
         * where the typed tree ends.
         */
        private List<SubCategoryListBean> subCategoryList;

        public String getCateUrl() {
            return cateUrl;
        }

        public void setCateUrl(String cateUrl) {
            this.cateUrl = cateUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryNo() {
            return categoryNo;
        }

        public void setCategoryNo(String categoryNo) {
            this.categoryNo = categoryNo;
        }

        public String getCategoryNote() {
            return categoryNote;
        }

        public void setCategoryNote(String categoryNote) {
            this.categoryNote = categoryNote;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getEnCategoryName() {
            return enCategoryName;
        }

        public void setEnCategoryName(String enCategoryName) {
            this.enCategoryName = enCategoryName;
        }

        public String getFullpath() {
            return fullpath;
        }

        public void setFullpath(String fullpath) {
            this.fullpath = fullpath;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getParentUuid() {
            return parentUuid;
        }

        public void setParentUuid(String parentUuid) {
            this.parentUuid = parentUuid;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getPriceSpace() {
            return priceSpace;
        }

        public void setPriceSpace(String priceSpace) {
            this.priceSpace = priceSpace;
        }

        public Object getProductList() {
            return productList;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public String getSeoDescription() {
            return seoDescription;
        }

        public void setSeoDescription(String seoDescription) {
            this.seoDescription = seoDescription;
        }

        public String getSeoKeyWords() {
            return seoKeyWords;
        }

        public void setSeoKeyWords(String seoKeyWords) {
            this.seoKeyWords = seoKeyWords;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public List<?> getCategoryPrice() {
            return categoryPrice;
        }

        public void setCategoryPrice(List<?> categoryPrice) {
            this.categoryPrice = categoryPrice;
        }

        public List<SubCategoryListBean> getSubCategoryList() {
            return subCategoryList;
        }

        public void setSubCategoryList(List<SubCategoryListBean> subCategoryList) {
            this.subCategoryList = subCategoryList;
        }

        /**
         * Second-level node: it repeats most of its parent's fields but has no checked flag. Its
         * own subCategoryList is typed Object, so any deeper level has no typed bean.
         */
        public static class SubCategoryListBean {

            private String cateUrl;
            private String categoryName;
            private String categoryNo;
            private String categoryNote;
            private String enCategoryName;
            private String fullpath;
            private String icon;
            private String iconPath;
            /**
             * Nothing here checks that parentUuid equals the uuid of the CategoryListBean holding
             * this child; the link is only as consistent as the values set.
             */
            private String parentUuid;
            /**
             * Same 0 default as the parent's position; nothing here keeps sibling positions unique
             * or ordered.
             */
            private int position;
            private String priceSpace;
            private Object productList;
            private String seoDescription;
            private String seoKeyWords;
            private String state;
            /**
             * Unlike the parent's List of SubCategoryListBean, this is a bare Object, so reading
             * children below this level needs a runtime type check.
             */
            private Object subCategoryList;
            private String uuid;
            private List<?> categoryPrice;

            public String getCateUrl() {
                return cateUrl;
            }

            public void setCateUrl(String cateUrl) {
                this.cateUrl = cateUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getCategoryNo() {
                return categoryNo;
            }

            public void setCategoryNo(String categoryNo) {
                this.categoryNo = categoryNo;
            }

            public String getCategoryNote() {
                return categoryNote;
            }

            public void setCategoryNote(String categoryNote) {
                this.categoryNote = categoryNote;
            }

            public String getEnCategoryName() {
                return enCategoryName;
            }

            public void setEnCategoryName(String enCategoryName) {
                this.enCategoryName = enCategoryName;
            }

            public String getFullpath() {
                return fullpath;
            }

            public void setFullpath(String fullpath) {
                this.fullpath = fullpath;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getIconPath() {
                return iconPath;
            }

            public void setIconPath(String iconPath) {
                this.iconPath = iconPath;
            }

            public String getParentUuid() {
                return parentUuid;
            }

            public void setParentUuid(String parentUuid) {
                this.parentUuid = parentUuid;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getPriceSpace() {
                return priceSpace;
            }

            public void setPriceSpace(String priceSpace) {
                this.priceSpace = priceSpace;
            }

            public Object getProductList() {
                return productList;
            }

            public void setProductList(Object productList) {
                this.productList = productList;
            }

            public String getSeoDescription() {
                return seoDescription;
            }

            public void setSeoDescription(String seoDescription) {
                this.seoDescription = seoDescription;
            }

            public String getSeoKeyWords() {
                return seoKeyWords;
            }

            public void setSeoKeyWords(String seoKeyWords) {
                this.seoKeyWords = seoKeyWords;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public Object getSubCategoryList() {
                return subCategoryList;
            }

            public void setSubCategoryList(Object subCategoryList) {
                this.subCategoryList = subCategoryList;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public List<?> getCategoryPrice() {
                return categoryPrice;
            }

            public void setCategoryPrice(List<?> categoryPrice) {
                this.categoryPrice = categoryPrice;
            }
        }
    }
}
