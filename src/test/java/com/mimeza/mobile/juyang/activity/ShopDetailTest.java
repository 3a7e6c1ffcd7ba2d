package com.mimeza.mobile.juyang.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.LwlProductDetailActivity;
import com.ralnolor.juyang.other.SerializableMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: a shop's page and a search of its goods, one added to the cart. */
public class ShopDetailTest extends AppTest {

    private static Intent withMap(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        SerializableMap m = new SerializableMap();
        m.setMap(map);
        Bundle b = new Bundle();
        b.putSerializable("map", m);
        return new Intent().putExtras(b);
    }

    @Test
    public void shopPageThenSearchItsGoodsAndAddToCart() {
        String user = login("13800000911");
        LwlShopDetailActivity shop = Robolectric.buildActivity(LwlShopDetailActivity.class,
                withMap("storeUuid", "s1", "storeName", "康乐银发旗舰店", "type", "1")).setup().get();
        assertTrue(shadowOf(shop.webView).getLastLoadedUrl().contains("storedetails?equipment=3&storeUuid=s1"));
        // The page's script opens one of the shop's goods through the bridge (a tap, a user's pace after logging in).
        pause();
        shop.new JsJavaBridge().startActivity("{\"productType\":\"01\",\"productUuid\":\"p1-1\"}");
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals(LwlProductDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("p1-1", goods.getStringExtra("productUuid"));

        LwlShopGoodsSeachActivity search = Robolectric.buildActivity(LwlShopGoodsSeachActivity.class,
                withMap("storeUuid", "s1", "data", "健步鞋")).setup().get();
        waitFor(() -> texts(search).contains("康步男士健步鞋 防滑软底"));
        assertTrue(texts(search).contains("康步女士健步鞋 透气网面"));
        RecyclerView list = search.findViewById(R.id.lwl_shop_goods_seach_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        pause();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("康步男士健步鞋 防滑软底")) {
                list.getChildAt(i).findViewById(R.id.item_lwl_shop_goods_seach_car).performClick();
            }
        }
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pcounts) != null);
        Dialog sku = ShadowDialog.getLatestDialog();
        pause();
        sku.findViewById(R.id.next).performClick();
        waitFor(() -> server.state.has("carts") && server.state.get("carts").toString().contains(user));
        for (JsonElement e : server.state.getAsJsonArray("carts")) {
            if (e.getAsJsonObject().get("customerUuid").getAsString().equals(user)) {
                assertEquals("p1-1", e.getAsJsonObject().get("skuNo").getAsString());
                assertEquals(1, e.getAsJsonObject().get("num").getAsInt());
            }
        }
    }

    @Test
    public void aPhraseSpokenWhileTheCardIsHeldIsAddedToTheSearch() {
        LwlShopGoodsSeachActivity search = open(LwlShopGoodsSeachActivity.class, withMap("storeUuid", "s1", "data", "健步鞋"));
        waitFor(() -> texts(search).contains("康步男士健步鞋 防滑软底"));
        // The card shows above the keyboard, which Robolectric has none of.
        View card = search.findViewById(R.id.seach_cardview);
        card.setVisibility(View.VISIBLE);
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pause();
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("男士", "难事")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        assertEquals("健步鞋男士", ((EditText) search.findViewById(R.id.lwl_seach_header_et)).getText().toString());
    }
}
