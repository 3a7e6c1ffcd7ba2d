/*
 * Holds the outcome of a request as four text fields: image prefix, message, return code and
 * client method name. It has no behaviour: each accessor reads or writes one field, every field is
 * null until set, and the class is not Serializable.
 */
package com.mimeza.mobile.juyang.data;

/**
 * Description:   加盟和装修选材的结果
 */

public class AddStoreAndProductAppBean {
    private String imagePrefix;
    private String message;
    private String return_code;
    private String client_method_name;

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
