/*
 * Shows one tab of the customer's order list. It loads pages of orders from the
 * "getOrderListByCustomerUuid" endpoint and flattens each order into a header row, one row per
 * product and a footer row in mDatas, which MyOrderAdapter renders. A single LwlApiReqeust
 * handler, built in the constructor, receives every response keyed by msg.what; it updates the
 * list and the refresh layout or starts follow-up screens. Row taps go to mOnClickListener, which
 * dispatches on view id and button text to dialogs, detail screens or the buy-again flow, and most
 * actions then reload from page 1. Setup is lazy: initView only acts once the view exists and the
 * tab is visible, and EventBus login events trigger a reload or clear the list.
 */
package com.mimeza.mobile.juyang.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.listener.OnPushSuccessListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogCenterUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LogisticsTrackingActivity;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.LwlShoppingCarActivity;
import com.mimeza.mobile.juyang.activity.login.LwlBindPhoneActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ActivityPendingPaymentActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ComplaintDetailsActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.order.activity.OnlineComplaintActivity;
import com.mimeza.mobile.juyang.activity.order.activity.PushEvaluateActivity;
import com.mimeza.mobile.juyang.activity.order.activity.RefundDetailsActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ShopConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.order.activity.WriteReturnGoodsLogisticsActivity;
import com.mimeza.mobile.juyang.adapter.MyOrderAdapter;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.AddCartListModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.OrderStateConstant;
import com.mimeza.mobile.juyang.data.OrderStateListModel;
import com.mimeza.mobile.juyang.data.ShopLogisticsOrderDetailsModel;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.data.TemplateModel;
import com.mimeza.mobile.juyang.floating.CancelOrderAfterDialog;
import com.mimeza.mobile.juyang.floating.CancellationOrderDialog;
import com.mimeza.mobile.juyang.floating.ConfirmReceiptDialog;
import com.mimeza.mobile.juyang.floating.DeleteOrderDialog;
import com.mimeza.mobile.juyang.floating.LwlApplyComplaintPopupView;
import com.mimeza.mobile.juyang.floating.LwlPayDialog;
import com.mimeza.mobile.juyang.floating.NoticeStoreFhDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单 （ 全部，待付款，待收货）是 Fragment
 */

public class LwlOrderStatusFragment extends BaseFragment {
    /**
     * Overlay that initView shows when AppUtils.isNetWork is false. The retry button btn_refresh
     * hides it again and requests the current page.
     */
    RelativeLayout no_network;
    TextView btn_refresh;
    /**
     * Empty-state view. It is made visible only when page 1 comes back successfully with zero
     * orders, and it is hidden after any other successful list response.
     */
    LinearLayout no_data;
    /**
     * The RecyclerView is fed by adapter over mDatas. The refresh and load-more spinners of
     * mRefresh are ended by the list response handler on both success and failure; callers that
     * skip the request end them themselves.
     */
    RecyclerView mOrderStatusRecyclerview;
    SmartRefreshLayout mRefresh;
    LinearLayout mGotopBt;
    FrameLayout mServiceBt;     // 客服按钮（没用到）
    /**
     * Hidden in onCreateView right after binding, so it never appears on this screen.
     */
    LinearLayout serverGoTopLL; // 跳转置顶

    /**
     * Shared request object. Every request posts its result back to the one handler passed in the
     * constructor, and the last argument of postSuccessRequest becomes msg.what there.
     */
    private LwlApiReqeust mLwlApiReqeust;
    /**
     * msg.what codes for the three named requests. getOrderDetail uses the literal 1001 instead,
     * so any new request code must differ from 1, 2, 3 and 1001 or it will land in the wrong case.
     */
    private final int GET_ORDER_LIST_BY_CUSTOMER_UUID = 1;
    private final int FAST_BUY_AGAIN = 2;
    private final int BATCH_ADD_CART = 3;

    /**
     * Flat row list shared with the adapter. Each order adds a "type" 1 header, one "type" 2 row
     * per product and a "type" 3 footer. Click handlers index into this list by adapter position,
     * so every change is followed by notifyDataSetChanged to keep positions in step.
     */
    private List<Map<String, Object>> mDatas;
    private  MyOrderAdapter adapter;
    /**
     * Server state filter, sent as "state". initView sets it from the tab label: "" for "全部", or
     * "201", "204", "202" or "206" for the other tabs. The 1001 response also forwards it as the
     * "type" extra.
     */
    private String type = "";

    /**
     * 1-based page number. onLoadMore increments it before requesting, and a failed later-page
     * response decrements it, so the next attempt asks for the same page again.
     */
    private int page = 1;

    /**
     * Captured from the clicked row before loadFastbuy, because the FAST_BUY_AGAIN handler reads
     * them later to build its intent. mSkuNo keeps its previous value when the clicked row carries
     * no skuNo.
     */
    private String againBuyOrderId = "";
    private String mSkuNo = "";

    /**
     * initShopListDatas overwrites mTotalCount with the product count of the last multi-product
     * order it flattens. mCount is reset to 0 when batchAddCart succeeds.
     */
    private int mTotalCount = 0;
    private int mCount = 0;
    /**
     * Lazy-load flags. isViewCreated is set in onViewCreated and isUIVisible in
     * setUserVisibleHint, and initView proceeds only when both are true, at which point it sets
     * isLoad. onResume reloads only when isLoad is set, and onDestroyView clears isViewCreated and
     * isLoad.
     */
    private boolean isViewCreated = false;
    private boolean isUIVisible = false;
    private boolean isLoad = false;

