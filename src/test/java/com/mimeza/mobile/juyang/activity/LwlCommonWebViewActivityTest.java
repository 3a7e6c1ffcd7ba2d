package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.webkit.WebView;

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

/** J30: the agreement and H5 pages open in the web screen and are served by the stand-in. */
public class LwlCommonWebViewActivityTest extends AppTest {

    @Test
    public void theLoginScreensAgreementsOpenTheServedPages() throws Exception {
        LwlLoginActivity login = Robolectric.buildActivity(LwlLoginActivity.class).setup().get();
        String[][] links = {{"protocltv", "用户注册协议", "useragreement", "一、协议的范围"},
                {"protocltv1", "用户隐私协议", "privacyprotocol", "一、我们收集的信息"}};
        for (String[] link : links) {
            login.findViewById(login.getResources().getIdentifier(link[0], "id", login.getPackageName())).performClick();
            Intent opened = shadowOf(login).getNextStartedActivity();
            LwlCommonWebViewActivity web = Robolectric.buildActivity(LwlCommonWebViewActivity.class, opened).setup().get();
            assertTrue(texts(web).contains(link[1]));
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals(server.baseUrl() + "/h5/#/" + link[2] + "?equipment=3", url);
            // the route after # stays in the browser: the stand-in serves the H5 page, whose script shows that route
            String html;
            try (InputStream in = new URL(url).openStream()) {
                html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
            assertTrue(html, html.contains("<section class=\"page\" id=\"" + link[2] + "\" hidden><h1>" + link[1] + "</h1><h2>" + link[3]));
        }
    }
}
