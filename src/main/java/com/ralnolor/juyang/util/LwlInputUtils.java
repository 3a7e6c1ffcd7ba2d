package com.ralnolor.juyang.util;

import java.util.regex.Pattern;

/**
 * Input checks for forms.
 */
public class LwlInputUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
