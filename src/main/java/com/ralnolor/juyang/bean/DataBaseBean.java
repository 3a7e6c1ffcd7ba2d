/*
 * Wraps a response whose data field is typed Object, so callers must check and cast its contents
 * before use.
 */
package com.ralnolor.juyang.bean;

public class DataBaseBean extends BaseBean {
    public Object data;
}
