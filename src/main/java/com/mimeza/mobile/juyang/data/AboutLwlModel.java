/*
 * Serializable response holding an about text plus the image prefix, message, return code and
 * client method name. It has no logic: each getter returns its field as stored and each setter
 * overwrites it, so an unset field reads as null. Being Serializable lets an instance be written
 * and restored through Java serialization.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;

/**
 * Description:   关于me和关于me
 */

public class AboutLwlModel implements Serializable {
    private String about;
    private String imagePrefix;
    private String message;
    private String return_code;
    private String client_method_name;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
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
