/*
 * Carries a reply's message text and return code; both can only be read through getters and stay
 * null when unset.
 */
package com.mimeza.mobile.juyang.data;

/**
 * Reply of addCustomerAddress / modifyCustomerAddress.
 */
public class AddOrEditAddressInfo {
    private String message;
    private String return_code;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }
}
