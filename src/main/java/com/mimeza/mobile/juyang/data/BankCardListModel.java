/*
 * Serializable response bean carrying a customer id and a list of card entries, each a nested
 * ListBean, along with the usual status fields. The outer class and ListBean both implement
 * Serializable, which Java serialization needs for the whole object graph. If ListBean did not,
 * serializing a model with a non-empty list would throw NotSerializableException. Accessors do no
 * copying or checking, so getList returns the same list the setter stored, and it is null until
 * set.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;
import java.util.List;

/**
 * Description:    银行卡列表
 */

public class BankCardListModel implements Serializable {

    private String customerUuid;
    /**
     * Typed as Object, not String as in the other result beans, so any value can be stored here;
     * readers must check its type before treating it as text.
     */
    private Object imagePrefix;
    private String message;
    private String return_code;
    private String client_method_name;
    /**
     * The list is stored by reference, so changes a caller makes to it after setList or getList
     * are visible through this model.
     */
    private List<ListBean> list;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public Object getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(Object imagePrefix) {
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so an entry exists without an enclosing BankCardListModel and holds no
     * hidden reference to one.
     */
    public static class ListBean implements Serializable {

        /**
         * Held as a float, which has about seven significant digits; 1234567.89, for instance, is
         * stored as 1234567.875.
         */
        private float accountBalance;
        private String bandUuid;
        private String bankCode;
        /**
         * Object-typed like bgImageUrl, so readers must check the type before using it as a URL
         * string.
         */
        private Object bankImageUrl;
        private String bankName;
        private Object bgImageUrl;
        private String cardType;
        /**
         * Separate text field beside cardType; the two are set independently, and nothing here
         * keeps them consistent.
         */
        private String cardTypeStr;
        private String customerUuid;
        /**
         * The first and last phone fields are four independent strings; no method here joins them
         * or checks them against each other.
         */
        private String firstBankPhone;
        private String firstCustomerPhone;
        private String lastBankNo;
        private String lastBankPhone;
        private String lastCustomerPhone;

        public float getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(float accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getBandUuid() {
            return bandUuid;
        }

        public void setBandUuid(String bandUuid) {
            this.bandUuid = bandUuid;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public Object getBankImageUrl() {
            return bankImageUrl;
        }

        public void setBankImageUrl(Object bankImageUrl) {
            this.bankImageUrl = bankImageUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public Object getBgImageUrl() {
            return bgImageUrl;
        }

        public void setBgImageUrl(Object bgImageUrl) {
            this.bgImageUrl = bgImageUrl;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardTypeStr() {
            return cardTypeStr;
        }

        public void setCardTypeStr(String cardTypeStr) {
            this.cardTypeStr = cardTypeStr;
        }

        public String getCustomerUuid() {
            return customerUuid;
        }

        public void setCustomerUuid(String customerUuid) {
            this.customerUuid = customerUuid;
        }

        public String getFirstBankPhone() {
            return firstBankPhone;
        }

        public void setFirstBankPhone(String firstBankPhone) {
            this.firstBankPhone = firstBankPhone;
        }

        public String getFirstCustomerPhone() {
            return firstCustomerPhone;
        }

        public void setFirstCustomerPhone(String firstCustomerPhone) {
            this.firstCustomerPhone = firstCustomerPhone;
        }

        public String getLastBankNo() {
            return lastBankNo;
        }

        public void setLastBankNo(String lastBankNo) {
            this.lastBankNo = lastBankNo;
        }

        public String getLastBankPhone() {
            return lastBankPhone;
        }

        public void setLastBankPhone(String lastBankPhone) {
            this.lastBankPhone = lastBankPhone;
        }

        public String getLastCustomerPhone() {
            return lastCustomerPhone;
        }

        public void setLastCustomerPhone(String lastCustomerPhone) {
            this.lastCustomerPhone = lastCustomerPhone;
        }
    }
}
