package com.ralnolor.juyang.listener;

/**
 * Outcome of a request sent from a dialog: onSuccess when the server accepted it, onFailure
 * otherwise.
 */
public interface OnPushSuccessListener {

    void onSuccess(Object... args);

    void onFailure(Object... args);
}
