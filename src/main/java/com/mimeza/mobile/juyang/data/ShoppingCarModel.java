/*
 * Models a shopping cart payload as a tree of mutable beans with getters and setters. The top
 * level carries customer and status strings, one CartInfoBean summary, a list of
 * CartProductWindowBean product entries and a list of CartsBean groups. Each group holds
 * ProductListBean lines, and each line holds AttrValuesBean attributes. All nested classes are
 * static, so any of them can be built or filled without an outer instance. Nothing here computes
 * totals, checks counts or links the lists to each other, and the only accessor with logic is
 * ProductListBean.getSkuNo.
 */
package com.mimeza.mobile.juyang.data;

import com.ralnolor.juyang.util.AppUtils;

import java.util.List;

public class ShoppingCarModel {
    /**
     * Cart-wide summary; it is null until setCartInfo is called, and getCartInfo does not create
     * one, so callers reading its counts or flags need a null check when the payload may lack it.
     */
    private CartInfoBean cartInfo;
    private String customerUuid;
    private String imagePrefix;
    /**
     * message, return_code and client_method_name are kept as plain strings with no parsing; no
     * code here turns return_code into a success flag, so any check on it happens wherever the
     * model is read.
     */
    private String message;
    private String return_code;
    private String client_method_name;
    /**
     * The underscore stays in the accessor names getCart_productWindow and setCart_productWindow,
     * so a JavaBeans-style property named from these accessors keeps the underscore too; renaming
     * the field or its accessors changes that property name.
     */
    private List<CartProductWindowBean> cart_productWindow;
    /**
     * setCarts stores the given list reference itself, not a copy, so later changes the caller
     * makes to that list are seen through getCarts, and a null list is stored as null.
     */
    private List<CartsBean> carts;

