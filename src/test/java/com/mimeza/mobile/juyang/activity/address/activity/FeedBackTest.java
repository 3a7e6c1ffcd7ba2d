/*
 * Tests FeedBackActivity: a full submission with two pictures picked through the media picker, the
 * field checks with the 200-character limit, and the help topics opening a web page. Picking runs
 * from the grid's add tile to the PhotoSelectedDialog album entry, then the permission result,
 * then the PickerActivity intent. The picker's result is fed back to the screen with
 * receiveResult, and the picker reads its files from the folder named by app.picker.dir. Submitted
 * feedback is read back from server.state "feedbacks".
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dmcbig.mediapicker.PickerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlAppSettingActivity;
import com.mimeza.mobile.juyang.activity.LwlCommonWebViewActivity;
import com.mimeza.mobile.juyang.view.dialog.PhotoSelectedDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with pictures, its input checks, and the help topics. */
public class FeedBackTest extends AppTest {

    private static void type(FeedBackActivity screen, String content, String phone) {
        ((EditText) screen.findViewById(R.id.apply_refund_et)).setText(content);
        ((EditText) screen.findViewById(R.id.apply_refund_phone)).setText(phone);
    }

    private static void submit(FeedBackActivity screen) {
        screen.findViewById(R.id.apply_refund_bt).performClick();
        // Idling the main looper runs the work the click posted, so a local refusal's toast is
        // there when the caller asserts it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackWithTwoPicturesReachesTheStandIn() throws Exception {
        // Two 30 by 30 RGB images are written; a fresh BufferedImage is all zero pixels, so both
        // are black.
        File dir = Files.createTempDirectory("picker").toFile();
        for (String name : new String[]{"a.png", "b.png"}) {
            ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "png", new File(dir, name));
        }
        System.setProperty("app.picker.dir", dir.getPath());
        String uuid = login("13800002602");
        LwlAppSettingActivity settings = Robolectric.buildActivity(LwlAppSettingActivity.class).setup().get();
        // Waits out the tap drop window before tapping the feedback row.
        pause();
        settings.findViewById(R.id.setting_feedback_ll).performClick();
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        RecyclerView tiles = screen.findViewById(R.id.apply_refund_recyclerview);
        // With no pictures yet, the first tile is the add tile.
        tiles.getChildAt(0).findViewById(R.id.item_pick_add_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PhotoSelectedDialog) screen.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog"))
                .getDialog().findViewById(R.id.tv_album).performClick();
        // Calls the permission callback directly with request code 1 and a granted result, which
        // leads the screen to start the gallery for a result.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery is asked to allow at most five pictures.
        assertEquals(5, gallery.getIntExtra("max_select_count", 0));
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, gallery).setup().get();
        // The picker is built from the screen's own intent, and its result code and data are
        // delivered back as if it had returned.
        shadowOf(screen).receiveResult(gallery, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Three tiles for two pictures: the stored feedback carries exactly two images, so the
        // third tile is the add tile.
        assertEquals(3, tiles.getAdapter().getItemCount());

        type(screen, "字太小，希望能调大。", "13800002602");
        submit(screen);
        waitFor(() -> "反馈成功，我们会尽快给您回复~".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        JsonArray all = server.state.getAsJsonArray("feedbacks");
        // The newest entry is the one this test just sent.
        JsonObject mine = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(uuid, mine.get("customerUuid").getAsString());
        assertEquals("字太小，希望能调大。", mine.get("content").getAsString());
        assertEquals(2, mine.getAsJsonArray("images").size());
    }

    @Test
    public void feedbackChecksItsFieldsAndKeeps200Characters() {
        login("13800002603");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Counts entries before the refused submits, so the later equality shows none of them
        // reached the server; feedbacks() gives 0 while the array does not exist yet.
        int sent = feedbacks();
        // Each case is content, phone and the expected toast: empty content, then empty phone,
        // then a seven-digit phone.
        String[][] cases = {{"", "13800002603", "申请说明还没有填写哦~"}, {"好用", "", "手机号码还没有填写哦~"},
                {"好用", "1380000", "请输入正确的手机号码~"}};
        for (String[] c : cases) {
            type(screen, c[0], c[1]);
            submit(screen);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        pause();
        assertEquals(sent, feedbacks());

        StringBuilder text = new StringBuilder();
        // Builds 201 characters, 0123456789 repeated, one more than the limit.
        for (int i = 0; i < 201; i++) text.append(i % 10);
        type(screen, text.toString(), "13800002603");
        assertEquals("超出字数限制！", ShadowToast.getTextOfLatestToast());
        // The field keeps only the first 200 characters, and the counter shows 200/200.
        assertEquals(200, ((EditText) screen.findViewById(R.id.apply_refund_et)).length());
        assertEquals("200/200", ((TextView) screen.findViewById(R.id.apply_refund_et_num)).getText().toString());
    }

    private static int feedbacks() {
        // The has() guard covers a state in which nothing has been submitted yet, where
        // getAsJsonArray would give null.
        return server.state.has("feedbacks") ? server.state.getAsJsonArray("feedbacks").size() : 0;
    }

    @Test
    public void helpTopicsOpenTheWebPage() {
        HelpProblemActivity help = Robolectric.buildActivity(HelpProblemActivity.class).setup().get();
        RecyclerView topics = help.findViewById(R.id.recyclerview);
        // The help list holds six topics.
        assertEquals(6, topics.getAdapter().getItemCount());
        assertTrue(texts(help).contains("如何提现"));
        click(help, "如何提现");
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(LwlCommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The topic's label is passed on as the web page's title under WEBPAGE_TITLE.
        assertEquals("如何提现", page.getStringExtra("WEBPAGE_TITLE"));
    }
}
