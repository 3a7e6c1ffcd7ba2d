/*
 * Seeds messages into the server's "messages" array and conversations into "imConversations". It
 * opens the message centre and its lists under Robolectric, and checks unread counts, ordering,
 * navigation and deletion. message() returns the same JsonObject it adds to server state. A test
 * keeps that object and waits for its readStatus to turn "1" once the app reports the message as
 * read. Conversations are deleted through the dialog opened by a long press on their row.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.PendingDeliverGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre shows each type's unread count; a type's list opens and marks read. */
public class MessageCenterTest extends AppTest {

    /**
     * Values are spliced into JSON text unescaped, so they must not contain quotes or backslashes.
     * extra is appended raw after readStatus, so when non-empty it must begin with a comma. Each
     * message starts unread ("0"), and its content is the title plus 的内容, which is the text the
     * tests wait for.
     */
    private static JsonObject message(String user, String uuid, String type, String title, String time, String extra) {
        JsonObject m = new JsonParser().parse("{\"uuid\":\"" + uuid + "\",\"receiveUser\":\"" + user + "\",\"messageType\":\"" + type
                + "\",\"title\":\"" + title + "\",\"content\":\"" + title + "的内容\",\"createOpeTime\":\"" + time + "\",\"readStatus\":\"0\"" + extra + "}").getAsJsonObject();
        server.state.getAsJsonArray("messages").add(m);
        return m;
    }

    /** Taps the list row that shows the text (the row, not the text, takes the tap). */
    private static void tapRow(android.app.Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The loop does not stop at the first match, so every attached row showing the text is
            // clicked.
            if (texts(list.getChildAt(i)).contains(text)) list.getChildAt(i).performClick();
        }
    }

    @Test
    public void centreCountsUnreadAndOrderMessageOpensItsOrder() {
        String me = login("13800000251");
        // Type "0" messages show up in the system list and type "1" in the order list, so the
        // centre should count 2 and 1 unread.
        JsonObject first = message(me, "m1", "0", "系统维护通知", "2024-06-01 10:00:00", "");
        message(me, "m2", "0", "新功能上线", "2024-06-02 10:00:00", "");
        JsonObject order = message(me, "m3", "1", "您的订单已发货", "2024-06-03 10:00:00", ",\"storeUuid\":\"s1\",\"orderMain\":{\"orderId\":\"o1\",\"orderType\":\"101\",\"orderState\":\"301\",\"subState\":\"301\",\"detailList\":[{\"productMainImageUrl\":\"\"}]}");

        LwlMessageCenterTabActivity centre = Robolectric.buildActivity(LwlMessageCenterTabActivity.class).setup().get();
        waitFor(() -> texts(centre).contains("新功能上线的内容"));
        assertTrue(texts(centre).containsAll(java.util.Arrays.asList("系统消息", "2", "订单消息", "1", "您的订单已发货的内容")));

        // The system list shows newest first and counts as read.
        tapRow(centre, "系统消息");
        Intent next = shadowOf(centre).getNextStartedActivity();
        LwlMessageCenterActivity system = Robolectric.buildActivity(LwlMessageCenterActivity.class, next).setup().get();
        waitFor(() -> texts(system).contains("系统维护通知"));
        // Newest first means m2 (06-02) must come before m1 (06-01).
        assertTrue(texts(system).indexOf("新功能上线") < texts(system).indexOf("系统维护通知"));
        // Opening the list alone, without tapping a message, is enough to set the seeded object's
        // readStatus to "1".
        assertEquals("1", first.get("readStatus").getAsString());

        tapRow(centre, "订单消息");
        LwlMessageOrderActivity orders = Robolectric.buildActivity(LwlMessageOrderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(orders).contains("康乐银发旗舰店"));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        // The read update reaches the server asynchronously, so the test waits for it before
        // checking which screen was started.
        waitFor(() -> order.get("readStatus").getAsString().equals("1"));
        // With orderState and subState both 301, tapping the order message opens
        // PendingDeliverGoodsActivity.
        assertEquals(PendingDeliverGoodsActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imConversationsFollowTheTypesAndCanBeDeleted() {
        String me = login("13800000252");
        JsonObject chat = new JsonParser().parse("{\"userId\":\"" + me + "\",\"serviceId\":\"s1\",\"cusId\":\"c9\",\"cusName\":\"客服小美\",\"noRead\":3,\"content\":\"您好\",\"createTime\":\"2024-06-03T08:00:00.000+0000\"}").getAsJsonObject();
        // A new empty array replaces any existing imConversations, so the seeded chat is the only
        // conversation.
        server.state.add("imConversations", new com.google.gson.JsonArray());
        server.state.getAsJsonArray("imConversations").add(chat);
        LwlMessageCenterTabActivity centre = Robolectric.buildActivity(LwlMessageCenterTabActivity.class).setup().get();
        waitFor(() -> texts(centre).contains("客服小美"));
        assertTrue(texts(centre).contains("2024-06-03 08:00:00"));
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // Conversations follow the two type rows, so the single seeded chat is the third child, at
        // index 2.
        list.getChildAt(2).performLongClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Item 0 of the long-press dialog deletes the conversation.
        dialog.getListView().performItemClick(null, 0, 0);
        waitFor(() -> !texts(centre).contains("客服小美"));
        // Deletion must remove this exact object from the server's array, not just hide the row.
        assertFalse(server.state.getAsJsonArray("imConversations").contains(chat));
    }

    @Test
    public void orderMessageWithoutSubStateIsMarkedReadWhenTapped() {
        String me = login("13800000253");
        // Unlike the first test's order message, this orderMain has no subState.
        JsonObject order = message(me, "m4", "1", "您的订单已付款", "2024-06-03 10:00:00", ",\"storeUuid\":\"s1\",\"orderMain\":{\"orderId\":\"o1\",\"orderType\":\"101\",\"orderState\":\"301\",\"detailList\":[{\"productMainImageUrl\":\"\"}]}");
        // The order list is opened directly with the extras the centre would pass, without going
        // through the centre.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LwlMessageOrderActivity.class).putExtra("messageType", "1").putExtra("title", "订单消息");
        LwlMessageOrderActivity orders = open(LwlMessageOrderActivity.class, intent);
        waitFor(() -> texts(orders).contains("康乐银发旗舰店"));
        // The user taps the message and it counts as read.
        ((RecyclerView) orders.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        waitFor(() -> order.get("readStatus").getAsString().equals("1"));
    }
}
