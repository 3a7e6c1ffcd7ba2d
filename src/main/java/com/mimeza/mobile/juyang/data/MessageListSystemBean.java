/*
 * Holds one page of system messages as title, content and time rows, with totalNum carried
 * alongside.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * One page of system messages.
 */
public class MessageListSystemBean {
    /**
     * totalNum is kept apart from data, and nothing here ties it to data's size; an absent value
     * reads as 0.
     */
    private int totalNum;
    private List<DataBean> data;

    public int getTotalNum() {
        return totalNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String createOpeTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateOpeTime() {
            return createOpeTime;
        }
    }
}
