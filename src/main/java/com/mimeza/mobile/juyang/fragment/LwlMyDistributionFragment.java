/*
 * Shows the customer's distribution log as a paged RecyclerView list with pull-to-refresh and
 * load-more. The page field is the shared state: onRefresh resets it to 1 and clears list,
 * onLoadMore increments it, and getCustomerDistributorLogData sends it as nowPage. Replies come
 * back through the listener on mLwlApiReqeust. That listener stops the refresh animations, steps
 * page back on failure, turns load-more off on the last page and appends rows. If there is no
 * network at start, a no-network panel appears, and its button retries the load.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.GetCustomerDistributorLogModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的分销-我的分销
 */
public class LwlMyDistributionFragment extends BaseFragment {
    private static final int GET_CUSTOMER_DISTRIBUTOR_LOG = 1;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    LinearLayout null_data;
    RelativeLayout no_network;
    TextView btn_refresh;
    private GetCustomerDistributorLogModel data;
    /**
     * A 1-based page index. It changes only through onRefresh, onLoadMore and the rollback after a
     * failed reply.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private RecyclerCommonAdapter<GetCustomerDistributorLogModel.DistributorLogListBean> adapter;
    private List<GetCustomerDistributorLogModel.DistributorLogListBean> list;

    /**
     * Stores couponType in the arguments bundle under KEY_COUPON_TYPE.
     */
    public static LwlMyDistributionFragment newInstance(int couponType) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COUPON_TYPE", couponType);
        LwlMyDistributionFragment lwlCouponFragment = new LwlMyDistributionFragment();
        lwlCouponFragment.setArguments(bundle);
        return lwlCouponFragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.layout_refresh_recycleview_template);
        // Hides the view with id server_gotop_ll, which comes from the shared template layout.
        View findViewById = findViewById(R.id.server_gotop_ll);
        findViewById.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // list is handed to the adapter. After that it is only cleared or appended to in place,
        // never reassigned.
        list = new ArrayList<>();
        adapter = new RecyclerCommonAdapter<GetCustomerDistributorLogModel.DistributorLogListBean>(
                context, list, R.layout.lwl_mydistribution_item) {
            @Override
            public void convert(RecyclerViewHolder holder,
                                GetCustomerDistributorLogModel.DistributorLogListBean model, int position, boolean isScrolling) {
                holder
                        .setText(R.id.name, model.getProductName())
                        .setText(R.id.price, PriceUtil.toPriceFormat(model.getPrice()))
                        .setText(R.id.sale, "已售" + (model.getSaleCount() > 999 ?
                                "999+" : model.getSaleCount()) + "件")
                        .setImageByUrl(R.id.icon, model.getPicUrl() + AppUtils.strImgSize, R.drawable.lwl_default_load_bg)
                        .setOnClickListener(R.id.again, v -> {
                            // The again button opens LwlShareDialog with the product name and the
                            // share URL chosen by product type. It also passes pId through
                            // setBuriedPointData.
                            new LwlShareDialog(getActivity(), model.getProductName(),
                                    UMShareManager.getProductShareUrl(model.getProductType()))
                                    .setBuriedPointData(model.getPId())
                                    .builder().show();
                        })
                        .setOnItemClickListener(v -> {
                            // Tapping a row opens product details with type "01", the SKU number
                            // and pId.
                            LwlConstant.Trans.startProductDetailsForType(holder
                                            .itemView.getContext(), "01",
                                    model.getSkuNo(), model.getPId());
                        });
            }
        };
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When offline, load-more leaves page unchanged and finishes the footer animation
                // at once, so it does not keep spinning.
                if (AppUtils.isNetWork) {
                    page++;
                    getCustomerDistributorLogData();
                } else {
                    CToast.makeText(getActivity());
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Refresh restarts at page 1 and empties the rows before fetching, so the
                    // reply replaces the list instead of extending it.
                    page = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getCustomerDistributorLogData();
                } else {
                    CToast.makeText(getActivity());
                    refresh.finishRefresh();
                }
            }
        });

        // The first load runs only when AppUtils.isNetWork is true; otherwise the no_network panel
        // is shown until btn_refresh succeeds.
        if (AppUtils.isNetWork) {
            getCustomerDistributorLogData();
        } else {
            no_network.setVisibility(View.VISIBLE);
        }

        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry hides the panel and fetches the current page without clearing list.
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    getCustomerDistributorLogData();
                } else {
                    CToast.makeText(getActivity());
                }
            }
        });
    }

    /**
     * Opens the base loading dialog, then posts the session values, the page number and a page
     * size of 10. The reply reaches mLwlApiReqeust's listener with GET_CUSTOMER_DISTRIBUTOR_LOG as
     * msg.what.
     */
    private void getCustomerDistributorLogData() {
        showDialogBase();
        HashMap params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("nowPage", page + "");
        params.put("pageShow", "10");
        mLwlApiReqeust.postSuccessRequest(GetCustomerDistributorLogModel.class, "getCustomerDistributorLog",
                params, GET_CUSTOMER_DISTRIBUTOR_LOG);
    }

    /**
     * Handles both failed and successful replies. refresh is checked for null because the
     * binding's unbind sets it to null.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            if (refresh != null) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
            dismissDialogBase();
            // An arg1 of -1 marks a failure, with the message text in obj. page is stepped back so
            // the next load-more asks for the same page again: a failed request for page 3 leaves
            // page at 2.
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
                if (page > 1) page--;
            } else {
                if (msg.what == GET_CUSTOMER_DISTRIBUTOR_LOG && refresh != null) {
                    data = (GetCustomerDistributorLogModel) msg.obj;
                    // Load-more turns off once page reaches totalPage. For example, with totalPage
                    // 3, pages 1 and 2 keep it on and page 3 turns it off.
                    if (page >= data.getTotalPage()) {
                        refresh.setEnableLoadMore(false);
                    } else {
                        refresh.setEnableLoadMore(true);
                    }
                    // A null or empty page with no rows loaded swaps the refresh layout for the null_data panel.
                    if (data.getDistributorLogList() == null ||
                            data.getDistributorLogList().size() == 0) {
                        // An empty later page leaves the rows already shown untouched.
                        if (list.isEmpty()) {
                            null_data.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        }
                    } else {
                        // Any non-empty page shows the list again and appends its rows after the
                        // earlier pages.
                        null_data.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                        list.addAll(data.getDistributorLogList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    });
}
