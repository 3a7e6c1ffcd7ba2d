/*
 * Holds a longitude and latitude pair as plain doubles, each with a getter and a setter, and has
 * no other behaviour.
 */
package com.mimeza.mobile.juyang.data;

/**
 * Last known device position as saved in preferences (degrees).
 */
public class AMapLocationModel {
    /**
     * Both coordinates stay 0.0 until set, so an unsaved position reads as 0,0 rather than as
     * null.
     */
    private double longitude;
    private double latitude;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
