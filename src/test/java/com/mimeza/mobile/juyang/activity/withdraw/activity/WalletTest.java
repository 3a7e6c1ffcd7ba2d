/*
 * Walks a logged-in user's wallet from the me tab: reading the balance, binding a first bank card
 * whose bank is looked up from its number, withdrawing with an SMS code and finding the withdrawal
 * in the records. The wallet helper writes the balance to the server's user record between login
 * and opening 现金提现, so each test starts from a known amount. Two more tests cover refusals. A
 * session ended on the server stops the withdrawal with a toast and starts no screen. A card
 * number shortened after its bank was shown is not bound.
 */
package com.mimeza.mobile.juyang.activity.withdraw.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.AddBankActivity;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.LwlDepositActivity;
import com.mimeza.mobile.juyang.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sltpaya.tablayout.TabLayoutBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance, a first bank card, the withdrawal with its SMS code, and the records. */
public class WalletTest extends AppTest {

    /** Logs in from the me tab with the balance given and opens 现金提现 from it. */
    static MoneyWithdrawActivity wallet(String mobile, double balance) {
        // Index 4 of the home tab bar is the me tab, where login starts.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayoutBuilder) home.findViewById(R.id.tab_layout)).getmItemViews().get(4).performClick();
        pause();
        String uuid = login(mobile);
        // The balance is written after login, so both the me tab and 现金提现 read this amount.
        server.users().getAsJsonObject(uuid).addProperty("canUseMoney", balance);
        MeFragment me = null;
        // The last MeFragment among the home's fragments is kept; if none has been added, me stays
        // null and the next line throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) me = (MeFragment) f;
        TextView name = me.getView().findViewById(R.id.name);
        // The name showing the mobile proves the me tab has loaded the logged-in user before
        // commission is tapped.
        waitFor(() -> name.getText().toString().equals(mobile));
        pause();
        me.getView().findViewById(R.id.commission).performClick();
        // The screen is built from the intent that the commission button started.
        MoneyWithdrawActivity screen = Robolectric.buildActivity(MoneyWithdrawActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView money = screen.findViewById(R.id.whithdraw_wh_money);
        // Returns only once the balance is filled in, so callers can assert on it at once.
        waitFor(() -> !money.getText().toString().isEmpty());
        return screen;
    }

    /** The tab view a user taps in a TabLayout. */
    static View tab(View tabs, int index) {
        // The tabs sit in a strip at child 0, so index counts the tabs from 0 and 2 is the third.
        return ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(index);
    }

    static Intent next(android.app.Activity a) {
        // Takes the activity's next started intent off the list and returns it, or null when none
        // is left.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void aFirstCardIsBoundThenTheBalanceIsWithdrawnAndShowsInTheRecords() {
        String mobile = "13800002101";
        MoneyWithdrawActivity wallet = wallet(mobile, 320);
        assertEquals("320.00", ((TextView) wallet.findViewById(R.id.whithdraw_wh_money)).getText().toString());
        // A balance of 320 shows as 320.00, and the button adds it after two spaces and ¥.
        assertEquals("立即提现  ¥320.00", ((TextView) wallet.findViewById(R.id.money_withdraw_extract_bt)).getText().toString());

        // No card yet: the button leads to 添加银行卡, whose card number is looked up as it is typed.
        wallet.findViewById(R.id.money_withdraw_extract_bt).performClick();
        waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, next(wallet)).setup().get();
        ((EditText) add.findViewById(R.id.add_bank_people_et)).setText("张桂兰");
        ((EditText) add.findViewById(R.id.id_card_number_et)).setText("11010519491231002X");
        ((EditText) add.findViewById(R.id.add_bank_code_et)).setText("6222021234567890123");
        TextView bank = add.findViewById(R.id.add_bank_address_et);
        // The bank name is filled from the 19-digit number as it is typed, and the test goes on
        // only once it reads 中国工商银行.
        waitFor(() -> bank.getText().toString().equals("中国工商银行"));
        ((EditText) add.findViewById(R.id.add_bank_address_et1)).setText("中国工商银行北京朝阳支行");
        ((CheckBox) add.findViewById(R.id.agree_agreement_cb)).setChecked(true);
        add.findViewById(R.id.add_bank_bt).performClick();
        // Binding finishes 添加银行卡, and its next started intent is the deposit screen used below.
        waitFor(add::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // The deposit screen shows the card; the code goes to the user's mobile.
        LwlDepositActivity deposit = Robolectric.buildActivity(LwlDepositActivity.class, next(add)).setup().get();
        TextView balance = deposit.findViewById(R.id.tv_account_balance);
        waitFor(() -> balance.getText().toString().equals("320.00元"));
        // Only the last four digits, 0123, are shown; the rest is masked in groups of four.
        assertEquals("**** **** **** 0123", ((TextView) deposit.findViewById(R.id.cno)).getText().toString());
        deposit.findViewById(R.id.deposit).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        // The code is requested first, then the one the server recorded for this mobile is typed
        // in.
        code.findViewById(R.id.getvericode).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) code.findViewById(R.id.et_vericode)).setText(server.smsCodes.get(mobile));
        code.findViewById(R.id.tv_submit).performClick();
        waitFor(deposit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.users().getAsJsonObject(com.mimeza.mobile.juyang.net.ApiDataConstant.CUSTOMERUUID);
        // The whole 320 is withdrawn, so canUseMoney on the server drops to 0.
        assertEquals(0, user.get("canUseMoney").getAsDouble(), 0.001);

        // Back on 现金提现 the figures reload and the 提现明细 tab lists the withdrawal.
        MoneyWithdrawActivity after = Robolectric.buildActivity(MoneyWithdrawActivity.class).setup().get();
        TextView drawn = after.findViewById(R.id.withdraw_extracted_money);
        waitFor(() -> drawn.getText().toString().equals("320.00"));
        // With nothing left, the button reads 立即提现 with no amount after it.
        assertEquals("立即提现", ((TextView) after.findViewById(R.id.money_withdraw_extract_bt)).getText().toString());
        // Tab index 2 holds the withdrawal records.
        tab(after.findViewById(R.id.withdraw_tablayout), 2).performClick();
        waitFor(() -> texts(after).contains("提现金额：320.00元"));
    }

