/*
 * Carries the detail of a single lesson: its name, price, texts, media locations, status,
 * position, audit values and a purchase flag, all stored as strings. The outer object wraps one
 * Data instance rather than a list and has no behaviour of its own, so callers read the public
 * fields directly.
 */
package com.ralnolor.juyang.bean;

public class LessonDetailBean extends BaseBean {

    /**
     * Holds a single object rather than a list, and it is null until assigned.
     */
    public Data data;

    /**
     * This is a non-static inner class, so a Data object needs an enclosing LessonDetailBean
     * instance. Unlike the outer class, it does not extend BaseBean.
     */
    public class Data{

        /**
         *  主键
         */
        public String lessonId;

        /**
         *  课程名称
         */
        public String lessonName;

        /**
         *  课价格
         */
        public String lessonPrice;

        /**
         *  课程说明
         */
        public String lessonRemark;

        /**
         *  课程介绍
         */
        public String lessonIntro;

        /**
         *  课程视频
         */
        public String lessonVideo;

        /**
         *  课程视频封面
         */
        public String lessonVideoImg;

        /**
         *  课程音频
         */
        public String lessonAudio;

        /**
         *  课程状态
         */
        public String lessonStatus;

        /**
         *  课程位置
         */
        public String lessonPosition;

        /**
         *  课程实质
         */
        public String lessonSubstance;

        /**
         *  创建人
         */
        public String creUserId;

        /**
         *  创建日期
         */
        public String creDate;

        /**
         *  创建人名称
         */
        public String creUserName;

        /**
         * 更新人ID
         */
        public String updUserId;

        /**
         *  更新时间
         */
        public String updDate;

        /**
         *  更新人名称
         */
        public String updUserName;

        /**
         * Kept separate from lessonPosition, so the two position values can differ and callers
         * must pick the one they need.
         */
        public String courseLessonPosition;

        /**
         *  是否成购买
         */
        public String isPay;
    }
}
