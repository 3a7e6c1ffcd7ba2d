/*
 * Holds a reply's message, return code and follow state as strings, readable only through getters;
 * any field that is unset reads as null.
 */
package com.mimeza.mobile.juyang.data;

/**
 * Reply of addStoreFavorite. state: "1" followed, "2" failed, "3" already followed.
 */
public class AddStoreModel {
    private String message;
    private String return_code;
    private String state;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getState() {
        return state;
    }
}
