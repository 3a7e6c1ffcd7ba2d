/*
 * Shows one tab of a paged coupon list, either platform coupons (couponType 1) or shop coupon
 * codes (other values) in the "unused", "used" or "expired" state. onCreateView reads the tab name
 * from the arguments and uses it with couponType to pick a row layout and a state code, then
 * builds the matching adapter over list or lists. initData posts a page request through
 * mLwlApiReqeust, and dispatchMessage handles the reply: it stops the refresh indicators, replaces
 * or appends rows, toggles the empty view and load-more, and steps page back on failure.
 * Pull-to-refresh restarts at page 1, load-more advances page, and pending shop codes open a
 * reusable QR dialog.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogErWeiMa;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.ralnolor.juyang.util.ZXingUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShopGoodsSeachActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.MyInvoiceListBean;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.MyIndoorListModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCouponFragment extends BaseFragment {
    /**
     * Argument key for the tab title; its value chooses layout and state in onCreateView and the
     * per-row behaviour in both adapters, so it must match one of the case labels exactly.
     */
    public static final String KEY_COUPON_TAB_NAME = "KEY_COUPON_TAB_NAME";  //标题

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;   //刷新
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;      //recyclerview;
    @BindView(R.id.mycoupon_nodata_ll)
    LinearLayout mycoupon_nodata_ll;    //没数据

    @BindView(R.id.no_network)
    RelativeLayout no_network;      //没网
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;           //点击刷新

    private LinearLayoutManager layoutManager;  //线性布局管理器
    /**
     * Row layout resource handed to whichever adapter is built; stays 0 when the tab name matches
     * no case.
     */
    private int layout;                          //页面布局id
    private RecyclerCommonAdapter<MyInvoiceListBean.CouponsBean> couponsAdapter;    //平台券adapter
    private RecyclerCommonAdapter<MyIndoorListModel.CouponCodeListBean> couponCodeListAdapter;    //店铺券adapter
    /**
     * Request codes passed to postSuccessRequest and returned as handlerMessage.what, which tells
     * dispatchMessage which response class to cast to.
     */
    private final int GET_COUPON_LIST = 1;
    private final int GET_ORDER_COUPON_CODE_LIST = 2;

    /**
     * Backing list of couponsAdapter; the adapter holds this same instance, so it is cleared and
     * appended in place and never reassigned.
     */
    private ArrayList<MyInvoiceListBean.CouponsBean> list = new ArrayList<>();      //优惠券列表数据源
    /**
     * Backing list of couponCodeListAdapter, handled the same way as list.
     */
    private ArrayList<MyIndoorListModel.CouponCodeListBean> lists = new ArrayList<>();
    private String mTabName;        // 标题
    /**
     * Sent as "state" for platform coupons or "codeState" for shop codes; stays empty when the tab
     * name matches no case.
     */
    private String state = "";         //优惠券当前类型 1:未使用，2:已使用，3:已过期
    /**
     * 1-based page sent as nowPage; load-more raises it before the request and dispatchMessage
     * lowers it again on failure, so it tracks the last page actually loaded.
     */
    private int page = 1;           //页码
    /**
     * v, nameTv, codeTv and iv cache the dialog content views on the first showDialogRr call so
     * later calls only refresh their text and image.
     */
    private View v = null;
    private DialogErWeiMa dialog;      //二维码弹窗
    private TextView nameTv = null;
    private TextView codeTv = null;
    private ImageView iv = null;

    /**
     * Packs the coupon type and tab name into the argument Bundle, which onCreateView reads back
     * after the fragment is created.
     */
    public static MyCouponFragment newInstance(int couponType, String tabName) {
        Bundle args = new Bundle();
        args.putInt("KEY_COUPON_TYPE", couponType);
        args.putString(KEY_COUPON_TAB_NAME, tabName);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.lwl_mycoupon_fragment);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "" default keeps mTabName non-null when the bundle lacks the key.
            mTabName = bundle.getString(KEY_COUPON_TAB_NAME, "");
        }

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        /** 刷新 */
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Page advances before the request; if it fails, dispatchMessage steps it
                    // back, e.g. a failed load of page 3 returns page to 2 so the next load-more
                    // retries page 3.
                    page++;
                    initData();
                } else {
                    CToast.makeText(getActivity());
                    // Offline, no response will come to stop the load-more indicator, so it is
                    // stopped here.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Restart at page 1 and empty both lists, notifying the adapters so stale rows
                    // vanish before the new page arrives.
                    page = 1;
                    list.clear();
                    lists.clear();
                    if (couponsAdapter != null) {
                        couponsAdapter.notifyDataSetChanged();
                    }
                    if (couponCodeListAdapter != null) {
                        couponCodeListAdapter.notifyDataSetChanged();
                    }
                    initData();
                } else {
                    CToast.makeText(getActivity());
                    refreshLayout.finishRefresh();
                }
            }
        });

        /** 数据,布局 */
        if (couponType == 1) {      //平台券
            // Tab name maps to layout and state: unused is "1", used is "2", expired is "3"; used
            // and expired share one layout, and shop codes label their state-1 tab "待使用" instead
            // of "未使用".
            switch (mTabName) {
                case "未使用":
                    layout = R.layout.lwl_me_coupon_unuse_item;
                    state = "1";        //优惠券当前类型 1:未使用，2:已使用，3:已过期
                    break;
                case "已使用":
                    layout = R.layout.lwl_me_coupon_used_item;
                    state = "2";        //优惠券当前类型 1:未使用，2:已使用，3:已过期
                    break;
                case "已过期":
                    layout = R.layout.lwl_me_coupon_used_item;
                    state = "3";        //优惠券当前类型 1:未使用，2:已使用，3:已过期
                    break;
            }
        } else if (couponType == 2) {
            switch (mTabName) {     //店铺券
                case "待使用":
                    layout = R.layout.lwl_coupon_inshop_unuse_item;
                    state = "1";      //优惠券当前类型 1:未使用，2:已使用，3:已过期
                    break;
                case "已使用":
                    layout = R.layout.lwl_coupon_inshop_used_outofdate_item;
                    state = "2";      //优惠券当前类型 1:未使用，2:已使用，3:已过期
                    break;
                case "已过期":
                    layout = R.layout.lwl_coupon_inshop_used_outofdate_item;
                    state = "3";       //优惠券当前类型 1:未使用，2:已使用，3:已过期
                    break;
            }
        }
        /** 平台券 */
        if (couponType == 1) {
            // Platform coupon rows: amount, type name, validity range, minimum spend, and either a
            // shop button (unused) or a stamp image (used, expired).
            couponsAdapter = new RecyclerCommonAdapter<MyInvoiceListBean.CouponsBean>(context, list, layout) {
                @Override
                public void convert(RecyclerViewHolder holder, final MyInvoiceListBean.CouponsBean itemData, int position, boolean isScrolling) {
                    TextView priceTV = (TextView) holder.itemView.findViewById(R.id.price);   //金额
                    TextView descTv = (TextView) holder.itemView.findViewById(R.id.desc);     //描述
                    TextView dateTv = (TextView) holder.itemView.findViewById(R.id.date);     //日期
                    TextView limitTv = (TextView) holder.itemView.findViewById(R.id.limit);   //限制
                    TextView couponType = (TextView) holder.itemView.findViewById(R.id.coupon_type);   //类型
                    TextView use = (TextView) holder.itemView.findViewById(R.id.use);   //限制

                    /*时间格式 yyyy-MM-dd 转为 yyyy.MM.dd*/
                    String beginTimeTemp = null;
                    String endTimeTemp = null;
                    // Both dates are re-printed from the yyyy-MM-dd to the yyyy.MM.dd pattern; on
                    // a ParseException the stack trace is printed and the unconverted variable
                    // stays null.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy.MM.dd");
                    try {
                        beginTimeTemp = simpleDateFormat1.format(simpleDateFormat.parse(itemData.getBeginTime()));
                        endTimeTemp = simpleDateFormat1.format(simpleDateFormat.parse(itemData.getEndTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    priceTV.setText(AppUtils.toPriceFormatCoupon(itemData.getMoney()));
                    descTv.setText(itemData.getCouponTypeName() + "");
                    dateTv.setText(beginTimeTemp + "至" + endTimeTemp);

                    // The coupon_type and use views exist only in some row layouts, hence the null
                    // checks; this local couponType shadows the outer int inside convert.
                    if (couponType != null) {
                        // Issue type "1" is labelled as a shop coupon; any other value as a
                        // platform coupon.
                        couponType.setText(itemData.getIssueType().equals("1") ? "店铺券" : "平台券");
                    }
                    if (use != null) {
                        if (AppUtils.notIsEmpty(itemData.getStoreName())) {
                            use.setText(String.format("此优惠券仅限于%s商品使用，不可叠加", itemData.getStoreName()));
                        } else {
                            use.setText("");
                        }
                    }
                    // A minimum of 0 shows the no-threshold text; otherwise the amount is
                    // formatted by PriceUtil.toPriceIntegerFormat into "满…元可用".
                    limitTv.setText(itemData.getMinConsumeMoney() == 0 ? "无金额门槛" : "满" + PriceUtil.toPriceIntegerFormat(itemData.getMinConsumeMoney()) + "元可用");

                    // Only unused rows get a click action, opening the goods search for the
                    // coupon's store; used and expired rows just swap in their stamp drawable.
                    if (mTabName.equals("未使用")) { //未使用
                        holder.itemView.findViewById(R.id.buy).setOnClickListener(v -> {
                            Map<String, String> data = new HashMap<>();
                            data.put("data", " ");
                            data.put("storeUuid", itemData.getStoreUuid());
                            startActivity(LwlShopGoodsSeachActivity.class, data);
                        });
                    } else if (mTabName.equals("已使用")) {
                        ImageView image = (ImageView) holder.itemView.findViewById(R.id.lwl_coupon_item_iv);
                        image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.lwl_icon_me_coupon_used));
                    } else if (mTabName.equals("已过期")) {
                        ImageView image = (ImageView) holder.itemView.findViewById(R.id.lwl_coupon_item_iv);
                        image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.lwl_icon_coupon_outofdate));
                    }
                }
            };
            recyclerView.setAdapter(couponsAdapter);
        } else {
            // Shop coupon code rows: store, product, expiry, paid price and images, with a QR
            // button on pending rows.
            couponCodeListAdapter = new RecyclerCommonAdapter<MyIndoorListModel.CouponCodeListBean>(context, lists, layout) {
                @Override
                public void convert(RecyclerViewHolder holder, final MyIndoorListModel.CouponCodeListBean itemData, int position, boolean isScrolling) {
                    TextView priceTV = (TextView) holder.itemView.findViewById(R.id.price);
                    TextView storeNameTv = (TextView) holder.itemView.findViewById(R.id.sname);
                    TextView dateTv = (TextView) holder.itemView.findViewById(R.id.date);     //日期
                    TextView productNameTv = (TextView) holder.itemView.findViewById(R.id.pname);
                    ImageView storeIconIv = (ImageView) holder.itemView.findViewById(R.id.sicon);
                    ImageView productIconIv = (ImageView) holder.itemView.findViewById(R.id.picon);

                    // Store and product names are written only when non-empty.
                    if (AppUtils.notIsEmpty(itemData.getStoreName())) {
                        storeNameTv.setText(itemData.getStoreName().toString());
                    }
                    if (AppUtils.notIsEmpty(itemData.getProductName())) {
                        productNameTv.setText(itemData.getProductName());
                    }
                    dateTv.setText("有效期至" + itemData.getEffEndTime());
                    priceTV.setText(AppUtils.toPriceFormatCoupon(itemData.getPayPrice()));

                    // Icon views may be missing from the chosen layout; images load only when both
                    // the view and the URL are present.
                    if (storeIconIv != null) {
                        if (AppUtils.notIsEmpty(itemData.getStoreLogo())) {
                            ImageUtils.showImgCircle(getActivity(), itemData.getStoreLogo(), storeIconIv, R.drawable.lwl_default_load_bg_store);
                        }
                    }

                    if (productIconIv != null) {
                        if (AppUtils.notIsEmpty(itemData.getImageUrl())) {
                            ImageUtils.showImgRoundDontAnimate(getActivity(), itemData.getImageUrl().toString(), productIconIv);
                        }
                    }

                    // The pending tab's button shows the QR dialog for this row's consume code,
                    // titled with the product name.
                    if (mTabName.equals("待使用")) { //未使用
                        holder.itemView.findViewById(R.id.buy).setOnClickListener(v ->
                                showDialogRr(itemData.getProductName(), itemData.getCodeNo())
                        );
                    } else if (mTabName.equals("已使用")) {
                        ImageView image = (ImageView) holder.itemView.findViewById(R.id.symbol);   //已使用
                        image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.lwl_icon_me_coupon_used));
                    } else if (mTabName.equals("已过期")) {
                        ImageView image = (ImageView) holder.itemView.findViewById(R.id.symbol);   //已过期
                        image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.lwl_icon_coupon_outofdate));
                    }
                }
            };
            recyclerView.setAdapter(couponCodeListAdapter);
        }

        /** 判断网络 */
        if (!AppUtils.isNetWork) {
            no_network.setVisibility(View.VISIBLE);
        } else {
            // Loading indicator shown before the first request; dispatchMessage hides it with
            // dismissDialogBase on every reply.
            showDialogBase();
            initData();
        }

        /** 没网点击刷新 */
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    showDialogBase();
                    initData();
                } else {
                    CToast.makeText(getActivity());
                }
            }
        });
    }


    /**
     * The first call creates the dialog, inflates its content and caches the views; later calls
     * reuse them, replacing the title, the code text and a freshly generated 600x600 QR bitmap,
     * and re-attaching the close listener.
     */
    private void showDialogRr(String name, String code) {
        if (null == dialog) {
            dialog = new DialogErWeiMa(getActivity(), R.style.dialog);
            v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_erweima_code, null);
            AutoUtils.auto(v);
            nameTv = (TextView) v.findViewById(R.id.title);
            codeTv = (TextView) v.findViewById(R.id.code);
            iv = (ImageView) v.findViewById(R.id.image);
            nameTv.setText(name);
            // The displayed code is reformatted by AppUtils.insertStringInParticularPosition1,
            // while the QR image encodes the raw code.
            codeTv.setText("消费码：" + AppUtils.insertStringInParticularPosition1(code));
            iv.setImageBitmap(ZXingUtils.createQRImage(code, 600, 600));
            v.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(v);
        } else {
            if (nameTv != null) {
                nameTv.setText(name);
            }
            if (codeTv != null) {
                codeTv.setText("消费码：" + AppUtils.insertStringInParticularPosition1(code));
            }
            if (iv != null) {
                iv.setImageBitmap(ZXingUtils.createQRImage(code, 600, 600));
            }
            if (v != null) {
                v.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
            }
        }
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Builds the page request: fixed 10 rows per page plus the session fields, with the state key
     * and endpoint chosen by couponType; for types other than 1 and 2 nothing is sent.
     */
    private void initData() {
        Map<String, String> form = new HashMap<>();
        form.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        form.put("nowPage", page + "");
        form.put("pageShow", "10");
        form.put("token", ApiDataConstant.TOKEN);
        form.put("sessionId", ApiDataConstant.SESSIONID);
        if (couponType == 1) {
            form.put("state", state);
            mLwlApiReqeust.postSuccessRequest(MyInvoiceListBean.class, "getCouponList", form, GET_COUPON_LIST);
        } else if (couponType == 2) {
            form.put("codeState", state);
            mLwlApiReqeust.postSuccessRequest(MyIndoorListModel.class, "getOrderCouponCodeList", form, GET_ORDER_COUPON_CODE_LIST);
        }
    }


    /**
     * 请求数据
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        // Every reply first stops both indicators, whichever one started the request; the null
        // check covers a reply arriving after the views are unbound.
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            dismissDialogBase();
            // arg1 -1 marks a failed request with its message in obj; page steps back unless it is
            // 1, so page never drops below 1.
            if (handlerMessage.arg1 == -1) {
                String msg = (String) handlerMessage.obj;
                ToastManager.show(msg);
                if (page > 1) {
                    page--;
                }
                return;
            }
            switch (handlerMessage.what) {
                case GET_COUPON_LIST:
                    try {
                        MyInvoiceListBean mInvoiceListModel = (MyInvoiceListBean) handlerMessage.obj;
                        if (TextUtils.equals(mInvoiceListModel.getReturn_code(), "0")) {
                            // The empty view appears only when page 1 has no coupons; later empty
                            // pages leave the rows already shown.
                            if (page == 1 && mInvoiceListModel.getCoupons().size() == 0) {
                                mycoupon_nodata_ll.setVisibility(View.VISIBLE);
                            } else {
                                mycoupon_nodata_ll.setVisibility(View.GONE);
                            }
                            // Page 1 replaces the list, which also covers the first load and
                            // btn_refresh retries, since neither clears it beforehand.
                            if (page == 1) {
                                list.clear();
                            }
                            // Load-more is turned off once page reaches totalPage, e.g. page 2 of
                            // 2 disables it while page 1 of 3 keeps it on.
                            if (page >= mInvoiceListModel.getTotalPage()) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                            list.addAll(mInvoiceListModel.getCoupons());
                            couponsAdapter.notifyDataSetChanged();
                        } else {
                            ToastManager.show(mInvoiceListModel.getMessage());
                            if (page > 1) {
                                page--;
                            }
                        }
                    } catch (Exception e) {
                        LwlLogUtils.e(e);
                        if (page > 1) {
                            page--;
                        }
                    }
                    break;
                // Same flow as GET_COUPON_LIST, for shop codes, lists and couponCodeListAdapter.
                case GET_ORDER_COUPON_CODE_LIST:
                    try {
                        MyIndoorListModel mMyIndoorListModel = (MyIndoorListModel) handlerMessage.obj;
                        if (TextUtils.equals(mMyIndoorListModel.getReturn_code(), "0")) {
                            if (page == 1 && mMyIndoorListModel.getCouponCodeList().size() == 0) {
                                mycoupon_nodata_ll.setVisibility(View.VISIBLE);
                            } else {
                                mycoupon_nodata_ll.setVisibility(View.GONE);
                            }
                            if (page == 1) {
                                lists.clear();
                            }
                            if (page >= mMyIndoorListModel.getTotalPage()) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                            lists.addAll(mMyIndoorListModel.getCouponCodeList());
                            couponCodeListAdapter.notifyDataSetChanged();
                        } else {
                            ToastManager.show(mMyIndoorListModel.getMessage());
                            if (page > 1) {
                                page--;
                            }
                        }
                    } catch (Exception e) {
                        LwlLogUtils.e(e);
                        if (page > 1) {
                            page--;
                        }
                    }
                    break;
            }
        }
    });
}
