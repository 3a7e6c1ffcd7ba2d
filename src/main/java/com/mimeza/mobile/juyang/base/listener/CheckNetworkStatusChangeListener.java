/*
 * Callback interface that delivers the current network state as one of three enum values.
 */
package com.mimeza.mobile.juyang.base.listener;

/**
 * Description: 检测网络变化接口
 */

public interface CheckNetworkStatusChangeListener {

    void onEvent(Status status);

    /**
     * 网络状态
     */
    enum Status {
        TYPE_UN_NETWORK, TYPE_WIFI, TYPE_MOBILE;
    }
}
