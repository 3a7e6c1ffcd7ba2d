/*
 * Drives a form for creating or editing a delivery address and submits it to the server. The
 * intent extra "type" picks the mode: 1 starts with a blank form and the default switch on, and 2
 * fills the form from an address bean passed under "map". The region codes, names and coordinates
 * are held in activity fields. They are filled either from that bean or from a PoiItem that
 * arrives on EventBus after the user opens SelectAddressActivity. The submit button validates the
 * inputs, builds a parameter map and posts it, and the response handler built in the constructor
 * broadcasts a refresh event and closes the screen when the server returns code "0".
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.listener.OnDialogListener;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.AddOrEditAddressInfo;
import com.mimeza.mobile.juyang.data.MineAddressInfo;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.VoiceDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 添加收货地址
 */

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.add_address_name_et)
    EditText mName;
    @BindView(R.id.add_address_mobile_et)
    EditText mMobile;
    @BindView(R.id.add_address_select_tv)
    TextView mAddress;
    @BindView(R.id.add_address_detail_et)
    EditText mDetailAddress;
    @BindView(R.id.add_address_detail_delete_img)
    ImageView mAddAddressDetailDeleteImg;
    @BindView(R.id.address_switch)
    Switch mSwitch;

    /**
     * Request code sent with each save request and checked in the response handler, so only
     * replies tagged with it are cast to AddOrEditAddressInfo.
     */
    private final int ADDRESS_CODE_INTERNET = 3011;

    private LwlApiReqeust mLwlApiReqeust;
    //新增1 编辑2
    int type;
    MineAddressInfo.CustomerAddressBean customerAddressBean;
    //省/市/区域的唯一标识
    String mProvinceCode;
    String mCityCode;
    String mAdCode;
    //省/市/区域的名称
    String mProvinceName;
    String mCityName;
    String mAdName;
    /**
     * 地址的经纬度
     */
    double mLongitude;

    double mLatitude;

    public AddAddressActivity() {
        // Every reply first dismisses the progress dialog shown on submit; an arg1 of -1 means the
        // request failed, with the error text in obj.
        mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
            @Override
            public void dispatchMessage(HandlerMessage msg) {
                dismissDialog();
                if (msg.arg1 == -1) {
                    ToastManager.show((String) msg.obj);
                } else {
                    if (msg.what == ADDRESS_CODE_INTERNET) {//收货地址请求
                        try {
                            AddOrEditAddressInfo addOrEditAddressInfo = (AddOrEditAddressInfo) msg.obj;
                            // Only return code "0" counts as success: it notifies subscribers with
                            // ADDRESS_CODE_INTERNET_CODE and closes this screen, while the server
                            // message is shown in both outcomes.
                            if (addOrEditAddressInfo.getReturn_code().equals("0")) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.ADDRESS_CODE_INTERNET_CODE));
                                AddAddressActivity.this.finish();
                            }
                            ToastManager.show(addOrEditAddressInfo.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Registered for the activity's whole lifetime, so the picker's result can arrive while
        // this screen is behind SelectAddressActivity; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);

        // Caps the mobile field at 11 characters; the format itself is checked by
        // LwlInputUtils.isPhoneNumber on submit.
        mMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        // Defaults to 0 when the extra is missing.
        type = getIntent().getIntExtra("type", 0);

        mBack.setOnClickListener(v -> {
            AddAddressActivity.this.finish();
        });

        if (type == 1) {
            mTitle.setText("新增地址");
            // New addresses start as the default address, and the user can switch this off.
            mSwitch.setChecked(true);
        } else if (type == 2) {
            mTitle.setText("编辑地址");
            // The caller wraps the address bean in a SerializableMap under key "data"; if the map
            // or the entry is missing, the screen stays in edit mode with an empty form.
            SerializableMap serializableMap = (SerializableMap) getIntent().getExtras().get("map");
            if (serializableMap != null) {
                customerAddressBean = (MineAddressInfo.CustomerAddressBean) serializableMap.getMap().get("data");
            }
            if (customerAddressBean != null) {
                mName.setText(customerAddressBean.getConsignee());
                mMobile.setText(customerAddressBean.getMobile());
                mAddress.setText(customerAddressBean.getArea());
                mDetailAddress.setText(customerAddressBean.getAddress());
                // The stored default flag is the string "1"; any other value leaves the switch
                // off.
                if (customerAddressBean.getIsDefault().equals("1")) {
                    mSwitch.setChecked(true);
                } else {
                    mSwitch.setChecked(false);
                }
                // Copies the stored codes, names and coordinates so that saving without picking a
                // new location resends the original values.
                mProvinceCode = customerAddressBean.getProvince();
                mProvinceName = customerAddressBean.getProvinceName();
                mCityCode = customerAddressBean.getCity();
                mCityName = customerAddressBean.getCityName();
                mAdCode = customerAddressBean.getRegion();
                mAdName = customerAddressBean.getRegionName();
                mLongitude = customerAddressBean.getLng();
                mLatitude = customerAddressBean.getLat();
            }
        }

        // Shows the clear icon only while the detail field has text, including text set from code
        // by the edit bean, a picked POI or voice input.
        mDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    mAddAddressDetailDeleteImg.setVisibility(View.VISIBLE);
                } else {
                    mAddAddressDetailDeleteImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * One handler for all five clickable views; the view id selects the branch.
     */
    @OnClick({R.id.add_address_select_tv, R.id.add_address_select_iv, R.id.add_address_detail_et_img, R.id.add_address_detail_delete_img, R.id.address_add_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address_select_iv:
            case R.id.add_address_select_tv:
                // The picker's result comes back through onMessageEvent, not as an activity
                // result.
                startActivity(SelectAddressActivity.class);
                break;
            case R.id.address_add_bt:
                // Ignores a repeated tap within the double-click window, so the same address is
                // not posted twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Checks run in form order and stop at the first failure, so only one toast
                // appears; the phone format is checked last, once every field is known to be
                // non-empty.
                if (TextUtils.isEmpty(mName.getText().toString().trim())) {
                    ToastManager.show("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mMobile.getText().toString().trim())) {
                    ToastManager.show("请输入收货人手机号");
                    return;
                }
                if (TextUtils.isEmpty(mAddress.getText().toString().trim())) {
                    ToastManager.show("请选择收货地址");
                    return;
                }
                if (TextUtils.isEmpty(mDetailAddress.getText().toString().trim())) {
                    ToastManager.show("请输入详细地址");
                    return;
                }
                if (!LwlInputUtils.isPhoneNumber(mMobile.getText().toString().trim())) {
                    ToastManager.show("请输入正确的手机号码");
                    return;
                }
                // The area text has its spaces removed before sending, so a picked "A B C" goes
                // out as "ABC".
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", ApiDataConstant.TOKEN);
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("consignee", mName.getText().toString());
                map.put("mobile", mMobile.getText().toString());
                map.put("province", mProvinceCode);
                map.put("provinceName", mProvinceName);
                map.put("city", mCityCode);
                map.put("cityName", mCityName);
                map.put("region", mAdCode);
                map.put("regiomName", mAdName);
                map.put("lng", mLongitude);
                map.put("lat", mLatitude);
                map.put("address", mDetailAddress.getText().toString());
                map.put("area", mAddress.getText().toString().replaceAll(" ", ""));
                // The switch maps to "1" for default and "0" otherwise, the same encoding read
                // back in onCreate.
                if (mSwitch.isChecked()) {
                    map.put("isDefault", "1");
                } else {
                    map.put("isDefault", "0");
                }
                AddAddressActivity.this.showDialog();
                if (type == 1) {
                    mLwlApiReqeust.postSuccessRequest(AddOrEditAddressInfo.class, "addCustomerAddress", map, ADDRESS_CODE_INTERNET);
                } else if (type == 2) {
                    // Editing adds the uuid of the existing address, and the request goes to
                    // modifyCustomerAddress instead of addCustomerAddress.
                    map.put("uuid", customerAddressBean.getUuid());
                    mLwlApiReqeust.postSuccessRequest(AddOrEditAddressInfo.class, "modifyCustomerAddress", map, ADDRESS_CODE_INTERNET);
                }
                break;
            case R.id.add_address_detail_delete_img:
                // Clearing the text also hides this icon through the text watcher.
                mDetailAddress.setText("");
                break;
            case R.id.add_address_detail_et_img:
                //语音
                new VoiceDialog(new OnDialogListener() {
                    @Override
                    public void getString(String result) {
                        if (AppUtils.notIsEmpty(result)) {
                            mDetailAddress.setText(mDetailAddress.getText().toString() + result);
                            mDetailAddress.setSelection(mDetailAddress.getText().toString().length());
                        }
                    }
                }).show(getSupportFragmentManager(), "VoiceDialog");
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to views. It handles only ADDRESS_EVENTSBUS_CODE,
     * whose first payload item is the PoiItem chosen in the picker.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == MessageEvent.ADDRESS_EVENTSBUS_CODE) {
            PoiItem poiItem = (PoiItem) event.getObject()[0];
            Log.e("area", poiItem.getBusinessArea());
            Log.e("province", poiItem.getProvinceCode() + poiItem.getProvinceName());
            Log.e("city", poiItem.getCityCode() + poiItem.getCityName());
            Log.e("region", poiItem.getAdCode() + poiItem.getAdName());
            Log.e("zipcode", poiItem.getPostcode());
            Log.e("snippet", poiItem.getTitle() + poiItem.getSnippet());
            // The label joins province, city and district names with single spaces, which are
            // stripped again when the request is built.
            mAddress.setText(poiItem.getProvinceName() + " " + poiItem.getCityName() + " " + poiItem.getAdName());
            // A picked location replaces any typed detail text with the POI snippet followed by
            // its title.
            mDetailAddress.setText(poiItem.getSnippet() + poiItem.getTitle());
            mProvinceCode = poiItem.getProvinceCode();
            mProvinceName = poiItem.getProvinceName();
            if (poiItem.getAdCode() != null) {
                // The city code keeps the district code's first four characters and appends "00",
                // so "123456" becomes "123400"; a null district code leaves the previous city code
                // in place.
                mCityCode = poiItem.getAdCode().substring(0, 4) + "00";
            }
            mCityName = poiItem.getCityName();
            mAdCode = poiItem.getAdCode();
            mAdName = poiItem.getAdName();
            mLongitude = poiItem.getLatLonPoint().getLongitude();
            mLatitude = poiItem.getLatLonPoint().getLatitude();
            Log.e("11", mCityCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the parent teardown, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
