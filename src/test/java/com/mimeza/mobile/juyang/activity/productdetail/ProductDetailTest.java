/*
 * Walks the goods detail page through choosing a spec, adding to the cart, toggling the favourite,
 * sharing and buying, and checks each step against server state. open starts the page for a given
 * sku and waits for the name to load. count tallies a user's records under a state key whose field
 * starts with a prefix, so "p1-" covers every sku of product p1. The test calls pause between
 * taps.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods detail page. */
public class ProductDetailTest extends AppTest {

    /**
     * The sku number goes in as productUuid, and PRODUCT_TYPE 1 selects this kind of product page.
     * The page counts as loaded once its name text is non-empty.
     */
    static LwlProductDetailActivity open(String skuNo) {
        Intent intent = new Intent().putExtra("productUuid", skuNo).putExtra("PRODUCT_TYPE", 1);
        LwlProductDetailActivity page = Robolectric.buildActivity(LwlProductDetailActivity.class, intent).setup().get();
        waitFor(() -> page.pname.getText().length() > 0);
        return page;
    }

    /** The records of the user under a state key whose field starts with the value (skuNo "p1-": of product p1). */
    static int count(String key, String user, String field, String value) {
        // Returns 0 when the key is absent from state. With user u, field "skuNo" and value "p1-",
        // a record of u with skuNo "p1-3" counts and one with "p10-1" does too, since only the
        // prefix is compared.
        int n = 0;
        if (server.state.has(key)) {
            for (JsonElement e : server.state.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("customerUuid").getAsString().equals(user) && o.get(field).getAsString().startsWith(value)) n++;
            }
        }
        return n;
    }

    @Test
    public void chooseSpecAddToCartFavouriteAndBuy() {
        String user = login("13800000711");
        LwlProductDetailActivity page = open("p1-1");
        assertEquals("康步男士健步鞋 防滑软底", page.pname.getText().toString());
        // Opening the page records exactly one view of product p1 for this user.
        assertEquals(1, count("viewRecords", user, "skuNo", "p1-"));

        pause();
        page.add.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sku = ShadowDialog.getLatestDialog();
        tapIn(sku.getWindow().getDecorView(), "灰色");
        // Picking the grey option changes the price to 209.00 and the stock to 12.
        waitFor(() -> "209.00".contentEquals(((TextView) sku.findViewById(R.id.price)).getText()));
        assertEquals("库存12", ((TextView) sku.findViewById(R.id.stock)).getText().toString());
        // One tap on padd raises the quantity to 2, which the cart record below must show as num 2
        // for sku p1-3.
        sku.findViewById(R.id.padd).performClick();
        pause();
        sku.findViewById(R.id.next).performClick();
        waitFor(() -> count("carts", user, "skuNo", "p1-3") == 1);
        // The match is on the JSON string, so it also fixes the field order and the string type of
        // "choose".
        assertTrue(server.state.getAsJsonArray("carts").toString().contains("\"skuNo\":\"p1-3\",\"pId\":\"p1\",\"storeUuid\":\"s1\",\"choose\":\"1\",\"num\":2"));

        page.bottom_collect.performClick();
        waitFor(() -> count("productFavorites", user, "skuNo", "p1-") == 1);
        pause();
        // A second tap on the favourite button removes the favourite, bringing the count back to
        // 0.
        page.bottom_collect.performClick();
        waitFor(() -> count("productFavorites", user, "skuNo", "p1-") == 0);

        // Sharing offers the share targets; the share service finds no WeChat on this device.
        page.share.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.layout_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.close).performClick();
        assertFalse(sheet.isShowing());

        pause();
        page.buy.performClick();
        // The wait needs a dialog other than the spec dialog that has a pcounts view, so it cannot
        // end on the dialog left over from adding to the cart.
        waitFor(() -> ShadowDialog.getLatestDialog() != sku && ShadowDialog.getLatestDialog().findViewById(R.id.pcounts) != null);
        Dialog buy = ShadowDialog.getLatestDialog();
        pause();
        buy.findViewById(R.id.next).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();
        // The confirm page opened from the buy dialog shows the grey spec's price.
        waitFor(() -> texts(confirm).contains("209.00"));
    }
}
