/*
 * Holds the server reply for the followed-stores list and for unfollowing a store: return code and
 * message, the page count and one page of StoreBean entries. Every field has a getter only, so a
 * reply is read as received.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getStoreFavorite (one page of followed stores) and of deleteStoreFavorite.
 */
public class StoreFavoriteBean {

    private String message;
    private String return_code;
    /**
     * Text, not a number; parse it before comparing with the current page.
     */
    private String totalPage;
    /**
     * getStore returns this list itself; it is null if the reply carried no store list.
     */
    private List<StoreBean> store;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<StoreBean> getStore() {
        return store;
    }

    /**
     * One followed store (uuid is the follow record). storeType "1" hides the distance.
     */
    public static class StoreBean {
        private String uuid;
        /**
         * The store itself, as opposed to uuid, which names the follow record.
         */
        private String storeUuid;
        private String storeName;
        private String storeLogo;
        private String storeType;
        private double storeScore;
        private int storeSales;
        private String companyIntroduct;
        /**
         * Stay 0.0 unless the reply sets them, which reads as a real point on the map.
         */
        private double lng;
        private double lat;

        public String getUuid() {
            return uuid;
        }

        public String getStoreUuid() {
            return storeUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getStoreType() {
            return storeType;
        }

        public double getStoreScore() {
            return storeScore;
        }

        public int getStoreSales() {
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
    }
}
