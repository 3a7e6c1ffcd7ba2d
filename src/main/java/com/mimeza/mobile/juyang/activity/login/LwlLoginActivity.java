/*
 * Runs the login and registration screen, which supports three sign-in routes: phone number with
 * SMS captcha, WeChat authorization and Alipay authorization. Each route sends a request through
 * one LwlApiReqeust whose listener receives every response, tagged with one of the int codes, and
 * handles it in a single switch. On success the listener stores the token, session id and customer
 * uuid in ApiDataConstant, saves the user JSON, binds the push alias through registerUm and posts
 * USER_LOGIN_SUCCESS on EventBus. The WeChat code arrives separately as an EventBus event, and a
 * successful Alipay token request starts the Alipay SDK login that leads to the second request.
 * onCreate registers the EventBus subscriber and the WeChat broadcast receiver, and onDestroy
 * removes them.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CountDownTimerUtils;
import com.ralnolor.juyang.util.CustomDialog;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlCommonWebViewActivity;
import com.mimeza.mobile.juyang.aliapi.AliPayUtils;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.AliLoginBean;
import com.mimeza.mobile.juyang.data.LoginSendCaptchaModel;
import com.mimeza.mobile.juyang.data.UserModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen finishes itself after a login succeeds, so callers learn the result through the
 * USER_LOGIN_SUCCESS event rather than an activity result.
 */
public class LwlLoginActivity extends BaseActivity {


