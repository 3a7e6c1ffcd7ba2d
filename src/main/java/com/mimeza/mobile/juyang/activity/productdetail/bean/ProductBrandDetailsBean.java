/*
 * Holds the brand-page reply as a tree of plain value holders: the outer object carries the status
 * code and three parts, a brand header, category tabs and a pager whose results are the brand's
 * products. Fields are private and have only getters, so nothing in this class can change the tree
 * once it is built. It can be filled only from inside the class or by something that sets private
 * fields, such as a reflective JSON mapper.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getProductListByBrand: the brand header, its category tabs and one page of its
 * products.
 */
public class ProductBrandDetailsBean {

    private String message;
    /**
     * return_code is a String, so a status check has to compare text, not a number.
     */
    private String return_code;
    private ProductBrandBean productBrand;
    private List<CategoryListBean> categoryList;
    private PagerBean pager;

    public String getReturn_code() {
        return return_code;
    }

    public ProductBrandBean getProductBrand() {
        return productBrand;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public PagerBean getPager() {
        return pager;
    }

    public static class ProductBrandBean {
        private String brandName;
        private String note;
        private String backgroundImg;
        private String imgUrl1;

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
    }

    /**
     * Has the same fields as ProductBrandListBean.CategoryListBean but is a separate type, so a
     * list of one cannot be used where a list of the other is expected without copying.
     */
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
         * totalPage is text: code that pages through results has to parse it before comparing it
         * with a page number, and it stays null if the reply leaves it out.
         */
        private String totalPage;
        private List<ResultsBean> results;

        public String getTotalPage() {
            return totalPage;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public static class ResultsBean {
            private String pId;
            private String skuNo;
            private String productType;
            private String productName;
            private String pic;
            private String note;
            private String promotionTypeName;
            /**
             * Both prices are primitives. When the reply omits one, the field keeps its default
             * 0.0 rather than null, so a 0.0 promotion price looks the same as a missing one.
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

            public String getProductName() {
                return productName;
            }

            public String getPic() {
                return pic;
            }

            public String getNote() {
                return note;
            }

            public String getPromotionTypeName() {
                return promotionTypeName;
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
