package com.ralnolor.juyang.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyBoardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void forceHideKeyBoard(Context context, View view) {
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void forceShowKeyBoard(Context context, View view) {
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Focuses the field and opens the keyboard once the field is laid out.
     */
    public static void openKeyBoard(final Context context, final EditText editText) {
        editText.requestFocus();
        editText.postDelayed(() -> imm(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT), 200);
    }

    /**
     * Opens the keyboard for whichever field has the focus.
     */
    public static void showInput(Context context) {
        imm(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
