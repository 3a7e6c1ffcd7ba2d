/*
 * Shows an order that is waiting to be received: order and payment details, the delivery address,
 * and a 2D map with the courier's position and distance. onCreate binds the views, sets up the map
 * and asks PendingPaymentManager to load the order. The load callback stores the address
 * coordinates, sends the courier-track request and fills the detail views. The track reply reaches
 * mLwlApiReqeust's handler, which writes the courier text and calls addMarkerInScreenCenter; that
 * method needs the stored address point. The map starts the location client through activate, and
 * onPause stops it again through deactivate.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Context;
import android.content.Intent;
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
import com.ralnolor.juyang.listener.OnPushSuccessListener;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LocationUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.OrderServiceTrackBean;
import com.mimeza.mobile.juyang.floating.ConfirmReceiptDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the map's location source, so the map calls activate and deactivate, and as its info
 * window adapter, which draws the courier marker's popup.
 */
public class BusinessPendingReceivingGoodsActivity extends BaseActivity implements LocationSource, AMapLocationListener, AMap.InfoWindowAdapter {
    TextView mTitle;
    TextView receivingStatus;
    TextView receivingTime;
    TextView businessInfoPeople;
    TextView mBusinessInfoDesc;
    ImageView mShowAddressRightImg;
    TextView showAddressName;
    TextView showAddressPhone;
    TextView showAddressAddress;
    LinearLayout mPayInfoOpen;
    TextView payInfoType;
    TextView payInfoDate;
    TextView payInfoPrice;
    RecyclerView mOrderGoodsInfoRecyclerview;
    TextView orderDescBottomStatus;
    TextView mPendingDeliverGoodsOrderNo;
    TextView orderDescBottomDate;
    TextView orderDescBottomRemarks;
    LinearLayout mOrderDescBottomLl;
    LinearLayout mPayInfoDeliveryLl;
    TextView mPendingPaymentDelivery;
    TextView pendingPaymentInvoiceTitle;
    TextView mOrderBottomBtBt1;
    TextView mOrderBottomBtBt2;
    private Context mContext;
    private MapView mapView;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private PendingPaymentManager pendingPaymentManager;
    private String orderId;
    private AMap aMap;
    private Marker locationMarker;
    /**
     * Stays -1 when the intent has no "type" extra; only 1 and 2 change the status text.
     */
    private int type = -1;
    /**
     * Set in the order-load callback before the track request is sent, because
     * addMarkerInScreenCenter measures the courier's distance from this point.
     */
    LatLng lwlCurLatlng;//居家帮地址定位

    private LatLonPoint searchLatlonPoint;

