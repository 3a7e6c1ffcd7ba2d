// Stand-in for the AMap location SDK (not served by the registry): only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/** A fix: error code 0 with position, city and area code, or a non-zero error code. */
public class AMapLocation extends Location {
    int errorCode;
    String city = "";
    String adCode = "";

    AMapLocation() {
        super("lbs");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }
}
