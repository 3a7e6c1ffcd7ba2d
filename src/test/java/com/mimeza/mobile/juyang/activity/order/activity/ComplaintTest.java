/*
 * Drives the after-sale complaint flow in Robolectric against the shared server state, starting
 * each test from an order built by refused(). The first test goes from the refund details popup to
 * the complaint form. It submits the form with a reason and a picture, checks the stored complaint
 * and the accepted-state details screen, then has the platform reject the complaint through the
 * decideComplaint endpoint and reopens the details. The second test submits without a reason and
 * checks that neither the order state nor the complaint list changes.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.fragment.MyOrderTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A refused refund goes to the platform as a complaint, whose details then show its course. */
public class ComplaintTest extends AppTest {

    /** A paid order whose refund application the shop has refused. */
    private static JsonObject refused(String me) {
        // Builds a paid order with AfterSaleTest, files a refund application for its full payMoney
        // through saveOrderAfter, then moves the order to 324. Both tests start from that state,
        // and the second checks that it is kept.
        JsonObject order = AfterSaleTest.order(me, "p5-1", 301);
        MyOrderTest.call("saveOrderAfter", "{\"customerUuid\":\"" + me + "\",\"orderId\":\"" + order.get("orderId").getAsString() + "\",\"imgName\":\"\","
                + "\"m\":{\"applyType\":\"2\",\"reasonId\":\"ar2\",\"money\":\"" + order.get("payMoney").getAsString() + "\",\"customerTel\":\"13800000000\",\"description\":\"等了五天\"}}");
        MyOrderTest.advance(order, 324);
        return order;
    }

    @Test
    public void aRefusedRefundIsTakenToThePlatform() throws Exception {
        String me = login("13800000411");
        JsonObject order = refused(me);
        RefundDetailsActivity detail = AfterSaleTest.details(order, RefundDetailsActivity.class);
        waitFor(() -> texts(detail).contains("商家迟迟未发货"));
        detail.findViewById(R.id.refund_status_tv).performClick();
        // Reflection reads the private popup field that the status click fills, so the
        // online-complaint entry inside its content view can be clicked.
        Field popup = RefundDetailsActivity.class.getDeclaredField("lwlApplyComplaintPopupView");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(detail)).getContentView().findViewById(R.id.lin_online_complaint).performClick();

        // The complaint form must load the refused order's goods before any field is filled.
        OnlineComplaintActivity complain = next(detail, OnlineComplaintActivity.class);
        waitFor(() -> texts(complain).contains("加厚纯棉毛巾 3条装"));
        ((EditText) complain.findViewById(R.id.et_contacts_name)).setText("李四");
        ((EditText) complain.findViewById(R.id.et_phone_name)).setText("13800000411");
        complain.findViewById(R.id.rel_complain_reason).performClick();
        // The reason is chosen from the bottom sheet by row text, and the next assertion checks
        // that the form shows the chosen text.
        AfterSaleTest.row(AfterSaleTest.sheet(complain, "ApplyReasonDialog"), "商家无理由拒绝退款", R.id.item_apply_reason_root);
        pause();
        assertEquals("商家无理由拒绝退款", MyOrderTest.text(complain, R.id.tv_complain_reason_info));
        ((EditText) complain.findViewById(R.id.et_problem_description)).setText("一直没发货还拒绝退款");
        // Exactly one picture is added here, which is why the stored complaint below must carry
        // one image.
        AfterSaleTest.addPicture(complain, complain.findViewById(R.id.rv_problem_description_pic));
        complain.findViewById(R.id.bt_online_complain_submission).performClick();
        // The order state reaching 329 marks the submission as stored, and only then is the first
        // complaint read from server.state.
        waitFor(() -> order.get("orderState").getAsInt() == 329);
        JsonObject c = server.state.getAsJsonArray("complaints").get(0).getAsJsonObject();
        assertEquals("商家无理由拒绝退款", c.get("reasonName").getAsString());
        assertEquals(1, c.getAsJsonArray("images").size());

        // After a successful submit the form finishes and the next started activity is the details
        // screen, which must echo back each value typed into the form.
        waitFor(complain::isFinishing);
        ComplaintDetailsActivity accepted = next(complain, ComplaintDetailsActivity.class);
        waitFor(() -> MyOrderTest.text(accepted, R.id.tv_complain_details_state).equals("您的投诉已受理"));
        assertTrue(texts(accepted).containsAll(Arrays.asList("投诉详情", "加厚纯棉毛巾 3条装")));
        assertEquals(Arrays.asList("李四", "13800000411", "商家无理由拒绝退款", "一直没发货还拒绝退款"), Arrays.asList(MyOrderTest.text(accepted, R.id.et_contacts_name),
                MyOrderTest.text(accepted, R.id.et_phone_name), MyOrderTest.text(accepted, R.id.tv_complain_reason_info), MyOrderTest.text(accepted, R.id.et_problem_description)));

        // The platform rejects it.
        MyOrderTest.http("/stub/decideComplaint?orderId=" + order.get("orderId").getAsString() + "&agree=false&reason=" + MyOrderTest.enc("商家已举证发货"), null);
        // The state is asserted straight after the decision call, with no wait, so the decision
        // must already be applied when the call returns.
        assertEquals(332, order.get("orderState").getAsInt());
        // A fresh details screen built from only the orderId extra must show the rejected state
        // and the reason with its prefix.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ComplaintDetailsActivity.class).putExtra("orderId", order.get("orderId").getAsString());
        ComplaintDetailsActivity rejected = Robolectric.buildActivity(ComplaintDetailsActivity.class, open).setup().get();
        waitFor(() -> MyOrderTest.text(rejected, R.id.tv_complain_details_state).equals("平台已驳回您的退款申请"));
        assertEquals("驳回原因：商家已举证发货", MyOrderTest.text(rejected, R.id.tv_complain_details_dec));
    }

    @Test
    public void aComplaintWithoutReasonIsRefused() {
        String me = login("13800000412");
        JsonObject order = refused(me);
        // Opens the form directly from an intent carrying the orderId, without going through the
        // details screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OnlineComplaintActivity.class).putExtra("orderId", order.get("orderId").getAsString());
        OnlineComplaintActivity complain = Robolectric.buildActivity(OnlineComplaintActivity.class, open).setup().get();
        waitFor(() -> texts(complain).contains("加厚纯棉毛巾 3条装"));
        ((EditText) complain.findViewById(R.id.et_contacts_name)).setText("李四");
        ((EditText) complain.findViewById(R.id.et_phone_name)).setText("13800000412");
        ((EditText) complain.findViewById(R.id.et_problem_description)).setText("拒绝退款");
        // Contact, phone and description are filled but no reason is chosen, so the client stops
        // the submit with the toast checked below.
        complain.findViewById(R.id.bt_online_complain_submission).performClick();
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        assertEquals(324, order.get("orderState").getAsInt());
        // The complaints array may never have been created, so an absent array counts the same as
        // an empty one.
        assertTrue(!server.state.has("complaints") || server.state.getAsJsonArray("complaints").size() == 0);
    }
}
