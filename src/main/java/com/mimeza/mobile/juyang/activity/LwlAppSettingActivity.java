/*
 * Runs the system settings screen: it shows login state, app version and image cache size, and
 * sends taps to push settings, phone binding, feedback, web pages, cache clearing, login or
 * logout, and app upgrade. Every network reply comes back through one LwlApiReqeust listener and
 * is told apart by request code: 123 for logout and 124 for the version check. A successful logout
 * wipes the global token, session id and customer id plus the stored user info, posts a logout
 * event and opens the login screen. The version check fills the update fields that the upgrade tap
 * reads later. The texts of the login button and the update label also act as the state that their
 * click handlers test.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.CustomDialog;
import com.ralnolor.juyang.util.DownloadUtils;
import com.ralnolor.juyang.util.FunctionUtils;
import com.ralnolor.juyang.util.GlideCatchUtil;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.address.activity.FeedBackActivity;
import com.mimeza.mobile.juyang.activity.login.LwlBindPhoneActivity;
import com.mimeza.mobile.juyang.activity.login.LwlLoginActivity;
import com.mimeza.mobile.juyang.activity.login.UpdateBindPhoneCodeActivity;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.CustomerLoginOutBean;
import com.mimeza.mobile.juyang.data.SystemUpdateBean;
import com.mimeza.mobile.juyang.floating.UpgradeAppDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class LwlAppSettingActivity extends BaseActivity {
    @BindView(R.id.navi)
    RelativeLayout navi;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.push)
    LinearLayout push;
    @BindView(R.id.bindphone)
    LinearLayout bindphone;
    @BindView(R.id.protocol)
    LinearLayout protocol;
    @BindView(R.id.clearcache)
    LinearLayout clearcache;
    @BindView(R.id.setting_feedback_ll)
    LinearLayout feedback;
    @BindView(R.id.glide)
    TextView glide;
    @BindView(R.id.about_lwl)
    LinearLayout about_lwl;
    @BindView(R.id.setting_tologin)
    TextView toLogin;
    @BindView(R.id.authority_setting_ll)
    LinearLayout mAuthoritySettingLl;
    @BindView(R.id.system_version_ll)
    LinearLayout toUpdate;
    @BindView(R.id.setting_phone_binding_tv)
    TextView phoneBinding;//手机号绑定
    @BindView(R.id.system_version)
    TextView systemVersion;//系统版本
    @BindView(R.id.update_tv)
    TextView updateTv;//更新状态

    /**
     * Set in onCreate and passed to CToast when the device is offline.
     */
    private Context mContext;
    private String downloadUrl;//下载地址
    /**
     * Stays null until a version check reports a flag other than "0".
     */
    private String updateFlag;// 升级标识：0：暂无更新；2：强制升级
    private String updateDesc;
    /**
     * Read from the "moblie" intent extra; a non-empty value switches binding into modify mode.
     */
    private String moblie;
    private int type = 1;//1绑定，2修改
    private SharedPreferencesUtils spUtils;
    /**
     * One listener serves both requests; dismissDialog runs first on every reply, errors included,
     * which closes the dialog opened by customerLoginOut.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            dismissDialog();
            // arg1 of -1 marks a failed request, and obj then holds the message string to show.
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
            } else {
                switch (handlerMessage.what) {
                    case 123:
                        try {
                            CustomerLoginOutBean mCustomerLoginOutBean = (CustomerLoginOutBean) handlerMessage.obj;
                            ToastManager.show(mCustomerLoginOutBean.getMessage());
                            // Only return_code "0" ends the session; any other code just shows the
                            // server message and keeps the user logged in.
                            if (mCustomerLoginOutBean.getReturn_code().equals("0")) {
                                // With the token empty, AppUtils.notIsEmpty(TOKEN) turns false,
                                // which onResume and the logout path treat as logged out.
                                ApiDataConstant.TOKEN = "";
                                ApiDataConstant.SESSIONID = "";
                                ApiDataConstant.CUSTOMERUUID = "";
                                spUtils.saveLwlUserInfo("");
                                startActivity(LwlLoginActivity.class);
                                // The event is posted before finish so listening screens can
                                // switch to their logged-out state.
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.USER_LOGIN_UNLOGUN));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 124:
                        try {
                            SystemUpdateBean mSystemUpdateBean = (SystemUpdateBean) handlerMessage.obj;
                            if (mSystemUpdateBean.getReturn_code().equals("0")) {
                                // "0" means no update. Any other flag stores the text, flag and
                                // URL and sets the "更新应用" label, and that label is what the
                                // toUpdate click checks.
                                if (mSystemUpdateBean.getUpdateFlag().equals("0")) {
                                    updateTv.setText("暂无更新");
                                } else {
                                    updateTv.setText("更新应用");
                                    updateDesc = mSystemUpdateBean.getUpdateDesc();
                                    updateFlag = mSystemUpdateBean.getUpdateFlag();
                                    downloadUrl = mSystemUpdateBean.getDownloadUrl();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_app_setting_activity);
        // Null when the extra is absent, and then the screen offers to bind a new phone.
        moblie = getIntent().getStringExtra("moblie");
        spUtils = new SharedPreferencesUtils(this);
        title.setText("系统设置");
        back.setOnClickListener(v -> finish());
        systemVersion.setText("系统版本v" + FunctionUtils.getVersionName(this));
        mContext = this;
        // The token's presence picks the login button text and whether the bind row is shown;
        // onResume repeats this so that returning from login or logout refreshes both.
        if(AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
            toLogin.setText("退出登录");
            bindphone.setVisibility(View.VISIBLE);
        }else{
            toLogin.setText("去登录");
            bindphone.setVisibility(View.GONE);
        }

        push.setOnClickListener(v -> {
            // A true result from isStartLoginActivity stops the tap here, so push settings open
            // only when that check returns false.
            if (GlobalApplication.isStartLoginActivity(self)) {
                return;
            }
            startActivity(new Intent(self, LwlPushSettingActivity.class));
        });

        Random ran = new Random();
        // For example, a null or empty moblie gives type 1 and opens binding, while any non-empty
        // number gives type 2 and is forwarded to the modify screen.
        if (AppUtils.notIsEmpty(moblie) && moblie.length() >= 1) {
            phoneBinding.setText("修改绑定手机号");
            type = 2;
        } else {
            phoneBinding.setText("手机号绑定");
            type = 1;
        }
        bindphone.setOnClickListener(v -> {
            if(!GlobalApplication.isStartLoginActivity(this)){
                if (type == 1) {
                    startActivity(new Intent(self, LwlBindPhoneActivity.class));
                } else if (type == 2) {
                    Intent inntent = new Intent(self, UpdateBindPhoneCodeActivity.class);
                    inntent.putExtra("moblie", moblie);
                    startActivity(inntent);
                }
            }
        });

        feedback.setOnClickListener(v -> {
            if (GlobalApplication.isStartLoginActivity(self)) {
                return;
            }
            startActivity(new Intent(self, FeedBackActivity.class));
        });

        protocol.setOnClickListener(v -> {
            Intent intent = new Intent(self, LwlCommonWebViewActivity.class);
            intent.putExtra("WEBPAGE_TITLE", "隐私协议");
            // The page address is the H5 base host with a hash route appended, which the web view
            // activity loads with the given title.
            intent.putExtra("WEBPAGE_URL", ApiDataConstant.URL_H5_BASE_HOST + "/#/privacyprotocol");
            startActivity(intent);
        });
        clearcache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomDialog dialog = new CustomDialog(context);
                dialog.setTitle("提醒");
                dialog.setMessage("你确定要清理缓存吗?");
                dialog.setCancel("取消", new CustomDialog.IOnCancelListener() {
                    @Override
                    public void onCancel(CustomDialog dialog) {
                    }
                });
                dialog.setConfirm("确定", new CustomDialog.IOnConfirmListener() {
                    @Override
                    public void onConfirm(CustomDialog dialog) {
                        // Clearing runs on a new thread. Only the label update and the toast are
                        // posted back through runOnUiThread, because views must be touched on the
                        // main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                GlideCatchUtil.getInstance().clearImageAllCache(context);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The size is read again after clearing, so the label
                                        // shows what is left rather than assuming zero.
                                        String s2 = GlideCatchUtil.getInstance().getCacheSize(context);
                                        glide.setText(s2);
                                        ToastManager.show("清理缓存成功");
                                    }
                                });

                            }
                        }).start();

                    }
                });
                dialog.show();
            }
        });
        about_lwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(self, LwlCommonWebViewActivity.class);
                intent.putExtra("WEBPAGE_TITLE", "关于老吾老");
                intent.putExtra("WEBPAGE_URL", ApiDataConstant.URL_H5_BASE_HOST + "/#/about");
                startActivity(intent);
            }
        });

        toLogin.setOnClickListener(v -> {
            // Offline taps only show CToast and never reach login or logout.
            if(!AppUtils.isNetWork){
                CToast.makeText(mContext);
                return;
            }
            // The button text decides the action: "去登录" opens login, "退出登录" logs out, and any
            // other text does nothing.
            if (toLogin.getText().toString().equals("去登录")) {
                startActivity(LwlLoginActivity.class);
            } else if (toLogin.getText().toString().equals("退出登录")) {
                //用户登录状态，需要退出登录
                customerLoginOut();
            }
        });

        mAuthoritySettingLl.setOnClickListener(v -> {
            startActivity(AuthoritySettingActivity.class);
        });

        toUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AppUtils.isNetWork){
                    CToast.makeText(mContext);
                    return;
                }
                // The tap is ignored unless the version check set this label, so no dialog appears
                // when there is no update or the check failed.
                if(updateTv.getText().toString().equals("更新应用")) {
                    new UpgradeAppDialog(self)
                            .setDec(updateDesc)
                            .isForceUpgrade(TextUtils.equals(updateFlag, "2"))
                            .setConfirmListener(dialog -> {
                                dialog.dialogDismiss();
                                // With an empty URL the dialog just closes and nothing is
                                // downloaded.
                                if (AppUtils.notIsEmpty(downloadUrl)) {
                                    final ProgressDialog pd;    //进度条对话框
                                    pd = new ProgressDialog(LwlAppSettingActivity.this);
                                    pd.setTitle("老吾老版本更新");
                                    pd.setIcon(R.mipmap.ic_launcher);
                                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // The dialog cannot be cancelled, so it stays until the
                                    // progress callback dismisses it.
                                    pd.setCancelable(false);
                                    pd.setIndeterminate(false);
                                    pd.show();

                                    DownloadUtils downloadUtils = new DownloadUtils(self, downloadUrl, getResources().getString(R.string.app_name) + ".apk", new DownloadUtils.OnProgressListener() {
                                        @Override
                                        public void onProgress(int progress) {
                                            // Progress drives the dialog: 42 moves the bar to 42,
                                            // and 100 closes it.
                                            if (progress == 100)
                                                pd.dismiss();
                                            else
                                                pd.setProgress(progress);
                                        }
                                    });
                                }
                            })
                            .builder().show();
                }
            }
        });

        // Shows the cache size as soon as the screen opens, before any clearing.
        String cacheSize = GlideCatchUtil.getInstance().getCacheSize(context);
        glide.setText(cacheSize);
        // Started last in onCreate; its result arrives later through request code 124.
        checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same token test as onCreate; the null checks keep this from throwing if the views
        // are not bound.
        if(!AppUtils.notIsEmpty(ApiDataConstant.TOKEN)){
            if(toLogin != null){
                toLogin.setText("去登录");
            }
            if(bindphone != null){
                bindphone.setVisibility(View.GONE);
            }
        }else{
            if(toLogin != null) {
                toLogin.setText("退出登录");
            }
            if(bindphone != null){
                bindphone.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 客户退出登录
     */
    private void customerLoginOut() {
        //退出时删除友盟推送
        try {
            // Alias removal runs before the token check and its result is ignored; any exception
            // is swallowed so that logout still proceeds.
            PushAgent.getInstance(this).deleteAlias(ApiDataConstant.CUSTOMERUUID, "pushService", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                }
            });
        }catch (Exception e){}
        // Without a token no request is sent and no dialog is shown, so the listener never runs
        // for this call.
        if (AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
            showDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", ApiDataConstant.TOKEN);
            map.put("sessionId", ApiDataConstant.SESSIONID);
            map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            mLwlApiReqeust.postSuccessRequest(CustomerLoginOutBean.class, "customerLoginOut", map, 123);
        }
    }

    private void checkVersion() {
        // When offline nothing is sent, and the update label keeps its layout text, so the upgrade
        // tap stays inert.
        if(!AppUtils.isNetWork){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("appType", "1");//类型
        // Sends the installed version code as a string along with appType "1"; the reply is keyed
        // to 124.
        map.put("version", FunctionUtils.versionCode(this) + "");//编号
        mLwlApiReqeust.postSuccessRequest(SystemUpdateBean.class, "checkVersion", map, 124);
    }
}
