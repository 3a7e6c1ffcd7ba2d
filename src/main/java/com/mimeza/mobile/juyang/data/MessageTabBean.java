/*
 * Serves two different lists with one reply type, so DataBean carries the fields of both row kinds
 * side by side. Fields that a row's kind does not use keep Java's defaults: null for objects and
 * strings, 0 for ints. Nothing in these classes assigns a field, so the getters only read what was
 * set from outside.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of the message-type list and of the chat conversation list; both fill data.
 */
public class MessageTabBean {
    /**
     * return_code is text, so compare it with equals; two equal strings need not be the same
     * object under ==.
     */
    private String return_code;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A message-type row (mssageType, count, latest message) or a chat row (cus*, noRead).
     */
    public static class DataBean {
        private String mssageType;
        private String mssageTypeName;
        /**
         * count and noRead are ints, so a missing value reads as 0 and cannot be told apart from a
         * real zero.
         */
        private int count;
        /**
         * message is a nested object and can be null; check it before reading its content or
         * createOpeTime.
         */
        private MessageBean message;
        private String serviceId;
        private String cusId;
        private String cusName;
        private String cusHead;
        private int noRead;
        /**
         * These two sit directly on the row, apart from message's content and createOpeTime, so
         * the two row kinds read text and time from different places.
         */
        private String content;
        private String createTime;

        public String getMssageType() {
            return mssageType;
        }

        public String getMssageTypeName() {
            return mssageTypeName;
        }

        public int getCount() {
            return count;
        }

        public MessageBean getMessage() {
            return message;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getCusId() {
            return cusId;
        }

        public String getCusName() {
            return cusName;
        }

        public String getCusHead() {
            return cusHead;
        }

        public int getNoRead() {
            return noRead;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Latest message of a type.
         */
        public static class MessageBean {
            private String content;
            private String createOpeTime;

            public String getContent() {
                return content;
            }

            public String getCreateOpeTime() {
                return createOpeTime;
            }
        }
    }
}
