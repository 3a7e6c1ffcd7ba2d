package com.ralnolor.juyang.citypicker;

/**
 * A city picked before; the picker keeps the latest ones and shows them as a group.
 */
public class HistoryCity extends City {

    public static final String SECTION = "历史";

    public HistoryCity(String name, String province, String code) {
        super(name, province, SECTION, code);
    }

    @Override
    public String getSection() {
        return SECTION;
    }
}
