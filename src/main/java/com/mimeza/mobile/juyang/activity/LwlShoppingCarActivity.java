/*
 * Shows the shopping cart as a flat list of store headers, each followed by its product rows, and
 * keeps the totals bar, select-all icon and settle button in step with the server. Every change
 * (quantity, check state, removal) is a request whose reply arrives in the shared listener. On
 * success that listener calls getCartData again, so the GET_CART branch is the only place where
 * items, data, checkedCount and isHaveInvalidProduct are rebuilt. Row-level changes arrive as
 * EventBus events in onMessageEvent, while the delete, select-all and settle controls act on the
 * last fetched cart. The flag field makes onResume reload once after order confirmation has been
 * opened.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogCenterUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.ConfirmOrderActivity;
import com.mimeza.mobile.juyang.adapter.multitype.ShoppingCarCellViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.ShoppingCarNameViewBinder;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.ShoppingCarModel;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.data.TemplateModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.NumDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LwlShoppingCarActivity extends BaseActivity {

    /**
     * Request codes passed to postSuccessRequest and returned as msg.what, so the listener can
     * tell which reply it holds; they must stay distinct from each other.
     */
    private static final int GET_CART = 1;
    private static final int REMOVE_CART = 2;
    private static final int CHANGE_CART_CHOOSE = 3;
    private static final int CHANGE_CART_NUMS = 4;
    private static final int TO_ORDER_CONFIRM = 5;

    @BindView(R.id.navi)
    RelativeLayout navi;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.select_iv)
    ImageView selectIv;
    @BindView(R.id.go_settle_accounts)
    TextView goSettleAccounts;
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;

    private Context mContext;

    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter through initList. It is only cleared and refilled in
     * place, never replaced, so notifyDataSetChanged shows the new content.
     */
    private List<Object> items;
    /**
     * The last getCart reply, stored even when its return code is not "0"; the delete and
     * select-all handlers read it.
     */
    private ShoppingCarModel data;

    /**
     * Number of checked product rows in the last cart load; settle is refused while it is zero.
     */
    private int checkedCount = 0;
    /**
     * Set when any checked product has skuState "2"; settle is refused while it is true.
     */
    private boolean isHaveInvalidProduct = false;

    public boolean flag = false;//跳转到下单页面后返回时刷新标志

    /**
     * Runs for every reply of the requests below. Any exception thrown inside is caught and
     * dropped, leaving the screen as it was at that point.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            try {
                // Both refresh indicators and the progress dialog are ended first, so they stop on
                // success, on error, and for any unlisted what.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                dismissDialog();
                // An arg1 of -1 marks a failed request and carries the error text in obj; the text
                // is shown and no branch runs.
                if (msg.arg1 == -1) {
                    ToastManager.show((String) msg.obj);
                    return;
                }

                switch (msg.what) {

                    case TO_ORDER_CONFIRM://确认下单接口
                        ShowConfirmOrderModel confirmHm = (ShowConfirmOrderModel) msg.obj;
                        // Return code "0" means success. flag is set before the activity is
                        // launched so that onResume reloads the cart when the user comes back.
                        if (confirmHm.getReturn_code().equals("0")) {
                            flag = true;
                            Intent intent = new Intent(context, ConfirmOrderActivity.class);
                            intent.putExtra("sourceIsCar", true);
                            startActivity(intent);
                        } else {
                            ToastManager.show(confirmHm.getMessage());
                        }
                        break;

                    case GET_CART:
                        data = (ShoppingCarModel) msg.obj;
                        // Both values are reset even when the return code is not "0"; in that case
                        // settle then reports that nothing is chosen until a good reload.
                        isHaveInvalidProduct = false;
                        checkedCount = 0;
                        if (TextUtils.equals(data.getReturn_code(), "0")) {
                            // Flattening example: two stores with 2 and 1 products give items
                            // [store A, a1, a2, store B, b1], five entries, and the adapter picks
                            // a binder by each entry's class.
                            items.clear();
                            for (ShoppingCarModel.CartsBean cartsBean : data.getCarts()) {
                                items.add(cartsBean);
                                for (ShoppingCarModel.CartsBean.ProductListBean productListBean : cartsBean.getProductList()) {
                                    // Only checked rows with skuState "2" block settle; unchecked
                                    // ones with that state do not.
                                    if (productListBean.isChecked() && TextUtils.equals(productListBean.getSkuState(), "2")) {
                                        isHaveInvalidProduct = true;
                                    }
                                    if (productListBean.isChecked()) {
                                        checkedCount++;
                                    }
                                    // Copies the store's uuid onto each product, so a product row
                                    // carries its store without a reference to the header.
                                    productListBean.setStoreUuid(cartsBean.getStoreUuid());
                                    items.add(productListBean);
                                }
                            }

                            ShoppingCarModel.CartInfoBean cartInfoBean = data.getCartInfo();
                            // The size includes store headers, so a store with no products still
                            // enables the button.
                            if (items.size() > 0) {
                                goSettleAccounts.setClickable(true);
                                goSettleAccounts.setBackgroundResource(R.drawable.bg_yuanbian_gradual_orange);
                            } else {
                                goSettleAccounts.setClickable(false);
                                goSettleAccounts.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                                selectIv.setImageResource(R.drawable.lwl_icon_shoppingcar_product_normal);
                            }

                            // Example: a totalNum of 3 gives "去结算 (3)", while a totalNum of 0
                            // gives "去结算 " with a trailing space and no count.
                            goSettleAccounts.setText("去结算 " + (cartInfoBean.getTotalNum() == 0 ? "" : "(" + cartInfoBean.getTotalNum() + ")"));
                            money1.setText("¥");
                            money.setText(PriceUtil.toPriceFormat(cartInfoBean.getTotalMount()));
                            // Both conditions are needed: if cartInfo reports checked but no
                            // product row is checked, the icon stays unselected.
                            if (cartInfoBean.isChecked() && checkedCount > 0) {
                                selectIv.setImageResource(R.drawable.lwl_icon_shoppingcar_product_select);
                            } else {
                                selectIv.setImageResource(R.drawable.lwl_icon_shoppingcar_product_normal);
                            }
                            if (items.size() == 0)
                                getShow();
                            else
                                getDissmiss();
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastManager.show(data.getMessage());
                        }
                        break;

                    case REMOVE_CART:
                        TemplateModel model = (TemplateModel) msg.obj;
                        if (TextUtils.equals(model.getReturn_code(), "0")) {
                            // The dialog was dismissed above, so it is reopened for the reload.
                            // DELETE_SHOPPING_NUM is posted for other subscribers only after a
                            // successful removal.
                            showDialog();
                            getCartData();
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETE_SHOPPING_NUM));
                        } else {
                            ToastManager.show(model.getMessage());
                        }
                        break;

                    case CHANGE_CART_CHOOSE:
                        TemplateModel model3 = (TemplateModel) msg.obj;
                        if (TextUtils.equals(model3.getReturn_code(), "0")) {
                            // The same reload-on-success pattern is used for the check-state
                            // change and, below, for the quantity change.
                            showDialog();
                            getCartData();
                        } else {
                            ToastManager.show(model3.getMessage());
                        }
                        break;

                    case CHANGE_CART_NUMS:
                        TemplateModel model4 = (TemplateModel) msg.obj;
                        if (TextUtils.equals(model4.getReturn_code(), "0")) {
                            showDialog();
                            getCartData();
                        } else {
                            ToastManager.show(model4.getMessage());
                        }
                        break;
                }

            } catch (Exception e) {
            }
        }
    });

    /**
     * Wires the toolbar, list and controls, then either loads the cart or shows no_network when
     * offline. initList must run before any request is sent, because the GET_CART branch writes
     * into items.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        initNoData(self
                , R.drawable.ic_no_data_shopping
                , "您的购物车空空的哦～"
                , false);
        super.setContentView(R.layout.lwl_shoppingcar_activity);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);

        title.setText("购物车");
        EventBus.getDefault().register(this);

        // 返回
        back.setOnClickListener(v -> finish());

        //右边
        TextView textView = new TextView(self);
        textView.setText("删除");
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        right.addView(textView, layoutParams);

        //配置数据
        adapter = new MultiTypeAdapter();
        adapter.register(ShoppingCarModel.CartsBean.class, new ShoppingCarNameViewBinder());
        adapter.register(ShoppingCarModel.CartsBean.ProductListBean.class, new ShoppingCarCellViewBinder(this));
        recyclerView.setAdapter(adapter);
        initList();
        // Load-more is disabled, so the listener's refresh path is the one in use.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    getCartData();
                } else {
                    CToast.makeText(mContext);
                    // No request was sent, so the indicator is ended here instead of in the reply
                    // listener.
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // The old rows are removed before the request; if it fails, the list stays
                    // empty until the next successful load.
                    items.clear();
                    adapter.notifyDataSetChanged();
                    getCartData();
                } else {
                    CToast.makeText(mContext);
                    refresh.finishRefresh();
                }
            }
        });

        // Sends the inverse of the cart-wide checked state with skuNo "allRecords" and no store
        // uuid. Nothing happens before the first cart has loaded.
        selectIv.setOnClickListener(v -> {
            if (data != null && data.getCartInfo() != null) {
                changeCartChooseData("", "allRecords", !data.getCartInfo().isChecked());
            }
        });

        right.setOnClickListener(v -> {
            if (!AppUtils.isNetWork) {
                CToast.makeText(mContext);
                return;
            }
            // Gathers the productId of every checked product across all stores; for example ids 11
            // and 12 become "11,12" for the confirmation dialog.
            List<Object> productIds = new ArrayList<>();
            if (data != null && data.getCarts() != null && data.getCarts().size() != 0) {
                for (ShoppingCarModel.CartsBean cartsBean : data.getCarts()) {
                    for (ShoppingCarModel.CartsBean.ProductListBean productListBean : cartsBean.getProductList()) {
                        if (productListBean.isChecked()) {
                            productIds.add(productListBean.getProductId());
                        }
                    }
                }
            }

            if (productIds.size() == 0) {
                ToastManager.show("快去添加商品吧~~");
                return;
            } else
                showAlertDialog(TextUtils.join(",", productIds));


        });

        // The checks run in order, first invalid products and then an empty selection. Both read
        // values from the last cart load, not from the rows' current state.
        goSettleAccounts.setOnClickListener(v -> {
            //判断是否有失效商品
            if (isHaveInvalidProduct) {
                ToastManager.show("已失效商品不能购买哦~");
                return;
            }

            if (checkedCount == 0) {
                ToastManager.show("请选择商品哦~");
                return;
            }
            loadToOrderConfirm();
        });

        // When offline at start, no request is sent; btn_refresh hides no_network and loads once
        // the network is back.
        if (AppUtils.isNetWork) {
            showDialog();
            getCartData();
        } else {
            no_network.setVisibility(View.VISIBLE);
        }
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    showDialog();
                    getCartData();
                } else {
                    CToast.makeText(mContext);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // flag is cleared before reloading, so each return from order confirmation fetches the
        // cart once.
        if (flag) {
            flag = false;
            showDialog();
            getCartData();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Creates items and hands it to the adapter. It must run before any GET_CART reply arrives.
     */
    private void initList() {
        items = new ArrayList<>();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void baseOnDismiss() {
        super.baseOnDismiss();
    }

    //购物车列表数据接口
    private void getCartData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        mLwlApiReqeust.postSuccessRequest(ShoppingCarModel.class, "getCart", map, GET_CART);
    }

    //删除购物车商品接口
    private void removeCartData(String skuNo) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("skuNo", skuNo);
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "removeCart", map, REMOVE_CART);
    }

    //修改购物车选择状态接口
    private void changeCartChooseData(String strotrUuid, String skusNo, boolean chooseState) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        if (!TextUtils.isEmpty(strotrUuid))
            map.put("storeUuid", strotrUuid);
        map.put("skuNo", skusNo);
        map.put("chooseState", chooseState);
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "changeChoose", map, CHANGE_CART_CHOOSE);
    }

    //修改商品购买数量接口
    private void changeCartNumsData(String productUuid, String productBuyNum) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("productUuid", productUuid);
        map.put("productBuyNum", productBuyNum);
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "changeCartNums", map, CHANGE_CART_NUMS);
    }

    /**
     * Runs on the main thread because the handlers open dialogs. Codes other than these three are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case MessageEvent.SHOPPING_CAR_BUY_NUM:
                // Payload is [uuid, Integer count]; for example ["p1", 2] sends productBuyNum "2".
                changeCartNumsData((String) messageEvent.getObject()[0], "" + (Integer) messageEvent.getObject()[1]);
                break;
            case MessageEvent.SHOPPING_CAR_SHOP_CHECK:
                // Payload is [storeUuid, boolean], sent with an empty skusNo.
                changeCartChooseData((String) messageEvent.getObject()[0], "", (boolean) messageEvent.getObject()[1]);
                break;
            case MessageEvent.SHOPPING_CAR_PRODUCT_CHECK:
                // Payload order is [sku, storeUuid, boolean], which differs from the store event,
                // so indexes 1 and 0 are swapped into the call.
                changeCartChooseData((String) messageEvent.getObject()[1], (String) messageEvent.getObject()[0], (boolean) messageEvent.getObject()[2]);
                break;
        }
    }

    //删除确认弹出框
    private void showAlertDialog(String spuIds) {
        DialogCenterUtils msgDialog = new DialogCenterUtils(this, R.style.dialog, "确定删除操作？", (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                try {
                    removeCartData(spuIds);
                } catch (Exception e) {
                }
            } else {
                dialog.dismiss();
            }
        });
        msgDialog.setLeftButton("确定");
        msgDialog.setRightButton("取消");
        msgDialog.show();
    }

    //计数器对话框
    public void showNumDialog(int number, NumDialog.OnNumDialogItemClickListener listener) {
        NumDialog numDialog = new NumDialog(number, listener);
        numDialog.show(getSupportFragmentManager(), "NumDialog");
    }

    //下单页面数据
    private void loadToOrderConfirm() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "toOrderConfirm", map, TO_ORDER_CONFIRM);
    }

}
