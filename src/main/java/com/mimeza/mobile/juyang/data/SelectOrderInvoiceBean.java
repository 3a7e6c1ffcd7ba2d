/*
 * Holds one invoice choice as plain mutable fields that callers fill through the setters. Every
 * field except uuid can be read back through a getter. Each String stays null until it is set.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;

/**
 * The invoice the customer picked for one store's order; sent back to the confirm screen as an
 * Intent extra.
 */
public class SelectOrderInvoiceBean implements Serializable {
    /**
     * Java serialization writes all five fields, uuid included. No serialVersionUID is declared,
     * so the runtime derives one from the class shape, and adding or removing fields changes it.
     */
    private String uuid;
    private String type;
    private String companyName;
    private String taxpayerIdCode;
    private String email;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxpayerIdCode() {
        return taxpayerIdCode;
    }

    public void setTaxpayerIdCode(String taxpayerIdCode) {
        this.taxpayerIdCode = taxpayerIdCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
