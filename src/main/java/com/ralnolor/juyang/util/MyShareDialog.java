/*
 * Shows a bottom-anchored share sheet and hands the chosen target to the Umeng share library.
 * onCreateDialog builds a title-less dialog with a transparent background and routes all four rows
 * through one shared click listener. onStart and onConfigurationChanged size the window to the
 * full display width and 200 dp high, pinned to the bottom. On a tap, the listener closes the
 * sheet, checks that the target app is installed, and logs an analytics event whose name depends
 * on the flag set by isVideo. It then shares with the lesson if one was passed in, and umListener
 * toasts on success.
 */
package com.ralnolor.juyang.util;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.bean.ProductDetailBean;
import com.mimeza.mobile.juyang.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享
 */

public class MyShareDialog extends DialogFragment {

    /**
     * Null when the no-argument constructor is used; this picks which UmengShareUtils.share
     * overload a click calls.
     */
    private ProductDetailBean.Data.LessonResponseList lesson;

    public MyShareDialog(ProductDetailBean.Data.LessonResponseList lesson) {
        this.lesson = lesson;
    }

    public MyShareDialog() {
    }

    /**
     * Root of the inflated share layout, assigned in onCreateDialog.
     */
    View view;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so the window adds no background of its own
        // around the inflated layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Inflated with no parent because the dialog becomes its parent only at setContentView
        // below.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_share, null);
        LinearLayout wechat = (LinearLayout) view.findViewById(R.id.dialog_share_wechat);
        LinearLayout qq = (LinearLayout) view.findViewById(R.id.dialog_share_qq);
        LinearLayout weibo = (LinearLayout) view.findViewById(R.id.dialog_share_weibo);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_share_cancel);

        wechat.setOnClickListener(clickLis);
        qq.setOnClickListener(clickLis);
        weibo.setOnClickListener(clickLis);
        cancel.setOnClickListener(clickLis);

        // The enter and exit animation is set on the window attributes before the content is
        // attached.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not showing as a dialog, so the resize is
        // skipped in that case.
        if (getDialog() != null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            // Width is the display width in pixels at this moment; for example, a 1080-pixel-wide
            // display gives a 1080-pixel-wide sheet. Height is 200 dp converted to pixels by
            // DisplayUtils.dip2px.
            lp.width = metrics.widthPixels;
            lp.height = DisplayUtils.dip2px(getActivity(),200);
            lp.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Applies the same sizing as onStart, so the sheet width follows the display width after a
        // configuration change.
        super.onConfigurationChanged(newConfig);
        if (getDialog() != null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = metrics.widthPixels;
            lp.height = DisplayUtils.dip2px(getActivity(),200);
            lp.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    /**
     * Defaults to true, which logs under "event_v_share"/"bt_shr"; isVideo(false) switches to
     * "event_a_share"/"bt_a_shr". Set it before the user taps.
     */
    private boolean flag = true;
    public void isVideo(boolean flag){
        this.flag = flag;
    }

    private View.OnClickListener clickLis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Drops rapid repeat taps so one share is not started twice.
            if(AppUtils.isFastDoubleClick())
                return;
            // The sheet closes before the install check, so a missing app leaves only the toast.
            // The cancel row has no case, so tapping it just closes the sheet.
            dismiss();
            switch (v.getId()) {
                case R.id.dialog_share_wechat:
                    // Checks for the target app by package name before anything is logged or
                    // shared.
                    if (!AppUtils.isApplicationAvilible(getActivity(), "com.tencent.mm")) {
                        ToastManager.show("没有安装微信!");
                        return;
                    }
                    // The event value identifies the row: "1" here, "3" for the qq row and "2" for
                    // the weibo row.
                    if (flag) {
                        UmenMobclickAgentUtils.onEvent(getContext(), "event_v_share", "bt_shr", "1");
                    } else {
                        UmenMobclickAgentUtils.onEvent(getContext(), "event_a_share", "bt_a_shr", "1");
                    }
                    // With a lesson, the lesson-specific overload is used; otherwise the overload
                    // without it.
                    if (lesson != null) {
                        UmengShareUtils.share(getActivity(), SHARE_MEDIA.WEIXIN, umListener, lesson);
                    } else {
                        UmengShareUtils.share(getActivity(), SHARE_MEDIA.WEIXIN, umListener);
                    }
                    break;
                case R.id.dialog_share_qq:
                    if (!AppUtils.isApplicationAvilible(getActivity(), "com.tencent.mobileqq")) {
                        ToastManager.show("没有安装QQ!");
                        return;
                    }
                    if (flag) {
                        UmenMobclickAgentUtils.onEvent(getContext(), "event_v_share", "bt_shr", "3");
                    } else {
                        UmenMobclickAgentUtils.onEvent(getContext(), "event_a_share", "bt_a_shr", "3");
                    }
                    if (lesson != null) {
                        UmengShareUtils.share(getActivity(), SHARE_MEDIA.QQ, umListener, lesson);
                    } else {
                        UmengShareUtils.share(getActivity(), SHARE_MEDIA.QQ, umListener);
                    }
                    break;
                case R.id.dialog_share_weibo:
                    if (!AppUtils.isApplicationAvilible(getActivity(), "com.sina.weibo")) {
                        ToastManager.show("没有安装微博!");
                        return;
                    }
                    if (flag) {
                        UmenMobclickAgentUtils.onEvent(getContext(), "event_v_share", "bt_shr", "2");
                    } else {
                        UmenMobclickAgentUtils.onEvent(getContext(), "event_a_share", "bt_a_shr", "2");
                    }
                    if (lesson != null) {
                        UmengShareUtils.share(getActivity(), SHARE_MEDIA.SINA, umListener, lesson);
                    } else {
                        UmengShareUtils.share(getActivity(), SHARE_MEDIA.SINA, umListener);
                    }
                    break;

            }

        }
    };

    /**
     * Only onResult reacts, with a success toast; start, error and cancel callbacks do nothing.
     */
    private UMShareListener umListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastManager.showToase("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
