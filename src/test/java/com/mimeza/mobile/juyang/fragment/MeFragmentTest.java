/*
 * Drives the home screen's tab item at index 4 from guest to signed-in user. A guest first sees
 * the 去登录 prompt and a dash placeholder for coupons, and a tap on the info area starts the login
 * screen. After login() the name turns into the mobile number and the counts turn numeric. Each
 * entry is then tapped in turn, and the class of the intent it starts is compared with the
 * expected screen.
 */
package com.mimeza.mobile.juyang.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.LwlActivitysActivity;
import com.mimeza.mobile.juyang.activity.LwlAppSettingActivity;
import com.mimeza.mobile.juyang.activity.LwlBankCardActivity;
import com.mimeza.mobile.juyang.activity.LwlCommonWebViewActivity;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.activity.LwlMessageCenterTabActivity;
import com.mimeza.mobile.juyang.activity.LwlMyDistributionActivity;
import com.mimeza.mobile.juyang.activity.LwlShoppingCarActivity;
import com.mimeza.mobile.juyang.activity.LwlUserProfileActivity;
import com.mimeza.mobile.juyang.activity.MyCouponActivity;
import com.mimeza.mobile.juyang.activity.address.activity.AddressManagerActivity;
import com.mimeza.mobile.juyang.activity.login.LwlLoginActivity;
import com.mimeza.mobile.juyang.activity.withdraw.activity.MoneyWithdrawActivity;

import org.junit.Test;
import org.sltpaya.tablayout.TabLayoutBuilder;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The me tab sends a guest to the login screen, then shows the user and opens its entries. */
public class MeFragmentTest extends AppTest {

    /**
     * Casts the found view to TextView, so an id that names another kind of view fails with
     * ClassCastException, and an id missing from the tab fails with NullPointerException.
     */
    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void aGuestLogsInFromTheMeTabThenEachEntryOpensItsScreen() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // tab layout and its fragments exist before the click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tab's item view takes the tap on its label.
        ((TabLayoutBuilder) home.findViewById(R.id.tab_layout)).getmItemViews().get(4).performClick();
        // The loop keeps the view of the last MeFragment among the attached fragments. If none is
        // attached, me stays null and the first text read fails.
        View me = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) me = f.getView();
        }
        // Copies me into a variable that is assigned once, so the waitFor lambda can capture it;
        // me itself is reassigned in the loop and is not effectively final.
        View tab = me;
        assertEquals("去登录", text(tab, R.id.name));
        assertEquals("— —", text(tab, R.id.coupon_tv));

        tab.findViewById(R.id.info).performClick();
        // getNextStartedActivity takes the next intent off the shadow's queue of started
        // activities. A start left unread here would shift every later comparison by one.
        assertEquals(LwlLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        String mobile = "13800001901";
        login(mobile);
        // The name is filled in after login without blocking, so the test polls for the mobile
        // number instead of asserting at once.
        waitFor(() -> text(tab, R.id.name).equals(mobile));
        assertEquals("0.00", text(tab, R.id.commission_tv));
        assertEquals("0", text(tab, R.id.coupon_tv));

        // Pairs of view id and expected activity class. Several ids share a target (both coupon
        // entries, three list entries), so only the class is compared, not the extras that tell
        // them apart.
        Object[][] entries = {{R.id.info, LwlUserProfileActivity.class}, {R.id.commission, MoneyWithdrawActivity.class},
                {R.id.coupon, MyCouponActivity.class}, {R.id.o2ocoupon, MyCouponActivity.class},
                {R.id.collect, LwlListActivity.class}, {R.id.focus, LwlListActivity.class}, {R.id.history, LwlListActivity.class},
                {R.id.car, LwlShoppingCarActivity.class}, {R.id.bank, LwlBankCardActivity.class},
                {R.id.distribution, LwlMyDistributionActivity.class}, {R.id.address, AddressManagerActivity.class},
                {R.id.evaluate, LwlActivitysActivity.class}, {R.id.message, LwlMessageCenterTabActivity.class},
                {R.id.help, LwlCommonWebViewActivity.class}, {R.id.setting, LwlAppSettingActivity.class}};
        for (Object[] entry : entries) {
            pause();
            tab.findViewById((int) entry[0]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // Only the settings entry is checked for an extra. The key is spelled "moblie" and has
            // to match, letter for letter, the key the fragment puts on the intent.
            if (entry[1] == LwlAppSettingActivity.class) assertEquals(mobile, next.getStringExtra("moblie"));
        }
    }
}
