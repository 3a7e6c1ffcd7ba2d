package com.ralnolor.juyang.listener;

import android.view.View;

/**
 * Click on a list item: the clicked view and the index of its item.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
