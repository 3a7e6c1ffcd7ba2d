/*
 * Drives Alipay and UnionPay payments from the confirm-order page, the awaiting-payment screen and
 * the pay dialog, and checks the server's payment records and the order state afterwards.
 * PayTask.cashier is static state shared by every test. A test that wants a paid result swaps in
 * its own cashier, and close puts back the unpaid one captured at class load. Each flow must
 * register the Alipay package before the pay tap, because the last test shows that without it the
 * page refuses and creates nothing. The 3000dp-high screen qualifier applies to every test here.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.floating.LwlPayDialog;
import com.mimeza.mobile.juyang.fragment.MyOrderTest;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order; the billing stand-ins answer unpaid unless a test sets one to paid. */
@Config(qualifiers = "h3000dp")
public class PayTest extends AppTest {

    /** The stand-in's cashier, whose user leaves orders unpaid. */
    private static final PayTask.Cashier UNPAID = PayTask.cashier;

    /**
     * Runs after every test, so a paying cashier set by one test never reaches the next.
     */
    @After
    public void close() {
        PayTask.cashier = UNPAID;
    }

    /** The phone has the Alipay app. */
    private static void installAlipay() {
        // Only the package name is set. That is enough for the package manager shadow to report
        // the app as installed.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    /** Buys one blood-pressure meter now and submits it to be paid with Alipay. */
    private ConfirmOrderActivity submitWithAlipay(String user) {
        // The user needs an address before the confirm page can submit, and Alipay must be
        // installed before the tap, or the pay choice is refused.
        ConfirmOrderTest.address(user);
        installAlipay();
        ConfirmOrderActivity screen = open(ConfirmOrderActivity.class, new Intent().putExtra("skuNo", "p9-1").putExtra("number", 1));
        // Tapping before the price reaches 229.00 could submit a page whose order data has not
        // loaded.
        waitFor(() -> ConfirmOrderTest.bottomPrice(screen).equals("229.00"));
        screen.findViewById(R.id.pay_type_alipay_ll).performClick();
        pause();
        screen.findViewById(R.id.confirm_order_bt).performClick();
        return screen;
    }

    /**
     * Takes the entry at size - 1, so with three payments it returns index 2, the one created
     * last. It throws if "payments" is missing or empty.
     */
    private static JsonObject lastPayment() {
        com.google.gson.JsonArray all = server.state.getAsJsonArray("payments");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void alipayLeftUnpaidKeepsTheOrderAwaitingPayment() throws Exception {
        String user = login("13800014001");
        ConfirmOrderActivity screen = submitWithAlipay(user);
        // Back to the orders tab of home.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent orders = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), orders.getComponent().getClassName());
        // Home is single in its task, so an open home takes the intent and turns to 订单.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Confirms the manifest declares singleTask, so delivering the intent through newIntent
        // matches how the platform would reuse an open home.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.get().getPackageManager().getActivityInfo(orders.getComponent(), 0).launchMode);
        home.newIntent(orders);
        pause();
        // Page 3 of the home pager is the orders tab the intent asks for.
        assertEquals(3, ((ViewPager) home.get().findViewById(R.id.home_viewpager)).getCurrentItem());
        assertEquals("用户取消了支付宝支付", ShadowToast.getTextOfLatestToast());
        JsonObject order = ConfirmOrderTest.orders(user).get(0);
        assertEquals(201, order.get("orderState").getAsInt());
        // The payment was made for this order's payOrderId and for the full 229.00.
        assertEquals(order.get("payOrderId").getAsString(), lastPayment().get("payOrderId").getAsString());
        assertEquals("229.00", lastPayment().get("amount").getAsString());
    }

    @Test
    public void alipayPaidShowsThePaidResult() {
        // A cashier whose user pays, off the main thread as the SDK is called.
        String[] paid = {null};
        PayTask.cashier = orderInfo -> {
            // Records the order info only when called off the main looper. On the main looper it
            // stores a marker phrase instead, and the assertion at the end fails with that phrase
            // as its message.
            paid[0] = Looper.myLooper() == Looper.getMainLooper() ? "on the main thread" : orderInfo;
            Map<String, String> answer = new HashMap<>();
            // "9000" is the resultStatus this cashier returns for a completed payment.
            answer.put("resultStatus", "9000");
            return answer;
        };
        String user = login("13800014002");
        ConfirmOrderActivity screen = submitWithAlipay(user);
        StatusResultActivity result = next(screen, StatusResultActivity.class);
        assertTrue(texts(result).contains("支付成功"));
        assertEquals("229.00", result.getIntent().getStringExtra("price"));
        // The order info sent to the cashier must carry the recorded payOrderId as its
        // out_trade_no.
        assertTrue(paid[0], paid[0].contains("\"out_trade_no\":\"" + lastPayment().get("payOrderId").getAsString() + "\""));
    }

    @Test
    public void anOrderPaidOnItsAwaitingPaymentScreenClosesIt() {
        // singletonMap is enough here because only resultStatus is read back.
        PayTask.cashier = orderInfo -> Collections.singletonMap("resultStatus", "9000");
        String user = login("13800014005");
        JsonObject order = MyOrderTest.order(user, "p9-1", 1);
        installAlipay();
        // type 1 with the order id opens the awaiting-payment view of this order.
        PendingPaymentActivity screen = open(PendingPaymentActivity.class, new Intent().putExtra("type", 1).putExtra("orderId", order.get("orderId").getAsString()));
        waitFor(() -> texts(screen).contains("安心电子血压计 语音播报"));
        tap(screen, R.id.pay_type_alipay_ll);
        tap(screen, R.id.order_bottom_bt_bt2);
        // A successful payment finishes this screen, so the condition ends only once it closes.
        waitFor(screen::isFinishing);
        assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unionPayFromThePayDialogIsCancelled() {
        String user = login("13800014003");
        // The order is written straight into server state with a payMoney of 88.0, so the pay
        // dialog loads it without going through checkout.
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "T" + user);
        order.addProperty("payOrderId", "PT" + user);
        order.addProperty("customerUuid", user);
        order.addProperty("orderState", 201);
        order.addProperty("payMoney", 88.0);
        JsonObject line = new JsonObject();
        line.addProperty("name", "加厚纯棉毛巾 3条装");
        order.add("lines", new com.google.gson.JsonArray());
        order.getAsJsonArray("lines").add(line);
        server.state.getAsJsonArray("orders").add(order);
        HomeActivity home = open(HomeActivity.class, new Intent());
        boolean[] failed = {false};
        // The listener only records fail. A success call would leave the flag false and fail the
        // test.
        new LwlPayDialog(home, "T" + user).builder().setOnPayActionListener(new LwlPayDialog.OnPayActionListener() {
            @Override
            public void success() {
            }

            @Override
            public void fail() {
                failed[0] = true;
            }
        }).show();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pay_type_bank_ll).performClick();
        sheet.findViewById(R.id.tv_pay).performClick();
        LwlLyPayActivity unionPay = next(home, LwlLyPayActivity.class);
        // The payMoney of 88.0 is recorded as the amount "88.00", with two decimals.
        assertEquals("88.00", lastPayment().get("amount").getAsString());
        // The UnionPay screen answers its caller; the stand-in leaves the payment unpaid.
        Intent payScreen = shadowOf(unionPay).getNextStartedActivityForResult().intent;
        PayActivity pay = open(PayActivity.class, payScreen);
        shadowOf(unionPay).receiveResult(payScreen, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        pause();
        // An unpaid UnionPay result must reach the dialog's fail callback, close the sheet and
        // leave the order's state at 201.
        assertTrue(failed[0]);
        assertFalse(sheet.isShowing());
        assertEquals("用户取消了云闪付支付", ShadowToast.getTextOfLatestToast());
        assertEquals(201, order.get("orderState").getAsInt());
    }

    @Test
    public void payingWithoutWeChatOrAPaidOrderAgainIsRefused() {
        String user = login("13800014004");
        ConfirmOrderTest.address(user);
        ConfirmOrderActivity screen = open(ConfirmOrderActivity.class, new Intent().putExtra("skuNo", "p9-1").putExtra("number", 1));
        waitFor(() -> ConfirmOrderTest.bottomPrice(screen).equals("229.00"));
        // Alipay was never installed or picked, so the default choice asks for WeChat. The refusal
        // comes before any order is created, which the empty order list below confirms.
        screen.findViewById(R.id.confirm_order_bt).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        pause();
        assertTrue(ConfirmOrderTest.orders(user).isEmpty());

        JsonObject paid = new JsonObject();
        paid.addProperty("orderId", "Q" + user);
        paid.addProperty("customerUuid", user);
        // State 301 is one the dialog treats as not payable, so the tap must be refused before any
        // payment is recorded.
        paid.addProperty("orderState", 301);
        server.state.getAsJsonArray("orders").add(paid);
        new LwlPayDialog(screen, "Q" + user).builder().show();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pay_type_alipay_ll).performClick();
        sheet.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "订单已支付或已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // An absent "payments" key counts as no payments, so the loop still checks that none
        // belongs to this user.
        for (JsonElement e : server.state.has("payments") ? server.state.getAsJsonArray("payments") : new com.google.gson.JsonArray()) {
            assertFalse(e.getAsJsonObject().get("customerUuid").getAsString().equals(user));
        }
    }
}
