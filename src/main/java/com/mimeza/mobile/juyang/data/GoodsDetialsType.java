package com.mimeza.mobile.juyang.data;

/**
 * Product the web page asks to open. productType is a detail type code such as "01"
 * (see LwlConstant.Trans.PRODUCT_DETAILS_*).
 */
public class GoodsDetialsType {
    private String productType;
    private String productUuid;

    public String getProductType() {
        return productType;
    }

    public String getProductUuid() {
        return productUuid;
    }
}
