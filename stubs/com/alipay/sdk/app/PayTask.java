// Stand-in for the Alipay SDK's PayTask (not served by the registry; billing answers unpaid): only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order in the Alipay cashier (the Alipay app or its pay page), blocking until the user
 * leaves it, so it is called off the main thread. The cashier here is one where the user backs out
 * and the order stays unpaid: resultStatus "6001".
 */
public class PayTask {

    /** The cashier an order is paid in: answers resultStatus, result and memo, as payV2 does. */
    public interface Cashier {
        Map<String, String> pay(String orderInfo);
    }

    /** Where orders are paid; its user leaves every order unpaid. */
    public static Cashier cashier = orderInfo -> {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "用户中途取消");
        return answer;
    };

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return cashier.pay(orderInfo);
    }
}
