package com.mimeza.mobile.juyang.activity.order.data;

/**
 * Payment result posted on the EventBus: state 0 success, 1 failure or cancel; msg is shown to the
 * user.
 */
public class LwlPayReturnBean {
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
