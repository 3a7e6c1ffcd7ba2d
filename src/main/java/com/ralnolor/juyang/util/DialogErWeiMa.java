package com.ralnolor.juyang.util;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that shows an order's or coupon's QR code, from the view the caller sets; a tap
 * outside closes it.
 */
public class DialogErWeiMa extends Dialog {

    public DialogErWeiMa(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }
}
