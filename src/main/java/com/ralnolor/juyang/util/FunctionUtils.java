package com.ralnolor.juyang.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network, version and playback-time helpers.
 */
public class FunctionUtils {

    /**
     * Whether the device has a connected network, read through the application context.
     */
    public static boolean checkNetworkInfo() {
        return AppUtils.checkNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A play position in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String stringForTime(int timeMs) {
        int total = timeMs / 1000;
        int h = total / 3600;
        return h > 0 ? String.format("%d:%02d:%02d", h, total / 60 % 60, total % 60)
                : String.format("%02d:%02d", total / 60, total % 60);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int versionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * True for a second tap within 500 ms of the last accepted one.
     */
    public static boolean isFastDoubleClick() {
        return AppUtils.isFastDoubleClick();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
