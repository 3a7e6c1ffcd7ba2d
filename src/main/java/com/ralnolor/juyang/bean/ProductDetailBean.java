/*
 * Describes a course detail page: pricing and permission fields, video and audio flags, page
 * counters, a list of related entries and the lesson list. Each LessonResponseList can fetch its
 * own media info: getMediaInfo checks the network, sends a request with the lesson id through
 * ApiReqeust, and on a reply stores the returned data in mediaInfo before running the caller's
 * callback. Because the callback runs from the listener, callers that need mediaInfo must read it
 * inside that callback, not right after the call returns.
 */
package com.ralnolor.juyang.bean;

import android.text.TextUtils;

import com.ralnolor.juyang.util.ApiReqeust;
import com.ralnolor.juyang.util.FunctionUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.mimeza.mobile.juyang.app.GlobalApplication;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 产品详情
 * pageNum 当前页
 * pageSize页大小
 * startRow 当前页的第一条数据在pageSize中的位置
 * size 当前页的条数
 * prePage 前一页
 * nextPage 下一页
 * isFirstPage 是否是首页
 * isLastPage 是否是末尾页
 * hasPreviousPage 是否有上一页
 * hasNextPage 是否有下一页
 * navigatePages 导航页数
 * navigatepageNums导航页码数
 * navigateFirstPage导航第一页
 * navigateLastPage导航最后一页
 * endRow 当前页最后一条数据在pageSize中的位置
 * total总数
 * pages总页数
 */
public class ProductDetailBean extends BaseBean{

    public Data data;

    public static class Data extends BaseBean{
        public int pageNum;
        public int pageSize;
        public int size;
        public int startRow;
        public int endRow;
        public int total;
        public int pages;
        public int prePage;
        public int nextPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;
        public int navigateFirstPage;
        public int navigateLastPage;

        public String courseId;
        public String courseName;
        public String courseRemark;
        public String courseIntro;
        public String courseVideoImg;
        public String isVideo;
        public String isAudio;

        public String isPay;   //是否可以看
        public  String priceStatus;   //01付费，02免费，03爱教学会员
        public String iosPrice;             //ios售价
        public String androidPrice;         //android售价
        public String iosCostPrice;       //ios成本价
        public String androidCostPrice;     //android成本价

        public String payNum;             //课程购买售价

        //课程权限
        public LessonVideoPermissionFilter coursePermissionFilter;

        /**
         * Returns true only when isVideo is exactly "1"; null gives false.
         */
        public boolean isVideoCourse() {
            if(TextUtils.equals(isVideo,"1")){
                return true;
            }else{
                return false;
            }
        }

        /**
         * Uses the same test as isVideoCourse; both read only isVideo, so they always agree.
         */
        public boolean isHasVideoCourse() {
            if(TextUtils.equals(isVideo,"1")){
                return true;
            }else{
                return false;
            }
        }

        /**
         * Applies the same rule to isAudio, so a course can report video and audio, either one, or
         * neither.
         */
        public boolean isHasAudioCourse() {
            if(TextUtils.equals(isAudio,"1")){
                return true;
            }else{
                return false;
            }
        }

        /**
         * This is an int array here, while MainPageCourseBean uses a list of Integers. It stays
         * null when no value is assigned.
         */
        public int[] navigatepageNums;

        //相关课程
        public ArrayList<List> list;

        /**
         * Because this class is named List, the simple name List inside Data means this class and
         * not java.util.List.
         */
        public static class List extends BaseBean{

            public String lessonId;
            public String lessonChapter;
            public String lessonName;
            public String lessonPrice;
            public String isPay;
            public String lessonRemark;
            public String lessonStatus;
            public String lessonVideo;
            public String lessonVideoImg;
            public String lessonAudio;
            public String lessonSubstance;
            public String lessonPosition;

        }
        public ArrayList<LessonResponseList> lessonResponseList;

        public static class LessonResponseList extends BaseBean{


            public String lessonId;
            public String lessonName;
            /**
             * lessonPrice is a double here, while List.lessonPrice is a String, so the two lesson
             * shapes need different handling.
             */
            public double lessonPrice;
            public String lessonRemark;
            public String lessonVideo;
            public String lessonVideoImg;
            public String lessonAudio;
            public String lessonStatus;
            public String lessonPosition;
            public String lessonSubstance;
            public String isPay;
            public String payNum; //购买数

            public String androidPrice;
            public String iosPrice;
            public  String priceStatus;   //01付费，02免费，03爱教学会员

            public String videoFileSize; //视频文件大小

            public ArrayList<String> lecturerNameList;

            public String courseId;
            public String courseLessonPosition;

            public String audioImg;
            public String audioTopImg;


            //权限
            public LessonVideoPermissionFilter permissionFilter;

            //媒体信息
            public LessonMediaInfoBean.Data mediaInfo;

            /**
             * Null and "" count as no video; any other text counts as video.
             */
            public boolean isVideoLesson(){
                return !TextUtils.isEmpty(lessonVideo);
            }

            /**
             * When the network check fails, nothing is sent and runnable is never called.
             * Otherwise runnable runs from the listener each time a message is dispatched, after
             * mediaInfo has possibly been updated.
             */
            public void getMediaInfo(final Runnable runnable) {
                if(FunctionUtils.isNetworkAvailable(GlobalApplication.getApplication())){
                    ApiReqeust apiRequest = new ApiReqeust(new HandlerListener() {
                        @Override
                        public void dispatchMessage(HandlerMessage msg) {
                            // Only a message with both what and arg1 equal to 1 updates mediaInfo.
                            // Other messages still reach the runnable, so the callback cannot tell
                            // success from failure without checking mediaInfo.
                            if (msg.what == 1 && msg.arg1 == 1) {
                                try {
                                    // A null obj makes bean.data throw NullPointerException, and
                                    // an object of another type makes the cast throw
                                    // ClassCastException. Both are caught and printed, and
                                    // mediaInfo keeps its old value.
                                    LessonMediaInfoBean bean = (LessonMediaInfoBean) msg.obj;
                                    // The qualified this names the enclosing lesson, because a
                                    // plain this here would refer to the anonymous listener.
                                    LessonResponseList.this.mediaInfo = bean.data;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // A null runnable is allowed; in that case the result is only stored.
                            if(runnable != null){
                                runnable.run();
                            }
                        }
                    });

                    // The request carries only the lesson id. If lessonId is null, the map still
                    // holds the key, with a null value.
                    HashMap<String,Object> hashMap = new HashMap<>();
                    hashMap.put("lessonId", lessonId);
                    //认证apikey
                    String apikey = "YOUR_API_KEY";

                    // The class passed here is the type that dispatchMessage casts msg.obj to, so
                    // the two must be changed together.
                    apiRequest.getRequest(LessonMediaInfoBean.class,hashMap, "app/video/checkAuthentication",1, apikey);
                }
            }
        }
    }
}
