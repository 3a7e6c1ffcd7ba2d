/*
 * Holds a located city's name, codes and coordinates, and falls back to fixed defaults when a text
 * field is empty. Each of the three text getters replaces a null or empty value with its default
 * and stores it, so after the first read the field is no longer empty.
 */
package com.mimeza.mobile.juyang.data;

import android.text.TextUtils;

/**
 * Description:基础版定位后的城市信息
 */

public class CityLocationModel {

    private String cityName;
    private String cityCode;
    private String areaCode;
    private double citylongitude;//经度
    private double citylatitude;//纬度

    /**
     * For example, after setCityCode("") this returns "110100" and keeps it; a later setCityCode
     * overwrites it again.
     */
    public String getCityCode() {
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "110100";
        }
        return cityCode;
    }

    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = "110101";
        }
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getCitylongitude() {
        return citylongitude;
    }

    public void setCitylongitude(double citylongitude) {
        this.citylongitude = citylongitude;
    }

    public double getCitylatitude() {
        return citylatitude;
    }

    public String getCityName() {
        if (TextUtils.isEmpty(cityName)) {
            cityName = "北京市";
        }
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCitylatitude(double citylatitude) {
        this.citylatitude = citylatitude;
    }
}
