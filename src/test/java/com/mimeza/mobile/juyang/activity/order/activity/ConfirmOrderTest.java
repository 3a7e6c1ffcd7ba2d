/*
 * Exercises the confirm-order screens for goods, in-shop, door-service and event orders in
 * Robolectric, seeding the shared server.state and reading saved orders back from it. add(),
 * cart() and address() append records to arrays in server.state before a screen opens.
 * bottomPrice() and row() read the open screen, and orders() picks the user's saved orders. Most
 * tests open a screen with intent extras and wait for the bottom total to reach a worked value.
 * They then drive coupons, addresses, invoices or quantities, submit, and check the stored order
 * fields.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.ConfirmOrderCouponActivity;
import com.mimeza.mobile.juyang.activity.LwlInvoiceListActivity;
import com.mimeza.mobile.juyang.activity.address.activity.SelectAddressActivity;
import com.mimeza.mobile.juyang.fragment.MyOrderTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirming and submitting a goods order with address, coupons, invoice and note. */
@Config(qualifiers = "h3000dp")
public class ConfirmOrderTest extends AppTest {
    /**
     * Appends one object built from name-value pairs. The loop runs only while i + 1 is below the
     * length, so a trailing unpaired field is dropped.
     */
    static void add(String key, String... fields) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < fields.length; i += 2) o.addProperty(fields[i], fields[i + 1]);
        // The array under key must already exist: getAsJsonArray returns null for an absent
        // member, and add would then throw.
        server.state.getAsJsonArray(key).add(o);
    }

    /**
     * Finds the product whose pId followed by a dash begins the sku, so "p1-1" matches "p1" while
     * "p15-1" does not. The last match wins.
     */
    static void cart(String user, String skuNo, int num) {
        JsonObject p = null;
        for (JsonElement e : server.state.getAsJsonArray("products")) {
            if (skuNo.startsWith(e.getAsJsonObject().get("pId").getAsString() + "-")) p = e.getAsJsonObject();
        }
        // With no matching product p is still null here and this throws. The entry stores num as a
        // string and marks it chosen with "1".
        add("carts", "customerUuid", user, "skuNo", skuNo, "pId", p.get("pId").getAsString(),
                "storeUuid", p.get("storeUuid").getAsString(), "num", String.valueOf(num), "choose", "1");
    }

    /** The user's address, as the addresses screens keep it. */
    static void address(String user) {
        // Creates the addresses array on first use so add() has something to append to. The record
        // is flagged default with isDefault "1".
        if (!server.state.has("addresses")) server.state.add("addresses", new com.google.gson.JsonArray());
        add("addresses", "customerUuid", user, "uuid", "ad-" + user, "name", "王秀英", "mobile", "13912345678",
                "provinceName", "北京市", "cityName", "北京市", "regionName", "朝阳区", "detail", "光华路8号", "isDefault", "1");
    }

    static String bottomPrice(Activity screen) {
        // Every confirm screen here shares this view id, and tests compare its text with two
        // decimals, for example "686.00".
        return ((TextView) screen.findViewById(R.id.confirm_order_bottom_price)).getText().toString();
    }

    /** The view of the list row at position. */
    static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.order_goods_info_recyclerview);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // makes this throw, so callers ask only for visible positions.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Keeps the order of the stored orders array, which the cart test relies on: its first match
     * is the order carrying the picked coupon, note and invoice.
     */
    static List<JsonObject> orders(String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("customerUuid").getAsString().equals(user)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    @Test
    public void cartOrderWithCouponInvoiceAndNoteIsSavedAwaitingPayment() {
        String user = login("13800011001");
        address(user);
        cart(user, "p1-1", 1);
        cart(user, "p3-1", 1);
        cart(user, "p5-1", 2);
        // Coupon and invoice records are seeded before the screen opens, so its first load shows
        // one usable coupon.
        add("userCoupons", "customerUuid", user, "couponUuid", "cp1", "state", "1");
        add("invoices", "customerUuid", user, "uuid", "inv-" + user, "type", "1", "companyName", "王秀英", "email", "wxy@example.com");
        // Opened with sourceIsCar and no sku, so the lines come from the three chosen cart entries
        // seeded above.
        ConfirmOrderActivity screen = open(ConfirmOrderActivity.class, new Intent().putExtra("sourceIsCar", true));
        // Shop 1: 199 + 459 less 60 off the down coat; shop 2: 2 x 39 and 10 freight under 99.
        waitFor(() -> bottomPrice(screen).equals("686.00"));
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("王秀英", "13912345678", "北京市 北京市 朝阳区 光华路8号",
                "康乐银发旗舰店", "暖阳中老年加厚羽绒服", "规格：藏青，XL", "-60.00元", "10.00元", "可用1张")));

        // The shop's coupon, picked on the coupon screen.
        row(screen, 3).findViewById(R.id.confirm_order_coupons).performClick();
        // The first row on the coupon screen is the shop coupon. Picking it takes 20 off, so the
        // total drops from 686 to 666.
        ConfirmOrderCouponActivity coupons = next(screen, ConfirmOrderCouponActivity.class);
        assertTrue(texts(coupons).contains("旗舰店满减券"));
        RecyclerView couponList = coupons.findViewById(R.id.confirm_order_coupon_recyclerView);
        couponList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_confirm_order_coupon_root).performClick();
        waitFor(() -> bottomPrice(screen).equals("666.00"));
        assertTrue(texts(screen).contains("-20.00元"));

        // The invoice title, picked on the invoice list.
        pause();
        // The invoice list is started for a result. The test waits for that request, opens the
        // list with the same intent, picks the first title and passes the list's result back to
        // the confirm screen.
        row(screen, 3).findViewById(R.id.confirm_order_invoice).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        LwlInvoiceListActivity invoices = open(LwlInvoiceListActivity.class, ask);
        waitFor(() -> texts(invoices).contains("wxy@example.com"));
        ((RecyclerView) invoices.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.select).performClick();
        // Selecting a title must finish the list so that its result intent can be handed back.
        assertTrue(invoices.isFinishing());
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, shadowOf(invoices).getResultIntent());
        // Clearing removes earlier started intents, so the peek after submitting finds the payment
        // step and not the invoice request.
        shadowOf(screen).clearNextStartedActivities();
        // Waits until the picked title appears in the invoice name field of the same row whose
        // invoice button was tapped.
        waitFor(() -> texts(screen).contains("王秀英") && ((TextView) row(screen, 3).findViewById(R.id.confirm_order_invoice_name)).getText().toString().equals("王秀英"));

        ((EditText) row(screen, 3).findViewById(R.id.confirm_order_remarks)).setText("请周末送货");
        pause();
        // The bank pay type is chosen before the submit, and the submit is expected to start
        // LwlLyPayActivity with a tn extra.
        screen.findViewById(R.id.pay_type_bank_ll).performClick();
        pause();
        screen.findViewById(R.id.confirm_order_bt).performClick();
        // Saved, then the UnionPay step starts with the stand-in's transaction number.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(LwlLyPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("tn").endsWith("0000066600"));

        // Two orders are saved, one per shop. The first is 199 + 459 − 60 − 20 = 578 and carries
        // the note, invoice title and address; the second is 2 × 39 + 10 freight = 88.
        List<JsonObject> saved = orders(user);
        assertEquals(2, saved.size());
        JsonObject first = saved.get(0);
        assertEquals(201, first.get("orderState").getAsInt());
        assertEquals(101, first.get("orderType").getAsInt());
        assertEquals(578.0, first.get("payMoney").getAsDouble(), 0.001);
        assertEquals("请周末送货", first.get("note").getAsString());
        assertEquals("王秀英", first.getAsJsonObject("invoice").get("title").getAsString());
        assertEquals("光华路8号", first.getAsJsonObject("address").get("address").getAsString());
        assertEquals(88.0, saved.get(1).get("payMoney").getAsDouble(), 0.001);
        // After the submit no cart entry of this user is left.
        for (JsonElement e : server.state.getAsJsonArray("carts")) {
            assertTrue(!e.getAsJsonObject().get("customerUuid").getAsString().equals(user));
        }
    }

    @Test
    public void buyNowThenBuyAgain() {
        String user = login("13800011002");
        address(user);
        // A single sku with number 1 totals 229, and the plus button on row 1 raises it to 2 × 229
        // = 458.
        ConfirmOrderActivity now = open(ConfirmOrderActivity.class, new Intent().putExtra("skuNo", "p9-1").putExtra("number", 1).putExtra("pType", 1));
        waitFor(() -> bottomPrice(now).equals("229.00"));
        row(now, 1).findViewById(R.id.item_order_confirm_order_goods_info_order_add).performClick();
        waitFor(() -> bottomPrice(now).equals("458.00"));
        // Another address, picked on the address list.
        add("addresses", "customerUuid", user, "uuid", "ad2-" + user, "name", "王小明", "mobile", "13912340000",
                "provinceName", "北京市", "cityName", "北京市", "regionName", "海淀区", "detail", "学院路5号", "isDefault", "0");
        pause();
        now.findViewById(R.id.show_address_root).performClick();
        // The address tap starts the address manager for a result. The test checks the target
        // class, then answers it directly with the second address's uuid as addressId, without
        // opening that screen.
        Intent ask = shadowOf(now).getNextStartedActivityForResult().intent;
        assertEquals(com.mimeza.mobile.juyang.activity.address.activity.AddressManagerActivity.class.getName(), ask.getComponent().getClassName());
        shadowOf(now).clearNextStartedActivities();
        shadowOf(now).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("addressId", "ad2-" + user));
        waitFor(() -> texts(now).contains("王小明"));
        pause();
        now.findViewById(R.id.pay_type_bank_ll).performClick();
        pause();
        now.findViewById(R.id.confirm_order_bt).performClick();
        waitFor(() -> orders(user).size() == 1);
        JsonObject order = orders(user).get(0);
        // The saved line keeps the raised quantity of 2, and the address is the one picked, not
        // the default.
        assertEquals(2, order.getAsJsonArray("lines").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals("学院路5号", order.getAsJsonObject("address").get("address").getAsString());

        // Buying again passes the earlier orderId with the same sku and no number. The total
        // returns to 458, which matches that order's two-unit line rather than the single price of
        // 229.
        ConfirmOrderActivity again = open(ConfirmOrderActivity.class, new Intent()
                .putExtra("againBuyOrderId", order.get("orderId").getAsString()).putExtra("skuNo", "p9-1").putExtra("pType", 1));
        waitFor(() -> bottomPrice(again).equals("458.00"));
        assertTrue(texts(again).contains("安心电子血压计 语音播报"));
    }

    @Test
    public void anErrandOrderBoughtAgainFromItsDetailTakesAQuantityChange() {
        String user = login("13800011004");
        JsonObject order = MyOrderTest.order(user, "p9-1", 1);
        // The order is paid, shipped and received through MyOrderTest before its stored orderType
        // is rewritten to 102, so those earlier steps run on the type that order() created.
        MyOrderTest.CartPaid.pay(order);
        MyOrderTest.advance(order, 302);
        MyOrderTest.call("orderConfirmReceive", "{\"customerUuid\":\"" + user + "\",\"orderId\":\"" + order.get("orderId").getAsString() + "\"}");
        order.addProperty("orderType", 102);
        OrderResultActivity detail = open(OrderResultActivity.class, new Intent().putExtra("type", 2).putExtra("orderId", order.get("orderId").getAsString()));
        waitFor(() -> texts(detail).contains("安心电子血压计 语音播报"));
        // The detail screen's first bottom button opens a confirm screen whose line starts at 229,
        // and its plus button still raises the total to 458.
        tap(detail, R.id.order_bottom_bt_bt1);
        ConfirmOrderActivity again = next(detail, ConfirmOrderActivity.class);
        waitFor(() -> bottomPrice(again).equals("229.00"));
        row(again, 1).findViewById(R.id.item_order_confirm_order_goods_info_order_add).performClick();
        waitFor(() -> bottomPrice(again).equals("458.00"));
    }

    @Test
    public void submitWithoutAnAddressIsRefused() {
        // No address is seeded for this user, so the submit is stopped by the toast below and no
        // order is stored.
        String user = login("13800011003");
        ConfirmOrderActivity screen = open(ConfirmOrderActivity.class, new Intent().putExtra("skuNo", "p8-1").putExtra("number", 1));
        waitFor(() -> bottomPrice(screen).equals("176.00")); // 168 and 8 freight under 199
        pause();
        screen.findViewById(R.id.pay_type_bank_ll).performClick();
        pause();
        screen.findViewById(R.id.confirm_order_bt).performClick();
        assertEquals("请输入客户名", ShadowToast.getTextOfLatestToast());
        pause();
        assertTrue(orders(user).isEmpty());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The in-shop screen starts at 168 for one session. The coupon picked from the dialog lowers
     * it to 138, and the saved order records 168 − 138 = 30 as discount.
     */
    @Test
    public void inShopOrderWithCouponFromTheDialog() {
        String user = login("13800013001");
        add("userCoupons", "customerUuid", user, "couponUuid", "cp3", "state", "1");
        ShopConfirmOrderActivity screen = open(ShopConfirmOrderActivity.class, new Intent().putExtra("type", 1).putExtra("skuNo", "p11-1"));
        waitFor(() -> bottomPrice(screen).equals("168.00"));
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("中医推拿理疗", "可用1个优惠券", "60分钟")));
        screen.findViewById(R.id.shop_confirm_order_choice_coupon).performClick();
        // The coupon list is a dialog rather than a new activity, so it is fetched as the latest
        // shown dialog and its first row clicked.
        android.app.Dialog coupons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pause();
        ((RecyclerView) coupons.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        waitFor(() -> bottomPrice(screen).equals("138.00"));
        type(screen, R.id.shop_order_info_name, "赵大爷");
        type(screen, R.id.shop_order_info_phone, "13700001111");
        pause();
        screen.findViewById(R.id.pay_type_bank_ll).performClick();
        pause();
        screen.findViewById(R.id.confirm_order_bt).performClick();
        waitFor(() -> orders(user).size() == 1);
        JsonObject order = orders(user).get(0);
        assertEquals(104, order.get("orderType").getAsInt());
        assertEquals(201, order.get("orderState").getAsInt());
        assertEquals(30.0, order.get("discount").getAsDouble(), 0.001);
        // userPhone must hold the phone typed into the form, not the number used to log in.
        assertEquals("13700001111", order.get("userPhone").getAsString());
    }

    /**
     * Reducing at one session is refused with a toast. One plus tap gives 2 × 168 = 336, and the
     * saved line keeps num 2.
     */
    @Test
    public void inShopOrderKeepsOneSessionAtLeastAndIsSavedWithTheRaisedQuantityAndTheCustomer() {
        String user = login("13800013004");
        ShopConfirmOrderActivity screen = open(ShopConfirmOrderActivity.class, new Intent().putExtra("type", 1).putExtra("skuNo", "p11-1"));
        waitFor(() -> bottomPrice(screen).equals("168.00"));
        tap(screen, R.id.shop_confirm_order_reduce);
        assertEquals("商品最少一件", ShadowToast.getTextOfLatestToast());
        // The user books two sessions with the plus button.
        tap(screen, R.id.shop_confirm_order_add);
        waitFor(() -> bottomPrice(screen).equals("336.00"));
        type(screen, R.id.shop_order_info_name, "赵大爷");
        type(screen, R.id.shop_order_info_phone, "13700001111");
        // This option is the tap that the saved sex value of "2" is checked against.
        tap(screen, R.id.shop_order_info_madam);
        tap(screen, R.id.pay_type_bank_ll);
        tap(screen, R.id.confirm_order_bt);
        waitFor(() -> orders(user).size() == 1);
        assertEquals(2, orders(user).get(0).getAsJsonArray("lines").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals("赵大爷", orders(user).get(0).get("userName").getAsString());
        assertEquals("2", orders(user).get(0).get("sex").getAsString());
    }

    @Test
    public void doorServiceOrderAtThePickedPlace() {
        String user = login("13800013002");
        // The appointment date and time come in as extras, and the date is later found unchanged
        // on the saved order.
        DoorConfirmOrderActivity screen = open(DoorConfirmOrderActivity.class, new Intent().putExtra("skuNo", "p13-1")
                .putExtra("appointmentDate", "2035-05-07").putExtra("appointmentTime", "09:00-11:00"));
        waitFor(() -> texts(screen).contains("专业保洁，按时上门"));
        type(screen, R.id.shop_order_info_name, "孙阿姨");
        type(screen, R.id.shop_order_info_phone, "13600002222");
        screen.findViewById(R.id.shop_order_info_service_address).performClick();
        // The place is picked through AMap's place search, which the stand-in answers.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The place picker is started as a plain activity, so SelectAddressActivity is built from
        // that intent, searched, and its result row clicked by its two-line text.
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        ((EditText) select.findViewById(R.id.select_address_et)).setText("国贸");
        select.findViewById(R.id.select_address_search).performClick();
        waitFor(() -> texts(select).contains("国贸商城\n建国门外大街1号"));
        click(select, "国贸商城\n建国门外大街1号");
        pause();
        screen.findViewById(R.id.door_confirm_order_bt).performClick();
        waitFor(() -> orders(user).size() == 1);
        JsonObject order = orders(user).get(0);
        assertEquals(103, order.get("orderType").getAsInt());
        assertEquals(201, order.get("orderState").getAsInt());
        // The expected service address joins province, city and region with spaces, then the
        // street and the place name, and is compared exactly, double space included.
        assertEquals("北京市 北京市 朝阳区  建国门外大街1号国贸商城", order.get("serviceAddress").getAsString());
        assertEquals("2035-05-07", order.get("appointmentDate").getAsString());
        // After the submit the next started screen is the result page showing the success text.
        StatusResultActivity result = next(screen, StatusResultActivity.class);
        assertTrue(texts(result).contains("提交成功"));
    }

    /**
     * The two ID numbers differ only in the last character, the check character. The one ending in
     * 1 is refused with a toast; the one ending in X is accepted and saved unchanged as idCard.
     */
    @Test
    public void eventSignUpChecksTheIdCard() {
        String user = login("13800013003");
        ActivityConfirmOrderActivity screen = open(ActivityConfirmOrderActivity.class, new Intent().putExtra("type", 2).putExtra("skuNo", "p15-1"));
        waitFor(() -> texts(screen).contains("北京市朝阳区建国门外大街1号 安康理疗中心三层"));
        assertTrue(texts(screen).contains("2035/10/01 09:00-10/01 17:00"));
        type(screen, R.id.activity_confirm_order_info_name, "周老师");
        type(screen, R.id.activity_confirm_order_info_phone, "13500003333");
        type(screen, R.id.activity_confirm_order_info_address, "朝阳区光华路1号");
        type(screen, R.id.activity_confirm_order_info_id_number, "110105194912310021");
        screen.findViewById(R.id.activity_confirm_order_bt).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.activity_confirm_order_info_id_number, "11010519491231002X");
        pause();
        screen.findViewById(R.id.activity_confirm_order_bt).performClick();
        waitFor(() -> orders(user).size() == 1);
        JsonObject order = orders(user).get(0);
        assertEquals(106, order.get("orderType").getAsInt());
        assertEquals(204, order.get("orderState").getAsInt());
        assertEquals("11010519491231002X", order.get("idCard").getAsString());
    }

    /**
     * Opens the goods confirm screen for one sku and quantity, with no pType or cart flag.
     */
    private ConfirmOrderActivity buyNow(String skuNo, int number) {
        return open(ConfirmOrderActivity.class, new Intent().putExtra("skuNo", skuNo).putExtra("number", number));
    }

    /**
     * Two pairs at 199 give 398. The platform's 15-off-from-300 coupon brings that to 383 and the
     * shop's 20-off-from-199 coupon to 363.
     */
    @Test
    public void couponsThatNoLongerApplyAfterAQuantityDropAreRolledBack() {
        String user = login("13800015002");
        address(user);
        add("userCoupons", "customerUuid", user, "couponUuid", "cp1", "state", "1");
        add("userCoupons", "customerUuid", user, "couponUuid", "cp4", "state", "1");
        ConfirmOrderActivity shoes = open(ConfirmOrderActivity.class, new Intent().putExtra("skuNo", "p1-1").putExtra("number", 2).putExtra("pType", 1));
        waitFor(() -> bottomPrice(shoes).equals("398.00"));
        // The platform's 15 off from 300, then the shop's 20 off from 199.
        tap(shoes, R.id.confirm_order_platform_coupons_ll);
        ConfirmOrderCouponActivity platform = next(shoes, ConfirmOrderCouponActivity.class);
        ((RecyclerView) platform.findViewById(R.id.confirm_order_coupon_recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_confirm_order_coupon_root).performClick();
        // Each pick is awaited before the next step, so the shop coupon is chosen on top of the
        // applied platform coupon.
        waitFor(() -> bottomPrice(shoes).equals("383.00"));
        pause();
        row(shoes, 2).findViewById(R.id.confirm_order_coupons).performClick();
        ConfirmOrderCouponActivity shop = next(shoes, ConfirmOrderCouponActivity.class);
        ((RecyclerView) shop.findViewById(R.id.confirm_order_coupon_recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_confirm_order_coupon_root).performClick();
        waitFor(() -> bottomPrice(shoes).equals("363.00"));
        // One pair leaves 199: the platform coupon no longer applies.
        pause();
        row(shoes, 1).findViewById(R.id.item_order_confirm_order_goods_info_order_reduce).performClick();
        // One pair leaves 199, and a final total of 199 rather than 179 shows that the shop
        // discount is gone as well.
        waitFor(() -> bottomPrice(shoes).equals("199.00"));
    }

    /**
     * Towels: 2 × 39 + 10 freight = 88, and a third towel makes 117 with no freight because 117 is
     * at least 99. The promoted item: 368 − 69 = 299, with no freight.
     */
    @Test
    public void totalsFollowPromotionsFreightCouponsAndStock() {
        String user = login("13800015001");
        add("userCoupons", "customerUuid", user, "couponUuid", "cp1", "state", "1");
        add("userCoupons", "customerUuid", user, "couponUuid", "cp5", "state", "1");
        // Freight 10 below 99 at the home textiles shop, free from 99.
        ConfirmOrderActivity towels = buyNow("p5-1", 2);
        waitFor(() -> bottomPrice(towels).equals("88.00"));
        row(towels, 1).findViewById(R.id.item_order_confirm_order_goods_info_order_add).performClick();
        waitFor(() -> bottomPrice(towels).equals("117.00"));
        // A running promotion: 368 less 69, and no freight from 199.
        ConfirmOrderActivity nest = buyNow("p7-1", 1);
        waitFor(() -> bottomPrice(nest).equals("299.00"));
        assertTrue(texts(nest).contains("-69.00元"));
        // The 20 off from 199 is offered at 199, the ended summer coupon never.
        ConfirmOrderActivity shoes = buyNow("p1-1", 1);
        waitFor(() -> bottomPrice(shoes).equals("199.00"));
        // At exactly 199 the shoes reach the 20-off-from-199 threshold, so one coupon is offered,
        // but the total stays 199 until it is picked.
        assertTrue(texts(shoes).contains("可用1张"));
        ConfirmOrderActivity cheaper = buyNow("p2-1", 1);
        waitFor(() -> bottomPrice(cheaper).equals("189.00"));
        // At 189 the second sku is below that threshold, so the coupon control on row 2 is hidden.
        assertEquals(View.GONE, row(cheaper, 2).findViewById(R.id.confirm_order_coupons).getVisibility());
        // Sold out: refused, and the order cannot be submitted.
        ConfirmOrderActivity soldOut = buyNow("p1-4", 1);
        // The sold-out sku opens with the product's out-of-stock toast.
        waitFor(() -> "康步男士健步鞋 防滑软底 库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The submit button is left unclickable, so the order cannot be sent.
        assertFalse(soldOut.findViewById(R.id.confirm_order_bt).isClickable());
    }
}