    /**
     * Set only in the detail branch for the 105/201/327 status combination, just before
     * loadGetOrderDetail sends it. The 1001 response handler reads it again for its intent.
     */
    private String orderId = "";

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Builds the response handler and the row click listener without touching any view. View
     * fields are used only inside callbacks, which run after onCreateView, and the handler
     * null-checks mRefresh and adapter where a response can arrive before initView.
     */
    public LwlOrderStatusFragment() {
        mDatas = new ArrayList<>();
        mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
            // Receives every response. arg1 == -1 marks a failure, with msg.obj holding a message;
            // otherwise msg.obj is an instance of the model class that the request passed to
            // postSuccessRequest.
            @Override
            public void dispatchMessage(HandlerMessage msg) {
                try {
                    // Dismissed first for every response, success or failure, so each request
                    // started after showDialogBase ends its loading dialog here. An exception
                    // thrown while dismissing is only printed.
                    dismissDialogBase();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(msg.arg1 == -1){
                    // On a failed list request, page 1 only ends the refresh. A later page is
                    // rolled back: if page 3 fails, page returns to 2, so the next load-more asks
                    // for page 3 again.
                    if (msg.what == GET_ORDER_LIST_BY_CUSTOMER_UUID) {
                        if (page == 1) {
                            if (mRefresh != null) {
                                mRefresh.finishRefresh();
                            }
                        } else {
                            page--;
                            if (mRefresh != null) {
                                mRefresh.finishLoadMore();
                            }
                        }
                    }
                    // The failure text is toasted unless it equals "网络不可用", so that one message is
                    // not shown here.
                    if(!msg.obj.equals("网络不可用")){
                        ToastManager.show((String) msg.obj);
                    }
                }else {
                    switch (msg.what) {
                        case GET_ORDER_LIST_BY_CUSTOMER_UUID: {
                            // A page-1 response replaces the list. mDatas is cleared only when the
                            // response arrives, so the old rows stay on screen during a
                            // pull-to-refresh. Responses for later pages append to it.
                            if (page == 1) {
                                mDatas.clear();
                                if (mRefresh != null) {
                                    mRefresh.finishRefresh();
                                }
                            } else {
                                if (mRefresh != null) {
                                    mRefresh.finishLoadMore();
                                }
                            }

                            try {
                                // If the cast, a missing field or the flattening throws, the catch
                                // below prints the exception and skips the rest of this case.
                                OrderStateListModel mOrderStateListModel = (OrderStateListModel) msg.obj;

                                // Return code "0" means success. Any other code goes to the error
                                // branch.
                                if (mOrderStateListModel.getReturn_code().equals("0")) {

                                    List<OrderStateListModel.OrderListBean> orderList = mOrderStateListModel.getOrderList();

                                    // Each order adds n + 2 rows to mDatas, where n is the number
                                    // of its products: for example, an order with two products
                                    // adds rows for the header, product, product and footer.
                                    for (OrderStateListModel.OrderListBean orderListBean : orderList) {

                                        initShopListDatas(orderListBean);

                                    }

                                    // Load-more is switched off when the page just loaded equals
                                    // totalPage. With totalPage 3, a page-2 response keeps it on
                                    // and a page-3 response turns it off.
                                    if (mOrderStateListModel.getTotalPage() == page) {
                                        mRefresh.setEnableLoadMore(false);
                                    } else {
                                        mRefresh.setEnableLoadMore(true);
                                    }

                                    // An empty first page shows no_data and turns load-more off.
                                    // An empty later page leaves no_data hidden because earlier
                                    // rows are still shown.
                                    if (orderList.size() == 0 && page == 1) {
                                        mRefresh.setEnableLoadMore(false);
                                        no_data.setVisibility(View.VISIBLE);
                                    } else {
                                        no_data.setVisibility(View.GONE);
                                    }

                                    // adapter is null if a response arrives before initView has
                                    // built it. The rows stay in mDatas, and the adapter created
                                    // later reads the same list.
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    mOrderStateListModel = (OrderStateListModel) msg.obj;

                                    // Return code "51" with the message "当前用户未登录" is treated as a
                                    // lost session. It clears the credentials in ApiDataConstant
                                    // and the saved user info, then posts USER_LOGIN_UNLOGUN,
                                    // which this fragment's own onMessageEvent also receives and
                                    // uses to clear the list.
                                    if (mOrderStateListModel.getReturn_code().equals("51") && mOrderStateListModel.getMessage().equals("当前用户未登录")) {
                                        ApiDataConstant.TOKEN = "";
                                        ApiDataConstant.SESSIONID = "";
                                        ApiDataConstant.CUSTOMERUUID = "";
                                        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(GlobalApplication.getApplication());
                                        sharedPreferencesUtils.saveLwlUserInfo("");
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.USER_LOGIN_UNLOGUN));
                                    } else {
                                        ToastManager.show(mOrderStateListModel.getMessage());
                                    }

                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }

                        case FAST_BUY_AGAIN: //极速购买 再来一单
                            // Reply to fastBuyAgain. On "0" it opens ConfirmOrderActivity with the
                            // againBuyOrderId and mSkuNo captured at click time and pType 1. The
                            // type-102 buy-again branch opens the same screen directly with pType
                            // 2.
                            ShowConfirmOrderModel mConfirmOrderModel = (ShowConfirmOrderModel) msg.obj;
                            if (mConfirmOrderModel.getReturn_code().equals("0")) {

                                try {
                                    Intent intent = new Intent(context, ConfirmOrderActivity.class);
                                    intent.putExtra("againBuyOrderId", againBuyOrderId);
                                    intent.putExtra("skuNo", mSkuNo);
                                    intent.putExtra("pType", 1);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastManager.show(mConfirmOrderModel.getMessage());
                            }
                            break;

                        case BATCH_ADD_CART: //加入购物车
                            // TextUtils.equals sends a null return code to the error toast instead
                            // of throwing. On success the cart screen is opened through
                            // getContext().
                            TemplateModel model = (TemplateModel) msg.obj;
                            if (TextUtils.equals(model.getReturn_code(), "0")) {
                                mCount = 0;
                                Intent intent = new Intent(getContext(), LwlShoppingCarActivity.class);
                                getContext().startActivity(intent);
                            } else {
                                ToastManager.show(model.getMessage());
                            }
                            break;

                        case 1001:
                            // Reply to loadGetOrderDetail. On "0" it opens
                            // ActivityPendingPaymentActivity with this tab's state filter and the
                            // orderId stored before the request; otherwise it toasts the server
                            // message.
                            ShopLogisticsOrderDetailsModel mShopLogisticsOrderDetailsModel1 = (ShopLogisticsOrderDetailsModel) msg.obj;
                            if (mShopLogisticsOrderDetailsModel1.getReturn_code().equals("0")) {
                                Intent intent = new Intent(context, ActivityPendingPaymentActivity.class);
                                intent.putExtra("type", type);
                                intent.putExtra("orderId", orderId);
                                getActivity().startActivity(intent);
                            } else {
                                ToastManager.show(mShopLogisticsOrderDetailsModel1.getMessage());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // Receives the tapped view and its adapter position. Dispatch is first on view id (product
        // area, three bottom buttons, store header) and then, for the buttons, on the button's
        // visible text. A label changed in the adapter therefore needs the matching case string
        // here.
        mOnClickListener = (v, position) -> {
            // With no network, or with no rows loaded, a tap does nothing except the offline
            // toast.
            if (!AppUtils.isNetWork) {
                CToast.makeText(context);
                return;
            }
            if (mDatas == null || mDatas.size() == 0) {
                return;
            }
            String storeUuid;
            // Parsed before any branch, so every tap needs an "orderTypeStatus" value in the
            // tapped row. initShopListDatas puts it on header, product and footer rows whenever
            // the order has an order type, and Integer.valueOf throws if the value is not numeric.
            int orderTypeStatus = Integer.valueOf(mDatas.get(position).get("orderTypeStatus").toString());
            switch (v.getId()) {
                case R.id.item_shop_goods_info_root:    // 订单详情
                    // Opens details only when the row has a sub-status. A missing
                    // orderMasterStatus counts as 0, and a missing subStateName counts as "".
                    if (AppUtils.notIsEmpty(mDatas.get(position).get("orderSubStatus"))) {

                        int orderMasterStatus = 0;
                        if (AppUtils.notIsEmpty(mDatas.get(position).get("orderMasterStatus"))) {
                            orderMasterStatus = Integer.valueOf(mDatas.get(position).get("orderMasterStatus").toString());
                        }

                        int orderSubStatus = Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());

                        String subStateName = "";
                        if (AppUtils.notIsEmpty(mDatas.get(position).get("subStateName"))) {
                            subStateName = mDatas.get(position).get("subStateName").toString();
                        }

                        if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId"))) {
                            // Only the status combination 105/201/327 first fetches the order
                            // detail; its 1001 response then opens the pending-payment screen.
                            // Every other combination goes straight to
                            // OrderStateConstant.changeStartActivity with the row's statuses and
                            // orderId.
                            if (orderTypeStatus == 105 && orderMasterStatus == 201 && orderSubStatus == 327) {
                                this.orderId = mDatas.get(position).get("orderId").toString();
                                loadGetOrderDetail();
                            } else {
                                OrderStateConstant.changeStartActivity(getActivity(), orderTypeStatus, orderMasterStatus, orderSubStatus, subStateName, mDatas.get(position).get("orderId").toString());
                            }
                        } else {
                            ToastManager.show("订单错误，orderId为空!");
                        }
                    }
                    break;
                case R.id.item_shop_goods_info_bottom_bt1:
                    // The left button's label is first mapped to a local code, 0 to 4 or -1 for an
                    // unknown label, and the second switch acts on that code.
                    String bt1Text = ((TextView) v).getText().toString();
                    int orderTypeStatus2;
                    switch (bt1Text) {
                        case "投诉详情":
                            orderTypeStatus2 = 0;
                            break;
                        case "申请退款":
                            orderTypeStatus2 = 1;
                            break;
                        case "修改申请":
                            orderTypeStatus2 = 4;
                            break;
                        case "确认收货":
                            orderTypeStatus2 = 2;
                            break;
                        case "再次申请":
                            orderTypeStatus2 = 3;
                            break;
                        default:
                            orderTypeStatus2 = -1;
                            break;
                    }
                    switch (orderTypeStatus2) {
                        case 0:
                            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId"))) {

                                // For "投诉详情" the RefundDetailsActivity type comes from sub-status
                                // pairs: 328 or 329 gives 12, 330 or 331 gives 14, and 332 or 333
                                // gives 13. Any other sub-state does nothing.
                                switch (Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString())) {
                                    case 328:
                                    case 329:
                                        startRefundDetailsActivity(context, 12, mDatas.get(position).get("orderId").toString());
                                        break;
                                    case 330:
                                    case 331:
                                        startRefundDetailsActivity(context, 14, mDatas.get(position).get("orderId").toString());
                                        break;
                                    case 332:
                                    case 333:
                                        startRefundDetailsActivity(context, 13, mDatas.get(position).get("orderId").toString());
                                        break;

                                    default:
                                        break;
                                }

                            } else {
                                ToastManager.show("订单错误，orderId为空!");
                            }
                            break;

                        case 1:
                            //申请退款
                            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId"))) {
                                int orderSubStatus = Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());

                                // Passes true as the last flag. The "修改申请" and "再次申请" paths make
                                // the same call with false.
                                OrderStateConstant.startApplyRefund(context, orderTypeStatus, orderSubStatus, mDatas.get(position).get("payMoney").toString(), mDatas.get(position).get("orderId").toString(),true);
                            } else {
                                ToastManager.show("订单错误，orderId为空!");
                            }
                            break;

                        case 2:

                            try {
                                // The dialog confirms receipt of this orderId. On success the
                                // loading dialog is shown and page 1 is reloaded, the same pattern
                                // the delete, cancel, pay, urge and revoke dialogs use below.
                                // Failure does nothing.
                                ConfirmReceiptDialog confirmReceiptDialog = new ConfirmReceiptDialog();
                                confirmReceiptDialog.showConfirmDialog(getContext(), getDialog(), mDatas.get(position).get("orderId").toString(), new OnPushSuccessListener() {
                                    @Override
                                    public void onSuccess(Object... results) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }

                                    @Override
                                    public void onFailure(Object... results) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            //确认收货
                            break;

                        // Case 3 falls through to case 4, so "再次申请" and "修改申请" both call
                        // startApplyRefund with false.
                        case 3:

                        case 4:
                            //再次申请
                            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId"))) {
                                int orderSubStatus = Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());

                                OrderStateConstant.startApplyRefund(context, orderTypeStatus, orderSubStatus, mDatas.get(position).get("payMoney").toString(), mDatas.get(position).get("orderId").toString(),false);
                            } else {
                                ToastManager.show("订单错误，orderId为空!");
                            }
                            break;

                        default:
                            break;

                    }

                    break;

                case R.id.item_shop_goods_info_bottom_bt2:   //中间按钮
                    // The middle button is dispatched purely on its label. Unknown labels hit the
                    // default case and do nothing.
                    String text = ((TextView) v).getText().toString();
                    switch (text) {
                        case "申请退款":
                            try {
                                if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId"))) {
                                    int orderSubStatus = Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());

                                    OrderStateConstant.startApplyRefund(context, orderTypeStatus, orderSubStatus, mDatas.get(position).get("payMoney").toString(), mDatas.get(position).get("orderId").toString(),true);
                                } else {
                                    ToastManager.show("订单错误，orderId为空!");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "删除订单":
                            try {
                                DeleteOrderDialog deleteOrderDialog = new DeleteOrderDialog();
                                deleteOrderDialog.deleteOrder(getContext(), getDialog(), mDatas.get(position).get("orderId").toString(), new OnPushSuccessListener() {
                                    @Override
                                    public void onSuccess(Object... results) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }

                                    @Override
                                    public void onFailure(Object... results) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "取消订单":
                            try {
                                CancellationOrderDialog cancellationOrderDialog = new CancellationOrderDialog();
                                // The cancel dialog is shown on the child fragment manager, and
                                // its item-click callback reloads page 1. The callback's position
                                // parameter shadows the row position and is not used.
                                cancellationOrderDialog.showThis(getChildFragmentManager(), mDatas.get(position).get("orderId").toString(), getDialog(), new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }

                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "去付款":

                            // A missing orderId is logged, and the pay dialog then opens with "".
                            // A successful payment reloads page 1, and fail() does nothing.
                            String orderIds = "";
                            try {
                                orderIds = mDatas.get(position).get("orderId").toString();
                            } catch (Exception e) {
                                LwlLogUtils.e(e);
                            }
                            LwlPayDialog lwlPayDialog = new LwlPayDialog(getActivity(), orderIds);
                            lwlPayDialog.builder().setOnPayActionListener(new LwlPayDialog.OnPayActionListener() {
                                @Override
                                public void success() {
                                    showDialogBase();
                                    page = 1;
                                    loadGetOrderListByCustomerUuid();
                                }

                                @Override
                                public void fail() {

                                }
                            }).show();
                            break;

                        case "确认收货":

                            try {
                                ConfirmReceiptDialog confirmReceiptDialog = new ConfirmReceiptDialog();
                                confirmReceiptDialog.showConfirmDialog(getContext(), getDialog(), mDatas.get(position).get("orderId").toString(), new OnPushSuccessListener() {
                                    @Override
                                    public void onSuccess(Object... results) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }

                                    @Override
                                    public void onFailure(Object... results) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;

                        case "修改申请":
                            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId"))) {
                                int orderSubStatus = Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());

                                OrderStateConstant.startApplyRefund(context, orderTypeStatus, orderSubStatus, mDatas.get(position).get("payMoney").toString(), mDatas.get(position).get("orderId").toString(),false);
                            } else {
                                ToastManager.show("订单错误，orderId为空!");
                            }
                            break;

                        case "撤销申请":
                            try {
                                CancelOrderAfterDialog cancelOrderAfterDialog = new CancelOrderAfterDialog();
                                cancelOrderAfterDialog.showThis(getContext(), getDialog(), mDatas.get(position).get("orderId").toString(), new OnPushSuccessListener() {
                                    @Override
                                    public void onSuccess(Object... results) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }

                                    @Override
                                    public void onFailure(Object... results) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        // Three labels share the buy-again logic, which branches on
                        // orderTypeStatus. Order types other than 101, 102, 103, 104 and 107 do
                        // nothing.
                        case "再来一单":
                        case "再次预约":
                        case "再次购买":
                            switch (orderTypeStatus) {
                                case 101:
                                    // Type 101: an order whose itemCount is "1", or whose row has
                                    // no itemCount, goes to fastBuyAgain. An order with more
                                    // products is re-added to the cart as a whole: an itemCount of
                                    // 3 sends all three DetailListBeans in one batchAddCart
                                    // request.
                                    againBuyOrderId = mDatas.get(position).get("orderId").toString();
                                    if (AppUtils.notIsEmpty(mDatas.get(position).get("skuNo"))) {
                                        mSkuNo = mDatas.get(position).get("skuNo").toString();
                                    }

                                    if (AppUtils.notIsEmpty(mDatas.get(position).get("itemCount"))) {
                                        if (mDatas.get(position).get("itemCount").toString().equals("1")) {

                                            //去极速购买接口

                                            loadFastbuy();
                                        } else {
                                            //加入购物车

                                            if (AppUtils.notIsEmpty(mDatas.get(position).get("detailList"))) {
                                                // detailList and storeUuid are read from this row;
                                                // initShopListDatas puts detailList only on an
                                                // order's footer row, and only when the order has
                                                // more than one product. If detailList is absent,
                                                // nothing happens.
                                                String storeUuid2 = mDatas.get(position).get("storeUuid").toString();
                                                addCartData(((List<OrderStateListModel.OrderListBean.DetailListBean>) mDatas.get(position).get("detailList")), storeUuid2);
                                            }
                                        }
                                    } else {
                                        loadFastbuy();
                                    }
                                    break;

                                // Type 102 skips the server check and opens ConfirmOrderActivity
                                // directly with pType 2.
                                case 102:
                                    try {
                                        againBuyOrderId = mDatas.get(position).get("orderId").toString();
                                        if (AppUtils.notIsEmpty(mDatas.get(position).get("skuNo"))) {
                                            mSkuNo = mDatas.get(position).get("skuNo").toString();
                                        }
                                        Intent intents = new Intent(context, ConfirmOrderActivity.class);
                                        intents.putExtra("againBuyOrderId", againBuyOrderId);
                                        intents.putExtra("skuNo", mSkuNo);
                                        intents.putExtra("pType", 2);
                                        startActivity(intents);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                case 103:
                                    // Reads skuNo from the row before the tapped one. When the
                                    // tapped row is an order's footer, that is the order's last
                                    // product row, which carries skuNo. The value opens product
                                    // details with type "05" here and "03" for 104.
                                    storeUuid = mDatas.get(position - 1).get("skuNo").toString();
                                    LwlConstant.Trans.startProductDetailsForType(context, "05", storeUuid);
                                    break;

                                case 104:
                                    storeUuid = mDatas.get(position - 1).get("skuNo").toString();
                                    LwlConstant.Trans.startProductDetailsForType(context, "03", storeUuid);
                                    break;

                                case 107:
                                    try {
                                        // Type 107 opens ShopConfirmOrderActivity with the orderId
                                        // and type 2.
                                        Intent intents = new Intent(context, ShopConfirmOrderActivity.class);
                                        intents.putExtra("againBuyOrderId", mDatas.get(position).get("orderId").toString());
                                        intents.putExtra("type", 2);
                                        startActivity(intents);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                            }
                            break;

                        case "申请平台介入":    // 投诉
                            // The popup is kept in a field so that both callbacks can dismiss it.
                            // The online option opens OnlineComplaintActivity for this order; the
                            // phone option dials AppUtils.mPhone, or toasts when it is empty.
                            lwlApplyComplaintPopupView = new LwlApplyComplaintPopupView(((BaseActivity) getActivity())).setOnComplaintClickListener(new LwlApplyComplaintPopupView.OnComplaintClickListener() {

                                @Override
                                public void onOnlineClick() {
                                    //在线投诉
                                    Intent intent = new Intent(getActivity(), OnlineComplaintActivity.class);
                                    intent.putExtra("orderId", mDatas.get(position).get("orderId").toString());
                                    startActivity(intent);
                                    lwlApplyComplaintPopupView.dismiss();

                                }

                                @Override
                                public void onPhoneClick() {
                                    //电话投诉

                                    try {
                                        if(AppUtils.notIsEmpty(AppUtils.mPhone))
                                        {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in, so no call permission is needed. The
                                            // popup is dismissed only when a number exists.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + AppUtils.mPhone);
                                            intent.setData(data);
                                            startActivity(intent);
                                            lwlApplyComplaintPopupView.dismiss();
                                        }else {
                                            ToastManager.show("暂无商家电话");
                                        }
                                    }catch (Exception e){
                                        LwlLogUtils.e(e);
                                    }



                                }
                            });

                            lwlApplyComplaintPopupView.show();

                            break;

                        default:
                            break;

                    }

                    break;

                case R.id.item_shop_goods_info_bottom_bt3://右边按钮

                    // The right button is dispatched on its label, like the middle one. Several
                    // labels here repeat middle-button actions and must be kept in step with them.
                    String buttonName = ((TextView) v).getText().toString();
                    switch (buttonName) {
                        case "查看物流":
                            try {
                                Intent intent = new Intent(getContext(), LogisticsTrackingActivity.class);
                                intent.putExtra("orderId", mDatas.get(position).get("orderId").toString());
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "申请退款":

                            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId"))) {
                                int orderSubStatus = Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());

                                OrderStateConstant.startApplyRefund(context, orderTypeStatus, orderSubStatus, mDatas.get(position).get("payMoney").toString(), mDatas.get(position).get("orderId").toString(),true);
                            } else {
                                ToastManager.show("订单错误，orderId为空!");
                            }
                            break;

                        case "催发货":

                            try {
                                NoticeStoreFhDialog noticeStoreFhDialog = new NoticeStoreFhDialog();
                                noticeStoreFhDialog.showNoticeStoreFhDialog(getContext(), getDialog(), mDatas.get(position).get("orderId").toString(), new OnPushSuccessListener() {
                                    @Override
                                    public void onSuccess(Object... results) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }

                                    @Override
                                    public void onFailure(Object... results) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "取消订单":

                            try {
                                CancellationOrderDialog cancellationOrderDialog = new CancellationOrderDialog();
                                cancellationOrderDialog.showThis(getChildFragmentManager(), mDatas.get(position).get("orderId").toString(), getDialog(), new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;

                        case "去付款":

                            String orderIds = "";
                            try {
                                orderIds = mDatas.get(position).get("orderId").toString();
                            } catch (Exception e) {
                                LwlLogUtils.e(e);
                            }
                            LwlPayDialog lwlPayDialog = new LwlPayDialog(getActivity(), orderIds);
                            lwlPayDialog.builder().setOnPayActionListener(new LwlPayDialog.OnPayActionListener() {
                                @Override
                                public void success() {
                                    showDialogBase();
                                    page = 1;
                                    loadGetOrderListByCustomerUuid();
                                }

                                @Override
                                public void fail() {
                                }
                            }).show();
                            break;

                        case "电话骑手":

                            // Dials the rider only when horseManMobile is present and its text is
                            // not empty. Otherwise the tap does nothing.
                            if (AppUtils.notIsEmpty(mDatas.get(position).get("horseManMobile")) && AppUtils.notIsEmpty(mDatas.get(position).get("horseManMobile").toString())) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + mDatas.get(position).get("horseManMobile").toString());
                                    intent.setData(data);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    LwlLogUtils.e(e);
                                }

                            }

                            break;

                        case "投诉详情":
                            Intent intent2 = new Intent(getActivity(), ComplaintDetailsActivity.class);
                            // Passes only the orderId to the complaint details screen.
                            intent2.putExtra("orderId", mDatas.get(position).get("orderId").toString());
                            startActivity(intent2);
                            break;

                        case "再次购买":
                            // Same per-type buy-again logic as the middle button's "再次购买", with
                            // the cases in a different order. A change to one copy needs the same
                            // change in the other.
                            switch (orderTypeStatus) {
                                case 103:
                                    storeUuid = mDatas.get(position - 1).get("skuNo").toString();
                                    LwlConstant.Trans.startProductDetailsForType(context, "05", storeUuid);
                                    break;

                                case 101:
                                    againBuyOrderId = mDatas.get(position).get("orderId").toString();
                                    if (AppUtils.notIsEmpty(mDatas.get(position).get("skuNo"))) {
                                        mSkuNo = mDatas.get(position).get("skuNo").toString();
                                    }
                                    if (AppUtils.notIsEmpty(mDatas.get(position).get("itemCount"))) {
                                        if (mDatas.get(position).get("itemCount").toString().equals("1")) {
                                            //去极速购买接口
                                            loadFastbuy();
                                        } else {
                                            //加入购物车

                                            if (AppUtils.notIsEmpty(mDatas.get(position).get("detailList"))) {
                                                String storeUuid2 = mDatas.get(position).get("storeUuid").toString();
                                                addCartData(((List<OrderStateListModel.OrderListBean.DetailListBean>) mDatas.get(position).get("detailList")), storeUuid2);
                                            }
                                        }
                                    } else {
                                        loadFastbuy();
                                    }
                                    break;

                                case 102:
                                    try {
                                        againBuyOrderId = mDatas.get(position).get("orderId").toString();
                                        if (AppUtils.notIsEmpty(mDatas.get(position).get("skuNo"))) {
                                            mSkuNo = mDatas.get(position).get("skuNo").toString();
                                        }
                                        Intent intents = new Intent(context, ConfirmOrderActivity.class);
                                        intents.putExtra("againBuyOrderId", againBuyOrderId);
                                        intents.putExtra("skuNo", mSkuNo);
                                        intents.putExtra("pType", 2);
                                        startActivity(intents);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                case 104:
                                    storeUuid = mDatas.get(position - 1).get("skuNo").toString();
                                    LwlConstant.Trans.startProductDetailsForType(context, "03", storeUuid);
                                    break;

                                case 107:
                                    try {
                                        Intent intents = new Intent(context, ShopConfirmOrderActivity.class);
                                        intents.putExtra("againBuyOrderId", mDatas.get(position).get("orderId").toString());
                                        intents.putExtra("type", 2);
                                        startActivity(intents);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                            break;

                        case "撤销申请":
                            try {
                                CancelOrderAfterDialog cancelOrderAfterDialog = new CancelOrderAfterDialog();
                                cancelOrderAfterDialog.showThis(getContext(), getDialog(), mDatas.get(position).get("orderId").toString(), new OnPushSuccessListener() {
                                    @Override
                                    public void onSuccess(Object... results) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }

                                    @Override
                                    public void onFailure(Object... results) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "取消预约":
                            try {
                                CancellationOrderDialog cancellationOrderDialog2 = new CancellationOrderDialog();
                                // Uses the same cancellation dialog and reload-on-success callback
                                // as "取消订单".
                                cancellationOrderDialog2.showThis(getChildFragmentManager(), mDatas.get(position).get("orderId").toString(), getDialog(), new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {
                                        showDialogBase();
                                        page = 1;
                                        loadGetOrderListByCustomerUuid();
                                    }
                                });
                                LwlLogUtils.e("11");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "填写退货物流单":
                            try {
                                // Starts the return-logistics screen through the context field
                                // instead of the fragment's startActivity.
                                Intent intent = new Intent(context, WriteReturnGoodsLogisticsActivity.class);
                                intent.putExtra("orderId", mDatas.get(position).get("orderId").toString());
                                context.startActivity(intent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            break;

                        case "立即评价":
                            try {

                                // Builds the list of product rows for the evaluation screen.
                                // orderId is taken from the tapped row itself.
                                List<Map<String, Object>> datas = new ArrayList<>();
                                String orderId = mDatas.get(position).get("orderId").toString();
                                // 向前查找到订单头（type 为 1）为止，收集其间的商品项
                                int index = position;
                                // Example: header at row 4, products at rows 5 and 6, footer
                                // tapped at row 7. The loop adds row 6 and then row 5, stops at 4,
                                // and leaves index on the header, so storeUuid below comes from
                                // the header row. The products are collected in reverse display
                                // order.
                                while (true) {
                                    index--;
                                    if (Integer.valueOf(mDatas.get(index).get("type").toString()) == 1) {
                                        break;
                                    }

                                    datas.add(mDatas.get(index));
                                }

                                Intent intents = new Intent(context, PushEvaluateActivity.class);
                                Bundle bundle = new Bundle();
                                // The ArrayList is put into the Bundle as Serializable, so the row
                                // maps and their values must also be serializable.
                                bundle.putSerializable("datas", (Serializable) datas);
                                bundle.putString("orderId", orderId);
                                if (AppUtils.notIsEmpty(mDatas.get(index).get("storeUuid"))) {
                                    bundle.putString("storeUuid", mDatas.get(index).get("storeUuid").toString());
                                }

                                intents.putExtras(bundle);
                                context.startActivity(intents);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;

                    }

                    break;

                case R.id.item_shop_goods_info_title_root:      // 商家详情

                    // Store header tap: it opens shop details only when the row has storeType.
                    // storeUuid and storeName are added when present.
                    if (AppUtils.notIsEmpty(mDatas.get(position).get("storeType"))) {
                        // This local type shadows the state-filter field. It stays 2 unless
                        // storeType is "1" or "2", which set it to 1.
                        int type = 2;
                        Map<String, Object> option = new HashMap<>();
                        if (AppUtils.notIsEmpty(mDatas.get(position).get("storeUuid"))) {
                            option.put("storeUuid", mDatas.get(position).get("storeUuid").toString());
                        }
                        if (AppUtils.notIsEmpty(mDatas.get(position).get("storeName"))) {
                            option.put("storeName", mDatas.get(position).get("storeName").toString());
                        }

                        switch (mDatas.get(position).get("storeType").toString()) {
                            case "1":
                            case "2":
                                type = 1;
                                break;

                        }

                        option.put("type", type);
                        startActivity(LwlShopDetailActivity.class, option);

                    }

                    break;
            }
        };
    }

    /**
     * 供其他 Activity 获取 type 参数类型的  getInstance 方法
     * @param type 类型 全部/待付款/待收货 ...
     * @return
     */
    public static LwlOrderStatusFragment getInstance(String type) {
        // The label is stored in the arguments and read back by initView. A label matching none of
        // initView's cases leaves the state filter at its initial "", the same as "全部".
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        LwlOrderStatusFragment fragment = new LwlOrderStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Marks the view as ready and tries initView. Whichever comes last, this call or a visible
        // setUserVisibleHint, performs the setup.
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus registration here is paired with unregister in onDestroyView, so each created
        // view registers exactly once.
        View view = inflater.inflate(R.layout.fragment_order_status_lwl, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        serverGoTopLL.setVisibility(View.GONE);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 only after a first load, with AppUtils.isRefresh set and a token present.
        // Otherwise it sets isRefresh back to true, so clearing isRefresh elsewhere suppresses a
        // single resume reload.
        if (isLoad && AppUtils.isRefresh && AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
            page = 1;
            loadGetOrderListByCustomerUuid();
        }else {
            AppUtils.isRefresh = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {   // 懒加载
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible calls initView, which does nothing until the view has also been
        // created.
        if (isVisibleToUser) {
            isUIVisible = true;
            initView();
        } else {
            isUIVisible = false;
        }
    }



    /**
     * Runs in full every time both flags are true, so each time the tab becomes visible again it
     * rebuilds the listeners and the adapter and reloads page 1. It does not only run on the first
     * load.
     */
    private void initView() {
        if (isUIVisible && isViewCreated) {
            isLoad = true;
            if (getArguments() != null) {
                String type = getArguments().getString("type");
                int status = -1;
                // Two steps map a label to the server state: for example, "待评价" gives status 3 and
                // then type "202". An unknown label leaves status at -1, and the second switch
                // then changes nothing.
                switch (type) {
                    case "全部":
                        status = 0;
                        break;

                    case "待付款":
                        status = 1;
                        break;

                    case "待使用/收货":
                        status = 2;
                        break;

                    case "退款":
                        status = 4;
                        break;

                    case "待评价":
                        status = 3;
                        break;
                }

                switch (status) {
                    case 0:
                        this.type = "";
                        break;

                    case 1:
                        this.type = "201";
                        break;

                    case 2:
                        this.type = "204";
                        break;
                    case 3:
                        this.type = "202";
                        break;

                    case 4:
                        this.type = "206";
                        break;

                }
            }

            // Without the bound retry button the setup stops here, leaving isLoad already set.
            if (btn_refresh == null) {
                return;
            }

            // Retry does not reset page, so it requests whatever page was current.
            btn_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isNetWork) {
                        no_network.setVisibility(View.GONE);
                        loadGetOrderListByCustomerUuid();
                    } else {
                        CToast.makeText(getActivity());
                    }

                }
            });

            FragmentActivity activity = getActivity();
            mRefresh.setEnableRefresh(true);
            mRefresh.setEnableLoadMore(true);
            // Both callbacks end their own spinner whenever they skip the request (offline or
            // logged out), because no response will arrive to end it.
            mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(getActivity());
                        mRefresh.finishRefresh();
                        return;
                    }
                    if (AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
                        page = 1;
                        loadGetOrderListByCustomerUuid();
                    } else {
                        mRefresh.finishRefresh();
                    }
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(getActivity());
                        mRefresh.finishLoadMore();
                        return;
                    }
                    if (AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
                        // Incremented before the request. The failure branch of the handler
                        // decrements it again.
                        page++;
                        loadGetOrderListByCustomerUuid();
                    } else {
                        mRefresh.finishLoadMore();
                    }
                }
            });

            // Each setup creates a new adapter over the same mDatas object, so the handler's
            // mutations and notifyDataSetChanged reach whichever adapter is current.
            adapter = new MyOrderAdapter(activity, mDatas, mOnClickListener);
            mOrderStatusRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
            mOrderStatusRecyclerview.setAdapter(adapter);


            // The first load shows the loading dialog only when online and logged in. Offline
            // shows no_network, and a logged-out user gets an empty list with no request.
            if (!AppUtils.isNetWork) {
                no_network.setVisibility(View.VISIBLE);
            } else {
                if (AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
                    page = 1;
                    showDialogBase();
                    loadGetOrderListByCustomerUuid();
                }
            }
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when given an Application context, because Android requires that
     * flag to start an activity from a non-Activity context.
     */
    private static void startRefundDetailsActivity(Context context, int type, String orderId) {
        Intent intent = new Intent(context, RefundDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }



    /**
     * 根据状态获取订单列表接口
     */
    private void loadGetOrderListByCustomerUuid() {
        // Returns without a request when offline or without a token, in which case no handler
        // callback follows.
        if (!AppUtils.isNetWork) {
            return;
        }
        if (AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
            HashMap param = new HashMap();
            param.put("token", ApiDataConstant.TOKEN);
            param.put("sessionId", ApiDataConstant.SESSIONID);
            param.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            //全部 type 传空的字符串
            param.put("state", type);
            // The page number and page size are sent as strings. A page size of 10 means a page is
            // 10 orders, not 10 rows.
            param.put("nowPage", page + "");
            // 每页的条数
            param.put("pageShow", "10");

            mLwlApiReqeust.postSuccessRequest(OrderStateListModel.class, "getOrderListByCustomerUuid", param, GET_ORDER_LIST_BY_CUSTOMER_UUID);
        }
    }


    /**
     * Kept as a field so the popup's own callbacks can dismiss it.
     */
    private LwlApplyComplaintPopupView lwlApplyComplaintPopupView;

    /**
     * Assigned in the constructor and handed to each new adapter in initView.
     */
    private LwlOnItemClickListener mOnClickListener;


    private void initShopListDatas(OrderStateListModel.OrderListBean orderListBean) {
        // Header row: store fields, order statuses, orderId and subStateName. Every key below is
        // added only when its value is non-empty, so readers check with AppUtils.notIsEmpty before
        // calling toString.
        Map<String, Object> data2 = new HashMap<>();

        if (AppUtils.notIsEmpty(orderListBean.getStoreUuid())) {
            data2.put("storeUuid", orderListBean.getStoreUuid());
        }
        if (AppUtils.notIsEmpty(orderListBean.getStoreType())) {
            data2.put("storeType", orderListBean.getStoreType());
        }

        if (AppUtils.notIsEmpty(orderListBean.getOrderType())) {
            data2.put("orderTypeStatus", orderListBean.getOrderType());
        }

        if (AppUtils.notIsEmpty(orderListBean.getState())) {
            data2.put("orderMasterStatus", orderListBean.getState());
        }

        if (AppUtils.notIsEmpty(orderListBean.getSubState())) {
            data2.put("orderSubStatus", orderListBean.getSubState());
        }

        if (AppUtils.notIsEmpty(orderListBean.getStoreLogo())) {
            data2.put("storeLogo", orderListBean.getStoreLogo());
        }

        if (AppUtils.notIsEmpty(orderListBean.getStoreName())) {
            data2.put("storeName", orderListBean.getStoreName());
        }

        if (AppUtils.notIsEmpty(orderListBean.getOrderId())) {
            data2.put("orderId", orderListBean.getOrderId());
        }

        if (AppUtils.notIsEmpty(orderListBean.getSubStateName())) {
            data2.put("subStateName", orderListBean.getSubStateName());
        }

        // "type" 1 marks the header row. The evaluation walk in the click listener stops at it.
        data2.put("type", 1);

        mDatas.add(data2);

        List<OrderStateListModel.OrderListBean.DetailListBean> detailList = orderListBean.getDetailList();

        for (OrderStateListModel.OrderListBean.DetailListBean detailListBean : detailList) {
            // Each product row repeats the order's statuses, subStateName and orderId, so taps on
            // product rows can be handled without finding the header.
            Map<String, Object> data3 = new HashMap<>();

            if (AppUtils.notIsEmpty(orderListBean.getSubStateName())) {
                data3.put("subStateName", orderListBean.getSubStateName());
            }

            if (AppUtils.notIsEmpty(orderListBean.getOrderType())) {
                data3.put("orderTypeStatus", orderListBean.getOrderType());
            }

            if (AppUtils.notIsEmpty(orderListBean.getState())) {
                data3.put("orderMasterStatus", orderListBean.getState());
            }

            if (AppUtils.notIsEmpty(orderListBean.getSubState())) {
                data3.put("orderSubStatus", orderListBean.getSubState());
            }

            if (AppUtils.notIsEmpty(detailListBean.getProductName())) {
                data3.put("productName", detailListBean.getProductName());
            }

            if (AppUtils.notIsEmpty(detailListBean.getProductUuid())) {
                data3.put("productUuid", detailListBean.getProductUuid());
            }

            if (AppUtils.notIsEmpty(detailListBean.getSkuNo())) {
                data3.put("skuNo", detailListBean.getSkuNo());
            }

            if (AppUtils.notIsEmpty(detailListBean.getProductMainImageUrl())) {
                data3.put("productImg", detailListBean.getProductMainImageUrl());
            }

            if (AppUtils.notIsEmpty(orderListBean.getOrderId())) {
                data3.put("orderId", orderListBean.getOrderId());
            }

            // The spec text is "规格：" followed by each value and "，", with the last character then
            // removed. Values "红" and "L" give "规格：红，L，", which becomes "规格：红，L". "spec" is set
            // only when the spec list is non-empty.
            StringBuilder sbSpec = new StringBuilder();
            sbSpec.append("规格：");
            if (detailListBean.getSpecList() != null && detailListBean.getSpecList().size() != 0) {
                for (OrderStateListModel.OrderListBean.DetailListBean.SpecListBean specListBean : detailListBean.getSpecList()) {
                    sbSpec.append(specListBean.getValue());
                    sbSpec.append("，");
                }

                if (sbSpec.toString().equals("规格：")) {
                    sbSpec.delete(0, sbSpec.length());
                }

                if (sbSpec.length() != 0) {
                    sbSpec.deleteCharAt(sbSpec.length() - 1);
                }
                data3.put("spec", sbSpec.toString());

            }

            if (AppUtils.notIsEmpty(detailListBean.getTotalPrice())) {
                data3.put("totalPrice", detailListBean.getTotalPrice());
            }

            if (AppUtils.notIsEmpty(detailListBean.getBuyNum())) {
                data3.put("buyNum", detailListBean.getBuyNum());
            }

            data3.put("type", 2);

            mDatas.add(data3);
        }


        // Footer row: statuses, orderId, payment ids, rider phone, refund flag, item count and SKU
        // info, which the bottom buttons read.
        Map<String, Object> data4 = new HashMap<>();
        if (AppUtils.notIsEmpty(orderListBean.getOrderType())) {
            data4.put("orderTypeStatus", orderListBean.getOrderType());
        }

        if (AppUtils.notIsEmpty(orderListBean.getState())) {
            data4.put("orderMasterStatus", orderListBean.getState());
        }

        if (AppUtils.notIsEmpty(orderListBean.getSubState())) {
            data4.put("orderSubStatus", orderListBean.getSubState());
        }

        if (AppUtils.notIsEmpty(orderListBean.getOrderId())) {
            data4.put("orderId", orderListBean.getOrderId());
        }

        if (AppUtils.notIsEmpty(orderListBean.getPayMoney())) {
            data4.put("payMoney", orderListBean.getPayMoney());
        }

        if (AppUtils.notIsEmpty(orderListBean.getPayOrderId())) {
            data4.put("payOrderId", orderListBean.getPayOrderId());
        }

        if (AppUtils.notIsEmpty(orderListBean.getHorseManMobile())) {
            data4.put("horseManMobile", orderListBean.getHorseManMobile());
        }

        if (AppUtils.notIsEmpty(orderListBean.getSubStateName())) {
            data4.put("subStateName", orderListBean.getSubStateName());
        }

        // Stored as the string "1" or "0" rather than a boolean.
        if (orderListBean.isStoreCanRefund()) {
            data4.put("storeCanRefund", "1");
        } else {
            data4.put("storeCanRefund", "0");
        }

        // itemCount is stored as an Integer, 0 when the order has no products. The buy-again code
        // compares its toString() with "1".
        if (orderListBean.getDetailList() == null || orderListBean.getDetailList().size() == 0) {
            data4.put("itemCount", 0);
        } else {
            data4.put("itemCount", orderListBean.getDetailList().size());

            // With several products the SKUs are joined with "-". For A, B and C, temp becomes
            // "-A-B-C", and substring(1) leaves "A-B-C". detailList is also stored for batch cart
            // adding. A single product stores its skuNo instead.
            if (orderListBean.getDetailList().size() > 1) {
                mTotalCount = orderListBean.getDetailList().size();

                String temp = "";
                for (OrderStateListModel.OrderListBean.DetailListBean detailListBean : orderListBean.getDetailList()) {
                    temp += "-" + detailListBean.getSkuNo();
                }

                data4.put("skuNos", temp.substring(1));
                data4.put("detailList", orderListBean.getDetailList());
            } else {
                data4.put("skuNo", orderListBean.getDetailList().get(0).getSkuNo());
            }
        }

        if (AppUtils.notIsEmpty(orderListBean.getStoreUuid())) {
            data4.put("storeUuid", orderListBean.getStoreUuid());
        }

        // "type" 3 marks the footer row holding the order's action buttons.
        data4.put("type", 3);

        mDatas.add(data4);

    }


    /**
     * 消息订阅
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Login success or an order-list update reloads page 1. A logout resets page and empties
        // the list, on the main thread because of ThreadMode.MAIN.
        if (event.getCode() == MessageEvent.USER_LOGIN_SUCCESS || event.getCode() == MessageEvent.UPDATE_DATA_ORDERLIST) {
            page = 1;
            loadGetOrderListByCustomerUuid();
        }else if(event.getCode() == MessageEvent.USER_LOGIN_UNLOGUN){
            page = 1;
            if(mDatas != null){
                mDatas.clear();
            }
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Clearing both flags stops initView and onResume from acting until a new view is created.
        // Unregistering balances the registration in onCreateView.
        isViewCreated = false;
        isLoad = false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    // Begin ****************** 请求后台数据。 ***********************************************************

    /**
     * 极速购买 再来一单 请求
     */
    private void loadFastbuy() {
        // Sends the againBuyOrderId captured by the click handler. The FAST_BUY_AGAIN case of the
        // handler opens the confirm screen.
        if (!AppUtils.isNetWork) {
            return;
        }

        showDialogBase();
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("orderId", againBuyOrderId);
        mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastBuyAgain", params, FAST_BUY_AGAIN);
    }


    private void showAlertDialog() {
        // Shows the phone-binding prompt with "是" on the left and "否" on the right. When the
        // callback reports confirm, it opens LwlBindPhoneActivity; the dialog is dismissed in
        // either case.
        DialogCenterUtils dialog = new DialogCenterUtils(getActivity(), R.style.dialog,
                "根据相关法律规定，需要绑定手机号后才可以发布评论信息，是否绑定？",
                (dialoginput, confirm) -> {
                    if (confirm) {
                        dialoginput.dismiss();
                        Intent intent = new Intent(getActivity(), LwlBindPhoneActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        dialoginput.dismiss();
                    }
                });
        dialog.setLeftButton("是");
        dialog.setRightButton("否");
        dialog.show();
    }


    /**
     * 加入购物车
     *
     * @param stringList
     * @param storeUuid
     */
    private void addCartData(List<OrderStateListModel.OrderListBean.DetailListBean> stringList, String storeUuid) {

        // Builds one AddCartListModel for the given store, with an entry per product carrying
        // buyNum, productUuid and skuNo. buyNum is parsed with Integer.valueOf, which throws on
        // non-numeric text. The result arrives as BATCH_ADD_CART.
        showDialogBase();
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        List<AddCartListModel> list = new ArrayList<>();
        AddCartListModel bean = new AddCartListModel();
        bean.setStoreUuid(storeUuid);
        List<AddCartListModel.CartManagerDetailList> cartManagerDetailLists = new ArrayList<>();
        for (OrderStateListModel.OrderListBean.DetailListBean string : stringList) {
            AddCartListModel.CartManagerDetailList cartManagerDetailList = new AddCartListModel.CartManagerDetailList();
            cartManagerDetailList.setBuyNum(Integer.valueOf(string.getBuyNum()));
            cartManagerDetailList.setProductUuid(string.getProductUuid());
            cartManagerDetailList.setSkuNo(string.getSkuNo());
            cartManagerDetailLists.add(cartManagerDetailList);
        }

        bean.setCartManagerDetailList(cartManagerDetailLists);
        list.add(bean);
        params.put("addCartList", list);
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "batchAddCart", params, BATCH_ADD_CART);

    }

    private void loadGetOrderDetail() {
        // Sends the orderId field set by the click handler, with no network check and no loading
        // dialog. The reply arrives under code 1001.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("orderId", orderId);
        mLwlApiReqeust.postSuccessRequest(ShopLogisticsOrderDetailsModel.class, "getOrderDetail", params, 1001);
    }
    // END   ****************** 请求后台数据。 ***********************************************************

}
