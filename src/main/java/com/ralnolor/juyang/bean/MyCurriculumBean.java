/*
 * Data holder for the user's course list reply: it adds to BaseBean a data part whose list holds
 * one entry per lesson, with course and lesson names, a remark and a cover image.
 */
package com.ralnolor.juyang.bean;

import java.util.List;

/**
 * The user's courses: one page of lessons with their course.
 */
public class MyCurriculumBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Nothing here sets list, so it stays null unless it is filled from outside.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String courseName;
            private String lessonName;
            private String remark;
            private String videoImg;
            /**
             * "1" marks a video lesson; anything else is audio.
             */
            private String isVideo;

            public String getCourseName() {
                return courseName;
            }

            public String getLessonName() {
                return lessonName;
            }

            public String getRemark() {
                return remark;
            }

            public String getVideoImg() {
                return videoImg;
            }

            /**
             * Comparing from the literal keeps a null isVideo from throwing, so a missing value
             * reads as audio.
             */
            public boolean isVideo() {
                return "1".equals(isVideo);
            }
        }
    }
}
