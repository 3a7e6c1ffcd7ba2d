/*
 * Response bean that wraps one BankBean describing a bank card record, next to the shared image
 * prefix, message, return code and client method name. The outer class only stores and returns the
 * BankBean reference, so it is null until setBank is called and readers must check it. Neither
 * class implements Serializable, unlike BankCardListModel, so instances cannot go through Java
 * serialization as they are. BankBean mixes String and int fields with many Object fields whose
 * values are kept exactly as assigned.
 */
package com.mimeza.mobile.juyang.data;

public class CustomerBankInfoByCardNoModel {

    /**
     * Holds a single record, not a list; when no record is assigned this stays null rather than
     * holding an empty BankBean.
     */
    private BankBean bank;
    private String imagePrefix;
    private String message;
    private String return_code;
    private String client_method_name;

    public BankBean getBank() {
        return bank;
    }

    public void setBank(BankBean bank) {
        this.bank = bank;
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
     * Static nested record of one bank card; it holds no reference to the enclosing response, so
     * it can be created and kept on its own.
     */
    public static class BankBean {

        /**
         * Object fields such as this accept any value, so code that reads them must check the
         * type, and they are null when nothing was set.
         */
        private Object bankCardNumber;
        private Object bankImageUrl;
        /**
         * bankNo, cardType, issuingBank, sortName and sortType are the only String fields in
         * BankBean; delFlag and version are ints, and every other field is Object.
         */
        private String bankNo;
        private Object bgImageUrl;
        private Object cardOwner;
        private String cardType;
        private Object createOpeTime;
        private Object createOper;
        /**
         * Primitive int, so it reads 0 when no value is assigned, not null; a missing flag cannot
         * be told apart from an explicit 0.
         */
        private int delFlag;
        private Object idCardNumber;
        private String issuingBank;
        private Object opeTime;
        private Object oper;
        private Object operationNumber;
        private Object orgId;
        private Object ownerType;
        private Object ownerUuid;
        private Object preserveMobile;
        private String sortName;
        private String sortType;
        private Object uuid;
        /**
         * Also an int that defaults to 0, so the same missing-versus-zero rule as for delFlag
         * applies.
         */
        private int version;

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        /**
         * Returns Object; String.valueOf turns it into text and gives "null" for a null value
         * rather than throwing.
         */
        public Object getBankCardNumber() {
            return bankCardNumber;
        }

        public void setBankCardNumber(Object bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public Object getBankImageUrl() {
            return bankImageUrl;
        }

        public void setBankImageUrl(Object bankImageUrl) {
            this.bankImageUrl = bankImageUrl;
        }

        public Object getBgImageUrl() {
            return bgImageUrl;
        }

        public void setBgImageUrl(Object bgImageUrl) {
            this.bgImageUrl = bgImageUrl;
        }

        public Object getCardOwner() {
            return cardOwner;
        }

        public void setCardOwner(Object cardOwner) {
            this.cardOwner = cardOwner;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public Object getCreateOpeTime() {
            return createOpeTime;
        }

        public void setCreateOpeTime(Object createOpeTime) {
            this.createOpeTime = createOpeTime;
        }

        public Object getCreateOper() {
            return createOper;
        }

        public void setCreateOper(Object createOper) {
            this.createOper = createOper;
        }

        /**
         * Returns the raw flag; no method here interprets its value.
         */
        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public Object getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(Object idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getIssuingBank() {
            return issuingBank;
        }

        public void setIssuingBank(String issuingBank) {
            this.issuingBank = issuingBank;
        }

        public Object getOpeTime() {
            return opeTime;
        }

        public void setOpeTime(Object opeTime) {
            this.opeTime = opeTime;
        }

        public Object getOper() {
            return oper;
        }

        public void setOper(Object oper) {
            this.oper = oper;
        }

        public Object getOperationNumber() {
            return operationNumber;
        }

        public void setOperationNumber(Object operationNumber) {
            this.operationNumber = operationNumber;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(Object ownerType) {
            this.ownerType = ownerType;
        }

        public Object getOwnerUuid() {
            return ownerUuid;
        }

        public void setOwnerUuid(Object ownerUuid) {
            this.ownerUuid = ownerUuid;
        }

        public Object getPreserveMobile() {
            return preserveMobile;
        }

        public void setPreserveMobile(Object preserveMobile) {
            this.preserveMobile = preserveMobile;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public Object getUuid() {
            return uuid;
        }

        public void setUuid(Object uuid) {
            this.uuid = uuid;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
