package com.ralnolor.juyang.bean;

import java.util.List;

/**
 * Reply of app/order/getMyOrder (and deleteMyOrder, which reads only the envelope): one page of
 * the user's course and membership orders.
 */
public class OrderBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<ListBean> responseList;

        public List<ListBean> getResponseList() {
            return responseList;
        }

        /**
         * One order. goodsType "03" is a membership (vipType gives its length); other types carry
         * lecturers, a cover image and extendData JSON. orderState "02" is unpaid. Dates are epoch
         * milliseconds.
         */
        public static class ListBean {
            private String orderId;
            private String orderNo;
            private String orderState;
            private String orderPrice;
            private String goodsId;
            private String goodsName;
            private String goodsType;
            private String vipType;
            private String videoImg;
            private String extendData;
            private List<String> lecturerList;
            private long creDate;
            private long updDate;

            public String getOrderId() {
                return orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderState() {
                return orderState;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getVipType() {
                return vipType;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public String getExtendData() {
                return extendData;
            }

            public List<String> getLecturerList() {
                return lecturerList;
            }

            public long getCreDate() {
                return creDate;
            }

            public long getUpdDate() {
                return updDate;
            }
        }
    }
}
