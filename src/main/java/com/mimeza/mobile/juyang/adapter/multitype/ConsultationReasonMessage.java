/*
 * Item type rendered by ConsultationReasonMessageViewBinder, carrying one string.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

public class ConsultationReasonMessage {
    public String bean;

    public ConsultationReasonMessage(String bean) {

        this.bean = bean;
    }
}
