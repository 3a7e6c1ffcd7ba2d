/*
 * Carries the delivery man's position as top-level lat and lng, his name, mobile and time in
 * serivce, and the latest track time in track.
 */
package com.mimeza.mobile.juyang.data;

/**
 * Reply of getOrderServiceTrack: the delivery man (serivce, as the server spells it), his position
 * and the latest track time.
 */
public class OrderServiceTrackBean {
    private String return_code;
    private String message;
    /**
     * lat and lng are doubles, so a reply without them reads as 0.0, a real point that a map would
     * plot rather than skip.
     */
    private double lat;
    private double lng;
    /**
     * serivce and track can be null when absent; check them before reading.
     */
    private SerivceBean serivce;
    private TrackBean track;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public SerivceBean getSerivce() {
        return serivce;
    }

    public TrackBean getTrack() {
        return track;
    }

    public static class SerivceBean {
        private String name;
        private String mobile;
        private String opeTime;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpeTime() {
            return opeTime;
        }
    }

    public static class TrackBean {
        private String trackTime;

        public String getTrackTime() {
            return trackTime;
        }
    }
}
