/*
 * Starts a UnionPay payment for the string passed under "tn" in the launching intent, then reads
 * the result in onActivityResult. It turns the result into an LwlPayReturnBean, posts it on the
 * default EventBus as UNIONPAY_RETURN_INFO, and closes.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;

public class LwlLyPayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set; the activity only hosts the payment call and receives its result.
        UPPayAssistEx.startPay(LwlLyPayActivity.this, null, null, getIntent().getStringExtra("tn"), "00");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ddebug", "---onActivityResult---");
        try {
            // A null result intent posts no event; the activity just closes.
            if (data == null) {
                finish();
                return;
            }
            LwlPayReturnBean lwlPayReturnBean = new LwlPayReturnBean();
            String msg = "";
            Bundle bundle = data.getExtras();
            String str = bundle.getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
                msg = "云闪付支付成功";
                // State 0 marks success, and fail and cancel both map to 1, differing only in msg.
                // Any other pay_result posts an empty msg with no state set.
                lwlPayReturnBean.setState(0);
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "云闪付支付失败！";
                lwlPayReturnBean.setState(1);
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消了云闪付支付";
                lwlPayReturnBean.setState(1);
            }
            lwlPayReturnBean.setMsg(msg);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.UNIONPAY_RETURN_INFO, lwlPayReturnBean));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
