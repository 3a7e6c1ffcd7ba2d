// Stand-in for the Alipay SDK's AuthTask (not served by the registry; sign-in refuses): only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the Alipay app to authorise a sign-in, blocking until the user answers, so it is called off
 * the main thread. The user here never authorises: resultStatus "6001" and no auth_code.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "用户中途取消");
        return answer;
    }
}
