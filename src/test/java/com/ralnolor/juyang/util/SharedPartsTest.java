/*
 * Checks that an ApiReqeust for course orders reaches the server set up by AppTest and comes back
 * filtered, and checks two AppUtils formatters. The request test seeds two course orders in
 * server.state, asks for orderState 02, and waits until its HandlerListener holds the parsed
 * OrderBean.
 */
package com.ralnolor.juyang.util;

import com.google.gson.JsonParser;
import com.mimeza.mobile.juyang.AppTest;
import com.ralnolor.juyang.bean.OrderBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The course parts' requests reach the stand-in through the setting; the shared formatting rules. */
public class SharedPartsTest extends AppTest {

    @Test
    public void courseRequestsGoToTheStandIn() {
        server.state.add("courseOrders", new JsonParser().parse("[{\"orderId\":\"co1\",\"orderState\":\"01\",\"goodsName\":\"太极入门课\",\"goodsType\":\"01\"},"
                + "{\"orderId\":\"co2\",\"orderState\":\"02\",\"goodsName\":\"养生讲座\",\"goodsType\":\"01\"}]"));
        // Carries the reply from the listener callback to the polling wait and the assertions that
        // follow it.
        AtomicReference<HandlerMessage> reply = new AtomicReference<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderState", "02");
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        new ApiReqeust(new HandlerListener() {
            @Override
            public void dispatchMessage(HandlerMessage msg) {
                reply.set(msg);
            }
        }).getSuccessRequest(OrderBean.class, map, "app/order/getMyOrder", 1);
        waitFor(() -> reply.get() != null);
        OrderBean orders = (OrderBean) reply.get().obj;
        assertTrue(orders.success);
        // Only co2 has state 02, so a correct filter leaves exactly one entry.
        assertEquals(1, orders.getData().getResponseList().size());
        assertEquals("养生讲座", orders.getData().getResponseList().get(0).getGoodsName());
    }

    @Test
    public void videoTimesAndMaskedNames() {
        // Seconds become mm:ss, so 185 gives 03:05 and 9 gives 00:09.
        assertEquals("03:05", AppUtils.secondToTime("185"));
        assertEquals("10:00", AppUtils.secondToTime("600"));
        assertEquals("00:09", AppUtils.secondToTime("9"));

        // Three or more characters keep only the first and last with four stars between, whatever
        // the length, so an 11-digit number also gives 1****2. Two characters are left as they
        // are.
        assertEquals("王****姨", AppUtils.toName("王阿姨"));
        assertEquals("李四", AppUtils.toName("李四"));
        assertEquals("1****2", AppUtils.toName("13800000272"));
    }
}
