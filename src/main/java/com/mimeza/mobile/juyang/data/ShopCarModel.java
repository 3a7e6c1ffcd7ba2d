/*
 * Holds a shopping-cart response as a tree of Serializable beans whose methods only get and set
 * fields. The root carries status strings, a CartInfoBean summary, a CartsBean with two separately
 * typed store beans, and a list of CartProductWindowBean entries. Each store bean holds product
 * beans that hold attribute beans, and each window entry holds a ProductImageBean and a
 * ProductMainBean. No method derives or checks a value, so totals, counts and prices stay exactly
 * as last set, whatever the lists beneath them contain. Java serialization of the tree works only
 * if every Object and List value assigned is itself serializable.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * until its setter runs, and each getter can return null. No serialVersionUID is declared here or
 * in any nested class, so the JVM computes one from the class shape. Adding, removing or retyping
 * a field changes that value, and bytes written before the change then fail to read back with
 * InvalidClassException.
 */
public class ShopCarModel implements Serializable {

    /**
     * Cart-wide summary, held apart from the store beans under carts: setting it neither reads nor
     * updates those beans, and changing a store's products leaves it as it was.
     */
    private CartInfoBean cartInfo;
    /**
     * Holder of the two store beans; null until setCarts is called, so code reaching a store must
     * check it first.
     */
    private CartsBean carts;
    /**
     * The accessors keep the underscore in their names, getClient_method_name and
     * setClient_method_name, like return_code and cart_productWindow.
     */
    private String client_method_name;
    private String customerUuid;
    /**
     * Stored as given; nothing in these classes joins it to productImgUrl, imageUrl or any other
     * image field.
     */
    private String imagePrefix;
    private String message;
    /**
     * A String, so checking it against an expected code needs equals rather than ==, which
     * compares references; calling equals on a null value throws NullPointerException, while
     * calling it on the literal does not.
     */
    private String return_code;

