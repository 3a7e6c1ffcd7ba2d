/*
 * Holds one page of products found by a search, with the page count nested at wm.pager.totalPage
 * and return_code and message for the outcome. Each ProductsBean carries ids, text, a picture, two
 * prices, a pre-formatted price string and a flag kept as text.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * One page of product search results.
 */
public class SearchProductListModel {
    private String return_code;
    private String message;
    /**
     * Reaching the page count needs getWm().getPager().getTotalPage(); wm or pager may be null,
     * and totalPage reads 0 when absent.
     */
    private WmBean wm;
    private List<ProductsBean> products;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public WmBean getWm() {
        return wm;
    }

    public List<ProductsBean> getProducts() {
        return products;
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

    public static class ProductsBean {
        private String pId;
        private String skuNo;
        private String productType;
        private String name;
        private String desc;
        private String pic;
        /**
         * price, shopPrice and the text shopPriceStr are separate fields; nothing here keeps them
         * equal, so a shown shopPriceStr can differ from shopPrice.
         */
        private double price;
        private double shopPrice;
        private String shopPriceStr;
        private String promotionTypeName;
        /**
         * isDistribution is text, not a boolean, so callers compare its value as a string.
         */
        private String isDistribution;

        public String getPId() {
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

        public String getDesc() {
            return desc;
        }

        public String getPic() {
            return pic;
        }

        public double getPrice() {
            return price;
        }

        public double getShopPrice() {
            return shopPrice;
        }

        public String getShopPriceStr() {
            return shopPriceStr;
        }

        public String getPromotionTypeName() {
            return promotionTypeName;
        }

        public String getIsDistribution() {
            return isDistribution;
        }
    }
}
