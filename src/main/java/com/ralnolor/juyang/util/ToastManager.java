package com.ralnolor.juyang.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.mimeza.mobile.juyang.app.GlobalApplication;

/**
 * Short toasts on the application context, shown on the main thread whichever thread asks. Empty
 * texts are not shown.
 */
public class ToastManager {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The activity in front, kept by the screens as they resume; null when none has. A forced
     * update closes it on Back.
     */
    public static Activity currcontext;

    public static void show(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(GlobalApplication.getApplication(), text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> show(text));
        }
    }

    public static void showToase(String text) {
        show(text);
    }
}
