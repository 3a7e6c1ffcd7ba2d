/*
 * Tests the profile screen and the nickname editor against the test server. Helpers read the user
 * record from server.users(), find the first view of a class in a view tree, and complete a picker
 * dialog by tapping its tv_ok. Each change runs from a tap on a profile row, through a picker or
 * the editor, to a server request, and the tests wait until the server record and the profile
 * texts agree. The avatar test writes a PNG into a temporary folder named by the "app.picker.dir"
 * system property, then passes the gallery and crop results back by hand.
 */
package com.mimeza.mobile.juyang.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dmcbig.mediapicker.PickerActivity;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.view.dialog.PhotoSelectedDialog;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen changes the nickname, sex, birthday and avatar through the stand-in. */
public class UserProfileTest extends AppTest {

    private static String text(Activity screen, int id) {
        // Casts to TextView, so an id naming any other kind of view throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JsonObject me() {
        // Looks the record up under ApiDataConstant.CUSTOMERUUID rather than under the uuid
        // returned by login.
        return server.users().getAsJsonObject(ApiDataConstant.CUSTOMERUUID);
    }

    /** The user's field on the stand-in, "" until it is set. */
    private static String field(String key) {
        return me().has(key) ? me().get(key).getAsString() : "";
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> cls) {
        // Searches depth-first in pre-order: first the view itself, then each child in index
        // order. It returns null when nothing matches, and at once for a leaf view that is not a
        // ViewGroup.
        if (cls.isInstance(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /** Sets the latest picker dialog with the given action, then taps its 确定. */
    private static void pick(java.util.function.Consumer<View> choose) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Starts the search from the window's decor view so every view in the dialog can be
        // reached.
        View root = picker.getWindow().getDecorView();
        choose.accept(root);
        // The dialog must contain tv_ok, otherwise findViewById returns null and the click throws.
        root.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void nicknameSexAndBirthdayAreSaved() {
        String mobile = "13800001902";
        login(mobile);
        LwlUserProfileActivity profile = Robolectric.buildActivity(LwlUserProfileActivity.class).setup().get();
        // Before any edit, the name row shows the mobile number and the sex row shows the unfilled
        // label.
        waitFor(() -> text(profile, R.id.info_name).equals(mobile) && text(profile, R.id.info_sex).equals("未填写"));

        tap(profile, R.id.info_name_iv_rl);
        Intent open = shadowOf(profile).getNextStartedActivity();
        // The editor receives the current name in its "content" extra.
        assertEquals(mobile, open.getStringExtra("content"));
        LwlEditTextActivity edit = Robolectric.buildActivity(LwlEditTextActivity.class, open).setup().get();
        ((EditText) edit.findViewById(R.id.edit_text)).setText(" 老张 ");
        tap(edit, R.id.bt_next);
        assertTrue(edit.isFinishing());
        waitFor(() -> field("nickName").equals("老张"));

        tap(profile, R.id.info_sex_iv_rl);
        // Choosing wheel position 1 saves sex "2", which the profile later shows as 女.
        pick(root -> first(root, WheelView.class).performItemClick(null, 1, 1));
        waitFor(() -> field("sex").equals("2"));

        tap(profile, R.id.info_data_iv_rl);
        // DatePicker months are zero-based, so month 2 is shown as 03.
        pick(root -> first(root, DatePicker.class).updateDate(1956, 2, 8));
        // Waits for both the label and the server record; the next line checks that they use the
        // same format.
        waitFor(() -> text(profile, R.id.info_data).equals("1956-03-08") && !field("birthday").isEmpty());
        assertEquals("1956-03-08", field("birthday"));
        waitFor(() -> text(profile, R.id.info_sex).equals("女") && text(profile, R.id.info_name).equals("老张"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAvatarIsPickedCroppedAndUploaded() throws Exception {
        // A 40x40 RGB PNG stands as the only picture in the folder.
        File dir = Files.createTempDirectory("picker").toFile();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", new File(dir, "a.png"));
        System.setProperty("app.picker.dir", dir.getPath());
        login("13800001903");
        // A freshly logged-in user has no image field yet.
        assertNull(me().get("image"));
        LwlUserProfileActivity profile = Robolectric.buildActivity(LwlUserProfileActivity.class).setup().get();

        tap(profile, R.id.info_circle_iv_rl);
        PhotoSelectedDialog sheet = (PhotoSelectedDialog) profile.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog");
        sheet.getDialog().findViewById(R.id.tv_album).performClick();
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric shows no permission dialog, so the grant is delivered by calling
        // onRequestPermissionsResult directly with request code 1.
        profile.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});

        // The gallery stand-in answers with the folder's picture.
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(PickerActivity.class.getName(), gallery.getComponent().getClassName());
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, gallery).setup().get();
        // Returns the picker's result code and intent to the profile as the answer to its gallery
        // request.
        shadowOf(profile).receiveResult(gallery, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The crop screen: the test keeps the whole square picture as the crop.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The crop request names its output file; copying the original there with REPLACE_EXISTING
        // overwrites any file already at that path.
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(new File(dir, "a.png").toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());

        waitFor(() -> !field("image").isEmpty());
        // The uploaded image is served by the test server under its /fileserver/image/img path.
        assertTrue(field("image").startsWith(server.baseUrl() + "/fileserver/image/img"));
        waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNicknameMustBeOneToTenLettersOrDigits() {
        // Opened without a login, because the checks below run before any request is sent.
        LwlEditTextActivity edit = Robolectric.buildActivity(LwlEditTextActivity.class,
                new Intent().putExtra("content", "老张")).setup().get();
        EditText name = edit.findViewById(R.id.edit_text);
        assertEquals("老张", name.getText().toString());
        // Each pair holds an input and the toast it must produce: blank after trimming, eleven
        // characters, a punctuation mark, and a space inside the name.
        String[][] cases = {{"  ", "请输入昵称"}, {"张三李四王五赵六钱七孙", "昵称字数不能多于10个"},
                {"老张!", "昵称中包含非法字符！"}, {"老 张", "昵称中包含非法字符！"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            tap(edit, R.id.bt_next);
            // The input is used as the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            assertFalse(edit.isFinishing());
        }
        // Exactly ten characters is the longest name accepted, and the editor finishes.
        name.setText("张三李四王五赵六钱七");
        tap(edit, R.id.bt_next);
        assertTrue(edit.isFinishing());
    }
}
