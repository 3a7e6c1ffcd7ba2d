/*
 * Response holder whose payload is one String, data, kept next to the image prefix, message,
 * return code and client method name. Every field starts null, and each accessor passes its value
 * through unchanged.
 */
package com.mimeza.mobile.juyang.data;

/**
 * Description:   支付宝 获取 昵称 头像
 */

public class AliLoginBean {

    /**
     * The payload is kept as raw text, so the caller must parse any structure inside it.
     */
    private String data;
    private String imagePrefix;
    private String message;
    private String return_code;
    private String client_method_name;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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
