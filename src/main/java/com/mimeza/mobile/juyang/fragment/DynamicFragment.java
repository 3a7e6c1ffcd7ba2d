/*
 * Shows a tabbed, paged list of videos by category, with pull-to-refresh and load-more. Loading
 * runs as a chain: the category request's reply builds the tabs, sets categoryUuid to the first
 * category and requests its first page. Every request goes through mLwlApiReqeust, and its one
 * listener branches on the request code passed as the last argument of postSuccessRequest. Loading
 * starts lazily, only once the view exists and the page is visible. Row actions such as like,
 * share and follow arrive as EventBus events; they store the row index in pos, which the reply
 * handler then uses to update that row.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlSeachActivity;
import com.mimeza.mobile.juyang.adapter.CategoryListAdapter;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.AddStoreModel;
import com.mimeza.mobile.juyang.data.VideoCategoryModel;
import com.mimeza.mobile.juyang.data.VideoListByCategoryModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.CustomTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 
 *聚养视频
 */
public class DynamicFragment extends BaseFragment {
    /**
     * Filled by the generated DynamicFragment_ViewBinding from the inflated layout, and set to
     * null again when it unbinds.
     */
    @BindView(R.id.category_searchview)
    RelativeLayout searchView;
    @BindView(R.id.category_searchview_keyword)
    TextView searchKeyword;
    @BindView(R.id.main_tablayout)
    CustomTabLayout tabLayout;
    @BindView(R.id.category_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.category_listview)
    RecyclerView recyclerView;
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    @BindView(R.id.no_data)
    LinearLayout no_data;
    /**
     * Request codes come back as handlerMessage.what and pick the case in the reply handler.
     * Several of them also serve as MessageEvent codes in onMessageEvent. REFRESH and LOADMORE are
     * both the action passed to initList and the code its reply comes back under.
     */
    public final static  int VIDEO_CATEGORY_TAB=101;
    public final static  int VIDEO_CATEGORY_LIST=102;
    public final static  int VIDEO_CATEGORY_PARISE=103;
    public final static  int VIDEO_CATEGORY_SHARE=104;
    public final static  int VIDEO_CATEGORY_ADDSTORE=105;
    public final static  int VIDEO_CATEGORY_DELETESTORE=106;
    public final static  int REFRESH=107;
    public final static  int LOADMORE=108;
    public final static  int VIDEO_CATEGORY_COMMENTS=109;
    public final static  int LWL_SHOP_DETAIL=110;
    private LinearLayoutManager layoutManager;
    private CategoryListAdapter adapter;
    /**
     * Set by an LWL_SHOP_DETAIL event. onResume consumes it, so the list refreshes once when the
     * page is shown again.
     */
    public boolean isClickShop=false;
    private List<VideoCategoryModel.CategoryListBean> categoryListBeanList=new ArrayList<>();
    /**
     * Holds at most one pager, the one from the latest VIDEO_CATEGORY_LIST reply. onLoadMore reads
     * the total page count from it; REFRESH and LOADMORE replies do not update it.
     */
    private List<VideoListByCategoryModel.PagerBean> pagerBeanList=new ArrayList<>();
    /**
     * Filled only by VIDEO_CATEGORY_LIST replies. The failure branch uses it to decide whether an
     * empty list should be covered by the no-network view.
     */
    private List<VideoListByCategoryModel.PagerBean.ResultsBean> resultsBeanList=new ArrayList<>();
    private ArrayList<String> names;
    /**
     * nowPage is 1-based and pageShow is the page size; both are sent to the server as strings.
     */
    private int nowPage=1;
    private int pageShow=10;
    /**
     * An empty value means no category has loaded yet, and initList then fetches the categories
     * instead of a list.
     */
    private String categoryUuid="";
    /**
     * Index of the row the last event acted on; -1 means none. Reply handlers skip the row update
     * while it is -1.
     */
    private int pos=-1;
    /**
     * These three flags gate init: the first load runs only when the view is created, the page is
     * visible and no load has happened yet.
     */
    private boolean isViewCreated=false;//页面是否呈现
    private boolean isUIVisible=false;//页面是否可见
    private boolean isFirstLoad=true;//页面是否第一次加载，用于放置重复加载数据
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.lwl_fragment_dynamic);

        // EventBus throws if the same subscriber registers twice, so the check comes first;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts without data. Replies fill it through clearAndrefreshData or
        // addLoadMoreData.
        adapter=new CategoryListAdapter(context, null, R.layout.lwl_dynamic_item);
        recyclerView.setAdapter(adapter);
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AppUtils.isNetWork is checked before any request is made. If no category has
                // loaded yet, initList(REFRESH) falls back to fetching the categories.
                if (AppUtils.isNetWork){
                    no_network.setVisibility(View.GONE);
                    initList(REFRESH);
                }else {
                    CToast.makeText(getActivity());
                }
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View view) {
                startActivity(LwlSeachActivity.class,1);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                if (AppUtils.isNetWork){
                    // Another page is requested only while the stored pager's total page count
                    // exceeds nowPage. For example, with totalPage 3 and nowPage 2, nowPage
                    // becomes 3 and page 3 is requested; on the next pull, 3 > 3 fails, so
                    // load-more is disabled. nowPage is raised before the request and lowered
                    // again if the reply fails.
                    if (!pagerBeanList.isEmpty()&&pagerBeanList.get(0).getTotalPage()>nowPage){
                        nowPage=nowPage+1;
                        initList(LOADMORE);
                    }else {
                        ToastManager.show("没有更多数据了哦~");
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.finishLoadMore();
                    }
                }else {
                    CToast.makeText(getActivity());
                    // No request is sent on this path, so the loading indicator has to be stopped
                    // here.
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork){
                    initList(REFRESH);
                }else {
                    CToast.makeText(getActivity());
                    refreshLayout.finishRefresh();
                }

            }
        });
    }

    /**
     * First step of the loading chain. Its VIDEO_CATEGORY_TAB reply calls initTab, which then
     * requests the list.
     */
    private void initTabData() {
        if (!AppUtils.isNetWork){
            no_network.setVisibility(View.VISIBLE);
            return;
        }
        // The progress dialog is shown only when the stored "privacy" preference is true, which
        // defaults to false. Every reply dismisses it.
        Boolean isAgreement= (Boolean) SPUtils.get(getActivity(),"privacy",false);
        if (isAgreement){
            showDialogBase();
        }
        HashMap<String,Object> map=new HashMap<>();
        // The category request sends no parameters.
        mLwlApiReqeust.postSuccessRequest(VideoCategoryModel.class,"getVideoCategory",map,VIDEO_CATEGORY_TAB);
    }
