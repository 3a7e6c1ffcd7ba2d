/*
 * Holds six independent strings in a flat mutable bean with no nested types or logic; each getter
 * returns what its setter last stored, or null if it was never set.
 */
package com.mimeza.mobile.juyang.data;

public class LoginSendCaptchaModel {

    /**
     * Kept as a String, so leading zeros survive: a value such as 0123 stays 0123, where an int
     * field would hold 123.
     */
    private String code;
    private String imagePrefix;
    private String message;
    /**
     * Stored as given; nothing here checks its format or length.
     */
    private String mobile;
    private String return_code;
    private String client_method_name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getClient_method_name() {
        return client_method_name;
    }

    public void setClient_method_name(String client_method_name) {
        this.client_method_name = client_method_name;
    }
}
