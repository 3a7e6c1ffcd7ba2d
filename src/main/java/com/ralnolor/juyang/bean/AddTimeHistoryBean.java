/*
 * Holds one watch-time record (course, lesson, video offsets, user times and user ID) and turns it
 * into JSON with Gson.
 */
package com.ralnolor.juyang.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

public class AddTimeHistoryBean {

    // 课程ID
    public String courseId;
    // 章ID
    public String lessonId;
    public int videoStartTime;
    public int videoEndTime;
    // 开始时间
    public String userStartTime;
    // 结束时间
    public String userEndTime;
    //用户ID
    public String userId;

    /**
     * True when any of courseId, lessonId, userStartTime or userEndTime is null or empty; the
     * video times and userId are not checked.
     */
    public boolean isEmpty() {
        if (TextUtils.isEmpty(courseId)) {
            return true;
        } else if (TextUtils.isEmpty(lessonId)) {
            return true;
        } else if (TextUtils.isEmpty(userStartTime)) {
            return true;
        } else if (TextUtils.isEmpty(userEndTime)) {
            return true;
        } else {
            return false;
        }
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
