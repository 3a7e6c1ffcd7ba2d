package com.mimeza.mobile.juyang.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.ui.FloatViewManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.CheckNetworkStatusChangeListener;
import com.mimeza.mobile.juyang.floating.NoDataLayout;
import com.mimeza.mobile.juyang.net.NetWorkUtil;

import java.util.Map;

/**
 * Base for the app's screens: the loading dialog, the empty-data view, ButterKnife binding in
 * setContentView, start helpers, runtime permissions, and network watching that keeps
 * AppUtils.isNetWork current.
 */
public class BaseActivity extends AppCompatActivity implements CheckNetworkStatusChangeListener {

    protected Context mContext;
    protected Context context;
    protected BaseActivity self;
    protected LayoutInflater layoutInflater;

    private boolean networkListenerEnable = true;
    private BroadcastReceiver networkReceiver;

    private DialogEmptyUtils dialog;
    private NoDataLayout noDataLayout;

    private CheckPermListener permListener;
    private int permRequestCode;
    private String permRationale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        self = this;
        layoutInflater = LayoutInflater.from(this);
        if (networkListenerEnable) {
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    onEvent(NetWorkUtil.getNetworkConnectionType(c));
                }
            };
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The forced-update dialog finishes the screen in front through this field.
        ToastManager.currcontext = this;
    }

    /**
     * Call before super.onCreate to turn the network watching of this screen off.
     */
    public void setCheckNetworkStatusChangeListenerEnable(boolean enable) {
        networkListenerEnable = enable;
    }

    @Override
    public void onEvent(Status status) {
        AppUtils.isNetWork = status != Status.TYPE_UN_NETWORK;
    }

    /**
     * Also lays the empty-data view from initNoData, hidden, over the whole content. It has no
     * background of its own, so the screen's title bar stays visible and usable under it.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (noDataLayout != null) {
            noDataLayout.setVisibility(View.GONE);
            addContentView(noDataLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ButterKnife.bind(this);
    }

    /**
     * Sets up the empty-data view (image, text, whether its button shows). Call before
     * setContentView; getShow and getDissmiss then show and hide it.
     */
    public void initNoData(Context context, int imgResId, String text, boolean showButton) {
        noDataLayout = new NoDataLayout(context, imgResId, text, showButton);
    }

    public void getShow() {
        if (noDataLayout != null) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    public void getDissmiss() {
        if (noDataLayout != null) {
            noDataLayout.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * The loading dialog, built once on first use and reused.
     */
    public DialogEmptyUtils getDialog() {
        if (dialog == null) {
            dialog = new DialogEmptyUtils(this, R.style.dialog_empty);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            ((FloatViewManager) view.findViewById(R.id.floatview_manager)).showLoadingView();
            dialog.setContentView(view);
            dialog.setOnDismissListener(d -> baseOnDismiss());
        }
        return dialog;
    }

    public void showDialog() {
        getDialog().show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The target reads the value as the extra "type", as in the overloads below.
     */
    public void startActivity(Class<?> cls, int type) {
        startActivity(new Intent(this, cls).putExtra("type", type));
    }

    public void startActivity(Class<?> cls, String type) {
        startActivity(new Intent(this, cls).putExtra("type", type));
    }

    /**
     * The map travels as one Serializable extra under the key "map".
     */
    public void startActivity(Class<?> cls, Map<String, ?> map) {
        startActivity(mapIntent(cls, map));
    }

    public void startActivity(Class<?> cls, Map<String, ?> map, int type) {
        startActivity(mapIntent(cls, map).putExtra("type", type));
    }

    @SuppressWarnings("unchecked")
    private Intent mapIntent(Class<?> cls, Map<String, ?> map) {
        SerializableMap serializableMap = new SerializableMap();
        serializableMap.setMap((Map<String, Object>) map);
        return new Intent(this, cls).putExtra("map", serializableMap);
    }

    /**
     * Runs listener.superPermission() at once when every permission is granted; otherwise asks
     * for them under requestCode and runs it once all are granted, or shows rationale if not.
     */
    public void checkPermission(CheckPermListener listener, int requestCode, String rationale, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                permListener = listener;
                permRequestCode = requestCode;
                permRationale = rationale;
                ActivityCompat.requestPermissions(this, perms, requestCode);
                return;
            }
        }
        if (listener != null) {
            listener.superPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permListener == null || requestCode != permRequestCode) {
            return;
        }
        CheckPermListener listener = permListener;
        permListener = null;
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, permRationale, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        listener.superPermission();
    }

    /**
     * Called when the loading dialog is dismissed.
     */
    protected void baseOnDismiss() {
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }

    public interface CheckPermListener {
        void superPermission();
    }
}
