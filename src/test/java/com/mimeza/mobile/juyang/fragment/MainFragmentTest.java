/*
 * Checks the home tab against the test server: the city located once permissions are granted, the
 * recommend feed and its paging, banners that follow a picked city, a channel tab, the upgrade
 * dialog and the unread message badge. The location comes in through app.location.* system
 * properties, and some tests change the server's version and message data. keep and restore wrap
 * every test, so those two server entries and the location properties are back as they were before
 * the next test runs.
 */
package com.mimeza.mobile.juyang.fragment;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.LwLCityPickerActivity;
import com.mimeza.mobile.juyang.view.CustomTabLayout;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab with its sections, the located and the picked city, the channel tabs, the upgrade prompt and the message badge. */
public class MainFragmentTest extends AppTest {
    /**
     * Copy of the server state taken before each test; only appVersions and messages are put back
     * from it.
     */
    private JsonObject saved;

    @Before
    public void keep() {
        // A deep copy, so edits to nested objects during a test, such as versionCode on entry "1"
        // of appVersions, do not reach the saved values.
        saved = server.state.deepCopy();
    }

    @After
    public void restore() {
        server.state.add("appVersions", saved.get("appVersions"));
        server.state.add("messages", saved.get("messages"));
        // Clears the four location properties so a later test does not start with a located city.
        for (String key : new String[]{"lat", "lng", "city", "adcode"}) System.clearProperty("app.location." + key);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Returns once the recommend list is in the view tree.
        waitFor(() -> home.findViewById(R.id.rv_home_recommend) != null);
        return home;
    }

