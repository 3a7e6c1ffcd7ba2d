package com.ralnolor.juyang.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast screens show when a tap needs the network and there is none.
 */
public class CToast {

    public static void makeText(Context context) {
        Toast.makeText(context, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
    }
}
