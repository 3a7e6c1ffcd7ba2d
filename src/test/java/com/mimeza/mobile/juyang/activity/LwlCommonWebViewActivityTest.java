/*
 * Checks that the common web screen shows pages served by the test server. Each agreement link on
 * the login screen, and the service button on the home screen, starts LwlCommonWebViewActivity,
 * and the test asserts the title and the URL loaded into its WebView. It then fetches that URL
 * over HTTP to confirm the served HTML. The chat test seeds a conversation into server.state
 * before the home screen opens, then requests the chat route directly to see the conversation
 * rendered.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.login.LwlLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement, H5 and chat pages open in the web screen and are served by the stand-in. */
public class LwlCommonWebViewActivityTest extends AppTest {

    @Test
    public void theLoginScreensAgreementsOpenTheServedPages() throws Exception {
        // setup() drives the activity through create, start and resume so its views and click
        // listeners exist before performClick.
        LwlLoginActivity login = Robolectric.buildActivity(LwlLoginActivity.class).setup().get();
        // Each row holds the view id name, the expected screen title, the route after # and the
        // first heading the served section must start with.
        String[][] links = {{"protocltv", "用户注册协议", "useragreement", "一、协议的范围"},
                {"protocltv1", "用户隐私协议", "privacyprotocol", "一、我们收集的信息"}};
        for (String[] link : links) {
            // The link ids are held as strings, so each one is resolved by name through
            // getIdentifier in the app's package.
            login.findViewById(login.getResources().getIdentifier(link[0], "id", login.getPackageName())).performClick();
            Intent opened = shadowOf(login).getNextStartedActivity();
            LwlCommonWebViewActivity web = Robolectric.buildActivity(LwlCommonWebViewActivity.class, opened).setup().get();
            assertTrue(texts(web).contains(link[1]));
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals(server.baseUrl() + "/h5/#/" + link[2] + "?equipment=3", url);
            // the route after # stays in the browser: the stand-in serves the H5 page, whose script shows that route
            String html = get(url);
            assertTrue(html, html.contains("<section class=\"page\" id=\"" + link[2] + "\" hidden><h1>" + link[1] + "</h1><h2>" + link[3]));
        }
    }

    @Test
    public void homesServiceOpensTheChatPageListingTheUsersConversations() throws Exception {
        // The returned value is the user id placed into the seeded conversation and expected as
        // the userId parameter of the chat URL.
        String me = login("13800000301");
        server.state.add("imConversations", new JsonParser().parse("[{\"userId\":\"" + me + "\",\"serviceId\":\"s1\",\"cusId\":\"c9\","
                + "\"cusName\":\"康乐银发旗舰店\",\"noRead\":2,\"content\":\"您的鞋子已发出\",\"createTime\":\"2024-06-03T08:00:00.000+0000\"}]"));
        HomeActivity home = open(HomeActivity.class, new Intent());
        // A click on a view without a listener does nothing, so the test waits until the button
        // exists and has one attached.
        waitFor(() -> home.findViewById(R.id.service_bt) != null && home.findViewById(R.id.service_bt).hasOnClickListeners());
        tap(home, R.id.service_bt);
        LwlCommonWebViewActivity web = next(home, LwlCommonWebViewActivity.class);
        assertTrue(texts(web).contains("客服"));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The trailing & in the expected prefix requires more parameters to follow userId.
        assertTrue(url, url.startsWith(server.baseUrl() + "/imoss/#/h5index?userId=" + me + "&"));
        // the served page's script loads its route from the stand-in with the query after #
        assertTrue(get(url).contains("<section id=\"served\" hidden>"));
        // The fragment never reaches the server, so the test builds the request the page's script
        // would make: everything after the first ? is appended to /imoss/h5index; for example, a
        // URL ending in #/h5index?userId=u1&k=v becomes /imoss/h5index?userId=u1&k=v.
        String chats = get(server.baseUrl() + "/imoss/h5index?" + url.substring(url.indexOf('?') + 1));
        // The ISO createTime seeded above must appear reformatted as 2024-06-03 08:00:00.
        assertTrue(chats, chats.contains("<b>康乐银发旗舰店</b><span class=\"unread\">2</span><p>您的鞋子已发出</p><time>2024-06-03 08:00:00</time>"));
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
