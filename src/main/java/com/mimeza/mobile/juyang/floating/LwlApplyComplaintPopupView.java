/*
 * Bottom popup offering phone or online complaint, with each choice forwarded to an optional
 * OnComplaintClickListener. Showing it dims the host activity window to 60% opacity. The dismiss
 * listener restores full opacity however the popup closes: by the close icon, an outside touch or
 * hide. The popup's height is fixed from one measurement of its content at construction.
 */
package com.mimeza.mobile.juyang.floating;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

public class LwlApplyComplaintPopupView extends PopupWindow {
    private BaseActivity activity;
    private OnComplaintClickListener listener;

    private View popView;
    private ImageView close;


    public LwlApplyComplaintPopupView(final BaseActivity activity) {
        super(activity);
        this.activity = activity;
        this.popView = LayoutInflater.from(activity).inflate(R.layout.lwl_apply_complaint_popview, null);
        this.close= popView.findViewById(R.id.close);
        super.setContentView(popView);
        super.setFocusable(true);
        super.setOutsideTouchable(true);
        super.setAnimationStyle(android.R.style.Animation_InputMethod);
        // A fully transparent background keeps the layout's own appearance.
        super.setBackgroundDrawable(new ColorDrawable(0x000000));
        this.close.setOnClickListener(v -> {
            dismiss();
        });
        this.popView.findViewById(R.id.lin_phone_complaint).setOnClickListener(v -> {
            // Taps are ignored until a listener is set; the field is read at click time, so a
            // listener set after construction still works.
            if (this.listener != null) {
                this.listener.onPhoneClick();
            }
        });
        this.popView.findViewById(R.id.lin_online_complaint).setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onOnlineClick();
            }
        });
        //设置PopopView的高度
        popView.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so this is the content's natural height, not
        // limited by the screen.
        int height = popView.getMeasuredHeight();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        super.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        super.setHeight(height);

    }

    /**
     * Returns this so the call can be chained with show().
     */
    public LwlApplyComplaintPopupView setOnComplaintClickListener(OnComplaintClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 显示在屏幕底部
     *
     */
    public void show() {
        View parent = activity.getWindow().getDecorView();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The dim applies to the whole activity window, and the dismiss listener sets alpha back
        // to 1.
        params.alpha = 0.6f;
        activity.getWindow().setAttributes(params);
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Goes through dismiss, so the dismiss listener still restores the window alpha.
        super.dismiss();
    }


    public interface OnComplaintClickListener {

        void onPhoneClick();

        void onOnlineClick();
    }
}
