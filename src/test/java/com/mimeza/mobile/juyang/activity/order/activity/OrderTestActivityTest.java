/*
 * Checks the screens reached from OrderTestActivity's buttons, then pays through OrderPayActivity.
 * The first test runs one launcher through a table of button text, expected activity class and
 * expected "type" extra, and checks every intent for the same order id. The second test creates an
 * order on the server, opens the pay page with that order id and picks Alipay. It then reads the
 * payment the server recorded and checks that the order's state and the page are unchanged.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwLCityPickerActivity;
import com.mimeza.mobile.juyang.fragment.MyOrderTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each button of the order-state launcher opens its screen in the state it names; the pay page pays. */
public class OrderTestActivityTest extends AppTest {

    @Test
    public void buttonsOpenTheirScreensInTheirStates() {
        Activity launcher = Robolectric.buildActivity(OrderTestActivity.class).setup().get();
        // Each row is button text, activity class and expected "type" extra. A row whose screen
        // takes no type expects 0, so it still passes only if the extra is set to 0, since the
        // read below falls back to -1.
        Object[][] cases = {
                {"申请退款页面", ApplyRefundActivity.class, 1},
                {"待发货", PendingDeliverGoodsActivity.class, 0},
                {"已关闭", OrderResultActivity.class, 2},
                {"卖家-待发货", BusinessPendingDeliverGoodsActivity.class, 2},
                {"商铺订单结算页面 交易关闭", ShopOrderResultActivity.class, 3},
                {"上门 确认失败", DoorOrderResultActivity.class, 7},
                {"退款退货退项详情页面-退款中-商家拒绝", RefundDetailsActivity.class, 11},
                {"选择城市页面", LwLCityPickerActivity.class, 0},
                {"支付页面", OrderPayActivity.class, 0},
        };
        for (Object[] c : cases) {
            tapIn(launcher.findViewById(android.R.id.content), (String) c[0]);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the intent its own tap started, not one left over from an earlier row.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            // The button text is the assertion message, so a failure names the row.
            assertEquals((String) c[0], ((Class<?>) c[1]).getName(), started.getComponent().getClassName());
            assertEquals((String) c[0], c[2], started.getIntExtra("type", -1));
            assertEquals("ORDER201806250000009787", started.getStringExtra("orderId"));
        }
    }

    /** The pay page pays the order it is given with the channel picked; Alipay here answers unpaid. */
    @Test
    public void thePayPagePaysTheOrderWithThePickedChannel() {
        String me = login("13800003201");
        JsonObject order = MyOrderTest.order(me, "p9-1", 1);
        OrderPayActivity pay = open(OrderPayActivity.class, new Intent().putExtra("orderId", order.get("orderId").getAsString()));
        pay.findViewById(R.id.pay_type_alipay_ll).performClick();
        assertTrue(pay.findViewById(R.id.pay_type_alipay_check).isSelected());
        assertFalse(pay.findViewById(R.id.pay_type_wechat_check).isSelected());
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "用户取消了支付宝支付".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray payments = server.state.getAsJsonArray("payments");
        // The newest payment is the one this tap created. Channel "2" is what an Alipay choice is
        // sent as.
        assertEquals("2", payments.get(payments.size() - 1).getAsJsonObject().get("channel").getAsString());
        assertEquals(201, order.get("orderState").getAsInt());
        // An unpaid result leaves the pay page open rather than finishing it.
        assertFalse(pay.isFinishing());
    }
}
