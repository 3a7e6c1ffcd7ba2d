/*
 * Drives the pay sheet: a row tap selects a method by index, pay() hands orderId to the matching
 * LwlPayUtils request, and results come back as EventBus events handled on the main thread. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so no events reach it
 * after it is destroyed.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.activity.order.util.LwlPayUtils;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pays the order of the "orderId" extra with WeChat (the default), Alipay or UnionPay, on the
 * pay sheet layout. The result events are toasted; a successful payment closes the screen.
 */
public class OrderPayActivity extends BaseActivity {
    /**
     * Check marks for WeChat, Alipay and UnionPay, in the same order as the rows array, so index i
     * in either one refers to the same method.
     */
    private TextView[] mChecks;
    /**
     * 0 WeChat, 1 Alipay, 2 UnionPay: index into mChecks.
     */
    private int payType;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_pay_dialog);
        EventBus.getDefault().register(this);
        // Null if the extra is missing; it is passed to the pay request as read.
        orderId = getIntent().getStringExtra("orderId");
        mChecks = new TextView[]{findViewById(R.id.pay_type_wechat_check), findViewById(R.id.pay_type_alipay_check), findViewById(R.id.pay_type_bank_check)};
        int[] rows = {R.id.pay_type_wechat_ll, R.id.pay_type_alipay_ll, R.id.pay_type_bank_ll};
        for (int i = 0; i < rows.length; i++) {
            // Copies the loop counter into an effectively final local, so each lambda captures its
            // own index from 0 to 2.
            int type = i;
            findViewById(rows[i]).setOnClickListener(v -> selectPayType(type));
        }
        // Selecting 0 at start makes WeChat the initial method and marks its check.
        selectPayType(0);
        findViewById(R.id.close).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay());
    }

    private void selectPayType(int type) {
        payType = type;
        // Only the chosen index is selected; type 1, for example, leaves checks 0 and 2
        // unselected, so exactly one mark shows.
        for (int i = 0; i < mChecks.length; i++) mChecks[i].setSelected(i == type);
    }

    /**
     * The progress dialog stays up until event 3021 reports the pay app opened.
     */
    private void pay() {
        // When offline, a toast is shown and neither the dialog nor a request starts.
        if (!AppUtils.isNetWork) {
            CToast.makeText(this);
            return;
        }
        showDialog();
        LwlPayUtils payUtils = new LwlPayUtils(this);
        if (payType == 0) {
            payUtils.postRequestWX(orderId);
        } else if (payType == 1) {
            payUtils.postRequestZFB(orderId);
        } else {
            payUtils.postRequestYL(orderId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Codes not listed here pass through without effect.
        switch (event.getCode()) {
            case MessageEvent.PAY_START_UP:
                dismissDialog();
                break;
            case MessageEvent.WX_PAY_RETURN_INFO:
            case MessageEvent.ALI_PAY_RETURN_INFO:
            case MessageEvent.UNIONPAY_RETURN_INFO:
                // The first object of the event is cast to the result bean; the cast throws if a
                // poster sends some other type under these codes.
                LwlPayReturnBean bean = (LwlPayReturnBean) event.getObject()[0];
                ToastManager.show(bean.getMsg());
                // Only state 0 closes the screen; on failure or cancel, the sheet stays open for
                // another attempt.
                if (bean.getState() == 0) finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops the bus from delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
