/*
 * Callback for a layout click that takes no arguments, so the receiver learns only that a click
 * happened.
 */
package com.mimeza.mobile.juyang.base.listener;

/**
 * Description: 布局点击事件监听
 */

public interface OnViewClickListener {
    void onViewClick();

}
