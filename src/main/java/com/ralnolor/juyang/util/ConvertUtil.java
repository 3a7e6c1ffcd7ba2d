package com.ralnolor.juyang.util;

/**
 * Lenient number conversion for server fields that may come as numbers or texts: null, empty or
 * non-numeric input gives 0.
 */
public class ConvertUtil {

    public static int toInt(Object value) {
        return (int) toDouble(value);
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
