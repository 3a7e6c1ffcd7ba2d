package com.ralnolor.juyang.util;

import android.util.Log;

/**
 * Logging under one tag. e also takes a Throwable and logs its stack trace.
 */
public class LwlLogUtils {
    private static final String TAG = "lwl";

    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, "", (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void logE(String msg) {
        e(msg);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
