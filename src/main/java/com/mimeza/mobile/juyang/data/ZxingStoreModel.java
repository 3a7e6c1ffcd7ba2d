/*
 * Holds five String values for one store as a serializable bean with plain getters and setters and
 * no other logic. Each field is null until its setter runs.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list changes the derived one. Earlier
 * serialized instances then fail to deserialize.
 */
public class ZxingStoreModel implements Serializable {
    private String storeName;
    private String storeUuid;
    private String imagePrefix;
    private String codeType;
    private String storeType;

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

}
