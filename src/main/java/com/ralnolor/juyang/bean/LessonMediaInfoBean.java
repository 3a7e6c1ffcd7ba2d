/*
 * Holds the media locations for a lesson: one audio string, a list of typed video links, and
 * shareable variants of both. The outer bean can pass through an Android Parcel, but it writes its
 * Data as one Java-serialized object, so the Parcelable code of the nested Video and ShareVideo
 * classes is not used on that path. Each writeToParcel has a matching constructor that reads the
 * same fields in the same order, and each CREATOR builds instances through that constructor.
 */
package com.ralnolor.juyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LessonMediaInfoBean extends BaseBean implements Parcelable{

    public Data data;

    /**
     * Because it is static nested, a Data object can be created and deserialized without an outer
     * instance.
     */
    public static class Data extends BaseBean{
        public String audio;
        /**
         * Each entry pairs a type label with a URL, so one lesson can list several video variants.
         */
        public ArrayList<Video> video;

        public String shareAudio;
        public ArrayList<ShareVideo> shareVideo;


        public static class Video extends BaseBean implements Parcelable{
            public String vtype;
            public String vurl;

            /**
             * Returns 0 because no file descriptors are written to the parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel constructor reads vtype first and vurl second. Changing the order
                // here without changing the constructor would swap the two values.
                dest.writeString(vtype);
                dest.writeString(vurl);
            }

            public Video() {
            }

            protected Video(Parcel in) {
                this.vtype = in.readString();
                this.vurl = in.readString();
            }

            /**
             * Android looks up this static field by name to rebuild Video objects from a parcel,
             * so it must stay public, static and named CREATOR.
             */
            public static final Creator<Video> CREATOR = new Creator<Video>() {
                @Override
                public Video createFromParcel(Parcel source) {
                    return new Video(source);
                }

                @Override
                public Video[] newArray(int size) {
                    return new Video[size];
                }
            };
        }

        public static class ShareVideo extends BaseBean implements Parcelable{

            public String shareVideoType;
            public String shareVideoUrl;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Follows the same order rule as Video: the type is written first and the URL
                // second, matching the Parcel constructor.
                dest.writeString(shareVideoType);
                dest.writeString(shareVideoUrl);
            }

            public ShareVideo() {

            }

            protected ShareVideo(Parcel in) {
                this.shareVideoType = in.readString();
                this.shareVideoUrl = in.readString();
            }

            public static final Creator<ShareVideo> CREATOR = new Creator<ShareVideo>() {
                @Override
                public ShareVideo createFromParcel(Parcel source) {
                    return new ShareVideo(source);
                }

                @Override
                public ShareVideo[] newArray(int size) {
                    return new ShareVideo[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable only accepts a Serializable, so Data gets that type through BaseBean.
        // The whole Data tree, including both lists, is serialized in one step, and a null data
        // value is written and read back as null.
        dest.writeSerializable(data);
    }

    public LessonMediaInfoBean() {
    }

    protected LessonMediaInfoBean(Parcel in) {
        // Reads back the one value that writeToParcel wrote; the cast restores its Data type.
        data = (Data) in.readSerializable();
    }

    /**
     * Android uses this field, by name, to rebuild the outer bean through the Parcel constructor.
     */
    public static final Parcelable.Creator<LessonMediaInfoBean> CREATOR = new Parcelable.Creator<LessonMediaInfoBean>() {
        @Override
        public LessonMediaInfoBean createFromParcel(Parcel source) {
            return new LessonMediaInfoBean(source);
        }

        @Override
        public LessonMediaInfoBean[] newArray(int size) {
            return new LessonMediaInfoBean[size];
        }
    };
}
