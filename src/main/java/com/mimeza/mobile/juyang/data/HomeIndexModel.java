/*
 * Holds the whole home-page reply in one object: a return code, a service phone number, and one
 * list per page section. The sections are channel tabs, banners, navigation entries, popularity
 * lists, flash-sale products, brand pictures and recommended stores. Each list has its own nested
 * bean type, except that brand pictures reuse the banner type. Every getter returns its field
 * unchanged, so a section the reply left out reads as null, not as an empty list. The tab name is
 * the only field a caller can change after reading.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getIndex: the home page sections (tabs, banners, navigation, popularity lists, flash
 * sale, brands, recommended stores) and the service phone number.
 */
public class HomeIndexModel {
    private String message;
    private String return_code;
    /**
     * lwlmobile is the service phone number, read through getLwlmobile.
     */
    private String lwlmobile;
    private List<ChannelCategorysBean> channelCategorys;
    private List<BannerBean> banner;
    private List<NavigationBean> navigation;
    private List<PopularityListBean> popularityList;
    private List<FlashSaleProductWindowBean> flashSaleProductWindow;
    /**
     * brandproduct reuses BannerBean, so brand pictures and banners share the same image and
     * action fields and can go through the same click handling.
     */
    private List<BannerBean> brandproduct;
    private List<RecommendedStoreBean> recommendedStore;

    public String getReturn_code() {
        return return_code;
    }

    public String getLwlmobile() {
        return lwlmobile;
    }

    public List<ChannelCategorysBean> getChannelCategorys() {
        return channelCategorys;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<NavigationBean> getNavigation() {
        return navigation;
    }

    public List<PopularityListBean> getPopularityList() {
        return popularityList;
    }

    public List<FlashSaleProductWindowBean> getFlashSaleProductWindow() {
        return flashSaleProductWindow;
    }

    public List<BannerBean> getBrandproduct() {
        return brandproduct;
    }

    public List<RecommendedStoreBean> getRecommendedStore() {
        return recommendedStore;
    }

    /**
     * A channel tab of the home page.
     */
    public static class ChannelCategorysBean {
        private String uuid;
        private String categoryName;

        public String getUuid() {
            return uuid;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * This is the only setter in the model, so a caller can replace a tab's title after
         * reading the reply, for example to rename a tab before it is shown.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * A banner or brand picture; actionType is the click action code (see LwlActionClickUtils).
     */
    public static class BannerBean {
        private String imageUrl;
        private String actionType;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getActionType() {
            return actionType;
        }
    }

    public static class NavigationBean {
        private String navName;
        private String imgUrl;
        /**
         * Navigation entries use the same actionType code as banners, so one click routine can
         * serve both.
         */
        private String actionType;

        public String getNavName() {
            return navName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getActionType() {
            return actionType;
        }
    }

    /**
     * Each popularity list is an id, a name and a picture URL; its products are not part of this
     * reply.
     */
    public static class PopularityListBean {
        private String popularityId;
        private String name;
        private String popularityPicUrl;

        public String getPopularityId() {
            return popularityId;
        }

        public String getName() {
            return name;
        }

        public String getPopularityPicUrl() {
            return popularityPicUrl;
        }
    }

    /**
     * A flash-sale product. note is whatever the server sends; callers show it as a String.
     */
    public static class FlashSaleProductWindowBean {
        private String pId;
        private String skuNo;
        private String productType;
        private String productName;
        private String productImage;
        /**
         * Declared as Object, so its runtime type depends on what was stored. Code that shows it
         * as text must check for null before it calls toString or casts it.
         */
        private Object note;
        private double productPrice;
        /**
         * Both prices are doubles; the saving is productPrice minus promotionPrice, for example
         * 99.0 − 79.0 = 20.0.
         */
        private double promotionPrice;
        private int productSales;
        /**
         * The end time is a String, so a countdown must parse it before it can work out the time
         * left.
         */
        private String promotionEndTime;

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

        public String getProductImage() {
            return productImage;
        }

        public Object getNote() {
            return note;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public int getProductSales() {
            return productSales;
        }

        public String getPromotionEndTime() {
            return promotionEndTime;
        }
    }

    /**
     * A recommended store with its position and up to a few products.
     */
    public static class RecommendedStoreBean {
        private String storeUuid;
        private String storeName;
        private String storeType;
        private String logoPath;
        /**
         * storeScore and storeSales are Strings, so they must be parsed before they can be sorted
         * or compared as numbers.
         */
        private String storeScore;
        private String storeSales;
        private String companyIntroduct;
        /**
         * lng and lat are plain doubles that default to 0.0 when unset. A distance worked out from
         * them is only meaningful once both have been filled.
         */
        private double lng;
        private double lat;
        private List<ProductListBean> productList;

        public String getStoreUuid() {
            return storeUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreType() {
            return storeType;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public String getStoreScore() {
            return storeScore;
        }

        public String getStoreSales() {
            return storeSales;
        }

        public String getCompanyIntroduct() {
            return companyIntroduct;
        }

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * These products use name and imageUrl, whereas the video post's products use productName
         * and productImage, so code shared between the two kinds needs an adapter.
         */
        public static class ProductListBean {
            private String pId;
            private String skuNo;
            private String productType;
            private String name;
            private String imageUrl;
            private double price;

            public String getpId() {
                return pId;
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
        }
    }
}
