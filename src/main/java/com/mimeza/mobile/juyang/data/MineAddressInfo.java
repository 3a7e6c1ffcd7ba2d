/*
 * Lists the customer's delivery addresses, each keeping region codes and display names side by
 * side, plus a contact and coordinates. Only the inner entry is Serializable, so an entry can be
 * passed on by itself while the outer wrapper cannot.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's delivery addresses.
 */
public class MineAddressInfo {
    private List<CustomerAddressBean> customerAddress;

    public List<CustomerAddressBean> getCustomerAddress() {
        return customerAddress;
    }

    /**
     * One address; carried to the edit screen in a SerializableMap and posted on the EventBus.
     */
    public static class CustomerAddressBean implements Serializable {
        /**
         * Nothing in the class assigns these fields, so each getter returns the value set from
         * outside, or null or 0.0 if it was never set.
         */
        private String uuid;
        private String consignee;
        private String mobile;
        private String area;
        private String address;
        /**
         * isDefault is a String, not a boolean, so callers compare its text.
         */
        private String isDefault;
        /**
         * province, city and region are each paired with a name field; area is separate, and
         * nothing here keeps it consistent with the three names.
         */
        private String province;
        private String provinceName;
        private String city;
        private String cityName;
        private String region;
        private String regionName;
        /**
         * lng and lat are primitives, so an address without coordinates reads as 0.0, which is a
         * real point and not a missing value.
         */
        private double lng;
        private double lat;

        public String getUuid() {
            return uuid;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegion() {
            return region;
        }

        public String getRegionName() {
            return regionName;
        }

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }
    }
}
