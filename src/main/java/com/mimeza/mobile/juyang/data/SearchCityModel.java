/*
 * Lists the cities found for a search word, each with a name, code, level and first character,
 * while return_code carries the outcome.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Cities matching a search word.
 */
public class SearchCityModel {
    private String return_code;
    private List<CitysBean> citys;

    public String getReturn_code() {
        return return_code;
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    /**
     * CitysBean has the same four fields as SelectCityModel.CityBean but is a distinct type, so
     * one cannot be cast to the other.
     */
    public static class CitysBean {
        private String areaName;
        private String areaCode;
        private String cityLevel;
        private String firstChar;

        public String getAreaName() {
            return areaName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getCityLevel() {
            return cityLevel;
        }

        public String getFirstChar() {
            return firstChar;
        }
    }
}
