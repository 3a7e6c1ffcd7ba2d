/*
 * Tests the after-sale flows: applying for a refund or a return, the details screen in each state,
 * the return's logistics and cancelling. Orders are made and moved through states with
 * MyOrderTest's helpers. OrderStateConstant opens the screens the way the order list does, and a
 * submitted application lands in server.state "afterSales" and changes the order's orderState. The
 * static helpers find dialog sheets by fragment tag and poll for them, since they appear after a
 * post.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.data.OrderStateConstant;
import com.mimeza.mobile.juyang.fragment.MyOrderTest;
import com.ralnolor.juyang.other.SerializableMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sale applications, their details in each state, the return's logistics and cancelling. */
public class AfterSaleTest extends AppTest {

    /** A paid goods order of the user, moved on by the shop to the state. */
    static JsonObject order(String me, String skuNo, int state) {
        // Payment leaves the order at state 301, so advancing is skipped when that is the state
        // asked for.
        JsonObject order = MyOrderTest.order(me, skuNo, 1);
        MyOrderTest.CartPaid.pay(order);
        if (state != 301) MyOrderTest.advance(order, state);
        return order;
    }

    /** The screen that OrderStateConstant opens for the order's state, as the order list does. */
    static <T extends Activity> T details(JsonObject order, Class<T> type) {
        // A bare, never set-up Activity serves only as the launcher whose started intent is
        // captured.
        Activity a = Robolectric.buildActivity(Activity.class).get();
        // The order's type, state and id come from the order itself; 206 and the empty string are
        // passed unchanged for every order.
        OrderStateConstant.changeStartActivity(a, order.get("orderType").getAsInt(), 206, order.get("orderState").getAsInt(), "", order.get("orderId").getAsString());
        return next(a, type);
    }

    /** Submits the application, which takes the user home to 退款 (main_index 6). */
    static void submit(Activity apply) {
        // Screens opened before the submit (the picture picker) are passed over.
        while (shadowOf(apply).getNextStartedActivity() != null) ;
        apply.findViewById(R.id.apply_refund_bt).performClick();
        // peek waits for the intent without taking it off the queue, so the next line can still
        // read it.
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        Intent home = shadowOf(apply).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // main_index 6 is the home tab the application ends on.
        assertEquals(6, ((SerializableMap) home.getSerializableExtra("map")).getMap().get("main_index"));
    }

    /** The shown dialog fragment of the tag, once it is there. */
    static View sheet(FragmentActivity a, String tag) {
        // A one-element array lets the lambda keep the fragment it found. The fragment can exist
        // before its dialog is created, so both are checked.
        DialogFragment[] d = new DialogFragment[1];
        waitFor(() -> (d[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)) != null && d[0].getDialog() != null);
        return d[0].getDialog().getWindow().getDecorView();
    }

    /** Adds one picture from the gallery (the picker stand-in's folder) through the grid's add tile. */
    static void addPicture(FragmentActivity a, RecyclerView grid) throws Exception {
        File dir = Files.createTempDirectory("picks").toFile();
        // Writes a single 40 by 40 JPG, so each call adds exactly one picture.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, "a.jpg"));
        System.setProperty("app.picker.dir", dir.getPath());
        grid.getChildAt(0).findViewById(R.id.item_pick_add_img).performClick();
        sheet(a, "PhotoSelectedDialog").findViewById(R.id.tv_album).performClick();
        // Grants the permission in the shadow and also calls the callback, so the screen sees it
        // both when it checks and when it is told.
        shadowOf(a).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        com.dmcbig.mediapicker.PickerActivity picker = Robolectric.buildActivity(com.dmcbig.mediapicker.PickerActivity.class, pick).setup().get();
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        pause();
    }

    /** Chooses the reason in the reasons sheet that the reason row opens. */
    static void reason(FragmentActivity a, String name) {
        a.findViewById(R.id.apply_refund_reason_ll).performClick();
        // The tap goes to the row's root view, the part that selects the reason.
        row(sheet(a, "ApplyReasonDialog"), name, R.id.item_apply_reason_root);
        pause();
    }

