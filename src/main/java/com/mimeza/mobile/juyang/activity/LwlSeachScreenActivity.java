/*
 * Runs a search results screen that lists either products or shops for a keyword, with three
 * drop-down panels for sorting, business district and a category/price/brand filter. User actions
 * change shared filter fields and the flags showType (1 products, 2 shops) and isAllSearch, then
 * call refreshData. refreshData resets page and both lists before getSearchData builds the request
 * for the current mode. Each response comes back through the dispatchMessage handler, keyed by a
 * request code; it appends rows, enables or disables load-more, and shows or hides the empty view.
 * A floating card that appears above the soft keyboard starts speech input, and the recognised
 * text is appended to the search box.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DisplayUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.KeyBoardUtils;
import com.ralnolor.juyang.util.LocationUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.LwlTestFormatUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.LwlSeachScreenLeftAdapter;
import com.mimeza.mobile.juyang.adapter.LwlSeachScreenRightAdapter;
import com.mimeza.mobile.juyang.adapter.LwlSeachScreenSortAdapter;
import com.mimeza.mobile.juyang.app.LwlSpeechRecognizerImpl;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.base.listener.OnViewClickListener;
import com.mimeza.mobile.juyang.base.listener.SoftKeyBoardListener;
import com.mimeza.mobile.juyang.data.AMapLocationModel;
import com.mimeza.mobile.juyang.data.BusinessDistrictModel;
import com.mimeza.mobile.juyang.data.GetAreaModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.SearchAttributesModel;
import com.mimeza.mobile.juyang.data.SearchProductListModel;
import com.mimeza.mobile.juyang.data.SearchShopListModel;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LabelsView;
import com.mimeza.mobile.juyang.view.LwlDropDownMenuView;
import com.mimeza.mobile.juyang.view.RecycleLinearDivider;
import com.mimeza.mobile.juyang.view.SpecialTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps every piece of search state in instance fields shared by the click handlers, the keyboard
 * listener and the network handler. self, context, showDialog, dismissDialog, initNoData, getShow
 * and getDissmiss are not declared here and are inherited from BaseActivity.
 */
public class LwlSeachScreenActivity extends BaseActivity {

    @BindView(R.id.lwl_seach_screen_sort)
    TextView mLwlSeachScreenSort;

    @BindView(R.id.lwl_seach_screen_sort_img)
    ImageView mLwlSeachScreenSortImg;

    @BindView(R.id.lwl_seach_screen_all)
    TextView mLwlSeachScreenAll;

    /**
     * Hosts the three panel views as menu indexes 0 (sort), 1 (district) and 2 (filter), plus the
     * refreshable results list as its content; showMenu takes those indexes.
     */
    @BindView(R.id.lwl_seach_screen_ddwv)
    LwlDropDownMenuView mLwlSeachScreenDdwv;

    /**
     * Serves as the clear button rather than a voice button: it is hidden while the search text is
     * empty, otherwise shows the clear icon, and a click empties the text.
     */
    @BindView(R.id.lwl_seach_header_voice)
    ImageView mLwlSeachHeaderVoice;

    @BindView(R.id.lwl_seach_header_seach)
    TextView mLwlSeachHeaderSeach;

    //分类
    @BindView(R.id.lwl_seach_screen_classification)
    TextView mLwlSeachScreenClassification;
    @BindView(R.id.lwl_seach_screen_classification_img)
    ImageView mLwlSeachScreenClassificationImg;

    @BindView(R.id.lwl_seach_screen_commercial_area)
    TextView mLwlSeachScreenCommercialArea;
    @BindView(R.id.lwl_seach_screen_commercial_area_img)
    ImageView mLwlSeachScreenCommercialAreaImg;
    @BindView(R.id.lwl_seach_header_et)
    AutoCompleteTextView mLwlSeachHeaderEt;


    //悬浮按钮
    @BindView(R.id.seach_cardview)
    CardView mSeachCardview;
    /**
     * The three *_fl_img views use two separate states. Visibility marks which panel is currently
     * open, and closeAll hides all three. Selected marks a header whose filter is in force.
     * keyBoardHide reads the filter one's visibility to tell whether the filter panel is open.
     */
    @BindView(R.id.lwl_seach_screen_sort_fl_img)
    ImageView mLwlSeachScreenSortFlImg;
    @BindView(R.id.lwl_seach_screen_commercial_area_fl_img)
    ImageView mLwlSeachScreenCommercialAreaFlImg;
    @BindView(R.id.lwl_seach_screen_classification_fl_img)
    ImageView mLwlSeachScreenClassificationFlImg;

    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;

    @BindView(R.id.no_network)
    RelativeLayout no_network;


    @BindView(R.id.lwl_gif)
    GifImageView lwlGif;
    /**
     * Taken from lwlGif in onCreate; started on a press of the voice card and stopped on release
     * or cancel.
     */
    GifDrawable gifDrawable;

    @BindView(R.id.gifll)
    RelativeLayout gifll;

    @BindView(R.id.btn_refresh)
    TextView btn_refresh;


    private Activity mContext;
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private View mSortView;
    private View mCommercialAreaView;
    private View mClassificationView;
    private LwlSeachScreenSortAdapter mLwlSeachScreenSortAdapter;
    private LwlSeachScreenLeftAdapter mLwlSeachScreenLeftAdapter;
    private LwlSeachScreenRightAdapter mLwlSeachScreenRightAdapter;
    /**
     * Row data for the panel adapters as string maps. The "flag" key holds "true" for the
     * highlighted row and "false" otherwise. Sort rows also carry sortBy/sortType, and area rows
     * carry id/title/position.
     */
    private List<Map<String, String>> mDatasSort;
    private List<Map<String, String>> mDatasLeft;
    private List<Map<String, String>> mDatasRight;
    private List<Map<String, String>> mDatasClassification;

    private RecyclerCommonAdapter<SearchAttributesModel.SubCateBean> classificationAdapter;
    private RecyclerCommonAdapter<SearchAttributesModel.BrandsBean> brandAdapter;

    /**
     * Bound to mDatas, which holds product rows; both lists are cleared by refreshData and grown
     * one page at a time by dispatchMessage.
     */
    private RecyclerCommonAdapter mGoodsAdapter;
    private List<SearchProductListModel.ProductsBean> mDatas;

    /**
     * Bound to mShopDatas for shop mode; switchTypeUI swaps which adapter the results RecyclerView
     * shows.
     */
    private RecyclerCommonAdapter mShopAdapter;
    private List<SearchShopListModel.StoreListBean> mShopDatas;

    /**
     * The last successful response of each kind is cached. data3 is read again by the
     * classification and brand toggles, and data5 by initDatasLeft.
     */
    private SearchProductListModel data1;//搜索商品
    private BusinessDistrictModel data2;//服务区域
    private SearchAttributesModel data3;//搜索属性
    private SearchShopListModel data4;//搜索店铺
    private GetAreaModel data5;//区域

    /**
     * Set by the soft-keyboard listener, so the search box's focus listener knows whether the
     * keyboard is already up when focus arrives.
     */
    private boolean isKeyShow;


    /**
     * Request codes passed to postSuccessRequest and returned as msg.what, so dispatchMessage can
     * tell which response it received.
     */
    private static final int SEARCH = 1;
    private static final int GET_BUSINESS_DISTRICT = 2;
    private static final int GET_SEARCH_ATTRIBUTES = 3;
    private static final int SEARCH_STORE = 4;
    private static final int GET_AREA = 5;

    /**
     * Only scopes the getSearchAttributes request; product searches send searchCategoryUuid, which
     * only the filter panel sets.
     */
    private String categoryUuid;//分类ID

    /**
     * One-based page number: refreshData sets it to 1, onLoadMore increments it before requesting,
     * and a failed page request decrements it again.
     */
    private int page = 1;

    private String searchKey = "";
    /**
     * The sort and filter fields below are sent only for product searches when isAllSearch is
     * false. sortBy starts as "mount", but switchTypeUI and the "all" button reset it to "".
     */
    private String sortBy = "mount";//排序字段 (mount: 销量,price:价格)
    private String sortType = "";//商品排序（1：升序 2：降序）
    private String businessDistrictId = "";//商圈信息 Id
    private String startPrice = "";//最小价格
    private String endPrice = "";//最大价格
    private String brandName = "";//品牌
    private String searchCategoryUuid = "";//分类UUID
    /**
     * Which panel is open: -1 none, 1 sort, 2 district, 3 filter. Tapping the header of the open
     * panel closes it instead of reopening it.
     */
    private int type = -1;//选择类型
    /**
     * When true, getSearchData sends only the keyword and location, with no district, category,
     * price, brand or sort. Any panel choice sets it to false, and the "all" button or a tab
     * switch sets it back to true.
     */
    private boolean isAllSearch = true;
    /**
     * 1 for the products tab (position 0) and 2 for the shops tab; it picks the request, the
     * adapter and whether the sort and filter headers respond.
     */
    private int showType = 1;

