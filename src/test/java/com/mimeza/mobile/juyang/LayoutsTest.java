package com.mimeza.mobile.juyang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LayoutsTest extends AppTest {
    @Test
    public void dump() throws Exception {
        String cls = System.getProperty("dbg.activity", "com.mimeza.mobile.juyang.activity.HomeActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
        Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) waitFor(() -> true);
        dump(a.getWindow().getDecorView(), "");
        System.out.println("TEXTS " + texts(a));
    }

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? safe(v) : "";
        Rect r = new Rect();
        boolean vis = v.getGlobalVisibleRect(r);
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight()
                + " @" + r.top + (v.getVisibility() != View.VISIBLE ? " HIDDEN" + v.getVisibility() : "") + (vis ? "" : " OFF")
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static String safe(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); }
    }
}
