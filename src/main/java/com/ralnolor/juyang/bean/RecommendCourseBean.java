/*
 * Holds a list of recommended-course records whose fields, including hour, price and dates, are
 * all strings.
 */
package com.ralnolor.juyang.bean;

import java.util.ArrayList;

public class RecommendCourseBean extends BaseBean {

    public ArrayList<Data> data;

    /**
     * This is a non-static inner class, so each Data object needs an enclosing RecommendCourseBean
     * instance.
     */
    public class Data extends BaseBean {

        public String courseId;
        public String courseName;
        public String courseHour;
        public String courseRemark;
        public String courseIntro;
        public String coursePrice;
        public String courseVideoImg;
        public String coursePosition;
        public String typeName;
        public String status;
        public String cover;
        public String creUserId;
        public String creUserName;
        public String creDate;
        public String updUserId;
        public String updUserName;
        public String updDate;
    }
}
