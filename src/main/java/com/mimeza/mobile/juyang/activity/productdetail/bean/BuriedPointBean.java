/*
 * Carries one tracking event, which the click handler in the product banner passes to
 * BuriedPointManager. Values are set through the nested Builder and copied once into the bean by
 * build(). The Builder sets trace_id to an empty string and pos_type to "ll" unless the caller
 * overrides them. It also normalises bhv_amt so that it always contains a dot. The bean has only
 * getters, so its fields do not change after construction.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.io.Serializable;

public class BuriedPointBean implements Serializable {
    private String action;
    private String act_obj;
    private String obj_type;
    private String trace_id;
    private String pos_type;
    private String bhv_amt;
    private String bhv_cnt;
    private String media_type;

    public String getMedia_type() {
        return media_type;
    }

    public String getBhv_cnt() {
        return bhv_cnt;
    }

    /**
     * Copies every field from the Builder, so later Builder changes do not affect an already built
     * bean.
     */
    public BuriedPointBean(Builder builder) {
        action = builder.action;
        act_obj = builder.act_obj;
        obj_type = builder.obj_type;
        trace_id = builder.trace_id;
        pos_type = builder.pos_type;
        bhv_amt = builder.bhv_amt;
        bhv_cnt = builder.bhv_cnt;
        media_type = builder.media_type;
    }

    public String getAction() {
        return action;
    }

    public String getAct_obj() {
        return act_obj;
    }

    public String getObj_type() {
        return obj_type;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public String getPos_type() {
        return pos_type;
    }

    public String getBhv_amt() {
        return bhv_amt;
    }

    public static class Builder {
        private String action;
        private String act_obj;
        private String obj_type;
        private String trace_id = "";
        /**
         * Used as pos_type unless the caller sets it.
         */
        private String pos_type = "ll";
        private String bhv_amt;
        private String bhv_cnt;
        private String media_type;

        public Builder media_type(String media_type) {
            this.media_type = media_type;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder act_obj(String act_obj) {
            this.act_obj = act_obj;
            return this;

        }

        public Builder obj_type(String obj_type) {
            this.obj_type = obj_type;
            return this;

        }

        public Builder trace_id(String trace_id) {
            this.trace_id = trace_id;
            return this;

        }

        public Builder pos_type(String pos_type) {
            this.pos_type = pos_type;
            return this;

        }

        /**
         * The argument must be non-null because contains is called on it. For example, "1" is
         * stored as "1.0", while "1.0" or "2.5" is kept unchanged.
         */
        public Builder bhv_amt(String bhv_amt) {
            if (bhv_amt.contains(".")) {
                this.bhv_amt = bhv_amt;
            } else {
                this.bhv_amt = bhv_amt + ".0";
            }
            return this;

        }

        public Builder bhv_cnt(String bhv_cnt) {
            this.bhv_cnt = bhv_cnt;
            return this;

        }

        public BuriedPointBean build() {
            return new BuriedPointBean(this);
        }

    }

    /**
     * Lists six fields; bhv_cnt and media_type are not included in the output.
     */
    @Override
    public String toString() {
        return "BuriedPointBean{" +
                "action='" + action + '\'' +
                ", act_obj='" + act_obj + '\'' +
                ", obj_type='" + obj_type + '\'' +
                ", trace_id='" + trace_id + '\'' +
                ", pos_type='" + pos_type + '\'' +
                ", bhv_amt='" + bhv_amt + '\'' +
                '}';
    }

}
