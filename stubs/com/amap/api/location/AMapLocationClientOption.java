// Stand-in for the AMap location SDK (not served by the registry): only the members this app calls.
package com.amap.api.location;

/** How an {@link AMapLocationClient} locates: once, or again every interval ms until stopped. */
public class AMapLocationClientOption {
    boolean onceLocation;
    long interval = 2000;

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** There is one source of position here, so every mode locates the same way. */
    public void setLocationMode(AMapLocationMode mode) {
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
