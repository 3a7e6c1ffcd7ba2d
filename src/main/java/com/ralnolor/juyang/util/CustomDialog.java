/*
 * Builds the prompt's layout in code rather than inflating it. The constructor stacks a bold
 * title, a message and a button row inside a rounded white panel, and the setters fill them in
 * later. The helpers panel, text and button are package-visible, and DialogCenterUtils builds the
 * same look from them. Buttons start hidden and each setter reveals its own, so a dialog where
 * only setConfirm is called shows a single button filling the row.
 */
package com.ralnolor.juyang.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;

/**
 * A centered prompt with a title, a message and up to two buttons: cancel on the left, confirm on
 * the right. A button appears once it is set; tapping it closes the dialog and then tells its
 * listener.
 */
public class CustomDialog extends Dialog {

    public interface IOnCancelListener {
        void onCancel(CustomDialog dialog);
    }

    public interface IOnConfirmListener {
        void onConfirm(CustomDialog dialog);
    }

    private final TextView title;
    private final TextView message;
    private final TextView cancel;
    private final TextView confirm;

    public CustomDialog(Context context) {
        super(context, R.style.dialog);
        LinearLayout root = panel(context);
        title = text(root, 17, Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        message = text(root, 15, Color.parseColor("#666666"));
        LinearLayout buttons = new LinearLayout(context);
        // The row is added after the title and message so it sits below them. As a default
        // LinearLayout it is horizontal, so the buttons sit side by side.
        root.addView(buttons);
        // Adding cancel before confirm puts cancel on the left and confirm on the right.
        cancel = button(buttons, Color.parseColor("#666666"));
        confirm = button(buttons, Color.parseColor("#EF5C06"));
        setContentView(root);
    }

    /**
     * Overrides Dialog's window title so the text goes into the panel's own title view.
     */
    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setCancel(String text, final IOnCancelListener listener) {
        cancel.setText(text);
        cancel.setVisibility(View.VISIBLE);
        // A later call replaces the earlier listener, since a view keeps one click listener.
        cancel.setOnClickListener(v -> {
            // Dismisses before calling the listener, so the dialog is already closing when the
            // listener runs; with a null listener the tap only closes it.
            dismiss();
            if (listener != null) {
                listener.onCancel(this);
            }
        });
    }

    public void setConfirm(String text, final IOnConfirmListener listener) {
        confirm.setText(text);
        confirm.setVisibility(View.VISIBLE);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm(this);
            }
        });
    }

    /** A white rounded vertical panel, 270dp wide, as the content of a centered dialog. */
    static LinearLayout panel(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Minimum width of 270dp in pixels. There is no bottom padding, so the 48dp button row
        // closes off the panel.
        root.setMinimumWidth(DisplayUtils.dip2px(context, 270));
        int pad = DisplayUtils.dip2px(context, 16);
        root.setPadding(pad, pad, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DisplayUtils.dip2px(context, 8));
        root.setBackground(bg);
        return root;
    }

    static TextView text(LinearLayout parent, int sp, int color) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // The 12dp bottom padding spaces each text from the view below it.
        view.setPadding(0, 0, 0, DisplayUtils.dip2px(parent.getContext(), 12));
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** A hidden button sharing the row's width equally with its siblings. */
    static TextView button(LinearLayout row, int color) {
        TextView view = new TextView(row.getContext());
        view.setTextSize(16);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        // Width 0 with weight 1 makes the visible buttons split the row equally; the height is a
        // fixed 48dp.
        row.addView(view, new LinearLayout.LayoutParams(0, DisplayUtils.dip2px(row.getContext(), 48), 1));
        return view;
    }
}
