/*
 * Exercises the orders tab, the order screens and the order-state tables against the HTTP server
 * that AppTest provides. Static helpers build the fixtures: order() seeds an address and posts
 * saveOrder through call(), and CartPaid.pay and advance() hit server endpoints to move a stored
 * order along. order() returns the object kept in server.state rather than the reply, so the
 * tests' waits on its orderState, closeReason or remindTime read that shared state. Tests open the
 * tab with ordersTab(), wait for rows, tap buttons and dialogs, then compare screen texts and
 * stored fields. The last test calls OrderStateConstant directly, with no screens open.
 */
package com.mimeza.mobile.juyang.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import android.support.v7.widget.RecyclerView;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ActivityPendingPaymentActivity;
import com.mimeza.mobile.juyang.activity.order.activity.BusinessPendingDeliverGoodsActivity;
import com.mimeza.mobile.juyang.activity.order.activity.OrderResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders by state, an order's detail and its actions. */
public class MyOrderTest extends AppTest {

    /** Posts a call as the app does and returns the reply. */
    public static JsonObject call(String opeType, String map) {
        // Wraps the call as jsonParam={"opeType":...,"map":...} and URL-encodes it. map is
        // inserted as raw JSON text, so callers pass an object literal, and opeType is placed
        // between quotes unescaped, so it must contain no quote.
        return new JsonParser().parse(http("/api/app/appCall", "jsonParam=" + enc("{\"opeType\":\"" + opeType + "\",\"map\":" + map + "}"))).getAsJsonObject();
    }

