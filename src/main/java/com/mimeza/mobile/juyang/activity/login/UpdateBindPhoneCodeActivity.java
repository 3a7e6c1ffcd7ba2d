/*
 * First step in changing the bound phone number: it asks the server to send a code to the current
 * number, shows that number masked, and checks the code the user types before it opens
 * UpdateBindPhoneSubmitActivity. onCreate sends the code request at once, and the getvericode
 * button repeats it. Every reply arrives at one HandlerListener, which branches on the request
 * code: 1111 for sending and 2222 for checking. A successful send reply is stored in data, and the
 * next button will not submit without it.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CountDownTimerUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.MobileCodeForOriginalMobileBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

public class UpdateBindPhoneCodeActivity extends BaseActivity {
    RelativeLayout mBack;
    TextView mTitle;
    TextView mPhone;
    EditText mEditText;
    TextView getvericode;
    /**
     * A new timer is created on each successful send and cancelled in onDestroy; it runs 60000 ms
     * in 1000 ms ticks on the getvericode view.
     */
    CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_update_bindphone_code_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("修改绑定手机");
        mBack.setOnClickListener(v -> finish());
        // Number passed in under the "moblie" extra; it is shown masked right away and later
        // replaced by the number the server returns.
        moblie = getIntent().getStringExtra("moblie");
        try {
            // Masking keeps the first three characters and everything from index 7 on, e.g.
            // "13812345678" becomes "138****5678"; a null value or one shorter than seven
            // characters throws inside the try, so the hint is left unset.
            String after = "****";
            String before = moblie.substring(0, 3);
            String end = moblie.substring(7);
            String result = before + after + end;
            mPhone.setText(" 请输入" + result + "收到的验证码");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is closed at the start of dispatchMessage for every reply, whether it is an
        // error or a success.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        // Request code 1111 comes back as handlerMessage.what and selects the send-code branch.
        mLwlApiReqeust.postSuccessRequest(MobileCodeForOriginalMobileBean.class, "getMobileCodeForOriginalMobile", map, 1111);
    }

    /**
     * This field initializer runs before onCreate, so the request object already exists when
     * onCreate sends. arg1 == -1 marks a failed request whose obj is the error text; any other
     * reply carries the parsed bean.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            dismissDialog();
            if (handlerMessage.arg1 == -1) {
                String msg = (String) handlerMessage.obj;
                ToastManager.show(msg);
            } else {
                switch (handlerMessage.what) {
                    case 1111:
                        try {
                            // Stored for the next-button check even when return_code is not "0";
                            // that check then rejects it.
                            data = (MobileCodeForOriginalMobileBean) handlerMessage.obj;
                            ToastManager.show(data.getMessage());
                            // Only on return_code "0" does the server's number replace moblie and
                            // the countdown start; a null return code or mobile throws into the
                            // catch, which shows a generic error toast.
                            if (data.getReturn_code().equals("0")){
                                moblie = data.getMobile();
                                String after = "****";
                                String before = moblie.substring(0, 3);
                                String end = moblie.substring(7);
                                String result = before + after + end;
                                mPhone.setText(" 请输入" + result + "收到的验证码");
                                ToastManager.show("发送成功");
                                mCountDownTimerUtils = new CountDownTimerUtils(getvericode, 60000, 1000);
                                mCountDownTimerUtils.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }

                        break;

                    case 2222:
                        try {
                            // The check reply is parsed into the same bean type as the send reply.
                            MobileCodeForOriginalMobileBean data1 = (MobileCodeForOriginalMobileBean) handlerMessage.obj;
                            ToastManager.show(data1.getMessage());
                            if (data1.getReturn_code().equals("0")){
                                /**
                                 * 成功后编辑新手机号
                                 */
                                startActivity(UpdateBindPhoneSubmitActivity.class,mEditText.getText().toString());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }
                        break;
                }
            }
        }
    });
    /**
     * Number sent together with the captcha check; it is set from the intent and overwritten by
     * each successful send reply.
     */
    String moblie;
    MobileCodeForOriginalMobileBean data;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first successful send; cancelling stops the ticks from updating a view of
        // a destroyed activity.
        if (mCountDownTimerUtils !=null){
            mCountDownTimerUtils.cancel();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getvericode:
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", ApiDataConstant.TOKEN);
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                mLwlApiReqeust.postSuccessRequest(MobileCodeForOriginalMobileBean.class, "getMobileCodeForOriginalMobile",map, 1111);
                break;
            case R.id.next:
                String editstr = mEditText.getText().toString();
                // A check request goes out only when the code field has text and a send reply with
                // return_code "0" was received; each failed condition shows a toast and breaks
                // without sending.
                if (!AppUtils.notIsEmpty(editstr)){
                    ToastManager.show("请输入验证码");
                    break;
                }
                if (!(AppUtils.notIsEmpty(data) && "0".equals(data.getReturn_code()))){
                    ToastManager.show("请获取验证码");
                    break;
                }
                showDialog();
                HashMap<String,Object> map1 = new HashMap<>();
                map1.put("token", ApiDataConstant.TOKEN);
                map1.put("sessionId", ApiDataConstant.SESSIONID);
                map1.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                // After a successful send, moblie holds the number the server reported; the
                // captcha is sent exactly as typed, without trimming.
                map1.put("mobile",moblie);
                map1.put("captcha",mEditText.getText().toString());
                mLwlApiReqeust.postSuccessRequest(MobileCodeForOriginalMobileBean.class, "checkOriginalMobileCaptcha",map1, 2222);

                break;
        }
    }
}
