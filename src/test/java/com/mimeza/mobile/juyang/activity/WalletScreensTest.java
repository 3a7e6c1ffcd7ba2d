/*
 * Tests wallet screens: the bank card list and unbinding, card entry checks, the withdrawal code
 * check, distribution sales and commission, receipts, coupons, the withdraw threshold and
 * IdCardUtil. Setup that the screens do not do is done through http(), which calls the server as
 * another party would, or by editing server.state and server.users() directly. paidOrder chains
 * two calls: it saves an order, then hits the pay notify path with the returned payOrderId. Each
 * test starts with pause() and login(), and after each action waits for screen texts or a toast.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bank cards, distribution, receipts and coupons. */
public class WalletScreensTest extends AppTest {

    /** A request to the stand-in as another party makes it (the H5 share page, the billing platform, the order flow). */
    static JsonObject http(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // A non-null form turns on output, which makes HttpURLConnection send a POST whose
            // body is jsonParam= followed by the URL-encoded form. A null form sends a GET.
            if (form != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(("jsonParam=" + URLEncoder.encode(form, "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                // Reads the whole body and parses it as one JSON object; a body that is not an
                // object throws IllegalStateException.
                return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // Any IO failure, including an error status that makes getInputStream throw, fails the
            // test.
            throw new AssertionError(e);
        }
    }

    /** Submits a one-piece order of the SKU for the user and lets the billing platform report it paid. */
    static String paidOrder(String uuid, String skuNo) {
        // One cart group with one detail line of buyNum 1; the reply must hold payOrderId and
        // orderId, or the lines below throw NullPointerException.
        JsonObject r = http("/api/app/appCall", "{\"opeType\":\"saveOrder\",\"map\":{\"customerUuid\":\"" + uuid + "\",\"cartManagerList\":"
                + "[{\"cartManagerDetailList\":[{\"skuNo\":\"" + skuNo + "\",\"buyNum\":1}]}],\"appointmentDate\":\"2035-06-01\",\"appointmentTime\":\"09:00-11:00\"}}");
        // Marks the order paid with a GET to the notify path; its reply is parsed but not used.
        http("/pay/notify?payType=1&payOrderId=" + r.get("payOrderId").getAsString(), null);
        return r.get("orderId").getAsString();
    }

    static View tab(Activity a, int index) {
        // Tab views are the children of the tab layout's first child, counted from zero.
        return ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void bankCardsListAndALongPressUnbindsOne() {
        pause();
        String uuid = login("13800002102");
        // The card is created on the server directly, so the list holds one card when the screen
        // opens.
        http("/api/app/appCall", "{\"opeType\":\"createCustomerBankAccount\",\"map\":{\"customerUuid\":\"" + uuid + "\",\"cardOwner\":\"李建国\","
                + "\"idCardNumber\":\"11010519491231002X\",\"bankCardNumber\":\"6228481234567890\",\"openBankName\":\"农业银行海淀支行\"}}");
        LwlBankCardActivity cards = Robolectric.buildActivity(LwlBankCardActivity.class).setup().get();
        waitFor(() -> texts(cards).contains("中国农业银行"));
        // Only the last four digits of the card number are shown.
        assertTrue(texts(cards).contains("**** **** **** 7890"));
        android.support.v7.widget.RecyclerView list = cards.findViewById(R.id.recyclerView);
        // A long press on the first row opens the confirmation dialog.
        list.getChildAt(0).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        tapIn(ask.getWindow().getDecorView(), "确定");
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, cards(uuid));
    }

    /** The cards the stand-in holds for the user. */
    private static int cards(String uuid) {
        int n = 0;
        // A missing bankCards array counts as no cards.
        for (com.google.gson.JsonElement c : server.state.has("bankCards") ? server.state.getAsJsonArray("bankCards") : new com.google.gson.JsonArray()) {
            if (c.getAsJsonObject().get("customerUuid").getAsString().equals(uuid)) n++;
        }
        return n;
    }

    @Test
    public void distributionShowsTheSalesOfMySharesAndTheMarketWithItsCommission() {
        pause();
        String uuid = login("13800002201");
        // Records a sale of two pieces of p1-1 with the user as the sharer, which the first tab
        // then reports as two sold.
        http("/distribution/sale?skuNo=p1-1&num=2&userId=" + uuid, null);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LwlMyDistributionActivity.class).putExtra("type", 0);
        LwlMyDistributionActivity screen = Robolectric.buildActivity(LwlMyDistributionActivity.class, open).setup().get();
        waitFor(() -> texts(screen).contains("已售2件"));
        assertTrue(texts(screen).contains("康步男士健步鞋 防滑软底"));

        // Tab 1 lists the market goods together with their commission.
        tab(screen, 1).performClick();
        waitFor(() -> texts(screen).contains("佣金¥18.32"));
        assertTrue(texts(screen).contains("佣金¥19.90"));
        // Sharing goes to the share service, which finds no WeChat on this device.
        pause();
        android.widget.GridView grid = screen.findViewById(R.id.gridView);
        View again = grid.getChildAt(0).findViewById(R.id.again);
        again.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiptsListThePaidServiceOrdersStillToUse() {
        pause();
        String uuid = login("13800002301");
        // Pays for one piece of service SKU p11-1, which the receipt list then shows with its
        // shop.
        paidOrder(uuid, "p11-1");
        ReplySlipActivity slips = Robolectric.buildActivity(ReplySlipActivity.class).setup().get();
        waitFor(() -> texts(slips).contains("中医推拿理疗"));
        assertTrue(texts(slips).contains("安康理疗中心"));
        // The price is accepted with or without decimals.
        assertTrue(texts(slips).contains("168.00") || texts(slips).contains("168"));

        LwlMyReceiptsActivity receipts = Robolectric.buildActivity(LwlMyReceiptsActivity.class).setup().get();
        // Only the title of the receipts screen is checked.
        assertEquals("我的回执单", ((TextView) receipts.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void couponsReceivedShowByStateAndInShopOrdersGiveUseCodes() {
        pause();
        String uuid = login("13800002401");
        // Each pair is a couponUuid and a state, added straight to the user's coupons on the
        // server.
        for (String[] held : new String[][]{{"cp1", "1"}, {"cp2", "2"}, {"cp5", "1"}}) {
            JsonObject c = new JsonObject();
            c.addProperty("customerUuid", uuid);
            c.addProperty("couponUuid", held[0]);
            c.addProperty("state", held[1]);
            server.state.getAsJsonArray("userCoupons").add(c);
        }
        // COUPONTYPE 1 lists received coupons; COUPONTYPE 2 lists the goods of paid orders
        // together with their shop.
        Intent platform = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyCouponActivity.class).putExtra("COUPONTYPE", 1);
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class, platform).setup().get();
        waitFor(() -> texts(mine).contains("旗舰店满减券"));
        assertTrue(texts(mine).contains("满199元可用"));
        assertTrue(texts(mine).contains("2024.01.01至2035.12.31"));
        // A tab tap scrolls the pager smoothly, which runs only as the screen draws: turn the page at once.
        ((android.support.v4.view.ViewPager) mine.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        waitFor(() -> texts(mine).contains("旗舰店夏季券"));

        // A paid order of p12-1 gives the COUPONTYPE 2 screen an entry to list.
        paidOrder(uuid, "p12-1");
        Intent shop = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyCouponActivity.class).putExtra("COUPONTYPE", 2);
        MyCouponActivity codes = Robolectric.buildActivity(MyCouponActivity.class, shop).setup().get();
        waitFor(() -> texts(codes).contains("老年全面体检套餐"));
        assertTrue(texts(codes).contains("安康理疗中心"));

        LwlCouponUseImmediatelyActivity now = Robolectric.buildActivity(LwlCouponUseImmediatelyActivity.class).setup().get();
        // Only the three sort labels of this screen are checked.
        assertTrue(texts(now).containsAll(java.util.Arrays.asList("默认", "销量", "价格")));
    }

    @Test
    public void wrongCardDetailsAndAWrongCodeAreRefused() {
        pause();
        String uuid = login("13800002103");
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        ((android.widget.CheckBox) add.findViewById(R.id.agree_agreement_cb)).setChecked(true);
        // With the agreement box ticked and no fields filled, the first field reported is the card
        // holder.
        add.findViewById(R.id.add_bank_bt).performClick();
        assertEquals("请输入持卡人", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) add.findViewById(R.id.add_bank_people_et)).setText("王秀英");
        ((android.widget.EditText) add.findViewById(R.id.id_card_number_et)).setText("110105194912310021");
        add.findViewById(R.id.add_bank_bt).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cards(uuid));

        // A wrong SMS code keeps the money where it is.
        server.users().getAsJsonObject(uuid).addProperty("canUseMoney", 150);
        http("/api/app/appCall", "{\"opeType\":\"createCustomerBankAccount\",\"map\":{\"customerUuid\":\"" + uuid + "\",\"cardOwner\":\"王秀英\","
                + "\"idCardNumber\":\"11010519491231002X\",\"bankCardNumber\":\"6217001234567890\",\"openBankName\":\"建设银行西单支行\"}}");
        LwlDepositActivity deposit = Robolectric.buildActivity(LwlDepositActivity.class).setup().get();
        TextView balance = deposit.findViewById(R.id.tv_account_balance);
        // The balance is shown with two decimals and the 元 unit.
        waitFor(() -> balance.getText().toString().equals("150.00元"));
        deposit.findViewById(R.id.deposit).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        // An empty code is refused before any request is sent.
        code.findViewById(R.id.tv_submit).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) code.findViewById(R.id.et_vericode)).setText("000000");
        // The server rejects this code and the balance stays where it was.
        code.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(150, server.users().getAsJsonObject(uuid).get("canUseMoney").getAsDouble(), 0.001);
    }

