/*
 * Shows a paged list of distributor log entries in a RecyclerView inside a SmartRefreshLayout, ten
 * rows per request. onCreateView sets up the layout manager, adapter and refresh listeners, then
 * loads page 1. Pull-to-refresh resets to page 1, and load-more advances page; both then call
 * getReceiptsData, which posts the request through mLwlApiReqeust. That client's listener handles
 * each response: it stops both animations, steps page back on failure and appends rows to list.
 * The listeners and the response handler share page and list, so page must be set before each
 * request.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.GetCustomerDistributorLogModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我 的 - 支出 - 收入
 */
public class LwlMyReceiptsFragment extends BaseFragment {
    /**
     * Request code sent with the post and matched against handlerMessage.what in the response
     * listener to recognise this request's result.
     */
    private static final int GET_CUSTOMER_DISTRIBUTOR_LOG = 1;
    /**
     * One-based number of the last requested page; the refresh listeners set it before each
     * request and the failure path steps it back.
     */
    private int page = 1;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    LinearLayout null_data;
    private LinearLayoutManager layoutManager;
    private RecyclerCommonAdapter<GetCustomerDistributorLogModel.DistributorLogListBean> adapter;
    private List<GetCustomerDistributorLogModel.DistributorLogListBean> list;

    /**
     * Stores couponType under KEY_COUPON_TYPE; the other keys read in onCreateView are not put
     * here, so they fall back to their defaults.
     */
    public static LwlMyReceiptsFragment newInstance(int couponType) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COUPON_TYPE", couponType);
        LwlMyReceiptsFragment instance = new LwlMyReceiptsFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.layout_refresh_recycleview_receipts);
        // 获取传递过来的数据
        Bundle bundle = getArguments();
        // Without arguments the three fields keep their current values; with arguments, a missing
        // key yields "" for the tab id and 0 for each int.
        if (bundle != null) {
            tabId = bundle.getString("KEY_TAB_ID", "");
            couponType = bundle.getInt("KEY_COUPON_TYPE", 0);
            distributionType = bundle.getInt("KEY_DISTRIBUTION_TYPE", 0);
        }
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        // The adapter wraps the same list object the response handler appends to, so
        // notifyDataSetChanged after each change redraws it; list must not be replaced by a new
        // object.
        adapter = new RecyclerCommonAdapter<GetCustomerDistributorLogModel.DistributorLogListBean>(context, list, R.layout.lwl_receipts_item) {
            @Override
            public void convert(RecyclerViewHolder holder, GetCustomerDistributorLogModel.DistributorLogListBean item, final int position, boolean isScrolling) {
            }
        };
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With AppUtils.isNetWork false no request is sent, so finishLoadMore is called
                // here; otherwise the footer would keep waiting for a response that never comes.
                if (AppUtils.isNetWork) {
                    // Example: after page 2 has loaded this asks for page 3; if that request
                    // fails, the listener sets page back to 2.
                    page = page + 1;
                    getReceiptsData();
                } else {
                    CToast.makeText(getActivity());
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Refresh empties the rows and redraws before asking for page 1, so old rows
                    // do not stay above the new first page.
                    page = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getReceiptsData();
                } else {
                    CToast.makeText(getActivity());
                    refresh.finishRefresh();
                }
            }
        });
        // Initial load: shows the base dialog, which the response listener dismisses, then
        // requests page 1 into an emptied list.
        showDialogBase();
        page = 1;
        list.clear();
        getReceiptsData();
    }

    /**
     * Sends the customer, token and session values with the paging fields as string parameters;
     * the reply arrives later in mLwlApiReqeust's listener under GET_CUSTOMER_DISTRIBUTOR_LOG.
     */
    private void getReceiptsData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("nowPage", page + "");
        // Page size is fixed at ten rows per request.
        params.put("pageShow", "10");
        mLwlApiReqeust.postSuccessRequest(GetCustomerDistributorLogModel.class, "  ", params, GET_CUSTOMER_DISTRIBUTOR_LOG);
    }

    /**
     * LwlApiReqeust的监听回调
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            // Both finish calls run on every response, success or failure, since either a refresh
            // or a load-more may be waiting.
            if (null != refresh) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
            dismissDialogBase();
            // An arg1 of -1 marks a failed request; its obj is the message text to show.
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
                // Undoes the load-more increment so the same page is asked for again; page 1 is
                // never lowered.
                if (page > 1) {
                    page = page - 1;
                }
            } else if (handlerMessage.what == GET_CUSTOMER_DISTRIBUTOR_LOG) {
                GetCustomerDistributorLogModel getCustomerDistributorLogModel = (GetCustomerDistributorLogModel) handlerMessage.obj;
                // Load-more stays on only while pages remain. With totalPage 3, after page 3 page
                // >= 3 turns the footer off; after page 2 it stays on.
                if (page >= getCustomerDistributorLogModel.getTotalPage()) {
                    refresh.setEnableLoadMore(false);
                } else {
                    refresh.setEnableLoadMore(true);
                }
                // A null or empty page shows null_data and hides the refresh layout. Otherwise the
                // layout is shown and the rows are appended after those of earlier pages.
                if (getCustomerDistributorLogModel.getDistributorLogList() == null ||
                        getCustomerDistributorLogModel.getDistributorLogList().size() == 0) {
                    null_data.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                } else {
                    null_data.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                    list.addAll(getCustomerDistributorLogModel.getDistributorLogList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    });
}
