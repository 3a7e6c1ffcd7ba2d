/*
 * Holds a list of lecturer records, each with name, school, descriptive text, region names and
 * codes, and audit values, all stored as strings.
 */
package com.ralnolor.juyang.bean;

import java.util.ArrayList;

public class LectureBean extends BaseBean {

    public ArrayList<Data> data;

    /**
     * This is a non-static inner class, so each Data instance is bound to an enclosing LectureBean
     * and cannot be built without one.
     */
    public class Data extends BaseBean {

        public String lecturerId;
        public String lecturerName;
        public String school;
        public String lecturerIntro;
        public String knowledge;
        public String province;
        public String city;
        public String country;
        public String lecturerPhoto;
        public String creUserId;
        public String creUserName;
        public String creDate;
        public String updUserId;
        public String updUserName;
        public String updDate;
        public String lecturerStatus;
        public String provinceCode;
        public String cityCode;
        public String countryCode;
        public String schoolCode;
    }
}
