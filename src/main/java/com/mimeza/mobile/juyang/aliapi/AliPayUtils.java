package com.mimeza.mobile.juyang.aliapi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

/**
 * Alipay sign-in through the Alipay SDK: the auth code when the user authorises, else
 * {@link Back#failed()}; either on the main thread.
 */
public class AliPayUtils {

    /**
     * Result of a login: the auth code on success.
     */
    public interface Back {
        void success(String code);

        void failed();
    }

    public static void login(Activity activity, String token, Back back) {
        // authV2 blocks until the user answers in the Alipay app.
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(token, true);
            // result holds key=value pairs joined by '&', among them result_code and auth_code.
            String resultCode = null, authCode = null;
            String pairs = result.get("result");
            for (String pair : (pairs == null ? "" : pairs).split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = pair.substring(0, eq);
                if (key.equals("result_code")) {
                    resultCode = pair.substring(eq + 1);
                } else if (key.equals("auth_code")) {
                    authCode = pair.substring(eq + 1);
                }
            }
            boolean authorised = "9000".equals(result.get("resultStatus")) && "200".equals(resultCode);
            String code = authCode;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (authorised) {
                    back.success(code);
                } else {
                    back.failed();
                }
            });
        }).start();
    }
}
