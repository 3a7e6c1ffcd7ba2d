/*
 * Shows a bottom sheet with three share targets. When one is tapped, it hands the title,
 * thumbnail, description and link to a UMShareManager chain and then waits on the default EventBus
 * for the share result. The constructors only store the content, so builder() must be called next:
 * it inflates the sheet, pins it full-width to the bottom, registers on EventBus and wires the
 * clicks. The mAwaitingResult flag is shared by the click handlers, the dismiss listener and
 * onMessageEvent. It keeps the object registered after the sheet closes so the result event can
 * still arrive, and the next SHARE_RETURN_INFO event clears it and unregisters.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.data.LwlShareReturnBean;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义底部分享Dialog
 * 微信 朋友圈 微博
 */
public class LwlShareDialog {
    /**
     * mActivity and context hold the same Activity: mActivity goes to UMShareAPI and the share
     * chain, context to the inflater, the Dialog and the network toast.
     */
    private Activity mActivity;
    private Context context;
    private Dialog dialog;

    private ImageView close;
    private LinearLayout layoutSina, layoutWxfirend, layoutWechat;

    private OnShareReturnListener onShareReturnListener;

    /**
     * Share content passed unchanged to whichever UMShareManager chain is tapped; thumb may be a
     * drawable resource id or another object.
     */
    private String title;
    private String des;
    private String url;
    private Object thumb;
    /**
     * Passed to setBuriedPointData on each share; stays null unless setBuriedPointData is called
     * before the tap.
     */
    private String act_obj;
    /**
     * Set by a successful share tap and cleared by the next SHARE_RETURN_INFO event; while set,
     * closing the sheet does not unregister from EventBus.
     */
    private boolean mAwaitingResult;

    public LwlShareDialog(Activity act, String title, String url) {
        // Supplies a fixed recommendation text as description and an empty string as thumb, which
        // then goes through the emptiness check in the main constructor.
        this(act, title, "", "为您推荐了一个不错的商品，快来看看哟！", url);
    }

    /**
     * @param act 所在Activity
     * @param title 标题
     * @param des 简述
     * @param url 目标地址
     */
    public LwlShareDialog(Activity act, String title, String des, String url) {
        // Uses the default share logo resource as the thumbnail.
        this(act, title, R.drawable.ic_share_logo, des, url);
    }

    /**
     * @param act 所在Activity
     * @param title 标题
     * @param des 简述
     * @param url 目标地址
     * @param thumb 图片资源，为空时使用默认图标
     */
    public LwlShareDialog(Activity act, String title, Object thumb, String des, String url) {
        mActivity = act;
        this.context = act;
        this.thumb = thumb;
        // Replaces a thumb that AppUtils.notIsEmpty reports as empty with the default logo, so the
        // share chain gets a thumbnail even when none was given.
        if (!AppUtils.notIsEmpty(this.thumb)) {
            this.thumb = R.drawable.ic_share_logo;
        }
        this.des = des;
        this.title = title;
        this.url = url;
    }

    /**
     * Must run before show() or setCancelable(), since the dialog and all click handlers are
     * created only here. It also registers this object on the default EventBus, which the dismiss
     * and cancel listeners, or the share result after a share, undo.
     */
    public LwlShareDialog builder() {
        View sheet = LayoutInflater.from(context).inflate(R.layout.lwl_share_layout, null);
        AutoUtils.auto(sheet);
        close = (ImageView) sheet.findViewById(R.id.close);
        layoutSina = (LinearLayout) sheet.findViewById(R.id.layout_sina);
        layoutWxfirend = (LinearLayout) sheet.findViewById(R.id.layout_wxfirend);
        layoutWechat = (LinearLayout) sheet.findViewById(R.id.layout_wechat);

        // Bottom-left gravity with MATCH_PARENT width and WRAP_CONTENT height makes the sheet span
        // the screen width at the bottom edge, sized to its content.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(sheet);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Registers once per builder() call, so builder() should run once per object; EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);//注册
        Log.d("CXP_LOG", "===========register===========");

        initUI();
        initEvent();
        return this;
    }

