package com.mimeza.mobile.juyang.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.mimeza.mobile.juyang.activity.LwlCommonWebViewActivity;
import com.mimeza.mobile.juyang.activity.login.LwlLoginActivity;
import com.mimeza.mobile.juyang.data.UserModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;

/**
 * The application. On start it restores the login saved by LwlLoginActivity into the session
 * values of ApiDataConstant, so a user stays logged in across restarts.
 */
public class GlobalApplication extends Application {

    private static GlobalApplication application;

    /**
     * The distributor whose share link led to the current goods; sent with detail and order
     * requests while set, cleared when a detail screen closes.
     */
    public static String distributionUuid = "";

    private Handler globalHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        globalHandler = new Handler(Looper.getMainLooper());
        String userInfo = new SharedPreferencesUtils(this).getLwlUserInfo();
        if (!TextUtils.isEmpty(userInfo)) {
            UserModel user = new Gson().fromJson(userInfo, UserModel.class);
            ApiDataConstant.TOKEN = user.getToken();
            ApiDataConstant.SESSIONID = user.getSessionId();
            ApiDataConstant.CUSTOMERUUID = user.getCustomerAccount().getCustomerUuid();
        }
    }

    public static GlobalApplication getApplication() {
        return application;
    }

    /**
     * A handler on the main thread, for work posted from places without their own.
     */
    public Handler getGlobalHander() {
        return globalHandler;
    }

    /**
     * The push device token sent with umBingUser. Push is not registered in this build, so it is
     * empty.
     */
    public String getUmDeviceToken() {
        return "";
    }

    /**
     * Opens the login screen when no user is logged in (no customerUuid in the session).
     *
     * @return true if the login screen was started, so the caller should not go on
     */
    public static boolean isStartLoginActivity(Context context) {
        if (!TextUtils.isEmpty(ApiDataConstant.CUSTOMERUUID)) {
            return false;
        }
        start(context, new Intent(context, LwlLoginActivity.class));
        return true;
    }

    /**
     * Opens the H5 chat with a store (or the counterpart of a conversation). uuid is the product
     * or order the chat is about, or empty. Needs a logged-in user.
     */
    public static void startIMActivity(Context context, String storeUuid, String uuid, String storeName, String storeType) {
        if (isStartLoginActivity(context)) {
            return;
        }
        String url = ApiDataConstant.IM_URL_COMMENT + "userId=" + ApiDataConstant.CUSTOMERUUID
                + "&token=" + ApiDataConstant.TOKEN + "&sessionId=" + ApiDataConstant.SESSIONID
                + "&storeUuid=" + Uri.encode(storeUuid) + "&uuid=" + Uri.encode(uuid)
                + "&storeName=" + Uri.encode(storeName) + "&storeType=" + Uri.encode(storeType);
        Intent intent = new Intent(context, LwlCommonWebViewActivity.class);
        intent.putExtra("WEBPAGE_TITLE", TextUtils.isEmpty(storeName) ? "客服" : storeName);
        intent.putExtra("WEBPAGE_URL", url);
        start(context, intent);
    }

    /**
     * Opens the chat with the platform's customer service, which has no store.
     */
    public static void startServerIM(Context context) {
        startIMActivity(context, "", "", "", "");
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
