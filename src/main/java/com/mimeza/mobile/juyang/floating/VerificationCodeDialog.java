/*
 * Shows a verification-code entry dialog with a title, a code field, a get-code button, and cancel
 * and submit buttons. Callers set texts and listeners, call builder() to inflate the layout and
 * wire the clicks, then call show(). Tapping get-code only notifies its listener, and the
 * 60-second countdown on that button starts separately through sendVeriCode(). Every dismissal
 * cancels the countdown through the dismiss listener. Submit leaves the dialog open, and the
 * entered code is read back with getVericode().
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.util.CountDownTimerUtils;
import com.mimeza.mobile.juyang.R;

/**
 * Call the setters before builder(), because initUI reads title, cancel and confirm only once,
 * inside builder().
 */
public class VerificationCodeDialog {

    private Context context;
    private Display display;

    private RelativeLayout rel_root_layout;

    private TextView tv_title;

    private TextView bt_cancel;


    private EditText et_vericode;
    private TextView getvericode;

    private TextView bt_confirm;


    private IOnConfirmListener confirmListener; //提交
    private IOnGetvericodeListener getvericodeListener; //获取验证码
    private IOnCancelListener cancelListener;  //取消
    //构造器传递过来的数据
    private String title;  //标题
    private String vericode; //内容
    private String confirm;  //提交
    private String cancel;  //取消

    public VerificationCodeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Returns void, so it ends a call chain instead of continuing it.
     */
    public void setCancel(String cancel, IOnCancelListener cancelListener) {
        this.cancel = cancel;
        this.cancelListener = cancelListener;

    }

    public VerificationCodeDialog setConfirm(String confirm, IOnConfirmListener confirmListener) {
        this.confirm = confirm;
        this.confirmListener = confirmListener;
        return this;
    }
    public VerificationCodeDialog setGetVeriCode(IOnGetvericodeListener getvericodeListener) {
        this.getvericodeListener = getvericodeListener;
        return this;
    }
    /**
     * Returns the entered code with surrounding whitespace trimmed, or null before builder() has
     * created the field.
     */
    public String getVericode(){
        if(et_vericode != null){
            return et_vericode.getText().toString().trim();
        }
        return null;
    }


    /**
     * Holds at most one countdown at a time; sendVeriCode and cancelCountDownTimer both cancel it
     * and clear it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Cancels any countdown still running before starting a new one, so repeated calls never leave
     * two timers on the same button. The timer gets the get-code view with a total of 60 000 ms
     * and a 1000 ms step, i.e. 60 ticks. Must be called after builder(), since getvericode is
     * assigned there.
     */
    public void sendVeriCode(){
        if(mCountDownTimerUtils != null){
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        mCountDownTimerUtils = new CountDownTimerUtils(getvericode, 1000 * 60, 1000);
        mCountDownTimerUtils.start();
    }
    /**
     * Runs on every dismissal through the dismiss listener, so a countdown does not outlive the
     * dialog; a second call does nothing because the field is already null.
     */
    public void cancelCountDownTimer(){
        if(mCountDownTimerUtils != null){
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    public VerificationCodeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        display = windowManager.getDefaultDisplay();
    }

    private Dialog dialog;

    public VerificationCodeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.lwl_verification_code_dialog, null);

        rel_root_layout = view.findViewById(R.id.rel_root_layout);

        tv_title = view.findViewById(R.id.tv_title);
        getvericode = view.findViewById(R.id.getvericode);
        et_vericode = view.findViewById(R.id.et_vericode);

        bt_cancel = view.findViewById(R.id.tv_cancel);
        bt_confirm = view.findViewById(R.id.tv_submit);


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content is set, the root is given 85% of the display width, e.g. 1080 px gives
        // 918 px, with its height wrapping the content.
        dialog.setContentView(view);

        // 调整dialog背景大小
        rel_root_layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        initUI();

        initEvent();

        return this;
    }

    // 界面渲染
    private void initUI() {

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(cancel)) {
            bt_cancel.setText(cancel);
        }

        if (!TextUtils.isEmpty(confirm)) {
            bt_confirm.setText(confirm);
        }

    }

    // 界面事件
    private void initEvent() {

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //不关闭弹窗
                if (confirmListener != null) {
                    confirmListener.onConfirm(VerificationCodeDialog.this);
                }
            }
        });
        // 取消点击事件
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cancelListener != null) {
                    cancelListener.onCancel(VerificationCodeDialog.this);
                }

                // Dismissing here fires the dismiss listener, which stops any running countdown.
                dialogDismiss();
            }
        });
        // Does not start the countdown itself; the listener decides whether and when to call
        // sendVeriCode().
        getvericode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getvericodeListener != null) {
                    getvericodeListener.onGetVeriCode(VerificationCodeDialog.this);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Ties the timer's lifetime to the dialog whether it closes by the cancel button,
                // the back key or a tap outside.
                cancelCountDownTimer();
            }
        });
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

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
        void onConfirm(VerificationCodeDialog dialog);
    }
    public interface IOnGetvericodeListener {
        void onGetVeriCode(VerificationCodeDialog dialog);
    }

    public interface IOnCancelListener {
        void onCancel(VerificationCodeDialog dialog);
    }
}
