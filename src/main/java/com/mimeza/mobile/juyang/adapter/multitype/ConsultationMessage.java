/*
 * Item type rendered by ConsultationMessageViewBinder, carrying one string.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

public class ConsultationMessage {
    public String bean;

    public ConsultationMessage(String bean) {

        this.bean = bean;
    }
}
