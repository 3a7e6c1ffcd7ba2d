/*
 * Callback pair for list items: one method handles a plain click and one a long press, and both
 * receive the view and its position.
 */
package com.mimeza.mobile.juyang.base.listener;

import android.view.View;

/**
 * Description: item长按事件监听
 */

public interface LwlOnItemLongClickListener {

    void onItemClick(View v, int position);

    void onLongClickListener(View v, int position);
}
