/*
 * Starts the app under Robolectric from its own launcher intent, pages through every guide page,
 * accepts the privacy dialog when it is there, taps through to home and prints the visible texts
 * of each screen. It relies on AppTest's static setup, which points the app at the local stub
 * server, and on its waitFor, click and texts helpers.
 */
package com.mimeza.mobile.juyang;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): the server stand-in runs, the app starts from its launcher as a
 * phone would start it, and what each screen shows is printed: the guide pages, the privacy
 * consent, then home. Run with: mvn -B test -Dtest=AppStart
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // the pager is read.
        Activity guide = Robolectric.buildActivity(launcher, launch).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_viewpage);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // false skips the scroll animation; waitFor(() -> true) then idles the main looper
            // once so the page settles before its texts are read.
            pager.setCurrentItem(i, false);
            waitFor(() -> true);
            show("guide page " + (i + 1), guide);
        }
        // Looked up by its tag; when no such dialog is showing, the consent step is skipped.
        DialogFragment consent = (DialogFragment) ((FragmentActivity) guide).getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        if (consent != null) {
            System.out.println("== privacy consent: " + texts(consent.getDialog().getWindow().getDecorView()));
            System.out.println("-> tap 同意");
            consent.getDialog().findViewById(R.id.dialog_privacy_agree).performClick();
        }
        System.out.println("-> tap 立即体验");
        click(guide, "立即体验");
        // Under Robolectric a tap only records the started intent, so home is built from that
        // intent by hand.
        Intent next = shadowOf(guide).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> homeClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(homeClass, next).setup().get();
        // Idles the looper for about three seconds of real time so the server's replies reach home
        // before its texts are printed.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) waitFor(() -> true);
        show("home", home);
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + "): " + texts(activity));
    }
}
