/*
 * Shows one category as a two-column grid: a full-width header of subcategories, then pages of ten
 * products, with pull-to-refresh and load-more. Loading is lazy: init fetches page 1 only when the
 * view exists and the fragment is visible to the user, whichever of these happens last. Each load
 * is a chain of two requests, first the channel-category call that fills list, then the search
 * call that rebuilds or extends items. Both requests report back through the single mLwlApiReqeust
 * callback, keyed by request code. page, items, list and the static
 * CategorySecondaryViewBinder.flag are shared by all of these paths.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.multitype.CategoryList;
import com.mimeza.mobile.juyang.adapter.multitype.CategoryListViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.CategorySecondaryViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.Empty;
import com.mimeza.mobile.juyang.adapter.multitype.EmptyBinder;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.data.ChannelCategorysAndProductModel;
import com.mimeza.mobile.juyang.data.SearchProductListModel;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class MainOtherFragment extends BaseFragment {
    LinearLayout gototop;
    SmartRefreshLayout refresh;
    RecyclerView rvTemplate;
    FrameLayout service;
    private MultiTypeAdapter adapter;
    /**
     * items is the adapter's backing list, mutated in place so notifyDataSetChanged picks up
     * changes; list holds the latest subcategories, which become the page-1 header.
     */
    private List<Object> items;
    private List<Object> list;
    /**
     * 1-based page number sent as nowPage; load-more raises it before the request, and a failed
     * search lowers it again.
     */
    private int page = 1;
    private String categoryUuid;
    /**
     * Passed as the request's what value so the callback can tell which call answered.
     */
    private static final int GET_CHANNEL_CATEGORYS_AND_PRODUCT = 1;
    private static final int SEARCH = 2;
    private ChannelCategorysAndProductModel data;
    private SearchProductListModel data2;
    /**
     * init fetches only when both flags are true; each time the fragment becomes visible again
     * with its view alive, page 1 is reloaded.
     */
    private boolean isViewCreated = false;
    private boolean isUIVisible = false;
    LinearLayout nullData;
    RelativeLayout no_network;
    TextView btn_refresh;
    private boolean isFirstLoad = false; //是否是第一次加载
    /**
     * 创建Fragment并传值
     */
    @NonNull
    public static MainOtherFragment newInstance(String categoryUuid) {
        Bundle args = new Bundle();
        args.putString("categoryUuid", categoryUuid);
        MainOtherFragment fragment = new MainOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.layout_refresh_recycleview_template);
        items = new ArrayList<>();
        list = new ArrayList<>();
        // Requires creation through newInstance; a null or empty uuid makes
        // getChannelCategorysAndProductData finish the refresh without loading anything.
        categoryUuid = getArguments().getString("categoryUuid");
        adapter = new MultiTypeAdapter();
        // Only these three classes may be put into items, since each needs a registered binder.
        adapter.register(CategoryList.class, new CategoryListViewBinder());
        adapter.register(SearchProductListModel.ProductsBean.class, new CategorySecondaryViewBinder());
        adapter.register(Empty.class, new EmptyBinder());
        rvTemplate.setAdapter(adapter);
        initList();
        //刷新设置
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so a failure handled in the SEARCH error
                // branch can step it back.
                if(AppUtils.isNetWork){
                    page++;
                    getSearchProductListData();
                }else {
                    CToast.makeText(getActivity());
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(AppUtils.isNetWork){
                    page = 1;
                    // Clearing at once empties the grid while the new data loads; the channel call
                    // then runs the search itself.
                    items.clear();
                    adapter.notifyDataSetChanged();
                    getChannelCategorysAndProductData();
                }else {
                    CToast.makeText(getActivity());
                    refresh.finishRefresh();
                }
            }
        });
        //回到顶部
        gototop.setOnClickListener(v -> rvTemplate.getLayoutManager().scrollToPosition(0));
        rvTemplate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚过前两项后显示回到顶部按钮
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = manager.findFirstVisibleItemPosition();
                // For example, once the header row and the first product row have scrolled away,
                // the first visible position is 2 or more and the button appears.
                if (pos >= 2) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.INVISIBLE);
                }
            }
        });
        //联系客服
        service.setOnClickListener(v -> {
            GlobalApplication.startServerIM(getContext());
        });
    }

    /**
     * Without network the overlay is shown and nothing is requested; the retry listener is set
     * again on every pass, replacing the earlier one.
     */
    private void init(){
        if(isUIVisible && isViewCreated){
            if(!AppUtils.isNetWork){
                //如果无网络显示无网络的布局
                no_network.setVisibility(View.VISIBLE);
            }else {
                page = 1;
                getChannelCategorysAndProductData();
            }
            if(btn_refresh != null){
                btn_refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有网
                        if(AppUtils.isNetWork){
                            // Retry resets to page 1 and hides the overlay before starting the
                            // same two-request chain.
                            page = 1;
                            no_network.setVisibility(View.GONE);
                            getChannelCategorysAndProductData();
                        }else {
                            CToast.makeText(getActivity());
                        }
                    }
                });
            }
        }
    }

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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        init();
    }

    private void initList() {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // Two columns; the span lookup below gives the CategoryList header and the Empty
        // placeholder the full width and each product one column. For example, [header, p1, p2,
        // p3] lays out as header, then p1 and p2, then p3 alone. A position past the end of items
        // falls back to 1.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;
                if (position < items.size()) {
                    Object item = items.get(position);
                    if (item instanceof CategoryList || item instanceof Empty) {
                        spanSize = 2;
                    }
                }
                return spanSize;
            }
        });
        rvTemplate.setLayoutManager(manager);
    }

    /**
     * arg1 == -1 marks a failed request, with the error text in obj. A failed channel call still
     * goes on to the search, so products load without a header. A failed search steps page back,
     * so page 3 failing leaves page at 2 and the next load-more asks for 3 again.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            try {
                if (handlerMessage.arg1 == -1) {
                    ToastManager.show((String) handlerMessage.obj);
                    dismissDialogBase();
                    switch (handlerMessage.what) {
                        case GET_CHANNEL_CATEGORYS_AND_PRODUCT:
                            getSearchProductListData();
                            break;
                        case SEARCH:
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                            if (page > 1) {
                                page--;
                            }
                            break;
                    }
                } else {
                    switch (handlerMessage.what) {
                        case GET_CHANNEL_CATEGORYS_AND_PRODUCT:
                            // A return code of "0" means success; the new subcategories replace
                            // the contents of list, but if subCategoryList is null, list keeps
                            // what it held before.
                            data = (ChannelCategorysAndProductModel) handlerMessage.obj;
                            if (TextUtils.equals(data.getReturn_code(), "0")) {
                            if (data.getChannelCategorys() != null) {
                                List<ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean> subCategoryList = data.getChannelCategorys().getSubCategoryList();
                                if (null != subCategoryList) {
                                    if (null != list) {
                                        list.clear();
                                    }
                                    list.addAll(subCategoryList);
                                }
                            } else {
                                CategorySecondaryViewBinder.flag = false;
                            }
                            } else {
                                ToastManager.show(data.getMessage());
                            }
                            // The search follows whatever the channel call returned. The loading
                            // dialog opened by the channel request stays up until a SEARCH branch
                            // dismisses it.
                            getSearchProductListData();
                            break;
                        case SEARCH:
                            dismissDialogBase();
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                            data2 = (SearchProductListModel) handlerMessage.obj;
                            // Page 1 rebuilds items from scratch. flag is static, so every
                            // instance shares it and the latest page-1 response decides its value.
                            if (page == 1) {
                                if (items != null) {
                                    items.clear();
                                }
                                if (null != list && list.size() != 0) {
                                    CategorySecondaryViewBinder.flag = true;
                                    items.add(new CategoryList(list));
                                } else {
                                    CategorySecondaryViewBinder.flag = false;
                                }
                            }
                            if (TextUtils.equals(data2.getReturn_code(), "0")) {
                                // Load-more is switched off once the last page is reached; for
                                // example page 2 of a total of 2 disables it, while page 1 of 2
                                // keeps it on.
                                if (page >= data2.getWm().getPager().getTotalPage()) {
                                    refresh.setEnableLoadMore(false);
                                } else {
                                    refresh.setEnableLoadMore(true);
                                }
                                // An empty page adds the full-width placeholder only on page 1;
                                // later empty pages add nothing.
                                if (data2.getProducts() == null || data2.getProducts().size() == 0) {
                                    if (page == 1) {
                                        items.add(new Empty());
                                    }
                                } else {
                                    for (SearchProductListModel.ProductsBean productsBean : data2.getProducts()) {
                                        items.add(productsBean);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // On a non-zero code the page number is left as it is; only page 1
                                // gets the placeholder.
                                if (page == 1) {
                                    items.add(new Empty());
                                    adapter.notifyDataSetChanged();
                                }
                                ToastManager.show(data2.getMessage());
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // Any exception while handling a response, such as a cast or a null in the model,
                // is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    });

    private void getChannelCategorysAndProductData() {
        if(!AppUtils.isNetWork){
            return;
        }
        // A missing uuid still stops the refresh spinner, and both requests are skipped.
        if (null == categoryUuid || categoryUuid.length() == 0) {
            refresh.finishRefresh();
            return;
        }
        showDialogBase();
        HashMap<String, String> param = new HashMap<>();
        param.put("mobCompNo", "channelCategorys");
        param.put("categoryUuid", categoryUuid);
        param.put("nowPage", "" + page);
        // The page size of 10 is sent with both requests.
        param.put("pageShow", "10");
        mLwlApiReqeust.postSuccessRequest(ChannelCategorysAndProductModel.class, "getChannelCategorysAndProduct", param, GET_CHANNEL_CATEGORYS_AND_PRODUCT);
    }

    /**
     * This request shows no dialog of its own; for load-more the footer indicator stands in for
     * it, and the callback stops it in either SEARCH branch.
     */
    private void getSearchProductListData() {
        if(!AppUtils.isNetWork){
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("categoryUuid", categoryUuid);
        param.put("nowPage", "" + page);
        param.put("pageShow", "10");
        mLwlApiReqeust.postSuccessRequest(SearchProductListModel.class, "search", param, SEARCH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, init cannot fetch until onViewCreated runs again; flag is reset,
        // since other instances share it.
        isViewCreated = false;
        CategorySecondaryViewBinder.flag = false;
    }
}
