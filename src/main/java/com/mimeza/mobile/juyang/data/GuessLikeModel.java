/*
 * Holds a recommendation reply whose status is an int code with a msg, unlike the string
 * return_code used by the other replies. The products sit two levels down, in data and then rec.
 * The field names use underscores, and the getters keep them.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * "Guess you like" recommendation reply. code 0 means success, otherwise msg explains.
 */
public class GuessLikeModel {
    private int code;
    private String msg;
    /**
     * data wraps only the rec list, so the products are reached through getData().getRec(); either
     * step is null when unset.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecBean> rec;

        public List<RecBean> getRec() {
            return rec;
        }

        /**
         * One recommended product. data_type is the detail type code ("01"...), skuid the sku.
         */
        public static class RecBean {
            private String skuid;
            private String data_type;
            private String title;
            private String picture_url;
            /**
             * min_price is a double and defaults to 0.0 when unset, which looks the same as a free
             * item.
             */
            private double min_price;

            public String getSkuid() {
                return skuid;
            }

            public String getData_type() {
                return data_type;
            }

            public String getTitle() {
                return title;
            }

            public String getPicture_url() {
                return picture_url;
            }

            public double getMin_price() {
                return min_price;
            }
        }
    }
}
