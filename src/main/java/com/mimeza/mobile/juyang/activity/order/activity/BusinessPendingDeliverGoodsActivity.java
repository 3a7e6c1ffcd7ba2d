/*
 * Shows a pending-delivery order. After one request through PendingPaymentManager it fills the
 * address, delivery, payment, status and order text views, drops a store marker on an AMap 2D map,
 * and opens a map screen when the map is tapped. Clicks are routed by view id to copy the order
 * number, expand the details block, or hand calls, chat, rebuy and refund off to the manager. The
 * activity is also the map's location source: activate starts a one-shot high-accuracy AMap
 * location client, and onLocationChanged forwards a good fix to the map's blue dot. Lifecycle
 * methods mirror each step onto the MapView, and onPause tears the location client down.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.base.BaseActivity;

public class BusinessPendingDeliverGoodsActivity extends BaseActivity implements AMapLocationListener, LocationSource, AMap.InfoWindowAdapter {
    TextView mTitle;

    LinearLayout mOrderDescBottomLl;
    private MapView mapView;
    RecyclerView mOrderGoodsInfoRecyclerview;
    TextView showAddressName;
    TextView showAddressPhone;
    TextView showAddressAddress;
    TextView mStatusRemindTv1;
    TextView mStatusRemindTv2;
    ImageView mShowAddressRightImg;
    //支付信息
    LinearLayout mPayInfoOpen;
    TextView payInfoPrice;
    TextView payInfoType;
    TextView payInfoDate;
    LinearLayout mPayInfoDeliveryLl;
    TextView pendingPaymentInvoiceTitle;
    TextView mPendingPaymentDelivery;
    //订单信息
    TextView orderDescBottomDate;
    TextView orderDescBottomRemarks;
    TextView mPendingDeliverGoodsOrderNo;
    TextView orderDescBottomStatus;
    //按钮
    TextView mOrderBottomBtBt1;
    TextView mOrderBottomBtBt2;

    //定位
    private LatLonPoint searchLatlonPoint;//搜索中心点
    private AMap aMap;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private Marker locationMarker;//搜索中心图标

    private PendingPaymentManager pendingPaymentManager;

    private String orderId;
    private ClipData mClipData;
    private ClipboardManager mClipboardManager;
    private Context mContext;
    /**
     * -1 marks that no type extra was passed; only 1 and 2 change the status text.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_pending_deliver_goods);
        // Binding must come right after setContentView and before the text setup below, which
        // dereferences the view fields directly.
        ButterKnife.bind(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0x00000000, 0);
        StatusBarUtil.setLightMode(this);

        mTitle.setText("待发货");
        mStatusRemindTv2.setText(" ");
        mStatusRemindTv2.setVisibility(View.VISIBLE);
        mShowAddressRightImg.setVisibility(View.GONE);
        mPayInfoOpen.setVisibility(View.VISIBLE);
        mOrderBottomBtBt1.setText("再次购买");
        mOrderBottomBtBt2.setText("申请退款");

        mPayInfoDeliveryLl.setVisibility(View.GONE);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
        }
        // Example: type 2 sets the remind line to the merchant-accepted text, while the default -1
        // or any other value leaves whatever the layout already holds.
        switch (type) {
            case 1:
                mStatusRemindTv1.setText("商家待接单");
                break;
            case 2:
                mStatusRemindTv1.setText("商家已接单");
                break;
        }
        //地图
        mapView = (MapView) findView(R.id.map);
        // The MapView must receive onCreate with the saved state before getMap is used, so the map
        // can restore what onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Registering this activity as location source together with setMyLocationEnabled(true)
        // lets the map call activate to start locating.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true); //显示地图定位按钮
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Both camera callbacks are empty, so camera moves trigger no work here.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
            }
        });

        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(BusinessPendingDeliverGoodsActivity.this));
        orderId = getIntent().getStringExtra("orderId");
        // The manager holds the order id and the goods list, and the setters in the callback below
        // fill the passed-in views from the data its request loads.
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);
        // The loading dialog opened here is closed as the first step of the request callback.
        showDialog();
        pendingPaymentManager.postRequest(() -> {
            // Once the request returns, the dialog is closed first and then each view group is
            // filled in turn. The store marker is added only when both the data and its order main
            // are present, because the store name comes from the order main.
            dismissDialog();
            //收货地址
            pendingPaymentManager.setAddress(showAddressName, showAddressPhone, showAddressAddress);
            pendingPaymentManager.setAdapterType1();

            //配送详情
            pendingPaymentManager.setDelivery(mPendingPaymentDelivery, pendingPaymentInvoiceTitle);
            //订单状态
            pendingPaymentManager.setRemindTime(mStatusRemindTv2);

            // 支付信息
            pendingPaymentManager.setOrderPay(payInfoType, payInfoDate, payInfoPrice);

            //显示店铺位置。
            if (pendingPaymentManager.getData() != null && pendingPaymentManager.getData().getOrderMain() != null)
                addMarkerInScreenCenter(pendingPaymentManager.getStoreLat(), pendingPaymentManager.getStoreLnt(), pendingPaymentManager.getData().getOrderMain().getStoreName());

            //订单信息
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus, mPendingDeliverGoodsOrderNo, orderDescBottomDate, orderDescBottomRemarks);

            //点击地址
            aMap.setOnMapClickListener(lng -> {
                // The map-tap listener is installed only inside the callback, so taps before the
                // data arrives open nothing; the store coordinates and name are passed on, with
                // type sent as the string "1" rather than an int.
                Intent intent = new Intent(this, BusinessPendingReceivingMapActivity.class);
                intent.putExtra("shopLat", pendingPaymentManager.getStoreLat());
                intent.putExtra("shopLnt", pendingPaymentManager.getStoreLnt());
                intent.putExtra("shopName", pendingPaymentManager.getData().getOrderMain().getStoreName());
                intent.putExtra("type", "1");
                startActivity(intent);
            });
        });
    }

    public void onViewClicked(View view) {
        // Every clickable view shares this handler, so a new clickable view needs its own case
        // here or its clicks are ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Tapping the collapsed pay-info row hides it and shows the full order details block
            // instead; nothing in this class collapses it again.
            case R.id.pay_info_open://查看详情
                mPayInfoOpen.setVisibility(View.GONE);
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.pending_deliver_goods_copy://复制到剪切板
                // Example: an order number shown as " 123 " is trimmed to "123", put on the
                // clipboard as plain text labelled "number", and echoed in the toast.
                String letters = mPendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", letters);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + letters);
                break;
            case R.id.order_bottom_bt_phone://拨打电话
                pendingPaymentManager.startProductMobile();
                break;
            case R.id.order_bottom_bt_contact://在线联系
                pendingPaymentManager.openActivityToIm();
                break;
            case R.id.order_bottom_bt_bt1://再次购买
                pendingPaymentManager.goShopAgain();
                break;
            case R.id.order_bottom_bt_bt2:
                pendingPaymentManager.toOrderAfter();
                break;
        }
    }

    /**
     * Despite the name, the marker goes at the given store coordinates, and the camera is then
     * moved to centre on that point at zoom 16. For example, lat 30.0 and lnt 120.0 put both the
     * marker and the view centre at that point.
     */
    private void addMarkerInScreenCenter(double lat, double lnt, String name) {
        MarkerOptions options = new MarkerOptions();
        LatLng cameraTarget = new LatLng(lat, lnt);
        options.draggable(false);//设置Marker不可拖动
        // The marker is fixed in place with the merchant icon; its title is the store name, while
        // the snippet holds the stocking message.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_merchant_maologin);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        options.position(cameraTarget);
        options.title(name).snippet("商家正在备货");

        Marker marker = aMap.addMarker(options);
        // The adapter is set before showInfoWindow, so the popup shown at once already uses
        // getInfoWindow below.
        aMap.setInfoWindowAdapter(this);
        marker.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, 16));

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Builds the popup from its own layout and shows the marker's snippet, not its title, so
        // the store name set in addMarkerInScreenCenter is not displayed.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map_pop_infowindow, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    // 定位
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // A client is created only when none exists, so repeated activate calls do not start a
        // second one; setOnceLocation(true) makes it stop after one fix.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            mLocationOption.setOnceLocation(true);//只定位一次
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing mListener turns any late location result into a no-op in onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        // Besides the location client, this also calls the manager's onDestroy, and onPause
        // reaches here on every pause.
        pendingPaymentManager.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Pausing stops locating entirely and nulls the client; a new client is created only by
        // the next activate call.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved into the same bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The check skips the call when deactivate has already released the client.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            // Only fixes with error code 0 reach the map's blue dot and update searchLatlonPoint;
            // failed fixes are dropped without notice.
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                searchLatlonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            }
        }
    }
}
