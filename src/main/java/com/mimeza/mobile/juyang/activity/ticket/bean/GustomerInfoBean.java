/*
 * Holds a reply about the logged-in customer: return code, message and a CustomerInfoBean with
 * profile fields, balance and coupon and voucher counts. All fields have getters only.
 */
package com.mimeza.mobile.juyang.activity.ticket.bean;

/**
 * Reply of getCustomerInfo and of the profile updates.
 */
public class GustomerInfoBean {
    private String return_code;
    private String message;
    /**
     * Null when the reply carries no customer block, so check it before reading profile fields.
     */
    private CustomerInfoBean customerInfo;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    /**
     * sex is "1" male, "2" female, "3" secret.
     */
    public static class CustomerInfoBean {
        private String nickName;
        private String image;
        private String mobile;
        private String sex;
        /**
         * Kept as the text the reply gives; no date parsing happens here.
         */
        private String birthday;
        private String address;
        /**
         * Province, city and region come as separate values beside the free-text address.
         */
        private String province;
        private String city;
        private String region;
        /**
         * A double; format it before showing it as money.
         */
        private double canUseMoney;
        /**
         * Plain counts, 0 when the reply leaves them out.
         */
        private int couponCount;
        private int voucherCount;

        public String getNickName() {
            return nickName;
        }

        public String getImage() {
            return image;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public double getCanUseMoney() {
            return canUseMoney;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public int getVoucherCount() {
            return voucherCount;
        }
    }
}