    @Test
    public void withdrawingAfterTheSessionExpiredShowsNotLoggedInAndOpensNothing() {
        MoneyWithdrawActivity wallet = wallet("13800002102", 320);
        // The session ends on the server while 现金提现 stays open.
        JsonObject me = server.users().getAsJsonObject(com.mimeza.mobile.juyang.net.ApiDataConstant.CUSTOMERUUID);
        // Only the server's record loses token and sessionId; the app keeps its own login state.
        me.remove("token");
        me.remove("sessionId");
        tap(wallet, R.id.money_withdraw_extract_bt);
        waitFor(() -> "当前用户未登录".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every started intent and requires each to have no component, so no screen such as
        // 添加银行卡 was opened; starting nothing at all also passes.
        for (Intent started; (started = next(wallet)) != null; ) assertNull(started.getComponent());
    }

    @Test
    public void aCardNumberCutShortAfterItsBankWasShownIsNotBound() {
        MoneyWithdrawActivity wallet = wallet("13800002103", 320);
        tap(wallet, R.id.money_withdraw_extract_bt);
        AddBankActivity add = next(wallet, AddBankActivity.class);
        ((EditText) add.findViewById(R.id.add_bank_people_et)).setText("张桂兰");
        ((EditText) add.findViewById(R.id.id_card_number_et)).setText("11010519491231002X");
        EditText number = add.findViewById(R.id.add_bank_code_et);
        number.setText("6222021234567890123");
        waitFor(() -> ((TextView) add.findViewById(R.id.add_bank_address_et)).getText().toString().equals("中国工商银行"));
        ((EditText) add.findViewById(R.id.add_bank_address_et1)).setText("中国工商银行北京朝阳支行");
        ((CheckBox) add.findViewById(R.id.agree_agreement_cb)).setChecked(true);
        // The user cuts the number to 15 digits, so it is not looked up again, and submits.
        number.setText("622202123456789");
        // The toast count is taken before the tap, so the wait below ends on a new toast rather
        // than an earlier one.
        int toasts = ShadowToast.shownToastCount();
        tap(add, R.id.add_bank_bt);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("请再次确认银行卡号", ShadowToast.getTextOfLatestToast());
        // Passes whether bankCards was never created or is empty, so no card may be stored.
        assertTrue(!server.state.has("bankCards") || server.state.getAsJsonArray("bankCards").size() == 0);
    }
}
