/*
 * Shows the category page. It requests the front category list once the fragment's view exists and
 * the page is visible, then rebuilds a vertical list with one module per top-level category and a
 * grid of its subcategories. Requests go through mLwlApiReqeust, whose handler receives either the
 * parsed model or an error text and feeds initData. Pull-to-refresh and the retry button on the
 * no-network panel send the same request again. isViewCreated, isUIVisible and isFirstLoad
 * together gate the first load, and isViewCreated also makes the handler drop responses that
 * arrive after onDestroyView.
 */
package com.mimeza.mobile.juyang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlCategorySecondaryActivity;
import com.mimeza.mobile.juyang.activity.LwlSeachActivity;
import com.mimeza.mobile.juyang.data.FrontCategorysModel;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LwlGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

public class CategoryFragment extends BaseFragment {

    /**
     * Request code sent with the request and returned in msg.what, so the handler can tell which
     * call a response belongs to.
     */
    private final static int GET_FRONT_CATEGORYS = 1;

    @BindView(R.id.category_searchview)
    RelativeLayout searchView;
    @BindView(R.id.category_searchview_keyword)
    TextView searchKeyword;

    @BindView(R.id.category_refreshlayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.category_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.category_listview)
    LinearLayout listView;

    @BindView(R.id.service_bt)
    FrameLayout service;
    @BindView(R.id.gotop_bt)
    LinearLayout gototop;

    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;

