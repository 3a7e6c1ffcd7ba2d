/*
 * Holds the brand-list reply as nested value holders: a status code, category tabs, and a pager
 * whose results are brands, each carrying its own short product list. Data only flows out, from
 * the parsed reply through getters. There are no setters, so the tree cannot be changed through
 * this class.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getProductBrandList: the category tabs and one page of brands with a few products
 * each.
 */
public class ProductBrandListBean {

    private String message;
    private String return_code;
    private List<CategoryListBean> categoryList;
    private PagerBean pager;

    public String getReturn_code() {
        return return_code;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public PagerBean getPager() {
        return pager;
    }

    public static class CategoryListBean {
        private String uuid;
        private String categoryName;

        public String getUuid() {
            return uuid;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }

    public static class PagerBean {
        /**
         * As in the brand-detail reply, the page count arrives as text and has to be parsed before
         * any numeric use.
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
         * One brand (uuid is the brand uuid).
         */
        public static class ResultsBean {
            private String uuid;
            private String brandName;
            private String note;
            private String backgroundImg;
            private String imgUrl1;
            /**
             * Each brand nests its own list, so a reader goes pager, then results, then
             * productList. Any of these reference fields is null if nothing sets it, so each step
             * needs a check.
             */
            private List<ProductListBean> productList;

            public String getUuid() {
                return uuid;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getNote() {
                return note;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public String getImgUrl1() {
                return imgUrl1;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            /**
             * A slimmer product than ProductBrandDetailsBean's ResultsBean, with no name, note or
             * promotion type. Code drawing these cards has only the picture, SKU, type and the two
             * prices to work with.
             */
            public static class ProductListBean {
                private String pId;
                private String skuNo;
                private String productType;
                private String pic;
                /**
                 * Both prices are primitives and read 0.0 when absent. For example, a product sent
                 * without promotionPrice reports 0.0 for it.
                 */
                private double promotionPrice;
                private double productPrice;

                public String getpId() {
                    return pId;
                }

                public String getSkuNo() {
                    return skuNo;
                }

                public String getProductType() {
                    return productType;
                }

                public String getPic() {
                    return pic;
                }

                public double getPromotionPrice() {
                    return promotionPrice;
                }

                public double getProductPrice() {
                    return productPrice;
                }
            }
        }
    }
}
