/*
 * Holds a list of configuration entries, each a key and value with an id, name and description,
 * all stored as strings.
 */
package com.ralnolor.juyang.bean;

import java.util.ArrayList;

/**
 * Description:爱教学会员参数
 */

public class MemberConfigBean extends BaseBean {

    public ArrayList<Data> data;

    public class Data extends BaseBean{

        public String id;
        public String name;
        public String key;
        public String value;
        public String desc;
    }
}
