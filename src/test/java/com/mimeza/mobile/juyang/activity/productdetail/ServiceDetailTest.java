/*
 * Opens each kind of service detail page with a logged-in user and follows its buy button to the
 * matching confirm page. In-shop services go through a dialog of time lengths, door-to-door ones
 * through a time wheel, and a free event goes straight to its confirm page. Each test checks the
 * extras the detail page puts on the intent and then builds the confirm page from that same
 * intent, so the confirm page reads exactly what was sent. dialogWith is shared by the first two
 * tests and yields a dialog only once it shows the expected view.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.ActivityConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.order.activity.DoorConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ShopConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** In-shop, door-to-door and event service details, each into its confirm page. */
public class ServiceDetailTest extends AppTest {

    /**
     * Returns the latest dialog only after it contains the view with this id, so an earlier dialog
     * without that view is skipped.
     */
    private static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void inShopTimeSlotIntoShopConfirm() {
        login("13800000811");
        Intent intent = new Intent().putExtra("productUuid", "p11-1").putExtra("BOOK_TYPE", "03");
        LwlProductDetailInShopActivity page = Robolectric.buildActivity(LwlProductDetailInShopActivity.class, intent).setup().get();
        // Waits for the product name so that the buy button acts on a loaded product.
        waitFor(() -> "中医推拿理疗".contentEquals(page.pname.getText()));
        page.btnBuy.performClick();
        Dialog slots = dialogWith(R.id.tabLayout);
        TabLayout tabs = slots.findViewById(R.id.tabLayout);
        // Tab index 1 is the 90-minute length; selecting it moves the SKU to p11-2 and the dialog
        // price to 238.0.
        assertEquals("90分钟", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitFor(() -> "238.0".contentEquals(((TextView) slots.findViewById(R.id.pPrice)).getText()));
        slots.findViewById(R.id.next).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p11-2", next.getStringExtra("skuNo"));
        ShopConfirmOrderActivity confirm = Robolectric.buildActivity(ShopConfirmOrderActivity.class, next).setup().get();
        // The confirm page shows the same price with two decimals, 238.00, where the dialog showed
        // 238.0.
        waitFor(() -> texts(confirm).contains("238.00"));
    }

    @Test
    public void doorTimeIntoDoorConfirm() {
        login("13800000812");
        Intent intent = new Intent().putExtra("productUuid", "p13-1");
        LwlProductDetailIndoorActivity page = Robolectric.buildActivity(LwlProductDetailIndoorActivity.class, intent).setup().get();
        waitFor(() -> "家政保洁 上门服务".contentEquals(page.pname.getText()));
        page.buy.performClick();
        Dialog times = dialogWith(R.id.wheelView);
        // Next is tapped without turning the wheel, and the intent then carries 09:00-11:00.
        times.findViewById(R.id.next).performClick();
        // peekNextStartedActivity leaves the intent in place, so the wait does not use up what
        // getNextStartedActivity reads below.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DoorConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("09:00-11:00", next.getStringExtra("appointmentTime"));
        DoorConfirmOrderActivity confirm = Robolectric.buildActivity(DoorConfirmOrderActivity.class, next).setup().get();
        waitFor(() -> texts(confirm).contains("家政保洁 上门服务"));
    }

    @Test
    public void eventRegistrationIntoActivityConfirm() {
        login("13800000813");
        Intent intent = new Intent().putExtra("productUuid", "p15-1");
        LwlProductDetailEventRegisterActivity page = Robolectric.buildActivity(LwlProductDetailEventRegisterActivity.class, intent).setup().get();
        waitFor(() -> "重阳节老年合唱团报名".contentEquals(page.name.getText()));
        // A free event shows 免费报名 in place of a price, and its buy button opens confirm with no
        // dialog in between.
        assertEquals("免费报名", page.pname.getText().toString());
        page.buy.performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing type fails instead of passing as 2.
        assertEquals(2, next.getIntExtra("type", 0));
        ActivityConfirmOrderActivity confirm = Robolectric.buildActivity(ActivityConfirmOrderActivity.class, next).setup().get();
        waitFor(() -> texts(confirm).contains("免费"));
    }
}