    /**
     * Sends a POST with the form as the body when form is non-null, and a GET otherwise.
     * setDoOutput switches HttpURLConnection from GET to POST. Returns the whole response body as
     * one string.
     */
    public static String http(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            if (form != null) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(form.getBytes("UTF-8"));
                }
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the
                // entire body as one token. An empty body makes next() throw, which surfaces as an
                // AssertionError.
                return s.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            // Any I/O failure fails the test, including an HTTP error status, which getInputStream
            // reports as an IOException.
            throw new AssertionError(e);
        }
    }

    public static String enc(String s) {
        try {
            // UTF-8 is a charset every Java runtime supports, so the catch exists only to satisfy
            // the checked UnsupportedEncodingException.
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The user's new goods order of one SKU, submitted as the confirm screen does (address added first). */
    public static JsonObject order(String me, String skuNo, int num) {
        // Creates the addresses array on first use, and every call appends another default address
        // with the same uuid a-<user>, so repeated orders for one user add duplicates.
        if (!server.state.has("addresses")) server.state.add("addresses", new com.google.gson.JsonArray());
        server.state.getAsJsonArray("addresses").add(new JsonParser().parse("{\"uuid\":\"a-" + me + "\",\"customerUuid\":\"" + me
                + "\",\"consignee\":\"张三\",\"mobile\":\"13800000000\",\"area\":\"北京市 北京市 朝阳区\",\"address\":\"幸福路1号\",\"isDefault\":\"1\"}"));
        // The new address's uuid is passed as chooseAreaId, which ties the order to it. One cart
        // group with an empty storeUuid and one SKU line gives an order of buyNum units of that
        // SKU.
        JsonObject r = call("saveOrder", "{\"customerUuid\":\"" + me + "\",\"chooseAreaId\":\"a-" + me + "\",\"cartManagerList\":[{\"storeUuid\":\"\","
                + "\"cartManagerDetailList\":[{\"skuNo\":\"" + skuNo + "\",\"buyNum\":" + num + "}]}]}");
        // The reply's text is the failure message, so a non-zero return_code shows the whole
        // server answer.
        assertEquals(r.toString(), "0", r.get("return_code").getAsString());
        // Gson's JsonElement.equals compares values, so the reply's orderId matches the stored one
        // even though they are different objects. If no stored order matches, the AssertionError
        // below fails the test.
        for (com.google.gson.JsonElement o : server.state.getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("orderId").equals(r.get("orderId"))) return o.getAsJsonObject();
        }
        throw new AssertionError();
    }

    public static void advance(JsonObject order, int state) {
        // A GET with no body. The order changes only in the server's state, and the test sees the
        // change through the object returned by order().
        http("/stub/advanceOrder?orderId=" + order.get("orderId").getAsString() + "&state=" + state, null);
    }

    public static HomeActivity ordersTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        org.sltpaya.tablayout.XTabLayout tabs = home.findViewById(com.mimeza.mobile.juyang.R.id.tab_layout);
        // Selects the tab at index 3 in code instead of tapping its item view; the second argument
        // is passed as true.
        tabs.selectTab(tabs.getTabAt(3), true);
        return home;
    }

    public static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    public static android.view.View dialog() {
        // Returns the decor view of the most recently shown dialog, so callers must use it after
        // the wanted dialog appears and before any other dialog opens.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void shippedOrderListedOpensItsLogisticsAndIsReceived() {
        String me = login("13800000301");
        JsonObject order = order(me, "p4-1", 1);
        CartPaid.pay(order);
        // After payment, moves the order to state 302, where the list shows 待收货 together with the
        // 确认收货 and 查看物流 buttons.
        advance(order, 302);

        HomeActivity home = ordersTab();
        waitFor(() -> texts(home).contains("暖阳纯棉四件套"));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("暖阳家居专营店", "待收货", "规格：1.5米床", "299.00", "确认收货", "申请退款", "查看物流")));

        tapIn(home.getWindow().getDecorView(), "查看物流");
        com.mimeza.mobile.juyang.activity.LogisticsTrackingActivity tracking = next(home, com.mimeza.mobile.juyang.activity.LogisticsTrackingActivity.class);
        // The tracking line ends with SF plus this order's id, so the wait proves that the trace
        // shown belongs to this order.
        waitFor(() -> texts(tracking).contains("商家已发货，顺丰速运已揽件，运单号 SF" + order.get("orderId").getAsString()));
        assertTrue(texts(tracking).containsAll(java.util.Arrays.asList("物流跟踪", "顺丰速运")));

        pause();
        RecyclerView list = home.findViewById(R.id.order_status_recyclerview);
        list.getChildAt(1).findViewById(R.id.item_shop_goods_info_root).performClick();
        // Robolectric records a started activity without launching it, so the recorded intent is
        // replayed into a freshly built OrderResultActivity.
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        OrderResultActivity detail = Robolectric.buildActivity(OrderResultActivity.class, next).setup().get();
        // Waits on both the carrier name and a non-empty address, so neither later assertion races
        // the field that fills last.
        waitFor(() -> text(detail, R.id.logistics_info_name).equals("顺丰速运") && !text(detail, R.id.show_address_address).isEmpty());
        assertEquals("SF" + order.get("orderId").getAsString(), text(detail, R.id.logistics_info_logistics_no));
        // The fixture stores the area as "北京市 北京市 朝阳区" and the street separately. The screen shows
        // the area without its spaces followed by the street: 北京市北京市朝阳区 plus 幸福路1号.
        assertEquals("北京市北京市朝阳区幸福路1号", text(detail, R.id.show_address_address));
        assertEquals("待收货", text(detail, R.id.order_desc_bottom_status));
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("待收货", "暖阳纯棉四件套")));

        // The second bottom button, confirmed in its dialog, receives the goods. The test then
        // waits for the stored state to reach 202 and for the detail screen to finish.
        detail.findViewById(R.id.order_bottom_bt_bt2).performClick();
        tapIn(dialog(), "确定");
        waitFor(() -> order.get("orderState").getAsInt() == 202);
        waitFor(detail::isFinishing);
    }

    @Test
    public void aDragDownAtTheTopOfTheListShowsANewOrder() {
        String me = login("13800000304");
        // Four orders make the list taller than the screen, which the canScrollVertically(-1) wait
        // below depends on.
        for (int i = 0; i < 4; i++) order(me, "p4-1", 1);
        HomeActivity home = ordersTab();
        RecyclerView list = home.findViewById(R.id.order_status_recyclerview);
        waitFor(() -> texts(home).contains("暖阳纯棉四件套"));
        // Created after the first load, so it can appear only after a reload.
        order(me, "p5-1", 2);
        int loaded = list.getAdapter().getItemCount();
        // scrolled down, the drag scrolls the list back and loads nothing
        list.scrollToPosition(loaded - 1);
        waitFor(() -> list.canScrollVertically(-1));
        drag(list, 100);
        // Lets any load started by the drag finish before the item count is compared with the
        // count from before it.
        pause();
        assertEquals(loaded, list.getAdapter().getItemCount());
        // at the top, it loads the list again with the new order
        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1));
        drag(list, 200);
        // The towel order added after the first load shows up only after this reload.
        waitFor(() -> texts(list).contains("加厚纯棉毛巾 3条装"));
    }

    /** The reasons sheet that 取消订单 opens, once its reasons have arrived. */
    private static android.view.View reasons(HomeActivity home) {
        // A one-element array lets the lambda store the sheet it finds, since a lambda may only
        // capture effectively final locals.
        android.support.v4.app.DialogFragment[] found = new android.support.v4.app.DialogFragment[1];
        waitFor(() -> (found[0] = sheet(home.getSupportFragmentManager())) != null);
        return found[0].getDialog().getWindow().getDecorView();
    }

    /**
     * Searches the fragment tree depth-first for an added fragment tagged orderDialog whose dialog
     * already exists, and returns the first match. It descends only into added fragments, and
     * returns null when nothing matches.
     */
    private static android.support.v4.app.DialogFragment sheet(android.support.v4.app.FragmentManager fm) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            // Anything tagged orderDialog is assumed to be a DialogFragment. The getDialog check
            // skips it until its dialog has been created, so the wait keeps polling.
            if ("orderDialog".equals(f.getTag()) && f.isAdded() && ((android.support.v4.app.DialogFragment) f).getDialog() != null) return (android.support.v4.app.DialogFragment) f;
            android.support.v4.app.DialogFragment d = f.isAdded() ? sheet(f.getChildFragmentManager()) : null;
            if (d != null) return d;
        }
        return null;
    }

    @Test
    public void cancelNeedsAReasonThenClosesTheOrder() {
        String me = login("13800000302");
        JsonObject order = order(me, "p5-1", 2);
        HomeActivity home = ordersTab();
        waitFor(() -> texts(home).contains("加厚纯棉毛巾 3条装"));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("待付款", "取消订单", "去付款")));

        click(home, "取消订单");
        android.view.View sheet = reasons(home);

        assertTrue(texts(sheet).containsAll(java.util.Arrays.asList("我不想买了", "卖家缺货")));
        // Confirming with no reason chosen only shows the 请选择原因 toast, and the stored order stays
        // at state 201.
        sheet.findViewById(R.id.dialog_apply_reason_right).performClick();
        assertEquals("请选择原因", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(201, order.get("orderState").getAsInt());

        pause();
        click(home, "取消订单");
        android.view.View again = reasons(home);
        RecyclerView rows = again.findViewById(R.id.dialog_apply_reason_recyclerview);
        // Taps the row whose texts include 卖家缺货. Only the rows currently laid out as children are
        // searched, so that reason must be among them.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("卖家缺货")) rows.getChildAt(i).findViewById(R.id.item_apply_reason_root).performClick();
        }
        again.findViewById(R.id.dialog_apply_reason_right).performClick();
        waitFor(() -> texts(home).contains("已取消"));
        // The chosen reason is saved on the order as closeReason, and the list row switches to 已取消
        // with its delete and buy-again buttons.
        assertEquals("卖家缺货", order.get("closeReason").getAsString());
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("删除订单", "再次购买")));
    }

    @Test
    public void aPaidOrderRemindsTheShopOnceADay() {
        String me = login("13800000303");
        JsonObject order = order(me, "p4-1", 1);
        CartPaid.pay(order);
        HomeActivity home = ordersTab();
        waitFor(() -> texts(home).contains("催发货"));
        click(home, "催发货");
        tapIn(dialog(), "确定");
        waitFor(() -> "已提醒暖阳家居专营店尽快发货".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The first reminder stores remindTime on the order. The second reminder the same day gets
        // the 今天已经提醒过商家了 toast instead of a new reminder.
        assertTrue(order.has("remindTime"));

        pause();
        click(home, "催发货");
        tapIn(dialog(), "确定");
        waitFor(() -> "今天已经提醒过商家了，请耐心等待".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOrderThatFailsToLoadKeepsItsScreenOpen() {
        String me = login("13800000305");
        String id = order(me, "p4-1", 1).get("orderId").getAsString();
        // Offline, the event order awaiting payment.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = network.getActiveNetworkInfo();
        // With the active network info cleared the app sees no network. The saved info is restored
        // below so the second screen can reach the server.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity offline = open(ActivityPendingPaymentActivity.class, new Intent().putExtra("orderId", id));
        waitFor(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load only shows a toast; the screen stays open.
        assertFalse(offline.isFinishing());
        // Online again, the server no longer knows the user; then the errand order waiting for its shop is opened.
        shadowOf(network).setActiveNetworkInfo(wifi);
        // Removing the user from the server makes the next request come back with 当前用户未登录.
        server.users().remove(me);
        Activity refused = open(BusinessPendingDeliverGoodsActivity.class, new Intent().putExtra("type", 2).putExtra("orderId", id));
        waitFor(() -> "当前用户未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());
    }

    /**
     * Calls changeStartActivity from a bare activity and reports the started screen as its class
     * name without the package, a colon, and its int extra type, for example
     * PendingPaymentActivity:1. A missing type extra shows as -1, and null means nothing was
     * started.
     */
    private static String opens(int type, int state, int subState) {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        com.mimeza.mobile.juyang.data.OrderStateConstant.changeStartActivity(a, type, state, subState, "", "o1");
        android.content.Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "") + ":" + i.getIntExtra("type", -1);
    }

    @Test
    public void eachStateOffersItsButtonsAndOpensItsScreen() {
        // Fixes the middle argument at 0, so these checks vary only the order type and sub-state.
        // The 105 case below passes 201 there.
        java.util.function.BiFunction<Integer, Integer, java.util.List<String>> buttons = (type, sub) ->
                com.mimeza.mobile.juyang.data.OrderStateConstant.changeStatusButton(type, 0, sub);
        assertEquals(java.util.Arrays.asList("取消订单", "去付款"), buttons.apply(101, 201));
        assertEquals(java.util.Arrays.asList("去付款"), buttons.apply(103, 201));
        assertEquals(java.util.Arrays.asList("申请退款", "再次购买", "催发货"), buttons.apply(101, 301));
        assertEquals(java.util.Arrays.asList("确认收货", "申请退款", "查看物流"), buttons.apply(101, 302));
        assertEquals(java.util.Arrays.asList("再次购买", "立即评价"), buttons.apply(101, 202));
        assertEquals(java.util.Arrays.asList("再次预约", "立即评价"), buttons.apply(103, 202));
        assertEquals(java.util.Arrays.asList("删除订单", "再次购买"), buttons.apply(101, 303));
        assertTrue(buttons.apply(105, 304).isEmpty());
        assertEquals(java.util.Arrays.asList("取消预约"), buttons.apply(103, 306));
        assertEquals(java.util.Arrays.asList("去付款"), com.mimeza.mobile.juyang.data.OrderStateConstant.changeStatusButton(105, 201, 327));

        assertEquals("PendingPaymentActivity:1", opens(101, 201, 201));
        assertEquals("ShopPendingPaymentActivity:0", opens(104, 201, 201));
        assertEquals("PendingDeliverGoodsActivity:0", opens(101, 204, 301));
        assertEquals("OrderResultActivity:1", opens(101, 204, 302));
        assertEquals("OrderResultActivity:2", opens(101, 202, 202));
        assertEquals("OrderResultActivity:6", opens(101, 303, 303));
        assertEquals("DoorOrderResultActivity:1", opens(103, 204, 306));
        assertEquals("ActivityOrderResultActivity:4", opens(105, 204, 204));
        assertEquals("BusinessPendingReceivingGoodsActivity:2", opens(101, 204, 308));
        assertEquals("ActivityPendingPaymentActivity:0", opens(105, 201, 327));
        // With state 202 instead of 201, the same type 105 and sub-state 327 start no screen at
        // all.
        assertEquals(null, opens(105, 202, 327));
    }

    public static final class CartPaid {
        /**
         * Marks the order paid through the server's pay/notify endpoint, using its payOrderId and
         * payType 1.
         */
        public static void pay(JsonObject order) {
            http("/pay/notify?payOrderId=" + order.get("payOrderId").getAsString() + "&payType=1", null);
        }
    }
}
