/*
 * Tests the login and phone-binding screens against the server. SMS codes are read from
 * server.smsCodes keyed by mobile, and user records from server.users() keyed by customer uuid.
 * Signed-in state lives in the static ApiDataConstant.CUSTOMERUUID and TOKEN, which the tests read
 * or set directly. Each test uses its own mobile number, so codes and users from other tests never
 * match. Multi-screen flows move on with next, from each screen to the one it started.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlAppSettingActivity;
import com.mimeza.mobile.juyang.net.ApiDataConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login by SMS code, third-party sign-in, binding and changing the phone, logging out. */
public class LoginTest extends AppTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) {
        // Toasts that follow a server call arrive later, so this polls instead of asserting once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static JsonObject me() {
        // The signed-in user's record, looked up by the static CUSTOMERUUID.
        return server.users().getAsJsonObject(ApiDataConstant.CUSTOMERUUID);
    }

    @Test
    public void loginRefusesAnEmptyMobileAndAWrongCode() {
        LwlLoginActivity screen = Robolectric.buildActivity(LwlLoginActivity.class).setup().get();
        // An empty mobile is refused locally, for both the code request and the submit, before any
        // request is sent.
        type(screen, R.id.et_phone, "");
        tap(screen, R.id.getvericode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String mobile = "13800001801";
        type(screen, R.id.et_phone, mobile);
        tap(screen, R.id.getvericode);
        // The server issues the code asynchronously, so this polls until one exists for this
        // mobile.
        waitFor(() -> server.smsCodes.containsKey(mobile));
        String code = server.smsCodes.get(mobile);
        // Types a code that surely differs from the issued one: if the issued code is 000000 it
        // types 111111, otherwise 000000.
        type(screen, R.id.et_vericode, code.equals("000000") ? "111111" : "000000");
        tap(screen, R.id.submit);
        // The agreement check comes after the code is typed but before the server is asked;
        // tapping protocl then marks the agreement.
        assertEquals("未点击协议", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.protocl);
        tap(screen, R.id.submit);
        waitForToast("验证码错误或已失效");
        // A refused login leaves CUSTOMERUUID empty and the login screen open.
        assertTrue(ApiDataConstant.CUSTOMERUUID.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void weChatAndAlipaySignInAnswerNotAuthorised() {
        LwlLoginActivity screen = Robolectric.buildActivity(LwlLoginActivity.class).setup().get();
        tap(screen, R.id.wechat);
        // WeChat is refused locally because no WeChat client is installed in the test environment.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.zhifubao);
        // Alipay sign-in reaches the server and fails there, so its toast is polled for.
        waitForToast("登录失败");
        assertTrue(ApiDataConstant.CUSTOMERUUID.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void changeTheBoundPhoneInThreeSteps() {
        String old = "13800001802", now = "13900001802";
        login(old);
        // The extra key is spelled "moblie", the way the screens read it.
        Intent open = new Intent().putExtra("moblie", old);
        UpdateBindPhoneCodeActivity step1 = Robolectric.buildActivity(UpdateBindPhoneCodeActivity.class, open).setup().get();
        waitFor(() -> server.smsCodes.containsKey(old));
        // The mobile is masked to its first three and last four digits with a leading space, e.g.
        // 13800001802 becomes 138****1802.
        assertEquals(" 请输入138****1802收到的验证码", ((TextView) step1.findViewById(R.id.et_phone)).getText().toString());
        // Step one sends a code to the old number as soon as it opens, so the code is waited for
        // before any tap.
        type(step1, R.id.et_vericode, server.smsCodes.get(old));
        tap(step1, R.id.next);

        UpdateBindPhoneSubmitActivity step2 = next(step1, UpdateBindPhoneSubmitActivity.class);
        type(step2, R.id.et_phone, now);
        tap(step2, R.id.getvericode);
        waitFor(() -> server.smsCodes.containsKey(now));
        type(step2, R.id.et_vericode, server.smsCodes.get(now));
        tap(step2, R.id.next);

        UpdateBindPhoneSuccessActivity step3 = next(step2, UpdateBindPhoneSuccessActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server's record now holds the new mobile.
        assertEquals(now, me().get("mobile").getAsString());
        tap(step3, R.id.next);
        assertTrue(step3.isFinishing());
    }

    @Test
    public void aUserWithoutAPhoneBindsOne() {
        // A user who signed in earlier by a third party, so no mobile is bound yet.
        JsonObject user = new JsonObject();
        user.addProperty("customerUuid", "wx1803");
        user.addProperty("token", "t1803");
        user.addProperty("isBindMobile", "1");
        server.users().add("wx1803", user);
        // Setting the statics directly signs this user in without going through login().
        ApiDataConstant.CUSTOMERUUID = "wx1803";
        ApiDataConstant.TOKEN = "t1803";

        LwlAppSettingActivity settings = Robolectric.buildActivity(LwlAppSettingActivity.class,
                new Intent().putExtra("moblie", "")).setup().get();
        assertTrue(texts(settings).contains("手机号绑定"));
        tap(settings, R.id.bindphone);
        LwlBindPhoneActivity bind = next(settings, LwlBindPhoneActivity.class);
        String mobile = "13800001803";
        type(bind, R.id.et_phone, mobile);
        tap(bind, R.id.getvericode);
        waitFor(() -> server.smsCodes.containsKey(mobile));
        type(bind, R.id.et_vericode, server.smsCodes.get(mobile));
        tap(bind, R.id.submit);
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals(mobile, me().get("mobile").getAsString());
    }

    @Test
    public void logOutFromSettings() {
        String uuid = login("13800001804");
        LwlAppSettingActivity settings = Robolectric.buildActivity(LwlAppSettingActivity.class,
                new Intent().putExtra("moblie", "13800001804")).setup().get();
        // With a mobile in the extra, settings offers changing the bound phone instead.
        assertTrue(texts(settings).contains("修改绑定手机号"));
        click(settings, "退出登录");
        waitForToast("退出成功");
        // Logout clears the token both in the app's static state and in the server's user record.
        assertTrue(ApiDataConstant.TOKEN.isEmpty());
        assertNull(server.users().getAsJsonObject(uuid).get("token"));
        // Settings starts the login screen and finishes itself.
        next(settings, LwlLoginActivity.class);
        assertTrue(settings.isFinishing());
    }
}
