/*
 * Wraps a return code and a list of districts, each with an id and a display name. The message
 * field is stored but has no getter here.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getBusinessDistrict: the business districts of one region.
 */
public class BusinessDistrictModel {
    private String message;
    private String return_code;
    /**
     * Stays null rather than becoming an empty list when it is never filled, so callers that
     * iterate it must check for null first.
     */
    private List<BusinessDistrictListBeanX> businessDistrictList;

    public String getReturn_code() {
        return return_code;
    }

    public List<BusinessDistrictListBeanX> getBusinessDistrictList() {
        return businessDistrictList;
    }

    public static class BusinessDistrictListBeanX {
        private String businessDistrictId;
        private String businessDistrictName;

        public String getBusinessDistrictId() {
            return businessDistrictId;
        }

        public String getBusinessDistrictName() {
            return businessDistrictName;
        }
    }
}
