package com.mimeza.mobile.juyang.data;

/**
 * Category the web page asks to open (startCategory bridge call).
 */
public class CategoryType {
    private String typename;
    private String categoryUuid;

    public String getTypename() {
        return typename;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }
}
