/*
 * Builds and shows an app-upgrade prompt as a plain Dialog behind a chained builder. Callers set
 * the version, description, force flag and listeners through the setters, then call builder(),
 * which inflates the layout, applies those values once in initUI and wires clicks in initEvent,
 * and finally call show(). The confirm button only forwards to its listener and leaves the dialog
 * open, while the cancel button notifies its listener and then dismisses.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.utils.AutoUtils;

public class UpgradeAppDialog {

    private Context context;
    private Display display;

    private IOnConfirmListener confirmListener;    //点击升级
    private IOnCancelListener cancelListener;    //取消升级

    //构造器传递过来的数据
    private String version;        //版本号
    private String dec;    //描述
    private boolean isForceUpgrade;    //是否强制升级

    /**
     * Like the other setters, this only takes effect if called before builder(), because initUI
     * reads the stored fields a single time.
     */
    public UpgradeAppDialog setVersion(String version) {
        this.version = version;
        return this;
    }

    public UpgradeAppDialog setDec(String dec) {
        this.dec = dec;
        return this;
    }

    /**
     * When true, initUI hides the cancel button and its spacer and makes the dialog
     * non-cancelable, so confirm is the only way forward.
     */
    public UpgradeAppDialog isForceUpgrade(boolean forceUpgrade) {
        isForceUpgrade = forceUpgrade;
        return this;
    }

    public UpgradeAppDialog setCancelListener(IOnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public UpgradeAppDialog setConfirmListener(IOnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Replaces the confirm text with a wait message and disables the button, so later taps no
     * longer reach the confirm listener; must be called after builder(), since tvUpgradeAppConfirm
     * is only assigned there.
     */
    public void setButtonTitle(){
        tvUpgradeAppConfirm.setText("版本正在后台更新，请稍等...");
        tvUpgradeAppConfirm.setEnabled(false);
    }
    /**
     * Keeps the default display so builder() can size the dialog relative to the screen width.
     */
    public UpgradeAppDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private Dialog dialog;
    private LinearLayout linUpgradeAppRootLayout;    //根布局
    private TextView tvUpgradeAppVersion;    //版本号
    private TextView tvUpgradeAppDec;    //更新内容
    private TextView tvUpgradeAppCancel;    //暂时不升级
    private TextView tvUpgradeAppConfirm;    //立即升级
    private Space spUpgradeAppInterval;        //按钮间隔

    /**
     * Must run before show(), isShowing() or dialogDismiss() can do anything, since each of them
     * checks the dialog created here.
     */
    public UpgradeAppDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.lwl_upgrade_app_dialog, null);
        AutoUtils.auto(view);

        //初始化视图
        linUpgradeAppRootLayout = view.findViewById(R.id.dialog_update_root);
        tvUpgradeAppVersion = view.findViewById(R.id.dialog_update_version);
        tvUpgradeAppDec = view.findViewById(R.id.dialog_update_desc);
        tvUpgradeAppCancel = view.findViewById(R.id.tv_upgrade_app_cancel);
        tvUpgradeAppConfirm = view.findViewById(R.id.tv_upgrade_app_confirm);
        spUpgradeAppInterval = view.findViewById(R.id.sp_upgrade_app_interval);

        //创建Dialog
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content is set, the root is given 80% of the display width, e.g. 1080 px gives
        // 864 px, with its height following the content.
        dialog.setContentView(view);

        //定义Dialog大小
        linUpgradeAppRootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT));

        initUI();
        initEvent();
        return this;
    }

    //界面渲染
    private void initUI() {

        // A null or empty version leaves the layout's own text in place; the description below
        // follows the same rule.
        if (!TextUtils.isEmpty(version)) {
            tvUpgradeAppVersion.setText(String.format("版本号：%s", version));
        }

        if (!TextUtils.isEmpty(dec)) {
            tvUpgradeAppDec.setText(dec);
        }

        if (isForceUpgrade) {
            tvUpgradeAppCancel.setVisibility(View.GONE);
            spUpgradeAppInterval.setVisibility(View.GONE);
            dialog.setCancelable(false);//限制返回键
            dialog.setCanceledOnTouchOutside(false);//点击外部不消失
        } else {
            tvUpgradeAppCancel.setVisibility(View.VISIBLE);
            spUpgradeAppInterval.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        // Lets the description TextView scroll its text when the text runs past the lines it can
        // show.
        tvUpgradeAppDec.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    //界面事件
    private void initEvent() {
        //点击升级
        tvUpgradeAppConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // The dialog stays open here; closing it after confirming is left to the
                    // listener, for example through dialogDismiss().
                    confirmListener.onConfirm(UpgradeAppDialog.this);
                }
            }
        });
        //点击取消
        tvUpgradeAppCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel(UpgradeAppDialog.this);
                }

                // Dismisses after the listener has run, so the listener still sees the dialog
                // showing.
                dialogDismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Does nothing if builder() was never called or the dialog is already hidden.
     */
    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public interface IOnConfirmListener {
        void onConfirm(UpgradeAppDialog dialog);
    }

    public interface IOnCancelListener {
        void onCancel(UpgradeAppDialog dialog);
    }
}
