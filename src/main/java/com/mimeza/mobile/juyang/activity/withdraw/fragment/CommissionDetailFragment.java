/*
 * Shows the commission income of the customer named by the stored token and session id as a paged
 * list with pull-to-refresh and load-more. onCreateView builds the adapter over dataBeans, wires
 * the refresh listener and requests page 1. Each request posts the page number and a page size of
 * 10, and the reply comes back to the listener given to mLwlApiReqeust. That listener stops both
 * spinners, steps page back after a failure, clears the list for page 1, appends the rows and
 * turns load-more on or off by comparing page with the total page count. When no rows are left it
 * shows a hint with a link to the distribution screen in place of the list.
 */
package com.mimeza.mobile.juyang.activity.withdraw.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.mimeza.mobile.juyang.activity.LwlMyDistributionActivity;
import com.mimeza.mobile.juyang.activity.withdraw.adapter.MoneyWithdrawAdapter;
import com.mimeza.mobile.juyang.data.GetCustomerCommissionIncomeListModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 佣金明细
 */
public class CommissionDetailFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_no_commission_ll)
    LinearLayout mDetaultll;
    @BindView(R.id.item_money_withdraw_hint_tv)
    TextView mHintTv;
    private MoneyWithdrawAdapter mMoneyWithdrawAdapter;
    /**
     * Value of msg.what that marks a reply to the commission list request, matched in the
     * handler's switch.
     */
    private static final int GET_CUSTOMER_COMMISSION_INCOME_LIST = 1;
    /**
     * The adapter holds this same list, so it is changed in place and never replaced after
     * onCreateView.
     */
    private List<GetCustomerCommissionIncomeListModel.DataBean> dataBeans;
    /**
     * Latest reply model; it is set and read only inside the handler.
     */
    private GetCustomerCommissionIncomeListModel data;

    /**
     * Every reply arrives here. An arg1 of -1 marks a failed call, and obj then holds the message
     * to show.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // Both spinners are stopped on every reply because one listener serves both refresh
            // and load-more, and a failure must not leave a spinner running.
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            // A failed load-more undoes its increment. For example, page 2 falls back to 1, so the
            // next load-more asks for 2 again. A failed page 1 stays at 1.
            if (msg.arg1 == -1) {
                if (page > 1) {
                    page--;
                }
                ToastManager.show((String) msg.obj);
                return;
            }
            switch (msg.what) {
                case GET_CUSTOMER_COMMISSION_INCOME_LIST:
                    data = (GetCustomerCommissionIncomeListModel) msg.obj;
                    if (TextUtils.equals(data.getReturn_code(), "0")) {
                        // Load-more is switched off when the last page arrives. With 3 total
                        // pages, the reply for page 3 disables it and the replies for pages 1 and
                        // 2 keep it on.
                        if (data.getTotalPage() == page) {
                            mRefresh.setEnableLoadMore(false);//禁止上拉加载
                        } else {
                            mRefresh.setEnableLoadMore(true);//开启上拉加载
                        }
                        // Rows are appended. A reply for page 1 clears the list first,
                        // so a refresh replaces the rows instead of repeating them.
                        if (page == 1) {
                            dataBeans.clear();
                        }
                        dataBeans.addAll(data.getData());
                        // Empty result: the refresh layout is hidden and the hint container is
                        // shown in its place.
                        if (dataBeans == null || dataBeans.size() == 0) {
                            mDetaultll.setVisibility(View.VISIBLE);
                            mRefresh.setVisibility(View.GONE);
                            SpannableString text = new SpannableString("您还没有得到佣金哦，快去分销市场看看吧～");
                            // Indices 12 to 16, end exclusive, turn four characters of the hint
                            // into a link handled by MyClickableSpan.
                            text.setSpan(new MyClickableSpan(getActivity()), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mHintTv.setText(text);
                            // Without LinkMovementMethod the TextView would not pass taps on to
                            // the span.
                            mHintTv.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        mMoneyWithdrawAdapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        page--;
                    }
                    break;
            }
        }
    });
    /**
     * 1-based page sent as nowPage. onRefresh resets it to 1, onLoadMore raises it before the
     * request, and the handler lowers it after a failed load-more.
     */
    private int page = 1;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_commission_detaillist);
        dataBeans = new ArrayList<>();
        mMoneyWithdrawAdapter = new MoneyWithdrawAdapter(getContext(), dataBeans, null);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mMoneyWithdrawAdapter);

        mRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no network no request is sent, so the spinner is stopped here because no
                // reply will come to stop it.
                if(AppUtils.isNetWork) {
                    // Reset before the request, which reads page when it builds its
                    // parameters.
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
                    // Raised before the request so that the new page number is the one sent.
                    page++;
                    getCustomerCashbackListData();
                }else{
                    CToast.makeText(getActivity());
                    mRefresh.finishLoadMore();
                }
            }
        });

        // Initial load of page 1 when the view is created.
        getCustomerCashbackListData();
    }

    /**
     * 获取佣金列表的数据
     */
    private void getCustomerCashbackListData() {
        // Request parameters are the session values, the current page and a fixed page size of 10.
        // page is read now, so callers must set it before calling.
        HashMap map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("nowPage", page + "");
        map.put("pageShow", "10");
        // The reply is parsed into GetCustomerCommissionIncomeListModel and delivered to the
        // handler with what set to GET_CUSTOMER_COMMISSION_INCOME_LIST.
        mLwlApiReqeust.postSuccessRequest(GetCustomerCommissionIncomeListModel.class, "getCustomerCommissionIncomeList", map, GET_CUSTOMER_COMMISSION_INCOME_LIST);
    }

    /**
     * 可点击的文字
     */
    static class MyClickableSpan extends ClickableSpan {

        /**
         * Context used to start the next screen; the fragment passes its activity.
         */
        private Context mContext;

        public MyClickableSpan(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View widget) {
            // A tap that the check reports as a fast double click is ignored, so the screen is not
            // opened twice.
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            Intent toMyDistribution = new Intent(mContext, LwlMyDistributionActivity.class);
            toMyDistribution.putExtra("type",1);
            mContext.startActivity(toMyDistribution);
        }

        /**
         * Replaces ClickableSpan's default link look, which is underlined text in the link colour,
         * with plain orange text.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);  //设置无下划线
            ds.setColor(Color.parseColor("#EF620F"));  //设置颜色
        }
    }

}
