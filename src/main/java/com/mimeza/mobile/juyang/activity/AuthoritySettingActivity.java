/*
 * Shows a permission settings screen whose power-saving button checks whether the app is exempt
 * from battery optimization and, if not, opens the system prompt asking the user to exempt it;
 * when it is already exempt, a short message says so. Clicks arrive through onViewClicked, which
 * the binding class wires to the back and power-saving views.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dmcbig.mediapicker.utils.T;
import com.jaeger.library.StatusBarUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

public class AuthoritySettingActivity extends BaseActivity {
    TextView mTitle;

    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_setting);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0x00, 0x00);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("权限设置");
        mActivity = this;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.autgiruty_setting_power_saving_bt:
                if (!isIgnoringBatteryOptimizations(mActivity)) {
                    requestIgnoreBatteryOptimizations(mActivity);
                } else {
                    T.show(mActivity, "电池优化白名单已打开");
                }
                break;
        }
    }

    /**
     * 判断是否开启电池优化白名单
     * * return true 表示开启
     */
    private boolean isIgnoringBatteryOptimizations(Activity activity) {
        // Reports false when the PowerManager service is unavailable, which leads the caller to
        // show the request prompt.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        }
        return isIgnoring;
    }


    /**
     * 申请电池优化白名单
     */
    private void requestIgnoreBatteryOptimizations(Activity activity) {
        try {
            // The package: URI names this app so the system dialog asks about it alone; a failure
            // to start the intent, such as no activity handling it, is printed and ignored.
            Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
