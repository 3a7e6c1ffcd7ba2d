/*
 * Wraps a response whose payload is a single string held in data.
 */
package com.ralnolor.juyang.bean;

public class LoginBean extends BaseBean {

    public String data;
}
