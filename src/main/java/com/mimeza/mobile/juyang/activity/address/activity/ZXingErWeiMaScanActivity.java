/*
 * Scans QR codes with the camera view and routes each decoded text. If the launching intent's type
 * extra is "1", the raw text is posted on the event bus and the screen closes. Otherwise the text
 * is read as JSON, and its codeType is sent through mHandler, which opens a product or store
 * detail screen. Camera preview and recognition run from onStart until onStop. The permission
 * request made in onCreate starts them again once camera access is granted. Each successful read
 * stops recognition until the next onStart or camera grant.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.ZxingProductModel;
import com.mimeza.mobile.juyang.data.ZxingStoreModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ZXIng  二维码
 */
public class ZXingErWeiMaScanActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Log tag for camera open errors reported by the scan view.
     */
    private static final String TAG = ZXingErWeiMaScanActivity.class.getSimpleName();
    @BindView(R.id.back)
    RelativeLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    /**
     * Request code for the permission batch; onRequestPermissionsResult compares against it to
     * decide whether to start scanning and which name to show in the dialog.
     */
    private final int PERMISSION_CAMERA = 2;
    /**
     * Read once in onCreate from the extra "type". Only "1" selects the event-bus return path;
     * null or any other value selects JSON routing.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_erweima_scan);

        type = getIntent().getStringExtra("type");
        // Binding must follow setContentView so the three view ids can be found in the inflated
        // layout; every later use of mBack, mTitle and mZXingView relies on it.
        ButterKnife.bind(this);
        // Status bar colour is black at alpha 0, which makes the bar fully transparent; light mode
        // switches the bar icons to a dark colour.
        StatusBarUtil.setColor(this, 0x00000000, 0);
        StatusBarUtil.setLightMode(this);

        mBack.setOnClickListener(v -> finish());
        mTitle.setText("扫一扫");
        // The delegate is set before any camera start, so decode results and brightness changes
        // always reach this activity.
        mZXingView.setDelegate(this);
        testOrgPermission();
    }

    // 申请存储、相机和定位权限
    private void testOrgPermission() {
        // On Android 6.0 and later, scanning waits for the grant callback (besides onStart).
        // Earlier versions grant permissions at install, so the camera starts at once. Storage and
        // location are asked in the same batch, but only the camera result decides what follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断系统是否大于6.0
            //申请 sd卡权限  ---- 摄像头权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,//粗略定位
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, PERMISSION_CAMERA);
        } else {
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
            mZXingView.startSpot(); // 开始识别
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Empty result arrays mean the request was interrupted; nothing starts and no dialog is
        // shown.
        if (grantResults.length == 0) {
            return;
        }
        boolean cameraGranted = false;
        // The loop is bounded by both arrays. If CAMERA is not among the results, cameraGranted
        // stays false and the dialog appears.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
                cameraGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        //判断同意或拒绝(状态)
        if (cameraGranted) {
            // A camera grant that arrives under another request code starts nothing.
            if (requestCode == PERMISSION_CAMERA) {
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
                mZXingView.startSpot(); // 开始识别
            }
        } else {
            // The dialog names the camera for this request code and general information for any
            // other code.
            String permissions_name = "";
            if (requestCode == PERMISSION_CAMERA) {
                permissions_name = "相机";
            } else {
                permissions_name = "信息相关";
            }

            // The dialog cannot be dismissed. The positive button opens this app's system details
            // page through a package: URI and leaves the activity open; the negative button closes
            // the activity.
            new AlertDialog.Builder(this)
                    .setMessage("该程序需要打开手机" + permissions_name + "权限，否则将无法使用部分功能！谢谢您的配合！")
                    .setPositiveButton("去打开权限", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    })
                    .setNegativeButton("取消", (dialog, which) -> finish())
                    .setCancelable(false)
                    .create()
                    .show();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including after returning from the settings
        // page, so preview and recognition resume there.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        mZXingView.startSpot(); // 开始识别
    }

    @Override
    protected void onStop() {
        // The camera is released before super.onStop so it is not held while the screen is hidden.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scan view is released before the activity finishes tearing down.
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms on each successful decode.
        vibrator.vibrate(200);
    }

    /**
     * 处理扫描结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Recognition stops first so the same code is not decoded again while the result is
        // handled. Each path then either finishes the activity or leaves scanning stopped.
        mZXingView.stopSpot();

        try {
            if (AppUtils.notIsEmpty(type) && type.equals("1")) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.WRITE_RETURN_ERWEIMA, result));
                finish();
            } else {
                JSONObject jsonObject = new JSONObject(result);
                // codeType must be a string holding an integer. It becomes msg.what and picks the
                // handler branch. Text that isn't JSON, lacks codeType or holds a non-integer
                // codeType shows a hint, and scanning stays stopped.
                Integer codeType = Integer.valueOf(jsonObject.getString("codeType"));
                // The raw text travels as msg.obj so the handler can map it with Gson. Sending it
                // through mHandler runs the routing in a later pass of the main message loop,
                // after this callback returns.
                Message msg = new Message();
                msg.obj = result;
                msg.what = codeType;
                mHandler.sendMessage(msg);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(this, "无法识别该二维码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The suffix is appended at most once, because of the contains check below.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts at the first occurrence, dropping the suffix and anything after it. For
                // example, base tip plus suffix becomes the base tip again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // The error is only logged; the user sees no message here.
        Log.e(TAG, "打开相机出错");
    }


    /**
     * 二维码处理结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj holds the full scanned JSON, which is mapped onto the model chosen by
            // codeType.
            String scanResult = (String) msg.obj;
            Gson gson = new Gson();
            // Code type 1 opens product details from productType and productUuid, and 2 opens the
            // store screen. Any other number matches no case, so the activity stays open with
            // recognition stopped.
            switch (msg.what) {
                case 1://商品
                    ZxingProductModel zxingProductModel = gson.fromJson(scanResult, ZxingProductModel.class);
                    LwlConstant.Trans.startProductDetailsForType(self, zxingProductModel.getProductType(), zxingProductModel.getProductUuid());
                    finish();
                    break;
                case 2://门店
                    ZxingStoreModel zxingStoreModel = gson.fromJson(scanResult, ZxingStoreModel.class);

                    // The three entries go with the store screen launch; the key "type" carries
                    // the store's storeType value.
                    Map<String, String> maps = new HashMap<>();
                    maps.put("storeUuid", zxingStoreModel.getStoreUuid());
                    maps.put("storeName", zxingStoreModel.getStoreName());
                    maps.put("type", zxingStoreModel.getStoreType());
                    startActivity(LwlShopDetailActivity.class, maps);
                    finish();
                    break;
            }
        }
    };

}
