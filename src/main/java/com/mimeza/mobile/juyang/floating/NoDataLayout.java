/*
 * Empty-state view that inflates a shared layout into itself, fills in the image and the message,
 * and shows or hides a refresh button. It picks the button label from the message text. Button
 * taps go to two listeners, the one given to the constructor and the one set later by
 * setOnBottomClickListener; each present listener runs, in that order.
 */
package com.mimeza.mobile.juyang.floating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;

/**
 * 无网络或者服务器 错误显示Layout
 * 标准化 保持一致性
 */

public class NoDataLayout extends RelativeLayout {
    private OnBottomClickListener bottomClickListener;
    private TextView textView;

    /**
     * Variant without a constructor listener; only setOnBottomClickListener can then react to the
     * button.
     */
    public NoDataLayout(Context context,
                        int imgcontentresid,
                        String tvContnet,
                        boolean vsibilityBtn) {
        super(context);
        init(context, imgcontentresid, tvContnet, vsibilityBtn);
    }

    public NoDataLayout(Context context,
                        int imgcontentresid,
                        String tvContnet,
                        boolean vsibilityBtn,
                        OnBottomClickListener listener) {
        super(context);
        init(context, imgcontentresid, tvContnet, vsibilityBtn, listener);
    }

    public void init(Context context, int imgcontentresid,
                     String tvContnet, boolean vsibilityBtn) {
        init(context, imgcontentresid, tvContnet, vsibilityBtn, null);
    }

    public void init(Context context, int imgcontentresid,
                     String tvContnet, boolean vsibilityBtn, OnBottomClickListener listener) {
        inflate(context, R.layout.lwl_slow_network_load_layout, this);
        // A resource id of 0 keeps the image defined in the layout.
        if (imgcontentresid != 0)
            ((ImageView) findViewById(R.id.img_content)).setImageResource(imgcontentresid);
        if (tvContnet != null || tvContnet.equals("")) {
            ((TextView) findViewById(R.id.tv_content)).setText(tvContnet);
        }
        if (vsibilityBtn) {
            findViewById(R.id.btn_refresh).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.btn_refresh).setVisibility(GONE);
        }
        // Label rules, first match wins: a message containing the browsing-history phrase, the
        // followed-shops phrase or the network phrase gets its own label, and any other message
        // keeps the layout's default button text.
        textView = (TextView) findViewById(R.id.btn_refresh);
        if (tvContnet.contains("浏览记录")) {
            textView.setText("快去看看吧");
        } else if (tvContnet.contains("关注店铺")) {
            textView.setText("去热门店铺");
        } else if (tvContnet.contains("网络不可以")) {
            textView.setText("刷新");
        }

        // The click handler is attached even when the button is GONE, so it works if the button is
        // made visible later.
        findViewById(R.id.btn_refresh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onClick(view);
                if (bottomClickListener != null)
                    bottomClickListener.onClick(view);
            }
        });
    }

    public void setOnBottomClickListener(OnBottomClickListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
    }

    public interface OnBottomClickListener {
        void onClick(View view);
    }
}
