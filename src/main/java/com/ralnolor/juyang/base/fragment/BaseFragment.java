/*
 * Base fragment whose subclasses build their view through a hook instead of returning it.
 * onCreateView stores the inflater and container, reads tab, coupon and distribution values from
 * the arguments, calls the protected onCreateView(Bundle) hook, and returns whatever view the hook
 * installed with setContentView. A lazily built loading dialog is shared by showDialogBase,
 * dismissDialogBase and getDialog. The startActivity overloads each pack one extra under a fixed
 * key.
 */
package com.ralnolor.juyang.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.ui.FloatViewManager;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Map;

public abstract class BaseFragment extends Fragment {

    public static final String KEY_TAB_ID = "KEY_TAB_ID";
    public static final String KEY_COUPON_TYPE = "KEY_COUPON_TYPE";
    public static final String KEY_DISTRIBUTION_TYPE = "KEY_DISTRIBUTION_TYPE";

    protected Context context;
    private ViewGroup container;
    private View contentView;
    protected LayoutInflater inflater;

    protected String tabId;

    protected int couponType;
    protected int distributionType;

    /**
     * Set only by setContentView(int) when ButterKnife binds this fragment's fields, and released
     * in onDestroyView; it stays null if a subclass only calls setContentView(View).
     */
    Unbinder unbinder;

    protected boolean isLoadData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // tabId becomes "" when the bundle lacks the key but stays null when there are no
            // arguments at all; both ints fall back to 0.
            tabId = bundle.getString(KEY_TAB_ID, "");
            couponType = bundle.getInt(KEY_COUPON_TYPE, 0);
            distributionType = bundle.getInt(KEY_DISTRIBUTION_TYPE, 0);
        }

        // The hook runs after the arguments are read, so subclasses can already use tabId,
        // couponType and distributionType while building the view.
        onCreateView(savedInstanceState);
        // If the hook never called setContentView, the superclass's view is returned instead.
        return contentView == null ? super.onCreateView(inflater, container, savedInstanceState) : contentView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity holdingActivity) {
        super.onAttach(holdingActivity);

        context = holdingActivity;
        mActivity = holdingActivity;
    }

    /**
     * Returns the activity stored in onAttach rather than the application object, and null after
     * onDetach.
     */
    public Context getApplicationContext() {
        return context;
    }

    public void setContentView(int layoutResID) {
        // Needs the inflater and container stored by onCreateView, which onDestroyView sets to
        // null. The view is inflated without being attached, and the layout root must be a
        // ViewGroup or the cast throws.
        ViewGroup view = (ViewGroup) inflater.inflate(layoutResID, container, false);
        AutoUtils.auto(view);
        setContentView(view);

        unbinder = ButterKnife.bind(this, view);
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Returns null before setContentView has run and after onDestroyView.
     */
    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only context is cleared, so getHoldingActivity keeps returning the last attached
        // activity.
        context = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null-checked because unbinder is set only when the layout came through
        // setContentView(int).
        if (null != unbinder)
            unbinder.unbind();
        contentView = null;
        container = null;
        inflater = null;
    }

    private Activity mActivity;

    protected Activity getHoldingActivity() {
        return mActivity;
    }

    DialogEmptyUtils dialog;
    FloatViewManager floatViewManager;

    /**
     * Builds the dialog on first use only, from a loading layout whose FloatViewManager is
     * switched to its loading state; later calls show the same instance. getDialog builds it the
     * same way, so whichever runs first creates it.
     */
    protected void showDialogBase() {
        if (dialog == null) {
            dialog = new DialogEmptyUtils(getActivity(), R.style.dialog_empty);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);
            floatViewManager = (FloatViewManager) view.findViewById(R.id.floatview_manager);
            floatViewManager.showLoadingView();
            dialog.setContentView(view);
        }
        dialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    protected void dismissDialogBase() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, String str) {
        Intent intent = new Intent(getActivity(), cls);
        Bundle bundle = new Bundle();
        // The target activity reads this value under "str"; the int overload uses "type" and the
        // map overload uses "map".
        bundle.putString("str", str);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, int type) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls, Map<String, ?> map) {
        Intent intent = new Intent(getActivity(), cls);
        // The map is wrapped so it can travel as one Serializable extra, and is read back as a
        // SerializableMap under "map".
        SerializableMap serializableMap = new SerializableMap();
        serializableMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", serializableMap);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Returns the shared dialog without showing it, and creates it on the first call just as
     * showDialogBase does.
     */
    public DialogEmptyUtils getDialog() {
        if (dialog == null) {
            dialog = new DialogEmptyUtils(getActivity(), R.style.dialog_empty);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);
            floatViewManager = (FloatViewManager) view.findViewById(R.id.floatview_manager);
            floatViewManager.showLoadingView();
            dialog.setContentView(view);
        }
        return dialog;
    }
}
