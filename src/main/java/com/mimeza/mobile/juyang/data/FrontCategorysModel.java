/*
 * Holds the same two-level category tree shape as mutable beans. The top object carries status
 * strings and a list of CategoryListBean; each holds a typed list of SubCategoryListBean, whose
 * own subCategoryList is an untyped Object. Here the two nested bean classes implement
 * Serializable and the outer class does not, so a single category node can go through Java
 * serialization but the whole model cannot. Several text fields that are String in
 * FrontCategorysAndProductListModel are Object here, so callers must check runtime types before
 * use. No method validates or copies anything, and getters return fields as stored.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;
import java.util.List;

public class FrontCategorysModel {

    private String imagePrefix;
    private String message;
    private String return_code;
    private String client_method_name;
    /**
     * Null until set; the setter stores the given list reference itself, so changes to that list
     * after the call are visible here.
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
     * Serializable with no serialVersionUID declared, so the JVM derives one from the class
     * structure. Adding, removing or retyping a field changes that value, and nodes serialized
     * earlier then fail to deserialize with InvalidClassException.
     */
    public static class CategoryListBean  implements Serializable{

        private String cateUrl;
        private String categoryName;
        private String categoryNo;
        private String categoryNote;
        /**
         * Defaults to false; it is the only selection flag on this level.
         */
        private boolean checked;
        /**
         * Object-typed fields such as this one accept any value. For serialization to succeed,
         * each non-null value must itself be serializable, otherwise writing the node throws
         * NotSerializableException.
         */
        private Object enCategoryName;
        private String fullpath;
        private String icon;
        /**
         * Typed Object on this level but String in SubCategoryListBean, so code reading both
         * levels cannot use one typed accessor for it.
         */
        private Object iconPath;
        private String parentUuid;
        /**
         * Primitive int, so an unset position reads as 0, the same as a real first position.
         */
        private int position;
        private Object priceSpace;
        private Object productList;
        private Object seoDescription;
        private Object seoKeyWords;
        private Object state;
        private String uuid;
        /**
         * The list object and every element in it must be serializable for this node to serialize,
         * and the wildcard lets elements be read only as Object.
         */
        private List<?> categoryPrice;
        /**
         * Serializing a CategoryListBean also writes each SubCategoryListBean in this list, which
         * would fail if the nested class were not Serializable.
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

        public Object getEnCategoryName() {
            return enCategoryName;
        }

        public void setEnCategoryName(Object enCategoryName) {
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

        public Object getIconPath() {
            return iconPath;
        }

        public void setIconPath(Object iconPath) {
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

        public Object getPriceSpace() {
            return priceSpace;
        }

        public void setPriceSpace(Object priceSpace) {
            this.priceSpace = priceSpace;
        }

        public Object getProductList() {
            return productList;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public Object getSeoDescription() {
            return seoDescription;
        }

        public void setSeoDescription(Object seoDescription) {
            this.seoDescription = seoDescription;
        }

        public Object getSeoKeyWords() {
            return seoKeyWords;
        }

        public void setSeoKeyWords(Object seoKeyWords) {
            this.seoKeyWords = seoKeyWords;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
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
         * Second-level node; unlike its counterpart in FrontCategorysAndProductListModel it keeps
         * a checked flag, so a selection state can be stored per child.
         */
        public static class SubCategoryListBean implements Serializable {

            private String cateUrl;
            private String categoryName;
            private String categoryNo;
            private String categoryNote;
            private boolean checked;
            private Object enCategoryName;
            private String fullpath;
            private String icon;
            /**
             * String here, unlike the Object-typed iconPath of the enclosing CategoryListBean.
             */
            private String iconPath;
            private String parentUuid;
            private int position;
            private Object priceSpace;
            private Object productList;
            private Object seoDescription;
            private Object seoKeyWords;
            private Object state;
            /**
             * Bare Object, so deeper levels have no typed bean. Whatever is stored here must be
             * serializable for this node to serialize.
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

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public Object getEnCategoryName() {
                return enCategoryName;
            }

            public void setEnCategoryName(Object enCategoryName) {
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

            public Object getPriceSpace() {
                return priceSpace;
            }

            public void setPriceSpace(Object priceSpace) {
                this.priceSpace = priceSpace;
            }

            public Object getProductList() {
                return productList;
            }

            public void setProductList(Object productList) {
                this.productList = productList;
            }

            public Object getSeoDescription() {
                return seoDescription;
            }

            public void setSeoDescription(Object seoDescription) {
                this.seoDescription = seoDescription;
            }

            public Object getSeoKeyWords() {
                return seoKeyWords;
            }

            public void setSeoKeyWords(Object seoKeyWords) {
                this.seoKeyWords = seoKeyWords;
            }

            public Object getState() {
                return state;
            }

            public void setState(Object state) {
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
