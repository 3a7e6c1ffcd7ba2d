/*
 * Shows the detail page of an in-shop product and lets the user buy, reserve, favorite, share or
 * open the store. onCreate reads the product type and sku from the intent, sets up the views,
 * WebView and scroll listener, then initData posts "getO2OProductDetail". The reply arrives in
 * mLwlApiReqeust's handler, which fills prices, banner, countdown, reviews and the HTML
 * description. The handler also stores o2OProductInfoBean, storeUuid, hasFavorite, pId and pType,
 * which the click handlers, goBuy and addProductFavorite read later. Favorite add and remove
 * replies come back through that same handler under codes 103 and 1010.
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
import android.text.SpannableString;
import android.text.Spanned;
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
import com.ralnolor.juyang.util.ConvertUtil;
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
import com.mimeza.mobile.juyang.activity.address.activity.CommonAddressActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ShopConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageInShopBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductFavoriteBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.ProductVideoModel;
import com.mimeza.mobile.juyang.floating.LwlInShopTimePopupDialog;
import com.mimeza.mobile.juyang.floating.LwlProductDetailCouponAvailableDialog;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LwlGridView;
import com.mimeza.mobile.juyang.view.LwlNoScrollWebView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhy.autolayout.utils.AutoUtils;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class LwlProductDetailInShopActivity extends BaseActivity {

    /**
     * Besides closing the page, its visibility in the window decides whether the header fade in
     * initListeners updates at the top and in the middle range.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Second back icon; its alpha follows the scroll position, from 0 at the top to 1 past the
     * fade height.
     */
    @BindView(R.id.back1)
    ImageView back1;
    /**
     * Second share icon; faded together with back1 and wired to the same share click case.
     */
    @BindView(R.id.share1)
    ImageView share1;
    /**
     * Header bar whose white background alpha is driven by the scroll listener.
     */
    @BindView(R.id.top_ll)
    RelativeLayout top_ll;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Text "current/total" for the banner, set to "1/n" in initBanner and updated on each page
     * change.
     */
    @BindView(R.id.indicator)
    TextView indicator;
    @BindView(R.id.price)
    TextView price;
    /**
     * Drawn with strike-through in onCreate, like opriceright.
     */
    @BindView(R.id.opriceleft)
    TextView opriceleft;
    /**
     * Currency sign, filled only for type 3 once the detail bean exists, and cleared for type 4.
     */
    @BindView(R.id.rmb)
    TextView rmb;
    /**
     * Market price, formatted with PriceUtil and drawn with strike-through.
     */
    @BindView(R.id.opriceright)
    TextView opriceright;
    @BindView(R.id.guaranteelayout_line)
    View guaranteelayoutLine;
    @BindView(R.id.guaranteelayout)
    LinearLayout guaranteeLayout;
    /**
     * Hidden after a successful detail reply; a click opens the coupon dialog with couponsBeans.
     */
    @BindView(R.id.rel_shop_invali_coupon)
    RelativeLayout relShopInvaliCoupon;
    @BindView(R.id.shopInvaliCoupon)
    TextView shopInvaliCoupon;
    @BindView(R.id.commoditySpecificationTv)
    TextView commoditySpecificationTv;
    /**
     * Text updated by the LwlNewTimerTask scheduled on mTimer while a promotion countdown runs.
     */
    @BindView(R.id.countdownTv)
    TextView countdownTv;
    /**
     * Container of the countdown, shown only for promotion types "1" or "2" that have an end time.
     */
    @BindView(R.id.countdown)
    RelativeLayout countdown;
    /**
     * Shows the product description HTML; the image-click script is injected into it after every
     * page load.
     */
    @BindView(R.id.webView)
    LwlNoScrollWebView webView;
    @BindView(R.id.bottom_collect)
    LinearLayout bottom_collect;
    /**
     * Favorite icon, switched between the selected and plain drawables to match hasFavorite.
     */
    @BindView(R.id.iv_shopdetail_collect)
    ImageView ivShopdetailCollect;
    @BindView(R.id.bottom_shop)
    LinearLayout bottom_shop;
    @BindView(R.id.bottom_service)
    LinearLayout bottom_service;
    /**
     * Label of the buy button, set by setProductDetailUI according to pType.
     */
    @BindView(R.id.buy_prepricing)
    TextView buyPrepricing;
    /**
     * Price on the buy button: the shop price for type 3, empty for type 4.
     */
    @BindView(R.id.buy_prepricing_price)
    TextView buyPrepricingPrice;
    /**
     * Disabled when the product's validity has ended (isValidEnd), enabled otherwise.
     */
    @BindView(R.id.btn_buy)
    RelativeLayout btnBuy;
    @BindView(R.id.pname)
    TextView pname;
    /**
     * Sold count, capped at the text "999+" for counts above 999.
     */
    @BindView(R.id.pcounts)
    TextView pcounts;
    @BindView(R.id.activity_contentview)
    RelativeLayout activityContentview;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Shown instead of loading when there is no network at startup; btn_refresh hides it again and
     * retries.
     */
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    /**
     * List of review items, fed by commentsAdapter from the detail reply.
     */
    @BindView(R.id.pd_comment_list)
    RecyclerView pd_comment_list;
    /**
     * Receives the five review-filter chips built in the detail handler.
     */
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    /**
     * Review count title, with the bracketed count shown at 14sp.
     */
    @BindView(R.id.pc_count)
    TextView pc_count;
    @BindView(R.id.commentlayout)
    LinearLayout commentlayout;
    @BindView(R.id.commoditySpecificationList)
    RecyclerView commoditySpecificationList;
    /**
     * Click opens CommonAddressActivity with the store address and coordinates.
     */
    @BindView(R.id.adreeses)
    LinearLayout adreeses;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.gotoshop)
    TextView gotoshop;
    /**
     * Null until a detail reply with return_code "0" and a non-null O2OProductInfo arrives; goBuy,
     * the address and shop clicks return early while it is null.
     */
    private ProductDetailPageInShopBean.O2OProductInfoBean o2OProductInfoBean;
    /**
     * banner
     */
    private ProductGlideImageLoader glideImageLoader;

    /**
     * Same object as this, kept for listeners that need a Context.
     */
    private Context mContext;

    /**
     * 商户id
     */
    private String storeUuid;
    /**
     * Passed with storeUuid and storeType to the IM screen from the service button; set from the
     * detail reply.
     */
    private String storeName;
    private String storeType;
    /**
     * 是否收藏 0 取消，1 收藏
     */
    private String hasFavorite;
    /**
     * msg.what for the detail request; the favorite requests use the literal codes 103 and 1010 in
     * the same handler.
     */
    private static final int GET_O2O_PRODUCT_DETAIL = 1;
    /**
     * 背景透明高度
     */
    private int height = 400;
    /**
     * 商品类型，3 预约，4 核销
     */
    private int pType = 4;
    /**
     * Sent as skuNo in the detail and add-favorite requests and as productUuid elsewhere; stays ""
     * when the intent has no non-empty extra.
     */
    private String productUuid = "";
    /**
     *  产品id
     */
    private String pId;
    /**
     * 产品轮播图片
     */
    private List<ProductDetailPageInShopBean.O2OProductInfoBean.ProductMultiImageBean> productMultiImage;
    /***  商品评价  ***/
    private RecyclerCommonAdapter<ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean> commentsAdapter;

    /**
     * Handed to LwlProductDetailCouponAvailableDialog when the coupon row is clicked.
     */
    List<ProductDetailPageBean.CouponsBean> couponsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_productdetail_inshop_activity);
        // Makes the status bar transparent and switches it to light mode, so the header behind it
        // shows through.
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);
        mContext = this;
        //type 4 为核销券
        pType = ConvertUtil.toInt(getIntent().getStringExtra("BOOK_TYPE"));
        if (pType == 0){
            pType = 4;
        }
        // Runs before any data arrives, so for type 3 the buy price and currency sign are empty;
        // the detail handler calls it again once the bean exists.
        setProductDetailUI();
        // setFlags adds strike-through to the paint's existing flags. It is used here
        // to draw the market price crossed out.
        opriceleft.getPaint().setFlags(opriceleft.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        opriceright.getPaint().setFlags(opriceright.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // productUuid keeps "" when the extra is missing or empty, and initData still sends that
        // value as skuNo.
        if (AppUtils.notIsEmpty(getIntent().getStringExtra("productUuid"))) {
            productUuid = getIntent().getStringExtra("productUuid");
        }
        // The adapter is attached here so the detail handler can call setData on it later.
        initAdapter();
        initWebview();
        pd_comment_list.setLayoutManager(new LinearLayoutManager(self));
        // Installs the header fade on the scroll view; it works independently of the detail data.
        initListeners();
        // Opens the store's IM screen; nothing happens until the detail reply has set storeUuid.
        bottom_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isNetWork){
                    CToast.makeText(mContext);
                    return;
                }
                if (storeUuid != null) {
                    GlobalApplication.startIMActivity(v.getContext(), storeUuid, productUuid, storeName,storeType);
                }
            }
        });
        // Only requests data when online; otherwise the no-network panel waits for btn_refresh.
        if (AppUtils.isNetWork) {
            initData();
        } else {
            no_network.setVisibility(View.VISIBLE);
        }

        // Retries the detail request after connectivity returns, hiding the no-network panel
        // first.
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Builds the adapter that binds each review row: avatar, name, time, text, spec summary and an
     * optional picture grid.
     */
    private void initAdapter() {
        commentsAdapter = new RecyclerCommonAdapter<ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean>(self, R.layout.lwl_productdetail_comment_item) {
            @Override
            public void convert(RecyclerViewHolder holder, ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean orderDetail, int position, boolean isScrolling) {
                int spans = 3;
                // Picture cells are sized so three fit in the row: allw is the screen width minus
                // a scaled 216, and p is the scaled gap. For example, with allw 864 and p 28, w =
                // (864 − 2·28) / 3 = 269.
                int allw = getResources().getDisplayMetrics().widthPixels - AutoUtils.getPercentWidthSize(216);
                int p = AutoUtils.getPercentWidthSize(28);
                int w = (allw - p * (spans - 1)) / spans;
                LwlGridView gridView = holder.itemView.findViewById(R.id.gridView);
                CircleImageView avatar = holder.itemView.findViewById(R.id.avatar);
                TextView name = holder.itemView.findViewById(R.id.name);
                TextView time = holder.itemView.findViewById(R.id.time);
                TextView comment = holder.itemView.findViewById(R.id.comment);
                TextView pd = holder.itemView.findViewById(R.id.pd);
                ImageLoadUtils.loadCirclrImg(LwlProductDetailInShopActivity.this.context,orderDetail.getCustomerImage(),avatar);
                name.setText(AppUtils.toName(orderDetail.getCustomerName()));
                time.setText(orderDetail.getProductAppraise().getCreateOpeTime());
                comment.setText(orderDetail.getProductAppraise().getAppContent());
                // Joins spec pairs as "name:value" followed by two spaces, skipping any pair with
                // an empty name or value; [color red, size L] gives "color:red  size:L  ". If
                // every pair is blank, the line stays visible with empty text.
                if (orderDetail.getSpec().size() > 0) {
                    pd.setVisibility(View.VISIBLE);
                    String mPd = "";
                    for (ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean.SpecBean specBean: orderDetail.getSpec()) {
                        if (!TextUtils.isEmpty(specBean.getName()) && !TextUtils.isEmpty(specBean.getValue())) {
                            mPd += specBean.getName() + ":" + specBean.getValue() + "  ";
                        }
                    }
                    pd.setText(mPd);
                }else {
                    pd.setVisibility(View.GONE);
                }
                // The grid appears only when the review has at least one picture; rows are
                // recycled, so visibility is set in both branches.
                if (orderDetail.getPicList() != null && orderDetail.getPicList().size() != 0) {
                    gridView.setVisibility(View.VISIBLE);
                    gridView.setVerticalSpacing(p);
                    gridView.setHorizontalSpacing(p);
                    // Each getView creates a fresh ImageView without reusing the recycled view,
                    // and getItem returns a constant because only the count and position are used.
                    gridView.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return orderDetail.getPicList().size();
                        }

                        @Override
                        public Object getItem(int i) {
                            return "1";
                        }

                        @Override
                        public long getItemId(int i) {
                            return i;
                        }

                        @Override
                        public View getView(int position, View view, ViewGroup parent) {
                            ImageView imageView = new ImageView(self);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            LoadImageUtil.loadImage(orderDetail.getPicList().get(position).getPicUrl(), imageView, R.drawable.lwl_default_load_bg);
                            // Square cells of w by w pixels, matching the three-column width
                            // computed above.
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(w, w));
                            // On a tap, the whole picture list of this review is rebuilt as URLs
                            // and the gallery opens at the tapped position; the size check keeps
                            // position within the list.
                            imageView.setOnClickListener(view1 -> {
                                if (orderDetail.getPicList() != null && orderDetail.getPicList().size() > position) {
                                    if (!TextUtils.isEmpty(orderDetail.getPicList().get(position).getPicUrl())) {
                                        ArrayList<String> datas = new ArrayList<>();
                                        for (ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean.PicListBean picListBean: orderDetail.getPicList()) {
                                            datas.add(picListBean.getPicUrl());
                                        }
                                        LwlGalleryActivity.launch(mContext, datas, position);
                                    }
                                }
                            });
                            return imageView;
                        }
                    });
                } else {
                    gridView.setVisibility(View.GONE);
                }
            }
        };
        pd_comment_list.setAdapter(commentsAdapter);
    }

    /**
     * Switches the buy-button texts by pType: 3 shows the label, the shop price and "¥" (empty
     * while the bean is null), and 4 shows the label with price and sign cleared. Any other type
     * leaves the views unchanged.
     */
    private void setProductDetailUI() {
        String pName = "";
        if (pType == 3) {
            buyPrepricing.setText("预订价");
            buyPrepricingPrice.setText(o2OProductInfoBean == null ? "" : o2OProductInfoBean.getShopPrice() + "");
            rmb.setText(o2OProductInfoBean == null ? pName :"¥");
        } else if (pType == 4) {
            buyPrepricing.setText("立即购买");
            buyPrepricingPrice.setText("");
            rmb.setText("");
        }
    }

    private void initData() {
        // The progress dialog opened here is closed at the top of the handler for every reply,
        // including failures.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("skuNo", productUuid);
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        // distributionUuid is added only when non-empty; onDestroy resets it to "", so it is not
        // carried into later pages.
        if (AppUtils.notIsEmpty(GlobalApplication.distributionUuid)){
            params.put("distributionUuid", GlobalApplication.distributionUuid);
        }
        // The reply comes back to the handler with msg.what GET_O2O_PRODUCT_DETAIL.
        mLwlApiReqeust.postSuccessRequest(
                ProductDetailPageInShopBean.class,
                "getO2OProductDetail", params,
                GET_O2O_PRODUCT_DETAIL);
    }

    /**
     * Toggles the favorite from hasFavorite: "1" sends deleteProductFavorite (code 1010), and any
     * other non-empty value sends addProductFavorite (code 103). hasFavorite itself changes only
     * when the reply is handled, so a second tap before the reply repeats the same request.
     */
    private void addProductFavorite() {
        if (AppUtils.notIsEmpty(hasFavorite)) {
            if (hasFavorite.equals("1")) {//取消收藏
                showDialog();
                HashMap<String, Object> param = new HashMap<>();
                param.put("token", ApiDataConstant.TOKEN);
                param.put("sessionId", ApiDataConstant.SESSIONID);
                param.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                param.put("productUuid", productUuid);
                mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class,
                        "deleteProductFavorite", param,
                        1010);
            } else {
                showDialog();
                HashMap<String, Object> urlParams = new HashMap<>();
                urlParams.put("sessionId", ApiDataConstant.SESSIONID);
                urlParams.put("skuNo", productUuid);
                urlParams.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                urlParams.put("token", ApiDataConstant.TOKEN);
                mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class,
                        "addProductFavorite", urlParams,
                        103);
            }
        }
    }

    /**
     * 初始化Banner
     */
    private void initBanner(ProductVideoModel model) {
        final List images = new ArrayList<>();
        if (model != null && !TextUtils.isEmpty(model.getVideoUrl())) {
            images.add(model.getVideoUrl());
        }

        //数据
        for (int i = 0; i < productMultiImage.size(); i++) {
            images.add(productMultiImage.get(i).getBigImageUrl());
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // The loader receives the same list and the video model, and owns the player that the
        // lifecycle and touch handlers pause or resume.
        glideImageLoader = new ProductGlideImageLoader(self, images, model,pId);
        banner.setImageLoader(glideImageLoader);
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        indicator.setVisibility(View.VISIBLE);
        // Initial indicator text; page changes later rewrite it as position + 1 over the same
        // total.
        indicator.setText("1" + "/" + images.size());
        banner.setOnBannerListener((position, view) -> {
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving page 0 pauses a playing video and shows the play button again; returning
                // to page 0 only shows the play button.
                indicator.setText((position + 1) + "/" + images.size());
                if (position != 0) {
                    if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null && glideImageLoader.getVideoPlayer().isInPlayingState()) {
                        glideImageLoader.getVideoPlayer().onVideoPause();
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

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner video whenever the activity leaves the foreground, and shows the play
        // button so the user can restart it.
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            glideImageLoader.getVideoPlayer().onVideoPause();
            glideImageLoader.showPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player on return and shows the play button.
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            glideImageLoader.getVideoPlayer().onVideoResume();
            glideImageLoader.showPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown timer so its tasks stop running after the page is gone; purge
        // removes cancelled tasks first.
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            // Releases every player managed by GSYVideoManager, not only this page's, and only
            // when a banner player was created.
            GSYVideoManager.releaseAllVideos();
        }
        // Cleared so initData on any later detail page does not send this page's distribution id.
        GlobalApplication.distributionUuid = "";
    }

    @Override
    public void onBackPressed() {
        //释放全屏监听
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            // The callback is dropped before the activity finishes, so the player does not call
            // back into this page afterwards.
            glideImageLoader.getVideoPlayer().setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            if (y1 - y2 > 10) {
                if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null && glideImageLoader.getVideoPlayer().isInPlayingState()) {
                    glideImageLoader.getVideoPlayer().onVideoPause();
                    glideImageLoader.showPlay();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * JavaScript is enabled for the injected image-click script and the bridge; caching is off, so
     * every load fetches the HTML afresh.
     */
    private void initWebview() {
        WebSettings webSettings = webView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        // 关闭应用缓存
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setSavePassword(false);
        // 将图片调整到适合WebView大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 不缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Registered under the name "jsCallJavaObj", the same name the script in setWebImageClick
        // calls through window.jsCallJavaObj.
        webView.addJavascriptInterface(new JsCallJavaObj() {
            @Override
            @JavascriptInterface
            public void showBigImg(final String imgStr, final int index) {
                // Bridge methods are called off the UI thread, so the gallery launch is posted to
                // the WebView's thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // imgStr is the comma-joined list of image sources built by the script;
                        // "a.jpg,b.jpg" with index 1 opens the gallery on b.jpg.
                        List<String> dataUrls = Arrays.asList(imgStr.split(","));
                        ArrayList<String> urls = new ArrayList<>();
                        urls.addAll(dataUrls);
                        LwlGalleryActivity.launch(self, urls, index);
                    }
                });

            }
        }, "jsCallJavaObj");

        // Every link navigation is loaded inside this same WebView; returning true stops the
        // default handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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

            // The script is injected after each page finishes, once the img elements are in the
            // DOM.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("webview", "----------onPageFinished ");
                setWebImageClick(view);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                errorResponse.getStatusCode();
            }

            @Override
            public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    private interface JsCallJavaObj {
        /**
         * @param imgStr url
         * @param index index
         */
        void showBigImg(String imgStr, int index);

    }

    /**
     * 给网页中的图片绑定点击事件，点击后查看大图
     *
     * @param view view
     */
    private void setWebImageClick(WebView view) {
        view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var imgArr = new Array();for (var i = 0; i < objs.length; i++) {   imgArr[i] = objs[i].src;}var imgStr = imgArr.join();for(let i=0;i<objs.length;i++)  {   objs[i].onclick=function() {       window.jsCallJavaObj.showBigImg(imgStr, i);     }  }})()");
    }

    // 阅读详情页面头部渐渐隐现
    private void initListeners() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Point p = new Point();
                getWindowManager().getDefaultDisplay().getSize(p);
                int sceenWidth = p.x;
                int sceenHeight = p.y;
                Rect scrollBounds = new Rect(0, 0, sceenWidth, sceenHeight);
                //返回按钮的坐标
                int location[] = new int[2];
                back.getLocationInWindow(location);

                // At the top and within the fade range, changes are applied only while back is
                // still visible in the screen rect; beyond height the opaque state is set
                // unconditionally.
                if(scrollY <= 0){
                    //滚动到全透明（在顶部）
                    if(back.getLocalVisibleRect(scrollBounds)){
                        back1.setAlpha(0f);
                        share1.setAlpha(0f);
                        title.setTextColor(Color.argb(0,0,0,0));
                        top_ll.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                }else if(scrollY > 0 && scrollY <= height){
                    //滑动到一定高度脱离最顶部，设置渐变滚动效果
                    float alpha = (float)scrollY / height * 255;
                    if(back.getLocalVisibleRect(scrollBounds)){
                        title.setTextColor(Color.argb((int)alpha,0,0,0));
                        top_ll.setBackgroundColor(Color.argb((int)alpha, 255, 255, 255));
                        back1.setAlpha(alpha / 255f);
                        share1.setAlpha(alpha / 255f);
                    }
                }else{
                    back1.setAlpha(1f);
                    share1.setAlpha(1f);
                    title.setTextColor(Color.argb(255, 0,0,0));
                    top_ll.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }
    /**
     * 倒计时
     */
    public Timer mTimer = new Timer();

    /**
     * Single callback for all three requests, told apart by msg.what. arg1 == -1 marks a failure
     * whose message string is in msg.obj and is shown as a toast without further handling.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);

            } else {
                switch (msg.what) {
                    case GET_O2O_PRODUCT_DETAIL:
                        nestedScrollView.setVisibility(View.VISIBLE);
                        dismissDialog();

                        ProductDetailPageInShopBean productDetailPageNewBean = (ProductDetailPageInShopBean) msg.obj;
                        // "0" means success; any other code only shows the server message.
                        if (productDetailPageNewBean.getReturn_code().equals("0")) {
                            relShopInvaliCoupon.setVisibility(View.GONE);
                            // Without product info, the page stays visible but unfilled, and the
                            // startSku check below is skipped too.
                            if (productDetailPageNewBean.getO2OProductInfo()==null){
                                return;
                            }
                            o2OProductInfoBean = productDetailPageNewBean.getO2OProductInfo();

                            if (o2OProductInfoBean.isValidEnd()){
                                btnBuy.setEnabled(false);
                            }else {
                                btnBuy.setEnabled(true);
                            }
                            String title1 = "";
                            String pName = "";
                            // Title shows at most 10 characters plus "..."; a 12-character name
                            // shows its first 10. The try keeps a missing name from stopping the
                            // rest of the handler.
                            try {
                                pName = productDetailPageNewBean.getO2OProductInfo().getProductName();
                                if (productDetailPageNewBean.getO2OProductInfo().getProductName().length() > 10) {
                                    pName = productDetailPageNewBean.getO2OProductInfo().getProductName().substring(0, 10) + "...";
                                }
                                title1 = pName;
                                title.setText(title1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Store, favorite and id fields are set together; if one getter
                            // throws, the ones after it keep their old values but the handler
                            // continues.
                            try {
                                //商户id
                                storeUuid = productDetailPageNewBean.getO2OProductInfo().getStoreUuid();
                                storeName = productDetailPageNewBean.getO2OProductInfo().getStoreName();
                                storeType = productDetailPageNewBean.getO2OProductInfo().getStoreType();

                                //0 取消；1 收藏
                                hasFavorite = productDetailPageNewBean.getO2OProductInfo().getHasFavorite();
                                if (TextUtils.equals(hasFavorite, "1")) {
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                } else {
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                }

                                pId = productDetailPageNewBean.getO2OProductInfo().getpId();

                                // Records a "view" behaviour event for this product.
                                BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("view").obj_type("item").act_obj(o2OProductInfoBean.getpId()).bhv_amt("1.0").build();
                                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // No fallback to 4 is applied here; for a value other than 3 or 4,
                            // setProductDetailUI leaves the buy labels as they were and goBuy does
                            // nothing.
                            pType = ConvertUtil.toInt(o2OProductInfoBean.getProductType());

                            setProductDetailUI();

                            pname.setText(o2OProductInfoBean.getProductName());

                            price.setText("" + PriceUtil.toPriceFormat(o2OProductInfoBean.getShopPrice()));
                            opriceright.setText("" + PriceUtil.toPriceFormat(o2OProductInfoBean.getMarketPrice()));
                            // Sold count: 1500 shows "999+", 42 shows 42.
                            pcounts.setText("已售:" + (o2OProductInfoBean.getSaleCount()>999?"999+":o2OProductInfoBean.getSaleCount()));

                            //获取产品轮播图片
                            productMultiImage = o2OProductInfoBean.getProductMultiImage();

                            // The model is always created; with no video its URL stays empty, so
                            // initBanner adds no video page.
                            ProductVideoModel model = new ProductVideoModel();
                            if (o2OProductInfoBean.getVideo() != null) {
                                model.setVideoPicUrl(o2OProductInfoBean.getVideo().getVideoPicUrl());
                                model.setVideoUrl(o2OProductInfoBean.getVideo().getVideoUrl());
                            }

                            initBanner(model);

                            // A countdown appears only for promotion type "1" or "2" with a
                            // non-empty end time; the task starts at once and repeats every 1000
                            // ms. A parse or scheduling error is caught and leaves the countdown
                            // view visible.
                            if (AppUtils.notIsEmpty(o2OProductInfoBean.getPromotionType())) {
                                if (o2OProductInfoBean.getPromotionType().equals("2") || o2OProductInfoBean.getPromotionType().equals("1")) {

                                    if (AppUtils.notIsEmpty(o2OProductInfoBean.getEndTime())) {
                                        try {
                                            countdown.setVisibility(View.VISIBLE);
                                            LwlNewTimerTask mLwlNewTimerTask = new LwlNewTimerTask();
                                            mLwlNewTimerTask.setRemainingTime(countdownTv, LwlProductDetailInShopActivity.this, o2OProductInfoBean.getEndTime(), Color.parseColor("#3A1512"), Color.parseColor("#ffffff"));
                                            mTimer.schedule(mLwlNewTimerTask, 0, 1000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        countdown.setVisibility(View.GONE);
                                    }
                                } else {
                                    countdown.setVisibility(View.GONE);
                                }
                            } else {
                                countdown.setVisibility(View.GONE);
                            }
                            if (o2OProductInfoBean.getProtections() != null && o2OProductInfoBean.getProtections().size() != 0) {
                                guaranteelayoutLine.setVisibility(View.VISIBLE);
                                guaranteeLayout.setVisibility(View.VISIBLE);
                                for (int i=0; i<o2OProductInfoBean.getProtections().size(); i++){
                                    RelativeLayout inflate = (RelativeLayout) layoutInflater.inflate(R.layout.lwl_productdetail_guarantee_symbol, null);
                                    TextView textView = inflate.findViewById(R.id.tv);
                                }
                                guaranteelayoutLine.setVisibility(View.GONE);
                                guaranteeLayout.setVisibility(View.GONE);
                            } else {
                                guaranteelayoutLine.setVisibility(View.GONE);
                                guaranteeLayout.setVisibility(View.GONE);
                            }


                            // Store address line; the address row click opens the map screen with
                            // it.
                            adress.setText("店铺地址："+ o2OProductInfoBean.getStoreAddress());
                            //用户点评
                            ProductDetailPageInShopBean.O2OProductInfoBean.AppraiseInfoBean appraiseInfo = o2OProductInfoBean.getAppraiseInfo();
                            // Reviews are hidden when there is no appraise info or the total is 0;
                            // the chips and count text are still built in the second case.
                            if (appraiseInfo == null) {
                                commentlayout.setVisibility(View.GONE);
                            }else {
                                commentlayout.setVisibility(View.VISIBLE);
                                if (appraiseInfo.getTotalNum() == 0) {
                                    commentlayout.setVisibility(View.GONE);
                                }
                                SpannableString spannableString = new SpannableString("商品评价（" + appraiseInfo.getTotalNum() + "）");
                                // Index 4 is the full-width opening bracket, so the bracket, the
                                // count and the closing bracket are drawn at 14sp.
                                spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(self, 14.0F)), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                pc_count.setText(spannableString);

                                //评价条件
                                String[] texts = new String[]{"全部（" + appraiseInfo.getTotalNum() + "）",
                                        "好评（" + appraiseInfo.getGoodNum() + "）",
                                        "中评（" + appraiseInfo.getCommentNum() + "）",
                                        "差评（" + appraiseInfo.getPoorNum() + "）",
                                        "有图（" + appraiseInfo.getHasPicNum() + "）"};
                                // Each chip opens the review list with "type" set to its index 0
                                // to 4, so the order of texts decides which filter each chip
                                // opens.
                                for (int i = 0; i < texts.length; i++) {
                                    RelativeLayout commonComment = (RelativeLayout) layoutInflater.inflate(R.layout.lwl_productdetail_comment_flex_item, null);
                                    TextView textView = commonComment.findViewById(R.id.tv);
                                    textView.setText(texts[i]);

                                    int finalI = i;
                                    commonComment.setOnClickListener(v -> {
                                        Intent intent = new Intent(self, LwlProductCommentActivity.class);
                                        intent.putExtra("productUuid", productUuid);
                                        intent.putExtra("type", finalI+"");
                                        startActivity(intent);
                                    });
                                    flexboxLayout.addView(commonComment);
                                }
                                // The list is hidden when the reply carries no review content,
                                // even if counts exist.
                                if (appraiseInfo.getProductAppraiseContentList() == null || appraiseInfo.getProductAppraiseContentList().size() == 0) {
                                    pd_comment_list.setVisibility(View.GONE);
                                } else {
                                    pd_comment_list.setVisibility(View.VISIBLE);
                                    commentsAdapter.setData(appraiseInfo.getProductAppraiseContentList());
                                    commentsAdapter.notifyDataSetChanged();
                                }
                            }

                            // The description is wrapped by StringTextUtils.getHtmlData and loaded
                            // with no base URL.
                            if (webView != null) {
                                String priceDesc = o2OProductInfoBean.getDesc();
                                String webData = StringTextUtils.getHtmlData(priceDesc);
                                webView.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null);
                            }

                        } else {
                            ToastManager.show(productDetailPageNewBean.getMessage());
                        }
                        // Runs after both the success and the error branch; for a type 3 launch
                        // with startSku it opens the reservation dialog at once, and goBuy returns
                        // when no bean was stored.
                        boolean startSku = getIntent().getBooleanExtra("startSku",false);
                        if (startSku && pType == 3){
                            goBuy();
                        }
                        break;
                    // State "1" means added, "2" means failed and any other value is treated as
                    // already favorited; every state except "2" sets hasFavorite to "1". A
                    // non-zero return code resets the icon to plain.
                    case 103://添加商品收藏列表
                        try {
                            ProductFavoriteBean productFavoriteBean = (ProductFavoriteBean) msg.obj;

                            if (productFavoriteBean.getReturn_code().equals("0")) {
                                if (productFavoriteBean.getState().equals("1")) {
                                    ToastManager.show("收藏成功");
                                    hasFavorite = "1";
                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("collect").obj_type("item").act_obj(pId).bhv_amt("1.0").build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                } else if (productFavoriteBean.getState().equals("2")) {
                                    ToastManager.show("收藏失败");
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                } else {
                                    ToastManager.show("已收藏");
                                    hasFavorite = "1";

                                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("collect").obj_type("item").act_obj(pId).bhv_amt("1.0").build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                                }
                            } else {
                                ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                ToastManager.show(productFavoriteBean.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    // Only return code "0" changes the icon and sets hasFavorite to "0"; a failure
                    // keeps the old state and shows a toast.
                    case 1010://取消收藏商品
                        try {
                            ProductFavoriteBean productFavoriteBeans = (ProductFavoriteBean) msg.obj;
                            if (productFavoriteBeans.getReturn_code().equals("0")) {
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
                }
            }
        }
    });

    /**
     * 页面点击处理
     *
     * @param view view
     */
    @OnClick({R.id.back, R.id.share, R.id.share1,
            R.id.btn_buy, R.id.bottom_collect,
            R.id.rel_shop_invali_coupon, R.id.bottom_shop,
            R.id.commentlayout, R.id.gotoshop, R.id.adreeses})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Needs network and the detail bean; passes the store address as title together with
            // latitude and longitude.
            case R.id.adreeses:
                try {
                    if (!AppUtils.isNetWork){
                        CToast.makeText(mContext);
                        return;
                    }
                    if (o2OProductInfoBean == null) {
                        return;
                    }
                    Intent intent = new Intent(this, CommonAddressActivity.class);
                    intent.putExtra("title",o2OProductInfoBean.getStoreAddress());
                    intent.putExtra("latitude",o2OProductInfoBean.getStoreLat());
                    intent.putExtra("longitude",o2OProductInfoBean.getStoreLnt());
                    startActivity(intent);
                }catch (Exception e){
                    LwlLogUtils.e(e);
                }
                break;
            // Both shop entries build a map with only the non-empty store fields and pass it as a
            // SerializableMap under "map".
            case R.id.bottom_shop:
            case R.id.gotoshop:
                if(o2OProductInfoBean == null){
                    return;
                }
                Intent intent = new Intent(self, LwlShopDetailActivity.class);
                Map<String, Object> mChildrens = new HashMap<>();
                if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreUuid())) {
                    mChildrens.put("storeUuid", o2OProductInfoBean.getStoreUuid());
                }
                if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreName())) {
                    mChildrens.put("storeName", o2OProductInfoBean.getStoreName());
                }
                if (AppUtils.notIsEmpty(o2OProductInfoBean.getStoreType())) {
                    mChildrens.put("type", o2OProductInfoBean.getStoreType());
                }
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(mChildrens);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", serializableMap);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            // Picks the share URL template by pType (3 uses the reserve template, all others the
            // coupon one) and formats it with productUuid; the title is taken from pname, which is
            // empty before data loads.
            case R.id.share:
            case R.id.share1:
                new LwlShareDialog(this,pname.getText().toString().trim(),String.format(pType == 3 ? UMShareManager.Url_Share_To_Shop_Reserve : UMShareManager.Url_Share_To_Shop_Coupon,productUuid))
                        .setBuriedPointData(pId)
                        .builder().show();
                break;
            // Requires network and login: it returns early when isStartLoginActivity reports true,
            // and only then toggles the favorite.
            case R.id.bottom_collect:
                if (!AppUtils.isNetWork){
                    CToast.makeText(mContext);
                    return;
                }
                if (GlobalApplication.isStartLoginActivity(self)) {
                    return;
                }
                addProductFavorite();
                break;
            // Network is checked here; goBuy itself checks only the bean, the type and, for type
            // 4, login.
            case R.id.btn_buy://立即购买(直接购买跳商品订单页面，预约商品弹出预约页面)

                if (!AppUtils.isNetWork){
                    CToast.makeText(mContext);
                    return;
                }
                goBuy();


                break;
            // Opens the full review list without a "type" extra, unlike the filter chips.
            case R.id.commentlayout://查看评价

                Intent mIntent = new Intent(self, LwlProductCommentActivity.class);
                mIntent.putExtra("productUuid", productUuid);
                startActivity(mIntent);
                break;
            case R.id.rel_shop_invali_coupon:
                new LwlProductDetailCouponAvailableDialog(self, couponsBeans).builder().show();
                break;
            case R.id.back:

                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Type 3 opens the reservation time dialog with the bean and productUuid, without a login
     * check. Type 4 checks login, then opens the order confirmation with "type" 2 and the product
     * and sku ids. Any other type does nothing.
     */
    private void goBuy(){
        if (o2OProductInfoBean == null) {
            return;
        }
        if (pType == 3) {
            LwlInShopTimePopupDialog reserveAlert = new LwlInShopTimePopupDialog(self, o2OProductInfoBean,productUuid);
            reserveAlert.builder().show();
        } else if (pType == 4) {
            if (GlobalApplication.isStartLoginActivity(self)) {
                return;
            }
            Intent mintent = new Intent(self, ShopConfirmOrderActivity.class);
            mintent.putExtra("type", 2);
            mintent.putExtra("productUuid", o2OProductInfoBean.getProductUuid());

            mintent.putExtra("skuNo", o2OProductInfoBean.getSkuNo());
            mintent.putExtra("appointmentTime", o2OProductInfoBean.getSkuNo());

            startActivity(mintent);
            try {
                // A "consume" event with the shop price and count 1 is recorded after the order
                // screen starts; the try keeps a failed event from affecting navigation.
                BuriedPointBean buriedPointBean = new BuriedPointBean.Builder().action("consume").obj_type("item").act_obj(pId).bhv_amt(o2OProductInfoBean.getShopPrice()+"").bhv_cnt("1").build();
                BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
