/*
 * Shows one switch that turns message push on or off for the current user. On create it sends
 * getMessagePushState (request 101), and the reply sets the switch position. Toggling the switch
 * sends setMessagePushState with "1" or "0" (request 102). A failed reply flips the switch back.
 * Both replies arrive in the single handler passed to mLwlApiReqeust, which branches on msg.what.
 * The mReverting flag brackets each programmatic flip so that the change listener ignores it.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.GetPushModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/**
 * 推送设置
 *
 */

public class LwlPushSettingActivity extends BaseActivity {


    /**
     * These view fields are filled by LwlPushSettingActivity_ViewBinding, which looks each one up
     * by ID, and are nulled again when that binding is unbound.
     */
    @BindView(R.id.navi)
    RelativeLayout navi;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.push_switch)
    Switch pushSwitch;
    private Context mContext;
    /**
     * Set to true only around code that moves the switch back. Without it, the change listener
     * would treat the revert as a user toggle and send another setMessagePushState request.
     */
    private boolean mReverting;
    /**
     * The listener is attached before initData runs, so it is already in place when the state
     * reply from request 101 sets the switch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_push_setting);
        mContext = this;
        title.setText("消息推送设置");
        back.setOnClickListener(v -> {
            finish();
        });
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mReverting) {
                    return;
                }
                //是否有网络
                if (!AppUtils.isNetWork) {
                    // With no network the request is skipped and the switch returns to its
                    // previous position.
                    CToast.makeText(mContext);
                    mReverting = true;
                    buttonView.setChecked(!isChecked);
                    mReverting = false;
                    return;
                }
                // The switch position becomes the "state" parameter: checked sends "1" and
                // unchecked sends "0".
                if (isChecked) {
                    initOpenOrClosePush("1");
                } else {
                    initOpenOrClosePush("0");
                }
            }
        });


        initData();
    }

    /**
     * Shared reply handler for both requests. An arg1 of -1 marks a failed request and shows
     * msg.obj as text. Otherwise msg.what is matched against the code given to postSuccessRequest.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
                return;
            }
            switch (msg.what) {
                // Reply to the state query. A return_code of "0" copies isIsEnable onto the
                // switch. Any other code shows the server message. A cast or null failure inside
                // the block shows the generic error toast.
                case 101: {
                    try {
                        GetPushModel mGetPushModel = (GetPushModel) msg.obj;
                        if (mGetPushModel.getReturn_code().equals("0") && mGetPushModel != null) {
                            if (mGetPushModel.isIsEnable()) {
                                //打开了推送
                                pushSwitch.setChecked(true);
                            } else {
                                //关闭了推送
                                pushSwitch.setChecked(false);
                            }

                        } else {
                            ToastManager.show(mGetPushModel.getMessage());
                        }
                    } catch (Exception e) {
                        ToastManager.show("请求出错");
                    }
                }
                break;
                // Reply to the set request. On success nothing changes, because the switch already
                // shows the new state. On any other return_code the switch is flipped back.
                case 102: {
                    try {
                        GetPushModel mGetPushModel = (GetPushModel) msg.obj;
                        if (mGetPushModel.getReturn_code().equals("0") && mGetPushModel != null) {

                        } else {
                            ToastManager.show(mGetPushModel.getMessage());
                            mReverting = true;
                            // The switch is inverted from where it stands now. For example, if the
                            // user turned it on and the server rejects the change, the checked
                            // switch is set back to unchecked.
                            if (pushSwitch.isChecked()) {
                                pushSwitch.setChecked(false);
                            } else {
                                pushSwitch.setChecked(true);
                            }
                            mReverting = false;
                        }
                    } catch (Exception e) {
                        ToastManager.show("请求出错");
                    }
                }
                break;
            }
        }
    });

    /***
     * 获取是否有推送设置
     */
    private void initData() {
        //是否有网络
        if (!AppUtils.isNetWork) {
            return;
        }
        // Offline, initData returns before reaching this point, so the switch keeps its layout
        // default. The session, token and customer ID come from static fields of ApiDataConstant.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(GetPushModel.class, "getMessagePushState", map, 101);
    }

    /***
     * 打开关闭消息推送
     */
    private void initOpenOrClosePush(String mType) {
        // Unlike initData, this method does no network check of its own. The switch listener
        // checks the network before calling it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("state", mType);
        mLwlApiReqeust.postSuccessRequest(GetPushModel.class, "setMessagePushState", map, 102);
    }

}
