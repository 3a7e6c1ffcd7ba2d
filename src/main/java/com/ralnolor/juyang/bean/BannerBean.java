/*
 * Response bean for a list of banner entries, each Data element carrying display, link, scheduling
 * and audit fields. Data is a non-static inner class, so each element holds a reference to its
 * enclosing BannerBean, and serializing an element also serializes that bean.
 */
package com.ralnolor.juyang.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean extends BaseBean {


    /**
     * code : 0
     * message : 获取热门推广列表成功
     * data : [{"creDate":"2018-01-26 15:11:16","creUserId":"218","endDate":"2018-03-31 23:59:59","imgUrl":"/ch/static/image/57fae2535237431200f3e1c204191208.png","isDelete":0,"bannerId":"334","linkType":"h5","linkUrl":"https://www.baidu.com/","sortNo":0,"startDate":"2018-02-13 00:00:00","state":"0","updDate":"2018-01-26 15:11:16","updUserId":"218","linkId":"0"}]
     * success : true
     */


    public List<Data> data;

    /**
     * Serializable so that single entries can be passed as Serializable extras.
     */
    public class Data implements Serializable {
        /**
         * creDate : 2018-01-26 15:11:16
         * creUserId : 218
         * endDate : 2018-03-31 23:59:59
         * imgUrl : /ch/static/image/57fae2535237431200f3e1c204191208.png
         * isDelete : 0
         * bannerId : 334
         * linkType : h5
         * linkUrl : https://www.baidu.com/
         * sortNo : 0
         * startDate : 2018-02-13 00:00:00
         * state : 0
         * updDate : 2018-01-26 15:11:16
         * updUserId : 218
         * linkId : 0
         */

        public String creDate;
        public String creUserId;
        public String creUserName;
        public String endDate;
        public String imgUrl;
        /**
         * isDelete and sortNo are numbers, while the ids, dates and state stay strings exactly as
         * received, so a date comparison needs parsing first.
         */
        public int isDelete;
        public String bannerId;
        public String linkType;
        public String linkUrl;
        public int sortNo;
        public String startDate;
        public String state;
        public String updDate;
        public String updUserId;
        public String updUserName;
        public String linkId;
        public String bannerTitle;
        public String color;
    }
}
