package com.ralnolor.juyang.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The resend countdown on a "get code" button: while it runs the button is disabled and shows the
 * seconds left; at the end it can be tapped again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView view;

    public CountDownTimerUtils(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setClickable(false);
        view.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        view.setText("重新获取验证码");
        view.setEnabled(true);
        view.setClickable(true);
    }
}
