/*
 * A bottom sheet offering album, camera and cancel choices. Every choice dismisses the dialog and,
 * when a listener was passed in, forwards the clicked view to OnDialogItemClickListener, which
 * must tell the options apart by view id. onStart sets the window to full screen width and a fixed
 * 170 dp height at the bottom.
 */
package com.mimeza.mobile.juyang.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnolor.juyang.listener.OnDialogItemClickListener;
import com.ralnolor.juyang.util.DisplayUtils;
import com.mimeza.mobile.juyang.R;

public class PhotoSelectedDialog extends DialogFragment {
    //isCache：点击其他地方是否消失 false：不消失
    //true：消失
    private boolean isCache = false;
    private OnDialogItemClickListener mOnItemListener;

    /**
     * With this constructor no listener is set, so taps only dismiss the dialog.
     */
    public PhotoSelectedDialog() {
    }

    public PhotoSelectedDialog(OnDialogItemClickListener clickListener) {
        this.mOnItemListener = clickListener;
    }

    private View.OnClickListener clickLis = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Dismisses before notifying, so the listener runs after the dismiss has been
            // requested. Uses the listener from the one-argument constructor, when one is set.
            dismiss();

            switch (view.getId()) {

                // All three ids share one branch, so cancel also reaches the listener rather than
                // being handled here.
                case R.id.tv_camera:
                case R.id.tv_album:
                case R.id.tv_cancel:
                    if (mOnItemListener != null) {
                        mOnItemListener.onDialogItemClick(view);
                    }
                    break;

            }

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Uses the activity's default dialog theme; the transparent background set below leaves
        // only the layout's own background visible.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCache);//点击外部不可关闭
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_photo_dialog, null);
        TextView album = view.findViewById(R.id.tv_album);
        TextView camera = view.findViewById(R.id.tv_camera);
        TextView cancel = view.findViewById(R.id.tv_cancel);

        album.setOnClickListener(clickLis);
        camera.setOnClickListener(clickLis);
        cancel.setOnClickListener(clickLis);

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
            params.width = outMetrics.widthPixels;
            // The height is a dp value converted to pixels, while the width is the raw screen
            // width in pixels.
            params.height = DisplayUtils.dip2px(getActivity(), 170);

            //底部显示
            params.gravity = Gravity.BOTTOM;//底部对齐
            getDialog().getWindow().setAttributes(params);

        }
    }
}
