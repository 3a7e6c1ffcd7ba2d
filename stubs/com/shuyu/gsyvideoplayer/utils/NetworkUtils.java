// Stand-in for GSYVideoPlayer (not served by the registry; no video decoder here): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Network helpers. */
public class NetworkUtils {
    /** Opens the system's wireless settings screen. */
    public static void openWirelessSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
