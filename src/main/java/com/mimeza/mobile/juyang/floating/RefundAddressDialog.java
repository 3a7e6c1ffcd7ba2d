/*
 * DialogFragment that shows a return address (name, phone and address) in a bottom panel 45% of
 * the screen tall, and copies the address to the clipboard on request. The caller passes the
 * values through setContent before show(). onSaveInstanceState and onCreateDialog carry them
 * across recreation under three Bundle keys. The close icon and the copy button share one click
 * listener.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;

/**
 *  退货地址 弹出框
 */
public class RefundAddressDialog extends DialogFragment {

    /**
     * Looked up again in every onCreateDialog; the copy branch reads tvAddress.
     */
    TextView tvName, tvPhone, tvAddress;
    /**
     * Plain fields that would be lost on recreation if they were not restored from the saved
     * Bundle.
     */
    String name, phone, address;
    /**
     * Not kept in the Bundle; after recreation onCreateDialog fills it from the system clipboard
     * service.
     */
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    private View.OnClickListener clickLis = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Every tap on either view closes the dialog first; the copy branch still reads the
            // address from its TextView afterwards.
            RefundAddressDialog.this.dismiss();
            switch (view.getId()) {
                case R.id.dialog_apply_reason_close:
                    RefundAddressDialog.this.dismiss();
                    break;
                case R.id.rt_address_fz:
                    // The trimmed address becomes a plain-text clip labelled "number", and the
                    // toast repeats the copied text.
                    String textAddress = RefundAddressDialog.this.tvAddress.getText().toString().trim();
                    mClipData = ClipData.newPlainText("number", textAddress);
                    // Uses the manager passed to setContent, or the system one when none was passed.
                    mClipboardManager.setPrimaryClip(mClipData);
                    ToastManager.show("复制成功：" + textAddress);
                    break;
            }
        }
    };

    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Saved values override whatever setContent stored, so the views show the text from before
        // recreation.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name");
            phone = savedInstanceState.getString("phone");
            address = savedInstanceState.getString("address");
        }
        if (mClipboardManager == null) {
            mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //不显示标题
        // A transparent background leaves only the layout's own shape visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); //背景设置透明
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_rt_address, null);
        v.findViewById(R.id.dialog_apply_reason_close).setOnClickListener(clickLis);
        v.findViewById(R.id.rt_address_fz).setOnClickListener(clickLis);

        tvName = (TextView) v.findViewById(R.id.rt_address_name);
        tvPhone = (TextView) v.findViewById(R.id.rt_address_phone);
        tvAddress = (TextView) v.findViewById(R.id.rt_address_address);

        tvName.setText(name);
        tvPhone.setText(phone);
        tvAddress.setText(address);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(v);

        return dialog;

    }

    /**
     * Only forwards to DialogFragment.show; setContent has to be called before it for the views to
     * be filled.
     */
    public void show(FragmentManager manager, String tag) {

        super.show(manager, tag);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putString("phone", phone);
        outState.putString("address", address);
    }

    /**
     * Only stores the values, which the TextViews pick up in onCreateDialog; calling this after
     * the dialog is built does not change the text shown.
     */
    public void setContent(String name, String phone, String address, ClipboardManager clipboardManager) {
        this.mClipboardManager = clipboardManager;
        this.name = name;
        this.phone = phone;
        this.address = address;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizing happens in onStart, when the window exists. For example, on a 1920-pixel-high
        // screen the panel spans the full width and is (int)(1920 * 0.45) = 864 pixels tall.
        if (getDialog() != null) {
            DisplayMetrics d = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用

            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = d.widthPixels; // 设置宽度

            lp.height = (int) (d.heightPixels * 0.45); // 设置高度
            lp.gravity = Gravity.BOTTOM;

            getDialog().getWindow().setAttributes(lp);
        }
    }

}
