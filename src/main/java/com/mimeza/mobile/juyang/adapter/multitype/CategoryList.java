/*
 * Wraps one group of category items with flags for overflow and expanded state.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import java.util.List;

public class CategoryList {
    public List<Object> list;
    public boolean isExtend = false;
    public boolean isHaveExtend = false;

    public CategoryList(List<Object> list) {
        this.list = list;
    }

    }