    private void initEvent() {
        // One UMShareAPI instance is captured by all three click handlers to check whether the
        // target client app is installed.
        UMShareAPI umShareAPI = UMShareAPI.get(mActivity);
        close.setOnClickListener(view -> dialogDismiss());
        //微博
        layoutSina.setOnClickListener(view -> {
            // Each target checks in the same order: client installed, then the AppUtils.isNetWork
            // flag. A failed check shows a message and returns, leaving the sheet open and the
            // registration unchanged.
            if (!umShareAPI.isInstall(mActivity, SHARE_MEDIA.SINA)) {
                ToastManager.show("您的设备未安装新浪客户端");
                return;
            }
            if (!AppUtils.isNetWork) {
                CToast.makeText(context);
                return;
            }
            // A new share manager is built per tap; the stored act_obj is set on it before setData
            // receives the stored content.
            new UMShareManager().toShareWB()
                    .setBuriedPointData(act_obj)//设置埋点数据
                    .setData(mActivity, title, thumb, des, url);
            // Stays registered on EventBus after dismissing until the share result arrives.
            mAwaitingResult = true;
            dialogDismiss();
        });

        //微信朋友
        layoutWechat.setOnClickListener(view -> {
            if (!umShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                ToastManager.show("您的设备未安装微信客户端");
                return;
            }
            if (!AppUtils.isNetWork) {
                CToast.makeText(context);
                return;
            }
            new UMShareManager().toShareWxFriend()
                    .setBuriedPointData(act_obj)//设置埋点数据
                    .setData(mActivity, title, thumb, des, url);
            mAwaitingResult = true;
            dialogDismiss();
        });

        //微信朋友圈
        layoutWxfirend.setOnClickListener(view -> {
            if (!umShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                ToastManager.show("您的设备未安装微信客户端");
                return;
            }
            if (!AppUtils.isNetWork) {
                CToast.makeText(context);
                return;
            }
            new UMShareManager().toShareWxCircle()
                    .setBuriedPointData(act_obj)//设置埋点数据
                    .setData(mActivity, title, thumb, des, url);
            mAwaitingResult = true;
            dialogDismiss();
        });
        //注销
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Returning here while a share is pending keeps the subscription alive for
                // onMessageEvent; otherwise a close-button dismiss unregisters.
                if (mAwaitingResult) {
                    return;
                }
                EventBus.getDefault().unregister(LwlShareDialog.this);
                Log.d("CXP_LOG", "===========unregister===========");
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Runs on back key or outside touch while cancelable, which can happen only before
                // a share tap, so it unregisters without checking the flag.
                EventBus.getDefault().unregister(LwlShareDialog.this);
                Log.d("CXP_LOG", "===========unregister===========");
            }
        });
    }

    private void initUI() {
    }

    /**
     * 设置埋点 act_obj
     */
    public LwlShareDialog setBuriedPointData(String act_obj) {
        this.act_obj = act_obj;
        return this;
    }

    /**
     * 设置分享结果回调
     */
    public LwlShareDialog setOnShareReturnListener(OnShareReturnListener onShareReturnListener) {
        this.onShareReturnListener = onShareReturnListener;
        return this;
    }

    public LwlShareDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public void show() {
        // Before builder() the dialog is null and this call does nothing.
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dialogDismiss() {
        // The isShowing check turns later calls, such as the one after a share result, into no-ops
        // once the sheet has closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread because the handler may dismiss the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // Events with other codes are ignored and leave the registration as it is.
        if (msg.getCode() == MessageEvent.SHARE_RETURN_INFO) {
            // The share in progress has answered, whatever the listener or screen it names.
            if (mAwaitingResult) {
                mAwaitingResult = false;
                EventBus.getDefault().unregister(this);
            }
            try {
                Log.d("CXP_LOG", "===========SHARE_RETURN_INFO===========");
                // 只处理回调类名与当前分享来源匹配的结果
                if (AppUtils.notIsEmpty(AppUtils.mShareClassName)) {
                    // Matches by substring of the listener's fully qualified class name: a
                    // listener of class com.x.OrderActivity$2 matches a stored name OrderActivity.
                    // Any exception raised here, for example by a missing listener or a first
                    // element that is not a LwlShareReturnBean, is logged by the catch below.
                    if (onShareReturnListener.getClass().getName().indexOf(AppUtils.mShareClassName) != -1) {
                        LwlShareReturnBean lwlShareReturnBean = (LwlShareReturnBean) msg.getObject()[0];
                        if (onShareReturnListener != null) {
                            onShareReturnListener.resultState(lwlShareReturnBean);
                        }
                        // Closes the sheet only if it is still showing; after a share tap it has
                        // already been dismissed.
                        dialogDismiss();
                    }
                }
            } catch (Exception e) {
                LwlLogUtils.e(e);
            }
        }
    }

    /**
     * Implemented by callers to receive the result; the implementing class's name is what the
     * class-name filter in onMessageEvent matches against.
     */
    public interface OnShareReturnListener {
        /**
         * @param data 分享結果
         */
        void resultState(LwlShareReturnBean data);
    }

}
