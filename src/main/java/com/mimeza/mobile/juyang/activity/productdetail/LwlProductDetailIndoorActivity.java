/*
 * Shows a bookable service product fetched by its uuid, and lets the user book a time slot, open
 * the store, chat, share and toggle a favorite. onCreate wires the click handlers, the comment
 * list, the description web view and the scroll fade, then posts the detail request when the
 * network is up. The response dispatcher (request code 101) fills the title, prices, banner,
 * countdown, comment section and HTML description, and stores the product bean, store fields,
 * favorite flag and pId that the click handlers read later. Favorite responses (102 add, 1010
 * delete) update the icon and record analytics events. The banner's video player is paused or
 * resumed by page changes, upward swipes and lifecycle callbacks, and onDestroy releases videos
 * and cancels the countdown timer.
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
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DisplayUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ImageLoadUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.LwlNewTimerTask;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.StringTextUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlGalleryActivity;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageInShopBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductFavoriteBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.ProductVideoModel;
import com.mimeza.mobile.juyang.floating.LwlGalleryPopupView;
import com.mimeza.mobile.juyang.floating.LwlInDoorTimePopupDialog;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LwlGridView;
import com.mimeza.mobile.juyang.view.LwlNoScrollWebView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.autolayout.utils.AutoUtils;

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Members used here but not declared in this class, such as self, context, layoutInflater,
 * showDialog and dismissDialog, are inherited.
 */
public class LwlProductDetailIndoorActivity extends BaseActivity {
    /**
     * Carousel that shows the product video first, when there is one, followed by the large
     * product images.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Page counter in the form "current/total", updated on each page change of the banner.
     */
    @BindView(R.id.indicator)
    TextView indicator;

