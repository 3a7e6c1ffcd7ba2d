package com.ralnolor.juyang.listener;

/**
 * Hands the text a dialog produced back to its caller.
 */
public interface OnDialogListener {

    void getString(String result);
}
