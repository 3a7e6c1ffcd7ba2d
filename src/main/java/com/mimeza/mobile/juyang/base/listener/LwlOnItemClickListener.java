/*
 * Callback for a click on a list item, passing the clicked view and its position.
 */
package com.mimeza.mobile.juyang.base.listener;

import android.view.View;

/**
 * Description: item点击事件监听
 */

public interface LwlOnItemClickListener {

    void onItemClick(View v, int position);

}