    @Test
    public void theWithdrawButtonOpensAtOneHundredAndIdNumbersAreChecked() {
        pause();
        String uuid = login("13800002104");
        // 99.99 must give the plain label and a button that cannot be clicked; 100 must give the
        // label with ¥100.00 and a clickable button.
        for (double money : new double[]{99.99, 100}) {
            server.users().getAsJsonObject(uuid).addProperty("canUseMoney", money);
            com.mimeza.mobile.juyang.activity.withdraw.activity.MoneyWithdrawActivity w =
                    Robolectric.buildActivity(com.mimeza.mobile.juyang.activity.withdraw.activity.MoneyWithdrawActivity.class).setup().get();
            TextView bt = w.findViewById(R.id.money_withdraw_extract_bt);
            // Waits until the balance view is filled, so the button has taken its final state.
            waitFor(() -> !((TextView) w.findViewById(R.id.whithdraw_wh_money)).getText().toString().isEmpty());
            assertEquals(money >= 100 ? "立即提现  ¥100.00" : "立即提现", bt.getText().toString());
            assertEquals(money >= 100, bt.isClickable());
        }
        // Id numbers: 18 characters with the right check character, a known province, a past birth date; or the old 15 digits.
        for (String ok : new String[]{"11010519491231002X", "11010519491231002x", "110105491231002"}) {
            assertTrue(ok, com.ralnolor.juyang.util.IdCardUtil.isValidatedAllIdcard(ok));
        }
        // In order: a wrong check character, an unknown province prefix, a birth year still to
        // come, a length of 16, and an empty string.
        for (String bad : new String[]{"110105194912310021", "99010519491231002X", "11010520991231001X", "1101051949123100", ""}) {
            assertTrue(bad, !com.ralnolor.juyang.util.IdCardUtil.isValidatedAllIdcard(bad));
        }
    }
}
