/*
 * Lets the user bind a phone number in two network steps: request a verification code for the new
 * mobile, then submit the mobile and code. Both buttons go through onViewClicked, which validates
 * the input and posts a request through mLwlApiReqeust, tagged with a request code. The one
 * listener on that request object gets every reply and uses that code to tell them apart. A
 * successful code request starts the resend countdown on the get-code button, and a successful
 * update closes the screen; onDestroy cancels the countdown.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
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

public class LwlBindPhoneActivity extends BaseActivity {


    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vericode)
    EditText etVericode;
    @BindView(R.id.getvericode)
    TextView getvericode;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.backiv)
    ImageView backiv;
    private Context mContext;

    /**
     * Request codes sent with each post and matched in the switch in dispatchMessage to pick the
     * reply type, so they must stay distinct.
     */
    private final int GET_MOBILE_CODE_FOR_NEW_MOBILE = 1;
    private final int UPDATE_MOBILE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_bindphone_activity);
        // Bound views are used right after setContentView, so binding must be done by the time it
        // returns; the back icon is replaced with a close icon.
        backiv.setImageDrawable(getResources().getDrawable(R.drawable.icon_lwllogin_close));
        mContext = this;
        title.setText("绑定手机号");
        back.setOnClickListener(v -> finish());
    }

    @OnClick({R.id.getvericode, R.id.submit})
    public void onViewClicked(View view) {
        // Checked before either button's action, so no validation or request happens while this
        // flag reports no network.
        if (!AppUtils.isNetWork) {
            CToast.makeText(mContext);
            return;
        }
        switch (view.getId()) {
            case R.id.getvericode:
                sendCaptchaCode();

                break;
            case R.id.submit:
                toBindPhone();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    /**
     * Set only after a code is sent successfully and null until then, hence the null check in
     * onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    private void sendCaptchaCode() {
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastManager.show("请输入手机号");
            return;
        } else if (!LwlInputUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码");
            return;
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("token", ApiDataConstant.TOKEN);
        data.put("sessionId", ApiDataConstant.SESSIONID);
        data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(LoginSendCaptchaModel.class, "getMobileCodeForNewMobile", data, GET_MOBILE_CODE_FOR_NEW_MOBILE);

    }

    private void toBindPhone() {
        String phone = etPhone.getText().toString().trim();
        String vericode = etVericode.getText().toString().trim();
        if (!AppUtils.notIsEmpty(phone)) {
            ToastManager.show("请输入手机号");
            return;
        } else if (!LwlInputUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码");
            return;
        }
        // The code is only checked for emptiness here; whether it is correct comes back in the
        // server reply.
        if (!AppUtils.notIsEmpty(vericode)) {
            ToastManager.show("请输入验证码");
            return;
        }
        // The dialog is shown only after every check passes; dismissDialog in the listener closes
        // it when the reply arrives.
        showDialog();
        HashMap<String, Object> data = new HashMap<>();
        data.put("mobile", phone);
        data.put("captcha", vericode);
        data.put("token", ApiDataConstant.TOKEN);
        data.put("sessionId", ApiDataConstant.SESSIONID);
        data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(UserModel.class, "updateMobile", data, UPDATE_MOBILE);
    }

    /**
     * Built when the activity is constructed, before onCreate, so the listener already exists for
     * any click.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // Runs for every reply of both request types, whether it succeeded or failed.
            dismissDialog();
            // An arg1 of -1 marks a failed request, and obj then holds a message string instead of
            // a model, so the casts below are skipped.
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case UPDATE_MOBILE:
                        UserModel userModel = (UserModel) msg.obj;
                        // The server message is shown whatever the outcome; only a return_code of
                        // "0" closes the screen, and any other value leaves the form open for
                        // another try.
                        ToastManager.show(userModel.getMessage());
                        if (TextUtils.equals(userModel.getReturn_code(), "0")) {
                            finish();
                        }
                        break;
                    case GET_MOBILE_CODE_FOR_NEW_MOBILE:
                        LoginSendCaptchaModel loginSendCaptchaModel = (LoginSendCaptchaModel) msg.obj;
                        if (TextUtils.equals(loginSendCaptchaModel.getReturn_code(), "0")) {
                            ToastManager.show("发送成功");
                            // Starts the countdown on the get-code button with 60000 and 1000
                            // passed to the timer; a failed send shows the server message and
                            // starts no countdown.
                            mCountDownTimerUtils = new CountDownTimerUtils(getvericode, 60000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            ToastManager.show(loginSendCaptchaModel.getMessage());
                        }
                        break;

                }
            }

        }
    });


}
