/*
 * Drives the home screen under Robolectric to check that each banner slot and two recommended-feed
 * entries start the expected activity with the expected extras. It then follows the activities
 * banner into its web page and calls that page's JavaScript bridge. Both tests start from home(),
 * which waits until the banner can take taps. get() fetches the served page over HTTP. The bridge
 * methods are called by reflection because only an Object comes back from the shadow WebView.
 * waitFor, open, tapBanner, tapIn and texts are inherited through AppTest.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.login.LwlLoginActivity;
import com.mimeza.mobile.juyang.activity.productdetail.LwlProductDetailActivity;
import com.ralnolor.juyang.other.SerializableMap;
import com.youth.banner.Banner;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Banner and button payloads open the screens they name; the activities page and its buttons. */
public class LwlActivitysActivityTest extends AppTest {

    /**
     * Blocks until the banner view exists, its ViewPager has an adapter and the pager has been
     * measured to a nonzero width, so the banner is both populated and laid out before any test
     * taps a slot.
     */
    private static HomeActivity home() {
        HomeActivity home = open(HomeActivity.class, null);
        waitFor(() -> {
            Banner banner = home.findViewById(R.id.banner_item);
            return banner != null && banner.getViewPager().getAdapter() != null && banner.getViewPager().getWidth() > 0;
        });
        return home;
    }

    /**
     * Reads the whole response body as one string: the \\A delimiter matches only at the start of
     * input, so next() returns everything up to the end of the stream, and an empty body makes it
     * throw NoSuchElementException.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void bannerPayloadsOpenTheScreensTheyName() {
        HomeActivity home = home();
        Intent opened = tapBanner(home, 0);   // P_0: the goods
        assertEquals(LwlProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p3-1", opened.getStringExtra("productUuid"));
        opened = tapBanner(home, 1);          // P_L_C_0: a category
        assertEquals(LwlCategorySecondaryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c2", opened.getStringExtra("categoryUuid"));
        opened = tapBanner(home, 2);          // S_0: a shop of the city (北京)
        assertEquals(LwlShopDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The shop screen gets its store id inside a SerializableMap under the "map" extra rather
        // than as a plain string extra, so the map is unwrapped to read storeUuid.
        assertEquals("s4", ((SerializableMap) opened.getExtras().get("map")).getMap().get("storeUuid"));
        opened = tapBanner(home, 3);          // Q_P_0: search the whole city
        assertEquals(LwlSeachScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("健步鞋", opened.getStringExtra("searchKey"));

        // M_C_0 (my coupons) needs a user: a guest gets the login screen instead
        RecyclerView feed = home.findViewById(R.id.rv_home_recommend);
        // Scrolling to position 1 and waiting for the text makes sure the entry's row is bound as
        // a child before tapIn searches the feed.
        feed.scrollToPosition(1);
        waitFor(() -> texts(feed).contains("我的优惠券"));
        tapIn(feed, "我的优惠券");
        // getNextStartedActivity removes the intent it returns, so each check takes exactly the
        // start caused by the tap just before it.
        assertEquals(LwlLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tapIn(feed, "品牌特卖");
        opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LwlListActivity.class.getName(), opened.getComponent().getClassName());
        // The default passed here is 0, so the asserted 3 can only come from the intent itself.
        assertEquals(3, opened.getIntExtra("LISTSTYLE", 0));
    }

    @Test
    public void activityBannerOpensItsPageWhoseButtonsOpenScreens() throws Exception {
        HomeActivity home = home();
        Intent opened = tapBanner(home, 4);   // A_0: the activities page
        // Robolectric records the start without launching the target, so the recorded intent is
        // replayed into a new LwlActivitysActivity.
        LwlActivitysActivity page = open(LwlActivitysActivity.class, opened);
        waitFor(() -> texts(page).contains("重阳敬老月"));
        String url = shadowOf((WebView) page.findViewById(R.id.lwl_activitys_webview)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/h5/#/activity?equipment=3&islogin=true", url);
        // URL.openStream never sends the part after #, so the server returns the H5 page holding
        // every section, and the assertions look for the activity section by its id.
        String html = get(url);
        assertTrue(html, html.contains("<section class=\"page\" id=\"activity\" hidden><h1>重阳敬老月</h1>"));
        assertTrue(html.contains("逛营养保健"));

        // the page's buttons call the app through its $App bridge
        Object app = shadowOf((WebView) page.findViewById(R.id.lwl_activitys_webview)).getJavascriptInterface("$App");
        // startCategory takes a JSON string, and the check below shows its typename value arriving
        // as the categoryName extra.
        app.getClass().getMethod("startCategory", String.class).invoke(app, "{\"typename\":\"营养保健\",\"categoryUuid\":\"c2\"}");
        opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LwlCategorySecondaryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("营养保健", opened.getStringExtra("categoryName"));
        // A productType "02" payload with a productUuid leads to the product detail screen
        // carrying that same id.
        app.getClass().getMethod("startActivity", String.class).invoke(app, "{\"productType\":\"02\",\"productUuid\":\"p7-1\"}");
        opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LwlProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p7-1", opened.getStringExtra("productUuid"));
        app.getClass().getMethod("startLogin").invoke(app);
        assertEquals(LwlLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
