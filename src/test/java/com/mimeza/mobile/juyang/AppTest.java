package com.mimeza.mobile.juyang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mimeza.mobile.juyang.activity.login.LwlLoginActivity;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;
import server.TlsRelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app runs under Robolectric and talks over HTTP to the server stand-in,
 * which the system property app.url.base points it at.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static StubServer server;

    static {
        try {
            server = new StubServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.url.base", server.baseUrl());
        // Outside addresses (the map and place-search libraries name their own servers) go to a
        // closed local port, or for HTTPS to the stand-in's relay, which takes AMap's place search
        // only; so no run reaches them. 127.* stays direct.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
        }
        System.setProperty("http.proxyPort", "9");
        System.setProperty("https.proxyPort", String.valueOf(server.relay.port()));
        System.setProperty("javax.net.ssl.trustStore", server.relay.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", TlsRelay.PASSWORD);
        System.setProperty("http.nonProxyHosts", "localhost|127.*");
    }

    /**
     * Each test starts as a guest (the session lives in static fields that outlast a test) against
     * the stand-in's seeded state.
     */
    @Before
    public void guest() throws Exception {
        server.reset();
        // Screens of earlier tests are never destroyed: a fresh event bus keeps them from acting.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        ApiDataConstant.TOKEN = "";
        ApiDataConstant.SESSIONID = "";
        ApiDataConstant.CUSTOMERUUID = "";
    }

    /**
     * Lets the last tap settle before the next test: ButterKnife re-enables taps through a message
     * on the main looper, and the app ignores taps within 500 ms of the previous one.
     */
    @After
    public void settle() {
        waitFor(() -> LwlApiReqeust.okHttpClient == null
                || LwlApiReqeust.okHttpClient.dispatcher().runningCallsCount() == 0);
        pause();
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** Screens opened with open(), closed after the test. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The screen the activity started last, opened with the intent it was given. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Other apps' screens (implicit intents, no component) are passed over.
        Intent[] intent = {null};
        waitFor(() -> {
            while ((intent[0] = shadowOf(from).getNextStartedActivity()) != null && intent[0].getComponent() == null) ;
            return intent[0] != null;
        });
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return open(screen, intent[0]);
    }

    /** Taps a view; the looper then runs, so ButterKnife's tap guard opens again. */
    protected static void tap(Activity screen, int id) {
        pause();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view under root that shows the text (or the row holding it that takes taps). */
    protected static void tapIn(View root, String text) {
        View v = shown(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View shown(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps page i of home's banner: what it opens. */
    protected static Intent tapBanner(Activity home, int i) {
        ViewPager pages = ((Banner) home.findViewById(R.id.banner_item)).getViewPager();
        // Page i lies i page widths along, and stays laid out while the banner turns on by one;
        // a turn before it is laid out (the last page turns to the first) is turned back.
        View[] page = {null};
        waitFor(() -> {
            if (pages.getCurrentItem() != i) pages.setCurrentItem(i, false);
            for (int c = 0; pages.getWidth() > 0 && c < pages.getChildCount(); c++) {
                if (pages.getChildAt(c).getLeft() == i * pages.getWidth()) page[0] = pages.getChildAt(c);
            }
            return page[0] != null;
        });
        page[0].performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** A finger's drag from the middle of the view by dy pixels (down when positive), through its window. */
    protected static void drag(View view, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                // The stand-in changes its state under its own lock; a condition may read that state.
                synchronized (server) {
                    if (condition.call()) return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }

    /**
     * Logs in through the login screen as a user would: mobile, SMS code (read from the stand-in,
     * which stands for the phone's inbox), then 登录. Returns the new customerUuid.
     */
    protected static String login(String mobile) {
        server.smsCodes.remove(mobile);
        LwlLoginActivity screen = Robolectric.buildActivity(LwlLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(mobile);
        screen.findViewById(R.id.getvericode).performClick();
        waitFor(() -> server.smsCodes.containsKey(mobile));
        ((EditText) screen.findViewById(R.id.et_vericode)).setText(server.smsCodes.get(mobile));
        if (!((CheckBox) screen.findViewById(R.id.protocliv)).isChecked()) screen.findViewById(R.id.protocl).performClick();
        pause();
        screen.findViewById(R.id.submit).performClick();
        waitFor(() -> !ApiDataConstant.CUSTOMERUUID.isEmpty());
        return ApiDataConstant.CUSTOMERUUID;
    }

    /** A user's pace between two taps (the app ignores taps closer than 500 ms). */
    protected static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the view on screen that shows the text. */
    public static void click(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) fail("nothing shows " + text + " in " + texts(activity));
        // A label inside a clickable row passes the tap to the row, as a finger's tap would.
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (!onScreen(v)) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean onScreen(View v) {
        return v.getVisibility() == View.VISIBLE && (v.getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
    }

    private static void collect(View v, List<String> out) {
        if (!onScreen(v)) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