    /**
     * Window entries live in their own list, and nothing here links an entry to a product bean
     * under carts.
     */
    private List<CartProductWindowBean> cart_productWindow;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the result
     * changes this model; null when never set.
     */
    public List<CartProductWindowBean> getCart_productWindow() {
        return cart_productWindow;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getCart_productWindow.
     */
    public void setCart_productWindow(List<CartProductWindowBean> cart_productWindow) {
        this.cart_productWindow = cart_productWindow;
    }

    /**
     * Null until setCartInfo runs; the summary is not rebuilt from carts when it is read.
     */
    public CartInfoBean getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(CartInfoBean cartInfo) {
        this.cartInfo = cartInfo;
    }

    public CartsBean getCarts() {
        return carts;
    }

    /**
     * Replaces the whole store holder at once; earlier store beans are not merged into the new
     * one.
     */
    public void setCarts(CartsBean carts) {
        this.carts = carts;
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

    /**
     * Either this or return_code may be null on its own, since nothing sets one from the other.
     */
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
     * Static nested, so it needs no enclosing ShopCarModel instance and can be built on its own.
     * Its primitive fields start at false and 0, so a value never set reads the same as an
     * explicit false or 0. For example, a summary built without setTotalCount returns 0 from
     * getTotalCount.
     */
    public static class CartInfoBean implements Serializable {

        /**
         * Default false; nothing here sets it from the checked flags of the store or product
         * beans, so it can disagree with them.
         */
        private boolean checked;
        /**
         * Kept apart from the store-level showToBlance field; neither is set from the other.
         */
        private boolean showToBlance;
        /**
         * The accessor here is isSupportCod, while the store beans expose isSuppotCod, so code
         * reading both levels must call each by its own name.
         */
        private boolean supportCod;
        /**
         * Plain int with no bounds check: negative values are kept, and counts above 2147483647
         * cannot be stored.
         */
        private int totalCount;
        /**
         * Kept as text, unlike the double prices on product beans. Arithmetic on it needs a parse
         * first, and Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String totalMount;
        /**
         * Separate from totalCount. Neither is computed from the other or from the product buyNum
         * values, so both must be set explicitly.
         */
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
     * Holds exactly two store beans as named fields, not a collection, so code visiting every
     * store must call both getters. Each store may be null independently.
     */
    public static class CartsBean implements Serializable {

        /**
         * First store bean; its type and the second one's are distinct classes, so one cannot be
         * assigned to the other's field.
         */
        private CartStoreC99ecd6d694f4584bea23b2223767789Bean cartStore_c99ecd6d694f4584bea23b2223767789;
        /**
         * Second store bean, typed with its own nested classes whose product lists hold
         * ProductListBeanX rather than ProductListBean.
         */
        private CartStoreD823fad8a4e2438891db7e5ac2306c8cBean cartStore_d823fad8a4e2438891db7e5ac2306c8c;

        /**
         * Returns null when this store was never set, which is the only sign here that it is
         * absent.
         */
        public CartStoreC99ecd6d694f4584bea23b2223767789Bean getCartStore_c99ecd6d694f4584bea23b2223767789() {
            return cartStore_c99ecd6d694f4584bea23b2223767789;
        }

        public void setCartStore_c99ecd6d694f4584bea23b2223767789(CartStoreC99ecd6d694f4584bea23b2223767789Bean cartStore_c99ecd6d694f4584bea23b2223767789) {
            this.cartStore_c99ecd6d694f4584bea23b2223767789 = cartStore_c99ecd6d694f4584bea23b2223767789;
        }

        public CartStoreD823fad8a4e2438891db7e5ac2306c8cBean getCartStore_d823fad8a4e2438891db7e5ac2306c8c() {
            return cartStore_d823fad8a4e2438891db7e5ac2306c8c;
        }

        public void setCartStore_d823fad8a4e2438891db7e5ac2306c8c(CartStoreD823fad8a4e2438891db7e5ac2306c8cBean cartStore_d823fad8a4e2438891db7e5ac2306c8c) {
            this.cartStore_d823fad8a4e2438891db7e5ac2306c8c = cartStore_d823fad8a4e2438891db7e5ac2306c8c;
        }

        /**
         * Same fields as the second store bean; only the element type of productList differs. It
         * is static and nested inside CartsBean, so it is reached through ShopCarModel.CartsBean
         * and needs no outer instance.
         */
        public static class CartStoreC99ecd6d694f4584bea23b2223767789Bean implements Serializable {

            private boolean checked;
            /**
             * An int kept apart from couponList: setting the list does not update it, so after
             * setCouponList with three items getCouponCount still returns whatever was set, or 0
             * if never set.
             */
            private int couponCount;
            private boolean existedInDB;
            private boolean showToBlance;
            /**
             * Typed Object, so a caller must check instanceof before casting; a cast to the wrong
             * type throws ClassCastException.
             */
            private Object storeLogoUrl;
            private String storeName;
            private String storeUuid;
            /**
             * Accessor spelled isSuppotCod, unlike isSupportCod on CartInfoBean.
             */
            private boolean suppotCod;
            /**
             * Wildcard list: elements come out as Object, and through a List<?> reference nothing
             * but null can be added. The setter accepts a list of any element type.
             */
            private List<?> couponList;
            /**
             * The only typed list in this bean; its elements carry prices, quantities and
             * attribute lists.
             */
            private List<ProductListBean> productList;
            private List<?> promotions;
            /**
             * Independent of productList; setting one leaves the other unchanged, so their sizes
             * can differ.
             */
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

            /**
             * Returns the stored list itself; changes made through it alter this store's products
             * but not CartInfoBean's totals.
             */
            public List<ProductListBean> getProductList() {
                return productList;
            }

            /**
             * Stores the reference given, without copying or checking elements; a list holding
             * null entries is kept as is.
             */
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
             * Product line in the first store. Prices arrive in two forms: basePrice, finalPrice,
             * marketPrice and promotionPrice are doubles, while reduceMoney, stock and totalPrice
             * are Strings. No method relates any of them, so changing buyNum from 3 to 4 leaves
             * totalPrice at whatever text it held.
             */
            public static class ProductListBean implements Serializable {

                private Object allAttrs;
                /**
                 * Text kept apart from attrValues; setting the list does not rewrite this string,
                 * nor the reverse.
                 */
                private String attrIds;
                /**
                 * Doubles hold binary fractions, so adding two values such as 0.1 and 0.2 gives
                 * 0.30000000000000004 rather than 0.3.
                 */
                private double basePrice;
                /**
                 * No range check: zero and negative counts are stored as given, and nothing
                 * compares the value with stock.
                 */
                private int buyNum;
                private boolean checked;
                private boolean existedInDB;
                /**
                 * Nothing enforces any order among basePrice, finalPrice, marketPrice and
                 * promotionPrice; each is set on its own.
                 */
                private double finalPrice;
                private String integralWarning;
                private double marketPrice;
                /**
                 * Defaults to 0 when never set, the same value an explicit first position holds,
                 * so an unset position cannot be told apart from 0.
                 */
                private int position;
                private String productId;
                /**
                 * Typed Object, unlike productImgUrl beside it, which is a String; the two are set
                 * separately.
                 */
                private Object productImg;
                private String productImgUrl;
                private String productName;
                private Object productWarning;
                private double promotionPrice;
                private Object protectionList;
                /**
                 * Text rather than a number; non-numeric content is stored without complaint.
                 */
                private String reduceMoney;
                /**
                 * Stock kept as text, so comparing it with buyNum needs a parse; Integer.parseInt
                 * throws NumberFormatException for text such as "10.0".
                 */
                private String stock;
                private Object suitSubProduct;
                private Object sutibleList;
                /**
                 * Not computed from buyNum and a price: with buyNum 2 and finalPrice 5.5 this
                 * still returns whatever text was set, or null if none was.
                 */
                private String totalPrice;
                /**
                 * Typed Object; reading it as a specific type needs an instanceof check before the
                 * cast.
                 */
                private Object type;
                /**
                 * Per-product attribute entries; each item is an AttrValuesBean holding four
                 * strings.
                 */
                private List<AttrValuesBean> attrValues;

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

                public double getBasePrice() {
                    return basePrice;
                }

                public void setBasePrice(double basePrice) {
                    this.basePrice = basePrice;
                }

                public int getBuyNum() {
                    return buyNum;
                }

                /**
                 * Assigns the value directly; any int, including 0 or -1, is kept, and totalPrice
                 * is left untouched.
                 */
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

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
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

                /**
                 * Keeps the caller's list; attrIds is left unchanged.
                 */
                public void setAttrValues(List<AttrValuesBean> attrValues) {
                    this.attrValues = attrValues;
                }


                /**
                 * Four String fields, each null until set; nothing links valueUuid to the attrIds
                 * string on the owning product.
                 */
                public static class AttrValuesBean implements Serializable {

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

        /**
         * Mirrors the first store bean field for field, but its product list holds
         * ProductListBeanX. Products therefore cannot move between the two stores without copying
         * their fields into the other type.
         */
        public static class CartStoreD823fad8a4e2438891db7e5ac2306c8cBean implements Serializable {

            private boolean checked;
            private int couponCount;
            private boolean existedInDB;
            private boolean showToBlance;
            private Object storeLogoUrl;
            private String storeName;
            private String storeUuid;
            private boolean suppotCod;
            private List<?> couponList;
            /**
             * Generics are invariant, so a List<ProductListBean> from the first store is not
             * accepted here even though the element classes share every field.
             */
            private List<ProductListBeanX> productList;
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

            public List<ProductListBeanX> getProductList() {
                return productList;
            }

            /**
             * Stores the reference given; the first store's product list is unaffected.
             */
            public void setProductList(List<ProductListBeanX> productList) {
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
             * Same fields as ProductListBean under a different type. A field change in one class
             * does not carry over to the other, so the two stay alike only when both are edited
             * together.
             */
            public static class ProductListBeanX implements Serializable {

                private Object allAttrs;
                private String attrIds;
                private double basePrice;
                private int buyNum;
                private boolean checked;
                private boolean existedInDB;
                private double finalPrice;
                private String integralWarning;
                private double marketPrice;
                private int position;
                private String productId;
                private Object productImg;
                private String productImgUrl;
                private String productName;
                private Object productWarning;
                private double promotionPrice;
                private Object protectionList;
                private String reduceMoney;
                private String stock;
                private Object suitSubProduct;
                private Object sutibleList;
                private String totalPrice;
                private Object type;
                /**
                 * Holds AttrValuesBeanX items, a distinct type from AttrValuesBean with the same
                 * four string fields.
                 */
                private List<AttrValuesBeanX> attrValues;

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

                public double getBasePrice() {
                    return basePrice;
                }

                public void setBasePrice(double basePrice) {
                    this.basePrice = basePrice;
                }

                public int getBuyNum() {
                    return buyNum;
                }

                /**
                 * As in ProductListBean, any int is stored, and nothing updates totalPrice or the
                 * cart summary.
                 */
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

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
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


                public List<AttrValuesBeanX> getAttrValues() {
                    return attrValues;
                }

                public void setAttrValues(List<AttrValuesBeanX> attrValues) {
                    this.attrValues = attrValues;
                }

                /**
                 * Same four strings as AttrValuesBean; neither type can be placed in a list typed
                 * for the other.
                 */
                public static class AttrValuesBeanX implements Serializable {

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

    /**
     * Entry of the root's cart_productWindow list, holding its own price fields plus a
     * ProductImageBean and a ProductMainBean. Those nested beans are set separately and may be
     * null.
     */
    public static class CartProductWindowBean implements Serializable {

        /**
         * Typed Object, as are privilegeNames, privilegeTypes, productType and skuNo. Reading any
         * of them as a specific type requires an instanceof check and a cast.
         */
        private Object desc;
        private String imageUrl;
        /**
         * A double kept apart from productMain's marketPrice; setting one does not change the
         * other.
         */
        private double markerPrice;
        private String name;
        /**
         * Defaults to 0.0 when never set, which reads the same as a real zero price.
         */
        private double price;
        private Object privilegeNames;
        private Object privilegeTypes;
        /**
         * Null until setProductImage runs; calling getProductImage().getCenterImageUrl() before
         * then throws NullPointerException.
         */
        private ProductImageBean productImage;
        /**
         * Null until set, so reading through it needs a null check first.
         */
        private ProductMainBean productMain;
        private Object productType;
        private int saleCount;
        private Object skuNo;
        /**
         * A String here, while ProductMainBean's uuid is typed Object; the two are set separately,
         * and nothing compares them.
         */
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
         * Wraps a single Object field; the window entry's own image address is the separate String
         * imageUrl.
         */
        public static class ProductImageBean implements Serializable {

            private Object centerImageUrl;

            public Object getCenterImageUrl() {
                return centerImageUrl;
            }

            public void setCenterImageUrl(Object centerImageUrl) {
                this.centerImageUrl = centerImageUrl;
            }
        }

        /**
         * Every field is typed Object except integral, an int, and marketPrice, a double. Those
         * two default to 0 and 0.0, while the rest start null. Reading any Object field as text or
         * a number needs an instanceof check before casting.
         */
        public static class ProductMainBean implements Serializable {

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
            /**
             * Defaults to 0, so an unset value reads the same as an explicit zero.
             */
            private int integral;
            private double marketPrice;
            private Object opeTime;
            /**
             * Object here, while the enclosing window entry keeps its own name as a String;
             * neither is copied into the other.
             */
            private Object productName;
            private Object productNo;
            private Object productType;
            private Object shelvesTime;
            private Object state;
            private Object stateStr;
            /**
             * Typed Object, unlike storeName on the store beans, which is a String.
             */
            private Object storeName;
            private Object storeUuid;
            private Object templateUuid;
            /**
             * Typed Object, unlike the String uuid on CartProductWindowBean.
             */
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
}
