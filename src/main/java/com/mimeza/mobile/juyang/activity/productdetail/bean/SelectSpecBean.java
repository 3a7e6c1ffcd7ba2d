/*
 * Holds the data for a product's specification selection: a message, a return code, a client
 * method name, an image prefix, a map of selectable values and a list of SKU entries. Each SKU
 * entry (SelecSpceDataBean) carries its product, category, picture, price and stock fields. It
 * also holds a list of SpecModelBean items, each with a name, an English name, a value and a value
 * uuid. Every class here is a plain holder with getters and setters and no logic of its own. All
 * three implement Serializable so the whole object graph can be serialised together.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class SelectSpecBean implements Serializable {

    private String message;
    private String return_code;
    private String client_method_name;
    private String imagePrefix;
    /**
     * Uses a LinkedHashMap so the keys keep their insertion order; each key maps to an array of
     * Strings.
     */
    private LinkedHashMap<String, String[]> canSelectMap;
    /**
     * The list's element type is Serializable, but serialising the whole bean also needs the List
     * implementation that is actually stored here to be Serializable.
     */
    private List<SelecSpceDataBean> selecSpceData;

    /**
     * Returns the stored map itself, so changes a caller makes to it also change this bean.
     */
    public LinkedHashMap<String, String[]> getCanSelectMap() {
        return canSelectMap;
    }

    /**
     * Stores the given reference without copying; null is accepted and later returned by the
     * getter.
     */
    public void setCanSelectMap(LinkedHashMap<String, String[]> canSelectMap) {
        this.canSelectMap = canSelectMap;
    }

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

    /**
     * Returns the stored list reference directly; null when never set.
     */
    public List<SelecSpceDataBean> getSelecSpceData() {
        return selecSpceData;
    }

    public void setSelecSpceData(List<SelecSpceDataBean> selecSpceData) {
        this.selecSpceData = selecSpceData;
    }

    /**
     * One specification entry of a SKU: name, English name, value and value uuid, all plain
     * Strings.
     */
    public static class SpecModelBean implements Serializable {

        private String enName;
        private String name;
        private String value;
        private String valueUuid;

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValueUuid() {
            return valueUuid;
        }

        public void setValueUuid(String valueUuid) {
            this.valueUuid = valueUuid;
        }
    }

    /**
     * One SKU entry with its picture URLs, category names, price, stock counts and the list of
     * specification entries describing it.
     */
    public static class SelecSpceDataBean implements Serializable {

        private String attrGroupValue;
        private String bigPictureUrl;
        private String brandName;
        private String categoryName;
        private String categoryOneName;
        private String categoryThrowName;
        private String categoryTwoName;
        private String centerPictureUrl;
        /**
         * Like stock and stockWarning, this int defaults to 0 when never set, so an unset value
         * cannot be told apart from zero.
         */
        private int lockStock;
        /**
         * Kept as a double, so sums of prices can carry binary floating-point rounding.
         */
        private double price;
        private String productColorImgUrl;
        private String productName;
        private String productNo;
        private String productUuid;
        private String samllPictureUrl;
        private String skuNo;
        private String skuUuid;
        private String specDefault;
        private String specNote;
        private int stock;
        private int stockWarning;
        /**
         * Each element describes one specification of this SKU; the list may be null when never
         * set.
         */
        private List<SpecModelBean> specModel;

        public String getAttrGroupValue() {
            return attrGroupValue;
        }

        public void setAttrGroupValue(String attrGroupValue) {
            this.attrGroupValue = attrGroupValue;
        }

        public String getBigPictureUrl() {
            return bigPictureUrl;
        }

        public void setBigPictureUrl(String bigPictureUrl) {
            this.bigPictureUrl = bigPictureUrl;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryOneName() {
            return categoryOneName;
        }

        public void setCategoryOneName(String categoryOneName) {
            this.categoryOneName = categoryOneName;
        }

        public String getCategoryThrowName() {
            return categoryThrowName;
        }

        public void setCategoryThrowName(String categoryThrowName) {
            this.categoryThrowName = categoryThrowName;
        }

        public String getCategoryTwoName() {
            return categoryTwoName;
        }

        public void setCategoryTwoName(String categoryTwoName) {
            this.categoryTwoName = categoryTwoName;
        }

        public String getCenterPictureUrl() {
            return centerPictureUrl;
        }

        public void setCenterPictureUrl(String centerPictureUrl) {
            this.centerPictureUrl = centerPictureUrl;
        }

        /**
         * Returns the stored int unchanged; no range check is applied.
         */
        public int getLockStock() {
            return lockStock;
        }

        public void setLockStock(int lockStock) {
            this.lockStock = lockStock;
        }

        /**
         * Returns the stored double unchanged; 0.0 when never set.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProductColorImgUrl() {
            return productColorImgUrl;
        }

        public void setProductColorImgUrl(String productColorImgUrl) {
            this.productColorImgUrl = productColorImgUrl;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }

        public String getSamllPictureUrl() {
            return samllPictureUrl;
        }

        public void setSamllPictureUrl(String samllPictureUrl) {
            this.samllPictureUrl = samllPictureUrl;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public String getSkuUuid() {
            return skuUuid;
        }

        public void setSkuUuid(String skuUuid) {
            this.skuUuid = skuUuid;
        }

        public String getSpecDefault() {
            return specDefault;
        }

        public void setSpecDefault(String specDefault) {
            this.specDefault = specDefault;
        }

        public String getSpecNote() {
            return specNote;
        }

        public void setSpecNote(String specNote) {
            this.specNote = specNote;
        }

        /**
         * Returns the stored count as is; negative values are neither blocked nor clamped.
         */
        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStockWarning() {
            return stockWarning;
        }

        public void setStockWarning(int stockWarning) {
            this.stockWarning = stockWarning;
        }

        /**
         * Returns the stored list directly, so edits to it change this entry.
         */
        public List<SpecModelBean> getSpecModel() {
            return specModel;
        }

        /**
         * Stores the reference as given; a later change to the caller's list shows up here.
         */
        public void setSpecModel(List<SpecModelBean> specModel) {
            this.specModel = specModel;
        }
    }
}
