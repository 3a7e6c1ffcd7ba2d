/*
 * Drives the shop detail and shop search screens under Robolectric against the test server shared
 * through AppTest. The first test reads the URL the WebView loads and fetches the same H5 route
 * straight from the server to get the rendered HTML. It then calls the page's $App JavaScript
 * interface as a click would, and checks that the product detail screen is started. The other
 * tests use the search screen: they add two listed goods to the cart through the spec dialog,
 * search with and without results, and feed a speech result into the search box. All of them rely
 * on AppTest helpers (open, login, waitFor, pause, texts, tap) and on server.state, the server's
 * JSON store.
 */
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop's page and a search of its goods, added to the cart. */
public class ShopDetailTest extends AppTest {

    /**
     * Builds an Intent whose extras hold a SerializableMap under "map", from alternating key and
     * value arguments; withMap("storeUuid", "s1", "type", "1") gives a two-entry map. A repeated
     * key keeps its last value, a non-String key throws ClassCastException, and an odd number of
     * arguments throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Intent withMap(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        SerializableMap m = new SerializableMap();
        m.setMap(map);
        Bundle b = new Bundle();
        // Both screens under test are opened with this one extra, so every parameter they receive
        // travels inside the map.
        b.putSerializable("map", m);
        return new Intent().putExtras(b);
    }

    @Test
    public void shopPageShowsTheStoreAndItsGoodsWhichOpenThroughTheBridge() throws Exception {
        LwlShopDetailActivity shop = open(LwlShopDetailActivity.class, withMap("storeUuid", "s1", "storeName", "康乐银发旗舰店", "type", "1"));
        String url = shadowOf(shop.webView).getLastLoadedUrl();
        // Only the start and the end of the URL are fixed; the parameters between the store uuid
        // and the coordinates are not checked.
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5/#/storedetails?equipment=3&storeUuid=s1&"));
        assertTrue(url, url.endsWith("&lng=116.419201&lat=39.922935"));
        // the H5 site's script loads the route after '#' from the stand-in, with the same query
        String page;
        // Turns the hash route "/h5/#/storedetails?..." into the path "/h5/storedetails?..." and
        // keeps everything after the first '?' as its query.
        try (InputStream in = new URL(server.baseUrl() + "/h5/storedetails?" + url.substring(url.indexOf('?') + 1)).openStream()) {
            // The "\\A" delimiter makes Scanner return the whole body as one token; an empty body
            // would make next() throw NoSuchElementException.
            page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        for (String shown : new String[]{"<h1>康乐银发旗舰店</h1>", "地址：北京市朝阳区三里屯路19号", "距离您3.38km", "营业时间：09:00-21:00",
                "<p>安心电子血压计 语音播报</p><p>¥229.00</p>", "<p>康步男士健步鞋 防滑软底</p><p>¥199.00</p>"}) {
            assertTrue(shown + " in " + page, page.contains(shown));
        }
        // The page must leave out goods with this name, so it does not list every product the
        // server has.
        assertFalse(page.contains("暖阳纯棉四件套"));
        // the best-selling goods, first, opens through the page's $App bridge
        Matcher first = Pattern.compile("<li onclick='\\$App.startActivity\\(&#39;(.*?)&#39;\\)'>").matcher(page);
        assertTrue(page, first.find());
        pause();
        ((LwlShopDetailActivity.JsJavaBridge) shadowOf(shop.webView).getJavascriptInterface("$App")).startActivity(first.group(1).replace("&quot;", "\""));
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals(LwlProductDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The productUuid extra must equal the value carried in the page's onclick argument.
        assertEquals("p9-1", goods.getStringExtra("productUuid"));
    }

    @Test
    public void twoGoodsAddedFromTheShopsSearchThenSearchesWithAndWithoutResults() {
        // login returns the user's uuid, which is compared below with the customerUuid of each
        // cart entry.
        String user = login("13800000911");
        LwlShopGoodsSeachActivity search = open(LwlShopGoodsSeachActivity.class, withMap("storeUuid", "s1", "data", "健步鞋"));
        RecyclerView list = search.findViewById(R.id.lwl_shop_goods_seach_recyclerview);
        // The "data" entry of the map is the first query, and exactly two rows must match it.
        waitFor(() -> list.getChildCount() == 2);
        addToCart(search, "康步男士健步鞋 防滑软底", user, "p1-1");
        // the second goods' sheet starts from its own default spec, not the first goods' choice
        addToCart(search, "康步女士健步鞋 透气网面", user, "p2-1");

        EditText box = search.findViewById(R.id.lwl_seach_header_et);
        box.setText("羽绒裤");
        tap(search, R.id.lwl_seach_header_seach);
        // A query with no matches shows the no_data view and the shop's empty-result message.
        waitFor(() -> search.findViewById(R.id.no_data).isShown());
        assertTrue(texts(search).contains("店铺里没有找到相关商品"));
        box.setText("按摩");
        tap(search, R.id.lwl_seach_header_seach);
        waitFor(() -> texts(search).contains("安心颈椎按摩器"));
        // Results for the next query hide no_data again.
        assertFalse(search.findViewById(R.id.no_data).isShown());
    }

    /** Taps the listed goods' cart icon and adds its default spec from the sheet; the stand-in's cart then holds the SKU. */
    private static void addToCart(LwlShopGoodsSeachActivity search, String name, String user, String skuNo) {
        RecyclerView list = search.findViewById(R.id.lwl_shop_goods_seach_recyclerview);
        // Saves the latest dialog before the click so the wait below can tell a newly shown spec
        // dialog from the one left over from an earlier call.
        Dialog before = ShadowDialog.getLatestDialog();
        pause();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks the cart icon of every laid-out row whose texts contain the name, so a name
            // shared by two rows would click both.
            if (texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).findViewById(R.id.item_lwl_shop_goods_seach_car).performClick();
        }
        // The new dialog counts as ready only once its pcounts view can be found.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.pcounts) != null);
        Dialog sku = ShadowDialog.getLatestDialog();
        pause();
        // Confirms the sheet without changing the spec, so the default SKU is added with a
        // quantity of one.
        sku.findViewById(R.id.next).performClick();
        // Matches the SKU in the serialized JSON text of carts, which also waits for the array to
        // exist.
        waitFor(() -> server.state.has("carts") && server.state.get("carts").toString().contains("\"skuNo\":\"" + skuNo + "\""));
        // Each entry with this SKU must belong to the logged-in user and hold a quantity of 1.
        for (JsonElement e : server.state.getAsJsonArray("carts")) {
            if (e.getAsJsonObject().get("skuNo").getAsString().equals(skuNo)) {
                assertEquals(user, e.getAsJsonObject().get("customerUuid").getAsString());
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
        // Sends a press and a release to the card; the recognizer is fetched only afterwards, so
        // this gesture is what must start it.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pause();
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Bundle heard = new Bundle();
        // Two candidate phrases are sent; the assertion below shows that only the first is used.
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("男士", "难事")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        // The first query from the map, with the first candidate appended and no separator between
        // them.
        assertEquals("健步鞋男士", ((EditText) search.findViewById(R.id.lwl_seach_header_et)).getText().toString());
    }
}
