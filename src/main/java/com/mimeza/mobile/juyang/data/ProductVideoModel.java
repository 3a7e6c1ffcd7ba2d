package com.mimeza.mobile.juyang.data;

/**
 * A product's video and its cover picture, shown first in the detail banner.
 */
public class ProductVideoModel {
    private String videoUrl;
    private String videoPicUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }
}
