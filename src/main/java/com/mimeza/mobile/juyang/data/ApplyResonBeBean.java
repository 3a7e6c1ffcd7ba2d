package com.mimeza.mobile.juyang.data;

/**
 * One reason row of a reason list with its checked flag.
 */
public class ApplyResonBeBean {
    private String name;
    private boolean check;

    public ApplyResonBeBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
