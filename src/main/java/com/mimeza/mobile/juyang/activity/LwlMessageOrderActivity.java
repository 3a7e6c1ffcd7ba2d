/*
 * Shows a paged list of order messages for one message type and opens the matching order screen
 * when a row is tapped. onCreate reads the message type and header title from the intent, builds
 * the list adapter and the pull-to-refresh listener, then loads page 1. pushEvent posts the list
 * request with the shared nowPage counter. The handler created in the constructor receives the
 * reply under code 333 and uses the type field to decide whether to replace the list (refresh) or
 * append to it (load more). Every reply first dismisses the loading dialog, and a failure shows
 * the returned text as a toast.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.MessageListBean;
import com.mimeza.mobile.juyang.data.OrderStateConstant;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class LwlMessageOrderActivity extends BaseActivity {
    /**
     * These view fields are assigned and cleared by LwlMessageOrderActivity_ViewBinding.
     */
    RelativeLayout navi;
    RelativeLayout back;
    TextView title;
    RecyclerView recyclerView;
    SmartRefreshLayout mRefresh;
	
	/**
	 * Tells the response handler whether the pending list request was a refresh or a load more. It
	 * is set just before each pushEvent call, so a reply is read against the most recent request
	 * type.
	 */
	public LwlConstant.RequestType type;

    private BaseAdapter<MessageListBean.DataBean> adapter;
    /**
     * Starts at 1. Load more raises it before sending and the failure path lowers it again, so
     * after a failed request for page 2 the next load more asks for page 2 once more.
     */
    private int nowPage = 1;//下一个请求页
    private String pageShow = 10 + "";//每页显示条数
    private Context mContext;
    private LwlApiReqeust mLwlApiReqeust;
    private PendingPaymentManager paymentManager;

    public LwlMessageOrderActivity() {
        // The request helper is built before onCreate runs, but its callback reads mRefresh and
        // adapter, which onCreate assigns before the first request is sent.
        mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
            @Override
            public void dispatchMessage(HandlerMessage message) {
                dismissDialog();
                // An arg1 of -1 marks a failed request, and obj then holds the message text shown
                // in the toast.
                if (message.arg1 == -1) {
                    ToastManager.show((String) message.obj);
                    // Only list requests (code 333) end the refresh or load-more animation; a
                    // failed mark-as-viewed request from a row tap (code 666) only shows the
                    // toast.
                    if (message.what == 333) {
                        if (type == LwlConstant.RequestType.refresh) {
                            mRefresh.finishRefresh();
                        } else if (type == LwlConstant.RequestType.loadMore) {
                            mRefresh.finishLoadMore();
                            // Undoes the increment made in onLoadMore so the same page is
                            // requested next time.
                            nowPage = nowPage - 1;
                        }
                    }
                } else {
                    if (message.what == 333) {
                        try {
                            // If this cast throws, the exception is printed and this branch does
                            // not finish the refresh or load-more animation.
                            MessageListBean bean = (MessageListBean) message.obj;
                            if (type == LwlConstant.RequestType.refresh) {

                                // A refresh replaces all rows, then shows the no-data view when
                                // the result is empty and hides it otherwise.
                                adapter.clearAndrefreshData(bean.getData());
                                LwlMessageOrderActivity.this.mRefresh.finishRefresh();
                                if (adapter.getDatas().size() == 0) {
                                    getShow();
                                } else {
                                    getDissmiss();
                                }
                            } else if (type == LwlConstant.RequestType.loadMore) {
                                adapter.addLoadMoreData(bean.getData());
                                LwlMessageOrderActivity.this.mRefresh.finishLoadMore();
                            }
                            // Load more stays enabled while pages come back non-empty and turns
                            // off at the first empty page. A short page, such as 4 of 10 rows,
                            // still leaves it on, so one more request is needed to reach the end.
                            if (bean.getData().size() == 0) {
                                mRefresh.setEnableLoadMore(false);
                            } else {
                                mRefresh.setEnableLoadMore(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNoData(self, R.drawable.ic_no_data_product_collect, "暂时没有记录～", false);
        super.setContentView(R.layout.lwl_messagecenter);
        mContext = this;
        // Sent unchanged with every list request; a missing extra puts null into the request
        // parameters.
        messageType = getIntent().getStringExtra("messageType");
        title.setText(getIntent().getStringExtra("title"));
        back.setOnClickListener(v -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with a null list, and rows arrive through the first refresh reply.
        adapter = new BaseAdapter<MessageListBean.DataBean>(self, null, R.layout.lwl_messagecenter_item_order) {
            @Override
            protected void convert(BaseViewHolder holder, MessageListBean.DataBean bean, int position) {
                ImageView logo = holder.getView(R.id.logo);
                TextView name = holder.getView(R.id.name);
                TextView time = holder.getView(R.id.time);
                // This local title shadows the activity's header title field.
                TextView title = holder.getView(R.id.title);
                ImageView imageView = holder.getView(R.id.imageView);
                TextView content = holder.getView(R.id.content);
                // Rows are recycled. Name, title, time, content and logo are cleared so a bean
                // without those values does not show the previous row's data.
                name.setText("");
                title.setText("");
                time.setText("");
                content.setText("");
                logo.setImageDrawable(null);
                try {
                    // The placeholder is set before the optional network load, so a row without a
                    // store or logo URL keeps it.
                    logo.setImageDrawable(getResources().getDrawable(R.drawable.lwl_default_load_bg_store));
                    if (bean.getStore() != null) {
                        if (AppUtils.notIsEmpty(bean.getStore().getShopLogo())) {
                            //加载店铺头像
                            LoadImageUtil.loadImage(bean.getStore().getShopLogo(), logo, R.drawable.lwl_default_load_bg_store);
                        }
                        if (AppUtils.notIsEmpty(bean.getStore().getShopName())) {
                            name.setText(bean.getStore().getShopName());
                        }

                    }
                    if (AppUtils.notIsEmpty(bean.getCreateOpeTime())) {
                        time.setText(bean.getCreateOpeTime());
                    }

                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.lwl_default_load_bg));
                    // The product image comes from the first detail entry only. The checks cover a
                    // missing order, a null or empty detail list and an empty URL, and any of
                    // these leaves the placeholder.
                    if (bean.getOrderMain() != null && bean.getOrderMain().getDetailList() != null && bean.getOrderMain().getDetailList().size() != 0
                            && AppUtils.notIsEmpty(bean.getOrderMain().getDetailList().get(0).getProductMainImageUrl())) {
                        LoadImageUtil.loadImage(bean.getOrderMain().getDetailList().get(0).getProductMainImageUrl(), imageView, R.drawable.lwl_default_load_bg);

                    }
                    if (AppUtils.notIsEmpty(bean.getTitle())) {
                        title.setText(bean.getTitle());
                    }

                    if (AppUtils.notIsEmpty(bean.getContent())) {
                        content.setText(bean.getContent());
                    }
                    // The listener is set on every bind, replacing the one left by the row's
                    // earlier bean. It runs on a later tap, outside the try block around this
                    // binding code.
                    holder.itemView.setOnClickListener(view -> {
                        // Rows without order data ignore taps.
                        if (bean.getOrderMain() != null) {

                            showDialog();
                            paymentManager = new PendingPaymentManager(getBaseContext(), null, bean.getOrderMain().getOrderId());
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("token", ApiDataConstant.TOKEN);
                            params.put("sessionId", ApiDataConstant.SESSIONID);
                            params.put("messageUuid", bean.getUuid());
                            // Posts a mark-as-viewed request under code 666. For that code the
                            // response handler only dismisses the dialog and, on failure, shows
                            // the toast.
                            mLwlApiReqeust.postSuccessRequest(MessageListBean.class, "messageView", params, 666);
                            if (bean.getOrderMain().getDetailList() != null && bean.getOrderMain().getDetailList().size() != 0) {
                                // Order state and sub state default to 0 when blank, and non-blank
                                // values are parsed with Integer.valueOf. The sub state name
                                // defaults to an empty string.
                                int orderStata = 0;
                                if (AppUtils.notIsEmpty(bean.getOrderMain().getOrderState())) {
                                    orderStata = Integer.valueOf(bean.getOrderMain().getOrderState());
                                }
                                int subState = 0;
                                if (AppUtils.notIsEmpty(bean.getOrderMain().getSubState())) {
                                    subState = Integer.valueOf(bean.getOrderMain().getSubState());
                                }
                                String subStateName = "";
                                if (AppUtils.notIsEmpty(bean.getOrderMain().getSubStateName())) {
                                    subStateName = bean.getOrderMain().getSubStateName();
                                }

                                if (AppUtils.notIsEmpty(bean.getOrderMain().getOrderId())) {
                                    // Opens the order screen chosen by order type, state and sub
                                    // state. A blank order id shows an error toast instead.
                                    OrderStateConstant.changeStartActivity(LwlMessageOrderActivity.this.context,
                                            Integer.valueOf(bean.getOrderMain().getOrderType()),
                                            orderStata,
                                            subState,
                                            subStateName,
                                            bean.getOrderMain().getOrderId());
                                } else {
                                    ToastManager.show("订单错误，orderId为空!");
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        recyclerView.setAdapter(adapter);

        // Load more stays off until a list reply returns at least one row.
        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a network connection, the spinner is closed at once and a toast is
                // shown, leaving nowPage and type unchanged.
                if (AppUtils.isNetWork) {
                    nowPage = 1;
                    type = LwlConstant.RequestType.refresh;
                    pushEvent();
                } else {
                    CToast.makeText(mContext);
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Incremented before sending. For example, from page 3 this asks for page 4,
                    // and a failure sets it back to 3.
                    nowPage = nowPage + 1;
                    type = LwlConstant.RequestType.loadMore;
                    pushEvent();
                } else {
                    CToast.makeText(mContext);
                    mRefresh.finishLoadMore();
                }
            }
        });
        // The first load takes the same path as a pull-to-refresh but also shows the loading
        // dialog, which the handler dismisses on any reply.
        showDialog();
        nowPage = 1;
        type = LwlConstant.RequestType.refresh;
        pushEvent();
    }

    String messageType;

    /**
     * Builds the list request from the current nowPage and messageType. Callers set nowPage and
     * type first, because the reply is handled according to type.
     */
    private void pushEvent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("messageType", messageType);
        params.put("nowPage", nowPage + "");
        params.put("pageShow", pageShow);
        mLwlApiReqeust.postSuccessRequest(MessageListBean.class, "getMessageList", params, 333);
    }


}
