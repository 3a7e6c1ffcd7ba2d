/*
 * Tests the QR scanner screen end to end. Each test encodes a text into a PNG with ZXingUtils,
 * points the app.qrcode.image system property at that file, builds ZXingErWeiMaScanActivity and
 * inspects the first explicit screen it started. A JSON code with codeType "2" must open the shop
 * detail with the store fields in a SerializableMap and finish the scanner. One with codeType "1"
 * must open the product detail with its productUuid. Any other text, or a codeType that is a word,
 * opens nothing and leaves the scanner open. The property is process-wide, so it is cleared after
 * every test.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.productdetail.LwlProductDetailActivity;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.ZXingUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner reads the QR image named by app.qrcode.image and opens the shop or goods it names. */
public class AddressScanTest extends AppTest {

    @After
    public void noImage() {
        // Without this, a later test that builds a scanner without setting the property would read
        // the previous test's leftover image path.
        System.clearProperty("app.qrcode.image");
    }

    /** Shows the scanner a QR code of the text and returns the screen after it has looked. */
    private static ZXingErWeiMaScanActivity scan(String text) throws IOException {
        // Each call gets its own temporary file, so two scans in one test never overwrite each
        // other's image.
        File image = File.createTempFile("code", ".png");
        image.deleteOnExit();
        // 300 by 300 pixels at PNG quality 100 keeps the code lossless and large enough to decode.
        Bitmap qr = ZXingUtils.createQRImage(text, 300, 300);
        try (FileOutputStream out = new FileOutputStream(image)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The property is set before the scanner is built and set up, so the image path is in
        // place from the scanner's first lifecycle call.
        System.setProperty("app.qrcode.image", image.getPath());
        ZXingErWeiMaScanActivity scanner = Robolectric.buildActivity(ZXingErWeiMaScanActivity.class).setup().get();
        // Seeing the screen title first shows the layout was inflated before any result is read.
        assertTrue(texts(scanner).contains("扫一扫"));
        pause();
        return scanner;
    }

    /** The app screen the scanner opened (the system's permission prompt aside), or null. */
    private static Intent opened(ZXingErWeiMaScanActivity scanner) {
        // Drains the started-activity queue in order, skipping intents with a null component
        // (implicit ones, such as a permission prompt), so the first explicit screen is returned;
        // an empty queue gives null.
        for (Intent next; (next = shadowOf(scanner).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    @Test
    public void shopCodeOpensTheShop() throws IOException {
        // The payload is built from the first seeded store, so the expected uuid and name come
        // from the same record the server holds, e.g.
        // {"codeType":"2","storeUuid":...,"storeName":...,"storeType":...}.
        JsonObject shop = server.state.getAsJsonArray("stores").get(0).getAsJsonObject();
        JsonObject code = new JsonObject();
        code.addProperty("codeType", "2");
        code.addProperty("storeUuid", shop.get("uuid").getAsString());
        code.addProperty("storeName", shop.get("storeName").getAsString());
        code.addProperty("storeType", shop.get("storeType").getAsString());
        ZXingErWeiMaScanActivity scanner = scan(code.toString());
        Intent opened = opened(scanner);
        assertEquals(LwlShopDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The shop screen gets its fields bundled in a SerializableMap under the "map" extra, not
        // as separate string extras.
        Map<String, Object> map = ((SerializableMap) opened.getSerializableExtra("map")).getMap();
        assertEquals(shop.get("uuid").getAsString(), map.get("storeUuid"));
        assertEquals(shop.get("storeName").getAsString(), map.get("storeName"));
        // isFinishing being true shows the scanner closed itself after handing off to the shop
        // screen.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void goodsCodeOpensTheGoodsAndOtherTextNothing() throws IOException {
        JsonObject goods = server.state.getAsJsonArray("products").get(0).getAsJsonObject();
        JsonObject code = new JsonObject();
        code.addProperty("codeType", "1");
        code.addProperty("productType", goods.get("productType").getAsString());
        // The product's id is read from the record's "pId" field but sent under the key
        // "productUuid", and the product screen must receive it as a plain string extra.
        code.addProperty("productUuid", goods.get("pId").getAsString());
        ZXingErWeiMaScanActivity scanner = scan(code.toString());
        Intent opened = opened(scanner);
        assertEquals(LwlProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(goods.get("pId").getAsString(), opened.getStringExtra("productUuid"));

        // A code that names neither opens nothing, and the scanner stays.
        ZXingErWeiMaScanActivity other = scan("https://example.com/not-ours");
        assertNull(opened(other));
        assertFalse(other.isFinishing());

        // Nor does a code whose type is a word, not a number: the user is told it can't be read.
        ZXingErWeiMaScanActivity word = scan("{\"codeType\":\"shop\"}");
        assertNull(opened(word));
        assertFalse(word.isFinishing());
        // Only this case checks the toast; the URL case is asserted only to open nothing and stay
        // open.
        assertEquals("无法识别该二维码", ShadowToast.getTextOfLatestToast());
    }
}
