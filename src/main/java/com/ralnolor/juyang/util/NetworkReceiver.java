/*
 * Forwards connectivity broadcasts to a single static NetStatusListener. registerNetworkReceiver
 * stores the listener and registers one lazily created shared instance on the application context
 * for Wi-Fi state, network state and connectivity actions. unregisterNetworkReceiver undoes this
 * only while the registered flag is set, then clears the listener. onReceive reads the active
 * network: a connected, available Wi-Fi or mobile network calls onSuccess, while no active network
 * or a not-connected one calls onFailed.
 */
package com.ralnolor.juyang.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * 网络状态广播
 *
 */
public class NetworkReceiver extends BroadcastReceiver {

    private static final String TAG = "CXP";

    /**
     * One shared instance, because unregisterReceiver must receive the same object that was
     * registered.
     */
    private static BroadcastReceiver mBroadcastReceiver;
    private static NetStatusListener mNetStatusListener;
    /**
     * Guards against a second unregister, which Android rejects with an IllegalArgumentException.
     */
    private static boolean isRegistered = false;


    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                // A connected network of any other type calls neither callback.
                if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    mNetStatusListener.onSuccess();
                }
            } else {
                mNetStatusListener.onFailed();
            }
        } else {
            mNetStatusListener.onFailed();
        }

    }

    public static void registerNetworkReceiver(Context context, NetStatusListener netStatusListener) {

        // Static, so a later registration replaces the listener of an earlier one.
        NetworkReceiver.mNetStatusListener = netStatusListener;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // Registered on the application context so the registration does not depend on the
        // caller's lifetime.
        context.getApplicationContext().registerReceiver(getReceiver(), intentFilter);
        isRegistered = true;
    }

    public static void unregisterNetworkReceiver(Context context) {
        if (isRegistered) {
            isRegistered = false;
            context.getApplicationContext().unregisterReceiver(getReceiver());
            mNetStatusListener = null;
        }
    }

    private static BroadcastReceiver getReceiver() {
        if (null == mBroadcastReceiver) {
            mBroadcastReceiver = new NetworkReceiver();
        }
        return mBroadcastReceiver;
    }

    /**
     * Maps a connectivity type to a display label, returning an empty string for types other than
     * mobile and Wi-Fi.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "4G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }


    public interface NetStatusListener {
        void onSuccess();

        void onFailed();
    }
}
