/*
 * Second step in changing the bound phone number: the user enters a new number, requests a code
 * for it, and submits the number with the code to updateMobile. Clicks on getvericode and next
 * arrive through onViewClicked, and both paths validate the number before any request. Replies
 * come back to one HandlerListener keyed by request code: 1212 for sending the code and 1213 for
 * the update. A successful update opens UpdateBindPhoneSuccessActivity and finishes this screen.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.CountDownTimerUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.LoginSendCaptchaModel;
import com.mimeza.mobile.juyang.data.UserModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/**
 * 修改绑定手机
 */
public class UpdateBindPhoneSubmitActivity extends BaseActivity {
    RelativeLayout mBack;
    TextView mTitle;
    EditText editTextPhone;
    EditText editTextCode;
    TextView getvericode;

    /**
     * A new timer is created on each successful send and cancelled in onDestroy.
     */
    CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_update_bindphone_submit_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,0,0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("修改绑定手机");
        mBack.setOnClickListener(v -> finish());
        code = getIntent().getStringExtra("type");

    }

    String code;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getvericode:
                sendCaptchaCode();
                break;
            case R.id.next:
                // The number is trimmed before the empty and format checks and before it is sent;
                // a value of only spaces therefore counts as empty.
                String phone = editTextPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastManager.show("请输入手机号");
                    return;
                }
                // LwlInputUtils.isPhoneNumber decides the format; input it rejects stops here with
                // a toast.
                if (!LwlInputUtils.isPhoneNumber(editTextPhone.getText().toString().trim())) {
                    ToastManager.show("请输入正确的手机号码");
                    return;
                }

                // The code is not trimmed, so a code made only of spaces passes isEmpty and is
                // sent as typed.
                String vericode = editTextCode.getText().toString();

                if (TextUtils.isEmpty(vericode)) {
                    ToastManager.show("请输入验证码");
                    return;
                }
                // The dialog is closed at the start of dispatchMessage when the reply arrives.
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("captcha", vericode);
                map.put("token", ApiDataConstant.TOKEN);
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                // Request code 1213 comes back as handlerMessage.what and selects the update
                // branch.
                mLwlApiReqeust.postSuccessRequest(UserModel.class, "updateMobile", map, 1213);
                break;
        }
    }

    /**
     * Runs the same number validation as next, then asks for a code to be sent to the new number;
     * no dialog is shown, but dispatchMessage still calls dismissDialog on the reply.
     */
    private void sendCaptchaCode() {
        String phone = editTextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastManager.show("请输入手机号");
            return;
        }
        if (!LwlInputUtils.isPhoneNumber(editTextPhone.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("mobile", phone);
        // Request code 1212 selects the send-code branch in dispatchMessage.
        mLwlApiReqeust.postSuccessRequest(LoginSendCaptchaModel.class, "getMobileCodeForNewMobile", map, 1212);
    }

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            dismissDialog();
            // arg1 == -1 marks a failed request whose obj is the error text rather than a model.
            if (handlerMessage.arg1 == -1) {
                String msg = (String) handlerMessage.obj;
                ToastManager.show(msg);
            } else {
                switch (handlerMessage.what) {
                    case 1212:

                        LoginSendCaptchaModel loginSendCaptchaModel = (LoginSendCaptchaModel) handlerMessage.obj;
                        // TextUtils.equals returns false for a null return code instead of
                        // throwing, so such a reply just shows the server message.
                        if (TextUtils.equals(loginSendCaptchaModel.getReturn_code(), "0")) {
                            ToastManager.show("发送成功");
                            // Starts a 60000 ms countdown in 1000 ms ticks on the getvericode
                            // view.
                            mCountDownTimerUtils = new CountDownTimerUtils(getvericode, 60000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            ToastManager.show(loginSendCaptchaModel.getMessage());
                        }
                        break;
                    case 1213:
                        UserModel userModel = (UserModel) handlerMessage.obj;
                        // The server message is shown for every update reply; only return_code "0"
                        // moves on to the success screen.
                        ToastManager.show(userModel.getMessage());
                        if (TextUtils.equals(userModel.getReturn_code(), "0")) {
                            startActivity(UpdateBindPhoneSuccessActivity.class);
                            finish();
                        }
                        break;
                }
            }
        }
    });
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a code has been sent successfully; cancelling stops ticks after the activity
        // is gone.
        if (mCountDownTimerUtils !=null){
            mCountDownTimerUtils.cancel();
        }
    }
}
