/*
 * Holds one video-post reply: a return code and message above a single content object. The content
 * mixes three groups of data: the post itself (title, note, file name and counts), the store that
 * posted it (name, logo, type, follower count and follow flag), and the products linked to the
 * post. Every member can only be read through a getter. Counts default to 0, flags to false and
 * objects or lists to null when unset.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getVideoContent (one video post with its store and products); also used for
 * createVideoAppraise.
 */
public class DynamicDetailModel {
    private String message;
    private String return_code;
    private ContentBean content;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String uuid;
        private String contentTitle;
        private String note;
        private String fileName;
        /**
         * The three counters are separate ints from the flags below, so a view that toggles like
         * must also change likeCount itself; the bean never keeps the two in step.
         */
        private int shareCount;
        private int appraiseCount;
        private int likeCount;
        private boolean like;
        private String storeUuid;
        private String storeName;
        private String storeLogo;
        private String storeType;
        private int storeFavoriteCount;
        /**
         * storeFavorite and storeFavoriteCount are also independent, in the same way as like and
         * likeCount.
         */
        private boolean storeFavorite;
        private List<ProductListBean> productList;

        public String getUuid() {
            return uuid;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getNote() {
            return note;
        }

        public String getFileName() {
            return fileName;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getAppraiseCount() {
            return appraiseCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public boolean isLike() {
            return like;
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

        public int getStoreFavoriteCount() {
            return storeFavoriteCount;
        }

        public boolean isStoreFavorite() {
            return storeFavorite;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {
            private String pId;
            private String skuNo;
            private String productType;
            private String productName;
            private String productImage;
            /**
             * price is a double, so sums of prices can carry binary rounding error: 0.1 + 0.2
             * gives 0.30000000000000004. Round the result before showing it as money.
             */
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

            public String getProductName() {
                return productName;
            }

            public String getProductImage() {
                return productImage;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
