/*
 * Covers the first launch: GuideActivity shows a privacy dialog fragment, and agreeing stores a
 * "privacy" flag through SPUtils. After that, the guide's click handler starts HomeActivity and
 * finishes the guide. Without consent the handler starts nothing, and the dialog's exit button
 * finishes the guide. The home test checks two fixed tab labels and waits for a top-level category
 * taken from server.state.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first start asks for consent, then the guide opens home with its five tabs. */
public class StartTest extends AppTest {

    @Before
    public void newPhone() {
        // totalCount is a static field that outlives a single test, so it is set again before each
        // one.
        AppUtils.totalCount = 1;
    }

    private static DialogFragment privacyDialog(GuideActivity guide) {
        // Returns null if no fragment with this tag was added, and the tests then fail with a
        // NullPointerException.
        return (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
    }

    @Test
    public void consentThenGuideOpensHomeWithItsContent() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        DialogFragment dialog = privacyDialog(guide);
        dialog.getDialog().findViewById(R.id.dialog_privacy_agree).performClick();
        assertTrue((boolean) SPUtils.get(guide, "privacy", false));

        // Calls the guide's click handler directly with a null view.
        guide.clickLis(null);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The guide finishes once home is started, so going back does not return to it.
        assertTrue(guide.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        for (String tab : new String[]{"分类", "我的"}) {
            assertTrue(tab, texts(home).contains(tab));
        }
        // The channel tabs come from the stand-in's top categories (getIndex).
        waitFor(() -> texts(home).contains(topCategoryName()));
    }

    @Test
    public void withoutConsentTheGuideDoesNotLeave() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity guide = controller.get();
        guide.clickLis(null);
        // Without consent, the same call leaves no started activity.
        assertNull(shadowOf(guide).getNextStartedActivity());

        privacyDialog(guide).getDialog().findViewById(R.id.dialog_privacy_exit).performClick();
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    private static String topCategoryName() {
        for (com.google.gson.JsonElement c : server.state.getAsJsonArray("categories")) {
            // A top category is one with an empty parentUuid; the first one in array order is
            // returned, or null if there is none.
            if (c.getAsJsonObject().get("parentUuid").getAsString().isEmpty()) {
                return c.getAsJsonObject().get("categoryName").getAsString();
            }
        }
        return null;
    }
}
