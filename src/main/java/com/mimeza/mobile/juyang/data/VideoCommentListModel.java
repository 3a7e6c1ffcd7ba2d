/*
 * Data holder for one page of a video's comments: a reply envelope of return_code and message
 * wrapping a pager, whose results list each comment with its author's name and image, its time,
 * its text and the replies under it. The class has no setters or constructors, so any field that
 * nothing fills by reflection stays null, or 0 for totalPage.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * One page of a video's comments.
 */
public class VideoCommentListModel {
    private String return_code;
    private String message;
    private PagerBean pager;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public PagerBean getPager() {
        return pager;
    }

    public static class PagerBean {
        /**
         * Count of pages, so a loader can tell whether a later page exists.
         */
        private int totalPage;
        private List<ResultsBean> results;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public static class ResultsBean {
            private String customerName;
            private String customerImg;
            private String createOpeTime;
            private String appraiseContent;
            private List<ReplyListBean> replyList;

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerImg() {
                return customerImg;
            }

            public String getCreateOpeTime() {
                return createOpeTime;
            }

            public String getAppraiseContent() {
                return appraiseContent;
            }

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public static class ReplyListBean {
                private String replyContent;

                public String getReplyContent() {
                    return replyContent;
                }
            }
        }
    }
}
