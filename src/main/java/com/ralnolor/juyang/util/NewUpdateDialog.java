/*
 * Shows an update prompt that cannot be cancelled, with HTML-rendered text and two buttons. Both
 * buttons go through onClick, which drops fast repeat taps and passes the view to the
 * ButtonListener, so the listener tells the buttons apart by view id. When mandatory equals "是",
 * the left button gets no listener, and the back key closes the dialog and then ends the current
 * activity or the whole process.
 */
package com.ralnolor.juyang.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;

/**
 * 提示框
 */
public class NewUpdateDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String contentStr;
    private String yesTxt;
    private String noTxt;
    private String mandatory;
    private boolean isForceUpdate = false;

    private TextView contentText;
    private ButtonListener buttonListener;
    private TextView tvLeft, tvRight;

    public NewUpdateDialog(Context context, String contentStr,
                           String yesTxt, String noTxt, String mandatory, ButtonListener buttonListener) {
        // setCancelable(false) stops the dialog from being cancelled by the usual back or
        // outside-touch handling; back is instead handled in onKeyDown.
        super(context, R.style.round_dialog);
        this.mContext = context;
        this.contentStr = contentStr;
        this.yesTxt = yesTxt;
        this.noTxt = noTxt;
        this.mandatory = mandatory;
        this.buttonListener = buttonListener;
        this.setCancelable(false);
    }

    public NewUpdateDialog(Context context, String contentStr,
                           String yesTxt, String noTxt, String mandatory, ButtonListener buttonListener, boolean isForceUpdate) {
        super(context, R.style.round_dialog);
        this.mContext = context;
        this.contentStr = contentStr;
        this.yesTxt = yesTxt;
        this.noTxt = noTxt;
        this.mandatory = mandatory;
        this.buttonListener = buttonListener;
        this.isForceUpdate = isForceUpdate;
        this.setCancelable(false);
    }

    public void onClick(View view) {
        if (FunctionUtils.isFastDoubleClick()) {
            return;
        }

        // The listener may be null, in which case taps only pass the double-click guard.
        if (buttonListener != null) {
            buttonListener.onClick(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_update_layout);

        contentText = (TextView) findViewById(R.id.content_text);
        tvLeft = (TextView) findViewById(R.id.cancelBt);
        tvRight = (TextView) findViewById(R.id.okBt);
        View vieww = findViewById(R.id.content_parent);

        tvLeft.setText(noTxt);
        // In mandatory mode the left button still shows noTxt but gets no listener and is made
        // unclickable, so only the right button reaches the listener.
        if ("是".equals(mandatory)) {
            tvLeft.setClickable(false);
        } else {
            tvLeft.setOnClickListener(this);
        }

        tvRight.setText(yesTxt);
        // contentStr is parsed as HTML here. setContent later sets plain text, and it needs
        // onCreate to have run first because contentText is assigned only here.
        contentText.setText(Html.fromHtml(contentStr));
        tvRight.setOnClickListener(this);


        AutoViewUtils.auto(vieww);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }


    public interface ButtonListener {
        public void onClick(View view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in mandatory mode dismisses, calls finishApp and consumes the key; otherwise it
        // dismisses and still passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("是".equals(mandatory)) {
                dismiss();
                finishApp();
                return true;
            } else {
                dismiss();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishApp() {
        try {

            // Kills the process when there is no current activity or it is already finishing,
            // otherwise finishes that activity; any exception also kills the process.
            if (ToastManager.currcontext == null || ToastManager.currcontext.isFinishing()) {
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                ToastManager.currcontext.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            android.os.Process.killProcess(android.os.Process.myPid());
        }


    }
}