//下面三个方法是为了fragment懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before the view exists. init checks isViewCreated, so the load waits for
        // onViewCreated in that case.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            isUIVisible = true;
            init();
        }else {
            isUIVisible=false;
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated=true;
        // Whichever of setUserVisibleHint and onViewCreated runs second triggers the first load.
        init();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so returning to the page refreshes only once per
        // shop-detail event.
        if (isClickShop){
            isClickShop=false;
            initList(REFRESH);
        }
    }
    private void init() {
        // isFirstLoad is cleared first, so this branch runs at most once per fragment instance. If
        // the network is up but the no-network view is still showing from an earlier failure, it
        // hides the view and refreshes.
        if (isViewCreated&&isUIVisible&&isFirstLoad){
            isFirstLoad=false;
            initTabData();
            if (AppUtils.isNetWork){
                if (no_network.getVisibility()==View.VISIBLE){
                    no_network.setVisibility(View.GONE);
                    initList(REFRESH);
                }
            }
        }
        else if (mLwlApiReqeust != null) {
            // A call that does not start the first load, such as the page becoming hidden, cancels
            // pending requests under these tags.
            mLwlApiReqeust.cancelTag(new String[]{"getVideoListByCategory","giveLike", "addStoreFavorite","share","getVideoCategory"});
        }
    }

    /**
     * action sets both the request code and how the reply is handled: REFRESH replaces the list,
     * LOADMORE appends to it, and VIDEO_CATEGORY_LIST replaces it and also stores the pager and
     * results.
     */
    private void initList(int action) {
        if (!AppUtils.isNetWork){
            no_network.setVisibility(View.VISIBLE);
            return;
        }
        // With no category yet, this fetches the categories and returns, so the requested action
        // is dropped. The category reply then loads the first category as VIDEO_CATEGORY_LIST.
        if (categoryUuid.equals("")){
            initTabData();
            return;
        }
        // A refresh goes back to page 1 and turns load-more back on, since reaching the last page
        // may have disabled it.
        if (action==REFRESH){
            nowPage=1;
            if (refreshLayout!=null){
                refreshLayout.setEnableLoadMore(true);
            }
        }
        Boolean isAgreement= (Boolean) SPUtils.get(getActivity(),"privacy",false);
        if (isAgreement){
            showDialogBase();
        }
        HashMap<String,Object> map=new HashMap<>();
        map.put("categoryUuid",categoryUuid);
        // For example, with nowPage 2 and pageShow 10, the values sent are "2" and "10".
        map.put("nowPage",nowPage+"");
        map.put("pageShow",pageShow+"");
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(VideoListByCategoryModel.class,"getVideoListByCategory",map,action);
    }
    /**
     * Set before the network and login checks. If the login check stops the like, a later
     * USER_LOGIN_SUCCESS event sees the flag and refreshes the list.
     */
    private boolean isParise=false;
    private void initParise(String uuid) {//点赞
        isParise=true;
        if (!AppUtils.isNetWork){
            CToast.makeText(getActivity());
            return;
        }
        // When this returns true, the like is not sent.
        if (GlobalApplication.isStartLoginActivity(getContext())){
            return;
        }
        showDialogBase();
        HashMap<String,Object> map=new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("contentUuid",uuid);
        mLwlApiReqeust.postSuccessRequest(VideoListByCategoryModel.class,"giveLike",map,VIDEO_CATEGORY_PARISE);
    }

    /**
     * A single listener handles every request. what is the request code; arg1 of -1 marks a
     * failure, with obj holding the message string.
     */
    private LwlApiReqeust mLwlApiReqeust=new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {

            // The dialog is dismissed before the visibility check, so it is closed even when the
            // reply is then dropped.
            dismissDialogBase();
            // Replies that arrive while the page is hidden or its view is destroyed are ignored
            // entirely, including finishing the refresh indicators.
            if (!isViewCreated||!isUIVisible){
                return;
            }
            if (handlerMessage.arg1==-1){
                // Undoes the page increase made in onLoadMore. For example, if page 3 fails,
                // nowPage goes back to 2 and the next pull asks for page 3 again.
                if (handlerMessage.what==LOADMORE){
                    nowPage=nowPage-1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The no-network view appears only for the network-unavailable message when no
                // category list has loaded; any other error is shown as a toast.
                if (handlerMessage.obj.equals("网络不可用")&&resultsBeanList.size()==0){
                    no_network.setVisibility(View.VISIBLE);
                }else {
                    ToastManager.show((String) handlerMessage.obj);
                    no_network.setVisibility(View.GONE);
                }
                return;
            }
            // Null-checked because the bound views are cleared on unbind.
            if (no_network!=null) {
                no_network.setVisibility(View.GONE);
            }
            switch (handlerMessage.what){
                case VIDEO_CATEGORY_TAB:
                    try {
                        VideoCategoryModel videoCategoryModel= (VideoCategoryModel) handlerMessage.obj;
                        // A return_code of "0" means success in every reply handled here.
                        if (videoCategoryModel.getReturn_code().equals("0")){
                            no_data.setVisibility(View.GONE);
                            categoryListBeanList.clear();
                            categoryListBeanList.addAll(videoCategoryModel.getCategoryList());
                            // The first category becomes the default. An empty category list makes
                            // get(0) throw, which the catch turns into the no-data view.
                            categoryUuid=categoryListBeanList.get(0).getUuid();
                            initTab();
                        }else {
                            refreshLayout.finishRefresh();
                            no_data.setVisibility(View.VISIBLE);
                            ToastManager.show(videoCategoryModel.getMessage());
                        }
                    }catch (Exception e){
                        refreshLayout.finishRefresh();
                        no_data.setVisibility(View.VISIBLE);
                    }
                    break;
                // Reply for the first page of a newly chosen category. It replaces the list and
                // stores the pager that onLoadMore reads.
                case VIDEO_CATEGORY_LIST:
                    refreshLayout.finishRefresh();
                    try {
                        VideoListByCategoryModel videoListByCategoryModel= (VideoListByCategoryModel) handlerMessage.obj;
                        if (videoListByCategoryModel.getReturn_code().equals("0")){
                            resultsBeanList.clear();
                            resultsBeanList.addAll(videoListByCategoryModel.getPager().getResults());
                            pagerBeanList.clear();
                            pagerBeanList.add(videoListByCategoryModel.getPager());
                            adapter.clearAndrefreshData(resultsBeanList);
                            if (videoListByCategoryModel.getPager().getResults().size()==0){
                                no_data.setVisibility(View.VISIBLE);
                            }else {
                                no_data.setVisibility(View.GONE);
                            }

                        }else {
                            no_data.setVisibility(View.VISIBLE);
                            ToastManager.show(videoListByCategoryModel.getMessage());
                        }
                    }catch (Exception e){
                        no_data.setVisibility(View.VISIBLE);
                        ToastManager.show("请求出错");
                    }
                    break;
                case VIDEO_CATEGORY_PARISE:
                    try {
                        VideoListByCategoryModel videoListByCategoryModel= (VideoListByCategoryModel) handlerMessage.obj;
                        if (videoListByCategoryModel.getReturn_code().equals("0")){
                            // Only the acted-on row is updated; the list is not reloaded.
                            if (pos!=-1){
                                adapter.isLike(true,pos);
                            }

                        }else {
                            ToastManager.show(videoListByCategoryModel.getMessage());
                        }
                    }catch (Exception e){
                        ToastManager.show("请求出错");
                    }
                    break;
                case VIDEO_CATEGORY_SHARE:
                    try {
                        VideoListByCategoryModel videoListByCategoryModel= (VideoListByCategoryModel) handlerMessage.obj;
                        if (videoListByCategoryModel.getReturn_code().equals("0")){
                            if (pos!=-1){
                                adapter.isShare(pos);
                            }

                        }else {
                            ToastManager.show(videoListByCategoryModel.getMessage());
                        }
                    }catch (Exception e){
                        ToastManager.show("请求出错");
                    }
                    break;
                case VIDEO_CATEGORY_ADDSTORE:
                    try {
                        AddStoreModel addStoreModel= (AddStoreModel) handlerMessage.obj;
                        if (addStoreModel.getReturn_code().equals("0")){
                            // State "1" marks the row as followed and reloads the list, "2"
                            // reverts the row and shows a failure toast, and "3" marks it as
                            // followed without reloading. Any other value changes nothing.
                            String type=addStoreModel.getState();
                            switch (type){
                                case "1":
                                    if (pos!=-1){
                                        adapter.isAddStore(true,pos);
                                    }
                                    initList(REFRESH);
                                    break;
                                case "2":
                                    if (pos!=-1){
                                        adapter.isAddStore(false,pos);
                                        ToastManager.show("关注失败，请重试~");
                                    }
                                    break;
                                case "3":
                                    if (pos!=-1){
                                        adapter.isAddStore(true,pos);
                                    }
                                    break;
                            }

                        }else {
                            ToastManager.show(addStoreModel.getMessage());
                        }
                    }catch (Exception e){
                        ToastManager.show("请求出错");
                    }
                    break;
                case VIDEO_CATEGORY_DELETESTORE:
                    try {
                        AddStoreModel addStoreModel= (AddStoreModel) handlerMessage.obj;
                        if (addStoreModel.getReturn_code().equals("0")){
                            adapter.isAddStore(false,pos);
                        }else {
                            ToastManager.show(addStoreModel.getMessage());
                        }
                    }catch (Exception e){
                        ToastManager.show("请求出错");
                    }
                    break;
                // Replaces the adapter data directly and leaves resultsBeanList and pagerBeanList
                // unchanged, so load-more keeps using the page count from the last
                // VIDEO_CATEGORY_LIST reply.
                case REFRESH:
                    try {
                        VideoListByCategoryModel videoListByCategoryModel= (VideoListByCategoryModel) handlerMessage.obj;
                        if (videoListByCategoryModel.getReturn_code().equals("0")){
                            adapter.clearAndrefreshData(videoListByCategoryModel.getPager().getResults());
                            refreshLayout.finishRefresh();
                            if (videoListByCategoryModel.getPager().getResults().size()==0){
                                no_data.setVisibility(View.VISIBLE);
                            }else {
                                no_data.setVisibility(View.GONE);
                            }
                        }else {
                            ToastManager.show(videoListByCategoryModel.getMessage());
                            refreshLayout.finishRefresh();
                        }
                    }catch (Exception e){
                        ToastManager.show("请求出错");
                        refreshLayout.finishRefresh();
                    }

                    break;
                case LOADMORE:
                    try {
                        // The no-data view is hidden up front because this reply appends to rows
                        // that are already shown.
                        no_data.setVisibility(View.GONE);
                        VideoListByCategoryModel videoListByCategoryModel= (VideoListByCategoryModel) handlerMessage.obj;
                        if (videoListByCategoryModel.getReturn_code().equals("0")){
                            adapter.addLoadMoreData(videoListByCategoryModel.getPager().getResults());
                            refreshLayout.finishLoadMore();
                            // Load-more is disabled once this page is the last one; for example,
                            // totalPage 3 with nowPage 3.
                            if (videoListByCategoryModel.getPager().getTotalPage()==nowPage){
                                refreshLayout.setEnableLoadMore(false);
                            }else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        }else {
                            ToastManager.show(videoListByCategoryModel.getMessage());
                            nowPage=nowPage-1;
                            refreshLayout.finishLoadMore();
                        }
                    }catch (Exception e){
                        ToastManager.show("请求出错");
                        nowPage=nowPage-1;
                        refreshLayout.finishLoadMore();
                    }
                    break;
            }

        }
    });
    /**
     * Unlike like and follow, sharing does not check login first. The value is sent as
     * contentUuid.
     */
    private void initShare(String url) {
        if (!AppUtils.isNetWork){
            CToast.makeText(getActivity());
            return;
        }
        showDialogBase();
        HashMap<String,Object> map=new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("contentUuid",url);
        mLwlApiReqeust.postSuccessRequest(VideoListByCategoryModel.class,"share",map,VIDEO_CATEGORY_SHARE);
    }

    /**
     * Follows a store, with its id sent as storeUuid. Not being logged in stops the request
     * without setting any flag.
     */
    private void initAddStore(String url) {
        if (!AppUtils.isNetWork){
            CToast.makeText(getActivity());
            return;
        }
        if (GlobalApplication.isStartLoginActivity(getContext())){
            return;
        }
        showDialogBase();
        HashMap<String,Object> map=new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("storeUuid",url);
        mLwlApiReqeust.postSuccessRequest(AddStoreModel.class,"addStoreFavorite",map,VIDEO_CATEGORY_ADDSTORE);
    }

    private void initDeleteStore(String url) {
    }

    /**
     * Tabs are added in the same order as categoryListBeanList, so a tab's position indexes that
     * list directly.
     */
    private void initTab() {

        names=new ArrayList<>();
        for (int i=0;i<categoryListBeanList.size();i++){
            names.add(categoryListBeanList.get(i).getCategoryName());
        }
        tabLayout.clearAllTabData();
        for (String name : names) {
            tabLayout.addTab(name);
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This local pos shadows the row-index field; it is only the tab position.
                int pos=tab.getPosition();
                categoryUuid=categoryListBeanList.get(pos).getUuid();
                nowPage=1;
                // Switching tabs reloads page 1 of the chosen category, which replaces the list
                // and the stored pager.
                initList(VIDEO_CATEGORY_LIST);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        try {
            // The first category is loaded explicitly here rather than through the tab listener.
            if (categoryListBeanList.size()>0){
                categoryUuid=categoryListBeanList.get(0).getUuid();
                initList(VIDEO_CATEGORY_LIST);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Runs on the main thread. For row events, object[0] is the item's id and object[1] is its row
     * index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (event.getCode() == VIDEO_CATEGORY_PARISE) {
            // pos is assigned after the request is sent, so the reply handler sees the new index
            // only if the reply is dispatched later.
            initParise(event.getObject()[0].toString());
            pos= (int) event.getObject()[1];
        } else if (event.getCode() == VIDEO_CATEGORY_SHARE) {
            initShare(event.getObject()[0].toString());
            pos= (int) event.getObject()[1];
        }else if (event.getCode() == VIDEO_CATEGORY_ADDSTORE) {
            initAddStore(event.getObject()[0].toString());
            pos= (int) event.getObject()[1];
        }else if (event.getCode() == VIDEO_CATEGORY_DELETESTORE) {
            initDeleteStore(event.getObject()[0].toString());
            pos= (int) event.getObject()[1];
        }else if (event.getCode()==VIDEO_CATEGORY_COMMENTS){
            initList(REFRESH);
        }else if (event.getCode()==MessageEvent.USER_LOGIN_SUCCESS){

            // Acts only after a like attempt. The visibility flags are forced to true so the reply
            // handler does not drop the refresh reply.
            if (isParise){
                isParise=false;
                isViewCreated=true;
                isUIVisible=true;
                initList(REFRESH);
            }
        }else if (event.getCode()==LWL_SHOP_DETAIL){
            isClickShop=true;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isViewCreated makes the reply handler ignore late replies. Unregistering pairs
        // with the register call in onCreateView.
        isViewCreated=false;
        EventBus.getDefault().unregister(this);
        if (mLwlApiReqeust != null) {
            mLwlApiReqeust.cancelTag(new String[]{"getVideoListByCategory","giveLike", "addStoreFavorite","share","getVideoCategory"});
        }
    }

}