    /** Taps the part (by id) of the sheet's list row that shows the text. */
    static void row(View sheet, String text, int part) {
        // Only rows already bound are searched, so the text must be in a row that has been laid
        // out.
        RecyclerView rows = sheet.findViewById(R.id.dialog_apply_reason_recyclerview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).findViewById(part).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(rows));
    }

    /** The labels of the details screen's bottom buttons that show (a label left empty shows none). */
    static java.util.List<String> buttons(Activity detail) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // A button counts only when it is shown and its label is not empty, so a visible blank
        // button is left out.
        for (int id : new int[]{R.id.order_bottom_bt_bt1, R.id.order_bottom_bt_bt2}) if (detail.findViewById(id).isShown() && !MyOrderTest.text(detail, id).isEmpty()) out.add(MyOrderTest.text(detail, id));
        return out;
    }

    static JsonObject afterSale(JsonObject order) {
        // Matches orderId by JSON value equality and returns null if no application matches; the
        // array must exist, which is why a caller checks has() first.
        for (com.google.gson.JsonElement e : server.state.getAsJsonArray("afterSales")) {
            if (e.getAsJsonObject().get("orderId").equals(order.get("orderId"))) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void goodsOnTheWayAreReturnedWithAPictureAndTheApplicationShows() throws Exception {
        String me = login("13800000401");
        JsonObject order = order(me, "p4-1", 302);
        Activity list = Robolectric.buildActivity(Activity.class).get();
        // At state 302 the type chooser opens first; at 301 the same call opens the apply form
        // directly.
        OrderStateConstant.startApplyRefund(list, 101, 302, "299.00", order.get("orderId").getAsString(), true);
        AfterSaleTypeActivity types = next(list, AfterSaleTypeActivity.class);
        assertTrue(texts(types).contains("选择售后类型"));
        types.findViewById(R.id.after_sale_type_goods_money_ll).performClick();

        ApplyRefundActivity apply = next(types, ApplyRefundActivity.class);
        assertTrue(texts(apply).containsAll(Arrays.asList("申请退货退款", "我要退货退款", "299.00元")));
        reason(apply, "商品质量问题");
        assertEquals("商品质量问题", MyOrderTest.text(apply, R.id.apply_refund_reason_tv));
        ((EditText) apply.findViewById(R.id.apply_refund_et)).setText("开线了");
        ((EditText) apply.findViewById(R.id.apply_refund_phone)).setText("13800000401");
        addPicture(apply, apply.findViewById(R.id.apply_refund_recyclerview));
        submit(apply);
        // A return application moves the order from 302 to 317; the refund-only application below
        // moves 301 to 322.
        assertEquals(317, order.get("orderState").getAsInt());
        JsonObject a = afterSale(order);
        assertEquals("商品质量问题", a.get("reason").getAsString());
        // The money is stored as a number parsed from "299.00", so the details screen later shows
        // it as 299.0元.
        assertEquals(299.0, a.get("money").getAsDouble(), 0.001);
        assertEquals(1, a.getAsJsonArray("images").size());

        RefundDetailsActivity detail = details(order, RefundDetailsActivity.class);
        waitFor(() -> texts(detail).contains(order.get("orderId").getAsString()));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("申请退货退款详情", "申请已提交，商家处理中", "退货退款", "未收到货",
                "商品质量问题", "299.0元", "暖阳纯棉四件套")));
        assertEquals(Arrays.asList("修改申请", "撤销申请"), buttons(detail));
    }

    @Test
    public void aRefundIsEditedThenCancelled() throws Exception {
        String me = login("13800000402");
        JsonObject order = order(me, "p5-1", 301);
        Activity list = Robolectric.buildActivity(Activity.class).get();
        OrderStateConstant.startApplyRefund(list, 101, 301, order.get("payMoney").getAsString(), order.get("orderId").getAsString(), true);
        ApplyRefundActivity apply = next(list, ApplyRefundActivity.class);
        assertTrue(texts(apply).containsAll(Arrays.asList("申请退款", "我要退款(无需退货)")));
        reason(apply, "不想要了");
        ((EditText) apply.findViewById(R.id.apply_refund_et)).setText("拍多了");
        ((EditText) apply.findViewById(R.id.apply_refund_phone)).setText("13800000402");
        submit(apply);
        assertEquals(322, order.get("orderState").getAsInt());

        RefundDetailsActivity detail = details(order, RefundDetailsActivity.class);
        waitFor(() -> texts(detail).contains("拍多了") || texts(detail).contains("不想要了"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("退款详情", "仅退款", "未发货", "49.0元")));
        assertEquals(Arrays.asList("修改申请", "撤销申请"), buttons(detail));
        detail.findViewById(R.id.order_bottom_bt_bt1).performClick();
        ApplyRefundActivity edit = next(detail, ApplyRefundActivity.class);
        // The edit form fills in the saved description asynchronously, so it is polled for.
        waitFor(() -> MyOrderTest.text(edit, R.id.apply_refund_et).equals("拍多了"));
        assertEquals("不想要了", MyOrderTest.text(edit, R.id.apply_refund_reason_tv));
        ((EditText) edit.findViewById(R.id.apply_refund_et)).setText("拍多了一条");
        // The edit is submitted without submit(), so no home screen is waited for; success is seen
        // only in the stored description.
        edit.findViewById(R.id.apply_refund_bt).performClick();
        waitFor(() -> afterSale(order).get("description").getAsString().equals("拍多了一条"));

        // Waits out the tap drop window before tapping cancel.
        pause();
        detail.findViewById(R.id.order_bottom_bt_bt2).performClick();
        tapIn(MyOrderTest.dialog(), "确定");
        waitFor(detail::isFinishing);
        // Cancelling puts the order back to 301 and marks the application cancelled.
        assertEquals(301, order.get("orderState").getAsInt());
        assertTrue(server.state.getAsJsonArray("afterSales").get(0).getAsJsonObject().get("cancelled").getAsBoolean());
    }

    @Test
    public void agreedReturnGetsTheAddressAndAScannedWaybill() throws Exception {
        String me = login("13800000403");
        JsonObject order = order(me, "p4-1", 302);
        // Posts the return application straight to the server with applyType "1" and reasonId
        // "ar5", then moves the order to 318, so the details screen opens in that state.
        MyOrderTest.call("saveOrderAfter", "{\"customerUuid\":\"" + me + "\",\"orderId\":\"" + order.get("orderId").getAsString() + "\",\"imgName\":\"\","
                + "\"m\":{\"applyType\":\"1\",\"reasonId\":\"ar5\",\"money\":\"299.00\",\"customerTel\":\"13800000403\",\"description\":\"颜色不对\"}}");
        MyOrderTest.advance(order, 318);

        RefundDetailsActivity detail = details(order, RefundDetailsActivity.class);
        waitFor(() -> texts(detail).contains("商家已同意退货"));
        detail.findViewById(R.id.refund_status_left1).performClick();
        View address = sheet(detail, "RefundAddressDialog");
        assertTrue(texts(address).containsAll(Arrays.asList("暖阳家居专营店", "13800000403")));
        pause();
        detail.findViewById(R.id.refund_status_top_bt).performClick();

        WriteReturnGoodsLogisticsActivity write = next(detail, WriteReturnGoodsLogisticsActivity.class);
        waitFor(() -> texts(write).contains("暖阳纯棉四件套"));
        assertEquals("商品与描述不符", MyOrderTest.text(write, R.id.logistics_et));
        write.findViewById(R.id.write_return_select_goods).performClick();
        tapIn(sheet(write, "orderDialog"), "圆通速递");
        assertEquals("圆通速递", MyOrderTest.text(write, R.id.write_return_select_goods));

        // The waybill's bar code, seen by the scanner stand-in.
        File image = File.createTempFile("waybill", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            com.ralnolor.juyang.util.ZXingUtils.createQRImage("YT9876543210", 300, 300).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("app.qrcode.image", image.getPath());
        pause();
        // The scanner is built from the intent the logistics screen started, so its result goes
        // back there and fills the waybill field.
        write.findViewById(R.id.write_return_erweima).performClick();
        Robolectric.buildActivity(com.mimeza.mobile.juyang.activity.address.activity.ZXingErWeiMaScanActivity.class, shadowOf(write).getNextStartedActivity()).setup();
        waitFor(() -> MyOrderTest.text(write, R.id.write_return_etcode).equals("YT9876543210"));
        // Cleared right after the scan, so later scanners in this run do not reread this image.
        System.clearProperty("app.qrcode.image");
        addPicture(write, write.findViewById(R.id.write_return_goods_logistics_recyclerview));
        write.findViewById(R.id.logistics_submit).performClick();
        // Sending the logistics moves the order to 320 and stores the waybill number and the
        // picture under backGoods.
        waitFor(() -> order.get("orderState").getAsInt() == 320);
        assertEquals("YT9876543210", afterSale(order).getAsJsonObject("backGoods").get("logicNo").getAsString());
        assertEquals(1, afterSale(order).getAsJsonObject("backGoods").getAsJsonArray("images").size());
        waitFor(write::isFinishing);
    }

    @Test
    public void anApplicationWithoutDescriptionIsRefused() {
        String me = login("13800000404");
        JsonObject order = order(me, "p5-1", 301);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ApplyRefundActivity.class).putExtra("type", 1)
                .putExtra("money", "39.90").putExtra("orderId", order.get("orderId").getAsString());
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, open).setup().get();
        ((EditText) apply.findViewById(R.id.apply_refund_phone)).setText("13800000404");
        apply.findViewById(R.id.apply_refund_bt).performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        pause();
        ((EditText) apply.findViewById(R.id.apply_refund_et)).setText("不要了");
        apply.findViewById(R.id.apply_refund_bt).performClick();
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        // has() guards the lookup, since the array does not exist before the first application.
        assertFalse(server.state.has("afterSales") && afterSale(order) != null);
        // Both refusals left the order at 301.
        assertEquals(301, order.get("orderState").getAsInt());
    }
    @Test
    public void eachAfterSaleStateOpensItsDetailsWithItsTextsAndButtons() {
        // Order state, details type, title, bottom buttons, the link beside them.
        Object[][] states = {
                {317, 2, "申请退货退款详情", Arrays.asList("修改申请", "撤销申请"), ""},
                {318, 3, "申请退货退款详情", Arrays.asList("撤销申请"), ""},
                {319, 7, "申请退货退款详情", Arrays.asList("撤销申请"), "申请平台介入"},
                {320, 4, "申请退货退款详情", Arrays.asList(), ""},
                {322, 8, "退款详情", Arrays.asList("修改申请", "撤销申请"), ""},
                {323, 9, "退款详情", Arrays.asList(), ""},
                {324, 11, "退款详情", Arrays.asList("撤销申请"), "申请平台介入"},
                {329, 12, "退款详情", Arrays.asList("投诉详情"), ""},
                {332, 13, "退款详情", Arrays.asList(), "投诉详情"},
                {314, 1, "退款详情", Arrays.asList(), ""},
                {315, 6, "申请退货退款详情", Arrays.asList(), ""},
                {316, 10, "退款详情", Arrays.asList(), ""}};
        // Each row gives an order state, the details type it must open, the title, the visible
        // buttons, and the link text, where "" means hidden.
        for (Object[] c : states) {
            Activity list = Robolectric.buildActivity(Activity.class).get();
            // Every row uses the same order type 101 and order id "o1", so only the state varies.
            OrderStateConstant.changeStartActivity(list, 101, 206, (Integer) c[0], "", "o1");
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals("state " + c[0], c[1], open.getIntExtra("type", -1));
            // The orderId extra is replaced with an empty string before the details screen is
            // built.
            RefundDetailsActivity detail = Robolectric.buildActivity(RefundDetailsActivity.class, open.putExtra("orderId", "")).setup().get();
            assertEquals(c[2], MyOrderTest.text(detail, R.id.title));
            assertEquals("state " + c[0], c[3], buttons(detail));
            View link = detail.findViewById(R.id.refund_status_tv);
            // A hidden link is compared as the empty string.
            assertEquals(c[4], link.isShown() ? MyOrderTest.text(detail, R.id.refund_status_tv) : "");
        }
        // The agreed return asks for the waybill at the top.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RefundDetailsActivity.class).putExtra("type", 3);
        assertEquals("填写已寄出的物流单号", MyOrderTest.text(Robolectric.buildActivity(RefundDetailsActivity.class, open).setup().get(), R.id.refund_status_top_bt));
        // The order list offers the same actions.
        assertEquals(Arrays.asList("修改申请", "撤销申请"), OrderStateConstant.changeStatusButton(101, 0, 317));
        assertEquals(Arrays.asList("撤销申请", "填写退货物流单"), OrderStateConstant.changeStatusButton(101, 0, 318));
        assertEquals(Arrays.asList("申请平台介入", "撤销申请"), OrderStateConstant.changeStatusButton(101, 0, 324));
        assertEquals(Arrays.asList("投诉详情"), OrderStateConstant.changeStatusButton(101, 0, 329));
    }

    @Test
    public void theConsultationOpensFromTheDetails() {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RefundDetailsActivity.class).putExtra("type", 2);
        RefundDetailsActivity detail = Robolectric.buildActivity(RefundDetailsActivity.class, open).setup().get();
        detail.findViewById(R.id.refund_status_top_consult_ll).performClick();
        ConsultationDetailsActivity history = next(detail, ConsultationDetailsActivity.class);
        assertTrue(texts(history).contains("协商详情"));
        // The consultation history lists 20 entries.
        assertEquals(20, ((RecyclerView) history.findViewById(R.id.rv_template)).getAdapter().getItemCount());
    }
}