    public CartInfoBean getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(CartInfoBean cartInfo) {
        this.cartInfo = cartInfo;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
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

    public List<CartProductWindowBean> getCart_productWindow() {
        return cart_productWindow;
    }

    public void setCart_productWindow(List<CartProductWindowBean> cart_productWindow) {
        this.cart_productWindow = cart_productWindow;
    }

    public List<CartsBean> getCarts() {
        return carts;
    }

    public void setCarts(List<CartsBean> carts) {
        this.carts = carts;
    }

    /**
     * Summary flags and counts for the whole cart. The ints default to 0 and the booleans to false
     * when never set, so an unset value cannot be told apart from a real zero or false.
     */
    public static class CartInfoBean {
        private boolean checked;
        private boolean showToBlance;
        private boolean supportCod;
        /**
         * totalCount and totalNum are separate ints, and nothing here relates them to each other
         * or to the lines in carts; each holds only what was set.
         */
        private int totalCount;
        /**
         * The amount is a String, so any number format or rounding comes from whoever sets it, and
         * arithmetic on it needs parsing first; null stays null.
         */
        private String totalMount;
        private int totalNum;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isShowToBlance() {
            return showToBlance;
        }

        public void setShowToBlance(boolean showToBlance) {
            this.showToBlance = showToBlance;
        }

        public boolean isSupportCod() {
            return supportCod;
        }

        public void setSupportCod(boolean supportCod) {
            this.supportCod = supportCod;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalMount() {
            return totalMount;
        }

        public void setTotalMount(String totalMount) {
            this.totalMount = totalMount;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * One product entry of the product list held at the top level. Fields typed Object hold
     * whatever value was set, possibly null, and their getters return it unchanged, so a caller
     * must check the runtime type before casting; a wrong cast fails with ClassCastException.
     */
    public static class CartProductWindowBean {
        private Object desc;
        private String imageUrl;
        /**
         * markerPrice and price are doubles with no rounding and no relation enforced between
         * them; a never-set price reads as 0.0, the same as a real zero.
         */
        private double markerPrice;
        private String name;
        private double price;
        private Object privilegeNames;
        private Object privilegeTypes;
        private ProductImageBean productImage;
        private ProductMainBean productMain;
        private Object productType;
        private int saleCount;
        /**
         * skuNo is an Object here but a String in ProductListBean, and this class has no fallback
         * like ProductListBean.getSkuNo, so the two are not interchangeable without a cast or
         * conversion.
         */
        private Object skuNo;
        private String uuid;

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public double getMarkerPrice() {
            return markerPrice;
        }

        public void setMarkerPrice(double markerPrice) {
            this.markerPrice = markerPrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public Object getPrivilegeNames() {
            return privilegeNames;
        }

        public void setPrivilegeNames(Object privilegeNames) {
            this.privilegeNames = privilegeNames;
        }

        public Object getPrivilegeTypes() {
            return privilegeTypes;
        }

        public void setPrivilegeTypes(Object privilegeTypes) {
            this.privilegeTypes = privilegeTypes;
        }

        public ProductImageBean getProductImage() {
            return productImage;
        }

        public void setProductImage(ProductImageBean productImage) {
            this.productImage = productImage;
        }

        public ProductMainBean getProductMain() {
            return productMain;
        }

        public void setProductMain(ProductMainBean productMain) {
            this.productMain = productMain;
        }

        public Object getProductType() {
            return productType;
        }

        public void setProductType(Object productType) {
            this.productType = productType;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public Object getSkuNo() {
            return skuNo;
        }

        public void setSkuNo(Object skuNo) {
            this.skuNo = skuNo;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Wraps a single image field typed Object, so reading it as a URL string needs a type
         * check first.
         */
        public static class ProductImageBean {
            private Object centerImageUrl;

            public Object getCenterImageUrl() {
                return centerImageUrl;
            }

            public void setCenterImageUrl(Object centerImageUrl) {
                this.centerImageUrl = centerImageUrl;
            }
        }

        /**
         * Product detail with almost every field typed Object; only integral and marketPrice are
         * primitives, and those default to 0 and 0.0 when never set, so a missing value and a true
         * zero look the same.
         */
        public static class ProductMainBean {
            private Object adviceNote;
            private Object auditState;
            private Object auditStateStr;
            private Object brandName;
            private Object brandUuid;
            private Object categoryName;
            private Object categoryUuid;
            private Object createOpeTime;
            private Object finishState;
            private Object imageKey;
            private int integral;
            private double marketPrice;
            private Object opeTime;
            private Object productName;
            private Object productNo;
            private Object productType;
            private Object shelvesTime;
            private Object state;
            private Object stateStr;
            private Object storeName;
            private Object storeUuid;
            private Object templateUuid;
            private Object uuid;

            public Object getAdviceNote() {
                return adviceNote;
            }

            public void setAdviceNote(Object adviceNote) {
                this.adviceNote = adviceNote;
            }

            public Object getAuditState() {
                return auditState;
            }

            public void setAuditState(Object auditState) {
                this.auditState = auditState;
            }

            public Object getAuditStateStr() {
                return auditStateStr;
            }

            public void setAuditStateStr(Object auditStateStr) {
                this.auditStateStr = auditStateStr;
            }

            public Object getBrandName() {
                return brandName;
            }

            public void setBrandName(Object brandName) {
                this.brandName = brandName;
            }

            public Object getBrandUuid() {
                return brandUuid;
            }

            public void setBrandUuid(Object brandUuid) {
                this.brandUuid = brandUuid;
            }

            public Object getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(Object categoryName) {
                this.categoryName = categoryName;
            }

            public Object getCategoryUuid() {
                return categoryUuid;
            }

            public void setCategoryUuid(Object categoryUuid) {
                this.categoryUuid = categoryUuid;
            }

            public Object getCreateOpeTime() {
                return createOpeTime;
            }

            public void setCreateOpeTime(Object createOpeTime) {
                this.createOpeTime = createOpeTime;
            }

            public Object getFinishState() {
                return finishState;
            }

            public void setFinishState(Object finishState) {
                this.finishState = finishState;
            }

            public Object getImageKey() {
                return imageKey;
            }

            public void setImageKey(Object imageKey) {
                this.imageKey = imageKey;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public Object getOpeTime() {
                return opeTime;
            }

            public void setOpeTime(Object opeTime) {
                this.opeTime = opeTime;
            }

            public Object getProductName() {
                return productName;
            }

            public void setProductName(Object productName) {
                this.productName = productName;
            }

            public Object getProductNo() {
                return productNo;
            }

            public void setProductNo(Object productNo) {
                this.productNo = productNo;
            }

            public Object getProductType() {
                return productType;
            }

            public void setProductType(Object productType) {
                this.productType = productType;
            }

            public Object getShelvesTime() {
                return shelvesTime;
            }

            public void setShelvesTime(Object shelvesTime) {
                this.shelvesTime = shelvesTime;
            }

            public Object getState() {
                return state;
            }

            public void setState(Object state) {
                this.state = state;
            }

            public Object getStateStr() {
                return stateStr;
            }

            public void setStateStr(Object stateStr) {
                this.stateStr = stateStr;
            }

            public Object getStoreName() {
                return storeName;
            }

            public void setStoreName(Object storeName) {
                this.storeName = storeName;
            }

            public Object getStoreUuid() {
                return storeUuid;
            }

            public void setStoreUuid(Object storeUuid) {
                this.storeUuid = storeUuid;
            }

            public Object getTemplateUuid() {
                return templateUuid;
            }

            public void setTemplateUuid(Object templateUuid) {
                this.templateUuid = templateUuid;
            }

            public Object getUuid() {
                return uuid;
            }

            public void setUuid(Object uuid) {
                this.uuid = uuid;
            }
        }
    }

    /**
     * One group of cart lines under a single store, identified by storeUuid and storeName. Flags
     * default to false and couponCount to 0 when never set.
     */
    public static class CartsBean {
        private boolean checked;
        /**
         * couponCount is stored on its own and is not derived from couponList, so the two can
         * disagree; for example, couponCount 2 with a null couponList is kept as is.
         */
        private int couponCount;
        private boolean existedInDB;
        private boolean showToBlance;
        private Object storeLogoUrl;
        private String storeName;
        private String storeType;
        private String storeUuid;
        /**
         * The store-level flag is named suppotCod with accessors isSuppotCod and setSuppotCod,
         * distinct from supportCod in CartInfoBean, so code reading it must use these exact names.
         */
        private boolean suppotCod;
        /**
         * The wildcard lists accept a list of any element type through their setters, and elements
         * read through the getters are typed Object, so callers must cast each element before use.
         */
        private List<?> couponList;
        /**
         * The cart lines of this store, and the only list in this class with a concrete element
         * type.
         */
        private List<ProductListBean> productList;
        private List<?> promotions;
        private List<?> shoppingCartProductList;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public boolean isExistedInDB() {
            return existedInDB;
        }

        public void setExistedInDB(boolean existedInDB) {
            this.existedInDB = existedInDB;
        }

        public boolean isShowToBlance() {
            return showToBlance;
        }

        public void setShowToBlance(boolean showToBlance) {
            this.showToBlance = showToBlance;
        }

        public Object getStoreLogoUrl() {
            return storeLogoUrl;
        }

        public void setStoreLogoUrl(Object storeLogoUrl) {
            this.storeLogoUrl = storeLogoUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreType() {
            return storeType;
        }

        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        public String getStoreUuid() {
            return storeUuid;
        }

        public void setStoreUuid(String storeUuid) {
            this.storeUuid = storeUuid;
        }

        public boolean isSuppotCod() {
            return suppotCod;
        }

        public void setSuppotCod(boolean suppotCod) {
            this.suppotCod = suppotCod;
        }

        public List<?> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<?> couponList) {
            this.couponList = couponList;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public List<?> getPromotions() {
            return promotions;
        }

        public void setPromotions(List<?> promotions) {
            this.promotions = promotions;
        }

        public List<?> getShoppingCartProductList() {
            return shoppingCartProductList;
        }

        public void setShoppingCartProductList(List<?> shoppingCartProductList) {
            this.shoppingCartProductList = shoppingCartProductList;
        }

        /**
         * One product line in a store group, with quantity, stock, several prices, flags and its
         * attribute values.
         */
        public static class ProductListBean {
            /**
             * allAttrs, productImg, productWarning, protectionList, suitSubProduct, sutibleList
             * and type are typed Object, so their contents must be type-checked before any cast.
             */
            private Object allAttrs;
            private String attrIds;
            /**
             * basePrice, finalPrice, marketPrice and promotionPrice are doubles, while reduceMoney
             * and totalPrice are Strings. No method here derives one from another, so, for
             * example, totalPrice is not buyNum times finalPrice unless whoever called the setter
             * made it so.
             */
            private double basePrice;
            /**
             * buyNum and stock are plain ints with no check between them, so a buyNum above stock,
             * a zero or a negative count is stored as given.
             */
            private int buyNum;
            private boolean checked;
            private boolean existedInDB;
            private double finalPrice;
            private String integralWarning;
            private double marketPrice;
            /**
             * position defaults to 0 when never set, so an unset line and a line set to 0 look the
             * same.
             */
            private int position;
            /**
             * productId is the value getSkuNo returns when skuNo fails the AppUtils.notIsEmpty
             * check.
             */
            private String productId;
            private Object productImg;
            private String productImgUrl;
            private String productName;
            private String productType;
            private Object productWarning;
            private double promotionPrice;
            private Object protectionList;
            private String reduceMoney;
            private String skuNo;
            private String skuState;
            private int stock;
            private String storeUuid;
            private Object suitSubProduct;
            private Object sutibleList;
            private String totalPrice;
            private Object type;
            /**
             * attrValues is null until set, and getAttrValues does not create an empty list.
             */
            private List<AttrValuesBean> attrValues;

            public String getStoreUuid() {
                return storeUuid;
            }

            public void setStoreUuid(String storeUuid) {
                this.storeUuid = storeUuid;
            }

            public Object getAllAttrs() {
                return allAttrs;
            }

            public void setAllAttrs(Object allAttrs) {
                this.allAttrs = allAttrs;
            }

            public String getAttrIds() {
                return attrIds;
            }

            public void setAttrIds(String attrIds) {
                this.attrIds = attrIds;
            }

            public String getProductType() {
                return productType;
            }

            /**
             * Returns skuNo when AppUtils.notIsEmpty(skuNo) is true and productId otherwise, so a
             * caller gets an id even for a line stored without a SKU number. Example: with skuNo
             * null and productId "P100", the result is "P100" if notIsEmpty rejects null; with
             * skuNo "S7" accepted, the result is "S7". If productId is also unset, the fallback
             * returns null.
             */
            public String getSkuNo() {
                if(AppUtils.notIsEmpty(skuNo))
                    return skuNo;
                else
                    return productId;
            }

            /**
             * Stores the raw value with no fallback, so right after a call with a value notIsEmpty
             * rejects, getSkuNo returns productId instead.
             */
            public void setSkuNo(String skuNo) {
                this.skuNo = skuNo;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public double getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(double basePrice) {
                this.basePrice = basePrice;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isExistedInDB() {
                return existedInDB;
            }

            public void setExistedInDB(boolean existedInDB) {
                this.existedInDB = existedInDB;
            }

            public double getFinalPrice() {
                return finalPrice;
            }

            public void setFinalPrice(double finalPrice) {
                this.finalPrice = finalPrice;
            }

            public String getIntegralWarning() {
                return integralWarning;
            }

            public void setIntegralWarning(String integralWarning) {
                this.integralWarning = integralWarning;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public Object getProductImg() {
                return productImg;
            }

            public void setProductImg(Object productImg) {
                this.productImg = productImg;
            }

            public String getProductImgUrl() {
                return productImgUrl;
            }

            public void setProductImgUrl(String productImgUrl) {
                this.productImgUrl = productImgUrl;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public Object getProductWarning() {
                return productWarning;
            }

            public void setProductWarning(Object productWarning) {
                this.productWarning = productWarning;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(double promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public Object getProtectionList() {
                return protectionList;
            }

            public void setProtectionList(Object protectionList) {
                this.protectionList = protectionList;
            }

            public String getReduceMoney() {
                return reduceMoney;
            }

            public void setReduceMoney(String reduceMoney) {
                this.reduceMoney = reduceMoney;
            }

            public String getSkuState() {
                return skuState;
            }

            public void setSkuState(String skuState) {
                this.skuState = skuState;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public Object getSuitSubProduct() {
                return suitSubProduct;
            }

            public void setSuitSubProduct(Object suitSubProduct) {
                this.suitSubProduct = suitSubProduct;
            }

            public Object getSutibleList() {
                return sutibleList;
            }

            public void setSutibleList(Object sutibleList) {
                this.sutibleList = sutibleList;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public List<AttrValuesBean> getAttrValues() {
                return attrValues;
            }

            public void setAttrValues(List<AttrValuesBean> attrValues) {
                this.attrValues = attrValues;
            }

            /**
             * One selected attribute of a line as four strings: name, enName, value and valueUuid.
             * No lookup or validation is done, so any of them may be null.
             */
            public static class AttrValuesBean {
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
        }
    }
}
