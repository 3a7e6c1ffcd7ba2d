// Stand-in for the MediaPicker gallery and camera (not served by the registry): only the members this app calls.
package com.dmcbig.mediapicker.utils;

import android.content.Context;
import android.widget.Toast;

/** Toasts. */
public class T {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
