// Stand-in for the AMap location SDK (not served by the registry): only the members this app calls.
package com.amap.api.location;

/** Receives each fix, or the failure, from an {@link AMapLocationClient}. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