    /**
     * Request codes passed to postSuccessRequest; each one comes back as handlerMessage.what and
     * picks the branch in the response switch, so every value must stay distinct.
     */
    private final int GET_MOBILE_CODE = 1;
    private final int CUSTOMER_CAPTCHA_TOLOGIN = 2;
    private final int WEIXIN_TO_LOGIN = 3;
    private final int ZFB_TO_LOGIN = 4;
    private final int REGIS_UM = 5;
    private final int PUSH_GET_TOKEN_ALI = 6;
    private final int UPDATE_BIND_MOBILE = 7;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.backiv)
    ImageView backiv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    RelativeLayout desc;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vericode)
    EditText etVericode;
    @BindView(R.id.getvericode)
    TextView getvericode;
    @BindView(R.id.input)
    RelativeLayout input;
    @BindView(R.id.gap)
    View gap;
    @BindView(R.id.protocliv)
    CheckBox protocliv;
    @BindView(R.id.protocltv)
    TextView protocltv;
    @BindView(R.id.protocl)
    LinearLayout protocl;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.wechat)
    ImageView wechat;
    @BindView(R.id.zhifubao)
    ImageView zhifubao;
    @BindView(R.id.ll)
    LinearLayout pl;

    /**
     * Single response sink for every request this screen makes; obj holds the parsed model of the
     * class given with the request, such as UserModel or AliLoginBean.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            // The dialog is closed first, so every response, including REGIS_UM which has no case,
            // ends the spinner started by showDialog.
            dismissDialog();
            // A message whose arg1 is -1 carries an error text in obj instead of a model, so it is
            // shown and no cast is tried.
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
                return;
            }
            // Any exception in a branch, such as a ClassCastException or a null customer object,
            // is caught and printed, so the screen stays open with its dialog already closed.
            try {
                switch (handlerMessage.what) {
                    case GET_MOBILE_CODE:

                        LoginSendCaptchaModel mLoginSendCaptchaModel = (LoginSendCaptchaModel) handlerMessage.obj;
                        // return_code "0" marks success; any other code only shows the server's
                        // message and leaves the button usable.
                        if (TextUtils.equals(mLoginSendCaptchaModel.getReturn_code(), "0")) {
                            ToastManager.show("发送成功");
                            // A new timer is created on each successful send and kept in the field
                            // so onDestroy can cancel it; it is given the captcha button, a 60000
                            // ms span and a 1000 ms step.
                            mCountDownTimerUtils = new CountDownTimerUtils(getvericode, 60000L, 1000L);
                            mCountDownTimerUtils.start();
                        } else {
                            ToastManager.show(mLoginSendCaptchaModel.getMessage());
                        }

                        break;
                    case CUSTOMER_CAPTCHA_TOLOGIN:
                        final UserModel data = (UserModel) handlerMessage.obj;
                        if (TextUtils.equals(data.getReturn_code(), "0")) {
                            ToastManager.show(data.getMessage());
                            // The three globals are set before registerUm because that method
                            // reads them to build its alias and request parameters.
                            ApiDataConstant.TOKEN = data.getToken();
                            ApiDataConstant.SESSIONID = data.getSessionId();
                            ApiDataConstant.CUSTOMERUUID = data.getCustomerAccount().getCustomerUuid();
                            // The whole UserModel is serialized with Gson and persisted, so the
                            // session survives a restart.
                            spUtils.saveLwlUserInfo(new Gson().toJson(data));
                            registerUm();

                            EventBus.getDefault().post(new MessageEvent(MessageEvent.USER_LOGIN_SUCCESS));
                            // Captcha login always finishes right after a success, unlike the
                            // WeChat and Alipay branches, which may first ask about binding a
                            // mobile.
                            finish();
                        } else {
                            ToastManager.show(data.getMessage());
                        }

                        break;
                    case WEIXIN_TO_LOGIN:
                        final UserModel mUserModel_wx = (UserModel) handlerMessage.obj;
                        if (TextUtils.equals(mUserModel_wx.getReturn_code(), "0")) {
                            ToastManager.show(mUserModel_wx.getMessage());
                            ApiDataConstant.TOKEN = mUserModel_wx.getToken();
                            ApiDataConstant.SESSIONID = mUserModel_wx.getSessionId();
                            ApiDataConstant.CUSTOMERUUID = mUserModel_wx.getCustomerAccount().getCustomerUuid();
                            spUtils.saveLwlUserInfo(new Gson().toJson(mUserModel_wx));
                            registerUm();

                            EventBus.getDefault().post(new MessageEvent(MessageEvent.USER_LOGIN_SUCCESS));


                            // Only an isBindMobile value of "1" opens the bind prompt; an empty
                            // value or any other value finishes the screen at once.
                            if (AppUtils.notIsEmpty(mUserModel_wx.getCustomer().getIsBindMobile())) {
                                if (mUserModel_wx.getCustomer().getIsBindMobile().equals("1")) {
                                    CustomDialog mCustomDialog = new CustomDialog(LwlLoginActivity.this);
                                    mCustomDialog.setTitle("提醒");
                                    mCustomDialog.setMessage("是否现在去绑定手机号?");
                                    // Choosing the cancel button calls updateBindMobile, and the
                                    // screen closes later in the UPDATE_BIND_MOBILE branch when
                                    // that response arrives.
                                    mCustomDialog.setCancel("否", new CustomDialog.IOnCancelListener() {
                                        @Override
                                        public void onCancel(CustomDialog dialog) {
                                            updateBindMobile();
                                        }
                                    });
                                    mCustomDialog.setConfirm("是", new CustomDialog.IOnConfirmListener() {
                                        @Override
                                        public void onConfirm(CustomDialog dialog) {
                                            // The bind-phone screen starts only when the customer
                                            // has no mobile; in both cases this screen then
                                            // finishes.
                                            if (!AppUtils.notIsEmpty(mUserModel_wx.getCustomer().getMobile())) {
                                                Intent intent = new Intent(LwlLoginActivity.this, LwlBindPhoneActivity.class);
                                                intent.putExtra("data", mUserModel_wx);
                                                startActivity(intent);
                                            }
                                            finish();
                                        }
                                    });
                                    // The dialog cannot be dismissed by back or an outside tap, so
                                    // one of its two buttons must decide how the screen closes.
                                    mCustomDialog.setCancelable(false);
                                    mCustomDialog.show();
                                } else {
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        } else {
                            ToastManager.show(mUserModel_wx.getMessage());
                        }
                        break;
                    case ZFB_TO_LOGIN:
                        // Same success handling as the WeChat branch, applied to the user model
                        // returned by the Alipay code exchange.
                        final UserModel mUserModel_yali = (UserModel) handlerMessage.obj;
                        if (TextUtils.equals(mUserModel_yali.getReturn_code(), "0")) {
                            ToastManager.show(mUserModel_yali.getMessage());
                            ApiDataConstant.TOKEN = mUserModel_yali.getToken();
                            ApiDataConstant.SESSIONID = mUserModel_yali.getSessionId();
                            ApiDataConstant.CUSTOMERUUID = mUserModel_yali.getCustomerAccount().getCustomerUuid();
                            spUtils.saveLwlUserInfo(new Gson().toJson(mUserModel_yali));
                            registerUm();

                            EventBus.getDefault().post(new MessageEvent(MessageEvent.USER_LOGIN_SUCCESS));
                            if (AppUtils.notIsEmpty(mUserModel_yali.getCustomer().getIsBindMobile())) {
                                if (mUserModel_yali.getCustomer().getIsBindMobile().equals("1")) {
                                    CustomDialog mCustomDialog = new CustomDialog(LwlLoginActivity.this);
                                    mCustomDialog.setTitle("提醒");
                                    mCustomDialog.setMessage("是否现在去绑定手机号?");
                                    mCustomDialog.setCancel("否", new CustomDialog.IOnCancelListener() {
                                        @Override
                                        public void onCancel(CustomDialog dialog) {
                                            updateBindMobile();
                                        }
                                    });
                                    mCustomDialog.setConfirm("是", new CustomDialog.IOnConfirmListener() {
                                        @Override
                                        public void onConfirm(CustomDialog dialog) {
                                            if (!AppUtils.notIsEmpty(mUserModel_yali.getCustomer().getMobile())) {
                                                Intent intent = new Intent(LwlLoginActivity.this, LwlBindPhoneActivity.class);
                                                intent.putExtra("data", mUserModel_yali);
                                                startActivity(intent);
                                            }
                                            finish();
                                        }
                                    });
                                    mCustomDialog.setCancelable(false);
                                    mCustomDialog.show();
                                } else {
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        } else {
                            ToastManager.show(mUserModel_yali.getMessage());
                        }
                        break;
                    case PUSH_GET_TOKEN_ALI:

                        // The token's data string is handed to the Alipay SDK login; there is no
                        // return_code check here, so a failed token request still reaches
                        // toAliLogin.
                        final AliLoginBean mAliLoginBean = (AliLoginBean) handlerMessage.obj;
                        toAliLogin(mAliLoginBean.getData());

                        break;
                    // Any non-error reply to updateBindMobile closes the screen; the returned
                    // model is not read.
                    case UPDATE_BIND_MOBILE:
                        finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    /**
     * Null until the first successful captcha send, hence the null check in onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private SharedPreferencesUtils spUtils;
    /**
     * Kept as a field so the broadcast receiver can register the app again with the same instance.
     */
    private IWXAPI api;
    /**
     * Registered in regToWx and unregistered in onDestroy; both calls must stay paired.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_login_activity);
        // Registers this activity as a subscriber for onMessageEvent; it must be matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        backiv.setImageDrawable(getResources().getDrawable(R.drawable.icon_lwllogin_close));
        findView(R.id.back).setOnClickListener(v -> finish());
        title.setText("登录注册");
        spUtils = new SharedPreferencesUtils(this);
        // Runs in onCreate so the receiver exists before onDestroy unregisters it.
        regToWx();

        try {
            // Pre-fills the phone saved by the last captcha login attempt; the default is an empty
            // string, and a failed cast is caught so the field is left unchanged.
            String phone = (String) spUtils.get("lwl_login_phone", "");
            etPhone.setText(phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps isClickProtocl in step with the checkbox and swaps the submit background between
        // two drawables, one for each state.
        protocliv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isClickProtocl = isChecked;
            if (isChecked) {
                submit.setBackground(getResources().getDrawable(R.drawable.lwl_0xff8d27_to_0xef5c06_round_corner));
            } else {
                submit.setBackground(getResources().getDrawable(R.drawable.lwl_ff8d27_to_ef5c06_round_corner));
            }
        });
    }


    /**
     * Creates the WeChat API object, registers the app id with it, and re-registers whenever the
     * WeChat client broadcasts its refresh action.
     */
    private void regToWx() {
        //用微信应用的appId创建API实例

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //将应用的appId注册到微信

        //监听微信启动广播，重新注册到微信
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                api.registerApp("YOUR_WECHAT_APP_ID");
                Log.e("111", "将该app注册到微信");
            }
        };
        // The receiver is registered without an unregister in this method; onDestroy performs it.
        registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    /**
     * Starts true, so WeChat and Alipay are allowed until the checkbox listener reports an
     * unchecked state.
     */
    private boolean isClickProtocl = true;

    /**
     * protocltv1 is bound here without a field; its click opens the privacy agreement page.
     */
    @OnClick({ R.id.getvericode, R.id.protocltv, R.id.protocltv1, R.id.submit, R.id.wechat, R.id.zhifubao, R.id.protocl})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.getvericode:
                sendCaptchaCode();
                break;
            case R.id.protocltv:
                // Opens the shared web view screen with a title and the H5 base host plus a hash
                // route for the user agreement.
                Intent intent_yh = new Intent(self, LwlCommonWebViewActivity.class);
                intent_yh.putExtra("WEBPAGE_TITLE", "用户注册协议");
                intent_yh.putExtra("WEBPAGE_URL", ApiDataConstant.URL_H5_BASE_HOST + "/#/useragreement");
                startActivity(intent_yh);
                break;
            case R.id.protocl:
                // Tapping the agreement row toggles the checkbox, which in turn fires the listener
                // set in onCreate.
                protocliv.setChecked(!protocliv.isChecked());
                break;
            case R.id.protocltv1:
                Intent intent_yhys = new Intent(self, LwlCommonWebViewActivity.class);
                intent_yhys.putExtra("WEBPAGE_TITLE", "用户隐私协议");
                intent_yhys.putExtra("WEBPAGE_URL", ApiDataConstant.URL_H5_BASE_HOST + "/#/privacyprotocol");
                startActivity(intent_yhys);
                break;
            case R.id.submit:
                toLogin();
                break;
            case R.id.wechat:
                // Third-party logins need the agreement accepted; without it only a toast appears
                // and no request is sent.
                if (isClickProtocl) {
                    toWxLogin();
                } else {
                    ToastManager.show("请先同意《用户注册协议》和《用户隐私协议》");
                }
                break;
            case R.id.zhifubao:
                if (isClickProtocl) {
                    pushAliLogin();
                } else {
                    ToastManager.show("请先同意《用户注册协议》和《用户隐私协议》");
                }
                break;
        }
    }


    /**
     * Binds the push device to the logged-in customer by setting an alias and sending the device
     * token to the umBingUser endpoint; it must run after the ApiDataConstant globals are set.
     */
    private void registerUm() {
        try {
            // The alias callback ignores its result, and any exception from the alias call is
            // caught so the binding request below still runs.
            PushAgent.getInstance(this).addAlias(ApiDataConstant.CUSTOMERUUID, "pushService", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        } catch (Exception e) {

        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("deviceToken", GlobalApplication.getApplication().getUmDeviceToken());
        // No dialog is shown for this request; its response hits the REGIS_UM code, which has no
        // switch case and only dismisses the dialog.
        mLwlApiReqeust.postSuccessRequest(UserModel.class, "umBingUser", params, REGIS_UM);

    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Only requests tagged for the captcha login endpoint are cancelled here; other requests
        // can still deliver to the listener after the screen is gone.
        mLwlApiReqeust.cancelTag("customerCaptchaToLogin");
        // Unregistering a receiver that was never registered throws, so this relies on regToWx
        // having run in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
        // The timer exists only after a captcha was sent successfully.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    /**
     * 发送验证码
     */
    private void sendCaptchaCode() {
        // Rapid repeated taps are dropped so only one captcha request is sent.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        String et_phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(et_phone)) {
            ToastManager.show("请输入手机号");
            return;
        }

        // Format check after the empty check, so an empty field gets the more specific prompt.
        if (!LwlInputUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码");
            return;
        }
        // The dialog is shown only after validation passes, so early returns never leave a spinner
        // open.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", et_phone);
        mLwlApiReqeust.postSuccessRequest(LoginSendCaptchaModel.class, "getMobileCode", params, GET_MOBILE_CODE);
    }

    /**
     * 登录注册
     */
    private void toLogin() {
        // Guards against double submission, like the captcha button.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }

        // With the agreement unchecked this returns silently; the later protocliv check and its
        // toast are reached only while the flag and the checkbox differ.
        if (!isClickProtocl) {
            return;
        }
        String et_phone = etPhone.getText().toString().trim();
        String et_vericode = etVericode.getText().toString().trim();


        if (!AppUtils.notIsEmpty(et_phone)) {
            ToastManager.show("请输入手机号");
            return;
        }

        if (!LwlInputUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码");
            return;
        }
        if (!AppUtils.notIsEmpty(et_vericode)) {
            ToastManager.show("请输入验证码");
            return;
        }

        if (!protocliv.isChecked()) {
            ToastManager.show("未点击协议");
            return;
        }

        // The phone is saved before the request, so it is pre-filled next time even if the login
        // fails.
        spUtils.put("lwl_login_phone", et_phone);

        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", et_phone);
        params.put("captcha", et_vericode);

        mLwlApiReqeust.postSuccessRequest(UserModel.class, "customerCaptchaToLogin", params, CUSTOMER_CAPTCHA_TOLOGIN);
    }


    private void toWxLogin() {

        try {
            // A local instance created with false is used only for the install check and the send;
            // the field instance created in regToWx is not used here.
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            if (!api.isWXAppInstalled()) {
                ToastManager.show("您的设备未安装微信客户端");
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks WeChat for user-info authorization; the state string is
                // returned with the authorization result.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // The auth code does not come back here; it arrives later through onMessageEvent
                // as a WX_LOGIN_SUCCESS event.
                api.sendReq(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * First step of Alipay login: asks the server for the token that the Alipay SDK needs, with no
     * parameters.
     */
    private void pushAliLogin() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        mLwlApiReqeust.postSuccessRequest(AliLoginBean.class, "getAliPayToken", params, PUSH_GET_TOKEN_ALI);
    }

    /**
     * 阿里登录
     */
    private void toAliLogin(String token) {
        // The SDK callback returns an auth code on success, which is exchanged with the server
        // under ZFB_TO_LOGIN.
        AliPayUtils.login(this, token, new AliPayUtils.Back() {
            @Override
            public void success(String code) {
                // Work is moved to the UI thread because it shows a dialog and starts a request
                // from the callback.
                runOnUiThread(() -> {
                    showDialog();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("code", code);
                    mLwlApiReqeust.postSuccessRequest(UserModel.class, "aliPayToLogin", params, ZFB_TO_LOGIN);
                });
            }

            @Override
            public void failed() {
                // SDK failure only shows a toast; no dialog was opened for this step, so none
                // needs closing.
                runOnUiThread(() -> ToastManager.show("登录失败"));
            }
        });
    }

    /**
     * 微信校验
     */
    private void verificationWxLogin(String code) {
        // Sends the WeChat auth code to the server; the response is handled in the WEIXIN_TO_LOGIN
        // branch.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        mLwlApiReqeust.postSuccessRequest(UserModel.class, "weixinToLogin", params, WEIXIN_TO_LOGIN);
    }


    /**
     * Uses the session just stored by a WeChat or Alipay login; its response closes the screen.
     */
    private void updateBindMobile() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(UserModel.class, "updateBindMobile", params, UPDATE_BIND_MOBILE);
    }


    /**
     * Runs on the main thread so verificationWxLogin can show the dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == MessageEvent.WX_LOGIN_SUCCESS) {
            // The WeChat auth code is expected as the first element of the event's object array,
            // cast to String.
            verificationWxLogin((String) event.getObject()[0]);
        } else if (event.getCode() == MessageEvent.WX_LOGIN_ERROR) {
            ToastManager.show("登录失败");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the shared position after the default back handling has started finishing the
        // screen; the close button in the title bar calls finish directly and does not reset it.
        AppUtils.currentPosition = 0;
    }
}
