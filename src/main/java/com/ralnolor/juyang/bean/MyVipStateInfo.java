/*
 * Holds a membership state record as nine private strings, each with a getter and setter. It
 * implements Serializable and every field is a String, so the record can go through Java
 * serialization. Dates, remaining days and the expiry flag are kept as text, so callers must parse
 * or compare them themselves.
 */
package com.ralnolor.juyang.bean;

import java.io.Serializable;

public class MyVipStateInfo implements Serializable {
    private String vipId;
    private String userId;
    private String vipType;
    private String vipNum;
    private String creDate;
    private String updDate;
    private String creVipDate;
    /**
     * Stored as text, not a number, so a value such as "30" must be parsed before comparison, and
     * parsing throws on empty or null values.
     */
    private String remainDays;
    /**
     * Compared as a string, and nothing in this class limits which values it may hold.
     */
    private String isExpire;

    public String getCreDate() {
        return creDate;
    }

    public void setCreDate(String creDate) {
        this.creDate = creDate;
    }

    public String getCreVipDate() {
        return creVipDate;
    }

    public void setCreVipDate(String creVipDate) {
        this.creVipDate = creVipDate;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

    public String getUpdDate() {
        return updDate;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getVipNum() {
        return vipNum;
    }

    public void setVipNum(String vipNum) {
        this.vipNum = vipNum;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
