/*
 * A bottom sheet that lists string reasons in a vertical RecyclerView. The list and item listener
 * come from the two-argument constructor and are handed to ApplyReasonAdapter in onCreateDialog,
 * so item taps go wherever that adapter sends them. The close icon and the button only dismiss the
 * dialog. onStart then stretches the window to full screen width and 65% of screen height,
 * anchored at the bottom.
 */
package com.mimeza.mobile.juyang.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.adapter.ApplyReasonAdapter;

import java.util.List;

public class ApplyReasonDialog extends DialogFragment {
    private List<String> mDatas;
    private OnItemClickListener mOnItemClickListener;
    private ApplyReasonAdapter adapter;

    /**
     * The framework uses this constructor when it recreates the fragment; the list and listener
     * then stay null and are passed to the adapter as null.
     */
    public ApplyReasonDialog() {
    }

    public ApplyReasonDialog(List<String> mDatas, OnItemClickListener clickListener) {
        this.mDatas = mDatas;
        this.mOnItemClickListener = clickListener;
    }

    private View.OnClickListener clickLis = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Any click dismisses the dialog here first; the switch cases repeat the dismiss and
            // take no other action.
            dismiss();

            switch (view.getId()) {
                case R.id.dialog_apply_reason_bt:
                    dismiss();
                    break;
                case R.id.dialog_apply_reason_close:
                    dismiss();
                    break;
            }

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Inflated without a parent; setContentView attaches it to the dialog further down.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_apply_reason, null);
        ImageView close = view.findViewById(R.id.dialog_apply_reason_close);
        Button bt = view.findViewById(R.id.dialog_apply_reason_bt);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_apply_reason_recyclerview);
        adapter = new ApplyReasonAdapter(mDatas, mOnItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        close.setOnClickListener(clickLis);
        bt.setOnClickListener(clickLis);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);

        return dialog;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is skipped when there is no dialog.
        if (getDialog() != null) {

            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = outMetrics.widthPixels;
            // The cast truncates the result, e.g. a 1920 px tall screen gives a 1248 px tall
            // sheet.
            params.height = (int) (outMetrics.heightPixels * 0.65);

            //底部显示
            params.gravity = Gravity.BOTTOM;//底部对齐
            getDialog().getWindow().setAttributes(params);

        }
    }
}
