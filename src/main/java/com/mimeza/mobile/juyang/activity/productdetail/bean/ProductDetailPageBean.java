/*
 * Models the detail reply for a logistics or merchant product as a tree of value holders: the
 * status code, the product, its coupons and the store's reduction rules. The product branch fans
 * out into a video, the current SKU, reviews, selectable attributes, images, guarantees and
 * parameter rows. Nearly everything is read-only through getters. The exceptions are the coupon's
 * held flag and the current SKU's number, price, stock and colour image: these have setters and
 * can be overwritten in place while the rest of the tree stays as parsed.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getProductDetailPage for a logistics/merchant product: the product itself, its
 * claimable coupons and the store's full-reduction rules.
 */
public class ProductDetailPageBean {

    private String message;
    private String return_code;
    private ProductDetailInfoBean productDetailInfo;
    private List<CouponsBean> coupons;
    /**
     * coupons and reductionList are null rather than empty if the reply leaves them out, so check
     * both before iterating.
     */
    private List<AppReductionDTO> reductionList;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public ProductDetailInfoBean getProductDetailInfo() {
        return productDetailInfo;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public List<AppReductionDTO> getReductionList() {
        return reductionList;
    }

    /**
     * A full-reduction rule: spend privilegeCondition, get privilegeMoney off.
     */
    public static class AppReductionDTO {
        /**
         * Both values are text and must be parsed before any arithmetic. For example, with
         * privilegeCondition "100" and privilegeMoney "10", a 120 total becomes 110.
         */
        private String privilegeCondition;
        private String privilegeMoney;

        public String getPrivilegeCondition() {
            return privilegeCondition;
        }

        public String getPrivilegeMoney() {
            return privilegeMoney;
        }
    }

    /**
     * A claimable coupon. issueType "1" is a store coupon, others platform coupons; couCondition 0
     * means no threshold; isHas "1" means the customer already holds one.
     */
    public static class CouponsBean {
        private String uuid;
        /**
         * denomination is the coupon's face amount as a double. With couCondition 20 and
         * denomination 5, the coupon needs a spend threshold of 20 and takes 5 off.
         */
        private double denomination;
        /**
         * issueType and isHas are compared as strings, so the text "1" is what counts, not the
         * number 1. A null issueType is not "1", so it falls under the platform case.
         */
        private String issueType;
        /**
         * couCondition is a primitive, so a reply without it reads 0.0. That is the same value
         * that means no threshold.
         */
        private double couCondition;
        private String couponTypeName;
        /**
         * canIssuedNum is a primitive int, so an absent count reads 0.
         */
        private int canIssuedNum;
        private String isHas;
        private String startTime;
        private String endTime;

        public String getUuid() {
            return uuid;
        }

        public double getDenomination() {
            return denomination;
        }

        public String getIssueType() {
            return issueType;
        }

        public double getCouCondition() {
            return couCondition;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public int getCanIssuedNum() {
            return canIssuedNum;
        }

        public String getIsHas() {
            return isHas;
        }

        /**
         * This is CouponsBean's only setter, so isHas is the one coupon field that can change
         * after parsing. Every other field stays as the reply sent it.
         */
        public void setIsHas(String isHas) {
            this.isHas = isHas;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    public static class ProductDetailInfoBean {
        private String pId;
        private String productName;
        private String productType;
        /**
         * hasFavorite is text rather than a boolean, so it has to be compared as a string.
         */
        private String hasFavorite;
        private String storeUuid;
        private String storeName;
        private String storeType;
        /**
         * The getters come in lnt-then-lat order; passing them to a latitude-first call in that
         * order swaps the axes. Both default to 0.0 when absent, which is a real point, so a
         * missing location cannot be told apart from one at 0,0.
         */
        private double storeLnt;
        private double storeLat;
        private String centerImageUrl;
        /**
         * stockAll and attrStock.stock are separate fields. Each is an int that reads 0 when
         * absent, so zero stock and missing stock look alike.
         */
        private int stockAll;
        /**
         * shopPrice and marketPrice sit at product level, while attrStock.price is a separate
         * value that setPrice can overwrite. After a spec change the two can therefore differ.
         */
        private double shopPrice;
        private double marketPrice;
        private int saleCount;
        private String promotionType;
        private String endTime;
        private String desc;
        /**
         * video, attrStock and appraiseInfo are null if the reply omits them, so check them before
         * reading their fields.
         */
        private VideoBean video;
        private AttrStockBean attrStock;
        private AppraiseInfoBean appraiseInfo;
        private List<SelectAttrValuesBean> selectAttrValues;
        private List<ProductMultiImageBean> productMultiImage;
        private List<ProtectionsBean> protections;
        private List<ProductExtendAttrValuesBean> productExtendAttrValues;

        public String getpId() {
            return pId;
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

        public double getStoreLnt() {
            return storeLnt;
        }

        public double getStoreLat() {
            return storeLat;
        }

        public String getCenterImageUrl() {
            return centerImageUrl;
        }

        public int getStockAll() {
            return stockAll;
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

        public String getDesc() {
            return desc;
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

        public List<SelectAttrValuesBean> getSelectAttrValues() {
            return selectAttrValues;
        }

        public List<ProductMultiImageBean> getProductMultiImage() {
            return productMultiImage;
        }

        public List<ProtectionsBean> getProtections() {
            return protections;
        }

        public List<ProductExtendAttrValuesBean> getProductExtendAttrValues() {
            return productExtendAttrValues;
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
         * The SKU currently shown: the default one, then whatever a spec selection returned.
         */
        public static class AttrStockBean {
            /**
             * productUuid and specModel have no setters, so they keep the default SKU's values
             * even after the setters below replace the number, price, stock and image.
             */
            private String productUuid;
            private String skuNo;
            private double price;
            private int stock;
            private String productColorImgUrl;
            private List<SpecModelBean> specModel;

            public String getProductUuid() {
                return productUuid;
            }

            public String getSkuNo() {
                return skuNo;
            }

            /**
             * The setters change this object in place. getAttrStock returns the same reference
             * each time, so every holder of it sees the new values without the reply being
             * rebuilt.
             */
            public void setSkuNo(String skuNo) {
                this.skuNo = skuNo;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getProductColorImgUrl() {
                return productColorImgUrl;
            }

            public void setProductColorImgUrl(String productColorImgUrl) {
                this.productColorImgUrl = productColorImgUrl;
            }

            public List<SpecModelBean> getSpecModel() {
                return specModel;
            }

            /**
             * The default value (valueUuid) of the attribute called name.
             */
            public static class SpecModelBean {
                /**
                 * There is no attributeUuid here, so an entry can be linked to a
                 * SelectAttrValuesBean only through name or valueUuid.
                 */
                private String name;
                private String valueUuid;

                public String getName() {
                    return name;
                }

                public String getValueUuid() {
                    return valueUuid;
                }
            }
        }

        /**
         * Review counts by kind and the first reviews.
         */
        public static class AppraiseInfoBean {
            /**
             * The counts are ints that read 0 when absent. productAppraiseContentList holds only
             * the first reviews, so its size can be far below totalNum, for example totalNum 120
             * with 3 entries listed.
             */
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
                /**
                 * customerName and customerImage are plain text taken straight from the reply.
                 */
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
                 * The review text; reviewDesc is the follow-up description, sent as any JSON value.
                 */
                public static class ProductAppraiseBean {
                    private String appContent;
                    private String createOpeTime;
                    /**
                     * Declared as Object, so its runtime type is whatever the mapper built. Test
                     * it with instanceof before casting, and expect null.
                     */
                    private Object reviewDesc;

                    public String getAppContent() {
                        return appContent;
                    }

                    public String getCreateOpeTime() {
                        return createOpeTime;
                    }

                    public Object getReviewDesc() {
                        return reviewDesc;
                    }
                }

                /**
                 * A name and value pair for the spec of the reviewed item, both held as plain
                 * text.
                 */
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
                    /**
                     * Each review picture is carried as a single URL string.
                     */
                    private String picUrl;

                    public String getPicUrl() {
                        return picUrl;
                    }
                }
            }
        }

        /**
         * A selectable attribute (e.g. colour) with its values.
         */
        public static class SelectAttrValuesBean {
            /**
             * A ValuesBean whose valueUuid equals a default SpecModelBean's valueUuid is the value
             * the default SKU uses for this attribute.
             */
            private String attributeUuid;
            private String attributeName;
            private List<ValuesBean> values;

            public String getAttributeUuid() {
                return attributeUuid;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            public static class ValuesBean {
                /**
                 * value is the display text and valueUuid the id that ties it to a SpecModelBean.
                 */
                private String value;
                private String valueUuid;

                public String getValue() {
                    return value;
                }

                public String getValueUuid() {
                    return valueUuid;
                }
            }
        }

        public static class ProductMultiImageBean {
            /**
             * Each gallery entry carries only one URL.
             */
            private String bigImageUrl;

            public String getBigImageUrl() {
                return bigImageUrl;
            }
        }

        /**
         * A service guarantee shown under the price.
         */
        public static class ProtectionsBean {
            /**
             * A guarantee carries only a display name, with no id or description.
             */
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * A product parameter row.
         */
        public static class ProductExtendAttrValuesBean {
            /**
             * Each parameter row holds two name texts and one value, all as strings.
             */
            private String originalName;
            private String paramshowName;
            private String attrValue;

            public String getOriginalName() {
                return originalName;
            }

            public String getParamshowName() {
                return paramshowName;
            }

            public String getAttrValue() {
                return attrValue;
            }
        }
    }
}
