/*
 * Drives the shopping cart screen against the test server's shared JSON state. Lines are written
 * straight into the server's carts array, then the tests tap the cart's plus, choose, delete and
 * settle controls and check both the totals on screen and the server records. Each test logs in
 * with its own number, so its lines can be told apart from other users' lines in the same array.
 * Rows are found among the views the RecyclerView has laid out, which is why the screen is 2000dp
 * tall: every seeded row must be attached to be found.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart groups its lines by shop, changes quantities and choices, removes and checks out. */
@Config(qualifiers = "h2000dp")
public class CartTest extends AppTest {

    /** Puts a line into the user's cart as the goods detail's addCart does. */
    static JsonObject addToCart(String user, String skuNo, String pId, String storeUuid, int num) {
        // Marks the line chosen ("1"), so it counts toward the total and the settle count from the
        // start; a test that needs it unchosen overwrites the property before opening the cart.
        JsonObject line = new JsonObject();
        line.addProperty("customerUuid", user);
        line.addProperty("skuNo", skuNo);
        line.addProperty("pId", pId);
        line.addProperty("storeUuid", storeUuid);
        line.addProperty("num", num);
        line.addProperty("choose", "1");
        // The same object is added to the array and returned, so a test can later read its num
        // after a tap on the cart.
        server.state.getAsJsonArray("carts").add(line);
        return line;
    }

    private LwlShoppingCarActivity openCart() {
        LwlShoppingCarActivity cart = open(LwlShoppingCarActivity.class, null);
        // Waits until the settle button text is set and at least one row is attached, that is
        // until the cart data has loaded and been bound.
        waitFor(() -> texts(cart).stream().anyMatch(t -> t.startsWith("去结算")) && !rows(cart).isEmpty());
        return cart;
    }

    /**
     * Collects attached child views, not adapter items, so a row that is not laid out is missing
     * from the result.
     */
    private static java.util.List<View> rows(LwlShoppingCarActivity cart) {
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        java.util.List<View> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** The product row that shows the name. */
    private static View row(LwlShoppingCarActivity cart, String name) {
        for (View v : rows(cart)) if (texts(v).contains(name)) return v;
        // Fails with every text on the screen, to show what the cart held instead.
        throw new AssertionError(name + " not in " + texts(cart));
    }

    private static String total(LwlShoppingCarActivity cart) {
        return ((TextView) cart.findViewById(R.id.money)).getText().toString();
    }

    @Test
    public void cartByShopWithQuantityChoiceRemoveAndCheckout() {
        String user = login("13800010001");
        JsonObject shoes = addToCart(user, "p1-2", "p1", "s1", 1);
        addToCart(user, "p9-1", "p9", "s1", 1);
        addToCart(user, "p5-1", "p5", "s2", 2);
        LwlShoppingCarActivity cart = openCart();
        assertTrue(texts(cart).toString(), texts(cart).containsAll(java.util.Arrays.asList("康乐银发旗舰店", "暖阳家居专营店", "康步男士健步鞋 防滑软底", "规格：黑色,41")));
        // 4 is the sum of the chosen quantities: 1 + 1 + 2.
        assertEquals("去结算 (4)", ((TextView) cart.findViewById(R.id.go_settle_accounts)).getText().toString());
        assertEquals("506.00", total(cart)); // 199 + 229 + 2 x 39

        // Plus on the shoes adds one more 199 item: 506 + 199 = 705, and the server line's num
        // goes from 1 to 2.
        row(cart, "康步男士健步鞋 防滑软底").findViewById(R.id.padd).performClick();
        waitFor(() -> total(cart).equals("705.00"));
        assertEquals(2, shoes.get("num").getAsInt());

        pause();
        // Unchoosing the towels line (2 x 39 = 78) drops the total from 705 to 627.
        row(cart, "加厚纯棉毛巾 3条装").findViewById(R.id.top_left).performClick();
        waitFor(() -> total(cart).equals("627.00"));

        // Delete removes the chosen lines after the confirmation.
        pause();
        // The two lines still chosen both belong to the first shop, so deleting them removes its
        // header and leaves only the unchosen towels, for a total of 0.00.
        cart.findViewById(R.id.right).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        clickText(ask.getWindow().getDecorView(), "确定");
        waitFor(() -> !texts(cart).contains("康乐银发旗舰店"));
        assertEquals("0.00", total(cart));
        // Other users' lines stay in the shared array, so they are subtracted to count only this
        // user's lines.
        assertEquals(1, server.state.getAsJsonArray("carts").size() - othersLines(user));

        // Choose the towels again and check out.
        pause();
        row(cart, "加厚纯棉毛巾 3条装").findViewById(R.id.top_left).performClick();
        // The towels become the only chosen line again: 2 x 39 = 78.00.
        waitFor(() -> total(cart).equals("78.00"));
        pause();
        cart.findViewById(R.id.go_settle_accounts).performClick();
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells the confirm screen that its goods come from the cart.
        assertTrue(next.getBooleanExtra("sourceIsCar", false));
    }

    @Test
    public void checkoutWithNothingChosenIsRefused() {
        String user = login("13800010002");
        JsonObject line = addToCart(user, "p6-1", "p6", "s2", 1);
        // Set before the cart opens, so the cart loads its only line as unchosen.
        line.addProperty("choose", "0");
        LwlShoppingCarActivity cart = openCart();
        cart.findViewById(R.id.go_settle_accounts).performClick();
        assertEquals("请选择商品哦~", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the refusal starts no screen.
        assertEquals(null, shadowOf(cart).peekNextStartedActivity());
    }

    @Test
    public void cartPlusWhileConfirmingTheOrderOpensNothingOnTheConfirmScreen() {
        String user = login("13800010003");
        JsonObject shoes = addToCart(user, "p1-2", "p1", "s1", 1);
        // The confirm screen is opened first and stays open while the cart changes.
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent().putExtra("sourceIsCar", true));
        waitFor(() -> texts(confirm).contains("康步男士健步鞋 防滑软底"));
        // Back in the cart, the user adds one more pair.
        LwlShoppingCarActivity cart = openCart();
        row(cart, "康步男士健步鞋 防滑软底").findViewById(R.id.padd).performClick();
        waitFor(() -> shoes.get("num").getAsInt() == 2);
        pause();
        // Changing the cart must not make the still-open confirm screen start any screen for a
        // result.
        assertNull(shadowOf(confirm).peekNextStartedActivityForResult());
    }

    /**
     * Counts the cart lines in the shared array whose customerUuid is not the given user.
     */
    private static int othersLines(String user) {
        int n = 0;
        for (com.google.gson.JsonElement e : server.state.getAsJsonArray("carts")) {
            if (!e.getAsJsonObject().get("customerUuid").getAsString().equals(user)) n++;
        }
        return n;
    }

    static void clickText(View root, String text) {
        // contentEquals compares characters whatever CharSequence type the TextView holds.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        // Walks the tree depth-first. A match returns only from its own call, so each TextView in
        // the tree with exactly that text is clicked, not just the first one.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) clickText(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }
}
