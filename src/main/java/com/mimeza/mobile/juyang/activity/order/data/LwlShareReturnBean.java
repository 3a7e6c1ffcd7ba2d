package com.mimeza.mobile.juyang.activity.order.data;

/**
 * Share result posted on the EventBus: state 0 means shared.
 */
public class LwlShareReturnBean {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
