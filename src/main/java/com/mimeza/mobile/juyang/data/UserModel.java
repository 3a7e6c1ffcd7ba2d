package com.mimeza.mobile.juyang.data;

import java.io.Serializable;

/**
 * The logged-in user as the login replies return it; saved as JSON and passed on as an Intent
 * extra.
 */
public class UserModel implements Serializable {
    private String return_code;
    private String message;
    private String token;
    private String sessionId;
    private CustomerAccountBean customerAccount;
    private CustomerBean customer;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public CustomerAccountBean getCustomerAccount() {
        return customerAccount;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public static class CustomerAccountBean implements Serializable {
        private String customerUuid;

        public String getCustomerUuid() {
            return customerUuid;
        }
    }

    /**
     * isBindMobile "1" means a mobile number is bound.
     */
    public static class CustomerBean implements Serializable {
        private String isBindMobile;
        private String mobile;

        public String getIsBindMobile() {
            return isBindMobile;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
