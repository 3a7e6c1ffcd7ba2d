// Stand-in for the AMap location SDK (not served by the registry): only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Locates the device. The position is the one this machine is given in the system properties
 * app.location.lat and app.location.lng (degrees), with app.location.city and app.location.adcode;
 * without lat and lng there is no position and the listener gets error code 13. Results arrive on
 * the main thread, after startLocation has returned.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            listener.onLocationChanged(read());
            if (started && !option.onceLocation) {
                handler.postDelayed(this, option.interval);
            } else {
                started = false;
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
    }

    private static AMapLocation read() {
        AMapLocation location = new AMapLocation();
        String lat = System.getProperty("app.location.lat");
        String lng = System.getProperty("app.location.lng");
        if (lat == null || lng == null) {
            location.errorCode = 13;
            return location;
        }
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.city = System.getProperty("app.location.city", "");
        location.adCode = System.getProperty("app.location.adcode", "");
        return location;
    }
}
