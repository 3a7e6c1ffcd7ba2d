/*
 * Holds a return code and a list of regions, each with an area code and a display name; the
 * message field has no getter.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getArea: the regions (districts) of a city.
 */
public class GetAreaModel {
    private String message;
    private String return_code;
    /**
     * Stays null, not an empty list, when it is never filled.
     */
    private List<RegionsBean> regions;

    public String getReturn_code() {
        return return_code;
    }

    public List<RegionsBean> getRegions() {
        return regions;
    }

    public static class RegionsBean {
        private String areaCode;
        private String regionName;

        public String getAreaCode() {
            return areaCode;
        }

        public String getRegionName() {
            return regionName;
        }
    }
}
