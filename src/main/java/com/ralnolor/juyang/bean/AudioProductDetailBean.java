/*
 * Models the audio course detail response: a paged lesson listing plus course, price and
 * media-type fields in Data, with two lesson collections, one of nested List entries and one of
 * AudioLesson. The outer bean, Data and List are each Parcelable, and each has a protected Parcel
 * constructor that mirrors its writeToParcel field by field and is called by its CREATOR. Data is
 * written with writeParcelable and read back using Data's class loader, and its lists are rebuilt
 * through the List and AudioLesson creators.
 */
package com.ralnolor.juyang.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class AudioProductDetailBean extends BaseBean implements Parcelable {

    public Data data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only data is parceled; status fields inherited from BaseBean, such as code and message,
        // are not written and come back at their defaults.
        parcel.writeParcelable(this.data, i);
    }

    public AudioProductDetailBean() {
    }

    protected AudioProductDetailBean(Parcel in) {
        // Data's class loader lets readParcelable find Data.CREATOR, and a data written as null
        // reads back as null.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<AudioProductDetailBean> CREATOR = new Creator<AudioProductDetailBean>() {
        @Override
        public AudioProductDetailBean createFromParcel(Parcel source) {
            return new AudioProductDetailBean(source);
        }

        @Override
        public AudioProductDetailBean[] newArray(int size) {
            return new AudioProductDetailBean[size];
        }
    };

    /**
     * Holds the paging values next to the course, price and media-type fields.
     */
    public static class Data extends BaseBean implements Parcelable {
        public int endRow;
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public int navigateFirstPage;
        public int navigateLastPage;
        public int navigatePages;
        public int[] navigatepageNums;
        public int nextPage;
        public int pageNum;
        public int pageSize;
        public int pages;
        public int prePage;
        public int size;
        public int startRow;
        public String androidPrice;
        public String androidCostPrice;
        public String iosPrice;
        public String iosCostPrice;
        public String priceStatus;
        public String isPay;
        // 音频课总数
        public int total;
        public String courseId;
        public String courseName;
        public String payNum;
        public String courseIntro;
        public String courseRemark;
        public String courseVideoImg;
        public String isVideo;
        public String isAudio;

        /**
         * True only when isVideo is exactly "1"; null or any other value gives false.
         * isHasVideoCourse applies the same test.
         */
        public boolean isVideoCourse() {
            if (TextUtils.equals(this.isVideo, "1")) {
                return true;
            }
            return false;
        }

        public boolean isHasVideoCourse() {
            if (TextUtils.equals(this.isVideo, "1")) {
                return true;
            }
            return false;
        }

        /**
         * Same test on isAudio: only "1" counts as having audio.
         */
        public boolean isHasAudioCourse() {
            if (TextUtils.equals(this.isAudio, "1")) {
                return true;
            }
            return false;
        }

        /**
         * Starts at 0 and is not parceled.
         */
        public int bgServiceRequestPageNumber = 0;
        /**
         * The element type is the nested Data.List class, which shadows java.util.List inside this
         * file.
         */
        public ArrayList<List> list;

        /**
         * Lessons as AudioLesson objects, written as a typed list and rebuilt with
         * AudioLesson.CREATOR.
         */
        public ArrayList<AudioLesson> lessonResponseList;
        // 权限
        public LessonVideoPermissionFilter coursePermissionFilter;

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor exactly. androidCostPrice,
            // iosPrice, iosCostPrice, payNum, coursePermissionFilter and
            // bgServiceRequestPageNumber are not written, so after unparceling they are null or 0.
            dest.writeInt(this.endRow);
            dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
            dest.writeInt(this.navigateFirstPage);
            dest.writeInt(this.navigateLastPage);
            dest.writeInt(this.navigatePages);
            // writeIntArray records the length first, so createIntArray can restore the array,
            // including a null one.
            dest.writeIntArray(this.navigatepageNums);
            dest.writeInt(this.nextPage);
            dest.writeInt(this.pageNum);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.pages);
            dest.writeInt(this.prePage);
            dest.writeInt(this.size);
            dest.writeInt(this.startRow);
            dest.writeString(this.androidPrice);
            dest.writeString(this.isPay);
            dest.writeString(this.priceStatus);
            // writeTypedList calls each element's writeToParcel, and createTypedArrayList rebuilds
            // the list with List.CREATOR.
            dest.writeTypedList(this.list);
            dest.writeString(this.courseId);
            dest.writeString(this.courseName);
            dest.writeString(this.courseIntro);
            dest.writeString(this.courseRemark);
            dest.writeString(this.courseVideoImg);
            dest.writeString(this.isVideo);
            dest.writeString(this.isAudio);
            dest.writeInt(this.total);
            dest.writeTypedList(this.lessonResponseList);
        }

        protected Data(Parcel in) {
            this.endRow = in.readInt();
            this.hasNextPage = in.readByte() != 0;
            this.hasPreviousPage = in.readByte() != 0;
            this.isFirstPage = in.readByte() != 0;
            this.isLastPage = in.readByte() != 0;
            this.navigateFirstPage = in.readInt();
            this.navigateLastPage = in.readInt();
            this.navigatePages = in.readInt();
            this.navigatepageNums = in.createIntArray();
            this.nextPage = in.readInt();
            this.pageNum = in.readInt();
            this.pageSize = in.readInt();
            this.pages = in.readInt();
            this.prePage = in.readInt();
            this.size = in.readInt();
            this.startRow = in.readInt();
            this.androidPrice = in.readString();
            this.isPay = in.readString();
            this.priceStatus = in.readString();
            // Each read keeps the position of its matching write; for example, list sits between
            // priceStatus and courseId on both sides.
            this.list = in.createTypedArrayList(List.CREATOR);
            this.courseId = in.readString();
            this.courseName = in.readString();
            this.courseIntro = in.readString();
            this.courseRemark = in.readString();
            this.courseVideoImg = in.readString();
            this.isVideo = in.readString();
            this.isAudio = in.readString();
            this.total = in.readInt();
            this.lessonResponseList = in.createTypedArrayList(AudioLesson.CREATOR);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * One entry of the paged lesson list. lessonPrice is a String here, while AudioLesson
         * carries lessonPrice as a double.
         */
        public static class List extends BaseBean implements Parcelable {
            public String isPay;
            public String lessonAudio;
            public String lessonId;
            public String lessonName;
            public String lessonPosition;
            public String lessonPrice;
            public String lessonChapter;
            public String lessonRemark;
            public String lessonStatus;
            public String lessonSubstance;
            public String lessonVideo;
            public String lessonVideoImg;

            public List() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.isPay);
                dest.writeString(this.lessonAudio);
                dest.writeString(this.lessonId);
                dest.writeString(this.lessonName);
                dest.writeString(this.lessonPosition);
                dest.writeString(this.lessonPrice);
                dest.writeString(this.lessonRemark);
                dest.writeString(this.lessonStatus);
                dest.writeString(this.lessonSubstance);
                dest.writeString(this.lessonVideo);
                dest.writeString(this.lessonVideoImg);
                // lessonChapter is written last although it is declared earlier. The constructor
                // also reads it last, and both sides must keep that position.
                dest.writeString(this.lessonChapter);
            }

            protected List(Parcel in) {
                this.isPay = in.readString();
                this.lessonAudio = in.readString();
                this.lessonId = in.readString();
                this.lessonName = in.readString();
                this.lessonPosition = in.readString();
                this.lessonPrice = in.readString();
                this.lessonRemark = in.readString();
                this.lessonStatus = in.readString();
                this.lessonSubstance = in.readString();
                this.lessonVideo = in.readString();
                this.lessonVideoImg = in.readString();
                this.lessonChapter = in.readString();
            }

            public static final Creator<List> CREATOR = new Creator<List>() {
                @Override
                public List createFromParcel(Parcel source) {
                    return new List(source);
                }

                @Override
                public List[] newArray(int size) {
                    return new List[size];
                }
            };
        }
    }
}
