package com.ralnolor.juyang.listener;

import android.view.View;

/**
 * Long press on a list item: the pressed view and the index of its item.
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position);
}
