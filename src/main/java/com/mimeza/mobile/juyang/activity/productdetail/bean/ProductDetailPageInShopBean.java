/*
 * Models the reply for in-store, at-home and event products: a status code and one product object.
 * Besides store and price data, the product carries an event's time and place, bookable home
 * times, a default SKU and a three-level tree of spec values. Unlike ProductDetailPageBean there
 * are no setters anywhere, so every value stays as parsed. attrStock gives the default only as
 * valueUuids, the same field that each level of selectO2OAttrValues carries.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getO2OProductDetail: an in-store, at-home or event product.
 */
public class ProductDetailPageInShopBean {

    private String message;
    private String return_code;
    private O2OProductInfoBean o2OProductInfo;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public O2OProductInfoBean getO2OProductInfo() {
        return o2OProductInfo;
    }

    /**
     * The product. homeTimes are the bookable home-visit times; the activity* fields describe an
     * event; validEnd is true once the product can no longer be bought.
     */
    public static class O2OProductInfoBean {
        private String pId;
        /**
         * pId, productUuid and skuNo are three separate identifiers kept at product level, whereas
         * ProductDetailPageBean keeps productUuid and skuNo inside attrStock.
         */
        private String productUuid;
        private String skuNo;
        private String productName;
        private String productType;
        private String hasFavorite;
        private String storeUuid;
        private String storeName;
        private String storeType;
        private String storeAddress;
        /**
         * Here the order is lat then lnt, the reverse of ProductDetailPageBean's fields. Both
         * default to 0.0, a real coordinate, so a missing value looks the same as zero.
         */
        private double storeLat;
        private double storeLnt;
        private double shopPrice;
        private double marketPrice;
        private int saleCount;
        private String promotionType;
        private String endTime;
        /**
         * validEnd is a primitive boolean, so a reply without it reads false, which under the rule
         * above means the product can still be bought.
         */
        private boolean validEnd;
        private String desc;
        private String activityAddress;
        /**
         * activityLat and activityLnt also default to 0.0, so a product that is not an event
         * reports a real-looking place unless the caller checks the product kind first.
         */
        private double activityLat;
        private double activityLnt;
        /**
         * The start and end times are plain strings; comparing them requires parsing with a format
         * this class does not define.
         */
        private String activityStartTime;
        private String activityEndTime;
        /**
         * participationNum reads 0 when absent.
         */
        private int participationNum;
        /**
         * homeTimes is null when the reply omits it, so check it before iterating.
         */
        private List<String> homeTimes;
        private VideoBean video;
        private AttrStockBean attrStock;
        private AppraiseInfoBean appraiseInfo;
        /**
         * protections is a List of Object here, unlike the typed list in ProductDetailPageBean.
         * Test each element with instanceof before use; its runtime type is whatever the mapper
         * built.
         */
        private List<Object> protections;
        private List<ProductMultiImageBean> productMultiImage;
        private List<SelectO2OAttrValuesBean> selectO2OAttrValues;

