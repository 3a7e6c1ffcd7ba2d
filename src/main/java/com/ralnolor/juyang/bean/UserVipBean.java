/*
 * Wraps one membership record whose fields, including dates, remaining days and the expiry flag,
 * are all strings.
 */
package com.ralnolor.juyang.bean;

public class UserVipBean extends BaseBean {

    public Data data;

    /**
     * This is a non-static inner class, so a Data object needs an enclosing UserVipBean instance.
     */
    public class Data extends BaseBean {

        public String vipId;
        public String userId;
        public String vipType;
        public String vipNum;
        public String creDate;
        public String updDate;
        public String creVipDate;
        public String remainDays;
        public String isExpire;
    }
}