    /**
     * mNestedScrollView and mView belong to the filter panel; they are non-null once
     * initClassification has run, which the keyboard callbacks check before scrolling.
     */
    private NestedScrollView mNestedScrollView;//分类筛选滚动view,软键盘弹出时滚动内容
    private View mView;//弹框打开软件盘的时候view
    /**
     * Last keyboard height reported by keyBoardShow, in pixels; reused when the search box later
     * gains focus.
     */
    private int mHeight = 0;//软件盘高度 弹框打开软件盘的时候

    //语音
    private LwlSpeechRecognizerImpl speechRecognizer = new LwlSpeechRecognizerImpl(new LwlSpeechRecognizerImpl.OnLwlSpeechRecognizerClick() {
        @Override
        public void recognizerResult(String speech) {
            mLwlSeachHeaderEt.setText(mLwlSeachHeaderEt.getText().toString() + speech);
            mLwlSeachHeaderEt.setSelection(mLwlSeachHeaderEt.getText().toString().length());
        }
    });
    //分类、价格、品牌ui
    private LinearLayout linSearchClassification;
    private ImageView ivSearchClassificationIndicator;
    private RecyclerView rvSearchClassification;
    private LinearLayout linSearchPrice;
    private ImageView ivSearchPriceIndicator;
    private LabelsView labSearchPrice;
    private LinearLayout linSearchBrand;
    private ImageView ivSearchBrandIndicator;
    private RecyclerView rvSearchBrand;
    private TextView tvSearchReset;
    private TextView tvSearchConfirm;
    private EditText etSearchPriceStart;
    private EditText etSearchPriceEnd;
    private LinearLayout etSearchPriceLl;

    /**
     * The filter adapters' backing lists. They hold either every item from data3 or only its first
     * eight, depending on the expand flags. The selection state lives on the bean objects
     * themselves, so it survives re-filling the lists.
     */
    private List<SearchAttributesModel.SubCateBean> filterClassificationList = new ArrayList<>();
    private List<SearchAttributesModel.BrandsBean> filterBrandList = new ArrayList<>();
    private List<String> filterPriceList = new ArrayList<>();

    private TextWatcher watcher;
    /**
     * True means expanded. The response handler sets each flag to true and then calls the matching
     * toggle, which flips it, so each section starts collapsed.
     */
    private boolean isShowClassification = false;
    private boolean isShowPrice = false;
    private boolean isShowBrand = false;


