/*
 * Tests the markers of BusinessPendingReceivingMapActivity on the AMap 2D map. Every test builds
 * the screen with a shop named 康乐银发旗舰店 at (39.9365, 116.4547) and a delivery address at (39.9340,
 * 116.4520), changing only the "type" extra. With type "1" there must be one shop marker with its
 * snippet and open info window; with type "2" there must be markers at both the shop and the
 * address. The device location comes from the app.location.* properties set before each test and
 * cleared after it.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Intent;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop and the delivery address on the AMap 2D map; the device's place comes from app.location.*. */
public class AddressMapTest extends AppTest {

    @Before
    public void here() {
        // The map draws without fetching tiles from outside.
        MapsInitializer.setNetworkEnable(false);
        // The device is put exactly at the delivery address, which is also the address marker's
        // expected position.
        System.setProperty("app.location.lat", "39.9340");
        System.setProperty("app.location.lng", "116.4520");
    }

    @After
    public void nowhere() {
        System.clearProperty("app.location.lat");
        System.clearProperty("app.location.lng");
    }

    private static List<Marker> markers(String type) {
        // The longitude keys are spelled "shopLnt" and "addressLnt", the way the screen reads
        // them.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessPendingReceivingMapActivity.class)
                .putExtra("shopLat", 39.9365).putExtra("shopLnt", 116.4547).putExtra("shopName", "康乐银发旗舰店")
                .putExtra("addressLat", 39.9340).putExtra("addressLnt", 116.4520).putExtra("type", type);
        BusinessPendingReceivingMapActivity map = Robolectric.buildActivity(BusinessPendingReceivingMapActivity.class, i).setup().get();
        assertTrue(texts(map).contains("地图"));
        // The markers come once the device has located itself.
        waitFor(() -> ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers().size() > 1);
        return ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers();
    }

    @Test
    public void shopAloneWhileItPrepares() {
        List<Marker> shop = new ArrayList<>();
        // Filters by title, since other markers are on the map too, and expects exactly one for
        // the shop.
        for (Marker m : markers("1")) if ("康乐银发旗舰店".equals(m.getTitle())) shop.add(m);
        assertEquals(1, shop.size());
        assertEquals("商家正在备货", shop.get(0).getSnippet());
        assertEquals(new LatLng(39.9365, 116.4547), shop.get(0).getPosition());
        assertTrue(shop.get(0).isInfoWindowShown());
    }

    @Test
    public void riderAndAddressOtherwise() {
        List<LatLng> at = new ArrayList<>();
        for (Marker m : markers("2")) at.add(m.getPosition());
        // The position list is the failure message, so a miss shows every marker's position.
        assertTrue(at.toString(), at.contains(new LatLng(39.9365, 116.4547)));
        assertTrue(at.toString(), at.contains(new LatLng(39.9340, 116.4520)));
    }
}
