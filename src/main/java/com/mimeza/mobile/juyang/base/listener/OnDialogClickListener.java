/*
 * Callback that receives the view clicked inside a dialog's layout.
 */
package com.mimeza.mobile.juyang.base.listener;

import android.view.View;

/**
 * Description: dialog的布局点击事件监听
 */

public interface OnDialogClickListener {

    void onDialogItemClick(View view);

}
