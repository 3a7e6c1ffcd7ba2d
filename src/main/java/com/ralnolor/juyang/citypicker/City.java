package com.ralnolor.juyang.citypicker;

import android.text.TextUtils;

/**
 * A city of the picker. pinyin is the spelling (or just its first letter) the list is grouped
 * by; code is the area code the server knows the city by.
 */
public class City {

    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }

    /**
     * The index key of the city's group: the upper-case first letter of pinyin, or "#" when that
     * is not a letter A-Z. The header entries answer their own key.
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
