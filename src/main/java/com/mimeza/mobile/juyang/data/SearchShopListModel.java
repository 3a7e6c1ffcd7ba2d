/*
 * Holds one page of stores found by a search, with the page count at wm.pager.totalPage. Each
 * store carries an id, name, logo, type, introduction, personPay and coordinates.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * One page of store search results.
 */
public class SearchShopListModel {
    private String return_code;
    private String message;
    /**
     * wm and pager can each be null, so check both before reading totalPage.
     */
    private WmBean wm;
    private List<StoreListBean> storeList;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public WmBean getWm() {
        return wm;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public static class WmBean {
        private PagerBean pager;

        public PagerBean getPager() {
            return pager;
        }

        public static class PagerBean {
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }

    public static class StoreListBean {
        private String uuid;
        private String storeName;
        private String storeLogo;
        private String storeType;
        private String introduction;
        /**
         * personPay is a double; String.format("%.0f", 35.0) gives 35 for display.
         */
        private double personPay;
        /**
         * lat and lng read 0.0 when absent, which is a real coordinate, so a distance worked out
         * from it is wrong rather than missing.
         */
        private double lat;
        private double lng;

        public String getUuid() {
            return uuid;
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

        public String getIntroduction() {
            return introduction;
        }

        public double getPersonPay() {
            return personPay;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
