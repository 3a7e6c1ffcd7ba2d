/*
 * Maps the device's active network to a CheckNetworkStatusChangeListener.Status of Wi-Fi, mobile
 * or no network.
 */
package com.mimeza.mobile.juyang.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mimeza.mobile.juyang.base.listener.CheckNetworkStatusChangeListener;

public class NetWorkUtil {

    /**
     * 检查当前网络的可用性
     */
    public static CheckNetworkStatusChangeListener.Status getNetworkConnectionType(Context context) {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing connectivity service is treated as no network.
        if (connectivityManager == null)
            return CheckNetworkStatusChangeListener.Status.TYPE_UN_NETWORK;

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // An available network of any type other than Wi-Fi or mobile, such as Ethernet, falls
        // through to the last return and is also reported as no network.
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return CheckNetworkStatusChangeListener.Status.TYPE_WIFI;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return CheckNetworkStatusChangeListener.Status.TYPE_MOBILE;
            }
        } else { // 当没有网络时
            return CheckNetworkStatusChangeListener.Status.TYPE_UN_NETWORK;

        }

        return CheckNetworkStatusChangeListener.Status.TYPE_UN_NETWORK;
    }

}
