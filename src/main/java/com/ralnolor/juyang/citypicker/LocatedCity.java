package com.ralnolor.juyang.citypicker;

/**
 * The city found by location, shown first in the picker.
 */
public class LocatedCity extends City {

    public static final String SECTION = "定位";

    public LocatedCity(String name, String province, String code) {
        super(name, province, SECTION, code);
    }

    @Override
    public String getSection() {
        return SECTION;
    }
}
