/*
 * Shows a 2D AMap for an order awaiting receipt and places markers from coordinates passed in the
 * intent. onCreate reads the shop and address positions, a type flag and the shop name, binds the
 * header views, and starts the map. init then registers the activity as the location source, and
 * the map calls activate, which starts a single high-accuracy fix. When that fix arrives,
 * onLocationChanged moves the camera and calls addMarkerInScreenCenter once. That method shows
 * either a shop marker with a custom info window, or a rider marker carrying a distance label plus
 * a user marker with the saved nickname and avatar.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LocationUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

import java.text.DecimalFormat;

/**
 * Acts as the map's location source, receives fixes from the location client, and supplies the
 * shop marker's info window.
 */
public class BusinessPendingReceivingMapActivity extends BaseActivity implements AMapLocationListener,
        LocationSource, AMap.InfoWindowAdapter {

    /**
     * Package-private so the binding class can fill it while ButterKnife.bind runs, which must
     * happen before onCreate sets the click listener.
     */
    RelativeLayout mBack;

    TextView mTitle;

    private MapView mapView;

    private AMap aMap;

    /**
     * Supplied by the map in activate and cleared in deactivate; while it is null, location
     * results are ignored.
     */
    private OnLocationChangedListener mListener;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    //定位得到的经纬度
    private LatLonPoint searchLatlonPoint;

    /**
     * Shop coordinates; 0 when the intent carries no value.
     */
    private double shopLat;

    private double shopLnt;

    private double addressLat;

    private double addressLnt;

    private String shopName;

    private SharedPreferencesUtils spUtils;

    /**
     * 为 "1" 时只显示商家标记，否则显示骑手和用户标记
     */
    private String type;

    /**
     * Set the first time markers are built, so later location results do not add duplicate
     * markers.
     */
    private boolean markersAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_pending_receiving_map);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);
        shopLat = getIntent().getDoubleExtra("shopLat", 0);
        shopLnt = getIntent().getDoubleExtra("shopLnt", 0);
        // A missing address position falls back to the AppUtils default coordinates.
        addressLat = getIntent().getDoubleExtra("addressLat", Double.valueOf(AppUtils.defaultLat));
        addressLnt = getIntent().getDoubleExtra("addressLnt", Double.valueOf(AppUtils.defaultLng));
        type = getIntent().getStringExtra("type");
        shopName = getIntent().getStringExtra("shopName");
        spUtils = new SharedPreferencesUtils(this);
        mBack.setOnClickListener(v -> {
            finish();
        });
        mTitle.setText("地图");
        // The MapView must receive each lifecycle call (create, resume, pause, save, destroy) from
        // the matching activity callback.
        mapView = findView(R.id.map);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        init();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        // With a location source set and my-location enabled, the map calls activate to request a
        // position.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示

        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition position) {

            }

            @Override
            public void onCameraChange(CameraPosition position) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();
        //停止定位
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();

        // The client may already be null, because onPause deactivates it.
        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
    }

    /**
     * 在地图上添加商家，或骑手和用户的标记
     */
    private void addMarkerInScreenCenter(LatLng centerLatLng) {
        // The flag is set before any marker is built, so only the first call adds markers.
        if (markersAdded) {
            return;
        }
        markersAdded = true;
        // notIsEmpty is checked first, so equals is never called on a null type.
        if (AppUtils.notIsEmpty(type) && type.equals("1")) {
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(shopLat, shopLnt);
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getResources(), R.drawable.icon_map_merchant_maologin)));
            markerOption.position(latLng);
            markerOption.title(shopName).snippet("商家正在备货");
            Marker marker = aMap.addMarker(markerOption);
            // The adapter must be set before showInfoWindow so the window comes from
            // getInfoWindow, which shows the snippet rather than the title.
            aMap.setInfoWindowAdapter(this);
            marker.showInfoWindow();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        } else {
            MarkerOptions markerOption = new MarkerOptions();
            // The rider marker is placed at the shop coordinates.
            markerOption.position(new LatLng(shopLat, shopLnt));
            markerOption.draggable(false);
            // Arguments go longitude before latitude. The result is shown in metres below 1000 and
            // in kilometres above.
            double distance = LocationUtils.GetDistance(addressLnt, addressLat, shopLnt, shopLat);
            BitmapDescriptor bitmapDescriptors;
            DecimalFormat df = new DecimalFormat("#.00");
            // Example: 2345.6 becomes 2.3456 and shows as "2.35km", while 850 shows as "850.00m".
            // The pattern "#.00" drops a leading zero, so 0.5 becomes ".50". A distance of exactly
            // 1000 stays in metres.
            if (distance > 1000) {
                double d = distance / 1000;
                bitmapDescriptors = BitmapDescriptorFactory.fromView(getBitmapView("骑手距离你" + df.format(d) + "km"));
            } else {
                bitmapDescriptors = BitmapDescriptorFactory.fromView(getBitmapView("骑手距离你" + df.format(distance) + "m"));
            }
            markerOption.icon(bitmapDescriptors);
            aMap.addMarker(markerOption);

            String nickName = (String) spUtils.get("nickName", "");
            LatLng latLng = new LatLng(addressLat, addressLnt);
            MarkerOptions markerOption1 = new MarkerOptions().position(latLng);
            // The user marker uses its own inflated view with the saved nickname, a user pin and
            // an avatar.
            View markerView = LayoutInflater.from(context).inflate(R.layout.layout_map_pop_infowindow_or_icon, null);
            TextView markerTitle = (TextView) markerView.findViewById(R.id.title);
            ImageView markerImage = (ImageView) markerView.findViewById(R.id.imageview);
            ImageView avatarImage = (ImageView) markerView.findViewById(R.id.avatar);
            markerTitle.setText(nickName);
            markerImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_map_user_maologin));

            String image = (String) spUtils.get("image", "");
            if(AppUtils.notIsEmpty(image)){
                // fromView captures the view as it is when called, so with a remote avatar the
                // marker is built and added inside the load callback, after the image is in place.
                LoadImageUtil.loadImage(image, avatarImage, R.drawable.lwl_user_icon, new LoadImageUtil.OnLoadResourceReady() {
                    @Override
                    public void onResourceReady() {
                        BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromView(markerView);
                        markerOption1.icon(bitmapDescriptor1);
                        aMap.addMarker(markerOption1);
                    }
                });
            }else {
                // With no saved image URL, the default avatar is set and the marker is added at
                // once.
                avatarImage.setImageDrawable(getResources().getDrawable(R.drawable.lwl_user_icon));
                BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromView(markerView);
                markerOption1.icon(bitmapDescriptor1);
                aMap.addMarker(markerOption1);
            }
        }
    }

    /**
     * Builds a rider-pin view with the given label, which becomes the rider marker's icon.
     */
    public View getBitmapView(String title) {
        View markerView = LayoutInflater.from(context).inflate(R.layout.layout_map_pop_infowindow_or_icon, null);
        TextView markerTitle = (TextView) markerView.findViewById(R.id.title);
        ImageView markerImage = (ImageView) markerView.findViewById(R.id.imageview);
        markerTitle.setText(title);
        markerImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_map_qishout_maologin));
        return markerView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves the content to getInfoWindow, which supplies the whole window.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(this).inflate(
                R.layout.layout_map_pop_infowindow, null);
        TextView markerTitle = (TextView) infoWindow.findViewById(R.id.title);
        // The window shows the marker's snippet, not its title.
        markerTitle.setText(marker.getSnippet());
        return infoWindow;
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means a successful fix. Any other result still places the markers, which
        // do not depend on the device position.
        if (mListener != null && amapLocation != null) {
            // Only a successful fix shows the blue dot, records the point and moves the camera to
            // it at zoom 14.
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                LatLng centerLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

                searchLatlonPoint = new LatLonPoint(centerLatLng.latitude, centerLatLng.longitude);
                //移动地图中心点
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 14));
                addMarkerInScreenCenter(centerLatLng);
            } else {
                addMarkerInScreenCenter(null);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // A new client is created only when none exists, so repeated activate calls do not start a
        // second request.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为单次、高精度定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);

            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener first makes any late result from the client a no-op in
        // onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
}
