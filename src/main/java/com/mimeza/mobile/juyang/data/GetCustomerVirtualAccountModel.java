/*
 * Holds status strings plus a nested DataBean of one customer identifier and three double amounts.
 * The outer object only keeps the DataBean reference, which stays null until setData is called, so
 * callers must check it before reading any amount. Neither class computes anything from the
 * figures.
 */
package com.mimeza.mobile.juyang.data;

public class GetCustomerVirtualAccountModel {

    private DataBean data;
    private String imagePrefix;
    private String message;
    private String return_code;
    private String client_method_name;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getClient_method_name() {
        return client_method_name;
    }

    public void setClient_method_name(String client_method_name) {
        this.client_method_name = client_method_name;
    }

    /**
     * No method here relates the three amounts to each other or to customerUuid; each one is set
     * and read on its own.
     */
    public static class DataBean {

        /**
         * The amounts are held as binary double, so arithmetic on them can pick up rounding error:
         * 0.1 + 0.2 gives 0.30000000000000004. A missing value reads as 0.0, not null.
         */
        private double accountBalance;
        private double aboutDrawMoney;
        private String customerUuid;
        private double historyDrawMoney;

        public double getAboutDrawMoney() {
            return aboutDrawMoney;
        }

        public void setAboutDrawMoney(double aboutDrawMoney) {
            this.aboutDrawMoney = aboutDrawMoney;
        }

        public double getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getCustomerUuid() {
            return customerUuid;
        }

        public void setCustomerUuid(String customerUuid) {
            this.customerUuid = customerUuid;
        }

        public double getHistoryDrawMoney() {
            return historyDrawMoney;
        }

        public void setHistoryDrawMoney(double historyDrawMoney) {
            this.historyDrawMoney = historyDrawMoney;
        }
    }
}
