package com.ralnolor.juyang.util;

import android.app.Dialog;
import android.content.Context;

/**
 * A bare dialog for the view the caller sets, such as the loading animation. A tap outside does
 * not close it; Back does.
 */
public class DialogEmptyUtils extends Dialog {

    public DialogEmptyUtils(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
    }
}
