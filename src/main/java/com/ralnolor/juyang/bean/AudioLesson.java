/*
 * Makes the lesson type from the product detail response parcelable. writeToParcel flattens the
 * inherited lesson, media and status fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR lets Parcel rebuild a single lesson or a typed list of
 * lessons, as AudioProductDetailBean.Data does.
 */
package com.ralnolor.juyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioLesson extends ProductDetailBean.Data.LessonResponseList implements Parcelable {

    public AudioLesson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. The Parcel constructor must read the same fields with
        // the same types in the same order, and any new field must go at the same position in
        // both.
        dest.writeString(this.lessonId);
        dest.writeString(this.lessonName);
        dest.writeString(this.lessonVideoImg);
        dest.writeString(this.lessonRemark);
        dest.writeString(this.lessonSubstance);
        dest.writeDouble(this.lessonPrice);
        dest.writeString(this.lessonVideo);
        dest.writeString(this.lessonAudio);
        dest.writeString(this.lessonPosition);
        dest.writeString(this.isPay);
        dest.writeString(this.courseLessonPosition);
        dest.writeString(this.lessonStatus);
        dest.writeString(this.videoFileSize);
        dest.writeString(this.priceStatus);
        dest.writeString(this.androidPrice);
        dest.writeString(this.iosPrice);
        dest.writeString(this.payNum);
        dest.writeString(this.courseId);
        dest.writeString(this.audioImg);
        dest.writeString(this.audioTopImg);
        dest.writeStringList(this.lecturerNameList);
        // permissionFilter is written as a Parcelable and mediaInfo as a Serializable; each needs
        // the matching read call in the constructor.
        dest.writeParcelable(this.permissionFilter, flags);
        dest.writeSerializable(this.mediaInfo);
        // A boolean takes one byte, 1 for true and 0 for false, and is read back as byte != 0.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeString(this.error);
        dest.writeString(this.exception);
        dest.writeString(this.session);
        dest.writeString(this.ydType);
    }

    protected AudioLesson(Parcel in) {
        this.lessonId = in.readString();
        this.lessonName = in.readString();
        this.lessonVideoImg = in.readString();
        this.lessonRemark = in.readString();
        this.lessonSubstance = in.readString();
        this.lessonPrice = in.readDouble();
        this.lessonVideo = in.readString();
        this.lessonAudio = in.readString();
        this.lessonPosition = in.readString();
        this.isPay = in.readString();
        this.courseLessonPosition = in.readString();
        this.lessonStatus = in.readString();
        this.videoFileSize = in.readString();
        this.priceStatus = in.readString();
        this.androidPrice = in.readString();
        this.iosPrice = in.readString();
        this.payNum = in.readString();
        this.courseId = in.readString();
        this.audioImg = in.readString();
        this.audioTopImg = in.readString();
        this.lecturerNameList = in.createStringArrayList();
        // LessonVideoPermissionFilter's class loader is passed so that readParcelable can resolve
        // the nested Parcelable.
        this.permissionFilter = in.readParcelable(LessonVideoPermissionFilter.class.getClassLoader());
        // The cast holds because writeToParcel stored mediaInfo, a LessonMediaInfoBean.Data, at
        // this position.
        this.mediaInfo = (LessonMediaInfoBean.Data) in.readSerializable();
        this.success = in.readByte() != 0;
        this.code = in.readInt();
        this.message = in.readString();
        this.error = in.readString();
        this.exception = in.readString();
        this.session = in.readString();
        this.ydType = in.readString();
    }

    /**
     * Required by the Parcelable contract; createTypedArrayList also uses it when a list of
     * lessons is unparceled.
     */
    public static final Parcelable.Creator<AudioLesson> CREATOR = new Parcelable.Creator<AudioLesson>() {
        @Override
        public AudioLesson createFromParcel(Parcel source) {
            return new AudioLesson(source);
        }

        @Override
        public AudioLesson[] newArray(int size) {
            return new AudioLesson[size];
        }
    };
}
