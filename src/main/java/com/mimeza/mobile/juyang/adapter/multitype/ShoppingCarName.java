/*
 * Pairs a store name with its store UUID. Both public fields are assigned in the constructor.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

public class ShoppingCarName {

    public String storeName;
    public String storeUuid;

    public ShoppingCarName(String storeName, String storeUuid) {
        this.storeName = storeName;
        this.storeUuid = storeUuid;
    }
}