    /** Everything the recommend feed shows, scrolled through from top to bottom. */
    private static List<String> feed(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.rv_home_recommend);
        // Waits for more than 12 rows, so the feed has loaded past its first sections.
        waitFor(() -> list.getAdapter().getItemCount() > 12);
        List<String> all = new ArrayList<>();
        // Rows off screen are not laid out, so each position is scrolled into view before its
        // texts are gathered; a text may be added more than once, and only membership is checked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
            all.addAll(texts(list));
        }
        return all;
    }

    @Test
    public void homeShowsTheLocatedCityItsShopsAndGuessLikePages() {
        System.setProperty("app.location.lat", "39.9087");
        System.setProperty("app.location.lng", "116.3975");
        System.setProperty("app.location.city", "北京市");
        System.setProperty("app.location.adcode", "110101");
        HomeActivity home = home();
        // the user allows the permissions asked for at start; the city is then located
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION};
        // Request code 2 with an all-zero result array, 0 being PERMISSION_GRANTED for each
        // permission asked.
        home.onRequestPermissionsResult(2, asked, new int[asked.length]);
        waitFor(() -> SharedPreferencesUtils.getInstance().getCityLocation() != null);
        assertEquals("北京市", ((TextView) home.findViewById(R.id.main_city)).getText().toString());
        // The stored code is the city's 110100, not the 110101 given as the location's adcode.
        assertEquals("110100", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());

        List<String> feed = feed(home);
        for (String shown : new String[]{"爸妈喜爱的人气榜", "健康好物榜", "银发限时优惠", "福寿堂即食燕窝", "299.00", "¥368.00",
                "银发热门店铺", "暖阳家居专营店", "月售999+", "猜你喜欢", "加厚纯棉毛巾 3条装"}) {
            assertTrue(shown + " in " + feed, feed.contains(shown));
        }
        // the hot shop's distance is measured from the located position
        assertTrue(feed.toString(), feed.contains("距离您1.28km"));

        // dragged up at its end, the feed appends the next page of guess-you-like
        RecyclerView list = home.findViewById(R.id.rv_home_recommend);
        // Row count before the drag; the next page adds 6 rows to it.
        int before = list.getAdapter().getItemCount();
        drag(list, -200);
        waitFor(() -> list.getAdapter().getItemCount() == before + 6);
        // dragged down at its top, it loads its first page again
        list.scrollToPosition(0);
        // Waits until the list cannot scroll further up, so the next drag starts at the top and
        // the count returns to before.
        waitFor(() -> !list.canScrollVertically(-1));
        drag(list, 200);
        waitFor(() -> list.getAdapter().getItemCount() == before);
    }

    @Test
    public void aPickedCityBringsItsOwnBanners() {
        HomeActivity home = home();
        // Banners load after the page, so the banner view must exist before it is read.
        waitFor(() -> home.findViewById(R.id.banner_item) != null);
        assertEquals("s4", bannerShop(home));   // 北京's
        // Kept so the reloaded banner can be told apart from this one.
        View before = home.findViewById(R.id.banner_item);
        tap(home, R.id.main_city);
        LwLCityPickerActivity picker = next(home, LwLCityPickerActivity.class);
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.cp_city_recyclerview)).getAdapter() != null);
        pause();
        click(picker, "上海市");
        // home geocodes the name through AMap's search package, keeps the city's code and loads its page again
        waitFor(() -> home.findViewById(R.id.banner_item) != null && home.findViewById(R.id.banner_item) != before);
        assertEquals("310100", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
        assertEquals("s6", bannerShop(home));   // 上海's

        // a city with no known place around its centre keeps its own code too
        tap(home, R.id.main_city);
        LwLCityPickerActivity again = next(home, LwLCityPickerActivity.class);
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.cp_city_recyclerview)).getAdapter() != null);
        pause();
        click(again, "杭州市");
        // Hangzhou is waited for by its stored name, as there is no banner change here to wait on.
        waitFor(() -> "杭州市".equals(SharedPreferencesUtils.getInstance().getCityLocation().getCityName()));
        assertEquals("330100", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
    }

    /** The shop the third banner page opens. */
    private static Object bannerShop(HomeActivity home) {
        // Taps banner index 2, the third page, and reads storeUuid from the SerializableMap under
        // the map extra of the intent it starts.
        return ((SerializableMap) tapBanner(home, 2).getExtras().get("map")).getMap().get("storeUuid");
    }

    @Test
    public void channelTabShowsItsSubCategoriesAndGoods() {
        HomeActivity home = home();
        CustomTabLayout tabs = home.findViewById(R.id.main_tablayout);
        // Waits for all 5 channel tabs; index 1 is 居家生活.
        waitFor(() -> tabs.getCustomViewList().size() == 5);
        ((View) tabs.getCustomViewList().get(1).getParent()).performClick();   // 居家生活
        // the pager slides to the tab's page as frames are drawn
        waitFor(() -> {
            // Each poll draws the window into a 320 by 480 bitmap, so the pager's slide goes on
            // frame by frame.
            home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
            return texts(home).contains("暖阳纯棉四件套");
        });
        assertTrue(texts(home).toString(), texts(home).containsAll(java.util.Arrays.asList("家纺", "厨房用具", "加厚纯棉毛巾 3条装")));
        // The bird's nest belongs to another channel and must not show on this one.
        assertFalse(texts(home).contains("福寿堂即食燕窝"));
    }

    @Test
    public void aNewerVersionIsOfferedAndOneBelowTheMinimumMustUpgrade() {
        JsonObject v = server.state.getAsJsonObject("appVersions").getAsJsonObject("1");
        // With versionCode 22 on entry "1" an optional upgrade is offered, showing its updateDesc.
        v.addProperty("versionCode", 22);
        home();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains(v.get("updateDesc").getAsString()));
        // An optional offer shows cancel, and cancel closes it.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_upgrade_app_cancel).getVisibility());
        offer.findViewById(R.id.tv_upgrade_app_cancel).performClick();
        assertFalse(offer.isShowing());

        // With the minimum also at 22 the upgrade is forced: cancel is hidden and the dialog stays
        // up.
        v.addProperty("minVersionCode", 22);
        home();
        // The dismissed offer stays the latest dialog until the new home shows its own, hence the
        // wait for a different one.
        waitFor(() -> ShadowDialog.getLatestDialog() != offer);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.tv_upgrade_app_cancel).getVisibility());
        assertTrue(forced.isShowing());
    }

    @Test
    public void unreadMessagesShowOnTheBadge() {
        String me = login("13800000201");
        // Each pair is messageType then readStatus; two of the three have readStatus "0", and the
        // badge is expected to read 2.
        for (String[] m : new String[][]{{"0", "0"}, {"1", "0"}, {"1", "1"}}) {
            JsonObject msg = new JsonObject();
            msg.addProperty("receiveUser", me);
            msg.addProperty("messageType", m[0]);
            msg.addProperty("readStatus", m[1]);
            msg.addProperty("content", "您的订单已发货");
            msg.addProperty("createOpeTime", "2030-01-01 10:00:00");
            server.state.getAsJsonArray("messages").add(msg);
        }
        HomeActivity home = home();
        TextView badge = home.findViewById(R.id.searchview_msg_tv);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
    }
}
