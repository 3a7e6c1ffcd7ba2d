/*
 * Holds a single public string field, set once by the constructor.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

public class HomeGuessLike {
    public String bean;

    public HomeGuessLike(String bean) {
        this.bean = bean;
    }
}
