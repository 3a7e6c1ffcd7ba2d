/*
 * Shows one product's detail page. onCreate reads the product uuid and type from the Intent, wires
 * the click handlers and, when AppUtils.isNetWork is true, posts getProductDetailPage through
 * mLwlApiReqeust. Each request carries an integer code, and one HandlerListener switches on
 * msg.what to route the reply. The detail reply (101) fills attrStockBean, selectAttrValueslist,
 * the store fields and pId, which the buy, cart, favorite and share handlers read later. Buy and
 * add either call fastbuy/addCart directly when there are no selectable attributes, or first call
 * selectSpec (106) and then open the SKU dialog; the banner video and countdown Timer follow the
 * lifecycle callbacks.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.DisplayUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LocationUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.LwlNewTimerTask;
import com.ralnolor.juyang.util.LwlTestFormatUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.StringTextUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlGalleryActivity;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.LwlShoppingCarActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductFavoriteBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.SelectSpecBean;
import com.mimeza.mobile.juyang.adapter.LwlCommentsAdapter;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.data.AMapLocationModel;
import com.mimeza.mobile.juyang.data.ProductVideoModel;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.data.TemplateModel;
import com.mimeza.mobile.juyang.floating.LwlProductDetailCouponAvailableDialog;
import com.mimeza.mobile.juyang.floating.LwlProductDetailSpecificationsPopupView;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;
import com.mimeza.mobile.juyang.floating.LwlSkuCustomDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LwlNoScrollWebView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LwlProductDetailActivity extends BaseActivity {

    /**
     * Second back/share icons and the bar behind them. initListeners fades their alpha and the bar
     * colour from transparent to opaque as the page scrolls. Both share icons open the same share
     * dialog.
     */
    ImageView share1;
    ImageView back1;
    RelativeLayout top_ll;

    ImageView share;
    ImageView back;
    RelativeLayout activityContentview;
    Banner banner;
    TextView indicator;
    TextView product_title;
    /**
     * Replaced by each initBanner call. Its video player is paused in onPause, resumed in onResume
     * and released in onDestroy, so every use checks both the loader and getVideoPlayer() for null
     * first.
     */
    private ProductGlideImageLoader glideImageLoader;
    TextView title;
    TextView pname;
    TextView opriceleft;
    TextView price;
    TextView oprice;
    TextView sales;
    TextView city_dist;
    TextView pt_coupon;
    TextView pt_invali_coupon;
    RelativeLayout coupon_rela;
    RelativeLayout countdown;
    TextView countdownTv;
    RelativeLayout lableLayout;
    RecyclerView pd_comment_list;
    LinearLayout linCommentdetail;

    RelativeLayout no_network;
    TextView btn_refresh;
    TextView pc_count;
    RelativeLayout commentdetail;
    LwlNoScrollWebView webView;
    TextView send;
    FlexboxLayout flexboxLayout;
    LinearLayout paramsLayout;
    LinearLayout guaranteelayout;
    LinearLayout linPparams;
    RelativeLayout root;

    TextView tvTejia;
    View guaranteelayoutLine;
    LinearLayout mGuaranteelayoutLl1;
    TextView mGuaranteelayoutLl1Tv;
    LinearLayout mGuaranteelayoutLl2;
    TextView mGuaranteelayoutLl2Tv;
    LinearLayout mGuaranteelayoutLl3;
    TextView mGuaranteelayoutLl3Tv;
    LinearLayout mGuaranteelayoutLl4;
    TextView mGuaranteelayoutLl4Tv;
    LinearLayout mProductdetailPageLl;
    TextView mProductdetailPageContent;

    LinearLayout bottom_shop;

    TextView buy;
    TextView add;
    RelativeLayout bottomCarTop;
    ImageView bottom_car_dot;
    RelativeLayout bottom_car;
    LinearLayout bottom_service;
    LinearLayout bottom_collect;

    /**
     * Store identity from the detail reply (101), passed to the shop page and the chat screen.
     * These are empty strings until that reply arrives, so a tap before then sends an empty or
     * partial map.
     */
    private String storeUuid = "";
    private String storeName = "";
    private String storeType = "";
    /**
     * Built lazily on the first tap of commoditySpecificationTv and then reused. It is given the
     * same lists instance that the 101 handler clears and refills, so it sees the latest
     * parameters.
     */
    private LwlProductDetailSpecificationsPopupView specificationsPopupView;
    NestedScrollView nestedScrollView;
    TextView gotoshop;

    RecyclerView commoditySpecificationList;
    TextView commoditySpecificationTv;
    RelativeLayout relCommoditySpecificationList;
    /**
     * Starts with a null list. The 101 handler fills it through clearAndrefreshData with the
     * product's extended attributes.
     */
    private CommoditySpecificationListAadapter commoditySpecificationListAadapter;
    private RecyclerCommonAdapter<ProductDetailPageBean.ProductDetailInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean> commentsAdapter;

    /**
     * 收藏
     */
    ImageView ivShopdetailCollect;
    /**
     * 快速购买请求码
     */
    private final int FAST_BUY = 1;
    /**
     * 商品类型 0-商品 1-物流
     */
    private int pType = 0;
    /**
     * 1-加入购物车 2-立即购买
     */
    private int addORbuy = 0;
    /**
     * Sent as skuNo or productUuid to the detail, favorite and selectSpec calls and to the comment
     * page. It stays an empty string when the Intent extra is missing or empty.
     */
    private String productUuid = "";
    /**
     * Scroll distance in pixels over which the title bar fades in. Example: scrollY 100 gives
     * scale 0.25 and alpha (int) 63.75 = 63.
     */
    private int height = 400;
    /**
     * Selectable attribute groups from the detail reply. When this list is empty, the buy and add
     * handlers skip the spec dialog and act on attrStockBean directly.
     */
    private List<ProductDetailPageBean.ProductDetailInfoBean.SelectAttrValuesBean> selectAttrValueslist = new ArrayList<>();
    /**
     * Replaced only when a selectSpec reply carries a non-null map, so otherwise the previous map
     * is kept. It is passed to LwlSkuCustomDialog.
     */
    private LinkedHashMap<String, String[]> canSelectMap = new LinkedHashMap<>();
    /**
     * Value uuids rebuilt on every buy/add tap and joined with '-' for selectSpec. The same list
     * object is handed to LwlSkuCustomDialog.
     */
    private List<String> uuids = new ArrayList<>();
    private String defaultImgUrl = "";
    private List<ProductDetailPageBean.ProductDetailInfoBean.ProductMultiImageBean> productMultiImage;
    /**
     * The current SKU. It is set from the detail reply and then overwritten field by field by each
     * selectSpec reply. It is null until the detail reply arrives, which is why buy and add return
     * early while it is null.
     */
    private ProductDetailPageBean.ProductDetailInfoBean.AttrStockBean attrStockBean;
    /**
     * Product id used as act_obj of the view, collect and uncollect tracking events. It is also
     * handed to the share dialog, the banner loader and the SKU dialog.
     */
    private String pId;
    /**
     * Holds at most one SelectSpecBean, the latest reply for code 103, which is also persisted.
     */
    private ArrayList<SelectSpecBean> selectSpecList = new ArrayList();
    /**
     * Extended attribute rows shared by the list adapter and the popup. The 101 handler clears and
     * refills this list; it never replaces the instance.
     */
    private ArrayList<ProductDetailPageBean.ProductDetailInfoBean.ProductExtendAttrValuesBean> lists = new ArrayList<>();
    /**
     * 是否已收藏
     */
    private String hasFavorite;
    private Context mContext;

    /**
     * The order matters here. Views are read right after setContentView. pType comes from the
     * Intent before setProductDetailUI sets the bottom bar. The adapters and listeners are
     * attached before initData, so the 101 reply finds them ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_productdetail_page);

//设置状态栏透明
        StatusBarUtil.setColor(this, Color.TRANSPARENT,0);
        //设置状态栏的字体颜色为黑色
        StatusBarUtil.setLightMode(this);
        mContext = this;
        // Defaults to 0 (shop goods). The detail reply later overwrites it with the server's
        // productType.
        pType = getIntent().getIntExtra("PRODUCT_TYPE", 0);

        // Strike-through is added to the paint's existing flags.
        opriceleft.getPaint().setFlags(opriceleft.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oprice.getPaint().setFlags(oprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Registration is paired with unregister in onDestroy; onMessageEvent receives the
        // login-success event.
        EventBus.getDefault().register(this);
        // AppUtils.mUuids is a static list of selected value maps that the buy and add handlers
        // prefer over the default spec. Clearing it here keeps a selection left in that static
        // list from being sent for this product.
        AppUtils.mIsFirst = true;
        if (AppUtils.mUuids != null) {
            AppUtils.mUuids.clear();
        }
        // productUuid is replaced only by a non-empty extra, so it never becomes null.
        if (AppUtils.notIsEmpty(getIntent().getStringExtra("productUuid"))) {
            productUuid = getIntent().getStringExtra("productUuid");
        }

        // Applies the Intent's type at once, so the cart button is already right before the
        // network reply; the 101 handler calls this again with the server type.
        setProductDetailUI();

        commoditySpecificationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created once and then only shown again. Its rows come from the
                // shared lists, so a later refill is still visible.
                if (specificationsPopupView == null) {
                    specificationsPopupView = new LwlProductDetailSpecificationsPopupView(self, lists);
                }
                specificationsPopupView.show();
            }
        });

        back.setOnClickListener(view -> {
            finish();
        });

        coupon_rela.setOnClickListener(view -> {
            // couponsBeans and mAppReductionDTOList start as empty lists. They are replaced only
            // when the detail reply has at least one coupon, and the row itself is visible only
            // then.
            new LwlProductDetailCouponAvailableDialog(self, couponsBeans, mAppReductionDTOList).builder().show();
        });
        // 去店铺
        gotoshop.setOnClickListener(view -> {
            // Only non-empty store fields go into the map. The map reaches LwlShopDetailActivity
            // wrapped in a SerializableMap under the key "map".
            Intent intent = new Intent(self, LwlShopDetailActivity.class);
            Map<String, Object> map = new HashMap<>();
            if (AppUtils.notIsEmpty(storeUuid)) {
                map.put("storeUuid", storeUuid);
            }
            if (AppUtils.notIsEmpty(storeName)) {
                map.put("storeName", storeName);
            }
            if (AppUtils.notIsEmpty(storeType)) {
                map.put("type", storeType);
            }
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", serializableMap);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // 去店铺
        bottom_shop.setOnClickListener(view -> {
            Intent intent = new Intent(self, LwlShopDetailActivity.class);
            Map<String, Object> map = new HashMap<>();
            if (AppUtils.notIsEmpty(storeUuid)) {
                map.put("storeUuid", storeUuid);
            }
            if (AppUtils.notIsEmpty(storeName)) {
                map.put("storeName", storeName);
            }
            // Unlike the gotoshop handler, this one puts type even when storeType is empty.
            map.put("type", storeType);
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", serializableMap);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        commentdetail.setOnClickListener(view -> {
            // Opens the comment list without a type extra. The filter chips built in the 101
            // handler add a type index instead.
            Intent intent=new Intent(self,LwlProductCommentActivity.class);
            intent.putExtra("productUuid",productUuid);
            startActivity(intent);
        });

        bottom_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the network before anything else. The chat screen opens only when
                // storeUuid is non-null, and it gets the product and store details.
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                if (storeUuid != null) {
                    GlobalApplication.startIMActivity(view.getContext(), storeUuid, productUuid, storeName, storeType);
                }
            }
        });

        /**
         * 立即购买
         */
        buy.setOnClickListener(view -> {
            // The double-tap guard comes first. Then, with no SKU yet, because the detail reply
            // has not arrived, the tap is ignored.
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            if (attrStockBean == null) {
                return;
            }
            // Single-SKU path. After the login check, a consume event is recorded at the SKU price
            // with count 1, and fastbuy orders one unit. Each step has its own try, so a tracking
            // failure does not stop the order.
            if (selectAttrValueslist.size() == 0) {
                try {
                    if (GlobalApplication.isStartLoginActivity(context)) {
                        return;
                    }
                    double shopPrice = attrStockBean.getPrice();
                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("consume").obj_type("item").act_obj(attrStockBean.getProductUuid()).bhv_amt(shopPrice + "").bhv_cnt("1").build();
                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
                try {
                    loadFastbuy();
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
                return;
            }
            // Marks buy mode, which the 106 handler reads to choose which SKU dialog to build.
            addORbuy = 2;
            if (AppUtils.isNetWork) {
                if (uuids != null) {
                    uuids.clear();
                }
                // The uuids come from AppUtils.mUuids when it has entries, taking every value of
                // every map in order; otherwise they come from the default spec of attrStockBean.
                // Example: values "a" and "b" are sent to selectSpec as "a-b".
                if (AppUtils.mUuids != null && AppUtils.mUuids.size() != 0) {
                    for (Map<String, String> map : AppUtils.mUuids) {
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            uuids.add(entry.getValue());
                        }
                    }
                    if (uuids != null && uuids.size() != 0) {
                        loadSelectSpec(TextUtils.join("-", uuids));
                    }
                } else {
                    for (int i = 0; i < attrStockBean.getSpecModel().size(); i++) {
                        uuids.add(attrStockBean.getSpecModel().get(i).getValueUuid());
                    }
                    if (uuids != null && uuids.size() != 0) {
                        loadSelectSpec(TextUtils.join("-", uuids));
                    }
                }
            } else {
                CToast.makeText(mContext);
            }
        });

        // 加入购物车
        add.setOnClickListener(view -> {
            // Mirrors the buy handler with addORbuy 1. The no-attribute path goes straight to
            // addCart for one unit and records no tracking event.
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            if (attrStockBean == null) {
                return;
            }
            if (selectAttrValueslist.size() == 0) {
                try {
                    if (GlobalApplication.isStartLoginActivity(context)) {
                        return;
                    }
                    addCartData();
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
                return;
            }
            addORbuy = 1;
            if (AppUtils.isNetWork) {
                if (uuids != null) {
                    uuids.clear();
                }
                if (AppUtils.mUuids != null && AppUtils.mUuids.size() != 0) {
                    for (Map<String, String> map : AppUtils.mUuids) {
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            uuids.add(entry.getValue());
                        }
                    }
                    if (uuids != null && uuids.size() != 0) {
                        loadSelectSpec(TextUtils.join("-", uuids));
                    }
                } else {
                    for (int i = 0; i < attrStockBean.getSpecModel().size(); i++) {
                        uuids.add(attrStockBean.getSpecModel().get(i).getValueUuid());
                    }
                    if (uuids != null && uuids.size() != 0) {
                        loadSelectSpec(TextUtils.join("-", uuids));
                    }
                }
            } else {
                CToast.makeText(mContext);
            }

        });

        //收藏
        bottom_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both network and a logged-in user before the favorite toggle is sent.
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                if (GlobalApplication.isStartLoginActivity(self)) {
                    return;
                }
                addProductFavorite();
            }
        });

        //购物车
        bottom_car.setOnClickListener(view -> {
            // Opening the cart after login hides the red dot that a successful add had shown.
            if (GlobalApplication.isStartLoginActivity(self)) {
                return;
            }
            bottom_car_dot.setVisibility(View.GONE);
            startActivity(LwlShoppingCarActivity.class);
        });

        share1.setOnClickListener(view -> {
            // Title from pname and image from shareUrlPic, which initBanner sets. The URL is built
            // from the logistics or business template by pType, with productUuid filled in. pId is
            // attached for tracking.
            LwlShareDialog dialog = new LwlShareDialog(LwlProductDetailActivity.this, pname.getText().toString().trim(), shareUrlPic,
                    "为您推荐了一个不错的商品，快来看看哟！", String.format((pType == 1 ? UMShareManager.Url_Share_Logistics : UMShareManager.Url_Share_Business), productUuid));
            dialog.setBuriedPointData(pId).builder().show();
        });
        share.setOnClickListener(view -> {
            LwlShareDialog dialog = new LwlShareDialog(LwlProductDetailActivity.this, pname.getText().toString().trim(), shareUrlPic,
                    "为您推荐了一个不错的商品，快来看看哟！", String.format((pType == 1 ? UMShareManager.Url_Share_Logistics : UMShareManager.Url_Share_Business), productUuid));
            dialog.setBuriedPointData(pId).builder().show();
        });

        // The WebView is set up before initData, so its settings and JS bridge are in place when
        // the 101 reply loads the description.
        initWebview();
        pd_comment_list.setLayoutManager(new LinearLayoutManager(self));
        commoditySpecificationList.setLayoutManager(new LinearLayoutManager(self));
        commoditySpecificationListAadapter = new CommoditySpecificationListAadapter(self, null, R.layout.commodity_details_item);
        commoditySpecificationList.setAdapter(commoditySpecificationListAadapter);
        commentsAdapter = new LwlCommentsAdapter(self
                , R.layout.lwl_productdetail_comment_item);
        pd_comment_list.setAdapter(commentsAdapter);
        initListeners();

        // 判断是否有网络
        if (AppUtils.isNetWork) {
            initData();
        } else {
            no_network.setVisibility(View.VISIBLE);
        }

        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    initData();
                } else {
                    CToast.makeText(mContext);
                }
            }
        });

    }

    /**
     * pType 1 shows the cart button, the cart icon and the logistics delivery label; any other
     * value hides them and shows the merchant delivery label. The stock check in the 101 handler
     * can change the add button again afterwards.
     */
    private void setProductDetailUI() {
        if (pType == 1) {
            add.setVisibility(View.VISIBLE);
            bottom_car.setVisibility(View.VISIBLE);
            send.setText("物流配送");

        } else {
            add.setVisibility(View.GONE);
            bottom_car.setVisibility(View.GONE);
            send.setText("商家配送");

        }
    }

    /**
     * Toggles by hasFavorite: "1" sends deleteProductFavorite (code 1010), and any other non-empty
     * value sends addProductFavorite (code 104). While hasFavorite is null or empty, that is
     * before the 101 reply, nothing is sent. The add request names the product skuNo and the
     * delete request names it productUuid.
     */
    private void addProductFavorite() {
        if (AppUtils.notIsEmpty(hasFavorite)) {
            if (hasFavorite.equals("1")) {//取消收藏
                this.showDialog();
                HashMap<String, Object> paramsDelect = new HashMap<>();
                paramsDelect.put("token", ApiDataConstant.TOKEN);
                paramsDelect.put("sessionId", ApiDataConstant.SESSIONID);
                paramsDelect.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                paramsDelect.put("productUuid", productUuid);
                mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class, "deleteProductFavorite", paramsDelect, 1010);
            } else {
                this.showDialog();
                HashMap<String, Object> params = new HashMap<>();
                params.put("sessionId", ApiDataConstant.SESSIONID);
                params.put("skuNo", productUuid);
                params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                params.put("token", ApiDataConstant.TOKEN);
                mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class, "addProductFavorite", params, 104);
            }
        }
    }

    /**
     * Requests the detail page under code 101. distributionUuid is sent only when
     * GlobalApplication holds a non-empty one; onDestroy resets it to an empty string.
     */
    private void initData() {
        showDialog();
        HashMap<String, Object> paramsProductDetailPage = new HashMap<>();
        paramsProductDetailPage.put("skuNo", productUuid);
        paramsProductDetailPage.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        if(AppUtils.notIsEmpty(GlobalApplication.distributionUuid)){
            paramsProductDetailPage.put("distributionUuid",GlobalApplication.distributionUuid);
        }
        mLwlApiReqeust.postSuccessRequest(ProductDetailPageBean.class, "getProductDetailPage", paramsProductDetailPage, 101);
    }

    /**
     * Adds one unit of the current SKU under code 105, and the 105 handler shows the cart dot on
     * success. Callers check first that attrStockBean is non-null.
     */
    private void addCartData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("productUuid", attrStockBean.getSkuNo());
        params.put("buyNum", "1");
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "addCart", params, 105);
    }

    /**
     * 组件初始化
     * @param model
     */
    private void initBanner(ProductVideoModel model) {
        // The banner source list puts the video URL first only when a cover picture exists, then
        // every non-empty big image URL with AppUtils.strBannerImgSize appended. Example: a video
        // plus 3 images gives 4 pages, and the indicator starts at "1/4".
        List<String> names = new ArrayList<>();
        if (model != null && !TextUtils.isEmpty(model.getVideoPicUrl())) {
            names.add(model.getVideoUrl());
            shareUrlPic = model.getVideoPicUrl();
        }
        for (int i = 0; i < productMultiImage.size(); i++) {
            if (!TextUtils.isEmpty(productMultiImage.get(i).getBigImageUrl())) {
                names.add(productMultiImage.get(i).getBigImageUrl() + AppUtils.strBannerImgSize);
            }
        }
        // The share picture prefers the video cover and otherwise uses the first image's plain
        // URL, without the size suffix. With no images and no cover it stays as it was.
        if (!AppUtils.notIsEmpty(shareUrlPic) && productMultiImage.size() > 0) {
            shareUrlPic = productMultiImage.get(0).getBigImageUrl();
        }
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        glideImageLoader = new ProductGlideImageLoader(self,names, model, pId);
        banner.setImageLoader(glideImageLoader);
        //设置图片集合
        banner.setImages(names);
        banner.getViewPager().setCurrentItem(0);//解决第一张图片可能加载不进来的问题
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        indicator.setVisibility(View.VISIBLE);
        indicator.setText("1/" + names.size());
        // Leaving page 0 pauses a playing video, marks it stopped and shows the play button;
        // coming back to page 0 shows the play button again. mCurrentPos is what onResume checks
        // before resuming.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + names.size());
                mCurrentPos = position;
                if (position != 0) {
                    if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null && glideImageLoader.getVideoPlayer().isInPlayingState()) {
                        glideImageLoader.getVideoPlayer().onVideoPause();
                        glideImageLoader.setIsPlayingOff();
                        glideImageLoader.showPlay();
                    }
                } else {
                    glideImageLoader.showPlay();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initListeners() {
        // Recomputes the bar's transparency on every scroll event. The screen-size rect feeds
        // getLocalVisibleRect on back, and the two lower-scroll branches change colours only while
        // back is at least partly visible.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Point point = new Point();
                getWindowManager().getDefaultDisplay().getSize(point);//获取屏幕宽高
                int width = point.x;
                int screenHeight = point.y;
                Rect rect = new Rect(0, 0, width, screenHeight);
                int[] location = new int[2];
                back.getLocationInWindow(location);
                // At the top, or overscrolled below 0, everything in the bar is fully transparent.
                if (scrollY <= 0) { //设置标题的背景颜色
                    if (back.getLocalVisibleRect(rect)) {
                        back1.setAlpha(0);
                        share1.setAlpha(0);
                        title.setTextColor(Color.argb((int) 0, 0, 0, 0));
                        top_ll.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    }
                } else if (scrollY > 0 && scrollY <= height) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Linear fade. At scrollY 200 with height 400, scale is 0.5 and alpha is (int)
                    // 127.5 = 127, so the bar is half-opaque white, the title is half-opaque black
                    // and the icons sit at 0.5 alpha.
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    if (back.getLocalVisibleRect(rect)) {
                        title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        top_ll.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        back1.setAlpha(scale);
                        share1.setAlpha(scale);
                    }
                } else {    //滑动到banner下面设置普通颜色
                    // Past height pixels the bar, title and icons are fully opaque, whether or not
                    // back is visible.
                    back1.setAlpha(1);
                    share1.setAlpha(1);
                    title.setTextColor(Color.argb(255, 0, 0, 0));
                    top_ll.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }

    // 设置WebView属性
    private void initWebview() {
        // JavaScript must be on for the injected image-click script and the bridge. Caching is off
        // through app cache, database and LOAD_NO_CACHE. Wide viewport, overview mode and
        // SINGLE_COLUMN fit the description HTML to the screen width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);//设置不支持cache
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposed to page scripts as window.jsCallJavaObj. Bridge methods are called on a WebView
        // thread, not the UI thread, so the work is posted with webView.post before the network
        // check and the gallery launch.
        webView.addJavascriptInterface(new JsCallJavaObj() {
            @Override
            @JavascriptInterface
            public void showBigImg(String imgStr, int currentClickIndex) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!AppUtils.isNetWork) {
                            CToast.makeText(context);
                            return;
                        }
                        // imgStr is the comma-joined src list from setWebImageClick. Example:
                        // "u1,u2,u3" with index 1 opens the gallery on u2. A src that itself
                        // contains a comma becomes two entries.
                        List<String> imgArray =
                                Arrays.asList(imgStr.split(","));
                        ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.addAll(imgArray);
                        LwlGalleryActivity.launch(self, imageUrls, currentClickIndex);
                    }
                });
            }
        }, "jsCallJavaObj");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Every navigation loads in this same WebView, and returning true keeps the
                    // system from handing the URL to another app.
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("webview", "----------onPageFinished ");
                // Runs after every page load, because the injected script can only find img
                // elements once the document exists.
                setWebImageClick(view);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                errorResponse.getStatusCode();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * 设置wiewview图片点击
     */
    private void setWebImageClick(WebView view) {
        // Collects each img src into an array, joins the array with commas, and sets each image's
        // onclick to send that string and its own index to the bridge. The let loop variable gives
        // each handler its own index; with var every handler would see the final length.
        String url = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var imgArr = new Array();for (var i = 0; i < objs.length; i++) {   imgArr[i] = objs[i].src;}var imgStr = imgArr.join();for(let i=0;i<objs.length;i++)  {   objs[i].onclick=function() {       window.jsCallJavaObj.showBigImg(imgStr, i);     }  }})()";
        view.loadUrl(url);
    }

    @Override
    protected void onPause() {
        // Pauses whenever a player exists, on any banner page, and shows the play button so
        // onResume can decide whether to resume.
        super.onPause();
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            glideImageLoader.getVideoPlayer().onVideoPause();
            glideImageLoader.showPlay();
        }
    }

    /**
     * @param uuids 属性uuid
     */
    private void loadSelectSpec(String uuids) {
        // Asks for the SKU that matches the '-'-joined value uuids. The reply comes back as code
        // 106, which updates attrStockBean and opens the SKU dialog.
        HashMap<String, Object> paramsSelectSpec = new HashMap<>();
        paramsSelectSpec.put("productUuid", productUuid);
        paramsSelectSpec.put("selectUuids", uuids);
        mLwlApiReqeust.postSuccessRequest(SelectSpecBean.class, "selectSpec", paramsSelectSpec, 106);
    }

    private void loadFastbuy() {
        // Offline it returns silently, since callers decide about toasts. Otherwise it orders one
        // unit of the current SKU under FAST_BUY, and a success opens ConfirmOrderActivity.
        if (!AppUtils.isNetWork) {
            return;
        }
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("number", "1");
        params.put("skuNo", attrStockBean.getSkuNo());
        mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastbuy", params, FAST_BUY);
    }

    /**
     * Field initializers run when the object is built, before onCreate, so this listener exists
     * for every request. It dismisses the loading dialog first. arg1 == -1 means failure with
     * msg.obj as the message text; otherwise msg.what is the request code and msg.obj the parsed
     * bean.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            int state = msg.arg1;
            if (state == -1) {//请求失败
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case FAST_BUY:
                        // Set for any fast-buy reply that did not fail in transport, even when
                        // return_code is not "0". onMessageEvent reads it after a login to open
                        // the confirm page.
                        AppUtils.isConfirm = true;
                        ShowConfirmOrderModel confirmOrderModel = (ShowConfirmOrderModel) msg.obj;
                        if (confirmOrderModel.getReturn_code().equals("0")) {

                            try {
                                Intent intent = new Intent(context, ConfirmOrderActivity.class);
                                intent.putExtra("skuNo", attrStockBean.getSkuNo());
                                intent.putExtra("number", 1);
                                intent.putExtra("pType", pType);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            ToastManager.show(confirmOrderModel.getMessage());
                        }
                        break;
                    case 1010:
                        try {
                            ProductFavoriteBean model = (ProductFavoriteBean) msg.obj;
                            // Success resets the icon and hasFavorite to "0", so the next tap
                            // sends addProductFavorite, and records an uncollect event.
                            if (model.getReturn_code().equals("0")) {
                                ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                ToastManager.show("取消收藏成功");
                                hasFavorite = "0";
                                BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("uncollect").obj_type("item").act_obj(pId).bhv_amt("1.0").build();
                                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                            } else {
                                ToastManager.show("取消收藏失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 101:
                        // The scroll view is shown before parsing, so it stays visible even if the
                        // reply is an error. The startSku check further down runs whatever the
                        // return code, unless an exception is thrown.
                        nestedScrollView.setVisibility(View.VISIBLE);
                        try {
                            dismissDialog();
                            ProductDetailPageBean bean = (ProductDetailPageBean) msg.obj;
                            if (bean.getReturn_code().equals("0")) {
                                try {
                                    // The first favorite state comes from here, and until it
                                    // arrives addProductFavorite sends nothing.
                                    hasFavorite = bean.getProductDetailInfo().getHasFavorite();
                                    if(TextUtils.equals(hasFavorite,"1")){
                                        ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                    }else{
                                        ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                    }

                                    storeUuid = bean.getProductDetailInfo().getStoreUuid();
                                    storeName = bean.getProductDetailInfo().getStoreName();
                                    pId = bean.getProductDetailInfo().getpId();
                                    // Records a view event for pId each time the detail reply
                                    // succeeds.
                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("view").obj_type("item").act_obj(bean.getProductDetailInfo().getpId()).bhv_amt("1.0").build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                /**优惠券**/
                                if (bean.getCoupons() == null || bean.getCoupons().size() == 0) {
                                    coupon_rela.setVisibility(View.GONE);
                                } else {
                                    coupon_rela.setVisibility(View.VISIBLE);
                                    /**优惠券类型**/
                                    denomination = bean.getCoupons().get(0).getDenomination() + "";

                                    if (AppUtils.notIsEmpty(bean.getCoupons().get(0).getIssueType())) {
                                        if (bean.getCoupons().get(0).getIssueType().equals("1")) {
                                            pt_coupon.setText("店铺券");
                                        } else {
                                            pt_coupon.setText("平台券");
                                        }
                                    }


                                    pt_invali_coupon.setText(String.format("可领取%s元优惠券", AppUtils.toBigDecimal(denomination)));
                                    couponsBeans = bean.getCoupons();
                                    mAppReductionDTOList = bean.getReductionList();
                                    // Each reduction becomes a tab-ended "满X减Y" segment. Example:
                                    // conditions 100/20 and 200/50 give "满100减20\t满200减50\t". The
                                    // block's visibility changes only when the list is non-empty.
                                    if (mAppReductionDTOList != null && mAppReductionDTOList.size() != 0) {
                                        String str = "";
                                        for (ProductDetailPageBean.AppReductionDTO privilegeCondition : mAppReductionDTOList) {
                                            str = str + ("满" + privilegeCondition.getPrivilegeCondition() + "减" + privilegeCondition.getPrivilegeMoney()) + "\t";
                                        }
                                        mProductdetailPageContent.setText(str);
                                        mProductdetailPageLl.setVisibility(View.VISIBLE);
                                        mProductdetailPageContent.setVisibility(View.VISIBLE);
                                    }

                                }

                                ProductDetailPageBean.ProductDetailInfoBean productDetailInfoBean = bean.getProductDetailInfo();
                                try {
                                    // The title bar shows at most 10 characters plus "...".
                                    // Example: a 12-character name shows its first 10 characters
                                    // followed by "...". pname below always shows the full name.
                                    String product_name = bean.getProductDetailInfo().getProductName(); //截取长度大于10时，后面以...表示
                                    if (bean.getProductDetailInfo().getProductName().length() > 10) {
                                        product_name = bean.getProductDetailInfo().getProductName().substring(0, 10) + "...";
                                    }
                                    title.setText(product_name);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                selectAttrValueslist = productDetailInfoBean.getSelectAttrValues();
                                defaultImgUrl = productDetailInfoBean.getCenterImageUrl();
                                // attrStockBean becomes non-null here, which enables the buy and
                                // add handlers.
                                attrStockBean = productDetailInfoBean.getAttrStock();
                                storeUuid = productDetailInfoBean.getStoreUuid();
                                storeName = productDetailInfoBean.getStoreName();
                                storeType = productDetailInfoBean.getStoreType();
                                // The server type replaces the Intent's type, and the bottom bar
                                // is applied again from it.
                                pType = ConvertUtil.toInt(productDetailInfoBean.getProductType());
                                setProductDetailUI();
                                // Stock 0 disables buying and shows the sold-out text. The add
                                // visibility set in this block is overridden by the pType check
                                // just below.
                                if (AppUtils.notIsEmpty(bean.getProductDetailInfo()) && AppUtils.notIsEmpty(bean.getProductDetailInfo().getStockAll())) {
                                    if (bean.getProductDetailInfo().getStockAll() == 0) {
                                        add.setVisibility(View.GONE);
                                        buy.setText("已售完");
                                        buy.setEnabled(false);
                                    } else {
                                        add.setVisibility(View.VISIBLE);
                                        buy.setText("立即购买");
                                        buy.setEnabled(true);
                                    }
                                }
                                pname.setText(productDetailInfoBean.getProductName());
                                price.setText(PriceUtil.toPriceFormat(productDetailInfoBean.getShopPrice()));
                                oprice.setText(PriceUtil.toPriceFormat(productDetailInfoBean.getMarketPrice()));
                                // Monthly sales above 999 are capped. Example: 1500 shows "999+"
                                // and 42 shows 42.
                                sales.setText("月销：" + (productDetailInfoBean.getSaleCount() > 999 ? "999+" : productDetailInfoBean.getSaleCount()));
                                if (pType == 1) {
                                    city_dist.setVisibility(View.GONE);
                                    add.setVisibility(View.VISIBLE);
                                } else {
                                    add.setVisibility(View.GONE);
                                    AMapLocationModel aMapLocationModel = SharedPreferencesUtils.getInstance().getAMapLocation();
                                    //获取当前的经纬度信息
                                    double latitude = Double.valueOf(AppUtils.defaultLat);
                                    double longitude = Double.valueOf(AppUtils.defaultLng);
                                    if (AppUtils.notIsEmpty(aMapLocationModel)) {
                                        latitude = aMapLocationModel.getLatitude();
                                        longitude = aMapLocationModel.getLongitude();
                                    }
                                    if (latitude != 0 && longitude != 0) {
                                        city_dist.setVisibility(View.VISIBLE);
                                        LwlTestFormatUtils.setFormatDistance(LocationUtils.GetDistance(longitude, latitude, productDetailInfoBean.getStoreLnt(), productDetailInfoBean.getStoreLat()), city_dist);
                                    } else {
                                        city_dist.setVisibility(View.GONE);
                                    }
                                }
                                productMultiImage = productDetailInfoBean.getProductMultiImage();
                                ProductVideoModel model1 = new ProductVideoModel();
                                if (productDetailInfoBean.getVideo() != null) {
                                    model1.setVideoPicUrl(productDetailInfoBean.getVideo().getVideoPicUrl());
                                    model1.setVideoUrl(productDetailInfoBean.getVideo().getVideoUrl());
                                }
                                // model1 always exists but may hold empty fields; initBanner adds
                                // the video page only when the cover URL is non-empty.
                                initBanner(model1);
                                if (AppUtils.notIsEmpty(productDetailInfoBean.getPromotionType())) {
                                    // Promotion types "1" and "2" with an end time start a
                                    // countdown task on mTimer, run at once and then every 1000
                                    // ms. Any other non-empty type shows the label instead, and an
                                    // empty type hides both.
                                    if ((productDetailInfoBean.getPromotionType().equals("2") || productDetailInfoBean.getPromotionType().equals("1")) && AppUtils.notIsEmpty(productDetailInfoBean.getEndTime())) {//限时促销类型
                                        try {
                                            countdown.setVisibility(View.VISIBLE);
                                            LwlNewTimerTask task = new LwlNewTimerTask();
                                            task.setRemainingTime(countdownTv, LwlProductDetailActivity.this, productDetailInfoBean.getEndTime(), Color.parseColor("#3A1512"), Color.parseColor("#ffffff"));
                                            mTimer.schedule(task, 0, 1000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        countdown.setVisibility(View.GONE);
                                        lableLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    countdown.setVisibility(View.GONE);
                                    lableLayout.setVisibility(View.GONE);
                                }

                                // Fills up to four fixed slots in order and ignores further names.
                                // Slots beyond the list size are made INVISIBLE, not GONE, so the
                                // row keeps its spacing. Example: 2 protections hide slots 3 and
                                // 4, and 4 or more hide nothing.
                                if (productDetailInfoBean.getProtections() != null && productDetailInfoBean.getProtections().size() != 0) {
                                    for (int i = 0; i < productDetailInfoBean.getProtections().size(); i++) {
                                        ProductDetailPageBean.ProductDetailInfoBean.ProtectionsBean protectionsBean = productDetailInfoBean.getProtections().get(i);
                                        if (AppUtils.notIsEmpty(protectionsBean.getName())) {
                                            switch (i) {
                                                case 0:
                                                    mGuaranteelayoutLl1Tv.setText(protectionsBean.getName());
                                                    break;
                                                case 1:
                                                    mGuaranteelayoutLl2Tv.setText(protectionsBean.getName());
                                                    break;
                                                case 2:
                                                    mGuaranteelayoutLl3Tv.setText(protectionsBean.getName());
                                                    break;
                                                case 3:
                                                    mGuaranteelayoutLl4Tv.setText(protectionsBean.getName());
                                                    break;
                                            }
                                        }
                                    }
                                    switch (productDetailInfoBean.getProtections().size()) {
                                        case 1:
                                            mGuaranteelayoutLl2.setVisibility(View.INVISIBLE);
                                            mGuaranteelayoutLl3.setVisibility(View.INVISIBLE);
                                            mGuaranteelayoutLl4.setVisibility(View.INVISIBLE);
                                            break;
                                        case 2:
                                            mGuaranteelayoutLl3.setVisibility(View.INVISIBLE);
                                            mGuaranteelayoutLl4.setVisibility(View.INVISIBLE);
                                            break;
                                        case 3:
                                            mGuaranteelayoutLl4.setVisibility(View.INVISIBLE);

                                            break;
                                    }
                                    guaranteelayoutLine.setVisibility(View.VISIBLE);
                                    guaranteelayout.setVisibility(View.VISIBLE);
                                } else {
                                    guaranteelayoutLine.setVisibility(View.GONE);
                                    guaranteelayout.setVisibility(View.GONE);
                                }

                                paramsLayout.setVisibility(View.GONE);
                                try {
                                    ProductDetailPageBean.ProductDetailInfoBean.AppraiseInfoBean appraiseInfoBean = productDetailInfoBean.getAppraiseInfo();
                                    // With no appraisal info the section is hidden, and an empty
                                    // bean stands in so the count reads below still run.
                                    if (appraiseInfoBean == null) {
                                        linCommentdetail.setVisibility(View.GONE);
                                        appraiseInfoBean = new ProductDetailPageBean.ProductDetailInfoBean.AppraiseInfoBean();
                                    }
                                    SpannableString commentSpannableString = new SpannableString("商品评价（" + appraiseInfoBean.getTotalNum() + "）");
                                    // The span starts after the four-character label, so the
                                    // full-width brackets and the count use 14sp. Example:
                                    // "商品评价（12）" styles "（12）".
                                    commentSpannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(LwlProductDetailActivity.this.self, 14)), 4, commentSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    pc_count.setText(commentSpannableString);
                                    if (appraiseInfoBean.getTotalNum() == 0) {
                                        linCommentdetail.setVisibility(View.GONE);
                                    }
                                    // Five filter chips. Chip i sends type "0" to "4" to the
                                    // comment page, in the order all, good, medium, poor, with
                                    // pictures.
                                    String[] strings = new String[]{"全部（" + appraiseInfoBean.getTotalNum() + "）",
                                            "好评（" + appraiseInfoBean.getGoodNum() + "）",
                                            "中评（" + appraiseInfoBean.getCommentNum() + "）",
                                            "差评（" + appraiseInfoBean.getPoorNum() + "）",
                                            "有图（" + appraiseInfoBean.getHasPicNum() + "）"};
                                    for (int i = 0; i < strings.length; i++) {
                                        RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.lwl_productdetail_comment_flex_item, null);
                                        TextView textView = layout.findViewById(R.id.tv);
                                        textView.setText(strings[i]);
                                        // Copied into an effectively final local so the lambda can
                                        // capture it.
                                        int index = i;
                                        layout.setOnClickListener(v -> {
                                            Intent intent=new Intent(self,LwlProductCommentActivity.class);
                                            intent.putExtra("productUuid",productUuid);
                                            intent.putExtra("type",index+"");
                                            startActivity(intent);
                                        });
                                        flexboxLayout.addView(layout);
                                    }
                                    if (appraiseInfoBean.getProductAppraiseContentList() != null && appraiseInfoBean.getProductAppraiseContentList().size() != 0) {
                                        pd_comment_list.setVisibility(View.VISIBLE);
                                        commentsAdapter.setData(appraiseInfoBean.getProductAppraiseContentList());
                                        commentsAdapter.notifyDataSetChanged();
                                    } else {
                                        pd_comment_list.setVisibility(View.GONE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    linCommentdetail.setVisibility(View.GONE);

                                }

                                /**
                                 * 商品参数
                                 */
                                if (productDetailInfoBean.getProductExtendAttrValues() == null || productDetailInfoBean.getProductExtendAttrValues().size() == 0) {
                                    relCommoditySpecificationList.setVisibility(View.GONE);
                                } else {
                                    relCommoditySpecificationList.setVisibility(View.VISIBLE);
                                    lists.clear();
                                    lists.addAll(productDetailInfoBean.getProductExtendAttrValues());
                                    if (lists != null || lists.size() != 0) {
                                        if (lists.size() <= 6) {
                                            commoditySpecificationTv.setVisibility(View.GONE);
                                        } else {
                                            commoditySpecificationTv.setVisibility(View.VISIBLE);
                                        }
                                        commoditySpecificationListAadapter.clearAndrefreshData(lists);
                                    }
                                }
                                if (webView != null) {
                                    // A null base URL loads the HTML from
                                    // StringTextUtils.getHtmlData. onPageFinished then adds the
                                    // image-click script.
                                    webView.loadDataWithBaseURL(null, StringTextUtils.getHtmlData(productDetailInfoBean.getDesc()), "text/html", "UTF-8", null);
                                }
                            } else {
                                ToastManager.show(bean.getMessage());
                            }
                            // With the startSku extra true, the buy handler runs by itself once
                            // the data is present.
                            boolean isShowConfirmOrder = getIntent().getBooleanExtra("startSku", false);
                            if (isShowConfirmOrder) {
                                buy.callOnClick();
                            }
                        } catch (Exception e) {
                            LwlLogUtils.e(e);
                            ToastManager.show("请求出错");

                        }
                        break;
                    case 103:
                        try {
                            // Keeps only the latest successful reply and persists it through
                            // SPUtils under the key "Data".
                            SelectSpecBean model0 = (SelectSpecBean) msg.obj;
                            if (model0.getReturn_code().equals("0")) {
                                selectSpecList.clear();
                                selectSpecList.add(model0);
                                SPUtils.saveList("Data", selectSpecList);
                            } else {
                                ToastManager.show(model0.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 106:
                        try {
                            // The first SKU in selecSpceData updates attrStockBean in place. In
                            // cart mode (addORbuy 1) the dialog gets a listener that shows the
                            // cart dot after a successful add.
                            SelectSpecBean beans = (SelectSpecBean) msg.obj;
                            if (beans.getReturn_code().equals("0")) {
                                SelectSpecBean.SelecSpceDataBean data = beans.getSelecSpceData().get(0);
                                attrStockBean.setSkuNo(data.getSkuNo());
                                attrStockBean.setPrice(data.getPrice());
                                attrStockBean.setStock(data.getStock());
                                attrStockBean.setProductColorImgUrl(data.getSamllPictureUrl());
                                if (beans.getCanSelectMap() != null) {
                                    canSelectMap = beans.getCanSelectMap();
                                }
                                if (addORbuy == 1) {
                                    new LwlSkuCustomDialog(self, selectAttrValueslist, attrStockBean, canSelectMap, uuids, pType, addORbuy, productUuid, pId, defaultImgUrl)
                                            .builder()
                                            .setOnAddCarSuccessListener(new LwlSkuCustomDialog.OnAddCarSuccessListener() {
                                                @Override
                                                public void success() {
                                                    bottom_car_dot.setVisibility(View.VISIBLE);
                                                }
                                            })
                                            .show();
                                } else {
                                    new LwlSkuCustomDialog(self, selectAttrValueslist, attrStockBean, canSelectMap, uuids, pType, addORbuy, productUuid, pId, defaultImgUrl).builder().show();
                                }
                            } else {
                                ToastManager.show(beans.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }

                        break;
                    case 104:
                        try {
                            // State "1" means newly favorited and "2" means failure; any other
                            // state is treated as already favorited. Both favorited cases set
                            // hasFavorite to "1" and record a collect event.
                            ProductFavoriteBean model1 = (ProductFavoriteBean) msg.obj;
                            if (model1.getReturn_code().equals("0")) {
                                if (model1.getState().equals("1")) {
                                    ToastManager.show("收藏成功");
                                    hasFavorite = "1";
                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("collect").obj_type("item").act_obj(pId).bhv_amt("1.0").build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                } else if (model1.getState().equals("2")) {
                                    ToastManager.show("收藏失败");
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);

                                } else {
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                    ToastManager.show("已收藏");
                                    hasFavorite = "1";
                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("collect").obj_type("item").act_obj(pId).bhv_amt("1.0").build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                                }
                            } else {
                                ToastManager.show(model1.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 105:
                        // A return code of "0" means the item was added, and the cart dot is
                        // shown.
                        TemplateModel beans = (TemplateModel) msg.obj;
                        if (TextUtils.equals(beans.getReturn_code(), "0")) {//0:成功
                            if (bottom_car_dot != null) {
                                bottom_car_dot.setVisibility(View.VISIBLE);
                            }
                            ToastManager.show("添加成功");
                        } else {
                            ToastManager.show(beans.getMessage());
                        }
                        break;
                }
            }
        }
    });
    /**
     * Declared after the listener but filled only by the 101 handler. Both start as empty lists,
     * so the coupon dialog never gets null from here.
     */
    private List<ProductDetailPageBean.AppReductionDTO> mAppReductionDTOList = new ArrayList<>();
    private List<ProductDetailPageBean.CouponsBean> couponsBeans = new ArrayList<>();

    private String denomination = "";
    /**
     * Null until initBanner runs, so sharing before the detail reply passes no picture.
     */
    private String shareUrlPic;

    @Override
    protected void onResume() {
        // Resumes only when the banner is on page 0 and the loader still reports playing. Paging
        // away cleared that flag through setIsPlayingOff.
        super.onResume();
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            if (mCurrentPos == 0) {
                if (glideImageLoader.isPlaying()) {
                    glideImageLoader.getVideoPlayer().onVideoResume();
                    glideImageLoader.showPlay();
                }
            }
        }

    }

    /**
     * Runs the promotion countdown tasks. onDestroy purges it, cancels it and sets it to null, so
     * no task ticks after the page is gone.
     */
    public Timer mTimer = new Timer();

    /**
     * After a login succeeds with AppUtils.isConfirm set, it records a consume event and opens the
     * confirm page for one unit of the current SKU. It relies on attrStockBean being non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == MessageEvent.USER_LOGIN_SUCCESS) {
            if (AppUtils.isConfirm) {
                double shopPrice = attrStockBean.getPrice();
                BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("consume").obj_type("item").act_obj(attrStockBean.getProductUuid()).bhv_amt(shopPrice + "").bhv_cnt("1").build();
                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                Intent intent0 = new Intent(context, ConfirmOrderActivity.class);
                intent0.putExtra("skuNo", attrStockBean.getSkuNo());
                intent0.putExtra("number", 1);
                intent0.putExtra("pType", pType);
                startActivity(intent0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: it unregisters from EventBus, clears the shared static
        // selection, resets mIsFirst and distributionUuid, releases all videos and stops the
        // countdown timer.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (AppUtils.mUuids != null) {
            AppUtils.mUuids.clear();
        }
        AppUtils.mIsFirst = true;
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            GSYVideoManager.releaseAllVideos();
        }
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
        GlobalApplication.distributionUuid ="";
    }


    @Override
    public void onBackPressed() {
        // Detaches the player's callbacks before the activity finishes, so no callback reaches it
        // after the back press.
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            glideImageLoader.getVideoPlayer().setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    /**
     * Banner page last selected; onResume resumes the video only at 0.
     */
    private int mCurrentPos = 0;
    /**
     * Touch positions at finger down (x1, y1) and finger up (x2, y2), which dispatchTouchEvent
     * compares.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * An upward swipe of more than 10 pixels between down and up pauses a playing video. Example:
     * down at y 500 and up at y 480 gives 20, which pauses. Every event still goes on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //当手指按下的时候
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //当手指离开的时候
            x2 = event.getX();
            y2 = event.getY();
            if (y1 - y2 > 10) { //向上滑动
                if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null && glideImageLoader.getVideoPlayer().isInPlayingState()) {
                    glideImageLoader.getVideoPlayer().onVideoPause();
                    glideImageLoader.showPlay();
                }

            }
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * Implemented anonymously in initWebview. The method name must match showBigImg, the name the
     * injected script calls.
     */
    private interface JsCallJavaObj {
        void showBigImg(String imgData, int currentClickIndex);
    }

    /**
     * Binds each extended attribute as a key/value row. AutoUtils.auto scales the item view first,
     * and the texts are read from datas by position rather than from mode.
     */
    public class CommoditySpecificationListAadapter extends BaseAdapter<ProductDetailPageBean.ProductDetailInfoBean.ProductExtendAttrValuesBean> {

        public CommoditySpecificationListAadapter(Context context, ArrayList<ProductDetailPageBean.ProductDetailInfoBean.ProductExtendAttrValuesBean> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProductDetailPageBean.ProductDetailInfoBean.ProductExtendAttrValuesBean mode, int position) {
            AutoUtils.auto(holder.itemView);
            TextView key = holder.itemView.findViewById(R.id.key);
            TextView value = holder.itemView.findViewById(R.id.value);
            key.setText(datas.get(position).getOriginalName());
            value.setText(datas.get(position).getParamshowName());
        }
    }

}
