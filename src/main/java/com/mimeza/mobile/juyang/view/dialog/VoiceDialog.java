/*
 * Builds a small white card in code and wires it to one recognizer owned by the dialog:
 * onCreateView starts listening, the done label and onDismiss both stop it, and the recognizer's
 * result callback forwards the text and dismisses the dialog.
 */
package com.mimeza.mobile.juyang.view.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.listener.OnDialogListener;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.app.LwlSpeechRecognizerImpl;

/**
 * Speech input dialog: listens while shown. "说完了", back or a tap outside ends the session, and
 * the recognised text (empty when nothing was heard) goes to the listener once; the dialog then
 * closes if it is still shown.
 */
public class VoiceDialog extends DialogFragment {
    private final LwlSpeechRecognizerImpl mRecognizer;

    /**
     * The platform recreates fragments through this constructor, so a restored dialog has no
     * listener; its result is dropped, but the dialog still dismisses.
     */
    public VoiceDialog() {
        this(null);
    }

    public VoiceDialog(OnDialogListener listener) {
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        // The recognizer is created once per dialog object, so its callback keeps the listener
        // captured here.
        mRecognizer = new LwlSpeechRecognizerImpl(result -> {
            if (listener != null) {
                listener.getString(result);
            }
            dismiss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding((int) (40 * dp), (int) (24 * dp), (int) (40 * dp), (int) (16 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        TextView hint = new TextView(getContext());
        hint.setText("请说话…");
        hint.setTextSize(16);
        hint.setTextColor(0xFF333333);
        root.addView(hint);
        TextView done = new TextView(getContext());
        done.setText("说完了");
        done.setTextSize(15);
        done.setTextColor(0xFFEF5C06);
        done.setPadding(0, (int) (20 * dp), 0, (int) (8 * dp));
        done.setOnClickListener(v -> mRecognizer.stopListener());
        root.addView(done);
        // Listening starts each time the view is created, before the view is returned for display.
        mRecognizer.startListener();
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stopping here covers back presses and outside taps, which dismiss without going through
        // the done label.
        mRecognizer.stopListener();
    }
}
