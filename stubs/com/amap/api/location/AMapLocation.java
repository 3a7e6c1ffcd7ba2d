// Stand-in for the AMap location SDK (not served by the registry): only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/** A fix: error code 0 with position, city and area code, or a non-zero code with its reason. */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String city = "";
    String adCode = "";

    AMapLocation() {
        super("lbs");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }
}
