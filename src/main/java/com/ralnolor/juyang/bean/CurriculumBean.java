/*
 * Holds a list of course records, each with text, price, counters, status and audit values, and
 * answers one question about a record: whether it is a video course. The outer class keeps the
 * list in a public field, which its getter and setter only read and replace. Each DataBean keeps
 * its values in private fields reached through plain accessors, and isVideoCourse reads only the
 * isVideo flag.
 */
package com.ralnolor.juyang.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description: 课程
 */
public class CurriculumBean extends BaseBean {

    /**
     * This field is public and is also wrapped by getData and setData, so code may read or replace
     * the list either way. It stays null until something assigns it, so code that iterates it must
     * allow for null.
     */
    public ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Because it is static nested, records can be created without an outer instance. Because it
     * implements Serializable, a record can go through Java serialization, but that also needs
     * whatever is stored in its Object-typed fields to be serializable at that moment.
     */
    public static class DataBean implements Serializable {

        private String courseId;
        private String courseName;
        /**
         * This is a whole number, so a fractional hour value has to be rounded before it is passed
         * to setCourseHour.
         */
        private int courseHour;
        private String courseRemark;
        private String courseIntro;
        /**
         * Stored as a double, so arithmetic on prices can carry binary rounding error; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double coursePrice;
        private String courseVideoImg;
        private int coursePosition;
        private String typeName;
        private String status;
        /**
         * This field and the other Object-typed fields keep whatever runtime type they were given.
         * Readers must check or cast the value before using it.
         */
        private Object cover;
        private Object subId;
        private Object creUserId;
        private Object creUserName;
        /**
         * Stored as a long, so it reads as 0 until a value is set. The same holds for updDate.
         */
        private long creDate;
        private Object updUserId;
        private Object updUserName;
        private long updDate;
        /**
         * Both isVideo and isAudio are string flags, not booleans. isVideoCourse compares isVideo
         * against "1", while isAudio is only stored and returned here.
         */
        private String isVideo;
        private String isAudio;

        public String getIsVideo() {
            return isVideo;
        }

        public void setIsVideo(String isVideo) {
            this.isVideo = isVideo;
        }

        public String getIsAudio() {
            return isAudio;
        }

        public void setIsAudio(String isAudio) {
            this.isAudio = isAudio;
        }

        /**
         * TextUtils.equals tolerates null, so a missing flag gives false rather than an exception.
         * Only the exact string "1" returns true; "0", " 1" and "true" all give false.
         */
        public boolean isVideoCourse() {
            if(TextUtils.equals(isVideo,"1")){
                 return true;
            }else{
                return false;
            }
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseHour() {
            return courseHour;
        }

        public void setCourseHour(int courseHour) {
            this.courseHour = courseHour;
        }

        public String getCourseRemark() {
            return courseRemark;
        }

        public void setCourseRemark(String courseRemark) {
            this.courseRemark = courseRemark;
        }

        public String getCourseIntro() {
            return courseIntro;
        }

        public void setCourseIntro(String courseIntro) {
            this.courseIntro = courseIntro;
        }

        public double getCoursePrice() {
            return coursePrice;
        }

        public void setCoursePrice(double coursePrice) {
            this.coursePrice = coursePrice;
        }

        public String getCourseVideoImg() {
            return courseVideoImg;
        }

        public void setCourseVideoImg(String courseVideoImg) {
            this.courseVideoImg = courseVideoImg;
        }

        public int getCoursePosition() {
            return coursePosition;
        }

        public void setCoursePosition(int coursePosition) {
            this.coursePosition = coursePosition;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getCover() {
            return cover;
        }

        public void setCover(Object cover) {
            this.cover = cover;
        }

        public Object getSubId() {
            return subId;
        }

        public void setSubId(Object subId) {
            this.subId = subId;
        }

        public Object getCreUserId() {
            return creUserId;
        }

        public void setCreUserId(Object creUserId) {
            this.creUserId = creUserId;
        }

        public Object getCreUserName() {
            return creUserName;
        }

        public void setCreUserName(Object creUserName) {
            this.creUserName = creUserName;
        }

        public long getCreDate() {
            return creDate;
        }

        public void setCreDate(long creDate) {
            this.creDate = creDate;
        }

        public Object getUpdUserId() {
            return updUserId;
        }

        public void setUpdUserId(Object updUserId) {
            this.updUserId = updUserId;
        }

        public Object getUpdUserName() {
            return updUserName;
        }

        public void setUpdUserName(Object updUserName) {
            this.updUserName = updUserName;
        }

        public long getUpdDate() {
            return updDate;
        }

        public void setUpdDate(long updDate) {
            this.updDate = updDate;
        }
    }
}
