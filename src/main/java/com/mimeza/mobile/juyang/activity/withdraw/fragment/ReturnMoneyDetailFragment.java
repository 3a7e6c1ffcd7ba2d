/*
 * Shows the customer's cashback records as a paged list with pull-to-refresh and load-more.
 * onCreateView sets up the shared adapter in mode 1 and the refresh listener, then requests page
 * 1. Unlike the step-back used by the withdrawal and commission lists, this handler remembers
 * loadedPage, the last page whose rows were added, and restores page to it after any failed or
 * rejected reply. The handler also stops both spinners, clears the list on page 1, appends the
 * rows, turns load-more off on the last page and shows a text hint when nothing is listed.
 */
package com.mimeza.mobile.juyang.activity.withdraw.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.withdraw.adapter.ExtractOrReturnAdapter;
import com.mimeza.mobile.juyang.data.GetCustomerCashbackListModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 返现明细
 */
public class ReturnMoneyDetailFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_no_commission_ll)
    LinearLayout mDetaultll;
    @BindView(R.id.item_money_withdraw_hint_tv)
    TextView mHintTv;
    private ExtractOrReturnAdapter mExtractOrReturnAdapter;
    /**
     * Value of msg.what that identifies the cashback list reply in the handler's switch.
     */
    private static final int GET_CUSTOMER_CASHBACK_LIST = 1;
    /**
     * Rows as plain objects, shared with the adapter and changed only in place.
     */
    private List<Object> dataBeans;
    private GetCustomerCashbackListModel data;

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            // On failure page goes back to the last page that loaded. Example: with pages 1 to 3
            // shown, a refresh sets page to 1 and fails. page then returns to 3, so the next
            // load-more asks for 4, which matches the rows on screen.
            if (msg.arg1 == -1) {
                page = loadedPage;
                ToastManager.show((String) msg.obj);
                return;
            }
            switch (msg.what) {
                case GET_CUSTOMER_CASHBACK_LIST:
                    data = (GetCustomerCashbackListModel) msg.obj;
                    if (TextUtils.equals(data.getReturn_code(), "0")) {
                        // Load-more is disabled once page reaches the server's total page count.
                        if (data.getTotalPage() == page) {
                            mRefresh.setEnableLoadMore(false);//禁止上拉加载
                        } else {
                            mRefresh.setEnableLoadMore(true);//开启上拉加载
                        }
                        // Appends. A reply for page 1 empties the list first, so page 1 is not added on top
                        // of older rows.
                        if (page == 1) {
                            dataBeans.clear();
                        }
                        // Recorded only after a successful reply, so a failed request never moves
                        // it.
                        loadedPage = page;
                        dataBeans.addAll(data.getData());
                        // Empty result: the refresh layout is hidden and the hint container is
                        // shown with a plain message.
                        if (dataBeans == null || dataBeans.size() == 0) {
                            mDetaultll.setVisibility(View.VISIBLE);
                            mRefresh.setVisibility(View.GONE);
                            mHintTv.setText("您还没有获得返现");
                        }
                        mExtractOrReturnAdapter.notifyDataSetChanged();
                    } else {
                        // A rejected reply rolls back exactly like a failed call, but shows no
                        // message.
                        page = loadedPage;
                    }
                    break;
            }
        }
    });
    /**
     * Page being requested. It can run ahead of loadedPage while a request is pending.
     */
    private int page = 1;
    /**
     * Last page whose rows reached dataBeans. It starts at 1 and is the value page returns to
     * after any failure.
     */
    private int loadedPage = 1;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_commission_detaillist);
        dataBeans = new ArrayList<>();
        // Item taps do nothing here. The last argument 1 is this list's mode;
        // ExtractMoneyDetailFragment passes 2 to the same adapter.
        mExtractOrReturnAdapter = new ExtractOrReturnAdapter(getContext(), dataBeans, (view, position) -> {
        }, 1);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mExtractOrReturnAdapter);

        mRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Offline: no request is sent, so the refresh spinner is stopped directly.
                if(AppUtils.isNetWork) {
                    page = 1;
                    getCustomerCashbackListData();
                }else{
                    CToast.makeText(getActivity());
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(AppUtils.isNetWork) {
                    // Raised before the request. If the call fails, the handler resets page to
                    // loadedPage.
                    page++;
                    getCustomerCashbackListData();
                }else{
                    CToast.makeText(getActivity());
                    mRefresh.finishLoadMore();
                }
            }
        });

        getCustomerCashbackListData();
    }

    /**
     * 获取返现列表的数据
     */
    private void getCustomerCashbackListData() {
        // Request parameters are the session values, page as nowPage and a fixed size of 10 rows.
        HashMap map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("nowPage", page + "");
        map.put("pageShow", "10");
        // The reply is parsed into GetCustomerCashbackListModel and reaches the handler with what
        // set to GET_CUSTOMER_CASHBACK_LIST.
        mLwlApiReqeust.postSuccessRequest(GetCustomerCashbackListModel.class, "getCustomerCashbackList", map, GET_CUSTOMER_CASHBACK_LIST);
    }

}
