/*
 * Bottom sheet offering three map choices. builder() inflates the layout, pins it full-width to
 * the bottom and routes each choice's tap to one method of OnGoMaoListener, while the close icon
 * dismisses the sheet. Callers construct it, call builder(), set the listener and then call
 * showDialog(); tapping a choice does not close the sheet.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.utils.AutoUtils;

public class LwlShowGoMapDialog {
    /**
     * Null until builder() runs, and showDialog() uses it without a null check, so builder() must
     * come first.
     */
    Dialog dialog;
    /**
     * Read only when a choice is tapped, so it may be set after builder(), but it must be set
     * before the user taps, since the handlers call it without a null check.
     */
    private OnGoMaoListener onGoMaoListener;


    private Activity activity;

    public LwlShowGoMapDialog(Activity activity) {
        this.activity = activity;
    }

    public LwlShowGoMapDialog builder() {
        View sheet = LayoutInflater.from(activity).inflate(R.layout.lwl_gomap_dialog, null);
        AutoUtils.auto(sheet);
        ImageView close = (ImageView) sheet.findViewById(R.id.close);
        // Each TextView maps to one listener method: open_map_gd to gaode(), open_map_bd to
        // baidu(), open_map_tx to tengxun().
        TextView go_gd = (TextView) sheet.findViewById(R.id.open_map_gd);
        TextView go_bd = (TextView) sheet.findViewById(R.id.open_map_bd);
        TextView go_tx = (TextView) sheet.findViewById(R.id.open_map_tx);


        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(sheet);
        Window dialogWindow = dialog.getWindow();
        // Same placement as the share sheet: bottom gravity, full screen width, height taken from
        // the content.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        go_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoMaoListener.baidu();
            }
        });
        go_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoMaoListener.tengxun();
            }
        });
        go_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoMaoListener.gaode();
            }
        });

        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    public void setOnGoMaoListener(OnGoMaoListener onGoMaoListener) {
        this.onGoMaoListener = onGoMaoListener;
    }

    /**
     * One method per map choice, each called on its tap with no arguments.
     */
    public interface OnGoMaoListener {
        void baidu();

        void tengxun();

        void gaode();
    }

}
