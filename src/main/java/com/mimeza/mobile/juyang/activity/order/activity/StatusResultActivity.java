/*
 * Shows the outcome of an order submission or payment as a result card followed by a paged grid of
 * recommended products, and routes the card's two buttons to follow-up screens. The static launch
 * helpers pack order id, price, product type and outcome type into the intent, and onCreate reads
 * them back. onCreate then seeds the list with one OrderStatusResult and starts the first
 * recommendation request. Responses arrive through the mLwlApiReqeust handler, which appends to
 * the shared items list that the adapter, the span lookup and the item decoration all read, while
 * page tracks the page being fetched. Button presses reach the activity as EventBus events,
 * registered in onCreate and unregistered in onDestroy.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.other.PostItemDecoration;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.adapter.multitype.HomeCategory;
import com.mimeza.mobile.juyang.adapter.multitype.HomeCategoryViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.HomeGuessLikeViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.OrderStatusResult;
import com.mimeza.mobile.juyang.adapter.multitype.OrderStatusResultViewBinder;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.GuessLikeModel;
import com.mimeza.mobile.juyang.data.OrderStateConstant;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatusResultActivity extends BaseActivity {

    private Context mContext;

    /**
     * Outcome codes carried in the "type" extra; the value 2 has no named constant or dedicated
     * launcher, yet every switch below handles it.
     */
    public static final int TYPE_SUBMIT_SUCCESS = 1;
    public static final int TYPE_PAY_SUCCESS = 3;
    public static final int TYPE_PAY_FAIL = 4;
    /**
     * Stays -1 when no type extra arrives, which matches no case, so the title keeps its layout
     * text and neither button does anything.
     */
    private int type = -1;
    private String orderId;
    private String price;
    private String productType;
    private PendingPaymentManager paymentManager;

    /**
     * Serves as the request tag passed to getSuccessRequest and matched against msg.what, and also
     * as the type code of the HomeCategory header.
     */
    private static final int GUESS_LIKE = 5;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private MultiTypeAdapter adapter;
    private List<Object> items = new ArrayList<>();
    /**
     * One-based page of recommendations; incremented before a load-more request and decremented
     * when that request fails, so the next load-more asks for the same page again.
     */
    private int page = 1;

    public static void launchSubmit(Context context, String orderId, String productType) {
        // A submitted order has no price yet, so an empty string fills that extra.
        launch(context, orderId, "", productType, TYPE_SUBMIT_SUCCESS);
    }

    public static void launchPaySuccess(Context context, String orderId, String price, String productType) {
        launch(context, orderId, price, productType, TYPE_PAY_SUCCESS);
    }

    public static void launchPayFail(Context context, String orderId, String price, String productType) {
        launch(context, orderId, price, productType, TYPE_PAY_FAIL);
    }

    /**
     * Each extra is read back by these same keys in onCreate, so a key renamed here must be
     * renamed there too.
     */
    public static void launch(Context context, String orderId, String price, String productType, int type) {
        Intent intent = new Intent(context, StatusResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("price", price);
        bundle.putInt("type", type);
        bundle.putString("productType", productType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_result);
        ButterKnife.bind(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);

        // Registered before any result-card button can fire, and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            orderId = getIntent().getStringExtra("orderId");
            price = getIntent().getStringExtra("price");
            productType = getIntent().getStringExtra("productType");
        }
        AppUtils.isRefresh = true;
        // Built only after the extras are read, because it needs orderId.
        paymentManager = new PendingPaymentManager(this, null, orderId);

        adapter = new MultiTypeAdapter();
        adapter.register(OrderStatusResult.class, new OrderStatusResultViewBinder());
        adapter.register(HomeCategory.class, new HomeCategoryViewBinder());
        adapter.register(GuessLikeModel.DataBean.RecBean.class, new HomeGuessLikeViewBinder());
        items.clear();
        // The result card always sits at position 0; the refresh handler rebuilds this same first
        // item.
        items.add(new OrderStatusResult(type, orderId, price, productType));

        mRvList.setAdapter(adapter);
        // Guess-like products take one column each, all other items span the full width
        final GridLayoutManager manager = new GridLayoutManager(context, 2);
        // Example: with items [result card, header, product, product], the spans are 2, 2, 1, 1,
        // so the two products share one row; a position past the end of items gets 1.
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (items.size() > position && !(items.get(position) instanceof GuessLikeModel.DataBean.RecBean))
                        ? 2 : 1;
            }
        };
        manager.setSpanSizeLookup(spanSizeLookup);
        mRvList.setLayoutManager(manager);
        int space = AutoUtils.getPercentWidthSize(28);
        // The decoration receives the same lookup and the same live items list instance, so later
        // additions to items reach it without passing the list again.
        mRvList.addItemDecoration(new PostItemDecoration(space, spanSizeLookup, items));


        // Any type outside these four cases leaves the title as laid out.
        switch (type) {
            case TYPE_SUBMIT_SUCCESS:
                mTitle.setText("提交成功");
                break;
            case 2:
                mTitle.setText("提交失败");
                break;
            case TYPE_PAY_SUCCESS:
                mTitle.setText("支付成功");
                break;
            case TYPE_PAY_FAIL:
                mTitle.setText("支付失败");
                break;
        }

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Without network, load-more shows a toast and stops the spinner at once, leaving
                // page unchanged.
                if (AppUtils.isNetWork) {
                    page++;
                    getGuessLikeData();
                } else {
                    CToast.makeText(mContext);
                    mRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (AppUtils.isNetWork) {
                    // Refresh resets to page 1 and cuts the list back to the result card before
                    // requesting, so the page-1 response adds the header once rather than a second
                    // time.
                    page = 1;
                    items.clear();
                    items.add(new OrderStatusResult(type, orderId, price, productType));
                    adapter.notifyDataSetChanged();
                    getGuessLikeData();
                } else {
                    CToast.makeText(mContext);
                    mRefresh.finishRefresh();
                }
            }
        });

        // The dialog is closed in the response handler, whether the request succeeds or fails.
        showDialog();
        getGuessLikeData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    //获取喜好商品数据
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // Every response, whatever its outcome, closes the dialog and both refresh indicators,
            // so no spinner stays running.
            dismissDialog();
            if (mRefresh != null) {
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }
            // arg1 of -1 marks a failed request whose obj holds the message to show; page rolls
            // back, e.g. a failed page 3 sets page to 2, so the next load-more asks for 3 again.
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
                if (page > 1) {
                    page--;
                }
            } else {
                switch (msg.what) {
                    case GUESS_LIKE:
                        String response = (String) msg.obj;
                        // An empty body leaves the list unchanged; the dialog and indicators are
                        // already closed above.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        try {
                            // When the server sends rec as an empty string instead of an array, it
                            // is rewritten to an empty array so Gson, which expects an array for
                            // that list field, can parse it.
                            if (response.contains("\"rec\":\"\"")) {
                                response = response.replace("\"rec\":\"\"", "\"rec\":[]");
                            }
                            GuessLikeModel model = new Gson().fromJson(response, GuessLikeModel.class);
                            if (model != null) {
                                if (model.getCode() == 0) {
                                    if (model.getData() != null && model.getData().getRec() != null) {
                                        // The header is added only for page 1, so later pages
                                        // append products under the one existing header.
                                        if (page == 1) {
                                            items.add(new HomeCategory(GUESS_LIKE, "你可能还喜欢"));
                                        }
                                        for (int i = 0; i < model.getData().getRec().size(); i++) {
                                            items.add(model.getData().getRec().get(i));
                                        }
                                    }

                                    // The adapter is given the same list object each time, and
                                    // notifyDataSetChanged redraws every row.
                                    adapter.setItems(items);
                                    adapter.notifyDataSetChanged();

                                    // Checks that every item class has a registered binder; the
                                    // three registrations in onCreate cover each class added here.
                                    MultiTypeAsserts.assertAllRegistered(adapter, items);
                                } else {
                                    // A non-zero code shows the server's message and rolls page
                                    // back, as a network failure does.
                                    ToastManager.show(model.getMsg());
                                    if (page > 1) {
                                        page--;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged; items are left as they were.
                            LwlLogUtils.e(e);
                        }
                        break;
                }
            }
        }
    });

    /**
     * 获取喜好商品数据
     */
    private void getGuessLikeData() {

        // Fills the placeholders of the format template in argument order, with the current page
        // as the fourth argument.
        String netUrl = String.format(ApiDataConstant.STAFF_RE_GUESS_LIKE,
                "5d7365e3a01c4261a978e0e66f3e333a",
                10,
                page,
                "scene_200",
                ApiDataConstant.CUSTOMERUUID,
                "",
                "100");
        // The response comes back to the handler above, tagged GUESS_LIKE in msg.what.
        mLwlApiReqeust.getSuccessRequest(String.class, netUrl, GUESS_LIKE);
    }


    /**
     * Delivered on the main thread, so btLeft and btRight can touch views and start activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == MessageEvent.ORDER_STATUS_RESULT_BT_LEFT) {
            btLeft();
        } else if (event.getCode() == MessageEvent.ORDER_STATUS_RESULT_BT_RIGHT) {
            btRight();
        }
    }

    /**
     * Left button: types 1, 3 and 4 reload the order through initData and move to the screen for
     * its state; type 2 closes this screen.
     */
    private void btLeft() {
        switch (type) {
            case TYPE_SUBMIT_SUCCESS:
            case TYPE_PAY_FAIL:
                initData();
                break;
            case 2:
                finish();
                break;
            case TYPE_PAY_SUCCESS:
                initData();
                break;
        }
    }

    /**
     * Right button: types 1, 2 and 3 open HomeActivity with 101; a failed payment reloads the
     * order through initData.
     */
    private void btRight() {
        switch (type) {
            case TYPE_SUBMIT_SUCCESS:
            case 2:
            case TYPE_PAY_SUCCESS:
                startActivity(HomeActivity.class,101);
                break;
            case TYPE_PAY_FAIL:
                initData();
                break;
        }
    }

    private void initData() {
        showDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("orderId", orderId);

        // Maps the product type code to 0 to 5, e.g. "05" becomes 2 and takes the postRequest
        // branch; "03" and "04" take the O2O branch, and any other code stays -1 and only closes
        // the dialog.
        int productTypeInt = -1;
        switch (productType) {
            case "01":
                productTypeInt = 0;
                break;
            case "02":
                productTypeInt = 1;
                break;
            case "05":
                productTypeInt = 2;
                break;
            case "06":
                productTypeInt = 3;
                break;
            case "03":
                productTypeInt = 4;
                break;
            case "04":
                productTypeInt = 5;
                break;
        }

        switch (productTypeInt) {
            case 0:
            case 1:
            case 2:
            case 3:
                paymentManager.postRequest(new PendingPaymentManager.OnOrderResponseListener() {
                    @Override
                    public void onOrderResponse() {
                        // Every field is read from the order main data that postRequest has just
                        // filled in.
                        int orderType = ConvertUtil.toInt(paymentManager.getData().getOrderMain().getOrderType());
                        int subState = ConvertUtil.toInt(paymentManager.getData().getOrderMain().getSubState());
                        int state;
                        // When the order has no state, subState stands in for it.
                        if (AppUtils.notIsEmpty(paymentManager.getData().getOrderMain().getState())) {
                            state = ConvertUtil.toInt(paymentManager.getData().getOrderMain().getState());
                        } else {
                            state = subState;
                        }
                        String orderStatusName = paymentManager.getData().getOrderMain().getOrderStatusName();
                        String orderId = paymentManager.getData().getOrderMain().getOrderId();
                        // Hands the parsed order fields to OrderStateConstant.changeStartActivity
                        // before the dialog is closed.
                        OrderStateConstant.changeStartActivity(context, orderType, state, subState, orderStatusName, orderId);
                        dismissDialog();
                    }
                });
                break;
            case 4:
            case 5:
                paymentManager.postRequestO2O(new PendingPaymentManager.OnOrderResponseListener() {
                    @Override
                    public void onOrderResponse() {
                        // Only a return code of "0" leads to another screen; otherwise the dialog
                        // closes and the user stays here.
                        if (TextUtils.equals(paymentManager.getDataO2O().getReturn_code(), "0")) {
                            int orderType = ConvertUtil.toInt(paymentManager.getDataO2O().getO2OOrderMain().getOrderType());
                            int subState = ConvertUtil.toInt(paymentManager.getDataO2O().getO2OOrderMain().getSubState());
                            int state;
                            if (AppUtils.notIsEmpty(paymentManager.getDataO2O().getO2OOrderMain().getState())) {
                                state = ConvertUtil.toInt(paymentManager.getDataO2O().getO2OOrderMain().getState());
                            } else {
                                state = subState;
                            }
                            String orderStatusName = paymentManager.getDataO2O().getO2OOrderMain().getOrderStatusName();
                            String orderId = paymentManager.getDataO2O().getO2OOrderMain().getOrderId();
                            OrderStateConstant.changeStartActivity(context, orderType, state, subState, orderStatusName, orderId);
                        }
                        dismissDialog();
                    }
                });

                break;
            default:
                dismissDialog();
                break;
        }
    }

}