    private boolean isViewCreated = false;
    private boolean isUIVisible = false;
    /**
     * Cleared before the first request is sent, so init() fetches at most once per fragment
     * instance even if that request fails; later fetches come only from pull-to-refresh or the
     * retry button.
     */
    private boolean isFirstLoad = true; // 避免重复加载数据

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {

        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // A response that arrives while the view is destroyed is dropped entirely,
            // including finishRefresh and the loaded data.
            if (isViewCreated) {
                refreshLayout.finishRefresh();
                // An arg1 of -1 marks a failed request, and obj then holds the error text.
                if (msg.arg1 == -1) {
                    dismissDialogBase();
                    // The full no-network panel only replaces the page while nothing has loaded
                    // yet; if data from an earlier load exists, the error appears as a toast and
                    // the old list stays visible.
                    if (msg.obj.equals("网络不可用") && data == null) {
                        no_network.setVisibility(View.VISIBLE);
                    } else {
                        ToastManager.show((String) msg.obj);
                        no_network.setVisibility(View.GONE);
                    }

                } else {

                    no_network.setVisibility(View.GONE);
                    switch (msg.what) {
                        case GET_FRONT_CATEGORYS:
                            // Kept in a field so later errors can tell whether content is already
                            // on screen.
                            data = (FrontCategorysModel) msg.obj;
                            dismissDialogBase();
                            initData();
                            break;
                    }
                }
            }
        }
    });

    private FrontCategorysModel data;

    /**
     * Rebuilds listView from data; a null or empty category list returns early and leaves the
     * previous modules in place.
     */
    private void initData() {
        if (data.getCategoryList() == null)
            return;
        if (data.getCategoryList().size() == 0)
            return;

        // Clearing first makes a refresh replace the modules instead of appending a second copy.
        listView.removeAllViews();
        for (FrontCategorysModel.CategoryListBean bean : data.getCategoryList()) {
            // Separator height: AutoUtils scales the design size 30 by the screen width, so the
            // gap keeps its proportion across screens.
            int height = AutoUtils.getPercentWidthSize(30);
            View bar = new View(getActivity());
            bar.setBackgroundColor(Color.parseColor("#f7f7f7"));
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    height);
            listView.addView(bar, params1);

            View view = inflater.inflate(R.layout.lwl_category_module, null);

            TextView title = (TextView) view.findViewById(R.id.category_module_title);
            title.setText(bean.getCategoryName());
            // The lambda captures this bean, so each title opens the secondary screen for its own
            // category's name and uuid.
            title.setOnClickListener(v -> {

                Intent intent = new Intent(getActivity(), LwlCategorySecondaryActivity.class);
                intent.putExtra("categoryName", bean.getCategoryName());
                intent.putExtra("categoryUuid", bean.getUuid());
                getActivity().startActivity(intent);
            });

            RelativeLayout mlist = (RelativeLayout) view.findViewById(R.id.category_module_list);
            // A category without subcategories still gets its title row, with the grid container
            // hidden, and continue skips building an adapter for it.
            if (bean.getSubCategoryList() == null || bean.getSubCategoryList().size() == 0) {
                listView.addView(view);
                mlist.setVisibility(View.GONE);
                continue;
            }
            mlist.setVisibility(View.VISIBLE);

            LwlGridView gridView = (LwlGridView) view.findViewById(R.id.category_module_gridview);
            // The adapter reads the bean's subcategory list on each call, so count, items and
            // clicks all follow that same list.
            gridView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return bean.getSubCategoryList().size();
                }

                @Override
                public Object getItem(int position) {
                    return bean.getSubCategoryList().get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = inflater.inflate(R.layout.lwl_category_gridview_item, parent, false);
                    FrontCategorysModel.CategoryListBean.SubCategoryListBean item = bean.getSubCategoryList()
                            .get(position);
                    ImageView iv = (ImageView) view.findViewById(R.id.iv);
                    LoadImageUtil.loadImage(item.getIcon(), iv, R.drawable.lwl_default_load_bg_lao);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    tv.setText(item.getCategoryName());
                    view.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), LwlCategorySecondaryActivity.class);
                        intent.putExtra("categoryName", item.getCategoryName());
                        intent.putExtra("categoryUuid", item.getUuid());
                        getActivity().startActivity(intent);
                    });

                    return view;
                }
            });
            listView.addView(view);
        }

        dismissDialogBase();
    }

    @Override
    protected void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        setContentView(R.layout.lwl_fragment_category);
        findViewById(R.id.server_gotop_ll).setVisibility(View.GONE);

        // scrollTo jumps to the top at once, without a scroll animation.
        gototop.setOnClickListener(v -> scrollView.scrollTo(0, 0));

        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 如果网络已连接则刷新数据
                if (AppUtils.isNetWork) {
                    // The panel is hidden before the request; if the request fails, the handler
                    // decides again whether to show it.
                    no_network.setVisibility(View.GONE);
                    getFrontCategorysData();
                } else {
                    CToast.makeText(getActivity());
                }
            }
        });

        DisplayMetrics metric = getContext().getResources().getDisplayMetrics();
        final int height = metric.heightPixels;
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The go-top button appears only after scrolling more than one screen height, e.g.
                // past 1920 px on a 1920 px tall display; otherwise it is INVISIBLE and still
                // keeps its space in the layout.
                if (scrollY > height) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.INVISIBLE);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                if (AppUtils.isNetWork) {
                    refreshlayout.autoLoadMore();
                } else {
                    CToast.makeText(getActivity());
                    refreshlayout.autoLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // 如果网络已连接则刷新数据
                if (AppUtils.isNetWork) {
                    getFrontCategorysData();
                } else {
                    CToast.makeText(getActivity());
                    // Without network no request is made, so the refresh animation is ended here;
                    // when a request is sent, the handler's finishRefresh ends it.
                    refreshlayout.finishRefresh();
                }
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        searchView.setOnClickListener(v -> startActivity(LwlSeachActivity.class, 1));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Covers the case where setUserVisibleHint(true) arrived before the view existed; init()
        // itself checks all three flags.
        init();
    }

    /**
     * 该方法用于记录当前fragment的可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            // Covers the reverse order, where the view already exists and the page becomes visible
            // later.
            init();
        } else {
            isUIVisible = false;
        }
    }

    private void init() {
        if (isViewCreated && isUIVisible && isFirstLoad) {
            isFirstLoad = false;

            // Hides a no-network panel left from before if the network is back;
            // getFrontCategorysData shows it again if there is still no network.
            if (AppUtils.isNetWork && no_network.getVisibility() == View.VISIBLE) {
                no_network.setVisibility(View.GONE);
            }

            // 获取分类数据
            getFrontCategorysData();
        }
    }

    /**
     * 获取前台分类数据接口
     */
    private void getFrontCategorysData() {

        // 如果网络不存在，则显示提示，不请求数据
        if (!AppUtils.isNetWork) {
            no_network.setVisibility(View.VISIBLE);
            return;
        }

        // The loading dialog is only shown when the stored "privacy" flag is true; with the
        // default false the request runs without it.
        boolean aBoolean = (boolean) SPUtils.get(getActivity(), "privacy", false);
        if (aBoolean) {
            showDialogBase();
        }

        // The request takes no parameters, so the map is sent empty.
        Map<String, Object> map = new HashMap<String, Object>();
        mLwlApiReqeust.postSuccessRequest(FrontCategorysModel.class, "getFrontCategorys", map,
                GET_FRONT_CATEGORYS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on dispatchMessage ignores responses, because the bound views may no longer
        // belong to a live layout.
        isViewCreated = false;
    }

}
