/*
 * Holds one page of recommended stores. Unlike the favorites replies, the page count and the
 * entries sit one level down inside PagerBean, so a reader goes from getPager to getResults. The
 * pager can be null, so check it before reading its list.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getStoreGroom: one page of recommended (hot) stores.
 */
public class StoreGroomBean {

    private String message;
    private String return_code;
    /**
     * Null when the reply has no pager, so check it before calling getResults.
     */
    private PagerBean pager;

    public String getReturn_code() {
        return return_code;
    }

    public PagerBean getPager() {
        return pager;
    }

    public static class PagerBean {
        /**
         * Kept as text, so parse it before comparing it with a page number.
         */
        private String totalPage;
        private List<ResultsBean> results;

        public String getTotalPage() {
            return totalPage;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * One store. storeType "1" hides the per-person price.
         */
        public static class ResultsBean {
            private String storeUuid;
            private String storeName;
            private String storeType;
            private String logoPath;
            private String companyIntroduct;
            /**
             * Free text from the reply, shown as it comes.
             */
            private String promotionTypeName;
            /**
             * A double, so format it for display; 0.0 when the reply leaves it out.
             */
            private double personSaleMoney;
            /**
             * Both stay 0.0 unless the reply sets them.
             */
            private double lng;
            private double lat;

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

            public String getCompanyIntroduct() {
                return companyIntroduct;
            }

            public String getPromotionTypeName() {
                return promotionTypeName;
            }

            public double getPersonSaleMoney() {
                return personSaleMoney;
            }

            public double getLng() {
                return lng;
            }

            public double getLat() {
                return lat;
            }
        }
    }
}
