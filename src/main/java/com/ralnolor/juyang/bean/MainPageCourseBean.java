/*
 * Models a paged listing of course categories, where each category holds its courses and each
 * course holds its lessons, lecturers and pricing fields. Data carries the page counters next to
 * the category list, and CategoryList and CourseList can refer to each other through their course
 * and category fields. CourseList decides from string flags whether a course is playable and
 * whether it is a video course, and CourseLessons decides whether a lesson has video.
 * adapterItemViewType lets a list view group lessons.
 */
package com.ralnolor.juyang.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class MainPageCourseBean extends BaseBean{
    public Data data;

    /**
     * The page counters are read as delivered. Nothing here checks that size matches list.size()
     * or that pages agrees with total and pageSize.
     */
    public static class Data extends BaseBean{
        public int pageNum;
        public int pageSize;
        public int size;
        public int startRow;
        public int endRow;
        public int total;
        public int pages;
        public ArrayList<CategoryList> list;
        /**
         * Holds boxed Integers, so reading an element into an int unboxes it and throws
         * NullPointerException on a null entry.
         */
        public ArrayList<Integer> navigatepageNums;
        public int navigateFirstPage;
        public int navigateLastPage;
        public int nextPage;
        public int prePage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;

        public static class CategoryList extends BaseBean{
            public String categoryId;
            public String categoryName;
            public int categoryDrawableId;
            public int categoryPosition;
            public int categoryPageSize;
            public int total;
            /**
             * Holds the courses of this category. A CourseList can also point back to a category
             * through its own category field.
             */
            public ArrayList<CourseList> course;
        }

        public static class CourseList extends BaseBean{
            public String courseId;
            public String courseName;
            /**
             * Hour, price and position are strings here, unlike the numeric fields of
             * CurriculumBean.DataBean, so callers must parse them before doing arithmetic.
             */
            public String courseHour;
            public String courseRemark;
            public String courseIntro;
            public String coursePrice;
            public String courseVideoImg;
            public String coursePosition;
            public String typeName;
            public String status;
            public String cover;          /** 课程封面图片  */
            public String creUserId;
            public String creUserName;
            public String creDate;
            public  String updUserId;
            public String updUserName;
            public String updDate;

            public String isVideo;
            public String isAudio;

            public int videoNum;
            public int audioNum;
            public int watchNum;

            /**
             * Refers back to a category object, but nothing here ties it to the CategoryList whose
             * course list contains this entry.
             */
            public CategoryList category;

            public ArrayList<CourseLessons> courseLessons;
            public String categoryImg;  //目录头像地址

            public String isPay;   //是否可以看
            public  String priceStatus;   //01付费，02免费，03爱教学会员
            public String iosPrice;             //ios售价
            public String androidPrice;         //android售价
            public String iosCostPrice;       //ios成本价
            public String androidCostPrice;     //android成本价

            /**
             * 课程购买售价
             */
            public String payNum;

            /**
             * This is a non-static inner class, so each Lecturers object is tied to an enclosing
             * CourseList instance.
             */
            public class Lecturers extends BaseBean{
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
                public String lecturerStatus;    // 状态
                public String provinceCode;       //省级编码
                public String cityCode;           //城市编码
                public String countryCode;        //区级编码
                public String schoolCode;         //学校编码

            }

            /**
             * 课程主讲人
             */
            public ArrayList<Lecturers> lecturers;

            /**
             * TextUtils.equals is null-safe, so a missing isPay returns false. Only "01" counts,
             * so "1" gives false here, even though isVideoCourse below accepts "1".
             */
            public boolean isPlay(){
                if(TextUtils.equals("01",isPay)){
                    return true;
                }else {
                    return false;
                }
            }

            /**
             * Uses the same test as CurriculumBean.DataBean: only the exact string "1" returns
             * true, and null returns false.
             */
            public boolean isVideoCourse() {
                if(TextUtils.equals(isVideo,"1")){
                    return true;
                }else{
                    return false;
                }
            }

            /**
             * Because it is static nested, lessons can be created without a CourseList instance,
             * unlike Lecturers.
             */
            public static class CourseLessons extends BaseBean {

                public String lessonId;
                public String courseId;
                public String lessonChapter;
                public String lessonName;
                public String lessonPrice;
                public String lessonRemark;
                public String lessonIntro;    //课程介绍内容(专门用来编辑与显示)
                public String lessonVideo;
                public String lessonVideoImg;
                public String lessonAudio;
                public String lessonStatus;
                public String lessonPosition;
                public String lessonSubstance;
                public String creUserId;
                public String creDate;
                public String creUserName;
                public String updUserId;
                public String updDate;
                public String updUserName;
                public String audioImg;
                public String audioTopImg;

                /**
                 * watchNum is a String here but an int on CourseList, so the two cannot be
                 * compared without conversion.
                 */
                public String watchNum; //观看数

                public String priceStatus;   //01付费，02免费，03爱教学会员
                public String androidPrice;         //android售价
                public String payNum;               //课程购买售价

                /**
                 * TextUtils.isEmpty treats null and "" as empty, so any other text, even a single
                 * space, marks the lesson as having video.
                 */
                @SuppressWarnings("unused")
                public boolean isVideoLesson(){
                    return !TextUtils.isEmpty(lessonVideo);
                }

                //用于目录列表的分组显示
                public short adapterItemViewType = 0;
            }
        }
    }
}
