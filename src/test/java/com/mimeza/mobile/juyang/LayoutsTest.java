package com.mimeza.mobile.juyang;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Inflates every layout a ButterKnife binding class binds into and finds in it each id the binding
 * looks up, as the class the binding casts it to. bindings.txt (written by the layout generator)
 * lists the lookups: "layout binding-class id view-class".
 */
@RunWith(RobolectricTestRunner.class)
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
                root = LayoutInflater.from(context).inflate(R.layout.class.getField(f[0]).getInt(null),
                        new FrameLayout(context), false);
                roots.put(f[0], root);
            }
            View view = root.findViewById(R.id.class.getField(f[2]).getInt(null));
            assertTrue(f[0] + " lacks " + f[3] + " " + f[2] + " that " + f[1] + " binds",
                    Class.forName(f[3]).isInstance(view));
        }
        assertTrue("bindings.txt is empty", checked > 0);
    }
}
