/*
 * Shows a city picker that asks the server for the city list when created and builds the screen
 * only after the reply arrives. The reply's hot cities and A-to-Z groups become lists, and
 * initData puts the located, history and hot header rows in front. Only then does initViews build
 * the RecyclerView, adapter and side index bar. The adapter calls back through InnerListener to
 * locate the device or to report the chosen city. A choice is saved into a stored history of up to
 * nine entries, posted on EventBus, and the screen closes. mAllCities is shared by the adapter and
 * the section decoration, so its order must be settled before initViews runs.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.citypicker.City;
import com.ralnolor.juyang.citypicker.CityListAdapter;
import com.ralnolor.juyang.citypicker.HistoryCity;
import com.ralnolor.juyang.citypicker.HotCity;
import com.ralnolor.juyang.citypicker.InnerListener;
import com.ralnolor.juyang.citypicker.LocatedCity;
import com.ralnolor.juyang.citypicker.ScreenUtil;
import com.ralnolor.juyang.citypicker.SideIndexBar;
import com.ralnolor.juyang.citypicker.decoration.DividerItemDecoration;
import com.ralnolor.juyang.citypicker.decoration.SectionItemDecoration;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.SelectCityModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click, side-index and adapter listener; the view fields without modifiers are
 * filled in by the view binding, not by this class.
 */
public class LwLCityPickerActivity extends BaseActivity implements View.OnClickListener, SideIndexBar.OnIndexTouchedChangedListener, InnerListener {
    EditText mLwlSeachHeaderEt;
    ImageView mLwlSeachHeaderVoice;
    TextView mLwlSeachHeaderSeach;
    RecyclerView mCpCityRecyclerview;
    TextView mCpOverlay;
    SideIndexBar mCpSideIndexBar;
    private Context mContext;
    private CityListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Flat list read by both the adapter and the section decoration: three header rows at indexes
     * 0 to 2, then the cities in group-letter order.
     */
    private List<City> mAllCities = new ArrayList<>();
    /**
     * Stays null until initData fills it from stored preferences, newest pick first.
     */
    private List<HistoryCity> mHistoryCities;
    /**
     * Replaced with a new list on each successful reply.
     */
    private List<HotCity> mHotCities = new ArrayList<>();//接口返回的热门数据
    /**
     * Only assigned in initData, so on first load it is null and initData uses a fixed default
     * city for the first row.
     */
    private LocatedCity mLocatedCity;
    private List<City> mResults;
    /**
     * Passed to the adapter once in initViews; initData sets it to 123 or 132 depending on whether
     * mLocatedCity was null.
     */
    private int locateState;
    /**
     * Last reply of the city request, kept after it has been parsed.
     */
    private SelectCityModel data;
    @Override
    public void onClick(View v) {

    }


