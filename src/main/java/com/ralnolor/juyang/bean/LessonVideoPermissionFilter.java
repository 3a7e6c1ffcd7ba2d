/*
 * Pairs a video permission value with a free-time amount, and lets the pair travel through either
 * Java serialization or an Android Parcel. The parcel form writes the enum as its ordinal, using
 * -1 for null, followed by freeTime. The Parcel constructor reads the two values back in that same
 * order.
 */
package com.ralnolor.juyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnolor.juyang.util.LessonVideoPermission;

import java.io.Serializable;

/**
 * Description: 视频权限
 */

public class LessonVideoPermissionFilter implements Serializable,Parcelable{

    private LessonVideoPermission permission;

    /**
     * Reads as 0 until it is set. The String setter leaves the value unchanged when parsing fails.
     */
    private int freeTime;

    public LessonVideoPermission getPermission() {
        return permission;
    }

    public void setPermission(LessonVideoPermission permission) {
        this.permission = permission;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    /**
     * Parses the text as a base-10 int, so "30" stores 30. Null, "", "1.5" and "abc" raise
     * NumberFormatException, which is printed and swallowed, so the previous value is kept.
     */
    public void setFreeTime(String freeTime) {
        try {
            this.freeTime = Integer.parseInt(freeTime);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinals start at 0, so -1 can mark null without clashing with a real value. For
        // example, if permission is the enum's third constant, 2 is written.
        dest.writeInt(this.permission == null ? -1 : this.permission.ordinal());
        dest.writeInt(this.freeTime);
    }

    public LessonVideoPermissionFilter() {
    }

    protected LessonVideoPermissionFilter(Parcel in) {
        int tmpPermission = in.readInt();
        // values()[i] reverses ordinal(), so the writer and reader must use the same enum order.
        // Any value other than -1 that falls outside the array throws
        // ArrayIndexOutOfBoundsException.
        this.permission = tmpPermission == -1 ? null : LessonVideoPermission.values()[tmpPermission];
        this.freeTime = in.readInt();
    }

    public static final Parcelable.Creator<LessonVideoPermissionFilter> CREATOR = new Parcelable.Creator<LessonVideoPermissionFilter>() {
        @Override
        public LessonVideoPermissionFilter createFromParcel(Parcel source) {
            return new LessonVideoPermissionFilter(source);
        }

        @Override
        public LessonVideoPermissionFilter[] newArray(int size) {
            return new LessonVideoPermissionFilter[size];
        }
    };
}