    /**
     * Every reply dismisses the loading dialog first. arg1 == -1 marks an error whose message
     * string is in obj and is checked before what; what 121 matches the code passed in
     * loadOrderServiceTrack.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage readerHandlerMessage) {
            dismissDialog();
            if (readerHandlerMessage.arg1 == -1) {
                ToastManager.show((String) readerHandlerMessage.obj);
            } else if (readerHandlerMessage.what == 121) {
                try {
                    OrderServiceTrackBean bean = (OrderServiceTrackBean) readerHandlerMessage.obj;
                    // Only return code "0" fills the courier views and adds the marker; any other
                    // code just shows the bean's message.
                    if (bean.getReturn_code().equals("0")) {
                        receivingTime.setText(bean.getSerivce().getOpeTime().toString());
                        businessInfoPeople.setText("配送员：" + bean.getSerivce().getName() + " 电话：" + bean.getSerivce().getMobile());
                        addMarkerInScreenCenter(bean.getLat(), bean.getLng(), bean.getSerivce().getName());

                    } else {

                        ToastManager.show(bean.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while reading the bean or updating the views, including a null
                    // nested field, is only printed, and the screen keeps its previous text.
                    e.printStackTrace();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_pending_receiving_goods);
        ButterKnife.bind(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("待收货");
        mPayInfoDeliveryLl.setVisibility(View.GONE);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            // Type 1 and type 2 each pick a status text; any other value leaves the text from the
            // layout.
            switch (type) {
                case 1:
                    receivingStatus.setText("骑手已接单");
                    break;
                case 2:
                    receivingStatus.setText("骑手正在派送");
                    break;
            }
        }
        mOrderBottomBtBt1.setText("再次购买");
        mOrderBottomBtBt2.setText("确认收货");
        mShowAddressRightImg.setVisibility(View.GONE);
        mBusinessInfoDesc.setTextColor(getResources().getColor(R.color.bg_999999));
        mapView = findView(R.id.map);
        // MapView needs onCreate with the saved state before getMap is used; the lifecycle methods
        // below forward onResume, onPause, onSaveInstanceState and onDestroy to it.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);//缩放按钮
        // With this activity as location source and the location layer enabled, the map calls
        // activate, which starts the location client.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);//显示定位层并可触发定位,默认是false

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            //可视区域内停止拖动调用
            @Override
            public void onCameraChangeFinish(final CameraPosition position) {
            }
        });
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // May be null if the extra is missing; the same value goes to the manager, the track
        // request and the confirm-receipt dialog.
        orderId = getIntent().getStringExtra("orderId");
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);
        // Dismissed in mLwlApiReqeust's handler when the track request made inside the callback
        // below gets a reply.
        showDialog();
        pendingPaymentManager.postRequest(() -> {
            // Must come before loadOrderServiceTrack so the point exists when the track reply
            // places the marker.
            lwlCurLatlng = new LatLng(pendingPaymentManager.getAddressLat(), pendingPaymentManager.getAddressLnt());
            loadOrderServiceTrack();
            pendingPaymentManager.setAddress(showAddressName, showAddressPhone, showAddressAddress);
            pendingPaymentManager.setAdapterType1();

            pendingPaymentManager.setDelivery(mPendingPaymentDelivery, pendingPaymentInvoiceTitle);
            pendingPaymentManager.setOrderPay(payInfoType, payInfoDate, payInfoPrice);
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus, mPendingDeliverGoodsOrderNo, orderDescBottomDate, orderDescBottomRemarks);
        });


    }

    /**
     * Handles every bound click and chooses the action by view id; ids without a case do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pay_info_open:
                // Swaps the expand row for the full order description block.
                mPayInfoOpen.setVisibility(View.GONE);
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.order_bottom_bt_bt1:
                pendingPaymentManager.goShopAgain();
                break;
            case R.id.order_bottom_bt_bt2:
                try {
                    new ConfirmReceiptDialog().showConfirmDialog(this, getDialog(), orderId, new OnPushSuccessListener() {
                        @Override
                        public void onSuccess(Object... objects) {
                            // After confirmation succeeds, subscribers get UPDATE_DATA_ORDERLIST
                            // to refresh their order list, then this screen closes; on failure it
                            // stays open.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_DATA_ORDERLIST));
                            finish();
                        }

                        @Override
                        public void onFailure(Object... objects) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.order_bottom_bt_contact:
                pendingPaymentManager.openActivityToIm();
                break;
            case R.id.order_bottom_bt_phone:
                pendingPaymentManager.startProductMobile();
                break;
        }
    }

    /**
     * 添加骑手标记点
     */
    private void addMarkerInScreenCenter(double lat, double lnt, String shopName) {
        // Formats the distance with "#.00": 1534.2 m gives 1534.2/1000 = 1.5342, shown as
        // "1.53km". Exactly 1000 m stays in meters as "1000.00m", and 0.5 m gives ".50m" with no
        // leading zero.
        MarkerOptions markerOptions = new MarkerOptions();
        final LatLng latLng = new LatLng(lat, lnt);
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.icon_map_qishout_maologin)));
        markerOptions.position(latLng);
        String info = null;
        // GetDistance takes longitude before latitude for both points; the 1000 threshold treats
        // its result as meters.
        double distance = LocationUtils.GetDistance(latLng.longitude, latLng.latitude, lwlCurLatlng.longitude, lwlCurLatlng.latitude);
        DecimalFormat df = new DecimalFormat("#.00");
        if (distance > 1000) {
            double distanceKm = distance / 1000;
            info = "骑手距离你" + df.format(distanceKm) + "km";
        } else {
            info = "骑手距离你" + df.format(distance) + "m";
        }
        // An address latitude of 0 counts as having no address position, so the number is dropped
        // from the text.
        if (lwlCurLatlng.latitude == 0) {
            info = "骑手距离你" + " m";
        }


        // The camera is centered 0.002 degrees of latitude north of the courier at zoom 16, so the
        // marker sits below the screen center.
        LatLng cameraLatlng = new LatLng(lat + 0.002, lnt);

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraLatlng, 16));

        markerOptions.title(shopName).snippet(info);
        //在指定位置画一个图片点
        Marker marker = aMap.addMarker(markerOptions);
        // The popup comes from getInfoWindow, which shows the snippet (the distance text) rather
        // than the title.
        aMap.setInfoWindowAdapter(this);
        //主动让infowindow显示出来
        marker.showInfoWindow();
        // Each call replaces the map's click listener. A tap anywhere on the map opens the full
        // map screen with the courier and address coordinates, the name and type "2" as a string.
        aMap.setOnMapClickListener(latLng1 -> {
            Intent intent = new Intent(this, BusinessPendingReceivingMapActivity.class);
            intent.putExtra("shopLat", lat);
            intent.putExtra("shopLnt", lnt);
            intent.putExtra("addressLat", lwlCurLatlng.latitude);
            intent.putExtra("addressLnt", lwlCurLatlng.longitude);
            intent.putExtra("shopName", shopName);
            intent.putExtra("type", "2");
            startActivity(intent);
        });
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated anew for each marker; the snippet goes into the title TextView, so the courier
        // name set as the marker title is not displayed here.
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.layout_map_pop_infowindow, null);
        TextView title = (TextView) infoWindow.findViewById(R.id.title);
        //设置覆盖物标题
        title.setText(marker.getSnippet());
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /**
     * Fixes from the location client are ignored; nothing here uses aLocation or mListener.
     */
    @Override
    public void onLocationChanged(AMapLocation aLocation) {
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // Creates the client only when none exists; once-location mode at high accuracy asks for a
        // single fix.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Nulls the client so the next activate builds a new one. It also destroys
        // pendingPaymentManager, and because onPause calls this, that happens on every pause.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        pendingPaymentManager.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location whenever the screen leaves the foreground.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Usually already null here, since onPause's deactivate cleared it.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }


    /**
     * Sends the session credentials from ApiDataConstant with orderId; the reply arrives in
     * mLwlApiReqeust's handler with what 121.
     */
    private void loadOrderServiceTrack() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("orderId", orderId);
        mLwlApiReqeust.postSuccessRequest(OrderServiceTrackBean.class, "getOrderServiceTrack", params, 121);
    }

}
