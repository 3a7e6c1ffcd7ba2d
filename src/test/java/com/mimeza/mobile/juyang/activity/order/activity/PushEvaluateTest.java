/*
 * Takes a received order through the review screen and checks the review the server stores. The
 * review helper logs in, opens the me tab so the phone number is saved to preferences, and moves
 * an order through payment, state 302 and confirmed receipt. It then opens the order detail and
 * follows its review button. The helper stores the order in a field, which each test reads to wait
 * for state 304 or to move it on before submitting. The first test adds five gallery pictures and
 * one camera picture, the second submits an empty review, and the third shows the server refusing
 * a review.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.fragment.MyOrderTest;
import com.ralnolor.juyang.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.sltpaya.tablayout.XTabLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A received order is reviewed with a score, text and a picture; the review joins the goods' reviews. */
public class PushEvaluateTest extends AppTest {

    /**
     * Set by review and read by the tests afterwards. Each test gets a fresh instance, so one
     * test's order never reaches another.
     */
    private JsonObject order;

    /** A received order of the user's, opened from its detail to be reviewed. */
    private PushEvaluateActivity review(String phone) {
        String me = login(phone);
        // The me tab keeps the user's phone, which the review screen asks for.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        XTabLayout tabs = home.findViewById(R.id.tab_layout);
        // Tab 4 is selected because the wait below only ends once the user's phone is stored under
        // "mobile".
        tabs.selectTab(tabs.getTabAt(4), true);
        waitFor(() -> phone.equals(new SharedPreferencesUtils(home).get("mobile", "")));

        order = MyOrderTest.order(me, "p9-1", 1);
        MyOrderTest.CartPaid.pay(order);
        MyOrderTest.advance(order, 302);
        // Sent directly to the server as the customer confirming receipt, so the detail opened
        // next shows the order as awaiting review.
        MyOrderTest.call("orderConfirmReceive", "{\"customerUuid\":\"" + me + "\",\"orderId\":\"" + order.get("orderId").getAsString() + "\"}");

        // type 2 opens the result view of the order, whose second bottom button leads to the
        // review screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderResultActivity.class).putExtra("type", 2).putExtra("orderId", order.get("orderId").getAsString());
        OrderResultActivity detail = Robolectric.buildActivity(OrderResultActivity.class, open).setup().get();
        waitFor(() -> MyOrderTest.text(detail, R.id.order_desc_bottom_status).equals("待评价"));
        detail.findViewById(R.id.order_bottom_bt_bt2).performClick();
        // The review screen is built from the intent the detail page started, so it carries that
        // page's extras.
        PushEvaluateActivity review = Robolectric.buildActivity(PushEvaluateActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(texts(review).containsAll(java.util.Arrays.asList("评价详情", "安心电子血压计 语音播报")));
        return review;
    }

    @Test
    public void receivedOrderIsReviewedWithTextAndSixPictures() throws Exception {
        PushEvaluateActivity review = review("13800000311");
        RecyclerView rows = review.findViewById(R.id.recyclerView);
        ((EditText) rows.getChildAt(0).findViewById(R.id.edit_query)).setText("声音清楚，老人会用");
        // After this tap the stored score is 3, which the assertion below expects.
        rows.getChildAt(0).findViewById(R.id.push_evaluate_middle_ll).performClick();

        // Five pictures from the gallery (the picker stand-in's folder).
        File dir = Files.createTempDirectory("picks").toFile();
        // Each file is a real 40x40 JPEG, so the picker finds five images in the folder.
        for (String name : new String[]{"a", "b", "c", "d", "e"}) ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, name + ".jpg"));
        // The picker reads its folder from this system property, so the property must be set
        // before the album is opened.
        System.setProperty("app.picker.dir", dir.getPath());
        RecyclerView grid = rows.getChildAt(0).findViewById(R.id.push_evaluate_recyclerview);
        grid.getChildAt(0).findViewById(R.id.item_pick_add_img).performClick();
        pause();
        android.support.v4.app.DialogFragment photo = (android.support.v4.app.DialogFragment) review.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog");
        photo.getDialog().findViewById(R.id.tv_album).performClick();
        shadowOf(review).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission callback is invoked by hand with request code 1 and a granted result,
        // which is what lets the album picker start.
        review.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(review).getNextStartedActivityForResult().intent;
        com.dmcbig.mediapicker.PickerActivity picker = Robolectric.buildActivity(com.dmcbig.mediapicker.PickerActivity.class, pick).setup().get();
        // The picker's result is handed back to the review screen as the answer to its request.
        shadowOf(review).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Then one with the camera, from the add tile still shown after them.
        pause();
        // The five picked pictures fill children 0 to 4, so the add tile is now child 5.
        grid.getChildAt(5).findViewById(R.id.item_pick_add_img).performClick();
        pause();
        photo = (android.support.v4.app.DialogFragment) review.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog");
        photo.getDialog().findViewById(R.id.tv_camera).performClick();
        shadowOf(review).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Request code 2 is the camera request, which asks for storage and camera together.
        review.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent shoot = shadowOf(review).getNextStartedActivityForResult().intent;
        com.dmcbig.mediapicker.TakePhotoActivity camera = Robolectric.buildActivity(com.dmcbig.mediapicker.TakePhotoActivity.class, shoot).setup().get();
        shadowOf(review).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        review.findViewById(R.id.push_bt).performClick();
        waitFor(() -> order.get("orderState").getAsInt() == 304);
        JsonArray reviews = server.state.getAsJsonArray("reviews");
        JsonObject mine = reviews.get(reviews.size() - 1).getAsJsonObject();
        assertEquals("p9", mine.get("pId").getAsString());
        assertEquals("声音清楚，老人会用", mine.get("content").getAsString());
        assertEquals(3, mine.get("score").getAsInt());
        // Six pictures: five from the gallery and one from the camera.
        assertEquals(6, mine.getAsJsonArray("pics").size());
        // The stored name is the phone 13800000311 with its middle four digits masked: 138, four
        // stars, then 0311.
        assertEquals("138****0311", mine.get("customerName").getAsString());
    }

    @Test
    public void emptyReviewTextIsStoredEmpty() {
        PushEvaluateActivity review = review("13800000312");
        review.findViewById(R.id.push_bt).performClick();
        // Waiting for state 304 means the submission has been processed before the stored review
        // is read.
        waitFor(() -> order.get("orderState").getAsInt() == 304);
        JsonArray reviews = server.state.getAsJsonArray("reviews");
        assertEquals("", reviews.get(reviews.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void refusedReviewClosesTheLoadingDialog() {
        PushEvaluateActivity review = review("13800000313");
        // The order was completed meanwhile; the server refuses the review.
        MyOrderTest.advance(order, 304);
        review.findViewById(R.id.push_bt).performClick();
        waitFor(() -> "该订单不能评价".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Even on a refusal the loading dialog must be dismissed.
        assertFalse(review.getDialog().isShowing());
    }
}
