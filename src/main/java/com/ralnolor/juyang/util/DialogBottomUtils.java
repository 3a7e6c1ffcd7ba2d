/*
 * A bottom-anchored dialog that shows either a caller-supplied view or, when none is given, its
 * own share panel with four share targets and a cancel button. Every constructor passes to init,
 * which sets the content and then sizes the window to full width and 250 dp high at the bottom,
 * with the dialogWindowAnim animation style. Each share button hands the context, cast to
 * Activity, a platform constant and one shared listener to UmengShareUtils.share, then dismisses
 * the dialog.
 */
package com.ralnolor.juyang.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mimeza.mobile.juyang.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DialogBottomUtils extends Dialog {

    /**
     * Kept for the share clicks; with the built-in panel it must be an Activity, or the cast in
     * each click handler throws.
     */
    private Context mContext;

    /**
     * No layout selects the built-in share panel.
     */
    public DialogBottomUtils(Context context) {
        super(context,R.style.dialog);
        this.mContext=context;
        init(context,null);
    }

    public DialogBottomUtils(Context context,View layout) {
        super(context,R.style.dialog);
        this.mContext=context;
        init(context,layout);
    }

    public DialogBottomUtils(Context context, int themeResId,View layout) {
        super(context, themeResId);
        this.mContext=context;
        init(context,layout);
    }

    /**
     * This constructor applies no R.style.dialog; the window uses the theme that Dialog's
     * cancelable constructor resolves.
     */
    public DialogBottomUtils(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,View layout) {
        super(context, cancelable, cancelListener);
        this.mContext=context;
        init(context,layout);
    }
    /**
     * Window attributes are set after either branch, so a custom layout also gets the full-width
     * 250 dp bottom placement.
     */
    private void init(Context context,View layout){
        if(layout==null){
            View view= getLayoutInflater().inflate(R.layout.dialog_shear,null);
            setContentView(view);
            final Button btnCancle=(Button)view.findViewById(R.id.btn_cance);
            LinearLayout btnFriend=(LinearLayout)view.findViewById(R.id.layout_wxfirend);
            LinearLayout btnWechat=(LinearLayout)view.findViewById(R.id.layout_wechat);
            LinearLayout btnQQ=(LinearLayout)view.findViewById(R.id.layout_qq);
            LinearLayout btnSina=(LinearLayout)view.findViewById(R.id.layout_sina);
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // One listener serves all four targets; only a successful result reacts, with a toast,
            // while start, error and cancel are ignored.
            UMShareListener umShareListener = new UMShareListener() {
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
            btnSina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss runs right after the share call on the same click, so the dialog
                    // closes whatever the share outcome.
                    UmengShareUtils.share((Activity) mContext, SHARE_MEDIA.SINA, umShareListener);
                    dismiss();
                }
            });
            btnFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengShareUtils.share((Activity) mContext, SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener);
                    dismiss();
                }
            });
            btnWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengShareUtils.share((Activity) mContext, SHARE_MEDIA.WEIXIN, umShareListener);
                    dismiss();
                }
            });
            btnQQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengShareUtils.share((Activity) mContext, SHARE_MEDIA.QQ, umShareListener);
                    dismiss();
                }
            });
        }else{
            setContentView(layout);
        }
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width= LinearLayout.LayoutParams.MATCH_PARENT;
        // Height is fixed in pixels at creation, e.g. 250 dp at density 3.0 gives 750 px.
        wl.height=dp2px(context,250);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setGravity(Gravity.BOTTOM);
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 250 * 2.75 =
        // 687.5 becomes 688.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        // Inverse of dp2px with the same rounding, e.g. 750 px at density 3.0 gives 250 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
