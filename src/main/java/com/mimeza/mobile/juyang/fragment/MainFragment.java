/*
 * Drives the home screen: it loads the home index for the current city, builds one tab and one
 * pager page per channel category, and keeps a city label and an unread-message badge up to date.
 * Each network reply comes back through the single handler in mLwlApiReqeust and is routed by its
 * request id, and some replies start the next request. Location and city picking both end by
 * saving a city location, which getIndexData then reads to build its request parameters. The first
 * load is deferred until the view exists and the fragment is visible, and it runs only once per
 * instance.
 */
package com.mimeza.mobile.juyang.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.citypicker.City;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DownloadUtils;
import com.ralnolor.juyang.util.FunctionUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwLCityPickerActivity;
import com.mimeza.mobile.juyang.activity.LwlMessageCenterTabActivity;
import com.mimeza.mobile.juyang.activity.LwlSeachActivity;
import com.mimeza.mobile.juyang.activity.address.activity.ZXingErWeiMaScanActivity;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.HomeIndexModel;
import com.mimeza.mobile.juyang.data.MessageTabBean;
import com.mimeza.mobile.juyang.data.SystemUpdateBean;
import com.mimeza.mobile.juyang.floating.UpgradeAppDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.CustomTabLayout;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页Frgament
 */
public class MainFragment extends BaseFragment implements AMapLocationListener, AMap.OnMapClickListener {
    @BindView(R.id.rl_no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    @BindView(R.id.iv_main_content)
    ImageView imgContent;
    @BindView(R.id.tv_main_content1)
    TextView tvContent;
    @BindView(R.id.main_city)
    TextView main_city;
    @BindView(R.id.ly_searchview)
    RelativeLayout searchviewlayout;// 搜索栏布局
    @BindView(R.id.mssgtv)
    TextView mssgTv;
    @BindView(R.id.qrcodel)
    ImageView qrcodel;// 二维码
    @BindView(R.id.searchview_msg_iv)
    ImageView searchview_msg_iv;// 消息
    @BindView(R.id.tab_layout)
    CustomTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Request ids passed with each call and echoed back in msg.what, so the shared handler can
     * tell which reply it is handling.
     */
    private static final int GET_INDEX = 0x0000001;//获取首页信息
    private static final int CHECK_VERSION = 0x0000002;// 版本检测
    private static final int GET_MESSAGE_TYPE_LIST = 0x0000003;//获取消息类型接口
    private static final int MESSAGELIST = 0x00000004;//获取IM消息
    /**
     * Tab titles in display order: a synthetic "推荐" entry at index 0, then the server's
     * categories. It stays null until the first successful index reply, and initTab and
     * initViewPager both read it.
     */
    private List<HomeIndexModel.ChannelCategorysBean> list = null;
    private int mMessageCount = 0;//消息数量
    /**
     * Set when the message center is opened, so onResume refreshes the badge once on return and
     * then clears the flag.
     */
    private boolean isOpenMessage = false;
    /**
     * The last successful index reply; initViewPager serialises it to JSON for the first page.
     */
    private HomeIndexModel data;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Shared callback for every request made here; arg1 of -1 marks a failed call, and anything
     * else is a success carrying the parsed bean in msg.obj.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // On failure the dialog is always dismissed, but only an index failure changes the
            // screen; failed version or message calls are otherwise silent.
            if (msg.arg1 == -1) {
                dismissDialogBase();
                //网络异常
                switch (msg.what) {
                    case GET_INDEX:
                        no_network.setVisibility(View.VISIBLE);
                        // The message text chooses the overlay wording: one exact string gets the
                        // network-settings hint, and any other error is toasted and shown as
                        // service unavailable.
                        if (msg.obj.equals("网络不可用")) {
                            btn_refresh.setText("刷新");
                            tvContent.setText("请检查网络连接及网络管理软件相关设置");
                        } else {
                            ToastManager.show((String) msg.obj);
                            btn_refresh.setText("刷新");
                            tvContent.setText("服务不可用");
                        }
                        break;
                }
            } else {
                switch (msg.what) {
                    case GET_INDEX:
                        try {
                            //获取首页信息
                            data = (HomeIndexModel) msg.obj;
                            // A return code of "0" means success; any other code shows the same
                            // overlay as a failed call.
                            if (TextUtils.equals(data.getReturn_code(), "0")) {
                                no_network.setVisibility(View.GONE);
                                AppUtils.mPhone = data.getLwlmobile();//设置服务电话
                                //获取首页分类标题
                                List<HomeIndexModel.ChannelCategorysBean> channelCategorys = data.getChannelCategorys();
                                // A fresh list is built on each reply, so a refresh replaces the
                                // tabs rather than adding to them. If the server sends no category
                                // list, the loop throws, the catch below prints the trace, and the
                                // old tabs stay as they were.
                                list = new ArrayList<>();
                                HomeIndexModel.ChannelCategorysBean categorysBean = new HomeIndexModel.ChannelCategorysBean();
                                categorysBean.setCategoryName("推荐");
                                list.add(categorysBean);
                                for (HomeIndexModel.ChannelCategorysBean bean : channelCategorys) {
                                    list.add(bean);
                                }
                                // initTab must run before initViewPager, because
                                // setupWithViewPager then links the pager to the tabs already
                                // added.
                                initTab();
                                initViewPager();
                            } else {
                                dismissDialogBase();
                                no_network.setVisibility(View.VISIBLE);
                                btn_refresh.setText("刷新");
                                tvContent.setText("服务不可用");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case CHECK_VERSION:
                        // 更新版本
                        try {
                            // This local shadows the field data, so the version reply never
                            // overwrites the cached index model.
                            final SystemUpdateBean data = (SystemUpdateBean) msg.obj;
                            // An update flag of "0" means no dialog. A flag of "2" makes the
                            // dialog forced, and any other non-zero flag makes it optional.
                            if (data.getReturn_code().equals("0") && !data.getUpdateFlag().equals("0")) {
                                new UpgradeAppDialog(context)
                                        .setDec(data.getUpdateDesc())
                                        .isForceUpgrade(TextUtils.equals(data.getUpdateFlag(), "2"))
                                        .setConfirmListener(new UpgradeAppDialog.IOnConfirmListener() {
                                            @Override
                                            public void onConfirm(UpgradeAppDialog dialog) {
                                                dialog.dialogDismiss();
                                                // Non-cancellable horizontal progress dialog; the
                                                // download callback drives it until it is dismissed
                                                // at 100.
                                                final ProgressDialog pd;    //进度条对话框
                                                pd = new ProgressDialog(getActivity());
                                                pd.setTitle("易家版本更新");
                                                pd.setIcon(R.mipmap.ic_launcher);
                                                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pd.setCancelable(false);
                                                pd.setIndeterminate(false);
                                                pd.show();
                                                new DownloadUtils(context, data.getDownloadUrl(), getResources().getString(R.string.app_name) + ".apk", new DownloadUtils.OnProgressListener() {
                                                    @Override
                                                    public void onProgress(int progress) {
                                                        // Progress is taken as a percentage, so 100 closes
                                                        // the dialog instead of setting the bar.
                                                        if (progress == 100) {
                                                            pd.dismiss();
                                                        } else {
                                                            pd.setProgress(progress);
                                                        }
                                                    }
                                                });
                                            }
                                        }).builder().show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case GET_MESSAGE_TYPE_LIST:
                        //获取消息类型 接口
                        mMessageCount = 0;
                        MessageTabBean messageTabBean = (MessageTabBean) msg.obj;
                        if (messageTabBean.getReturn_code().equals("0")) {
                            if (messageTabBean.getData() != null && messageTabBean.getData().size() != 0) {
                                for (MessageTabBean.DataBean bean : messageTabBean.getData()) {
                                    mMessageCount = mMessageCount + bean.getCount();
                                }
                            }
                            // The IM unread request is chained only after a successful type-list
                            // reply, so the badge total is type counts plus IM unread. For
                            // example, type counts of 2 and 3 and one IM message with noRead 1
                            // show 6.
                            loadImMessageCount();//显示IM消息数量
                        }
                        break;
                    case MESSAGELIST:
                        //获取IM消息 接口
                        MessageTabBean messageBean = (MessageTabBean) msg.obj;
                        if (messageBean.getData() != null && messageBean.getData().size() != 0) {
                            for (MessageTabBean.DataBean bean : messageBean.getData()) {
                                mMessageCount = mMessageCount + bean.getNoRead();
                            }
                        }
                        // A zero total hides the badge and clears its text. The null checks cover
                        // a reply that arrives while no view is bound.
                        if (mMessageCount != 0) {
                            if (mssgTv != null) {
                                mssgTv.setText("" + mMessageCount);
                                mssgTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (mssgTv != null) {
                                mssgTv.setText("");
                                mssgTv.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }
        }
    });
    /**
     * Page fragments for the adapter, indexed like list. It is cleared and refilled by
     * initViewPager on every successful index reply.
     */
    final ArrayList<BaseFragment> arrayList = new ArrayList<>();

    /**
     * 请求首页数据
     */
    private void getIndexData() {
        // Without network, the overlay is shown and no request is made.
        if (!AppUtils.isNetWork) {
            no_network.setVisibility(View.VISIBLE);
            return;
        }
        // The loading dialog is shown only when the stored "privacy" preference is true. The
        // dialog is dismissed in initTab or on failure.
        if ((Boolean) SPUtils.get(getActivity(), "privacy", false)) {
            showDialogBase();
        }
        HashMap<String, Object> maps = new HashMap<>();
        // Parameters fall back step by step. With no saved city, all four values are defaults.
        // With a saved city but no city code, only the codes are defaults. The saved coordinates
        // are used when present, and a saved location with an empty longitude or latitude simply
        // omits that key.
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation())) {
            if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
                maps.put("cityCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
                // The province code is the first two digits of the city code plus "0000"; for
                // example, a city code of 123456 gives 120000.
                maps.put("provinceCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode().substring(0, 2) + "0000");
            } else {
                maps.put("cityCode", AppUtils.defaultCityCode);
                maps.put("provinceCode", AppUtils.defaultProvinceCode);
            }
            if (SharedPreferencesUtils.getInstance().getAMapLocation() != null) {
                if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getAMapLocation().getLongitude())) {
                    maps.put("lng", SharedPreferencesUtils.getInstance().getAMapLocation().getLongitude() + "");
                }
                if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getAMapLocation().getLatitude())) {
                    maps.put("lat", SharedPreferencesUtils.getInstance().getAMapLocation().getLatitude() + "");
                }
            } else {
                maps.put("lng", AppUtils.defaultLng);
                maps.put("lat", AppUtils.defaultLat);
            }
        } else {
            maps.put("cityCode", AppUtils.defaultCityCode);
            maps.put("provinceCode", AppUtils.defaultProvinceCode);
            maps.put("lng", AppUtils.defaultLng);
            maps.put("lat", AppUtils.defaultLat);
        }
        mLwlApiReqeust.postSuccessRequest(HomeIndexModel.class, "getIndex", maps, GET_INDEX);
    }

    /**
     * 更新版本
     */
    private void checkVersion() {
        if (!AppUtils.isNetWork) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("appType", "1");
        // Sends the installed version code as a string so the server can decide the update flag.
        map.put("version", FunctionUtils.versionCode(context) + "");
        mLwlApiReqeust.postSuccessRequest(SystemUpdateBean.class, "checkVersion", map, CHECK_VERSION);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge only when coming back from the message center, not on every resume.
        if (isOpenMessage) {
            isOpenMessage = false;
            loadMessageCount();
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_lwl_main);
        //注册消息
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //刷新按钮: 重新请求数据或打开网络设置
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text selects the action: "设置" opens the wireless settings, and any
                // other text retries the index request when the network flag is set.
                if (TextUtils.equals(btn_refresh.getText().toString(), "设置")) {
                    NetworkUtils.openWirelessSettings(context);
                } else {
                    if (AppUtils.isNetWork) {
                        no_network.setVisibility(View.GONE);
                        getIndexData();
                    } else {
                        CToast.makeText(getActivity());
                    }
                }
            }
        });
        //选择城市
        main_city.setOnClickListener(v -> {
            // City picking needs the network, so without it only a toast is shown.
            if (!AppUtils.isNetWork) {
                CToast.makeText(getActivity());
                return;
            }
            Intent intent = new Intent(getActivity(), LwLCityPickerActivity.class);
            startActivityForResult(intent, 43981);
        });
        //搜索
        searchviewlayout.setOnClickListener(v -> {
            //搜索
            startActivity(LwlSeachActivity.class, 1);
        });
        //扫描
        qrcodel.setOnClickListener(v -> startActivity(new Intent(getActivity(), ZXingErWeiMaScanActivity.class)));
        //消息
        searchview_msg_iv.setOnClickListener(v -> {
            // The message center opens only when isStartLoginActivity returns false. Setting
            // isOpenMessage here makes onResume reload the count afterwards.
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                isOpenMessage = true;
                Intent intent = new Intent(getActivity(), LwlMessageCenterTabActivity.class);
                startActivity(intent);
            }
        });

        //设置显示默认城市
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation()) &&
                AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityName())) {
            main_city.setText(SharedPreferencesUtils.getInstance().getCityLocation().getCityName());
        }
        // The badge starts hidden until a message reply reports a non-zero total.
        mssgTv.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the tab strip from list and dismisses the loading dialog, since it runs at the end
     * of a successful index load.
     */
    private void initTab() {
        dismissDialogBase();
        tabLayout.clearAllTabData();
        for (int i = 0; i < list.size(); i++) {
            CharSequence titleName = list.get(i).getCategoryName();
            // Only the first title (the recommend tab) is wrapped in a bold span before it is
            // added.
            if (i == 0) {
                //加粗第一个
                SpannableString spannableString = new SpannableString(titleName);
                StyleSpan yourSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(yourSpan, 0, titleName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                titleName = spannableString;
            }
            tabLayout.addTab(titleName + "");
        }
    }

    /**
     * Rebuilds the pages from list. Index 0 gets the whole index model as JSON, or an empty string
     * if there is none, and every other index gets its category uuid. A new adapter is created
     * each time, so old pages are replaced.
     */
    private void initViewPager() {
        arrayList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                if (data != null) {
                    arrayList.add(RecommendFragment.newInstance(new Gson().toJson(data)));
                } else {
                    arrayList.add(RecommendFragment.newInstance(""));
                }
            } else {
                arrayList.add(MainOtherFragment.newInstance(list.get(i).getUuid()));
            }

        }
        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return arrayList.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return arrayList.get(arg0);
            }

        };
        viewPager.setAdapter(fragmentPagerAdapter);
        // The previous listener is removed first, so repeated reloads don't stack duplicate
        // page-change listeners.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab selection in step with swipes; the check skips reselecting a tab
                // that is already selected.
                if (position != tabLayout.getTabLayout().getSelectedTabPosition()) {
                    tabLayout.getTabLayout().getTabAt(position).select();
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setupWithViewPager(viewPager);
        // After a rebuild, the first tab is selected whenever any tab exists.
        if (tabLayout.getTabLayout().getTabCount() > 0) {
            tabLayout.getTabLayout().getTabAt(0).select();
        }

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * Starts location updates and creates the reverse-geocoder that getAddressByLatlng uses, so
     * this must run before any location result arrives. Any earlier client is destroyed first, so
     * only one client reports to this listener.
     */
    public void locateCity() {
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(getActivity());
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
        geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only a result code of 1000 is inspected here.
                if (rCode == 1000) {
                    List<PoiItem> list = result.getRegeocodeAddress().getPois();
                    if (list != null) {
                        list.size();
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });
    }

    /**
     * 定位结果回调
     *
     * @param aMapLocation 位置信息类
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 is a successful fix, and any other code takes the fallback branch.
        // Exceptions inside either branch are caught and only printed.
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    String city = aMapLocation.getCity();//获取城市
                    if (!TextUtils.isEmpty(city)) {
                        // Cuts the name just after its first "市"; for example, "A市B" becomes "A市".
                        if (city.contains("市")) {
                            city = city.substring(0, city.indexOf("市") + 1);
                        }
                        // A saved city wins over the located one: it is only displayed, and the
                        // fix is saved as the city location only when none exists yet.
                        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation())) {
                            main_city.setText(SharedPreferencesUtils.getInstance().getCityLocation().getCityName());
                        } else {
                            main_city.setText(city);
                            // The stored city code is the first four digits of the area code plus
                            // "00"; for example, an area code of 123456 gives 123400.
                            SharedPreferencesUtils.getInstance().saveCityLocation(city,
                                    aMapLocation.getAdCode().substring(0, 4) + "00", aMapLocation.getAdCode(), aMapLocation.getLongitude(), aMapLocation.getLatitude());
                        }
                    }
                    // Stopping here turns the repeating client into a one-shot lookup.
                    mlocationClient.stopLocation();
                    getAddressByLatlng(new LatLng(aMapLocation.getLatitude(),
                            aMapLocation.getLongitude()));//根据经纬度获取地址
                    SharedPreferencesUtils.getInstance().saveAMapLocation(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                } else {
                    // On a failed fix, the label shows the fixed city name, that name is geocoded
                    // through getLatlon, and fixed fallback coordinates are saved as the last
                    // location.
                    mlocationClient.stopLocation();
                    //显示北京
                    main_city.setText("北京市");
                    getLatlon("北京");
                    SharedPreferencesUtils.getInstance().saveAMapLocation(116.419201, 39.922935);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queries within 500 metres of the point, in AMap coordinates, using the geocoder created by
     * locateCity. The reply goes to the listener set up there.
     */
    private void getAddressByLatlng(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Created in locateCity, stopped after the first result, and destroyed in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    private GeocodeSearch geocodeSearch;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Marks the view as ready and tries the deferred first load; it runs only if the fragment is
     * already visible.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        init();
    }

    /**
     * The parent pager may report visibility before or after view creation, so both callbacks call
     * init and init checks both flags.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            init();
        } else {
            isUIVisible = false;
        }
    }

    private boolean isViewCreated = false;
    private boolean isUIVisible = false;
    private boolean isFirstLoad = true;// 是否第一次加载

    /**
     * The first load runs only once both flags are true. isFirstLoad is never reset, so a later
     * view recreation does not reload data here.
     */
    private void init() {
        if (isUIVisible && isViewCreated) {
            if (isFirstLoad) {
                isFirstLoad = false;
                getIndexData();
                checkVersion();//检测版本
                loadMessageCount();//显示消息数量
            }
        }
    }

    /**
     * 接收城市选择消息,刷新城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Handles only city-picker events whose first payload object is a City; other events are
        // ignored.
        if (event.getCode() == MessageEvent.CITY_PICKER_INFO && event.getObject()[0] instanceof City) {
            City citymodel = (City) event.getObject()[0];
            main_city.setText(citymodel.getName());
            // Geocodes the chosen name so the saved location and the index data follow the new
            // city.
            getLatlon(citymodel.getName());
        }
    }

    /**
     * Runs a chain of three async steps. It geocodes the city name, takes the first address,
     * searches POIs within 2000 metres of it inside that city, then saves the city location and
     * reloads the index. Results with an empty address list or a code other than 1000 stop the
     * chain, and nothing is saved.
     */
    private void getLatlon(final String mCity) {
        final GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(final GeocodeResult geocodeResult, int rCode) {
                if (rCode == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        final GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList()
                                .get(0);
                        final double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        final double longititude = geocodeAddress.getLatLonPoint().getLongitude();
                        geocodeAddress.getAdcode();
                        LwlLogUtils.logE("纬度latitude" + latitude);
                        LwlLogUtils.logE("经度longititude" + longititude);
                        // Empty keyword and type strings, with only the city set; the bound set
                        // below limits the search area.
                        final PoiSearch.Query query = new PoiSearch.Query(geocodeAddress.getCity(), "", "");
                        query.setPageSize(20);// 设置每页最多返回多少条poiitem
                        query.setPageNum(0);//设置查询页码
                        query.setCityLimit(true);//是否限制城市
                        PoiSearch poiSearch = new PoiSearch(getContext(), query);
                        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                            @Override
                            public void onPoiSearched(PoiResult result, int rCode) {
                                try {
                                    if (rCode == 1000) {
                                        if (result != null && result.getQuery() != null) {// 搜索poi的结果
                                            // Accepts only the reply to this exact query and
                                            // ignores replies to other searches.
                                            if (result.getQuery().equals(query)) {// 是否是同一条
                                                List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                                                // Uses the first POI's area code, or the geocoded
                                                // address's code when there are no POIs. A code of
                                                // 123456 is saved as city code 123400.
                                                String adCode = poiItems != null && !poiItems.isEmpty() ? poiItems.get(0).getAdCode() : geocodeAddress.getAdcode();
                                                String code = adCode.substring(0, 4) + "00";
                                                LwlLogUtils.logE("地理编码" + code);
                                                SharedPreferencesUtils.getInstance().saveCityLocation(geocodeAddress.getCity(),
                                                        code, adCode, longititude, latitude);
                                                // Reloads the home data with the newly saved city
                                                // location, so the tabs and pages follow the new
                                                // city.
                                                getIndexData();
                                                mlocationClient.stopLocation();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPoiItemSearched(PoiItem poiItem, int i) {

                            }
                        });
                        poiSearch.setBound(new PoiSearch.SearchBound(geocodeAddress.getLatLonPoint(), 2000, true));
                        poiSearch.searchPOIAsyn();
                    } else {
                        LwlLogUtils.e("出错");
                    }
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(mCity.trim(), "29");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 获取消息数量,并显示
     */
    private void loadMessageCount() {
        if (!AppUtils.isNetWork) {
            return;
        }
        HashMap<String, Object> mData = new HashMap<>();
        // Sends the stored token and session id as the message-type request parameters.
        mData.put("token", ApiDataConstant.TOKEN);
        mData.put("sessionId", ApiDataConstant.SESSIONID);
        mLwlApiReqeust.postSuccessRequest(MessageTabBean.class, "getMessageTypeList", mData,
                GET_MESSAGE_TYPE_LIST);
    }

    /**
     * 获取IM消息数量
     */
    private void loadImMessageCount() {
        if (!AppUtils.isNetWork) {
            return;
        }
        // Unlike the other calls, this is a GET, with the user id appended to the URL. Its reply
        // is routed as MESSAGELIST and added to the running count.
        mLwlApiReqeust.getSuccessRequest(MessageTabBean.class, ApiDataConstant.IM_MESSAGELIST + "userId=" +
                ApiDataConstant.CUSTOMERUUID, MESSAGELIST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreateView so the bus no longer delivers events to this
        // fragment.
        EventBus.getDefault().unregister(this);
        if (mlocationClient != null) {
            // Destroying the client and nulling the field stops location callbacks, and lets a
            // later locateCity start cleanly.
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag keeps init from treating the fragment as ready while no view exists.
        isViewCreated = false;
    }
}
