package com.mimeza.mobile.juyang.data;

/**
 * Reply of checkVersion. updateFlag "0" means up to date and "2" a forced upgrade.
 */
public class SystemUpdateBean {
    private String return_code;
    private String updateFlag;
    private String updateDesc;
    private String downloadUrl;

    public String getReturn_code() {
        return return_code;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
