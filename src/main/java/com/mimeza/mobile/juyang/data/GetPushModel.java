package com.mimeza.mobile.juyang.data;

/**
 * Reply of getMessagePushState / setMessagePushState: whether push messages are enabled.
 */
public class GetPushModel {
    private String message;
    private String return_code;
    private boolean isEnable;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public boolean isIsEnable() {
        return isEnable;
    }
}
