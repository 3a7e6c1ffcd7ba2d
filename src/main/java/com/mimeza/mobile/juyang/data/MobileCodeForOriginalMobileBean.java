package com.mimeza.mobile.juyang.data;

/**
 * Reply to sending or checking the captcha for the bound mobile; mobile is the bound number.
 */
public class MobileCodeForOriginalMobileBean {
    private String return_code;
    private String message;
    private String mobile;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }
}
