/*
 * Data holder for a shipment tracking reply; every field is read-only, and any field left unset
 * stays null.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of viewLogistics: the carrier, the waybill number, its state and the track, newest first.
 */
public class ViewLogisticsBean {
    private String return_code;
    private String message;
    private String companyName;
    private String logicNo;
    private String state;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogicNo() {
        return logicNo;
    }

    public String getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One tracking step: time is when it happened and context is the text describing it, both kept
     * as the strings received.
     */
    public static class DataBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
