/*
 * A consent dialog for the service and privacy agreements that cannot be cancelled. Its text comes
 * from R.string.privacy_dialog and gets two clickable ranges: the first 《…》 pair opens the service
 * agreement page, and the last pair opens the privacy page, both in LwlCommonWebViewActivity. Exit
 * sets AppUtils.totalCount to 1 and finishes the host activity. Agree stores true under the
 * "privacy" key through SPUtils.
 */
package com.mimeza.mobile.juyang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.DisplayUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlCommonWebViewActivity;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.ralnolor.juyang.util.SPUtils;

public class PrivacyDialog extends DialogFragment {

    private View.OnClickListener clickLis = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Either button dismisses the dialog first, then runs its own action.
            dismiss();

            switch (view.getId()) {

                case R.id.dialog_privacy_exit:
                    // Exit closes the hosting activity, not just the dialog.
                    AppUtils.totalCount = 1;
                    getActivity().finish();
                    break;
                case R.id.dialog_privacy_agree:
                    SPUtils.put(getActivity(), "privacy", true);
                    break;

            }

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancel is disabled on the fragment too, so the user must choose exit or agree to close
        // the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//点击外部不可关闭
        dialog.setCancelable(false);//点击返回键不可关闭
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_privacy_dialog, null);
        TextView tv = view.findViewById(R.id.dialog_privacy_tv);
        TextView exit = view.findViewById(R.id.dialog_privacy_exit);
        TextView agree = view.findViewById(R.id.dialog_privacy_agree);

        view.bringToFront();

        exit.setOnClickListener(clickLis);
        agree.setOnClickListener(clickLis);

        tv.setText(getSpannableString());
        // Without LinkMovementMethod the spans would be drawn, but taps on them would not reach
        // MyClickableSpan.onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {

            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = (int) (outMetrics.widthPixels * 0.77);
            // The height is a fixed 320 dp regardless of text length; the width is 77% of screen
            // width.
            params.height = DisplayUtils.dip2px(getActivity(), 320);

            //居中显示
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);

        }
    }

    private SpannableString getSpannableString() {
        String shareContent = getString(R.string.privacy_dialog);
        SpannableString spannableString = new SpannableString(shareContent);
        // The end index is one past the first 》 because setSpan's end is exclusive. For example,
        // in "读《A》和《B》" the first span covers indices 1 to 3 and the second covers 5 to 7. A
        // resource without both brackets makes indexOf return -1, which setSpan does not accept.
        spannableString.setSpan(new MyClickableSpan(getActivity(), 1), spannableString.toString().indexOf("《"),
                spannableString.toString().indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // lastIndexOf picks the final pair; with only one pair, both spans land on the same text.
        spannableString.setSpan(new MyClickableSpan(getActivity(), 2), spannableString.toString().lastIndexOf("《"),
                spannableString.toString().lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Type 1 opens the service agreement and any other value opens the privacy page. Each uses an
     * Intent carrying a title and an H5 address built on URL_H5_BASE_HOST.
     */
    static class MyClickableSpan extends ClickableSpan {

        private int type;
        private Context mContext;

        public MyClickableSpan(Context context, int t) {
            mContext = context;
            type = t;
        }

        @Override
        public void onClick(View widget) {
            if (type == 1) {
                Intent intent = new Intent(mContext, LwlCommonWebViewActivity.class);
                intent.putExtra("WEBPAGE_TITLE", "服务协议");
                // The page is chosen by the route after #, appended to the shared base host.
                intent.putExtra("WEBPAGE_URL", ApiDataConstant.URL_H5_BASE_HOST + "/#/useragreement");

                mContext.startActivity(intent);

            } else {
                Intent intent = new Intent(mContext, LwlCommonWebViewActivity.class);
                intent.putExtra("WEBPAGE_TITLE", "隐私协议");
                intent.putExtra("WEBPAGE_URL", ApiDataConstant.URL_H5_BASE_HOST + "/#/privacyprotocol");

                mContext.startActivity(intent);
            }
        }

        /**
         * Replaces the default link look, removing the underline and using a fixed color instead
         * of the theme's link color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#EF5C06"));
        }


    }

}
