/*
 * Shows the customer's withdrawal records as a paged list with pull-to-refresh and load-more.
 * onCreateView creates the shared adapter in mode 2 over dataBeans, sets the refresh listener and
 * requests page 1. Each request sends the session values, the page and a size of 10. The reply
 * listener stops the spinners, steps page back after a failure, clears the list for page 1,
 * appends the rows and keeps load-more on until page equals the total. An empty result replaces
 * the list with a plain-text hint.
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
import com.mimeza.mobile.juyang.data.GetCustomerWithdrawListModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 提现明细
 */
public class ExtractMoneyDetailFragment extends BaseFragment {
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
     * Value of msg.what for the withdrawal list reply; each fragment has its own request object,
     * so the value 1 does not clash.
     */
    private static final int GET_CUSTOMER_WITHDRAW_LIST = 1;
    /**
     * Rows are held as Object because this list is handed to the adapter. It is filled in place
     * only by the handler.
     */
    private List<Object> dataBeans;
    private GetCustomerWithdrawListModel data;

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            // A failed call with arg1 of -1 shows obj as a message. A failed load-more steps page
            // back, for example from 3 to 2, so the next attempt asks for page 3 again.
            if (msg.arg1 == -1) {
                if (page > 1) {
                    page--;
                }
                ToastManager.show((String) msg.obj);
                return;
            }
            switch (msg.what) {
                case GET_CUSTOMER_WITHDRAW_LIST:
                    data = (GetCustomerWithdrawListModel) msg.obj;
                    if (TextUtils.equals(data.getReturn_code(), "0")) {
                        // The reply for the last page turns load-more off; for example, a total of
                        // 2 and a page of 2.
                        if (data.getTotalPage() == page) {
                            mRefresh.setEnableLoadMore(false);//禁止上拉加载
                        } else {
                            mRefresh.setEnableLoadMore(true);//开启上拉加载
                        }
                        // Appends. A first-page reply clears first, so a refresh does not leave
                        // duplicate rows.
                        if (page == 1) {
                            dataBeans.clear();
                        }
                        dataBeans.addAll(data.getData());
                        // Empty result: the refresh layout is hidden and a plain hint without a
                        // link is shown.
                        if (dataBeans == null || dataBeans.size() == 0) {
                            mDetaultll.setVisibility(View.VISIBLE);
                            mRefresh.setVisibility(View.GONE);
                            mHintTv.setText("您还没有提现记录哦～");
                        }
                        mExtractOrReturnAdapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        page--;
                    }
                    break;
            }
        }
    });
    /**
     * 1-based page sent as nowPage. It is set to 1 by refresh and raised by load-more before the
     * request.
     */
    private int page = 1;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_commission_detaillist);
        dataBeans = new ArrayList<>();
        // Item taps are ignored. 2 is this list's mode for the adapter that
        // ReturnMoneyDetailFragment uses with 1.
        mExtractOrReturnAdapter = new ExtractOrReturnAdapter(getContext(), dataBeans, (view, position) -> {
        }, 2);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mExtractOrReturnAdapter);

        mRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Offline: no request is made, so the spinner is finished here.
                if (AppUtils.isNetWork) {
                    page = 1;
                    getCustomerWithdrawListData();
                } else {
                    CToast.makeText(getActivity());
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Raised first so that the request asks for the next page.
                    page++;
                    getCustomerWithdrawListData();
                } else {
                    CToast.makeText(getActivity());
                    mRefresh.finishLoadMore();
                }
            }
        });

        getCustomerWithdrawListData();
    }

    /**
     * 获取提现列表的数据
     */
    private void getCustomerWithdrawListData() {
        // The parameters read page at this moment, so it must already hold the page wanted.
        HashMap map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("nowPage", page + "");
        map.put("pageShow", "10");
        // The reply is parsed into GetCustomerWithdrawListModel and delivered with what set to
        // GET_CUSTOMER_WITHDRAW_LIST.
        mLwlApiReqeust.postSuccessRequest(GetCustomerWithdrawListModel.class, "getCustomerWithdrawList", map, GET_CUSTOMER_WITHDRAW_LIST);
    }

}
