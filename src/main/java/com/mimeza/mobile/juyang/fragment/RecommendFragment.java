/*
 * Builds the home recommendation feed: a two-column RecyclerView filled from an index request
 * (banner, navigation, ranking, flash-sale, brand and store sections) and a paged "guess you like"
 * request. Both requests reply through the mLwlApiReqeust listener, which stores the parsed reply
 * in data or likeData and calls decodeData. On page 1 decodeData rebuilds items from scratch, and
 * it appends guess-like records on every page. The items list is shared by the adapter, the span
 * lookup and the item decoration. The page counter moves with pull-to-refresh, load-more and
 * failed replies. The view fields are filled by RecommendFragment_ViewBinding.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.other.PostItemDecoration;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.multitype.HomeBanner;
import com.mimeza.mobile.juyang.adapter.multitype.HomeBannerViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.HomeBrandProduct;
import com.mimeza.mobile.juyang.adapter.multitype.HomeBrandProductViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.HomeCategory;
import com.mimeza.mobile.juyang.adapter.multitype.HomeCategoryViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.HomeFlashSaleProductViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.HomeGuessLikeViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.HomeHotShopViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.HomeNavigation;
import com.mimeza.mobile.juyang.adapter.multitype.HomeNavigationViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.HomePopularity;
import com.mimeza.mobile.juyang.adapter.multitype.HomePopularityViewBinder;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.data.GuessLikeModel;
import com.mimeza.mobile.juyang.data.HomeIndexModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

public class RecommendFragment extends BaseFragment {
    private MultiTypeAdapter adapter;
    /**
     * Request codes passed with each request and returned as message.what, so dispatchMessage can
     * tell the two replies apart.
     */
    private static final int GET_INDEX = 1;//获取首页数据
    private static final int GUESS_LIKE = 2;//推荐商品
    /**
     * Kept in a field so its timers can be cancelled before the index is reloaded and when the
     * view is destroyed.
     */
    private HomeFlashSaleProductViewBinder flashSaleProductViewBinder;
    /**
     * Latest index reply, taken either from the JSON argument or from a GET_INDEX response;
     * decodeData needs it on every call.
     */
    private HomeIndexModel data;
    /**
     * Only the most recent guess-like page; each response replaces it, so decodeData appends just
     * that page's records.
     */
    private GuessLikeModel likeData;
    /**
     * Once true, decodeData renders only when both data and likeData are present; refresh clears
     * it so the index can render on its own.
     */
    private boolean isHaveLikeData=false;//是否已经有猜你喜欢数据
    SmartRefreshLayout srlHomeRecommend;
    RecyclerView rvHomeRecommend;
    LinearLayout gototop;
    FrameLayout service;
    RelativeLayout no_network;
    TextView btn_refresh;

    /**
     * Single list instance handed to the adapter, the span lookup and the decoration; it is
     * cleared and refilled in place, never reassigned, so all three keep seeing current contents.
     */
    private List<Object> items = new ArrayList<>();
    private PostItemDecoration mPostItemDecoration;
    /**
     * One-based guess-like page: reset to 1 on refresh, raised before each load-more, and lowered
     * again if that load-more fails.
     */
    private int page = 1;

    /**
     * An index reply may be passed in as JSON; a null or empty string makes onCreateView fetch the
     * index from the network instead.
     */
    public static RecommendFragment newInstance(String HomeIndexModel) {

        Bundle args = new Bundle();
        args.putString("HomeIndexModel", HomeIndexModel);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.lwl_fragment_recommend1);
        // Every class ever added to items must be registered here, because assertAllRegistered in
        // decodeData throws for an unregistered class.
        adapter = new MultiTypeAdapter();
        adapter.register(HomeBanner.class, new HomeBannerViewBinder());
        adapter.register(HomeNavigation.class, new HomeNavigationViewBinder());
        adapter.register(HomePopularity.class, new HomePopularityViewBinder());
        flashSaleProductViewBinder = new HomeFlashSaleProductViewBinder();
        adapter.register(HomeIndexModel.FlashSaleProductWindowBean.class, flashSaleProductViewBinder);
        adapter.register(HomeBrandProduct.class, new HomeBrandProductViewBinder());
        adapter.register(HomeIndexModel.RecommendedStoreBean.class, new HomeHotShopViewBinder());
        adapter.register(HomeCategory.class, new HomeCategoryViewBinder());
        adapter.register(GuessLikeModel.DataBean.RecBean.class, new HomeGuessLikeViewBinder());
        rvHomeRecommend.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Guess-like records take one of the two spans, so they sit two per row; every
                // other section spans the full width. Positions past the end of items get 1.
                return position < items.size() && !(items.get(position) instanceof GuessLikeModel.DataBean.RecBean) ? 2 : 1;
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        rvHomeRecommend.setLayoutManager(layoutManager);
        // Spacing is scaled from 30 units of the screen-width ratio used by AutoUtils.
        int spacing = AutoUtils.getPercentWidthSize(30);
        mPostItemDecoration = new PostItemDecoration(spacing, spanSizeLookup, items);
        rvHomeRecommend.addItemDecoration(mPostItemDecoration);
        srlHomeRecommend.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (AppUtils.isNetWork) {
                    // The page is raised before the request; a failed reply lowers it again, so
                    // the next load-more asks for the same page.
                    page++;
                    mPostItemDecoration.setCurrentPosition();
                    getGuessLikeData();
                } else {
                    CToast.makeText(getActivity());
                    srlHomeRecommend.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (AppUtils.isNetWork) {
                    // Refresh fires both requests. Whichever reply arrives first rebuilds items
                    // from page 1, and the second rebuilds them again with both parts present.
                    page = 1;
                    mPostItemDecoration.setCurrentPosition();
                    isHaveLikeData=false;
                    getIndexData();
                    getGuessLikeData();
                } else {
                    CToast.makeText(getActivity());
                    srlHomeRecommend.finishRefresh();
                }
            }
        });
        gototop.setOnClickListener(view ->
                rvHomeRecommend.getLayoutManager().scrollToPosition(0));
        rvHomeRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                // manager set above.
                LinearLayoutManager mlayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = mlayoutManager.findFirstVisibleItemPosition();
                // The back-to-top button shows only once the first visible position is 2 or more.
                if (pos >= 2) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Without a network only the no-network view is shown, and the service click listener is
        // not set until a retry succeeds.
        if (!AppUtils.isNetWork) {
            no_network.setVisibility(View.VISIBLE);
        } else {
            String HomeIndexModel = getArguments().getString("HomeIndexModel");
            if (TextUtils.isEmpty(HomeIndexModel)) {
                getIndexData();
                getGuessLikeData();
            } else {
                // Argument path: the index is parsed locally and rendered at once, while only
                // guess-like is requested. likeData is usually still null here, so decodeData
                // stops after the index sections.
                data = new Gson().fromJson(HomeIndexModel, HomeIndexModel.class);
                getGuessLikeData();
                decodeData(data, likeData);
            }

            service.setOnClickListener(v -> GlobalApplication.startServerIM(getContext()));

        }

        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    String HomeIndexModel = getArguments().getString("HomeIndexModel");
                    if (TextUtils.isEmpty(HomeIndexModel)) {
                        getIndexData();
                        getGuessLikeData();
                    } else {
                        // Unlike the first load, this path does not call decodeData; the index
                        // sections are drawn when the guess-like reply arrives.
                        data = new Gson().fromJson(HomeIndexModel, HomeIndexModel.class);
                        getGuessLikeData();
                    }

                    service.setOnClickListener(v -> GlobalApplication.startServerIM(getContext()));

                } else {
                    CToast.makeText(getActivity());
                }
            }
        });

    }

    /**
     * 获取首页数据
     */
    private void getIndexData() {
        if (!AppUtils.isNetWork) {
            return;
        }
        // Stops the flash-sale binder's timers before the flash-sale items are replaced.
        if (null != flashSaleProductViewBinder) {
            flashSaleProductViewBinder.cancelAllTimers();
        }
        HashMap<String, Object> param = new HashMap<>();
        // Location parameters fall back to the app defaults when there is no stored city. With a
        // stored city, the province code is its first two digits plus "0000", so city "330100"
        // gives province "330000".
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation())) {
            if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
                param.put("cityCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
                param.put("provinceCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode().substring(0, 2) + "0000");
            } else {
                param.put("cityCode", AppUtils.defaultCityCode);
                param.put("provinceCode", AppUtils.defaultProvinceCode);
            }

            // When a map location exists, lng and lat are sent only if non-empty. The defaults are
            // used only when there is no location object at all.
            if (null != SharedPreferencesUtils.getInstance().getAMapLocation()) {
                if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getAMapLocation().getLongitude())) {
                    param.put("lng", "" + SharedPreferencesUtils.getInstance().getAMapLocation().getLongitude());
                }
                if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getAMapLocation().getLatitude())) {
                    param.put("lat", "" + SharedPreferencesUtils.getInstance().getAMapLocation().getLatitude());
                }
            } else {
                param.put("lng", AppUtils.defaultLng);
                param.put("lat", AppUtils.defaultLat);
            }
        } else {
            param.put("cityCode", AppUtils.defaultCityCode);
            param.put("provinceCode", AppUtils.defaultProvinceCode);
            param.put("lng", AppUtils.defaultLng);
            param.put("lat", AppUtils.defaultLat);
        }
        // The reply arrives in dispatchMessage as a HomeIndexModel with what set to GET_INDEX.
        mLwlApiReqeust.postSuccessRequest(HomeIndexModel.class, "getIndex", param, GET_INDEX);
    }

    /**
     * 获取推荐商品数据
     */
    private void getGuessLikeData() {
        if (!AppUtils.isNetWork) {
            return;
        }
        final String reqId = "YOUR_GUESS_LIKE_REQ_ID";
        final int size = 10;
        String scenes = "scene_200";
        String channel = "100";
        String productId = "";
        // The arguments must keep the order of the placeholders in STAFF_RE_GUESS_LIKE. Ten
        // records are requested per page, and the current page value is taken when this is called.
        String url = String.format(ApiDataConstant.STAFF_RE_GUESS_LIKE, reqId, size, page, scenes, ApiDataConstant.CUSTOMERUUID, productId, channel);
        // The body is requested as a raw String so dispatchMessage can patch it before Gson parses
        // it.
        mLwlApiReqeust.getSuccessRequest(String.class, url, GUESS_LIKE);
    }

    private void decodeData(HomeIndexModel data, GuessLikeModel likeData) {
        try {
            // Before any guess-like reply, the index alone is enough to render; after one, both
            // parts must be present.
            if(!isHaveLikeData){//没有猜你喜欢数据时，只要求首页数据存在
                if(data==null){
                    return;
                }
            }else{
                if(data==null||likeData==null){
                    return;
                }
            }

            // Page 1 rebuilds the whole list in a fixed order: banner, navigation, ranking header
            // and list, flash-sale header and items, brand block, store header and items.
            // Guess-like records follow below.
            if (page == 1) {
                if (items != null) {
                    items.clear();
                }
                // If return_code is not "0", the list stays cleared and only guess-like records,
                // if any, are added below.
                if (TextUtils.equals(data.getReturn_code(), "0")) {
                    if (data.getBanner() != null) {
                        items.add(new HomeBanner(data.getBanner()));
                    }
                    if ((data.getNavigation() != null) && (data.getNavigation().size() > 0)) {
                        items.add(new HomeNavigation(data.getNavigation()));
                    }
                    if ((data.getPopularityList() != null) && (data.getPopularityList().size() > 0)) {
                        items.add(new HomeCategory(4, "爸妈喜爱的人气榜"));
                        items.add(new HomePopularity(data.getPopularityList()));
                    }
                    if (null != data.getFlashSaleProductWindow() && data.getFlashSaleProductWindow().size() > 0) {
                        items.add(new HomeCategory(1, "银发限时优惠"));
                        for (int i = 0; i < data.getFlashSaleProductWindow().size(); i++) {
                            if (data.getFlashSaleProductWindow().get(i) != null) {
                                items.add(data.getFlashSaleProductWindow().get(i));
                            }
                        }
                    }
                    if (null != data.getBrandproduct() && data.getBrandproduct().size() > 0) {
                        items.add(new HomeBrandProduct(data.getBrandproduct()));
                    }
                    if (null != data.getRecommendedStore() && data.getRecommendedStore().size() > 0) {
                        items.add(new HomeCategory(2, "银发热门店铺"));
                        for (int i = 0; i < data.getRecommendedStore().size(); i++) {
                            if (data.getRecommendedStore().get(i) != null) {
                                items.add(data.getRecommendedStore().get(i));
                            }
                        }
                    }
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    // Throws if any item's class lacks a binder; the catch below logs it.
                    MultiTypeAsserts.assertAllRegistered(adapter, items);
                }
            }

            // With no guess-like data yet, rendering stops after the index sections.
            if (null == likeData) {
                return;
            }
            if (likeData.getCode() == 0) {
                if (likeData.getData() != null && likeData.getData().getRec() != null) {
                    // The "guess you like" header goes in only on page 1 with a non-empty list.
                    // Page 2 with 10 records just appends those 10 after the existing items.
                    if (page == 1 && likeData.getData().getRec().size() > 0) {
                        items.add(new HomeCategory(3, "猜你喜欢"));
                    }
                    for (int i = 0; i < likeData.getData().getRec().size(); i++) {
                        items.add(likeData.getData().getRec().get(i));
                    }
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A non-zero code shows the server message and leaves items as they are.
                ToastManager.show(likeData.getMsg());
            }
        } catch (Exception e) {
            LwlLogUtils.e(e);
        }

    }

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage message) {
            // arg1 of -1 marks a failed request. Both indicators are stopped because the reply
            // does not say which one is pending.
            if (message.arg1 == -1) {
                if (srlHomeRecommend != null) {
                    srlHomeRecommend.finishRefresh();
                    srlHomeRecommend.finishLoadMore();
                }
                // Index failures show the message text. Guess-like failures are silent but undo
                // the page increment; page never drops below 1.
                if (message.what != GUESS_LIKE) {
                    ToastManager.show((String) message.obj);
                } else if (page > 1) {
                    page--;
                }
            } else {
                switch (message.what) {
                    case GET_INDEX:
                        if (srlHomeRecommend != null) {
                            srlHomeRecommend.finishRefresh();
                        }
                        data = (HomeIndexModel) message.obj;
                        decodeData(data, likeData);
                        break;
                    case GUESS_LIKE:
                        if (srlHomeRecommend != null) {
                            srlHomeRecommend.finishLoadMore();
                        }
                        String json = (String) message.obj;
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        try {
                            String japrase;
                            // The server may send "rec" as an empty string instead of an array, so
                            // it is rewritten to an empty array before parsing into a list.
                            if (json.contains("\"rec\":\"\"")) {
                                japrase = json.replace("\"rec\":\"\"", "\"rec\":[]");
                            } else {
                                japrase = json;
                            }
                            likeData = new Gson().fromJson(japrase, GuessLikeModel.class);
                            // Tracks whether a guess-like reply exists, which switches decodeData
                            // to requiring both parts.
                            if(likeData==null){
                                isHaveLikeData=false;
                            }else{
                                isHaveLikeData=true;
                            }
                            decodeData(data, likeData);
                        } catch (Exception e) {
                            LwlLogUtils.e(e);
                        }
                        break;
                }
            }
        }
    });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the flash-sale timers when the view goes away.
        if (null != flashSaleProductViewBinder) {
            flashSaleProductViewBinder.cancelAllTimers();
        }
    }
}
