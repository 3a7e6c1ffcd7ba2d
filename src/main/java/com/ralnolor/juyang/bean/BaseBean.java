/*
 * Status fields, such as code, message and success, shared by the response beans that extend it;
 * Serializable so those beans can go into Bundles.
 */
package com.ralnolor.juyang.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

    /**
     * 服务器错误码
     */
    public int code;// 0:成功（success），非0：失败（error）

    /**
     * 服务器错误信息
     */
    public String message;// 成功或失败的对应的错误信息

    /**
     * 运行时的错误信息，也是失败对应的错误信息
     */
    public  String error;

    /**
     * 异常
     */
    public String exception;

    /**
     * 0未失效，1，失效
     */
    public String session;

    /**
     * 以下判断是否有数据返回
     */
    public boolean success;


    public String ydType;

}
