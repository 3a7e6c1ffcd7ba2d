package com.mimeza.mobile.juyang;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Inflates every layout a ButterKnife binding class binds into, lays it out on a 360x640dp phone
 * screen and finds in it each id the binding looks up, as the class the binding casts it to; a view
 * the binding sets a tap on, if shown as inflated, has a width and a height. bindings.txt (made from
 * the *_ViewBinding sources, see README) lists the lookups: "layout binding-class id view-class [method]".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LayoutsTest {

    @Test
    public void layoutsHoldWhatTheirBindingsBind() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Map<String, View> roots = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(
                LayoutsTest.class.getResourceAsStream("/bindings.txt"), "UTF-8"));
        int checked = 0;
        for (String line; (line = in.readLine()) != null; checked++) {
            String[] f = line.split(" ");
            View root = roots.get(f[0]);
            if (root == null) {
                FrameLayout screen = new FrameLayout(context);
                root = LayoutInflater.from(context).inflate(R.layout.class.getField(f[0]).getInt(null),
                        screen, false);
                screen.addView(root);
                DisplayMetrics size = context.getResources().getDisplayMetrics();
                screen.measure(MeasureSpec.makeMeasureSpec(size.widthPixels, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(size.heightPixels, MeasureSpec.EXACTLY));
                screen.layout(0, 0, size.widthPixels, size.heightPixels);
                roots.put(f[0], root);
            }
            View view = root.findViewById(R.id.class.getField(f[2]).getInt(null));
            assertTrue(f[0] + " lacks " + f[3] + " " + f[2] + " that " + f[1] + " binds",
                    Class.forName(f[3]).isInstance(view));
            boolean shown = true;
            for (View v = view; v != root.getParent(); v = (View) v.getParent()) {
                shown &= v.getVisibility() == View.VISIBLE;
            }
            assertTrue(f[0] + ": " + f[2] + " that " + f[1] + " taps is shown but has no size at 360x640dp",
                    f.length < 5 || !shown || view.getWidth() > 0 && view.getHeight() > 0);
        }
        assertTrue("bindings.txt is empty", checked > 0);
    }
}
