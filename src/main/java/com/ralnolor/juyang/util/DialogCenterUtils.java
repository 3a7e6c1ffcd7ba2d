/*
 * Builds a two-button question from CustomDialog's panel helpers, with the text fixed at
 * construction. The listener is wired at once, but the buttons stay hidden until their labels are
 * set. Clicks never dismiss the dialog on their own.
 */
package com.ralnolor.juyang.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A centered question with two buttons. The left one reports confirm true, the right one false;
 * the listener decides what each means and closes the dialog itself.
 */
public class DialogCenterUtils extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final TextView left;
    private final TextView right;

    public DialogCenterUtils(Context context, int themeResId, String content, final OnCloseListener listener) {
        super(context, themeResId);
        LinearLayout root = CustomDialog.panel(context);
        CustomDialog.text(root, 15, Color.parseColor("#333333")).setText(content);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        left = CustomDialog.button(buttons, Color.parseColor("#666666"));
        right = CustomDialog.button(buttons, Color.parseColor("#EF5C06"));
        // Each click calls the listener without a null check, so a listener is required.
        left.setOnClickListener(v -> listener.onClick(this, true));
        right.setOnClickListener(v -> listener.onClick(this, false));
        setContentView(root);
    }

    /**
     * Only a labelled button appears; if just one is set, it takes the whole row.
     */
    public void setLeftButton(String text) {
        left.setText(text);
        left.setVisibility(View.VISIBLE);
    }

    public void setRightButton(String text) {
        right.setText(text);
        right.setVisibility(View.VISIBLE);
    }
}