    /**
     * The bound view fields must already be set when setContentView returns, because they are used
     * right after it; the city list is not built here but only once the reply to loadData arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_activity_city_picker);
        mContext = this;
        mLwlSeachHeaderSeach.setVisibility(View.GONE);
        StatusBarUtil.setColor(this, 0,0);
        StatusBarUtil.setLightMode(this);
        // With focus turned off the field never takes typed input or raises a keyboard, so a tap
        // goes to onViewClicked, which opens the separate result screen.
        mLwlSeachHeaderEt.setFocusable(false);
        mLwlSeachHeaderEt.setFocusableInTouchMode(false);
        mLwlSeachHeaderEt.setHint("输入城市名");
        mLwlSeachHeaderEt.setCursorVisible(false);
        mLwlSeachHeaderVoice.setVisibility(View.VISIBLE);
        loadData();
    }


    /**
     * Receives the reply to every request this activity posts; the loading dialog is dismissed
     * first, so it closes on both the failure and the success path.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {

        @Override
        public void dispatchMessage(HandlerMessage handlerMsg) {
            dismissDialog();
            // arg1 of -1 marks a failed request, and obj then carries the message text shown to
            // the user.
            if (handlerMsg.arg1 == -1) {//网络异常
                ToastManager.show((String) handlerMsg.obj);
            } else {
                switch (handlerMsg.what) {
                    case SELECT_CITY:
                        data =(SelectCityModel) handlerMsg.obj;
                        // A return code of "0" is the only success value; any other code shows the
                        // server's message and leaves the list unbuilt.
                        if (TextUtils.equals(data.getReturn_code(),"0")){
                            mHotCities = new ArrayList<>();
                            // Hot cities get an empty province; with no hot entries the list stays
                            // empty rather than null.
                            if (data.getHot()!=null&&data.getHot().size()>0){
                                for (SelectCityModel.HotBean bean:data.getHot()){
                                    mHotCities.add(new HotCity(bean.getAreaName(),"",bean.getAreaCode()));
                                }
                            }
                            // Each of the 26 letter groups is copied the same way, skipping a null
                            // or empty group, and appended in A to Z order, so the list order
                            // follows the group letters and no sort happens here. For example,
                            // group A with 2 cities, no B and group C with 1 city give three
                            // cities: the two from A, then the one from C.
                            if (data.getGroupList()!=null){
                                SelectCityModel.GroupListBean bean = data.getGroupList();
                                if (bean.getA()!=null&&bean.getA().size()>0){
                                    for (SelectCityModel.GroupListBean.ABean bean1 : bean.getA()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getB()!=null&&bean.getB().size()>0){
                                    for (SelectCityModel.GroupListBean.BBean bean1 : bean.getB()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getC()!=null&&bean.getC().size()>0){
                                    for (SelectCityModel.GroupListBean.CBean bean1 : bean.getC()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getD()!=null&&bean.getD().size()>0){
                                    for (SelectCityModel.GroupListBean.DBean bean1 : bean.getD()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getE()!=null&&bean.getE().size()>0){
                                    for (SelectCityModel.GroupListBean.EBean bean1 : bean.getE()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getF()!=null&&bean.getF().size()>0){
                                    for (SelectCityModel.GroupListBean.FBean bean1 : bean.getF()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getG()!=null&&bean.getG().size()>0){
                                    for (SelectCityModel.GroupListBean.GBean bean1 : bean.getG()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getH()!=null&&bean.getH().size()>0){
                                    for (SelectCityModel.GroupListBean.HBean bean1 : bean.getH()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getI()!=null&&bean.getI().size()>0){
                                    for (SelectCityModel.GroupListBean.IBean bean1 : bean.getI()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getJ()!=null&&bean.getJ().size()>0){
                                    for (SelectCityModel.GroupListBean.JBean bean1 : bean.getJ()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getK()!=null&&bean.getK().size()>0){
                                    for (SelectCityModel.GroupListBean.KBean bean1 : bean.getK()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getL()!=null&&bean.getL().size()>0){
                                    for (SelectCityModel.GroupListBean.LBean bean1 : bean.getL()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getM()!=null&&bean.getM().size()>0){
                                    for (SelectCityModel.GroupListBean.MBean bean1 : bean.getM()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getN()!=null&&bean.getN().size()>0){
                                    for (SelectCityModel.GroupListBean.NBean bean1 : bean.getN()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getO()!=null&&bean.getO().size()>0){
                                    for (SelectCityModel.GroupListBean.OBean bean1 : bean.getO()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getP()!=null&&bean.getP().size()>0){
                                    for (SelectCityModel.GroupListBean.PBean bean1 : bean.getP()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getQ()!=null&&bean.getQ().size()>0){
                                    for (SelectCityModel.GroupListBean.QBean bean1 : bean.getQ()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getR()!=null&&bean.getR().size()>0){
                                    for (SelectCityModel.GroupListBean.RBean bean1 : bean.getR()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getS()!=null&&bean.getS().size()>0){
                                    for (SelectCityModel.GroupListBean.SBean bean1 : bean.getS()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getT()!=null&&bean.getT().size()>0){
                                    for (SelectCityModel.GroupListBean.TBean bean1 : bean.getT()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getU()!=null&&bean.getU().size()>0){
                                    for (SelectCityModel.GroupListBean.UBean bean1 : bean.getU()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getV()!=null&&bean.getV().size()>0){
                                    for (SelectCityModel.GroupListBean.VBean bean1 : bean.getV()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getW()!=null&&bean.getW().size()>0){
                                    for (SelectCityModel.GroupListBean.WBean bean1 : bean.getW()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getX()!=null&&bean.getX().size()>0){
                                    for (SelectCityModel.GroupListBean.XBean bean1 : bean.getX()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                if (bean.getY()!=null&&bean.getY().size()>0){
                                    for (SelectCityModel.GroupListBean.YBean bean1 : bean.getY()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                                // After Z every city is in mAllCities; initData must run next so
                                // the header rows go in at the front before initViews hands the
                                // list to the adapter.
                                if (bean.getZ()!=null&&bean.getZ().size()>0){
                                    for (SelectCityModel.GroupListBean.ZBean bean1 : bean.getZ()){
                                        City city = new City(bean1.getAreaName(),bean1.getCityLevel(),bean1.getFirstChar(),bean1.getAreaCode());
                                        mAllCities.add(city);
                                    }
                                }
                            }
                            // initData must come before initViews, because initViews passes
                            // mHistoryCities and locateState to the adapter and initData is what
                            // sets both.
                            initData();
                            initViews();
                        }else {
                            ToastManager.show(data.getMessage());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    });
    /**
     * A compile-time constant, so it can serve as the case label that picks the reply above and as
     * the request id sent in loadData.
     */
    private final int SELECT_CITY = 1;

