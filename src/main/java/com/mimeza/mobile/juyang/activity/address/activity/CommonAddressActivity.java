/*
 * Shows one location on an AMap map, with the title and coordinates taken from intent extras. The
 * camera centres on that point at zoom 16, and a marker with a fixed icon is placed there. Tapping
 * the marker opens LwlShowGoMapDialog, where each of the three choices first asks
 * checkMapAppsIsExist whether that map app is installed. If it is, the app is launched through a
 * URI intent built from the stored latitude and longitude; if not, a toast is shown. The activity
 * forwards its lifecycle calls to the MapView.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.GPSUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.floating.LwlShowGoMapDialog;

/****
 * 地址详情地图
 */
public class CommonAddressActivity extends BaseActivity{
    RelativeLayout mBack;
    TextView mTitle;
    /**
     * These are the intent extra keys a caller sets for the title and the two coordinates.
     */
    public static final String ADDRESS_EXTRA_TITLE = "title";
    public static final String ADDRESS_EXTRA_LATITUDE = "latitude";
    public static final String ADDRESS_EXTRA_LONGITUDE = "longitude";
    private MapView mapView;
    private AMap aMap;
    /**
     * Package names passed to checkMapAppsIsExist before each launch.
     */
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";
    public static final String GAODE_PKG = "com.autonavi.minimap";
    public static final String TENT_PKG = "com.tencent.map";
    /**
     * Kept as fields so the dialog callbacks, which run after onCreate, can reach the coordinates.
     */
    double latitude;
    double longitude;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_address);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mBack.setOnClickListener(v -> finish());
        mapView = (MapView) findView(R.id.commom_mapview);
        // The saved state is passed on so the MapView can restore itself; onResume, onPause,
        // onSaveInstanceState and onDestroy forward in the same way.
        mapView.onCreate(savedInstanceState);
        if(aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        String title = getIntent().getStringExtra(ADDRESS_EXTRA_TITLE);
        mTitle.setText(title);
        // A missing extra defaults to 0, so without both coordinates the marker lands at 0,0.
        latitude = getIntent().getDoubleExtra(ADDRESS_EXTRA_LATITUDE,0);
        longitude = getIntent().getDoubleExtra(ADDRESS_EXTRA_LONGITUDE,0);
        LatLng TOKYO = new LatLng(latitude,longitude);
        // The same point centres the camera at zoom level 16 and positions the marker.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(TOKYO,16));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.draggable(false);//不可拖放
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources()
                        , R.drawable.icon_map_merchant_maologin)));
        markerOption.position(TOKYO);
        markerOption.title(title);
        aMap.addMarker(markerOption);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LwlShowGoMapDialog dialog = new LwlShowGoMapDialog(CommonAddressActivity.this).builder();
                dialog.setOnGoMaoListener(new LwlShowGoMapDialog.OnGoMaoListener() {
                    @Override
                    public void gaode() {
                        boolean isInstallGaode = checkMapAppsIsExist(getBaseContext(), GAODE_PKG);
                        if(isInstallGaode){
                            toGaodeNavi(latitude,longitude);
                        }else{
                            ToastManager.show("您没有安装高德地图");
                        }
                    }

                    @Override
                    public void baidu() {
                        boolean isInstallBaidu = checkMapAppsIsExist(getBaseContext(), BAIDU_PKG);
                        if(isInstallBaidu){
                            openBaidu(latitude,longitude);
                        }else{
                            ToastManager.show("您没有安装百度地图");
                        }
                    }

                    @Override
                    public void tengxun() {
                        boolean isInstallGaode = checkMapAppsIsExist(getBaseContext(), TENT_PKG);
                        if(isInstallGaode){
                            toTencent(latitude,longitude);
                        }else{
                            ToastManager.show("您没有安装腾讯地图");
                        }
                    }
                });
                dialog.showDialog();
                // Returning false does not consume the click, so the map's own marker handling
                // still runs after the dialog is shown.
                return false;
            }
        });
    }

    /**
     * 打开高德地图导航功能
     * @param latitude
     * @param longitude
     */
    public void toGaodeNavi(double latitude,double longitude) {
        // The start is left empty and the destination filled in; for latitude 30.5 and longitude
        // 114.3 the URI carries dlat=30.5&dlon=114.3. setPackage limits the intent to that one
        // app.
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(   "androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat="+latitude+"&dlon="+longitude+"&dname=目的地&dev=0&t=2"));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }
    /**
     * 打开腾讯地图导航功能
     * @param latitude
     * @param longitude
     */
    public void toTencent(double latitude, double longitude) {
        // The coordinates go into tocoord as latitude,longitude, e.g. tocoord=30.5,114.3. No
        // package is set, so any app that handles the qqmap scheme may answer.
        StringBuffer stringBuffer  = new StringBuffer().append("qqmap://map/routeplan?type=drive&from=").append("")
                .append("&fromcoord=").append("").append("&to=").append("目的地").append("&tocoord=").append(latitude)
                .append(",").append(longitude).append("&policy=0&referer=appName");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        startActivity(intent);
    }

    /**
     * 打开百度地图并定位到该坐标
     * @param latitude
     * @param longitude
     */
    public void openBaidu(double latitude, double longitude) {
        Intent intent = new Intent();
        // The coordinates are converted with GPSUtil.gcj02_To_Bd09 first, and the two returned
        // values are joined with a comma as the location.
        double[] gcj02 = GPSUtil.gcj02_To_Bd09(latitude, longitude);
        // The intent carries only data, with no action or package, so it is resolved through the
        // baidumap scheme alone.
        intent.setData(Uri.parse("baidumap://map/geocoder?location=" + gcj02[0] + "," + gcj02[1]));
        startActivity(intent); //启动调用
    }

    /***判断是否安装了指定包名的APP**/
    public static boolean checkMapAppsIsExist(Context context, String packagename) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is not installed; the exception is caught,
            // packageInfo stays null and the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs once, right after the map object is obtained, so the controls are set before the camera
     * moves and the marker is added.
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示


        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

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
    }
}
