/*
 * Checks the invoice title list and its add/edit form against the server's invoices array. The
 * list starts the form for a result, and save plays that round trip by hand. It takes the intent
 * the list started, opens the form with it, fills and submits it, waits for the form to finish and
 * hands the form's result intent back to the list. Records are matched by customerUuid, since each
 * test logs in as its own user.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoice titles for an order are added and edited from the confirm screen's invoice list. */
public class InvoiceTest extends AppTest {
    private static List<JsonObject> invoices(String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonArray("invoices")) {
            if (e.getAsJsonObject().get("customerUuid").getAsString().equals(user)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The form the list opened for its result, filled and saved; the list gets the result. */
    private void save(LwlInvoiceListActivity list, String title, String email) {
        // Waits until the list has actually asked for the form.
        waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
        // Cleared, so a second save waits for the list's next request instead of reusing this one.
        shadowOf(list).clearNextStartedActivities();
        LwlAddInvoiceActivity form = open(LwlAddInvoiceActivity.class, ask);
        // A null title leaves whatever the form put in the title box from its intent, which is the
        // edit case below.
        if (title != null) ((EditText) form.findViewById(R.id.inputtitle)).setText(title);
        ((EditText) form.findViewById(R.id.inputmail)).setText(email);
        form.findViewById(R.id.deposit).performClick();
        waitFor(form::isFinishing);
        // The result is handed to the list explicitly, as RESULT_OK with the intent the form set.
        shadowOf(list).receiveResult(ask, Activity.RESULT_OK, shadowOf(form).getResultIntent());
    }

    @Test
    public void invoiceTitlesAreAddedAndEdited() {
        String user = login("13800012001");
        // sourceType 1 with a storeUuid opens the list the way the confirm screen does.
        Intent fromConfirm = new Intent().putExtra("sourceType", 1).putExtra("storeUuid", "s1");
        LwlInvoiceListActivity list = open(LwlInvoiceListActivity.class, fromConfirm);
        list.findViewById(R.id.deposit).performClick();
        save(list, "李建国", "ljg@example.com");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> texts(list).contains("ljg@example.com"));
        assertEquals("李建国", invoices(user).get(0).get("companyName").getAsString());

        pause();
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.modify).performClick();
        save(list, null, "jianguo@example.com");
        waitFor(() -> texts(list).contains("jianguo@example.com"));
        assertEquals(1, invoices(user).size());
        assertEquals("jianguo@example.com", invoices(user).get(0).get("email").getAsString());
    }

    @Test
    public void anInvoiceWithoutTitleIsRefused() {
        String user = login("13800012002");
        // Opens the form on its own with no title typed, so the save is refused.
        LwlAddInvoiceActivity form = open(LwlAddInvoiceActivity.class, new Intent().putExtra("addOrUpdate", 1));
        ((EditText) form.findViewById(R.id.inputmail)).setText("x@example.com");
        form.findViewById(R.id.deposit).performClick();
        assertEquals("请输入发票抬头名称", ShadowToast.getTextOfLatestToast());
        pause();
        // After the refusal toast and a pause, the server still holds no invoice for this user.
        assertTrue(invoices(user).isEmpty());
    }
}
