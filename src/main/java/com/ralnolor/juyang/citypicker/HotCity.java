package com.ralnolor.juyang.citypicker;

/**
 * A city the server marks as popular, shown as a group near the top.
 */
public class HotCity extends City {

    public static final String SECTION = "热门";

    public HotCity(String name, String province, String code) {
        super(name, province, SECTION, code);
    }

    @Override
    public String getSection() {
        return SECTION;
    }
}