    /**
     * Shows the loading dialog and posts the session credentials as the request named selectCity;
     * the reply comes back through mLwlApiReqeust's listener with what set to SELECT_CITY.
     */
    private void loadData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        mLwlApiReqeust.postSuccessRequest(SelectCityModel.class, "selectCity", map, SELECT_CITY);
    }


    /**
     * Builds the list from the already prepared mAllCities, mHistoryCities, mHotCities and
     * locateState; it runs from the success path of the reply.
     */
    private void initViews() {
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mCpCityRecyclerview.setLayoutManager(mLayoutManager);
        mCpCityRecyclerview.setHasFixedSize(true);
        // Section headers go in at decoration index 0 and dividers at index 1, which fixes their
        // drawing order; the section decoration reads the same mAllCities list the adapter shows.
        mCpCityRecyclerview.addItemDecoration(new SectionItemDecoration(mContext, mAllCities), 0);
        mCpCityRecyclerview.addItemDecoration(new DividerItemDecoration(mContext), 1);
        mAdapter = new CityListAdapter(mContext, mAllCities, mHistoryCities, mHotCities, locateState);
        mAdapter.autoLocate(true);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        mCpCityRecyclerview.setAdapter(mAdapter);
        mCpCityRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Refreshes the location row only when scrolling has stopped, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.refreshLocationItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // 设置 indexBar 的宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCpSideIndexBar.getLayoutParams();
        // The width is scaled from the layout's design size by AutoUtils rather than set in raw
        // pixels.
        layoutParams.width = AutoUtils.getPercentWidthSize(155);
        mCpSideIndexBar.setLayoutParams(layoutParams);
        // Passes the navigation bar height into the bar, then links the overlay text view and
        // routes index touches to onIndexChanged.
        mCpSideIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(mContext));
        mCpSideIndexBar.setOverlayTextView(mCpOverlay).setOnIndexChangedListener(this);
    }


    /**
     * Click target wired up by the view binding: the search field and the voice icon both open the
     * result screen, and the back button closes this one; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lwl_seach_header_et:
                startActivity(LwLCityPickerResultActivity.class);
                break;
            case R.id.lwl_seach_header_voice:
                startActivity(LwLCityPickerResultActivity.class);
                break;
            case R.id.lwl_seach_header_back:
                finish();
                break;
        }
    }

    /**
     * Prepares the data initViews needs. History is loaded only when absent or empty, and it is
     * reversed because dismiss appends new picks at the end, so the newest pick shows first. For
     * example, stored [A, B, C] with C picked last becomes [C, B, A].
     */
    private void initData() {
        if (mHistoryCities == null || mHistoryCities.isEmpty()) {
            mHistoryCities = (List<HistoryCity>) SPUtils.getList("historyCity", HistoryCity.class);
            if (mHistoryCities == null) {
                mHistoryCities = new ArrayList<>();
            }
            Collections.reverse(mHistoryCities);
        }
        // With no located city yet, a fixed city with code "0" fills the first row and locateState
        // becomes 123; otherwise it becomes 132.
        if (mLocatedCity == null) {
            mLocatedCity = new LocatedCity("北京市", "未知", "0");
            locateState = 123;
        } else {
            locateState = 132;
        }
        // The header rows go in at indexes 0, 1 and 2, ahead of the cities; the history and hot
        // rows carry the code "0" and mark sections rather than real cities.
        mAllCities.add(0, mLocatedCity);
        mAllCities.add(1, new HistoryCity("历史", "未知", "0"));
        mAllCities.add(2, new HotCity("热门", "未知", "0"));

        mResults = mAllCities;
    }


    /**
     * Starts a one-shot AMap location request: the listener stops the client on its first
     * callback, and only an error code of 0 updates the adapter's location row, so a failure
     * leaves the row as it was.
     */
    @Override
    public void locate() {
        AMapLocationClient client = new AMapLocationClient(mContext);
        client.setLocationListener(location -> {
            client.stopLocation();
            if (location.getErrorCode() == 0) {
                mAdapter.updateLocateState(new LocatedCity(location.getCity(), "", location.getAdCode()));
            }
        });
        client.startLocation();
    }

    /**
     * Called by the adapter when a city is chosen. It rereads the full stored history rather than
     * using mHistoryCities, whose order initData reversed, so appending keeps the stored list
     * oldest first.
     */
    @Override
    public void dismiss(int position, City data) {
        List<HistoryCity> allHistoryCities = (List<HistoryCity>) SPUtils.getList("historyCity", HistoryCity.class);
        if (allHistoryCities == null) {
            allHistoryCities = new ArrayList<>();
        }
        //通过code判断，赋值history之前先去重
        Iterator<HistoryCity> iterator = allHistoryCities.iterator();
        while (iterator.hasNext()) {
            HistoryCity historyCity = iterator.next();
            if (TextUtils.equals(data.getCode(), historyCity.getCode())) {
                iterator.remove();
            }
        }
        allHistoryCities.add(new HistoryCity(data.getName(), data.getProvince(), data.getCode()));
        // At most the single oldest entry, at index 0, is dropped per pick. For example, 9 stored
        // plus a new code gives 10, and removing index 0 leaves 9; picking a stored code again
        // keeps the size unchanged after the removal above.
        if (allHistoryCities.size() > 9) { //只保留最近的九条历史记录
            allHistoryCities.remove(0);

        }
        SPUtils.saveList("historyCity", allHistoryCities);
        // 通知其他页面选中的城市
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CITY_PICKER_INFO, data));
        // The event carries the chosen City, and the screen closes right after posting it.
        finish();
    }

    /**
     * Jumps the list to the section whose letter was touched on the side bar.
     */
    @Override
    public void onIndexChanged(String index, int position) {
        mAdapter.scrollToSection(index);
    }

}
