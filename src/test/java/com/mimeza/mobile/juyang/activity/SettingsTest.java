/*
 * Exercises LwlAppSettingActivity and the screens it leads to. It checks the version offer driven
 * by server.state's "appVersions" and the Glide cache size and clearing. It checks that the push
 * switch is saved on the user's record in server.users(). It also checks the battery-optimisation
 * request on the permission screen and the about text. The version test raises the stored
 * versionCode only while the settings screen loads, and restores it in a finally block whether or
 * not the screen reaches the update state.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.net.ApiDataConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** System settings (version check, cache), push switch, permissions and about. */
public class SettingsTest extends AppTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewerVersionIsOfferedAndTheCacheIsCleared() throws Exception {
        JsonObject release = server.state.getAsJsonObject("appVersions").getAsJsonObject("1");
        int published = release.get("versionCode").getAsInt();
        LwlAppSettingActivity settings;
        try {
            // The screen is expected to show 更新应用 only once the server reports this raised code.
            release.addProperty("versionCode", published + 1);
            // Glide outlives a test; the next use builds it on this test's cache folder.
            Glide.tearDown();
            File cache = Glide.getPhotoCacheDir(org.robolectric.RuntimeEnvironment.getApplication());
            // A 1500-byte file in Glide's photo cache dir gives a known size: the screen shows it
            // as 1.50KB, so the size is reported at 1000 bytes per KB (1500/1000).
            Files.write(new File(cache, "cached.0").toPath(), new byte[1500]);
            settings = Robolectric.buildActivity(LwlAppSettingActivity.class).setup().get();
            waitFor(() -> text(settings, R.id.update_tv).equals("更新应用"));
        } finally {
            // Only the code is restored; updateDesc is left alone, so the dialog check below can
            // still read it from release.
            release.addProperty("versionCode", published);
        }
        assertEquals("系统版本v2.0.1", text(settings, R.id.system_version));
        // No user is logged in here, so the login entry reads 去登录.
        assertEquals("去登录", text(settings, R.id.setting_tologin));

        settings.findViewById(R.id.system_version_ll).performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals(release.get("updateDesc").getAsString(), ((TextView) upgrade.findViewById(R.id.dialog_update_desc)).getText().toString());
        upgrade.findViewById(R.id.tv_upgrade_app_cancel).performClick();
        assertFalse(upgrade.isShowing());

        assertEquals("1.50KB", text(settings, R.id.glide));
        settings.findViewById(R.id.clearcache).performClick();
        // Clearing runs only after 确定 is tapped in the confirmation dialog, and success is
        // signalled by a toast.
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "清理缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0B", text(settings, R.id.glide));
    }

    @Test
    public void thePushSwitchIsSavedForTheUser() {
        login("13800002601");
        // The user's record, found by ApiDataConstant.CUSTOMERUUID, is watched for the pushEnable
        // field the push screen writes.
        JsonObject me = server.users().getAsJsonObject(ApiDataConstant.CUSTOMERUUID);
        LwlAppSettingActivity settings = Robolectric.buildActivity(LwlAppSettingActivity.class).setup().get();
        pause();
        settings.findViewById(R.id.push).performClick();
        LwlPushSettingActivity push = Robolectric.buildActivity(LwlPushSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        Switch on = push.findViewById(R.id.push_switch);
        // Showing the saved state echoes it back to the stand-in; the user then turns it off.
        waitFor(() -> on.isChecked() && me.has("pushEnable"));
        on.setChecked(false);
        // Turning the switch off must store false on the same record.
        waitFor(() -> me.has("pushEnable") && !me.get("pushEnable").getAsBoolean());
    }

    @Test
    public void permissionsAndAbout() {
        AuthoritySettingActivity authority = Robolectric.buildActivity(AuthoritySettingActivity.class).setup().get();
        assertEquals("权限设置", text(authority, R.id.title));
        authority.findViewById(R.id.autgiruty_setting_power_saving_bt).performClick();
        Intent ask = shadowOf(authority).getNextStartedActivity();
        // The power-saving button asks the system to exempt this app's package from battery
        // optimisation, naming it through a package: URI.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.getAction());
        assertEquals("package:" + authority.getPackageName(), ask.getDataString());

        LwlAboutActivity about = Robolectric.buildActivity(LwlAboutActivity.class).setup().get();
        // The about text arrives asynchronously, so the test waits for its opening words.
        waitFor(() -> text(about, R.id.content).startsWith("我们是"));
        // The service phone line must start after a newline inside the same text view.
        assertTrue(text(about, R.id.content).contains("\n客服电话"));
    }
}
