package com.mimeza.mobile.juyang.data;

/**
 * Reply to deleting a chat conversation. code "0" means the server removed it.
 */
public class MessageDeleteBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
