/*
 * Shows a two-column product grid for one category, with an optional full-width header of
 * subcategories and a tab row of child categories. Requests go through LwlApiReqeust, and every
 * response comes back into mHandlerListener, keyed by GET_FRONT_CATEGORYS_AND_PRODUCT_LIST or
 * SEARCH. A category response with return code "0" fills the tabs or header and then fires a
 * search for the chosen uuid. The search response appends products to the shared items list. The
 * fields page, position, subCategoryUuid and isRefsh carry state between pull-to-refresh, tab
 * clicks and the handler, and the static CategorySecondaryViewBinder.flag records whether a
 * subcategory header is in use.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.multitype.CategoryList;
import com.mimeza.mobile.juyang.adapter.multitype.CategoryListViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.CategorySecondaryViewBinder;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.FrontCategorysAndProductListModel;
import com.mimeza.mobile.juyang.data.SearchProductListModel;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.CustomTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 分类管理二级列表
 */
public class LwlCategorySecondaryActivity extends BaseActivity {
    /**
     * Request codes passed to postSuccessRequest and read back as msg.what in mHandlerListener to
     * tell which kind of response arrived.
     */
    private static final int GET_FRONT_CATEGORYS_AND_PRODUCT_LIST = 1;
    private static final int SEARCH = 2;
    private LwlApiReqeust mLwlApiReqeust;
    /**
     * Page number for the search request, starting at 1. Load more raises it before sending, and
     * the handler lowers it again when that request fails, so it tracks the last page that loaded.
     */
    private int page = 1;
    /**
     * Set by pull-to-refresh so that the next category response rebuilds the header from the
     * returned categories instead of rebuilding the tabs. Nothing in this class sets it back to
     * false.
     */
    private boolean isRefsh = false;
    /**
     * Category uuid taken from the intent. It drives the first load and the no-network retry, and
     * it is searched directly when it has no child categories.
     */
    private String categoryUuid;
    private FrontCategorysAndProductListModel mFrontCategorysAndProductListModel;
    private Context mContext;
    /**
     * Index of the selected tab, 0 until a tab is clicked. The handler uses it to pick the
     * category from the model after a category response.
     */
    private int position = 0;
    private SearchProductListModel data2;
    /**
     * Uuid used by load more, refresh and tab searches. It stays empty until the first category
     * response or tab click assigns it.
     */
    private String subCategoryUuid = "";
    @BindView(R.id.tablayout)
    CustomTabLayout tabLayout;
    @BindView(R.id.rv_category_secondary)
    RecyclerView rvCategorySecondary;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    RelativeLayout right;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed once to adapter.setItems. It holds an optional CategoryList header at
     * index 0 followed by ProductsBean entries. The handler edits it in place and then notifies
     * the adapter, so it must stay the same list instance.
     */
    private List<Object> items;

    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_category_secondary);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        // mHandlerListener is initialised at its declaration, so it already exists when it is
        // passed here.
        mLwlApiReqeust = new LwlApiReqeust(mHandlerListener);
        mContext = this;
        back.setOnClickListener(v -> finish());
        ImageView imageView = new ImageView(self);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.lwl_icon_query_dark);
        // Square search icon, 78 units wide and high, scaled by AutoUtils to the screen width.
        int dimension = AutoUtils.getPercentWidthSize(78);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimension, dimension);
        right.addView(imageView, layoutParams);
        right.setOnClickListener(v -> startActivity(LwlSeachActivity.class, 1));
        Intent intent = getIntent();
        // If the intent is missing, categoryUuid stays null and the title is not set.
        if (intent != null) {
            categoryUuid = getIntent().getStringExtra("categoryUuid");
            String categoryName = getIntent().getStringExtra("categoryName");
            title.setText(categoryName);
        }
        adapter = new MultiTypeAdapter();
        // Only these two item types have binders: CategoryList renders the subcategory header and
        // ProductsBean renders one product cell.
        adapter.register(CategoryList.class, new CategoryListViewBinder());
        adapter.register(SearchProductListModel.ProductsBean.class, new CategorySecondaryViewBinder());
        rvCategorySecondary.setAdapter(adapter);
        // initList has to run after the adapter exists, because it calls adapter.setItems.
        initList();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Example: page 2 becomes 3 and page 3 is requested. If that request fails,
                    // the handler puts page back to 2.
                    page++;
                    getSearchProductListData(subCategoryUuid);
                } else {
                    CToast.makeText(mContext);
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Refresh reloads the categories for subCategoryUuid, not the intent's uuid,
                    // so the header shows the children of the current tab's category.
                    page = 1;
                    isRefsh = true;
                    getFrontCategorysAndProductListData(subCategoryUuid);
                } else {
                    CToast.makeText(mContext);
                    refresh.finishRefresh();
                }
            }
        });
        // The first load uses the uuid from the intent. showDialog is dismissed when a search
        // response arrives or a request fails.
        if(AppUtils.isNetWork){
            showDialog();
            getFrontCategorysAndProductListData(categoryUuid);
        }else{
            // Without a network no request is sent, and the retry panel is shown until btn_refresh
            // succeeds.
            no_network.setVisibility(View.VISIBLE);
        }
        //无网点击刷新
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    showDialog();
                    getFrontCategorysAndProductListData(categoryUuid);
                }else {
                    CToast.makeText(mContext);
                }
            }
        });
    }

    /**
     * Starts an empty items list and a two-column grid in which a CategoryList row takes both
     * columns.
     */
    private void initList() {
        items = new ArrayList<>();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with a header at index 0 and five products, the header fills one full
                // row and the products fill rows of 2, 2 and 1. The size check guards against
                // positions past the end of the list.
                if (items.size() > position && items.get(position) instanceof CategoryList) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        rvCategorySecondary.setLayoutManager(gridLayoutManager);
    }

    /**
     * Clears the old tabs and adds one per top-level category name in list order. This keeps each
     * tab index equal to the index in getCategoryList(), which onTabSelected and the handler rely
     * on through position.
     */
    private void initTab() {
        tabLayout.clearAllTabData();
        if (mFrontCategorysAndProductListModel.getCategoryList() == null || mFrontCategorysAndProductListModel.getCategoryList().size() == 0) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            for (FrontCategorysAndProductListModel.CategoryListBean categoryListBean : mFrontCategorysAndProductListModel.getCategoryList()) {
                tabLayout.addTab(categoryListBean.getCategoryName());
            }
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A tab click restarts at page 1 and empties the grid. It then shows the
                    // chosen category's subcategories as a header when it has any, and searches
                    // that category.
                    page = 1;
                    if (items != null && items.size() != 0) {
                        items.clear();
                    }
                    int position2 = tab.getPosition();
                    position = tab.getPosition();
                    FrontCategorysAndProductListModel.CategoryListBean categoryListBean = mFrontCategorysAndProductListModel.getCategoryList().get(position2);
                    if (categoryListBean.getSubCategoryList() != null && categoryListBean.getSubCategoryList().size() > 0) {
                        List<Object> data = new ArrayList<>();
                        data.addAll(categoryListBean.getSubCategoryList());
                        // The flag tells the search handler and the refresh path that a
                        // subcategory header is in use.
                        CategorySecondaryViewBinder.flag = true;
                        items.add(new CategoryList(data));
                    } else {
                        CategorySecondaryViewBinder.flag = false;
                    }
                    adapter.notifyDataSetChanged();
                    subCategoryUuid = categoryListBean.getUuid();
                    getSearchProductListData(subCategoryUuid);
                }


                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    private HandlerListener mHandlerListener = new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // Both finish calls run on every response, because either a refresh or a load more may
            // be the one pending.
            refresh.finishRefresh();
            refresh.finishLoadMore();
            // An arg1 of -1 marks a failed request; in that case msg.obj holds the message string
            // shown in the toast.
            if (msg.arg1 == -1) {
                dismissDialog();
                // A failed search undoes the page increment made by load more; page 1 is never
                // lowered.
                if (msg.what == SEARCH && page > 1) {
                    page--;
                }
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case GET_FRONT_CATEGORYS_AND_PRODUCT_LIST:
                        FrontCategorysAndProductListModel data = (FrontCategorysAndProductListModel) msg.obj;
                        if (TextUtils.equals(data.getReturn_code(), "0")) {
                            if (isRefsh) {
                                //刷新
                                //清空数据
                                if (items != null && items.size() != 0) {
                                    items.clear();
                                }
                                List<Object> list = new ArrayList<>();
                                if (data.getCategoryList() != null && data.getCategoryList().size() != 0) {
                                    for (FrontCategorysAndProductListModel.CategoryListBean categoryListBean : data.getCategoryList()) {
                                        // Each returned category is copied into a
                                        // SubCategoryListBean so that the header can show it with
                                        // the same binder as real subcategories.
                                        FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean subCategoryListBean = new FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean();
                                        subCategoryListBean.setCategoryName(categoryListBean.getCategoryName());
                                        subCategoryListBean.setUuid(categoryListBean.getUuid());
                                        subCategoryListBean.setParentUuid(categoryListBean.getParentUuid());
                                        subCategoryListBean.setIconPath(categoryListBean.getIconPath());
                                        list.add(subCategoryListBean);
                                    }
                                    List<Object> data2 = new ArrayList<>();
                                    data2.addAll(list);
                                    items.add(new CategoryList(data2));
                                }
                                // When a header is in use and a tab model exists, the search
                                // targets the selected tab's category rather than the uuid that
                                // was refreshed.
                                if (CategorySecondaryViewBinder.flag && mFrontCategorysAndProductListModel != null && mFrontCategorysAndProductListModel.getCategoryList() != null && mFrontCategorysAndProductListModel.getCategoryList().size() != 0) {
                                    subCategoryUuid = mFrontCategorysAndProductListModel.getCategoryList().get(position).getUuid();
                                }
                                getSearchProductListData(subCategoryUuid);
                            } else {
                                //加载
                                if (data.getCategoryList() == null || data.getCategoryList().size() == 0) {
                                    CategorySecondaryViewBinder.flag = false;
                                    tabLayout.setVisibility(View.GONE);
                                    // With no child categories the intent's uuid itself is
                                    // searched, and it is stored so that load more keeps paging
                                    // it.
                                    subCategoryUuid = categoryUuid;
                                    getSearchProductListData(categoryUuid);
                                } else {
                                    mFrontCategorysAndProductListModel = data;
                                    initTab();
                                    // position is 0 on the first load, so the first category's
                                    // subcategories and products are shown.
                                    FrontCategorysAndProductListModel.CategoryListBean categoryListBean = data.getCategoryList().get(position);
                                    if (items != null && items.size() != 0) {
                                        items.clear();
                                    }
                                    if (categoryListBean.getSubCategoryList() != null && categoryListBean.getSubCategoryList().size() > 0) {
                                        List<Object> list = new ArrayList<>();
                                        list.addAll(categoryListBean.getSubCategoryList());
                                        CategorySecondaryViewBinder.flag = true;
                                        items.add(new CategoryList(list));
                                    } else {
                                        CategorySecondaryViewBinder.flag = false;
                                    }
                                    //获取搜索数据
                                    subCategoryUuid = categoryListBean.getUuid();
                                    getSearchProductListData(subCategoryUuid);
                                }
                            }
                        } else {
                            dismissDialog();
                            ToastManager.show(data.getMessage());
                        }
                        break;
                    case SEARCH:
                        dismissDialog();
                        data2 = (SearchProductListModel) msg.obj;
                        if (TextUtils.equals(data2.getReturn_code(), "0")) {
                            // Example: with page 3 and totalPage 3, load more is turned off. With
                            // page 2 and totalPage 3, it stays on.
                            if (page >= data2.getWm().getPager().getTotalPage()) {
                                //禁止加载
                                refresh.setEnableLoadMore(false);
                            } else {
                                refresh.setEnableLoadMore(true);
                            }
                            //第一页时先清除数据源item，保留分类列表
                            if (page == 1 && items != null && items.size() != 0) {
                                CategoryList list = null;
                                boolean flag = false;
                                for (Object object : items) {
                                    if (object instanceof CategoryList) {
                                        list = (CategoryList) object;
                                        flag = true;
                                    }
                                }
                                items.clear();
                                if(flag) {
                                    CategorySecondaryViewBinder.flag = true;
                                    items.add(list);
                                }
                            }
                            // Products are appended in response order, so later pages follow the
                            // earlier ones.
                            for (SearchProductListModel.ProductsBean productsBean : data2.getProducts()) {
                                items.add(productsBean);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            ToastManager.show(data2.getMessage());
                        }
                        // The header counts as an item, so the empty panel appears only when there
                        // is neither a header nor any product.
                        if (items.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Asks for the child categories of the given uuid; the response arrives as
     * GET_FRONT_CATEGORYS_AND_PRODUCT_LIST.
     */
    private void getFrontCategorysAndProductListData(String categoryUuid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("categoryUuid", categoryUuid);
        mLwlApiReqeust.postSuccessRequest(FrontCategorysAndProductListModel.class, "getFrontCategorysAndProductList", hashMap, GET_FRONT_CATEGORYS_AND_PRODUCT_LIST);
    }

    private void getSearchProductListData(String categoryUuid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("categoryUuid", categoryUuid);
        // Example: page 3 sends nowPage "3" with pageShow "10", that is, products 21 to 30.
        hashMap.put("nowPage", page + "");
        hashMap.put("pageShow", "10");
        mLwlApiReqeust.postSuccessRequest(SearchProductListModel.class, "search", hashMap, SEARCH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is static and outlives this screen, so it is cleared here to make the next
        // instance start without a header flag.
        CategorySecondaryViewBinder.flag = false;
    }
}
