/*
 * Wraps a DialogEmptyUtils whose content is an inflated loading layout, with its animation started
 * at construction. showDialog and dismissDialog only show or hide that single dialog.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Activity;
import android.view.View;

import com.ralnolor.juyang.ui.FloatViewManager;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.mimeza.mobile.juyang.R;

public class LoadDialog {
    private DialogEmptyUtils dialog;//loading弹窗
    private FloatViewManager floatViewManager;//loading加载动画
    public LoadDialog(Activity activity) {
        if (dialog == null) {
            dialog = new DialogEmptyUtils(activity, R.style.dialog_empty);
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_loading, null);
            floatViewManager = view.findViewById(R.id.floatview_manager);
            // The animation starts here, once, so it is already running every time the dialog is
            // shown.
            floatViewManager.showLoadingView();
            dialog.setContentView(view);
        }
    }

    //显示loading动画
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
    //结束loading动画
    public void dismissDialog() {
        // The isShowing check keeps dismiss from running on a dialog that is already hidden.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
