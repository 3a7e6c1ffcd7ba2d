/*
 * Shows a bottom sheet for paying one order. The caller constructs it with an order id, calls
 * builder() to inflate the layout, wire the clicks and subscribe to EventBus, and then calls
 * show(). Tapping a payment row stores the choice in payType and marks only that row's check view
 * as selected. The pay button hands the order id to LwlPayUtils for the chosen channel. The result
 * comes back later as a MessageEvent, which reports success or failure to the listener and closes
 * the sheet, and closing the sheet ends the EventBus subscription.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.data.LwlPayReturnBean;
import com.mimeza.mobile.juyang.activity.order.util.LwlPayUtils;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LwlPayDialog {
    private Context                  context;
    private Dialog                   dialog;
    private LinearLayout             payTypeWechatLl;
    private TextView                 payTypeWechatCheck;
    private LinearLayout             payTypeAlipayLl;
    private TextView                 payTypeAlipayCheck;
    private LinearLayout             payTypeBankLl;
    private TextView                 payTypeBankCheck;
    private ImageView                close;
    private TextView                 tvPay;
    private Activity                 activity;
    /**
     * The pay button reads this channel code: "1", "2" and "3" map to the three request methods
     * below. initUI replaces the starting "0" with "1" during builder().
     */
    private String                   payType      = "0"; //0请选择 1微信 2支付宝 3银行卡
    private String                   payOrderId;

    public interface OnPayActionListener {
        void success();

        void fail();
    }

    private OnPayActionListener payActionListener;

    /**
     * Returns this so the call can be chained with builder() and show(). If no listener is set,
     * payment results still show a toast and close the dialog.
     */
    public LwlPayDialog setOnPayActionListener(OnPayActionListener payActionListener) {
        this.payActionListener = payActionListener;
        return this;
    }

    public LwlPayDialog(Activity activity, String payOrderId) {
        this.activity = activity;
        this.context = activity;
        this.payOrderId = payOrderId;
    }

    /**
     * Must run before show() or setCancelable(), because the Dialog and every view are created
     * only here. It also registers this object on EventBus, so onMessageEvent can fire from this
     * point until the dialog is dismissed.
     */
    public LwlPayDialog builder() {// 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.lwl_pay_dialog, null);
        AutoUtils.auto(view);
        EventBus.getDefault().register(this);
        close = (ImageView) view.findViewById(R.id.close);
        tvPay = (TextView) view.findViewById(R.id.tv_pay);
        payTypeWechatLl = (LinearLayout) view.findViewById(R.id.pay_type_wechat_ll);
        payTypeWechatCheck = (TextView) view.findViewById(R.id.pay_type_wechat_check);
        payTypeAlipayLl = (LinearLayout) view.findViewById(R.id.pay_type_alipay_ll);
        payTypeAlipayCheck = (TextView) view.findViewById(R.id.pay_type_alipay_check);
        payTypeBankLl = (LinearLayout) view.findViewById(R.id.pay_type_bank_ll);
        payTypeBankCheck = (TextView) view.findViewById(R.id.pay_type_bank_check);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Anchored to the bottom, full width and only as tall as its content.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        initUI();
        initEvent();
        return this;
    }

    private void initUI() {
        try {
            // Preselects the first channel so the pay button works without a prior tap on a row.
            payType = "1";
            payTypeWechatCheck.setSelected(true);
            payTypeAlipayCheck.setSelected(false);
            payTypeBankCheck.setSelected(false);
        } catch (Exception e) {
            LwlLogUtils.e(e);
        }
    }

    private void initEvent() {
        close.setOnClickListener(view -> dialogDismiss());
        payTypeWechatLl.setOnClickListener(view -> {
            payType = "1";
            payTypeWechatCheck.setSelected(true);
            payTypeAlipayCheck.setSelected(false);
            payTypeBankCheck.setSelected(false);
        });

        payTypeAlipayLl.setOnClickListener(view -> {
            payType = "2";
            payTypeWechatCheck.setSelected(false);
            payTypeAlipayCheck.setSelected(true);
            payTypeBankCheck.setSelected(false);
        });

        payTypeBankLl.setOnClickListener(view -> {
            payType = "3";
            payTypeWechatCheck.setSelected(false);
            payTypeAlipayCheck.setSelected(false);
            payTypeBankCheck.setSelected(true);
        });
        tvPay.setOnClickListener(view -> {
            // The order id is checked after the channel. With an empty id the tap does nothing,
            // not even show a toast.
            if (TextUtils.equals(payType, "0")) {
                ToastManager.show("请选择支付方式");
                return;
            }
            if (TextUtils.isEmpty(payOrderId)) return;

            // A new LwlPayUtils is made on each tap, bound to the host activity. Its outcome
            // arrives through onMessageEvent, not as a return value.
            LwlPayUtils lwlPayUtils = new LwlPayUtils(activity);
            switch (payType) {
                case "1":
                    lwlPayUtils.postRequestWX(payOrderId);
                    break;
                case "2":
                    lwlPayUtils.postRequestZFB(payOrderId);
                    break;
                case "3":
                    lwlPayUtils.postRequestYL(payOrderId);
                    break;
                default:
            }

        });

        /*
         * 设置Dialog显示和隐藏的监听
         */
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Pairs with the register call in builder(). This runs however the dialog closes,
                // including through the back key when it is cancelable.
                EventBus.getDefault().unregister(LwlPayDialog.this);
            }
        });
    }


    /*
     * 设置返回键对话框是否能关闭
     */
    public LwlPayDialog setCancelable(boolean cancel) {
        // Throws if builder() has not run, because dialog is still null.
        dialog.setCancelable(cancel);
        return this;
    }

    /*
     * Dialog显示
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /*
     * Dialog隐藏
     */
    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            EventBus.getDefault().unregister(this);
            dialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so the listener callbacks and the dismiss run on the UI
     * thread. All three channel result codes share one path, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case MessageEvent.WX_PAY_RETURN_INFO:
            case MessageEvent.ALI_PAY_RETURN_INFO:
            case MessageEvent.UNIONPAY_RETURN_INFO:
                // The first element of the event's object array must be a LwlPayReturnBean. State
                // 0 counts as success and every other state as failure.
                LwlPayReturnBean lwlPayReturnBean = (LwlPayReturnBean) event.getObject()[0];
                ToastManager.show(lwlPayReturnBean.getMsg());
                if (lwlPayReturnBean.getState() == 0) {
                    if (payActionListener != null) {
                        payActionListener.success();
                    }
                } else {
                    if (payActionListener != null) {
                        payActionListener.fail();
                    }//支付失败
                }
                // The sheet closes after either outcome, which also ends the subscription.
                dialogDismiss();
                break;
        }
    }
}
