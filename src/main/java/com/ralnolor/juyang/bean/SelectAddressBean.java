package com.ralnolor.juyang.bean;

/**
 * One address option, shown by its text.
 */
public class SelectAddressBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
