/*
 * Shows the logistics tracking for one order. The order id from the launching intent is sent in a
 * viewLogistics request together with the stored customer, session and token values. The response
 * tagged 103 fills the carrier name, the tracking number and the list of steps. A copy button puts
 * the shown tracking number on the clipboard.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.adapter.LogisticsTrackingAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.ViewLogisticsBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/**
 * 物流跟踪
 */

public class LogisticsTrackingActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.logistics_name)
    TextView mName;
    @BindView(R.id.logistics_number)
    TextView mNumber;
    private LogisticsTrackingAdapter adapter;
    private String orderId;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    /**
     * Callback for this screen's requests. An arg1 of -1 marks a failure whose obj is the message
     * string; otherwise only what 103, the tag passed with the viewLogistics request, is handled.
     * Both paths close the loading dialog that onCreate opens.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            if (msg.arg1 == -1) {
                dismissDialog();
                ToastManager.show((String) msg.obj);
            } else {
                if (msg.what == 103) {
                    dismissDialog();
                    try {
                        ViewLogisticsBean bean = (ViewLogisticsBean) msg.obj;
                        // A return_code of "0" means success; any other code shows the server
                        // message and leaves the views unchanged. A failed cast or read is only
                        // printed.
                        if (bean.getReturn_code().equals("0")) {
                            mName.setText(bean.getCompanyName());
                            mNumber.setText(bean.getLogicNo());
                            adapter.setSate(bean.getState());
                            adapter.setmDatas(bean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastManager.show(bean.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_tracking);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);
        findView(R.id.back).setOnClickListener(v -> {
            finish();
        });
        mTitle.setText("物流跟踪");
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // getStringExtra gives null when the launcher did not supply orderId, and the value is
        // sent as it is.
        orderId = getIntent().getStringExtra("orderId");
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("orderId", orderId);
        mLwlApiReqeust.postSuccessRequest(ViewLogisticsBean.class, "viewLogistics", map, 103);
        adapter = new LogisticsTrackingAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        findViewById(R.id.logistics_info_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the number as currently shown, trimmed, so before a successful response
                // it copies whatever the layout holds.
                String trim = mNumber.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", trim);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + trim);
            }
        });

    }
}
