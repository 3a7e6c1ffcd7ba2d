/*
 * Sends tracking events to the server as one JSON array per call. Each BuriedPointBean is turned
 * into a JSON object with Gson, and the current customer's uuid is added as user_id. The array
 * text goes out through a shared request object whose handler does nothing.
 */
package com.mimeza.mobile.juyang.app;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.Collections;
import java.util.List;

/**
 * Uploads tracking events to the recommendation log (STAFF_RE_UPLOAD_BBURIED_POINT) as a JSON
 * array, each event carrying the logged-in user as user_id. Replies are ignored.
 */
public class BuriedPointManager {

    private static BuriedPointManager instance;

    private final LwlApiReqeust request = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
        }
    });

    /**
     * Synchronized, so two threads calling at once still get one shared instance.
     */
    public static synchronized BuriedPointManager getInstance() {
        if (instance == null) {
            instance = new BuriedPointManager();
        }
        return instance;
    }

    public void recordBuriedPoint(BuriedPointBean bean) {
        // Wraps the event in a one-item list, so single and batch uploads go the same way.
        recordBuriedPoint(Collections.singletonList(bean));
    }

    public void recordBuriedPoint(List<BuriedPointBean> beans) {
        Gson gson = new Gson();
        JsonArray array = new JsonArray();
        for (BuriedPointBean bean : beans) {
            JsonObject item = gson.toJsonTree(bean).getAsJsonObject();
            // addProperty replaces any user_id the bean already serialised, so the session's
            // customer uuid always wins.
            item.addProperty("user_id", ApiDataConstant.CUSTOMERUUID);
            array.add(item);
        }
        // An empty list still sends a request, with the body "[]".
        request.postSuccessRequestBuriedPoint(String.class, ApiDataConstant.STAFF_RE_UPLOAD_BBURIED_POINT,
                new StringBuffer(array.toString()), 0);
    }
}
