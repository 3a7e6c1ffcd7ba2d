package com.mimeza.mobile.juyang.aliapi;

import android.app.Activity;

/**
 * Alipay sign-in. Stand-in: the Alipay SDK is not available in this build, so every login
 * answers not authorised through {@link Back#failed()}.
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
        back.failed();
    }
}
