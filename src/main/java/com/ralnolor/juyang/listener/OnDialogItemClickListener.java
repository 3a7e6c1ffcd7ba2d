package com.ralnolor.juyang.listener;

import android.view.View;

/**
 * One callback for every clickable view of a dialog; callers tell them apart by view id.
 */
public interface OnDialogItemClickListener {

    void onDialogItemClick(View view);
}