        public String getpId() {
            return pId;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        public String getHasFavorite() {
            return hasFavorite;
        }

        public String getStoreUuid() {
            return storeUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreType() {
            return storeType;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public double getStoreLat() {
            return storeLat;
        }

        public double getStoreLnt() {
            return storeLnt;
        }

        public double getShopPrice() {
            return shopPrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public String getEndTime() {
            return endTime;
        }

        public boolean isValidEnd() {
            return validEnd;
        }

        public String getDesc() {
            return desc;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public double getActivityLat() {
            return activityLat;
        }

        public double getActivityLnt() {
            return activityLnt;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public int getParticipationNum() {
            return participationNum;
        }

        public List<String> getHomeTimes() {
            return homeTimes;
        }

        public VideoBean getVideo() {
            return video;
        }

        public AttrStockBean getAttrStock() {
            return attrStock;
        }

        public AppraiseInfoBean getAppraiseInfo() {
            return appraiseInfo;
        }

        public List<Object> getProtections() {
            return protections;
        }

        public List<ProductMultiImageBean> getProductMultiImage() {
            return productMultiImage;
        }

        public List<SelectO2OAttrValuesBean> getSelectO2OAttrValues() {
            return selectO2OAttrValues;
        }

        public static class VideoBean {
            private String videoPicUrl;
            private String videoUrl;

            public String getVideoPicUrl() {
                return videoPicUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }

        /**
         * The default SKU: one chosen value per spec level.
         */
        public static class AttrStockBean {
            /**
             * specModel entries carry only a valueUuid and no attribute name. An entry's level can
             * be known only from its place in the list or by finding its valueUuid in
             * selectO2OAttrValues.
             */
            private List<SpecModelBean> specModel;

            public List<SpecModelBean> getSpecModel() {
                return specModel;
            }

            public static class SpecModelBean {
                private String valueUuid;

                public String getValueUuid() {
                    return valueUuid;
                }
            }
        }

        /**
         * Has the same counters as ProductDetailPageBean's AppraiseInfoBean but is a separate
         * type, so the two cannot be passed in place of each other.
         */
        public static class AppraiseInfoBean {
            private int totalNum;
            private int goodNum;
            private int commentNum;
            private int poorNum;
            private int hasPicNum;
            private List<ProductAppraiseContentListBean> productAppraiseContentList;

            public int getTotalNum() {
                return totalNum;
            }

            public int getGoodNum() {
                return goodNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getPoorNum() {
                return poorNum;
            }

            public int getHasPicNum() {
                return hasPicNum;
            }

            public List<ProductAppraiseContentListBean> getProductAppraiseContentList() {
                return productAppraiseContentList;
            }

            public static class ProductAppraiseContentListBean {
                private String customerName;
                private String customerImage;
                private ProductAppraiseBean productAppraise;
                private List<SpecBean> spec;
                private List<PicListBean> picList;

                public String getCustomerName() {
                    return customerName;
                }

                public String getCustomerImage() {
                    return customerImage;
                }

                public ProductAppraiseBean getProductAppraise() {
                    return productAppraise;
                }

                public List<SpecBean> getSpec() {
                    return spec;
                }

                public List<PicListBean> getPicList() {
                    return picList;
                }

                /**
                 * Has no reviewDesc, so code shared with the logistics detail page cannot read a
                 * follow-up description here.
                 */
                public static class ProductAppraiseBean {
                    private String appContent;
                    private String createOpeTime;

                    public String getAppContent() {
                        return appContent;
                    }

                    public String getCreateOpeTime() {
                        return createOpeTime;
                    }
                }

                public static class SpecBean {
                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public String getValue() {
                        return value;
                    }
                }

                public static class PicListBean {
                    private String picUrl;

                    public String getPicUrl() {
                        return picUrl;
                    }
                }
            }
        }

        public static class ProductMultiImageBean {
            private String bigImageUrl;

            public String getBigImageUrl() {
                return bigImageUrl;
            }
        }

        /**
         * First spec level: a value with the second-level values under it.
         */
        public static class SelectO2OAttrValuesBean {
            /**
             * To walk the tree, pick a first-level value, then one of its subAttributeValues, then
             * one of that entry's subAttributeValues. For example, levels with 2, 3 and 2 options
             * give up to 12 combinations.
             */
            private String value;
            private String valueUuid;
            /**
             * Any child list is null if the reply leaves it out, so each step down the tree has to
             * check before iterating.
             */
            private List<SubAttributeValuesBeanX> subAttributeValues;

            public String getValue() {
                return value;
            }

            public String getValueUuid() {
                return valueUuid;
            }

            public List<SubAttributeValuesBeanX> getSubAttributeValues() {
                return subAttributeValues;
            }

            /**
             * Second spec level.
             */
            public static class SubAttributeValuesBeanX {
                private String value;
                private String valueUuid;
                /**
                 * The level-two and level-three classes differ in name only by the trailing X; the
                 * element types of the two subAttributeValues lists keep them apart.
                 */
                private List<SubAttributeValuesBean> subAttributeValues;

                public String getValue() {
                    return value;
                }

                public String getValueUuid() {
                    return valueUuid;
                }

                public List<SubAttributeValuesBean> getSubAttributeValues() {
                    return subAttributeValues;
                }

                /**
                 * Third spec level; canSelect is false for values that cannot be picked.
                 */
                public static class SubAttributeValuesBean {
                    private String value;
                    private String valueUuid;
                    /**
                     * canSelect defaults to false when absent, so a value sent without the flag
                     * reads as not pickable. Only this third level has the flag, so the first two
                     * levels have nothing to test.
                     */
                    private boolean canSelect;

                    public String getValue() {
                        return value;
                    }

                    public String getValueUuid() {
                        return valueUuid;
                    }

                    public boolean isCanSelect() {
                        return canSelect;
                    }
                }
            }
        }
    }
}
