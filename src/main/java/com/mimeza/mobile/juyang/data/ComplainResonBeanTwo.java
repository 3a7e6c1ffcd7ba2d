package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getReason (the selectable reasons), also used for cancelOrder / cancelOrderAfter.
 */
public class ComplainResonBeanTwo {
    private String message;
    private String return_code;
    private List<ReasonsBean> reasons;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public List<ReasonsBean> getReasons() {
        return reasons;
    }

    /**
     * One reason. check is local selection state, not sent by the server.
     */
    public static class ReasonsBean {
        private String uuid;
        private String name;
        private boolean check;

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
