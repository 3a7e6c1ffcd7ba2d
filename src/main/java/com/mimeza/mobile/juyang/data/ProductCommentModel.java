/*
 * Holds one page of a product's comments together with five tab counts, while the page count sits
 * two levels down at wm.pager.totalPage. Each ListBean pairs the commenter's name and picture with
 * the comment text in productAppraise and any pictures in picList.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * One page of a product's comments plus the count of each comment tab.
 */
public class ProductCommentModel {
    private String return_code;
    /**
     * Nothing here checks that goodCount plus middleCount plus badCount equals allCount, and each
     * count reads 0 when absent.
     */
    private int allCount;
    private int goodCount;
    private int middleCount;
    private int badCount;
    private int picCount;
    /**
     * Reading the page count means getWm().getPager().getTotalPage(); either wm or pager can be
     * null, so check both before the call.
     */
    private WmBean wm;
    private List<ListBean> list;

    public String getReturn_code() {
        return return_code;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getMiddleCount() {
        return middleCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public int getPicCount() {
        return picCount;
    }

    public WmBean getWm() {
        return wm;
    }

    public List<ListBean> getList() {
        return list;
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

    public static class ListBean {
        private String customerName;
        private String customerImage;
        /**
         * productAppraise is a nested object and can be null; check it before reading appContent,
         * appTime or reviewDesc.
         */
        private ProductAppraiseBean productAppraise;
        /**
         * picList can be null or empty; test for both before indexing it.
         */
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

        public List<PicListBean> getPicList() {
            return picList;
        }

        public static class ProductAppraiseBean {
            private String appContent;
            private String appTime;
            private String reviewDesc;

            public String getAppContent() {
                return appContent;
            }

            public String getAppTime() {
                return appTime;
            }

            public String getReviewDesc() {
                return reviewDesc;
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
