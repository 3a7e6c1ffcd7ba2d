/*
 * Holds a header row's type code, which picks its icon and click target, plus its title.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

/**
 * 分类
 */

public class HomeCategory {
    public int type;
    public String title;

    public HomeCategory(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
