package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getLikeKey: product names suggested for the typed keyword.
 */
public class GetLinkKeyModel {
    private String message;
    private String return_code;
    private List<String> productNameList;

    public String getReturn_code() {
        return return_code;
    }

    public List<String> getProductNameList() {
        return productNameList;
    }
}
