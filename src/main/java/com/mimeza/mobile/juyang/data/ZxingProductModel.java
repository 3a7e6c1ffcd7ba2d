/*
 * Holds the two values read from a product QR code: its type and its uuid.
 */
package com.mimeza.mobile.juyang.data;

/**
 * Product QR code content.
 */
public class ZxingProductModel {
    private String productType;
    private String productUuid;

    public String getProductType() {
        return productType;
    }

    public String getProductUuid() {
        return productUuid;
    }
}
