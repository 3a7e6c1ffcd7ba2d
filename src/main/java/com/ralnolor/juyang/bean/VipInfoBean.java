/*
 * Wraps one membership record with private fields and accessors. Unlike UserVipBean and
 * MyVipStateInfo, its dates are longs, and it adds auto-renewal and end-date fields. The outer
 * data field is public and is also wrapped by getData and setData.
 */
package com.ralnolor.juyang.bean;

public class VipInfoBean extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested and not extending BaseBean. Its fields stay null or 0 when no value is
     * assigned.
     */
    public static class Data {

        private String vipId;
        private String userId;
        private String vipType;
        private String vipNum;
        /**
         * Long fields read as 0 when never set, so a 0 date cannot be told apart from a missing
         * one.
         */
        private long creDate;
        private long updDate;
        private long creVipDate;
        /**
         * Stored as text, so it must be parsed before days can be compared, and parsing throws on
         * null or empty values.
         */
        private String remainDays;
        /**
         * Only stored and returned; no method here interprets its values.
         */
        private String autoRenewal;

        /**
         * Kept as text, so any check must compare string contents with equals or TextUtils.equals,
         * because == on strings tests identity.
         */
        private String isExpire; //是否过期  0未过期,1已过期
        private long endVipDate;   //结束日期

        public String getVipId() {
            return vipId;
        }

        public void setVipId(String vipId) {
            this.vipId = vipId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public String getVipNum() {
            return vipNum;
        }

        public void setVipNum(String vipNum) {
            this.vipNum = vipNum;
        }

        public long getCreVipDate() {
            return creVipDate;
        }

        public void setCreVipDate(long creVipDate) {
            this.creVipDate = creVipDate;
        }

        public String getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(String remainDays) {
            this.remainDays = remainDays;
        }

        public String getAutoRenewal() {
            return autoRenewal;
        }

        public void setAutoRenewal(String autoRenewal) {
            this.autoRenewal = autoRenewal;
        }

        public long getCreDate() {
            return creDate;
        }

        public void setCreDate(long creDate) {
            this.creDate = creDate;
        }

        public long getUpdDate() {
            return updDate;
        }

        public void setUpdDate(long updDate) {
            this.updDate = updDate;
        }

        /**
         * Returns the raw text as stored, or null when it was never set.
         */
        public String getIsExpire() {
            return isExpire;
        }

        public void setIsExpire(String isExpire) {
            this.isExpire = isExpire;
        }

        public long getEndVipDate() {
            return endVipDate;
        }

        public void setEndVipDate(long endVipDate) {
            this.endVipDate = endVipDate;
        }
    }
}