    /**
     * Single callback for every request issued by this screen; msg.what carries the request code
     * and msg.obj the parsed model, or an error string on failure.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // These run first, for success and failure alike, so the pull-to-refresh spinner, the
            // load-more footer and the progress dialog never stay visible after a response.
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            dismissDialog();
            // arg1 == -1 marks a failed request whose obj is a message string. For a paged request
            // the page counter is rolled back: if page 3 fails it returns to 2, so the next
            // load-more asks for page 3 again.
            if (msg.arg1 == -1) {
                if ((msg.what == SEARCH || msg.what == SEARCH_STORE) && page > 1) {
                    page--;
                }
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case SEARCH:
                        try {
                            data1 = (SearchProductListModel) msg.obj;
                            if (TextUtils.equals(data1.getReturn_code(), "0")) {
                                // Turns load-more off once the last page is reached. With
                                // totalPage 4, page 4 disables it, while page 2 keeps it on.
                                if (page >= data1.getWm().getPager().getTotalPage()) {
                                    mRefresh.setEnableLoadMore(false);
                                } else {
                                    mRefresh.setEnableLoadMore(true);
                                }
                                // Appends rather than replaces, because refreshData already
                                // emptied mDatas before the first page was requested.
                                mDatas.addAll(data1.getProducts());
                            } else {
                                // A non-"0" return_code is treated like a failure: the page is
                                // rolled back and the server message is shown.
                                if (page > 1) {
                                    page--;
                                }
                                ToastManager.show(data1.getMessage());
                            }
                            if (mGoodsAdapter != null) {
                                mGoodsAdapter.notifyDataSetChanged();
                            }
                            // Closing the panels here also schedules closeAll's own delayed empty
                            // check; the immediate check below then shows or hides the empty view
                            // based on the adapter's row count.
                            closeAll(false);
                            if (mGoodsAdapter.getItemCount() == 0) {
                                getShow();
                            } else {
                                getDissmiss();
                            }
                        } catch (Exception e) {
                            LwlLogUtils.e(e);
                        }
                        break;
                    case GET_BUSINESS_DISTRICT:
                        try {
                            data2 = (BusinessDistrictModel) msg.obj;
                            if (TextUtils.equals(data2.getReturn_code(), "0")) {
                                // Rebuilds the right-hand district column from the fresh list,
                                // with no row highlighted.
                                initDatasRight(data2.getBusinessDistrictList());
                                mLwlSeachScreenRightAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            LwlLogUtils.e(e);
                        }
                        break;
                    case GET_SEARCH_ATTRIBUTES:
                        try {
                            data3 = (SearchAttributesModel) msg.obj;
                            if (TextUtils.equals(data3.getReturn_code(), "0")) {
                                //初始化分类
                                if (data3.getSubCate() != null && data3.getSubCate().size() != 0) {
                                    isShowClassification = true;//初始化为关闭状态，直接调用一次事件进行初始化
                                    linSearchClassification.setVisibility(View.VISIBLE);
                                    filterClassificationList.addAll(data3.getSubCate());
                                } else {
                                    isShowClassification = false;
                                    linSearchClassification.setVisibility(View.GONE);
                                }
                                //初始化价格
                                if (data3.getCatePrices() != null && data3.getCatePrices().size() != 0) {
                                    isShowPrice = true;
                                    labSearchPrice.setVisibility(View.VISIBLE);
                                    filterPriceList.addAll(data3.getCatePrices());
                                } else {
                                    isShowPrice = false;
                                    labSearchPrice.setVisibility(View.GONE);
                                }
                                //初始化品牌
                                if (data3.getBrands() != null && data3.getBrands().size() != 0) {
                                    isShowBrand = true;
                                    linSearchBrand.setVisibility(View.VISIBLE);
                                    filterBrandList.addAll(data3.getBrands());
                                } else {
                                    isShowBrand = false;
                                    linSearchBrand.setVisibility(View.GONE);
                                }

                                // These calls must follow the flag assignments above, since each
                                // one toggles its flag and rebuilds its list from data3.
                                initClassificationClick();
                                initPriceIndicatorClick();
                                initBrandIndicatorClick();

                                // Re-applies the labels, because filterPriceList was empty when
                                // setLabels first ran in initClassification.
                                labSearchPrice.setLabels(filterPriceList);
                                classificationAdapter.notifyDataSetChanged();
                                brandAdapter.notifyDataSetChanged();
                            } else {
                                ToastManager.show(data3.getMessage());
                            }
                        } catch (Exception e) {
                            LwlLogUtils.e(e);
                        }
                        break;
                    // Mirrors the product case for shops: it rolls back the page on a bad return
                    // code, toggles load-more from the pager, and appends to mShopDatas.
                    case SEARCH_STORE:
                        data4 = (SearchShopListModel) msg.obj;
                        if (TextUtils.equals(data4.getReturn_code(), "0")) {
                            if (page >= data4.getWm().getPager().getTotalPage()) {
                                mRefresh.setEnableLoadMore(false);
                            } else {
                                mRefresh.setEnableLoadMore(true);
                            }
                            mShopDatas.addAll(data4.getStoreList());
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            ToastManager.show(data4.getMessage());
                        }
                        if (mShopAdapter != null) {
                            mShopAdapter.notifyDataSetChanged();
                        }
                        closeAll(false);
                        if (mShopAdapter.getItemCount() == 0) {
                            getShow();
                        } else {
                            getDissmiss();
                        }
                        break;
                    case GET_AREA:
                        data5 = (GetAreaModel) msg.obj;
                        if (TextUtils.equals(data5.getReturn_code(), "0")) {
                            // Builds the left column: a first "全部" row for the current city,
                            // followed by the regions from data5.
                            initDatasLeft();
                        }
                        break;
                }
            }
        }
    });

    /**
     * Records the keyword in the saved search history, then posts either a product search or a
     * shop search for the current page, depending on showType.
     */
    private void getSearchData() {
        try {
            // The history is read, edited and written back as one list under the key
            // "labSeachHistory"; any failure is only logged, so the search still goes out.
            List<String> labSeachHistory = SPUtils.getList("labSeachHistory", String.class);
            if (labSeachHistory == null) {
                labSeachHistory = new ArrayList<String>();
            }
            // Drops the first entry once more than 20 are stored. With 21 entries, the oldest is
            // removed before the new term is appended.
            if (labSeachHistory.size() > 20) {
                labSeachHistory.remove(0);
            }
            // Removing the term before adding it moves a repeated keyword to the end instead of
            // storing it twice; a blank keyword leaves the list unchanged.
            if (AppUtils.notIsEmpty(mLwlSeachHeaderEt.getText().toString().trim())) {
                labSeachHistory.remove(mLwlSeachHeaderEt.getText().toString().trim());
                labSeachHistory.add(mLwlSeachHeaderEt.getText().toString().trim());
            }
            SPUtils.saveList("labSeachHistory", labSeachHistory);
        } catch (Exception e) {
            LwlLogUtils.e(e);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("nowPage", "" + page);
        // Ten rows per page; nowPage is sent as a string, as are all other values.
        map.put("pageShow", "10");
        // The district filter is shared by both modes, while the remaining filters apply to
        // products only.
        if (!isAllSearch) {
            map.put("businessDistrictId", businessDistrictId);
        }
        if (showType == 1) {
            map.put("searchKey", mLwlSeachHeaderEt.getText().toString().trim());
            // Falls back to AppUtils.defaultCityCode when no city location is saved or its code is
            // empty.
            if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation()) && AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
                map.put("cityCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
            } else {
                map.put("cityCode", AppUtils.defaultCityCode);
            }
            if (!isAllSearch) {
                map.put("categoryUuid", searchCategoryUuid);
                map.put("startPrice", startPrice);
                map.put("endPrice", endPrice);
                map.put("brandName", brandName);
                map.put("sortBy", sortBy);
                map.put("sortType", sortType);
            }
            mLwlApiReqeust.postSuccessRequest(SearchProductListModel.class, "search", map, SEARCH);
        } else {
            // Shop search uses different parameter names, "key" and "areaCode", and also sends
            // coordinates, presumably so the server can compute nearby stores.
            map.put("key", mLwlSeachHeaderEt.getText().toString().trim());
            if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation()) && AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
                map.put("areaCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
            } else {
                map.put("areaCode", AppUtils.defaultCityCode);
            }
            // Sends the saved coordinates as strings, or the app defaults when no location is
            // stored.
            AMapLocationModel aMapLocation = SharedPreferencesUtils.getInstance().getAMapLocation();
            if (AppUtils.notIsEmpty(aMapLocation)) {
                double lat = aMapLocation.getLatitude();
                double lng = aMapLocation.getLongitude();
                map.put("lat", lat + "");
                map.put("lng", lng + "");
            } else {
                map.put("lat", AppUtils.defaultLat);
                map.put("lng", AppUtils.defaultLng);
            }
            mLwlApiReqeust.postSuccessRequest(SearchShopListModel.class, "searchStore", map, SEARCH_STORE);
        }
    }

    //获取服务区域信息
    private void getBusinessDistrictData(String id) {
        showDialog();
        HashMap<String, Object> maper = new HashMap<>();
        maper.put("cityCode", id);
        mLwlApiReqeust.postSuccessRequest(BusinessDistrictModel.class, "getBusinessDistrict", maper, GET_BUSINESS_DISTRICT);
    }

    //获取区域
    private void getAreaData() {
        showDialog();
        HashMap<String, Object> maper = new HashMap<>();
        // Uses the same city-code fallback as getSearchData.
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation()) && AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
            maper.put("areaCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
        } else {
            maper.put("areaCode", AppUtils.defaultCityCode);
        }
        mLwlApiReqeust.postSuccessRequest(GetAreaModel.class, "getArea", maper, GET_AREA);
    }


    //获取搜索属性列表
    private void getSearchAttributesData() {
        showDialog();
        HashMap<String, Object> maper = new HashMap<>();
        // The category is included only when the launching intent supplied one; the keyword is
        // always sent, even if it is empty.
        if (!TextUtils.isEmpty(categoryUuid)) {
            maper.put("categoryUuid", categoryUuid);
        }
        maper.put("searchKey", mLwlSeachHeaderEt.getText().toString().trim());
        mLwlApiReqeust.postSuccessRequest(SearchAttributesModel.class, "getSearchAttributes", maper, GET_SEARCH_ATTRIBUTES);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the placeholder image and text that getShow displays when a result list is
        // empty.
        initNoData(self, R.drawable.ic_no_data_product_collect, "没有查询到数据～", false);
        setContentView(R.layout.lwl_activity_seach_screen);
        ButterKnife.bind(this);
        // Makes the status bar fully transparent and switches its icons to the light-mode style.
        StatusBarUtil.setColor(this, 0x00000000, 0);
        StatusBarUtil.setLightMode(this);


        //gif
        gifDrawable = (GifDrawable) lwlGif.getDrawable();
        mContext = LwlSeachScreenActivity.this;
        mDatas = new ArrayList<>();
        mShopDatas = new ArrayList<>();
        mDatasSort = new ArrayList<>();
        mDatasLeft = new ArrayList<>();
        mDatasRight = new ArrayList<>();
        mDatasClassification = new ArrayList<>();
        // Reads the starting category and keyword. The keyword is placed in the box with the
        // cursor at its end.
        if (getIntent() != null) {
            categoryUuid = getIntent().getStringExtra("categoryUuid");//分类ID
            searchKey = getIntent().getStringExtra("searchKey");//搜索关键字
            mLwlSeachHeaderEt.setText(searchKey);
            mLwlSeachHeaderEt.setSelection(mLwlSeachHeaderEt.getText().length());
            mLwlSeachHeaderEt.getSelectionStart();
            try {
                // Sets the clear button by hand, because the TextWatcher that normally does this
                // is attached later in initEvent and does not see this initial text.
                if (TextUtils.isEmpty(searchKey)) {
                    mLwlSeachHeaderVoice.setVisibility(View.GONE);
                } else {
                    mLwlSeachHeaderVoice.setVisibility(View.VISIBLE);
                    mLwlSeachHeaderVoice.setImageResource(R.mipmap.cp_icon_clear_all);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //商品 店铺
        SpecialTabView mseachtabview = new SpecialTabView(this);
        mseachtabview.setText("商品");
        //设置文字颜色
        mseachtabview.setTextColor(Color.parseColor("#EF5C06"));
        //设置图标选择器。
        mseachtabview.setIcon(getResources().getDrawable(R.drawable.selector_special_tab_goods));

        SpecialTabView mseachtbtn = new SpecialTabView(this);
        mseachtbtn.setText("店铺");
        //设置文字颜色
        mseachtbtn.setTextColor(Color.parseColor("#333333"));
        //设置图标选择器。
        mseachtbtn.setIcon(getResources().getDrawable(R.drawable.selector_special_tab_shop));
        mainTablayout.addTab(mainTablayout.newTab().setCustomView(mseachtabview));
        mainTablayout.addTab(mainTablayout.newTab().setCustomView(mseachtbtn));

        // Highlights the "all" header, matching isAllSearch starting as true.
        mLwlSeachScreenAll.setSelected(true);
        //排序
        initSort();
        //服务区域
        initCommercialArea();
        //分类筛选
        initClassification();
        //下拉切换框
        initDropDownMenu();
        initSeachCardview();
        //获取区域
        getAreaData();
        //获取搜索属性列表
        getSearchAttributesData();
        //获取数据
        getSearchData();
        showDialog();

        // Listeners are attached last, so setting the intent's keyword above does not trigger
        // them.
        initEvent();
    }

    private void initEvent() {
        mLwlSeachHeaderEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Handles the case where the keyboard is already up when the search box gains
                // focus. The voice card is moved to sit 15dp above the keyboard height stored in
                // mHeight, with 30dp side margins.
                if (hasFocus && isKeyShow) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSeachCardview.getLayoutParams();
                    params.setMargins(DisplayUtils.dip2px(mContext, 30), 0, DisplayUtils.dip2px(mContext, 30), mHeight + DisplayUtils.dip2px(mContext, 15));
                    mSeachCardview.setLayoutParams(params);
                    mSeachCardview.setVisibility(View.VISIBLE);
                    if (mNestedScrollView != null) {
                        mView.setVisibility(View.VISIBLE);
                        // The scroll is posted 100 ms later so layout can settle before the
                        // panel's on-screen position is read.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                mNestedScrollView.getLocationOnScreen(location);
                                // The target scroll offset is getH minus the panel's top, the
                                // keyboard height and 60dp. With values 1920, 600, 800 and 60dp =
                                // 180px, it scrolls to 340.
                                mNestedScrollView.scrollTo(0, (AppUtils.getH(mContext) - (location[1] + mHeight + DisplayUtils.dip2px(mContext, 60))));
                            }
                        }, 100);
                    }
                    getDissmiss();
                }
            }
        });
        mLwlSeachHeaderEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search and hides the keyboard;
                // returning false for other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showDialog();
                    refreshData();
                    KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                    return true;
                } else {
                    return false;
                }
            }
        });

        mLwlSeachHeaderEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Keeps the clear button in step with the text: hidden when the text is empty,
                    // shown with the clear icon otherwise.
                    if (TextUtils.isEmpty(s.toString())) {
                        mLwlSeachHeaderVoice.setVisibility(View.GONE);
                    } else {
                        mLwlSeachHeaderVoice.setVisibility(View.VISIBLE);
                        mLwlSeachHeaderVoice.setImageResource(R.mipmap.cp_icon_clear_all);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mainTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 selects products (showType 1); any other position selects shops (2).
                if (tab.getPosition() == 0) {
                    showType = 1;
                } else {
                    showType = 2;
                }
                ((SpecialTabView) tab.getCustomView()).setTextColor(Color.parseColor("#EF5C06"));
                // When offline, the no-network overlay is shown and the mode is left unchanged, so
                // switchTypeUI, which resets the filters, does not run.
                if (AppUtils.isNetWork) {
                    switchTypeUI();
                    refreshData();
                } else {
                    no_network.setVisibility(View.VISIBLE);
                }

                // The retry button repeats the reset and search for the current showType once the
                // network flag is set, and shows a toast otherwise.
                btn_refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isNetWork) {
                            no_network.setVisibility(View.GONE);
                            switchTypeUI();
                            refreshData();
                        } else {
                            CToast.makeText(mContext);
                        }
                    }
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((SpecialTabView) tab.getCustomView()).setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Moves the voice card above the keyboard when it opens, hides the card when it closes, and
     * turns a press-and-hold on the card into a speech recording session.
     */
    private void initSeachCardview() {
        //软键盘显示/隐藏时调整语音按钮和分类筛选内容
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Stores the height so the search box's focus listener can place the card later
                // without a new keyboard event.
                isKeyShow = true;
                mHeight = height;
                if (mNestedScrollView != null) {
                    mView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            mNestedScrollView.getLocationOnScreen(location);
                            mNestedScrollView.scrollTo(0, (AppUtils.getH(mContext) - (location[1] + height + DisplayUtils.dip2px(mContext, 60))));
                        }
                    }, 100);
                }
                // When a price field in the filter panel has focus, the card stays hidden, since
                // it is meant for the search box.
                if (!etSearchPriceStart.hasFocus() && !etSearchPriceEnd.hasFocus()) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSeachCardview.getLayoutParams();
                    params.setMargins(DisplayUtils.dip2px(mContext, 30), 0, DisplayUtils.dip2px(mContext, 30), height + DisplayUtils.dip2px(mContext, 15));
                    mSeachCardview.setLayoutParams(params);
                    mSeachCardview.setVisibility(View.VISIBLE);
                    getDissmiss();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // On hide, the empty view comes back if the current mode's list has no rows and
                // the filter panel is not open. The && operators bind tighter than ||, so each
                // mode is paired with its own adapter.
                isKeyShow = false;
                mSeachCardview.setVisibility(View.GONE);
                if (mView != null) {
                    mView.setVisibility(View.GONE);
                }
                if ((showType == 1 && mGoodsAdapter.getItemCount() == 0 || showType == 2 && mShopAdapter.getItemCount() == 0) && mLwlSeachScreenClassificationFlImg.getVisibility() == View.GONE) {
                    getShow();
                }
            }
        });

        // Press starts listening and shows the animation overlay, and release or cancel stops
        // both. Returning true consumes the whole gesture, so no click is dispatched to the card.
        mSeachCardview.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mSeachCardview.setCardBackgroundColor(Color.parseColor("#eeeeee"));
                    gifll.setVisibility(View.VISIBLE);
                    // Null where the layout gives the view no GIF (its decoder is native, absent here).
                    if (gifDrawable != null) gifDrawable.start();
                    speechRecognizer.startListener();
                    getDissmiss();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mSeachCardview.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    speechRecognizer.stopListener();
                    gifll.setVisibility(View.GONE);
                    if (gifDrawable != null) gifDrawable.stop();
                    break;
            }
            return true;
        });
    }

    /**
     * Hides the card on every resume, because a keyboard left open earlier may no longer be shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSeachCardview.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        speechRecognizer.stopListener();
        if (etSearchPriceStart != null) {
            etSearchPriceStart.removeTextChangedListener(watcher);
        }
        if (etSearchPriceEnd != null) {
            etSearchPriceEnd.removeTextChangedListener(watcher);
        }
    }

    //下拉切换框
    private void initDropDownMenu() {
        List<View> mViewTab = new ArrayList<>();
        mViewTab.add(mSortView);
        mViewTab.add(mCommercialAreaView);
        mViewTab.add(mClassificationView);

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_seach_screen_list, null, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.seach_screen_recyclerview);

        mRefresh = (SmartRefreshLayout) view.findViewById(R.id.seach_screen_refresh);

        // Binds one product row. Each row is wrapped in try/catch, so a bad field only logs an
        // error and leaves that row partly filled.
        mGoodsAdapter = new RecyclerCommonAdapter<SearchProductListModel.ProductsBean>(context, mDatas, R.layout.lwl_populairlist_item) {
            @Override
            public void convert(RecyclerViewHolder holder, SearchProductListModel.ProductsBean data, int poss, boolean isScrolling) {
                try {
                    holder.getView(R.id.populairlist_num).setVisibility(View.GONE);
                    // Adds strike-through to the original price text while keeping the paint's
                    // other flags.
                    holder.getTextView(R.id.op).getPaint().setFlags(holder.getTextView(R.id.op).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    TextView populairlist_tj_tv = (TextView) holder.getView(R.id.populairlist_tj_tv);
                    if (AppUtils.notIsEmpty(data.getPromotionTypeName())) {
                        populairlist_tj_tv.setText(data.getPromotionTypeName());
                        holder.getView(R.id.populairlist_tj_rl).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.populairlist_tj_rl).setVisibility(View.GONE);
                    }

                    // A price of 0 is shown as "免费" and hides the currency symbol. The original
                    // price prefers the server's preformatted string. Its line (opl) is hidden
                    // only when there is no such string and the numeric price is 0.
                    holder.setText(R.id.name, data.getName())
                            .setText(R.id.desc, data.getDesc())
                            .setText(R.id.price, data.getPrice() == 0 ? "免费" : PriceUtil.toPriceFormat(data.getPrice()))
                            .setVisibility(R.id.tv_pl_symbol, data.getPrice() == 0 ? View.GONE : View.VISIBLE)
                            .setText(R.id.op, AppUtils.notIsEmpty(data.getShopPriceStr()) ? data.getShopPriceStr() : PriceUtil.toPriceFormat(data.getShopPrice()))
                            .setVisibility(R.id.opl, !AppUtils.notIsEmpty(data.getShopPriceStr()) && data.getShopPrice() == 0 ? View.GONE : View.VISIBLE)
                            .setImageByUrl(R.id.img, TextUtils.isEmpty(data.getPic()) ? "" : data.getPic() + AppUtils.strImgSize, R.drawable.lwl_default_load_bg)
                            .setOnItemClickListener(view -> LwlConstant.Trans.startProductDetailsForType(holder.itemView.getContext(), data.getProductType(), data.getSkuNo(), data.getPId()));
                    // The distribution badge is set only when the field is present: "1" shows it
                    // and any other value hides it.
                    if (AppUtils.notIsEmpty(data.getIsDistribution())) {
                        if (TextUtils.equals(data.getIsDistribution(), "1")) {
                            holder.getView(R.id.distribution).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.distribution).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
            }
        };

        // Binds one shop row and opens LwlShopDetailActivity on tap with a SerializableMap holding
        // the store's uuid, name and type. The uuid and name are left out when empty.
        mShopAdapter = new RecyclerCommonAdapter<SearchShopListModel.StoreListBean>(context, mShopDatas, R.layout.lwl_seach_shop_item) {
            @Override
            public void convert(RecyclerViewHolder holder, SearchShopListModel.StoreListBean data, int poss, boolean isScrolling) {
                try {
                    holder.setText(R.id.tv_name, data.getStoreName())
                            .setText(R.id.tv_desc, AppUtils.notIsEmpty(data.getIntroduction()) ? data.getIntroduction().replace(",", " | ") : "")
                            .setText(R.id.tv_price_unit, PriceUtil.toPriceFormat(data.getPersonPay()) + "元/人")
                            .setImageByUrl(R.id.img, !TextUtils.isEmpty(data.getStoreLogo()) ? data.getStoreLogo() + AppUtils.strImgSize : "", R.drawable.lwl_default_load_bg)
                            .setOnItemClickListener(view -> {
                                Intent intent = new Intent(self, LwlShopDetailActivity.class);
                                Map<String, Object> map = new HashMap<>();
                                if (AppUtils.notIsEmpty(data.getUuid())) {
                                    map.put("storeUuid", data.getUuid());
                                }
                                if (AppUtils.notIsEmpty(data.getStoreName())) {
                                    map.put("storeName", data.getStoreName());
                                }
                                map.put("type", data.getStoreType());
                                SerializableMap myMap = new SerializableMap();
                                myMap.setMap(map);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("map", myMap);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            });
                    // Store type "1" hides the distance, the location icon and the per-person
                    // price. Other types show the price and compute a distance.
                    if (TextUtils.equals(data.getStoreType(), "1")) {
                        holder.setVisibility(R.id.tv_distance, View.GONE)
                                .setVisibility(R.id.lwl_search_shop_item_location, View.GONE)
                                .setVisibility(R.id.tv_price_unit, View.GONE);
                    } else {
                        holder.setVisibility(R.id.tv_price_unit, View.VISIBLE);
                        AMapLocationModel aMapLocation = SharedPreferencesUtils.getInstance().getAMapLocation();
                        // Starts from the app's default coordinates and uses the saved location
                        // when there is one. The distance is shown only when both values are
                        // non-zero, and GetDistance takes longitude before latitude for each
                        // point.
                        double lat = Double.valueOf(AppUtils.defaultLat);
                        double lng = Double.valueOf(AppUtils.defaultLng);
                        if (AppUtils.notIsEmpty(aMapLocation)) {
                            lat = aMapLocation.getLatitude();
                            lng = aMapLocation.getLongitude();
                        }
                        if (lat != 0 && lng != 0) {
                            holder.setVisibility(R.id.tv_distance, View.VISIBLE);
                            holder.setVisibility(R.id.lwl_search_shop_item_location, View.VISIBLE);
                            LwlTestFormatUtils.setFormatDistance(LocationUtils.GetDistance(lng, lat, data.getLng(), data.getLat()), holder.getTextView(R.id.tv_distance));
                        } else {
                            holder.setVisibility(R.id.tv_distance, View.GONE);
                            holder.setVisibility(R.id.lwl_search_shop_item_location, View.GONE);
                        }
                    }
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The products adapter is installed first, matching the initial showType of 1.
        mRecyclerView.setAdapter(mGoodsAdapter);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (AppUtils.isNetWork) {
                    page++;
                    getSearchData();
                } else {
                    CToast.makeText(mContext);
                    mRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 through refreshData; when offline it just
                // ends the spinner.
                if (AppUtils.isNetWork) {
                    refreshData();
                } else {
                    CToast.makeText(mContext);
                    mRefresh.finishRefresh();
                }
            }
        });

        mLwlSeachScreenDdwv.setDropDownMenu(mViewTab, view, new OnViewClickListener() {
            @Override
            public void onViewClick() {
                // A tap outside the open panel closes it and runs the delayed empty-list check.
                closeAll(false);
            }
        });
    }

    //切换TabUI更新
    private void switchTypeUI() {
        //关闭弹框
        closeAll(true);
        if (showType == 1) {
            //设置颜色选择器。
            int[][] states = new int[][]{new int[]{-android.R.attr.state_selected}, new int[]{android.R.attr.state_selected}};
            int[] colors = new int[]{mContext.getResources().getColor(R.color.lwl_color_666), mContext.getResources().getColor(R.color.lwl_color_EF5C06)};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            mLwlSeachScreenSort.setTextColor(colorStateList);
            mLwlSeachScreenClassification.setTextColor(colorStateList);

            mLwlSeachScreenSortImg.setImageDrawable(getResources().getDrawable(R.drawable.lwl_selector_screen));

            mLwlSeachScreenClassificationImg.setImageDrawable(getResources().getDrawable(R.drawable.lwl_selector_screen));
            mRecyclerView.setAdapter(mGoodsAdapter);
        } else {
            //店铺不可排序、分类，置为灰色
            mLwlSeachScreenSort.setTextColor(mContext.getResources().getColor(R.color.color_e8e8e8));
            mLwlSeachScreenClassification.setTextColor(mContext.getResources().getColor(R.color.color_e8e8e8));

            mLwlSeachScreenSortImg.setImageResource(R.mipmap.icon_arrow_bottom_gray);
            mLwlSeachScreenClassificationImg.setImageResource(R.mipmap.icon_arrow_bottom_gray);
            mRecyclerView.setAdapter(mShopAdapter);
        }

        // The same reset the "all" header performs: every header is deselected except "all", and
        // isAllSearch becomes true.
        mLwlSeachScreenCommercialArea.setSelected(false);
        mLwlSeachScreenCommercialAreaFlImg.setSelected(false);
        mLwlSeachScreenSort.setSelected(false);
        mLwlSeachScreenSortFlImg.setSelected(false);
        mLwlSeachScreenClassification.setSelected(false);
        mLwlSeachScreenClassificationFlImg.setSelected(false);
        mLwlSeachScreenAll.setSelected(true);
        isAllSearch = true;
        //商区清空
        for (Map<String, String> map : mDatasRight) {
            map.put("flag", "false");
        }
        //左边分类清空
        for (int i = 0; i < mDatasLeft.size(); i++) {
            if (i == 0) {
                mDatasLeft.get(i).put("flag", "true");
            } else {
                mDatasLeft.get(i).put("flag", "false");
            }
        }
        //分类
        for (Map<String, String> map : mDatasClassification) {
            map.put("flag", "false");
        }
        //排序
        for (Map<String, String> map : mDatasSort) {
            map.put("flag", "false");
        }

        for (SearchAttributesModel.BrandsBean brandsBean : filterBrandList) {
            brandsBean.setSelection(false);
        }
        for (SearchAttributesModel.SubCateBean subCateBean : filterClassificationList) {
            subCateBean.setSelection(false);
        }
        // Clearing both price fields triggers the shared watcher with empty text, which does not
        // clear any labels. The explicit clearAllSelect does that.
        etSearchPriceStart.setText("");
        etSearchPriceEnd.setText("");
        labSearchPrice.clearAllSelect();
        classificationAdapter.notifyDataSetChanged();
        brandAdapter.notifyDataSetChanged();

        showDialog();
        //排序
        sortBy = "";
        sortType = "";
        //商圈
        businessDistrictId = "";
        mLwlSeachScreenCommercialArea.setText("商区");
        searchCategoryUuid = "";
        brandName = "";
        startPrice = "";
        endPrice = "";
    }

    //刷新数据
    private void refreshData() {
        if (!AppUtils.isNetWork) {
            CToast.makeText(mContext);
            return;
        }
        // Both lists are emptied whatever the mode, so a tab switch never shows rows from the
        // other mode.
        page = 1;
        mDatas.clear();
        mShopDatas.clear();
        getSearchData();
    }

    /**
     * 排序
     */
    private void initSort() {
        mSortView = LayoutInflater.from(this).inflate(R.layout.lwl_layout_seach_screen_sort, null);
        RecyclerView recyclerView = (RecyclerView) mSortView.findViewById(R.id.lwl_seach_screen_sort_recyclerview);
        initDatasSort();
        // The sort and both area adapters share one listener, which tells them apart by the
        // clicked view's id.
        mLwlSeachScreenSortAdapter = new LwlSeachScreenSortAdapter(mDatasSort, mOnItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mLwlSeachScreenSortAdapter);
        recyclerView.addItemDecoration(new RecycleLinearDivider(recyclerView, 1));
    }

    /**
     * 服务区域
     */
    private void initCommercialArea() {
        mCommercialAreaView = LayoutInflater.from(this).inflate(R.layout.lwl_layout_pop_screen, null);
        RecyclerView recyclerViewLeft = (RecyclerView) mCommercialAreaView.findViewById(R.id.lwl_pop_recyclerview_left);
        RecyclerView recyclerViewRight = (RecyclerView) mCommercialAreaView.findViewById(R.id.lwl_pop_recyclerview_right);
        mLwlSeachScreenLeftAdapter = new LwlSeachScreenLeftAdapter(mContext, mDatasLeft, mOnItemClickListener);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLeft.setAdapter(mLwlSeachScreenLeftAdapter);

        mLwlSeachScreenRightAdapter = new LwlSeachScreenRightAdapter(mDatasRight, mOnItemClickListener);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewRight.setAdapter(mLwlSeachScreenRightAdapter);
    }

    /**
     * 分类筛选
     */
    private void initClassification() {
        mClassificationView = LayoutInflater.from(this).inflate(R.layout.lwl_layout_seach_screen_classification, null);
        mNestedScrollView = (NestedScrollView) mClassificationView.findViewById(R.id.lwl_search_classification_nscroll);
        mView = mClassificationView.findViewById(R.id.lwl_search_classification_view);
        linSearchClassification = (LinearLayout) mClassificationView.findViewById(R.id.lin_search_classification);
        ivSearchClassificationIndicator = (ImageView) mClassificationView.findViewById(R.id.iv_search_classification_indicator);
        rvSearchClassification = (RecyclerView) mClassificationView.findViewById(R.id.rv_search_classification);
        linSearchPrice = (LinearLayout) mClassificationView.findViewById(R.id.lin_search_price);
        ivSearchPriceIndicator = (ImageView) mClassificationView.findViewById(R.id.iv_search_price_indicator);
        etSearchPriceLl = (LinearLayout) mClassificationView.findViewById(R.id.lwl_layout_search_screen_classification_et_ll);
        etSearchPriceStart = (EditText) mClassificationView.findViewById(R.id.et_search_price_start);
        etSearchPriceEnd = (EditText) mClassificationView.findViewById(R.id.et_search_price_end);
        labSearchPrice = (LabelsView) mClassificationView.findViewById(R.id.lab_search_price);
        linSearchBrand = (LinearLayout) mClassificationView.findViewById(R.id.lin_search_brand);
        ivSearchBrandIndicator = (ImageView) mClassificationView.findViewById(R.id.iv_search_brand_indicator);
        rvSearchBrand = (RecyclerView) mClassificationView.findViewById(R.id.rv_search_brand);
        tvSearchReset = (TextView) mClassificationView.findViewById(R.id.tv_search_reset);
        tvSearchConfirm = (TextView) mClassificationView.findViewById(R.id.tv_search_confirm);

        // Focusing either price field hides the voice card, since the card is meant for the search
        // box.
        etSearchPriceStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mSeachCardview.setVisibility(View.GONE);
                }
            }
        });

        etSearchPriceEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mSeachCardview.setVisibility(View.GONE);
                }
            }
        });

        classificationAdapter = new RecyclerCommonAdapter<SearchAttributesModel.SubCateBean>(self, filterClassificationList, R.layout.item_search_choice_layout) {

            @Override
            public void convert(RecyclerViewHolder holder, SearchAttributesModel.SubCateBean data, int poss, boolean isScrolling) {
                holder.setText(R.id.tv_search_choice_name, data.getCategoryName(), Color.parseColor(data.isSelection() ? "#EF5C06" : "#666666"))
                        .setImageByUrl(R.id.iv_search_choice_icon, data.getIconPath())
                        .setVisibility(R.id.iv_search_choice_selection, data.isSelection() ? View.VISIBLE : View.GONE);
            }
        };
        // Keeps at most one category selected. Tapping the selected item clears all of them, while
        // tapping another item selects only that one.
        classificationAdapter.setOnItemClickListener(new RecyclerCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                boolean selection = filterClassificationList.get(position).isSelection();
                for (SearchAttributesModel.SubCateBean subCateBean : filterClassificationList) {
                    subCateBean.setSelection(false);
                }
                filterClassificationList.get(position).setSelection(!selection);
                classificationAdapter.notifyDataSetChanged();
            }
        });

        brandAdapter = new RecyclerCommonAdapter<SearchAttributesModel.BrandsBean>(self, filterBrandList, R.layout.item_search_choice_layout) {
            @Override
            public void convert(RecyclerViewHolder holder, SearchAttributesModel.BrandsBean data, int poss, boolean isScrolling) {
                holder.setText(R.id.tv_search_choice_name, data.getBrandName(), Color.parseColor(data.isSelection() ? "#EF5C06" : "#666666"))
                        .setImageByUrl(R.id.iv_search_choice_icon, data.getImgUrl1())
                        .setVisibility(R.id.iv_search_choice_selection, data.isSelection() ? View.VISIBLE : View.GONE);
            }
        };
        // The same single-choice toggle applies to brands.
        brandAdapter.setOnItemClickListener(new RecyclerCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                boolean selection = filterBrandList.get(position).isSelection();
                for (SearchAttributesModel.BrandsBean brandsBean : filterBrandList) {
                    brandsBean.setSelection(false);
                }
                filterBrandList.get(position).setSelection(!selection);
                brandAdapter.notifyDataSetChanged();
            }
        });

        rvSearchClassification.setAdapter(classificationAdapter);
        rvSearchBrand.setAdapter(brandAdapter);

        // Picking a price label blanks the typed range. The watcher below clears the label choice
        // once either field has text, so the two price inputs exclude each other.
        labSearchPrice.setLabels(filterPriceList);
        labSearchPrice.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                etSearchPriceStart.setText("");
                etSearchPriceEnd.setText("");
            }
        });

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text clears the labels, so the setText("") calls made by the
                // label listener do not undo the label just picked.
                if (s.length() > 0) labSearchPrice.clearAllSelect();
            }
        };
        etSearchPriceStart.addTextChangedListener(watcher);
        etSearchPriceEnd.addTextChangedListener(watcher);


        ivSearchClassificationIndicator.setOnClickListener(view -> {
            initClassificationClick();
        });
        ivSearchPriceIndicator.setOnClickListener(view -> {
            initPriceIndicatorClick();
        });
        ivSearchBrandIndicator.setOnClickListener(view -> {
            initBrandIndicatorClick();
        });
        // Clears selections and the stored filter values in the panel, but neither searches nor
        // changes isAllSearch; the results change only after confirm or another search.
        tvSearchReset.setOnClickListener(view -> {
            for (SearchAttributesModel.BrandsBean brandsBean : filterBrandList) {
                brandsBean.setSelection(false);
            }
            for (SearchAttributesModel.SubCateBean subCateBean : filterClassificationList) {
                subCateBean.setSelection(false);
            }
            searchCategoryUuid = "";
            brandName = "";
            startPrice = "";
            endPrice = "";
            etSearchPriceStart.setText("");
            etSearchPriceEnd.setText("");
            labSearchPrice.clearAllSelect();
            classificationAdapter.notifyDataSetChanged();
            brandAdapter.notifyDataSetChanged();
        });
        tvSearchConfirm.setOnClickListener(view -> {
            // Validates only when both price fields have text. For example, 200 and 100 gives
            // endPrice.compareTo(startPrice) == -1 and a toast, while text that is not a number
            // throws NumberFormatException.
            if (AppUtils.notIsEmpty(etSearchPriceStart.getText().toString()) && AppUtils.notIsEmpty(etSearchPriceEnd.getText().toString())) {
                try {
                    BigDecimal startPrice = new BigDecimal(etSearchPriceStart.getText().toString());
                    BigDecimal endPrice = new BigDecimal(etSearchPriceEnd.getText().toString());
                    if (endPrice.compareTo(startPrice) == -1) {
                        ToastManager.show("最小价格不能高于最大价格");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastManager.show("请输入正确的价格");
                    return;
                }
            }

            //表示是否选择
            boolean isChoice = false;
            searchCategoryUuid = "";
            brandName = "";
            // The last selected bean wins, though the single-choice click handlers allow at most
            // one selected item in each list.
            for (SearchAttributesModel.SubCateBean subCateBean : filterClassificationList) {
                if (subCateBean.isSelection()) {
                    searchCategoryUuid = subCateBean.getUuid();
                    isChoice = true;
                }
            }
            for (SearchAttributesModel.BrandsBean brandsBean : filterBrandList) {
                if (brandsBean.isSelection()) {
                    brandName = brandsBean.getBrandName();
                    isChoice = true;
                }
            }

            startPrice = "";
            endPrice = "";
            // A selected label is split at its first "-": "100-200" gives start "100" and end
            // "200", while a label with no dash such as "500" sets only the start.
            if (labSearchPrice.getSelectLabels().size() > 0) {
                //价格
                String price = (String) labSearchPrice.getSelectLabelDatas().get(0);
                if (price.contains("-")) {
                    int i = price.indexOf("-");
                    startPrice = price.substring(0, i);
                    endPrice = price.substring(i + 1);

                } else {
                    startPrice = price;
                }
                isChoice = true;
            }

            // Typed values overwrite whatever the label produced; the watcher normally clears the
            // label as soon as a field has text anyway.
            if (!TextUtils.isEmpty(etSearchPriceStart.getText().toString().trim())) {
                startPrice = etSearchPriceStart.getText().toString().trim();
                isChoice = true;
            }

            if (!TextUtils.isEmpty(etSearchPriceEnd.getText().toString().trim())) {
                endPrice = etSearchPriceEnd.getText().toString().trim();
                isChoice = true;
            }

            // Nothing chosen means no search is made: isAllSearch and the results stay as they
            // were, and only a toast is shown.
            if (!isChoice) {
                ToastManager.show("请选择");
                return;
            }

            // Turning isAllSearch off makes getSearchData send the category, price, brand and sort
            // fields.
            isAllSearch = false;
            showDialog();
            refreshData();
            mLwlSeachScreenClassification.setSelected(true);
            mLwlSeachScreenClassificationFlImg.setSelected(true);
            mLwlSeachScreenAll.setSelected(false);
            // The panel closes 100 ms after the request is sent, leaving the tap time to finish
            // visually.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeAll(false);
                }
            }, 100);
        });
    }

    //下拉弹框点击事件
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // isAllSearch is cleared before the network checks, so an offline tap still switches
            // later searches to filtered mode.
            isAllSearch = false;
            getDissmiss();
            switch (view.getId()) {
                case R.id.item_seach_screen_root:
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(mContext);
                        return;
                    }
                    // Only a row whose view tag is the string "1" changes the sort; any other tag
                    // on this id only re-runs the search with the current sort.
                    if (view.getTag().toString().equals("1")) {
                        for (Map<String, String> map : mDatasSort) {
                            map.put("flag", "false");
                        }
                        Map<String, String> stringStringMap = mDatasSort.get(position);
                        sortBy = stringStringMap.get("sortBy");
                        sortType = stringStringMap.get("sortType");
                        stringStringMap.put("flag", "true");
                        mLwlSeachScreenSortAdapter.notifyDataSetChanged();

                        mLwlSeachScreenSort.setSelected(true);
                        mLwlSeachScreenSortFlImg.setSelected(true);
                        mLwlSeachScreenAll.setSelected(false);
                    }
                    showDialog();
                    refreshData();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeAll(false);
                        }
                    }, 100);
                    break;
                // A left-column tap only highlights that region and loads its districts into the
                // right column; the search does not run until a district is picked.
                case R.id.item_classification_left_root:
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(mContext);
                        return;
                    }
                    for (Map<String, String> map : mDatasLeft) {
                        map.put("flag", "false");
                    }
                    Map<String, String> stringStringMap = mDatasLeft.get(position);
                    stringStringMap.put("flag", "true");
                    mLwlSeachScreenLeftAdapter.notifyDataSetChanged();
                    //刷新右边数据
                    getBusinessDistrictData(stringStringMap.get("id"));
                    break;
                // A right-column tap stores the district id, shows its title on the header and,
                // after 100 ms, closes the panel and searches from page 1.
                case R.id.item_classification_right_root:
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(mContext);
                        return;
                    }
                    for (Map<String, String> map : mDatasRight) {
                        map.put("flag", "false");
                    }
                    Map<String, String> stringStringMap1 = mDatasRight.get(position);
                    stringStringMap1.put("flag", "true");
                    mLwlSeachScreenRightAdapter.notifyDataSetChanged();
                    businessDistrictId = stringStringMap1.get("id");

                    mLwlSeachScreenCommercialArea.setSelected(true);
                    mLwlSeachScreenCommercialAreaFlImg.setSelected(true);
                    mLwlSeachScreenAll.setSelected(false);
                    mLwlSeachScreenCommercialArea.setText(stringStringMap1.get("title"));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeAll(false);
                            showDialog();
                            refreshData();
                        }
                    }, 100);
                    break;
                default:
                    break;
            }
        }
    };


    @OnClick({R.id.lwl_seach_screen_classification_fl, R.id.lwl_seach_header_back, R.id.lwl_seach_screen_commercial_area_fl, R.id.lwl_seach_screen_sort_fl, R.id.lwl_seach_screen_all, R.id.lwl_seach_header_et, R.id.lwl_seach_header_voice, R.id.lwl_seach_header_seach})
    public void onViewClicked(View view) {
        getDissmiss();
        switch (view.getId()) {
            case R.id.lwl_seach_header_back:
                this.finish();
                break;
            // Tapping the search box closes any open panel with dis true, so the empty view is not
            // brought back while the user types.
            case R.id.lwl_seach_header_et:
                closeAll(true);
                break;
            case R.id.lwl_seach_header_voice:
                if (mLwlSeachHeaderEt.getText().toString().length() != 0) {
                    mLwlSeachHeaderEt.setText("");
                }
                break;
            case R.id.lwl_seach_header_seach:
                // A rapid second tap is ignored, so one search is not sent twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                showDialog();
                refreshData();
                break;
            // Clears every panel choice and filter value, highlights only "all", and searches
            // again from page 1 with isAllSearch true.
            case R.id.lwl_seach_screen_all:
                KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                mLwlSeachScreenCommercialArea.setSelected(false);
                mLwlSeachScreenCommercialAreaFlImg.setSelected(false);
                mLwlSeachScreenSort.setSelected(false);
                mLwlSeachScreenSortFlImg.setSelected(false);
                mLwlSeachScreenClassification.setSelected(false);
                mLwlSeachScreenClassificationFlImg.setSelected(false);
                mLwlSeachScreenAll.setSelected(true);
                isAllSearch = true;
                //商区清空
                for (Map<String, String> map : mDatasRight) {
                    map.put("flag", "false");
                }
                //左边分类清空
                for (int i = 0; i < mDatasLeft.size(); i++) {
                    if (i == 0) {
                        mDatasLeft.get(i).put("flag", "true");
                    } else {
                        mDatasLeft.get(i).put("flag", "false");
                    }
                }
                //分类
                for (Map<String, String> map : mDatasClassification) {
                    map.put("flag", "false");
                }
                //排序
                for (Map<String, String> map : mDatasSort) {
                    map.put("flag", "false");
                }

                for (SearchAttributesModel.BrandsBean brandsBean : filterBrandList) {
                    brandsBean.setSelection(false);
                }
                for (SearchAttributesModel.SubCateBean subCateBean : filterClassificationList) {
                    subCateBean.setSelection(false);
                }

                mLwlSeachScreenCommercialArea.setText("商区");
                etSearchPriceStart.setText("");
                etSearchPriceEnd.setText("");
                labSearchPrice.clearAllSelect();
                classificationAdapter.notifyDataSetChanged();
                brandAdapter.notifyDataSetChanged();
                showDialog();
                //排序
                sortBy = "";
                sortType = "";
                //商圈
                businessDistrictId = "";
                searchCategoryUuid = "";
                brandName = "";
                startPrice = "";
                endPrice = "";
                refreshData();
                closeAll(false);
                break;
            case R.id.lwl_seach_screen_sort_fl:
                KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                //如果是店铺那么不让点击
                if (showType == 2) {
                    return;
                }
                // Tapping the header of the open panel closes it. Otherwise its arrow is
                // highlighted, only its own marker is shown, and menu 0 is opened.
                if (type == 1) {
                    closeAll(false);
                } else {
                    mLwlSeachScreenSortImg.setSelected(true);
                    mLwlSeachScreenCommercialAreaImg.setSelected(false);
                    mLwlSeachScreenClassificationImg.setSelected(false);

                    mLwlSeachScreenSortFlImg.setVisibility(View.VISIBLE);
                    mLwlSeachScreenCommercialAreaFlImg.setVisibility(View.GONE);
                    mLwlSeachScreenClassificationFlImg.setVisibility(View.GONE);
                    mLwlSeachScreenDdwv.showMenu(0);
                    type = 1;
                }
                break;
            case R.id.lwl_seach_screen_commercial_area_fl:
                KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                if (type == 2) {
                    closeAll(false);
                } else {
                    mLwlSeachScreenSortImg.setSelected(false);
                    mLwlSeachScreenCommercialAreaImg.setSelected(true);
                    mLwlSeachScreenClassificationImg.setSelected(false);

                    mLwlSeachScreenSortFlImg.setVisibility(View.GONE);
                    mLwlSeachScreenCommercialAreaFlImg.setVisibility(View.VISIBLE);
                    mLwlSeachScreenClassificationFlImg.setVisibility(View.GONE);
                    mLwlSeachScreenDdwv.showMenu(1);
                    // Opening the district panel loads districts for the first left row, the
                    // whole-city entry, when the area list has arrived; it is skipped if the list
                    // is still empty.
                    if (mDatasLeft.size() > 0) {
                        //获取商区数据 传value
                        getBusinessDistrictData(mDatasLeft.get(0).get("id"));
                    }
                    type = 2;
                }
                break;
            case R.id.lwl_seach_screen_classification_fl:
                KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                //如果是店铺那么不让点击
                if (showType == 2) {
                    return;
                }
                if (type == 3) {
                    closeAll(false);
                } else {
                    mLwlSeachScreenSortImg.setSelected(false);
                    mLwlSeachScreenCommercialAreaImg.setSelected(false);
                    mLwlSeachScreenClassificationImg.setSelected(true);

                    mLwlSeachScreenSortFlImg.setVisibility(View.GONE);
                    mLwlSeachScreenCommercialAreaFlImg.setVisibility(View.GONE);
                    mLwlSeachScreenClassificationFlImg.setVisibility(View.VISIBLE);
                    mLwlSeachScreenDdwv.showMenu(2);
                    type = 3;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel first and leaves the screen only when none is showing.
        if (mLwlSeachScreenDdwv != null && mLwlSeachScreenDdwv.isShowMenu()) {
            closeAll(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 关闭所有弹框
     */
    final void closeAll(boolean dis) {
        // Resetting type to -1 makes the next header tap open its panel instead of closing it.
        type = -1;
        if (mLwlSeachScreenDdwv != null && mLwlSeachScreenDdwv.isShowMenu()) {
            mLwlSeachScreenDdwv.closeMenu();
        }

        mLwlSeachScreenSortFlImg.setVisibility(View.GONE);
        mLwlSeachScreenCommercialAreaFlImg.setVisibility(View.GONE);
        mLwlSeachScreenClassificationFlImg.setVisibility(View.GONE);

        mLwlSeachScreenSortImg.setSelected(false);
        mLwlSeachScreenCommercialAreaImg.setSelected(false);
        mLwlSeachScreenClassificationImg.setSelected(false);

        if (!dis) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (showType == 1 && mGoodsAdapter.getItemCount() == 0 || showType == 2 && mShopAdapter.getItemCount() == 0) {
                        getShow();
                    }
                }
            }, 250);
        }

    }

    /*分类、价格、品牌*/
    //商品分类
    private void initClassificationClick() {
        //折叠区域外的项已选中时不切换
        int seleSize = 0;
        // Collapsing is refused while any item at index 8 or higher is selected, because
        // collapsing would hide it. With 12 items and item 9 selected, the method returns
        // unchanged. A collapsed list has only eight items, so expanding is never blocked.
        if (filterClassificationList.size() > 8) {
            for (int i = 8; i < filterClassificationList.size(); i++) {
                if (filterClassificationList.get(i).isSelection()) {
                    seleSize = i;
                    break;
                }
            }
            if (seleSize >= 8) {
                return;
            }
        }

        isShowClassification = !isShowClassification;
        // addAll and add put the same bean objects from data3 into the list, so selection flags
        // survive a collapse and re-expand.
        filterClassificationList.clear();
        ivSearchClassificationIndicator.setSelected(isShowClassification);

        if (isShowClassification) {
            filterClassificationList.addAll(data3.getSubCate());
        } else {
            // The test i <= 7 keeps indexes 0 to 7, so a list of 12 collapses to 8, and a list of
            // 5 stays whole.
            for (int i = 0; i < data3.getSubCate().size(); i++) {
                if (i <= 7) {
                    filterClassificationList.add(data3.getSubCate().get(i));
                }
            }
        }
        classificationAdapter.notifyDataSetChanged();
    }

    //价格区间
    private void initPriceIndicatorClick() {
        // While a price label is selected, the label row stays visible and the toggle is ignored.
        if (labSearchPrice.getSelectLabels().size() > 0) return;
        isShowPrice = !isShowPrice;
        ivSearchPriceIndicator.setSelected(isShowPrice);
        if (isShowPrice) {
            // Even when expanded, the label view stays hidden if there are no price ranges to
            // show.
            if (filterPriceList.size() == 0) {
                labSearchPrice.setVisibility(View.GONE);
            } else {
                labSearchPrice.setVisibility(View.VISIBLE);
            }
        } else {
            labSearchPrice.setVisibility(View.GONE);
        }
    }

    //品牌筛选
    private void initBrandIndicatorClick() {
        //折叠区域外的项已选中时不切换
        int seleSize = 0;
        if (filterBrandList.size() > 8) {
            for (int i = 8; i < filterBrandList.size(); i++) {
                if (filterBrandList.get(i).isSelection()) {
                    seleSize = i;
                    break;
                }
            }
            if (seleSize >= 8) {
                return;
            }
        }

        isShowBrand = !isShowBrand;
        ivSearchBrandIndicator.setSelected(isShowBrand);
        filterBrandList.clear();
        if (isShowBrand) {
            filterBrandList.addAll(data3.getBrands());
        } else {
            for (int i = 0; i < data3.getBrands().size(); i++) {
                if (i <= 7) {
                    filterBrandList.add(data3.getBrands().get(i));
                }
            }
        }
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * 地区左边
     */
    private void initDatasLeft() {
        if (mDatasLeft != null) {
            mDatasLeft.clear();
        }

        Map<String, String> map = new HashMap<>();
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation()) && AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
            map.put("id", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
        } else {
            map.put("id", AppUtils.defaultCityCode);
        }
        map.put("position", "0");
        map.put("title", "全部");
        map.put("flag", "true");
        mDatasLeft.add(map);
        // Region rows carry their area code as "id", which getBusinessDistrictData sends as the
        // cityCode parameter when the row is tapped.
        for (int i = 0; i < data5.getRegions().size(); i++) {
            GetAreaModel.RegionsBean bean = (GetAreaModel.RegionsBean) data5.getRegions().get(i);
            Map<String, String> map1 = new HashMap<>();
            map1.put("id", bean.getAreaCode());
            map1.put("position", (i + 1) + "");
            map1.put("title", bean.getRegionName());
            map1.put("flag", "false");
            mDatasLeft.add(map1);
        }
    }

    /**
     * 服务区域 右边
     */
    private void initDatasRight(List<BusinessDistrictModel.BusinessDistrictListBeanX> beansX) {
        if (mDatasRight != null) {
            mDatasRight.clear();
        }
        for (int i = 0; i < beansX.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("title", beansX.get(i).getBusinessDistrictName());
            map.put("id", beansX.get(i).getBusinessDistrictId());
            map.put("position", "" + i);
            if (i == 0) {
                map.put("flag", "false");
            } else {
                map.put("flag", "false");
            }
            mDatasRight.add(map);
        }
    }


    /**
     * 排序
     */
    private void initDatasSort() {
        //根据销量
        Map<String, String> map1 = new HashMap<>();
        map1.put("title", "销量");
        map1.put("sortBy", "mount");
        map1.put("sortType", "2");
        map1.put("flag", "false");
        mDatasSort.add(map1);
        //根据价格由高到低
        Map<String, String> map2 = new HashMap<>();
        map2.put("title", "价格由高到低");
        map2.put("sortBy", "price");
        map2.put("sortType", "2");
        map2.put("flag", "false");
        mDatasSort.add(map2);
        //根据价格由低到高
        Map<String, String> map3 = new HashMap<>();
        map3.put("title", "价格由低到高");
        map3.put("sortBy", "price");
        map3.put("sortType", "1");
        map3.put("flag", "false");
        mDatasSort.add(map3);
    }
}
