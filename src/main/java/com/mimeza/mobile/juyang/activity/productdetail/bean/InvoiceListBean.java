/*
 * Holds the saved invoice title reply as Gson reads it: a return code, a message and one bean per
 * title.
 */
package com.mimeza.mobile.juyang.activity.productdetail.bean;

import java.util.List;

/**
 * Reply of getAddInvoice: the invoice titles the customer has saved.
 */
public class InvoiceListBean {

    private String message;
    private String return_code;
    /**
     * Null when the reply lacks the key, because Gson leaves absent fields unset.
     */
    private List<CustomerAddInvoiceBean> invoices;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public List<CustomerAddInvoiceBean> getInvoices() {
        return invoices;
    }

    /**
     * One invoice title. type "1" personal, "2" company; check is local selection state.
     */
    public static class CustomerAddInvoiceBean {
        private String uuid;
        /**
         * A string, so compare it with "1" or "2" using equals, not ==.
         */
        private String type;
        /**
         * companyName and taxpayerIdCode are read as given; the bean does not tie them to type.
         */
        private String companyName;
        private String taxpayerIdCode;
        private String email;
        /**
         * Starts false after parsing and changes only through setCheck, so a selection lasts only
         * as long as this object is kept.
         */
        private boolean check;

        public String getUuid() {
            return uuid;
        }

        public String getType() {
            return type;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getTaxpayerIdCode() {
            return taxpayerIdCode;
        }

        public String getEmail() {
            return email;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
