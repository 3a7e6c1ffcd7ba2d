/*
 * Shows one tab of receipt orders, valid or invalid depending on the tab name given to
 * newInstance, in a paged list with pull-to-refresh and load-more. A refresh resets page to 1 and
 * a load-more raises it, and then loadReceiptList posts the request. The reply arrives in the
 * HandlerListener held by mLwlApiReqeust. That listener flattens each order into a map through
 * initShopListDatas and appends it to mDatas, the same list the adapter draws from. Tapping a row
 * reads that row's map back to open the order state screen.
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
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.ReplySlipEffectiveAdapter;
import com.mimeza.mobile.juyang.data.OrderStateConstant;
import com.mimeza.mobile.juyang.data.OrderStateListModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplySlipFragment extends BaseFragment {

    RecyclerView mReplySlipRecyclerview;
    SmartRefreshLayout mReplySlipRefreshlayout;
    LinearLayout mReplySlipNotDataLl;
    RelativeLayout no_network;
    TextView btn_refresh;

    /**
     * Row data shared by reference with mAdapter. Each entry is a map from initShopListDatas, with
     * keys such as orderTypeStatus and orderId that the click listener reads back. The list is
     * only cleared or appended to, never reassigned, so the adapter keeps seeing it after
     * notifyDataSetChanged.
     */
    private List<Map<String, Object>> mDatas;


    /**
     * Request codes passed to postSuccessRequest and returned as msg.what. Both share one branch,
     * because each reply is parsed as OrderStateListModel.
     */
    private final int GET_VALID_RECEIPT_LIST = 1;//获取有效回执单列表
    private final int GET_INVALID_RECEIPT_LIST = 2;//获取无效回执单列表

    /**
     * Sent as nowPage. It also decides whether a reply finishes a refresh (page 1) or a load-more
     * (above 1). A failed load-more steps it back, so the next load-more asks for the same page.
     */
    private int page = 1;//订单列表请求分页

    private String mTabName;
    private ReplySlipEffectiveAdapter mAdapter;

    /**
     * Argument key for the tab name. The value 有效 selects the valid receipt request, and any other
     * value selects the invalid one.
     */
    public static final String KEY_COUPON_TAB_NAME = "KEY_COUPON_TAB_NAME";

    public static ReplySlipFragment newInstance(String tabName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COUPON_TAB_NAME, tabName);
        ReplySlipFragment fragment = new ReplySlipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        setContentView(R.layout.fragment_reply_slip);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mTabName = bundle.getString(KEY_COUPON_TAB_NAME, "");
        }

        mDatas = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mReplySlipRecyclerview.setLayoutManager(manager);

        mAdapter = new ReplySlipEffectiveAdapter(mDatas,  mOnItemClickListener);
        mReplySlipRecyclerview.setAdapter(mAdapter);
        mReplySlipRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull goes back to the first page, and dispatchMessage then empties mDatas
                // before adding the new rows.
                page = 1;
                loadReceiptList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request and lowered again on failure or no
                // network: page 2 becomes 3, and after a failure it is back to 2.
                page++;
                loadReceiptList();
            }
        });

        // Without a network only the no-network panel is shown. With a network the first page
        // loads only when a token is already set.
        if (!AppUtils.isNetWork) {
            no_network.setVisibility(View.VISIBLE);
        } else {
            if (AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
                page = 1;
                loadReceiptList();
            }
        }
        // The retry button reloads the current page value without resetting it. It hides the panel
        // only when a network is present; otherwise it just shows a toast.
        btn_refresh.setOnClickListener(v -> {
            if (AppUtils.isNetWork) {
                no_network.setVisibility(View.GONE);
                loadReceiptList();
            } else {
                CToast.makeText(getActivity());
            }
        });

    }

    /**
     * Builds one map per order and appends it to mDatas. Fields are copied only when non-empty, so
     * a missing key means a missing value. When an order has several detail entries, each later
     * entry overwrites the product keys, so the row shows the last one.
     */
    private void initShopListDatas(OrderStateListModel.OrderListBean o) {
        Map<String, Object> data = new HashMap<>();

        //订单主体
        if (AppUtils.notIsEmpty(o.getStoreUuid())) {
            data.put("storeUuid", o.getStoreUuid());
        }
        if (AppUtils.notIsEmpty(o.getStoreType())) {
            data.put("storeType", o.getStoreType());
        }
        if (AppUtils.notIsEmpty(o.getOrderType())) {
            data.put("orderTypeStatus", o.getOrderType());
        }
        if (AppUtils.notIsEmpty(o.getState())) {
            data.put("orderMasterStatus", o.getState());
        }
        if (AppUtils.notIsEmpty(o.getSubState())) {
            data.put("orderSubStatus", o.getSubState());
        }
        if (AppUtils.notIsEmpty(o.getStoreLogo())) {
            data.put("storeLogo", o.getStoreLogo());
        }
        if (AppUtils.notIsEmpty(o.getStoreName())) {
            data.put("storeName", o.getStoreName());
        }
        if (AppUtils.notIsEmpty(o.getOrderId())) {
            data.put("orderId", o.getOrderId());
        }
        if (AppUtils.notIsEmpty(o.getSubStateName())) {
            data.put("subStateName", o.getSubStateName());
        }
        if (AppUtils.notIsEmpty(o.getStartTime())) {
            data.put("startTime", o.getStartTime());
        }
        if (AppUtils.notIsEmpty(o.getEndTime())) {
            data.put("endTime", o.getEndTime());
        }
        if (AppUtils.notIsEmpty(o.getCheckTime())) {
            data.put("checkTime", o.getCheckTime());
        }

        //订单详情
        StringBuilder spec;
        for (OrderStateListModel.OrderListBean.DetailListBean d : o.getDetailList()) {
            if (AppUtils.notIsEmpty(d.getProductName())) {
                data.put("productName", d.getProductName());
            }
            if (AppUtils.notIsEmpty(d.getProductUuid())) {
                data.put("productUuid", d.getProductUuid());
            }
            if (AppUtils.notIsEmpty(d.getSkuNo())) {
                data.put("skuNo", d.getSkuNo());
            }
            if (AppUtils.notIsEmpty(d.getProductMainImageUrl())) {
                data.put("productImg", d.getProductMainImageUrl());
            }

            // Spec values are joined with 规格： in front and ， after each value, and the trailing
            // separator is then removed: values A and B give 规格：A，B. The spec key is set only when
            // the spec list is non-empty.
            spec = new StringBuilder("规格：");
            if ((d.getSpecList() != null && d.getSpecList().size() != 0)) {
                for (OrderStateListModel.OrderListBean.DetailListBean.SpecListBean sped : d.getSpecList()) {
                    spec.append(sped.getValue()).append("，");
                }
                if (spec.toString().equals("规格：")) {
                    spec.delete(0, spec.length());
                }
                if (spec.length() != 0) {
                    spec.deleteCharAt((spec.length() - 1));
                }
                data.put("spec", spec.toString());
            }
            if (AppUtils.notIsEmpty(d.getPayPrice())) {
                data.put("payPrice", d.getPayPrice());
            }
        }
        mDatas.add(data);
    }

    /**
     * item点击
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Rows without an order type ignore the tap, and so do rows without a sub status. The
            // master status defaults to 0 and the state name to an empty string.
            if (!AppUtils.notIsEmpty(mDatas.get(position).get("orderTypeStatus"))) {
                return;
            }
            int orderTypeStatus = Integer.valueOf(mDatas.get(position).get("orderTypeStatus").toString());
            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderSubStatus"))) {
                int mOrderState = 0;
                if (AppUtils.notIsEmpty(mDatas.get(position).get("orderMasterStatus"))) {
                    mOrderState = Integer.valueOf(mDatas.get(position).get("orderMasterStatus").toString());
                }
                int orderSubStatus = Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());
                String subStateName = "";
                if (AppUtils.notIsEmpty(mDatas.get(position).get("subStateName"))) {
                    subStateName = mDatas.get(position).get("subStateName").toString();
                }
                // The state screen needs an orderId; without one a toast reports the error.
                if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId"))) {
                    String orderId = mDatas.get(position).get("orderId").toString();
                    OrderStateConstant.changeStartActivity(getActivity(),
                            orderTypeStatus, mOrderState, orderSubStatus, subStateName, orderId);
                } else {
                    ToastManager.show("订单错误，orderId为空!");
                }
            }
        }
    };

    /**
     * http请求=======================================================================
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        // Runs for every reply, success or failure. It hides the loading dialog and finishes the
        // pending refresh or load-more. On page 1 it also empties mDatas first, so a failed
        // refresh leaves the list empty.
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            try {
                dismissDialogBase();
                if (page == 1) {
                    mDatas.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    mReplySlipRefreshlayout.finishRefresh();
                } else {
                    mReplySlipRefreshlayout.finishLoadMore();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An arg1 of -1 marks a failed request. The page bump is undone, and the String in obj
            // is shown unless it is the network-unavailable text.
            if (msg.arg1 == -1) {
                if (page > 1) {
                    page--;
                }
                if (!msg.obj.equals("网络不可用")) {
                    ToastManager.show((String) msg.obj);
                }
            } else {
                switch (msg.what) {
                    case GET_VALID_RECEIPT_LIST://获取有效回执单列表
                    case GET_INVALID_RECEIPT_LIST://获取无效回执单列表
                        try {
                            OrderStateListModel model = (OrderStateListModel) msg.obj;
                            // Any return code other than "0" undoes the page bump and shows the
                            // server message.
                            if (model.getReturn_code().equals("0")) {//返回“0”代表返回成功！
                                for (OrderStateListModel.OrderListBean o : model.getOrderList()) {
                                    initShopListDatas(o);
                                }
                                // Load-more turns off once page equals totalPage, for example page
                                // 3 of 3, and stays on otherwise.
                                if (model.getTotalPage() == page) {
                                    mReplySlipRefreshlayout.setEnableLoadMore(false);
                                } else {
                                    mReplySlipRefreshlayout.setEnableLoadMore(true);
                                }
                                // An empty first page shows the no-data view and also turns off
                                // load-more, overriding the check above.
                                if (model.getOrderList().size() == 0 && page == 1) {
                                    mReplySlipRefreshlayout.setEnableLoadMore(false);
                                    mReplySlipNotDataLl.setVisibility(View.VISIBLE);
                                } else {
                                    mReplySlipNotDataLl.setVisibility(View.GONE);
                                }
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (page > 1) {
                                    page--;
                                }
                                ToastManager.show(model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    });

    //获取回执单列表
    private void loadReceiptList() {
        // With no network the pending refresh or load-more is closed at once and a load-more's
        // page bump is undone, so nothing is sent.
        if (!AppUtils.isNetWork) {//没网不请求
            if (page == 1) {
                mReplySlipRefreshlayout.finishRefresh();
            } else {
                page--;
                mReplySlipRefreshlayout.finishLoadMore();
            }
            return;
        }
        showDialogBase();

        HashMap<String, String> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("nowPage", page + "");
        params.put("pageShow", AppUtils.PAGE_SIZE + "");

        // mTabName picks the endpoint and the request code that comes back as msg.what.
        if (mTabName.equals("有效")) {
            mLwlApiReqeust.postSuccessRequest(OrderStateListModel.class, "getValidReceiptList", params, GET_VALID_RECEIPT_LIST);
        } else {
            mLwlApiReqeust.postSuccessRequest(OrderStateListModel.class, "getInvalidReceiptList", params, GET_INVALID_RECEIPT_LIST);
        }
    }

}
