/*
 * Shows one tab of the user's orders, either paid or pending, in a RecyclerView and lets the user
 * delete a pending order or place a new order for an item. initView turns the tab title from the
 * arguments into an order-state code, binds the adapter and sends the list request. Every network
 * reply comes back through the one HandlerListener at the bottom, which the request codes split
 * into list, delete and create handling. The list, the page counters and the selected order fields
 * are shared state: the click listeners write them, and the request builders and the reply handler
 * read them.
 */
package com.ralnolor.juyang.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnolor.juyang.adapter.my.OrderStatusAdapter;
import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.bean.CreateOrderBean;
import com.ralnolor.juyang.bean.OrderBean;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.listener.OnItemLongClickListener;
import com.ralnolor.juyang.ui.LoadMoreView;
import com.ralnolor.juyang.util.ApiReqeust;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.DialogCenterUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderStatusFragment extends BaseFragment {
    //01已付款02待付款
    private String type = "01";
    private List<Map<String, String>> mDatas;
    private Gson mGson;
    /**
     * 1 means the next list reply replaces mDatas, and 2 means it appends to mDatas; the reply
     * handler also uses it to decide between the empty view and rolling back page.
     */
    private int pageType = 1;
    private int page = 1;
    /**
     * Request codes passed to apiReqeust and matched against message.what in the reply handler, so
     * each one must stay unique.
     */
    private final int APP_ORDER_GETMYORDER = 1;
    private final int APP_ORDER_DELETEMYORDER = 2;
    private final int APP_ORDER_ADDORDER = 3;
    private OrderStatusAdapter adapter;
    //加载更多
    private LoadMoreView loadMoreView;
    private Context mContext;
    /**
     * Holds the id of the long-pressed order from the press until the delete reply, which looks
     * the row up by it.
     */
    private String orderId = "";
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    //商品类型
    private String goodsType = "", goodsName = "", goodsId = "";
    private String extendData = "";

    Unbinder unbinder;
    RecyclerView mOrderStatusRecyclerview;
    LinearLayout mEmptyLl;
    TextView mEmptyTitle;

    /**
     * The title goes under the "type" key, and initView maps the two known titles to state codes
     * "01" and "02"; any other title leaves the default "01".
     */
    public static OrderStatusFragment getInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        OrderStatusFragment fragment = new OrderStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_status, container, false);
        unbinder = ButterKnife.bind(this, view);

        //仅在当前对用户可见时初始化
        if (getUserVisibleHint()) {
            initView();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() stops this from running before onCreateView has bound the views, since
        // setUserVisibleHint can be called earlier.
        if (isVisibleToUser && isVisible()) {  //在fragment可见时加载数据
            initView();
        }
    }

    /**
     * Each call makes a new mDatas and adapter and sends a fresh first-page request, so showing
     * the tab again reloads the list from scratch.
     */
    private void initView() {
        mContext = getActivity();
        mDatas = new ArrayList<>();
        if (getArguments() != null) {
            String data = getArguments().getString("type");
            switch (data) {
                case "已付款":
                    type = "01";
                    break;
                case "待付款":
                    type = "02";
                    break;
                default:
                    break;
            }
        }
        //空布局提示文字
        mEmptyTitle.setText(R.string.empty_order);
        loadQueryOrderList();
        adapter = new OrderStatusAdapter(mContext, mDatas, mOnItemClickListener, mOnItemLongClickListener);
        mOrderStatusRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mOrderStatusRecyclerview.setAdapter(adapter);
        //空页面点击事件
        mEmptyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isFastDoubleClick()) return;
                // Tapping the empty view reloads page 1 in replace mode.
                pageType = 1;
                page = 1;
                loadQueryOrderList();
            }
        });
        // mGson is only used when a list reply arrives, and that reply's extendData is parsed with
        // this instance.
        mGson = new Gson();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * 弹出删除dialog
     */
    private void showAlertDialog() {
        DialogCenterUtils dialogUtils = new DialogCenterUtils(mContext, R.style.dialog,
                "您确认要删除?"
                , new DialogCenterUtils.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The delete request is sent only when the listener reports confirm as false;
                // either way the dialog is dismissed.
                if (!confirm) {
                    loadDeleteOrder();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialogUtils.setLeftButton("取消");
        dialogUtils.setRightButton("确定");
        dialogUtils.show();
    }

    /**
     * 条目点击
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only the button inside the row acts; it copies that row's goods fields into the
            // shared fields that loadCreateOrder reads.
            switch (view.getId()) {
                case R.id.item_order_status_bt:
                    goodsType = mDatas.get(position).get("type");
                    goodsName = mDatas.get(position).get("title");
                    goodsId = mDatas.get(position).get("goodsId");//商品ID
                    // Rows built from a reply without extendData have no such key, so the field is
                    // reset to "" rather than keeping the last row's value.
                    if (AppUtils.notIsEmpty(mDatas.get(position).get("extendData"))) {
                        extendData = mDatas.get(position).get("extendData");
                    } else {
                        extendData = "";
                    }
                    loadCreateOrder();
                    break;
            }
        }
    };
    /**
     * 条目长按
     */
    private OnItemLongClickListener mOnItemLongClickListener = new OnItemLongClickListener() {
        @Override
        public void onItemLongClick(View view, int position) {
            // Long presses on the paid tab do nothing, so only pending orders can be chosen for
            // deletion.
            if (TextUtils.equals(type, "01")) return;//暂不处理
            orderId = mDatas.get(position).get("id");
            showAlertDialog();
        }
    };

    /***
     * 获取我的订单
     */
    private void loadQueryOrderList() {
        showDialogBase();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderState", type);
        // page starts at 1 and is reset to 1 by the empty-view tap.
        map.put("pageNum", page);
        map.put("pageSize", AppUtils.PAGE_SIZE);
        apiReqeust.getSuccessRequest(OrderBean.class, map, "app/order/getMyOrder", APP_ORDER_GETMYORDER);
    }

    /***
     * 删除我的订单
     */
    private void loadDeleteOrder() {
        showDialogBase();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The state is always "02", which matches the rule that only the pending tab can start a
        // delete.
        map.put("orderState", "02");
        apiReqeust.postSuccessRequest(OrderBean.class, map, "app/order/deleteMyOrder", APP_ORDER_DELETEMYORDER);
    }

    //创建订单
    private void loadCreateOrder() {
        showDialogBase();
        HashMap<String, Object> map = new HashMap<>();
        // The body depends on goodsType: "01" sends goodsId and goodsName, "02" also adds
        // extendData, and "03" sends goodsId as configId instead. An empty or unknown type sends
        // only the fixed fields below.
        if (AppUtils.notIsEmpty(goodsType)) {
            if (goodsType.equals("01")) {
                map.put("goodsId", goodsId);
                map.put("goodsName", goodsName);
            } else if (goodsType.equals("02")) {
                map.put("goodsId", goodsId);
                map.put("extendData", extendData);
                map.put("goodsName", goodsName);
            } else if (goodsType.equals("03")) {
                map.put("configId", goodsId);
            }
        }
        map.put("goodsType", goodsType);
        map.put("orderPayment", "01");
        map.put("systemType", "01");
        apiReqeust.postSuccessRequest(CreateOrderBean.class, map, "app/order/addOrder", APP_ORDER_ADDORDER);
    }

    /***
     * 网络请求 handler回调
     */
    private ApiReqeust apiReqeust = new ApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage message) {
            // The progress dialog is closed before any branch, so every reply, including a failed
            // one, ends the loading state.
            dismissDialogBase();
            // arg1 of -1 marks a failed request, and then obj holds the error text instead of a
            // bean.
            if (message.arg1 == -1) {
                ToastManager.showToase((String) message.obj);
            } else {
                switch (message.what) {
                    case APP_ORDER_GETMYORDER:
                        OrderBean orderBean = (OrderBean) message.obj;
                        if (orderBean.success) {
                            OrderBean.Data data = orderBean.getData();
                            // A null or empty page is treated as "no data", not as an error.
                            if (data.getResponseList() != null && data.getResponseList().size() != 0) {
                                mEmptyLl.setVisibility(View.GONE);
                                if (pageType == 1)
                                    mDatas.clear();
                                for (OrderBean.Data.ListBean bean : data.getResponseList()) {
                                    Map<String, String> map = new HashMap<>();
                                    // Goods type "03" rows get only a duration title and no
                                    // lecturer, image or extendData; every other type gets all
                                    // three.
                                    if (!bean.getGoodsType().equals("03")) {
                                        String name = "";
                                        if (bean.getLecturerList() != null) {//讲师姓名
                                            Iterator iterator = bean.getLecturerList().iterator();
                                            String names = "";
                                            while (iterator.hasNext()) {
                                                // Each name gets a leading comma, so the list ["A",
                                                // "B"] builds ",A,B", and the substring below trims
                                                // it to "A,B".
                                                names += "," + (String) iterator.next();
                                            }
                                            name = names;
                                        }
                                        map.put("title", bean.getGoodsName());
                                        // Only strings longer than 1 keep their text, so an empty
                                        // lecturer list gives "".
                                        map.put("name", name.length() > 1 ? name.substring(1) : "");
                                        map.put("img", bean.getVideoImg());
                                        if (AppUtils.notIsEmpty(bean.getExtendData())) {
                                            // extendData is parsed as a JSON object, and only its
                                            // courseId value is kept as a string; this is the
                                            // value the row click later sends when creating a "02"
                                            // order.
                                            map.put("extendData", ((Map) mGson.fromJson(bean.getExtendData(), new TypeToken<Map<String, Object>>() {
                                            }.getType())).get("courseId").toString());
                                        }
                                    } else {
                                        map.put("title", "购买时长：" + AppUtils.toVipType(bean.getVipType()));
                                    }
                                    // Pending orders show their creation time and all others show
                                    // their update time, both in the "yyyy-MM-dd HH:mm" format.
                                    if (bean.getOrderState().equals("02")) {//未支付
                                        map.put("date", mSimpleDateFormat.format(new Date(bean.getCreDate())));
                                    } else {//已支付
                                        map.put("date", mSimpleDateFormat.format(new Date(bean.getUpdDate())));

                                    }
                                    map.put("type", bean.getGoodsType());
                                    map.put("state", bean.getOrderState());
                                    map.put("price", bean.getOrderPrice());
                                    map.put("no", bean.getOrderNo());
                                    map.put("id", bean.getOrderId());
                                    map.put("goodsId", bean.getGoodsId());
                                    mDatas.add(map);
                                }
                                adapter.notifyDataSetChanged();
                            } else {//没有更多数据!~
                                // In append mode an empty page means the last fetch went past the
                                // end, so page steps back, for example from 3 to 2, and the next
                                // load asks again for the same page.
                                if (pageType == 2) {
                                    page--;
                                    ToastManager.showToase("没有更多数据!~");
                                }
                                // In replace mode an empty first page clears any old rows and
                                // shows the empty view.
                                if (pageType == 1) {
                                    mEmptyLl.setVisibility(View.VISIBLE);
                                    mDatas.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            mEmptyLl.setVisibility(View.VISIBLE);
                            ToastManager.showToase(orderBean.message);
                        }
                        break;
                    case APP_ORDER_DELETEMYORDER:
                        OrderBean orderBean2 = (OrderBean) message.obj;
                        if (orderBean2.success) {
                            int position = -1;
                            // The scan does not stop at a match, so the last row with that id is
                            // the one removed; when no row matches, nothing changes and no toast
                            // is shown.
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (mDatas.get(i).get("id").equals(orderId)) {
                                    position = i;
                                }
                            }
                            if (position != -1) {
                                mDatas.remove(position);
                                adapter.notifyDataSetChanged();
                                ToastManager.show("删除成功！~");
                            }
                        }
                        break;
                    case APP_ORDER_ADDORDER:
                        CreateOrderBean createOrderBean = (CreateOrderBean) message.obj;
                        if (createOrderBean.success) {
                            createOrderBean.getData();
                        } else {
                            ToastManager.showToase(createOrderBean.message);
                        }
                        break;
                }
            }
        }
    });
}
