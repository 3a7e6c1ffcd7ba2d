/*
 * A centered quantity picker that keeps count between 1 and 200 in an EditText with minus and plus
 * buttons. The buttons step count and rewrite the text. A TextWatcher parses every edit, clamps it
 * into range and enables or disables the buttons at the limits. Confirm dismisses the dialog and
 * hands the current count to OnNumDialogItemClickListener; cancel only dismisses, and neither the
 * back key nor an outside touch closes it.
 */
package com.mimeza.mobile.juyang.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnolor.juyang.util.DisplayUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;

public class NumDialog extends DialogFragment {

    private OnNumDialogItemClickListener mOnItemListener;
    private ImageView mReduce;
    private ImageView mAdd;
    private EditText mEt;
    private int count = 1;

    public NumDialog() {
    }

    public NumDialog(int count, OnNumDialogItemClickListener clickListener) {
        // The starting count is not range-checked here. It is shown as given and only clamped once
        // the text changes, whether by typing or by a button.
        this.count = count;
        this.mOnItemListener = clickListener;
    }

    private View.OnClickListener clickLis = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                case R.id.dialog_num_reduce:
                    // Minus stops at 1. The text is rewritten even when unchanged, which runs the
                    // watcher again to refresh the button states, and the cursor moves to the end,
                    // e.g. index 2 for "15".
                    if (count > 1) {
                        count--;
                    }

                    mEt.setText(count + "");
                    mEt.setSelection((count + "").length());

                    break;
                case R.id.dialog_num_add:
                    // Plus stops at 200; the same rewrite lets the watcher disable plus when the
                    // limit is reached.
                    if (count < 200) {
                        count++;
                    }

                    mEt.setText(count + "");
                    mEt.setSelection((count + "").length());

                    break;
                case R.id.dialog_num_confirm:

                    // The listener gets the clicked view and the count the watcher last accepted;
                    // a blank field leaves the previous value in place.
                    dismiss();
                    if (mOnItemListener != null) {
                        mOnItemListener.onDialogItemClick(view, count);
                    }

                    break;
                case R.id.dialog_num_cancel:
                    dismiss();
                    break;
            }

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancel is turned off on the fragment as well as on the dialog, so only the confirm and
        // cancel buttons close it.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//点击外部不可关闭
        dialog.setCancelable(false);//点击返回键不可关闭
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_num_dialog, null);
        mReduce = view.findViewById(R.id.dialog_num_reduce);
        mAdd = view.findViewById(R.id.dialog_num_add);
        mEt = view.findViewById(R.id.dialog_num_et);
        TextView cacnel = view.findViewById(R.id.dialog_num_cancel);
        TextView confirm = view.findViewById(R.id.dialog_num_confirm);

        view.bringToFront();

        // The initial text is set before the watcher is attached, so it does not go through the
        // clamping or button-state logic.
        mEt.setText(count + "");
        mEt.setSelection((count + "").length());

        //输入监听
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is ignored, so count keeps its last value while the field is blank.
                if (editable.length() > 0) {

                    // A value below 1, e.g. "0", is reset to 1. That setText re-enters this
                    // watcher with "1", which lands in the final branch.
                    if (Integer.valueOf(editable.toString()) < 1) {
                        mReduce.setEnabled(false);
                        mAdd.setEnabled(true);
                        count=1;
                        mEt.setText(count+"");
                        mEt.setSelection((count+"").length());
                    } else if (Integer.valueOf(editable.toString()) == 1 && editable.toString().length() > 1) {
                        mReduce.setEnabled(false);
                        mAdd.setEnabled(true);

                        count=1;
                        mEt.setText(count+"");
                        mEt.setSelection((count+"").length());
                    } else if (Integer.valueOf(editable.toString()) > 200) {
                        mAdd.setEnabled(false);
                        mReduce.setEnabled(true);
                        mEt.setText("200");
                        mEt.setSelection(3);
                        ToastManager.show("最多只能买200件");
                    } else {
                        // Values from 1 to 200 are accepted. Minus is disabled at 1, plus is
                        // disabled at 200, and both are enabled in between.
                        count = Integer.valueOf(editable.toString());

                        if ( count== 1) {
                            mReduce.setEnabled(false);
                            mAdd.setEnabled(true);
                        } else if (count == 200) {
                            mAdd.setEnabled(false);
                            mReduce.setEnabled(true);
                        } else {
                            mAdd.setEnabled(true);
                            mReduce.setEnabled(true);
                        }
                    }
                }

            }
        });

        mReduce.setOnClickListener(clickLis);
        mAdd.setOnClickListener(clickLis);
        cacnel.setOnClickListener(clickLis);
        confirm.setOnClickListener(clickLis);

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
            // The width is 77% of screen width, truncated, e.g. 1080 px gives 831 px. The height
            // is a fixed 180 dp converted to pixels.
            params.width = (int) (outMetrics.widthPixels * 0.77);
            params.height = DisplayUtils.dip2px(getActivity(), 180);

            //居中显示
            params.gravity = Gravity.CENTER;//居中
            getDialog().getWindow().setAttributes(params);

        }
    }


    /**
     * Receives the confirm view and the chosen count.
     */
    public interface OnNumDialogItemClickListener {
        void onDialogItemClick(View view, int count);

    }

}
