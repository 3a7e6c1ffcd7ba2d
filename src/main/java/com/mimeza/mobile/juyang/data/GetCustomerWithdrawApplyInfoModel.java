/*
 * Holds status strings plus a nested DataBean that groups an account balance with bank, card,
 * image and phone-related strings for one customer. The outer object only keeps the DataBean
 * reference, which is null until setData is called, so callers must check it before reading. No
 * method formats, validates or combines any of the values.
 */
package com.mimeza.mobile.juyang.data;

public class GetCustomerWithdrawApplyInfoModel {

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
     * Flat holder whose fields are all independent: nothing ties bankCode, bankName and the image
     * URLs together or checks that they describe the same card.
     */
    public static class DataBean {

        /**
         * The only numeric field, a double defaulting to 0.0, so an unset balance cannot be told
         * apart from a zero balance, and binary rounding applies to any arithmetic on it.
         */
        private double accountBalance;
        private String bandUuid;
        private String bankCode;
        private String bankImageUrl;
        private String bankName;
        private String bgImageUrl;
        /**
         * cardType and cardTypeStr are stored separately; nothing here derives one from the other,
         * so setting one leaves the other unchanged.
         */
        private String cardType;
        private String cardTypeStr;
        private String customerUuid;
        /**
         * These phone and bank-number fields are plain strings stored exactly as set, with no
         * formatting, length check or non-null default.
         */
        private String firstBankPhone;
        private String firstCustomerPhone;
        private String lastBankNo;
        private String lastBankPhone;
        private String lastCustomerPhone;

        public double getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(double accountBalance) {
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

        public String getBankImageUrl() {
            return bankImageUrl;
        }

        public void setBankImageUrl(String bankImageUrl) {
            this.bankImageUrl = bankImageUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBgImageUrl() {
            return bgImageUrl;
        }

        public void setBgImageUrl(String bgImageUrl) {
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