    @BindView(R.id.title)
    TextView title;
    /**
     * Both original-price texts get a strike-through in onCreate; only the right one receives the
     * market price.
     */
    @BindView(R.id.opriceleft)
    TextView opriceleft;
    /**
     * Top bar whose white background alpha follows the scroll offset, from transparent at the top
     * to opaque after height pixels.
     */
    @BindView(R.id.top_ll)
    RelativeLayout top_ll;
    @BindView(R.id.opriceright)
    TextView opriceright;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.pcounts)
    TextView pcounts;
    @BindView(R.id.pname)
    TextView pname;
    /**
     * Shows the product description HTML; after each page load, a script is injected so that
     * tapping an image opens a gallery.
     */
    @BindView(R.id.webView)
    LwlNoScrollWebView webView;
    /**
     * Hidden unless the product has promotion type "1" or "2" and a non-empty end time.
     */
    @BindView(R.id.countdown)
    RelativeLayout countdown;
    @BindView(R.id.countdown_tv)
    TextView countdownTv;

    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScrollView;

    /**
     * The back button in the page content; its visibility on screen gates the top-bar fade in
     * initListeners.
     */
    @BindView(R.id.back)
    ImageView back;
    /**
     * Top-bar back button whose alpha rises from 0 to 1 as the page scrolls.
     */
    @BindView(R.id.back1)
    ImageView back1;
    @BindView(R.id.share1)
    ImageView share1;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.bottom_collect)
    LinearLayout bottom_collect;


    /**
     * Comment header area; tapping it opens the full comment list without a filter type.
     */
    @BindView(R.id.commentlayout)
    LinearLayout commentlayout;
    /**
     * Receives five filter chips built from the comment counts in the detail response.
     */
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.pc_count)
    TextView pc_count;
    @BindView(R.id.pd_comment_list)
    RecyclerView pd_comment_list;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.bottom_service)
    LinearLayout bottom_service;
    @BindView(R.id.bottom_shop)
    LinearLayout bottom_shop;
    @BindView(R.id.iv_shopdetail_collect)
    ImageView ivShopdetailCollect;
    @BindView(R.id.gotoshop)
    TextView gotoshop;
    /**
     * Shown instead of loading data when there is no network; btn_refresh retries the request.
     */
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    /**
     * Created by initBanner and holds the video player; it stays null until a successful detail
     * response, which is why every use checks it first.
     */
    private ProductGlideImageLoader glideImageLoader;
    /**
     * Scroll distance in pixels over which the top bar fades in; for example, scrollY 200 gives
     * alpha 200/400*255 = 127.
     */
    private int height = 400;
    /**
     * Stays "" unless the intent carries a non-empty "productUuid"; it is sent as skuNo or
     * productUuid in every request.
     */
    private String productUuid = "";

    /**
     * Runs the countdown task once per second; onDestroy cancels it and sets it to null.
     */
    public Timer mTimer = new Timer();
    /**
     * Set only by a successful 101 response; the buy, store and shop handlers return early while
     * it is null.
     */
    private ProductDetailPageInShopBean.O2OProductInfoBean o2OProductInfoBean;
    /**
     * Taken from the detail response and read by initBanner, which adds one banner page per entry.
     */
    private List<ProductDetailPageInShopBean.O2OProductInfoBean.ProductMultiImageBean> productMultiImage;
    private Context mContext;
    private String storeName;
    private String storeUuid;
    private String storeType;
    /**
     * Favorite state from the server, where "1" means favorited; addProductFavorite uses it to
     * choose between delete and add, and the favorite responses update it.
     */
    private String hasFavorite;
    /**
     * Product id sent with analytics events, the share dialog and the banner loader; it is null
     * before the detail response.
     */
    private String pId;
    /**
     * Binds the comment entries from the detail response; initAdapter creates it and sets it on
     * pd_comment_list.
     */
    private RecyclerCommonAdapter<ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean> commentsAdapter;

    /**
     * Sets up views and listeners first, then requests data, so that every view the response
     * touches already exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_productdetail_indoor_activity);
        // Colour 0 with alpha 0 gives a transparent status bar, and setLightMode switches its
        // icons to dark.
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);  //透明底黑字
        mContext = this;
        // The intent value is read twice; an empty or missing extra keeps the "" default.
        if (AppUtils.notIsEmpty(getIntent().getStringExtra("productUuid")))
            productUuid = getIntent().getStringExtra("productUuid");
        // The comment list needs a vertical layout manager before the adapter can lay out rows.
        pd_comment_list.setLayoutManager(new LinearLayoutManager(self));

        // Strike-through is added to the paint's existing flags of the original-price texts.
        opriceleft.getPaint().setFlags(opriceleft.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        opriceright.getPaint().setFlags(opriceright.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        back.setOnClickListener(view -> finish());
        buy.setText("立即预约");
        // Booking needs the network and at least one entry in the product's home times; otherwise
        // a toast explains why and no dialog opens.
        buy.setOnClickListener(view -> {
            if (AppUtils.isNetWork == false) {
                CToast.makeText(mContext);
                return;
            }
            if (o2OProductInfoBean == null || o2OProductInfoBean.getHomeTimes() == null || o2OProductInfoBean.getHomeTimes().size() == 0) {
                ToastManager.show("该服务暂不开放预约");
                return;
            }
            new LwlInDoorTimePopupDialog(LwlProductDetailIndoorActivity.this.self, o2OProductInfoBean).builder().show();
        });
        // Builds the store page arguments from the product bean; each of storeUuid, storeName and
        // type is added only when it is non-empty, and the map travels inside a SerializableMap
        // under the key "map".
        gotoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (o2OProductInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(self, LwlShopDetailActivity.class);
                Map<String, Object> map = new HashMap<>();
                if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreUuid()))
                    map.put("storeUuid", o2OProductInfoBean.getStoreUuid());
                if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreName()))
                    map.put("storeName", o2OProductInfoBean.getStoreName());
                if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreType()))
                    map.put("type", o2OProductInfoBean.getStoreType());
                SerializableMap tmpmap = new SerializableMap();
                tmpmap.setMap(map);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", tmpmap);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Same store navigation as the gotoshop text, reached from the bottom bar.
        bottom_shop.setOnClickListener(view -> {
            if (o2OProductInfoBean == null) {
                return;
            }
            Intent intent = new Intent(self, LwlShopDetailActivity.class);
            Map<String, Object> map = new HashMap<>();
            if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreUuid()))
                map.put("storeUuid", o2OProductInfoBean.getStoreUuid());
            if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreName()))
                map.put("storeName", o2OProductInfoBean.getStoreName());
            if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreType()))
                map.put("type", o2OProductInfoBean.getStoreType());
            SerializableMap tmpmap = new SerializableMap();
            tmpmap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", tmpmap);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Toggling a favorite needs the network and a logged-in user; when isStartLoginActivity
        // returns true, the handler stops there.
        bottom_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetWork == false) {
                    CToast.makeText(mContext);
                    return;
                }
                if (GlobalApplication.isStartLoginActivity(LwlProductDetailIndoorActivity.this.self)) return;
                addProductFavorite();
            }
        });
        // Opens the full comment list for this product with no "type" extra, unlike the filter
        // chips.
        commentlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(self, LwlProductCommentActivity.class);
                intent.putExtra("productUuid", productUuid);
                startActivity(intent);
            }
        });
        // Chat opens only after the detail response has set storeUuid; storeType is never assigned
        // in the shown code, so it stays null.
        bottom_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetWork == false) {
                    CToast.makeText(mContext);
                    return;
                }
                if (storeUuid != null)
                    GlobalApplication.startIMActivity(view.getContext(), storeUuid, productUuid, storeName, storeType);
            }
        });

        // The share link comes from formatting UMShareManager.Url_Share_Dropin with productUuid;
        // the dialog's title is the displayed product name.
        share1.setOnClickListener(view -> {
            new LwlShareDialog(this, pname.getText().toString().trim(), String.format(UMShareManager.Url_Share_Dropin, productUuid))
                    .setBuriedPointData(pId).builder().show();
        });
        // Same share dialog as share1, from the button in the page content.
        share.setOnClickListener(view -> {
            new LwlShareDialog(this, pname.getText().toString().trim(), String.format(UMShareManager.Url_Share_Dropin, productUuid))
                    .setBuriedPointData(pId).builder().show();
        });
        // The adapter must exist before initData, because the 101 response calls
        // commentsAdapter.setData.
        initAdapter();
        initWebview();
        initListeners();
        // Without a network at start, only the no-network layout is shown; the detail request
        // waits until the refresh button is tapped.
        if (AppUtils.isNetWork)
            initData();
        else
            no_network.setVisibility(View.VISIBLE);
        // Retrying hides the no-network layout and re-sends the detail request, but only when
        // AppUtils.isNetWork is true again.
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetWork == true) {
                    no_network.setVisibility(View.GONE);
                    initData();
                } else
                    CToast.makeText(mContext);
            }
        });
    }

    /**
     * Creates the comment adapter; each row shows avatar, name, time, text, a spec line and a grid
     * of up to all attached pictures.
     */
    private void initAdapter() {
        commentsAdapter = new RecyclerCommonAdapter<ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean>(self, R.layout.lwl_productdetail_comment_item) {
            @Override
            public void convert(RecyclerViewHolder holder, ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean bean, int posi, boolean b) {
                // The grid row is the screen width minus a fixed 216-unit margin, split into three
                // square cells with two gaps; for example, a 900 px row with 30 px spacing gives
                // cells of (900-60)/3 = 280 px.
                int width = getResources().getDisplayMetrics().widthPixels - AutoUtils.getPercentWidthSize(216);
                int spaceing = AutoUtils.getPercentWidthSize(28);
                int pic_item_width = (width - spaceing * 2) / 3;
                LwlGridView gridView = (LwlGridView) holder.itemView.findViewById(R.id.gridView);

                CircleImageView avatar = (CircleImageView) holder.itemView.findViewById(R.id.avatar);
                TextView name = (TextView) holder.itemView.findViewById(R.id.name);
                TextView time = (TextView) holder.itemView.findViewById(R.id.time);
                TextView comment = (TextView) holder.itemView.findViewById(R.id.comment);
                TextView pd = (TextView) holder.itemView.findViewById(R.id.pd);
                ImageLoadUtils.loadCirclrImg(LwlProductDetailIndoorActivity.this.context, bean.getCustomerImage(), avatar);
                name.setText(bean.getCustomerName());
                time.setText(bean.getProductAppraise().getCreateOpeTime());
                comment.setText(bean.getProductAppraise().getAppContent());
                // Builds "name:value  " pairs and skips any spec with an empty name or value; if
                // every spec is skipped, the line stays visible but empty.
                if (bean.getSpec().size() > 0) {
                    pd.setVisibility(View.VISIBLE);
                    String s = "";
                    for (ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean.SpecBean specBean : bean.getSpec()) {
                        if (!TextUtils.isEmpty(specBean.getName()) && !TextUtils.isEmpty(specBean.getValue())) {
                            s = s + specBean.getName() + ":" + specBean.getValue() + "  ";
                        }
                    }
                    pd.setText(s);
                } else {
                    pd.setVisibility(View.GONE);
                }
                // Rows are recycled, so both branches set the grid visibility; rows without
                // pictures return before a grid adapter is set.
                if (bean.getPicList() == null || bean.getPicList().size() == 0) {
                    gridView.setVisibility(View.GONE);
                    return;
                } else
                    gridView.setVisibility(View.VISIBLE);

                gridView.setVerticalSpacing(spaceing);
                gridView.setHorizontalSpacing(spaceing);
                // A fresh adapter per bind; the item count is the size of this comment's picture
                // list.
                gridView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return bean.getPicList().size();
                    }

                    @Override
                    public Object getItem(int i) {
                        // Items are looked up from bean.getPicList() by position, so the value
                        // returned here is not used by getView.
                        return "1";
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {
                        // Each call builds a new square ImageView of pic_item_width and does not
                        // reuse the convertView passed in.
                        ImageView imageView = new ImageView(self);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        LoadImageUtil.loadImage(bean.getPicList().get(i).getPicUrl(), imageView, R.drawable.lwl_default_load_bg);
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(pic_item_width, pic_item_width));
                        // Tapping any picture opens a gallery popup over all of this comment's
                        // pictures; getLoadImageUrl returns "" for an out-of-range position or an
                        // empty URL.
                        imageView.setOnClickListener(view1 -> {
                            new LwlGalleryPopupView<ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean.PicListBean>(self, bean.getPicList()) {
                                @Override
                                public String getLoadImageUrl(int posi) {
                                    if (bean.getPicList() == null || bean.getPicList().size() <= posi
                                            || TextUtils.isEmpty(bean.getPicList().get(posi).getPicUrl()))
                                        return "";
                                    else
                                        return bean.getPicList().get(posi).getPicUrl();
                                }
                            }.show();
                        });
                        return imageView;
                    }
                });
            }
        };
        pd_comment_list.setAdapter(commentsAdapter);
    }

    /**
     * Shows the loading dialog and posts the detail request; the response arrives in
     * mLwlApiReqeust under code 101.
     */
    private void initData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuNo", productUuid);//商品uuid
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        // The distribution uuid is sent only when it is set, and onDestroy clears it so that later
        // pages do not send it.
        if (AppUtils.notIsEmpty(GlobalApplication.distributionUuid))
            map.put("distributionUuid", GlobalApplication.distributionUuid);
        mLwlApiReqeust.postSuccessRequest(ProductDetailPageInShopBean.class, "getO2OProductDetail", map, 101);
    }

    /**
     * Does nothing when hasFavorite is null or empty, which is the case before the detail
     * response; "1" sends a delete (code 1010), and any other value sends an add (code 102).
     */
    private void addProductFavorite() {
        if (AppUtils.notIsEmpty(hasFavorite))
            if (hasFavorite.equals("1")) {
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", ApiDataConstant.TOKEN);
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("productUuid", productUuid);
                // The delete call passes the product under the key productUuid, while the add call
                // below passes the same value as skuNo.
                mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class, "deleteProductFavorite", map, 1010);
            } else {
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("skuNo", productUuid);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("token", ApiDataConstant.TOKEN);
                mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class, "addProductFavorite", map, 102);
            }
    }

    /**
     * Handles every response of this screen; msg.what carries the request code given to
     * postSuccessRequest, and msg.arg1 == -1 marks a failed request whose msg.obj is the error
     * text.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // 关闭加载框
            dismissDialog();
            // 请求失败
            if (msg.arg1 == -1) {
                // On failure, the toast shows the error string and the request-code switch is
                // skipped.
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case 101: {
                        // The scroll view becomes visible for any successful call, even when the
                        // server's return_code reports an error.
                        nestedScrollView.setVisibility(View.VISIBLE);
                        try {
                            dismissDialog();
                            ProductDetailPageInShopBean productDetailPageInShopBean = (ProductDetailPageInShopBean) msg.obj;
                            // Only return_code "0" fills the page; any other code shows the
                            // server's message.
                            if (productDetailPageInShopBean.getReturn_code().equals("0")) {
                                // A missing product object returns here, so the startSku
                                // auto-booking below does not run either.
                                if (productDetailPageInShopBean.getO2OProductInfo() == null) {
                                    return;
                                }
                                o2OProductInfoBean = productDetailPageInShopBean.getO2OProductInfo();
                                //标题
                                try {
                                    String productName = productDetailPageInShopBean.getO2OProductInfo().getProductName();
                                    // Names longer than 10 characters are cut for the top bar; a
                                    // 12-character name shows its first 10 characters plus "...".
                                    // The try block also covers a null name.
                                    if (productDetailPageInShopBean.getO2OProductInfo().getProductName().length() > 10)
                                        productName = productDetailPageInShopBean.getO2OProductInfo().getProductName().substring(0, 10) + "...";
                                    title.setText(productName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    storeUuid = productDetailPageInShopBean.getO2OProductInfo().getStoreUuid();
                                    storeName = productDetailPageInShopBean.getO2OProductInfo().getStoreName();
                                    hasFavorite = productDetailPageInShopBean.getO2OProductInfo().getHasFavorite();
                                    // The icon follows the server's favorite flag; any value other
                                    // than "1", including null, shows the not-favorited icon.
                                    if (TextUtils.equals(hasFavorite, "1")) {
                                        ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                    } else {
                                        ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                    }
                                    pId = productDetailPageInShopBean.getO2OProductInfo().getpId();
                                    //商品详情页埋点
                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder()
                                            .action("view")
                                            .obj_type("item")
                                            .act_obj(o2OProductInfoBean.getpId())
                                            .bhv_amt("1.0")
                                            .build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                pname.setText(o2OProductInfoBean.getProductName());
                                // Shop price and market price go through PriceUtil.toPriceFormat;
                                // the market price is shown struck through.
                                price.setText(PriceUtil.toPriceFormat(o2OProductInfoBean.getShopPrice()) + "");
                                opriceright.setText(PriceUtil.toPriceFormat(o2OProductInfoBean.getMarketPrice()) + "");
                                // Sales above 999 are capped in the text; 1500 shows as "已售:999+",
                                // while 42 shows as "已售:42".
                                pcounts.setText("已售:" + (o2OProductInfoBean.getSaleCount() > 999 ? "999+" : o2OProductInfoBean.getSaleCount()));

                                //轮播图
                                productMultiImage = o2OProductInfoBean.getProductMultiImage();

                                // The model stays empty when the product has no video, and
                                // initBanner then adds no video page.
                                ProductVideoModel model = new ProductVideoModel();
                                if (o2OProductInfoBean.getVideo() != null) {
                                    model.setVideoPicUrl(o2OProductInfoBean.getVideo().getVideoPicUrl());
                                    model.setVideoUrl(o2OProductInfoBean.getVideo().getVideoUrl());
                                }
                                initBanner(model);

                                //倒计时
                                if (AppUtils.notIsEmpty(o2OProductInfoBean.getPromotionType())) {
                                    // The countdown starts at once and updates countdownTv every
                                    // 1000 ms until mTimer is cancelled; any exception while
                                    // starting it is only printed.
                                    if ((o2OProductInfoBean.getPromotionType().equals("2") ||
                                            o2OProductInfoBean.getPromotionType().equals("1")) &&
                                            AppUtils.notIsEmpty(o2OProductInfoBean.getEndTime())) {
                                        try {
                                            countdown.setVisibility(View.VISIBLE);
                                            LwlNewTimerTask lwlNewTimerTask =
                                                    new LwlNewTimerTask();
                                            lwlNewTimerTask.setRemainingTime(
                                                    countdownTv, LwlProductDetailIndoorActivity.this,
                                                    o2OProductInfoBean.getEndTime(), Color.parseColor("#3A1512"),
                                                    Color.parseColor("#ffffff"));
                                            mTimer.schedule(lwlNewTimerTask, 0, 1000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        countdown.setVisibility(View.GONE);
                                    }
                                } else {
                                    countdown.setVisibility(View.GONE);
                                }

                                //评论
                                ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean appraiseInfo = o2OProductInfoBean.getAppraiseInfo();
                                // A missing appraise section hides the whole comment area.
                                if (appraiseInfo == null) {
                                    commentlayout.setVisibility(View.GONE);
                                } else {
                                    commentlayout.setVisibility(View.VISIBLE);
                                    // A zero total hides the comment area, although the header,
                                    // chips and list below are still filled.
                                    if (appraiseInfo.getTotalNum() == 0)
                                        commentlayout.setVisibility(View.GONE);
                                    SpannableString spannableString = new SpannableString("商品评价（" + appraiseInfo.getTotalNum() + "）");
                                    // The 14sp size applies from index 4, the opening bracket, to
                                    // the end, so the count looks different from the
                                    // four-character label before it.
                                    spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(self, 14)), 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    pc_count.setText(spannableString);
                                    // Five chips in a fixed order; the index of each chip, 0 to 4,
                                    // becomes the "type" extra for the comment page, so reordering
                                    // this array changes which filter each chip opens.
                                    final String[] params = new String[]{"全部（" + appraiseInfo.getTotalNum() + "）", "好评（" + appraiseInfo.getGoodNum() + "）", "中评（" + appraiseInfo.getCommentNum() + "）", "差评（" + appraiseInfo.getPoorNum() + "）", "有图（" + appraiseInfo.getHasPicNum() + "）"};
                                    for (int i = 0; i < params.length; i++) {
                                        // Inflated without a parent, so the chip's root layout
                                        // parameters come from flexboxLayout when it is added.
                                        RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.lwl_productdetail_comment_flex_item, null);
                                        TextView textView = (TextView) relativeLayout.findViewById(R.id.tv);
                                        textView.setText(params[i]);
                                        final int j = i;
                                        relativeLayout.setOnClickListener(view1 -> {
                                            Intent intent = new Intent(self, LwlProductCommentActivity.class);
                                            intent.putExtra("productUuid", productUuid);
                                            intent.putExtra("type", j + "");
                                            startActivity(intent);
                                        });
                                        flexboxLayout.addView(relativeLayout);
                                    }
                                    // An empty comment list hides the list and keeps the counts
                                    // and chips visible.
                                    if (appraiseInfo.getProductAppraiseContentList() == null || appraiseInfo.getProductAppraiseContentList().size() == 0) {
                                        pd_comment_list.setVisibility(View.GONE);
                                    } else {
                                        pd_comment_list.setVisibility(View.VISIBLE);
                                        commentsAdapter.setData(appraiseInfo.getProductAppraiseContentList());
                                        commentsAdapter.notifyDataSetChanged();
                                    }
                                }
                                //web
                                if (webView != null)
                                    webView.loadDataWithBaseURL(null, StringTextUtils.getHtmlData(o2OProductInfoBean.getDesc()), "text/html", "UTF-8", null);

                            } else {
                                ToastManager.show(productDetailPageInShopBean.getMessage());
                            }
                            // When the opener passed startSku=true, booking is triggered
                            // automatically through the same checks as a manual tap on buy.
                            if (getIntent().getBooleanExtra("startSku", false)) {
                                buy.callOnClick();
                            }
                        } catch (Exception e) {
                            // Any exception while filling the page is logged, and the page keeps
                            // whatever was already set.
                            LwlLogUtils.e(e);
                        }
                        break;
                    }
                    // Add-favorite result: state "1" is success, "2" is failure, and any other
                    // state is treated as already favorited, which also sets the flag and records
                    // a collect event.
                    case 102: {
                        try {
                            ProductFavoriteBean bean = (ProductFavoriteBean) msg.obj;
                            if (bean.getReturn_code().equals("0")) {
                                if (bean.getState().equals("1")) {//成功
                                    ToastManager.show("收藏成功");
                                    hasFavorite = "1";
                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder()
                                            .action("collect")
                                            .obj_type("item")
                                            .act_obj(pId)
                                            .bhv_amt("1.0")
                                            .build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                } else if (bean.getState().equals("2"))//失败
                                {
                                    ToastManager.show("收藏失败");
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                } else {
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                    ToastManager.show("已收藏");
                                    hasFavorite = "1";
                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder()
                                            .action("collect")
                                            .obj_type("item")
                                            .act_obj(pId)
                                            .bhv_amt("1.0")
                                            .build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                                }
                            } else {

                                ToastManager.show(bean.getMessage());
                            }
                        } catch (Exception e) {

                            ToastManager.show("请求出错");
                        }
                        break;
                    }
                    // Delete-favorite result: return_code "0" clears the flag to "0", resets the
                    // icon and records an "uncollect" event.
                    case 1010: {
                        try {
                            ProductFavoriteBean bean = (ProductFavoriteBean) msg.obj;
                            if (bean.getReturn_code().equals("0")) {

                                ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                ToastManager.show("取消收藏成功");
                                hasFavorite = "0";
                                BuriedPointBean buriedPointBean = new BuriedPointBean.Builder()
                                        .action("uncollect")
                                        .obj_type("item")
                                        .act_obj(pId)
                                        .bhv_amt("1.0")
                                        .build();
                                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                            } else {
                                ToastManager.show("取消收藏失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                        }
                        break;
                    }
                }
            }
        }
    });

    /**
     * Builds the banner list with the video URL first when present, then one large image per
     * product image, so page 0 is the video page exactly when a video exists. A null
     * productMultiImage throws here, and the 101 handler's catch logs it.
     */
    private void initBanner(ProductVideoModel model) {
        final List<String> images = new ArrayList<>();
        if (model != null && !TextUtils.isEmpty(model.getVideoUrl()))
            images.add(model.getVideoUrl());
        for (int i = 0; i < productMultiImage.size(); i++) {
            images.add(productMultiImage.get(i).getBigImageUrl());
        }
        banner.setBannerStyle(1);
        // The loader receives the same list as the banner, plus the video model and pId, and owns
        // the video player used by the lifecycle and touch code.
        glideImageLoader = new ProductGlideImageLoader(self, images, model, pId);
        banner.setImageLoader(glideImageLoader);
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        // Auto-play is off, so pages change only by swiping and the 1500 ms delay does not take
        // effect.
        banner.isAutoPlay(false);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        banner.start();
        indicator.setVisibility(View.VISIBLE);
        // Starts at "1/N", where N counts the video page too; for example, a video and 3 images
        // give "1/4".
        indicator.setText("1/" + images.size());
        banner.setOnBannerListener((i, view) -> {
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Leaving page 0 pauses a playing video and restores its play button; returning to
                // page 0 only shows the play button.
                indicator.setText((i + 1) + "/" + images.size());
                if (i != 0) {
                    if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null)
                        if (glideImageLoader.getVideoPlayer().isInPlayingState()) {
                            glideImageLoader.getVideoPlayer().onVideoPause();
                            glideImageLoader.showPlay();
                        }
                } else {
                    glideImageLoader.showPlay();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Pauses the banner video whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            glideImageLoader.getVideoPlayer().onVideoPause();
            glideImageLoader.showPlay();
        }
    }

    /**
     * Resumes the video and shows its play button again when the activity returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            glideImageLoader.getVideoPlayer().onVideoResume();
            glideImageLoader.showPlay();
        }
    }

    /**
     * Releases all videos only if a player was created; the timer is purged, cancelled and nulled
     * so that the countdown task stops.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            GSYVideoManager.releaseAllVideos();
        }
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
        GlobalApplication.distributionUuid = "";
    }

    /**
     * Removes the player's callbacks before the activity finishes on back.
     */
    @Override
    public void onBackPressed() {
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {

            glideImageLoader.getVideoPlayer().setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    /**
     * Touch coordinates captured at finger-down and finger-up by dispatchTouchEvent.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Sees every touch before the child views do; an upward swipe of more than 10 px pauses a
     * playing video. For example, down at y=800 and up at y=700 gives 100 > 10. The event is
     * always passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //当手指按下的时候
            x1 = ev.getX();
            y1 = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //当手指离开的时候
            x2 = ev.getX();
            y2 = ev.getY();
            if (y1 - y2 > 10) {
                //向上滑
                if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null)
                    if (glideImageLoader.getVideoPlayer().isInPlayingState()) {
                        glideImageLoader.getVideoPlayer().onVideoPause();
                        glideImageLoader.showPlay();
                    }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shape of the JavaScript bridge object registered as "jsCallJavaObj", which the injected
     * script calls with the joined image URLs and the tapped index.
     */
    private interface JsCallJavaObj {
        /**
         * 展示大图
         */
        void showBigImg(String url, int position);
    }

    /**
     * JavaScript is enabled so that the injected image-click script and the bridge can run; app
     * cache, database and HTTP cache are turned off, so the description is fetched fresh each
     * time.
     */
    private void initWebview() {
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        webSettings.setAppCacheEnabled(false);
        //不启用数据库
        webSettings.setDatabaseEnabled(false);
        //启用Dom储存
        webSettings.setDomStorageEnabled(true);
        //不储存密码
        webSettings.setSavePassword(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Bridge methods are called on a WebView background thread, so the gallery is launched
        // from a runnable posted to the view's UI thread.
        webView.addJavascriptInterface(new JsCallJavaObj() {
            @Override
            @JavascriptInterface
            public void showBigImg(final String imgStr, final int pos) {
                // 刷新要在主线程中进行
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The URLs arrive as one comma-joined string from the script, and pos is
                        // the index of the tapped image in that list.
                        List<String> stringList =
                                Arrays.asList(imgStr.split(","));
                        ArrayList<String> imgList = new ArrayList<>();
                        imgList.addAll(stringList);
                        LwlGalleryActivity.launch(self, imgList, pos);
                    }
                });
            }
        }, "jsCallJavaObj");
        // Keeps link navigation inside this WebView and injects the image-click script after every
        // finished page load.
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 拦截页面内跳转，交由当前WebView自行加载
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest
                    webResourceRequest) {
                // On API 21 and above, the requested URL is loaded in this same view, and
                // returning true stops any external handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                } else {
                    webView.loadUrl(webResourceRequest.toString());
                }
                return true;//由当前WebView自行加载
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                //此时对应的页面加载已经完成了
                Log.d("webview", "----------onPageFinished ");
                //处理图片点击事件
                setWebImageClick(webView);
            }

            /**
             * 请求资源时收到HTTP错误响应时回调
             *
             * @param view
             * @param request
             * @param errorResponse
             */
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest
                    request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request,
                        errorResponse);
                int errorCode = errorResponse.getStatusCode();
            }


            /**
             * 设置当发生证书认证错误时的操作
             * @param view interface View for WebViews
             * @param handler an SslErrorHandler object that will handle the user's response    来自用户的相应
             * @param error The SSL error object    ssl错误处的对象
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler
                    handler,
                                           SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * js点击图片后处理
     * @param webView
     */
    private void setWebImageClick(WebView webView) {
        // 注入js方法供页面调用
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgArr = new Array();" +
                "for (var i = 0; i < objs.length; i++) {" +
                "   imgArr[i] = objs[i].src;" +
                "}" +
                "var imgStr = imgArr.join();" +
                "for(let i=0;i<objs.length;i++) " +
                " {" +
                "   objs[i].onclick=function() " +
                "    {" +
                "       window.jsCallJavaObj.showBigImg(imgStr, i); " +
                "    } " +
                " }" +
                "})()");

    }

    /**
     * Fades the top bar in with the scroll offset: transparent at the top, proportional between 0
     * and height, and fully opaque beyond height.
     */
    private void initListeners() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int i3) {

                // The screen size is read on every scroll event to build the rectangle passed to
                // getLocalVisibleRect.
                Point screenPoint = new Point();
                getWindowManager().getDefaultDisplay().getSize(screenPoint);
                int screenWidth = screenPoint.x;
                int screenHeight = screenPoint.y;
                Rect formalRecTangle = new Rect(0, 0, screenWidth, screenHeight);

                int[] location = new int[2];
                back.getLocationInWindow(location);
                // At the top, everything in the bar becomes transparent, but only while the
                // in-page back button is at least partly visible.
                if (scrollY <= 0) {//top
                    boolean canvisibal = back.getLocalVisibleRect(formalRecTangle);
                    if (canvisibal) {
                        back1.setAlpha(0);
                        share1.setAlpha(0);
                        title.setTextColor(Color.argb(0, 0, 0, 0));
                        top_ll.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                } else if (scrollY > 0 && scrollY <= height) { //alpha为0-255  排除0
                    float alpha = ((float) scrollY / (float) height) * 255;

                    boolean canvisibal = back.getLocalVisibleRect(formalRecTangle);
                    if (canvisibal) //true 重新设置透明度
                    {
                        title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        top_ll.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                        back1.setAlpha(alpha / 255f);
                        share1.setAlpha(alpha / 255f);
                    }
                } else {
                    // Past the fade distance, the bar is set fully opaque without the visibility
                    // check.
                    back1.setAlpha(1f);
                    share1.setAlpha(1f);
                    title.setTextColor(Color.argb(255, 0, 0, 0));
                    top_ll.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

    }
}
