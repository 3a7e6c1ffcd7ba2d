/*
 * Shows the detail page for an event the user can sign up for. On create it reads a product id
 * from the intent and requests the detail from the server. When the reply arrives it fills in the
 * price, times, participant count and address, an image/video banner, and an HTML description in a
 * WebView. Every network call goes through the one mLwlApiReqeust, whose handler switches on the
 * request code: 101 for detail, 102 to add a favorite, 1010 to remove one, and 103 for fast buy.
 * The detail reply stores its results in fields (bean, hasFavorite, store ids, pId) that the click
 * handlers read later, so most buttons do nothing until that reply has set bean. Scrolling fades
 * in a header bar, and lifecycle callbacks and upward swipes pause or release the banner's video
 * player.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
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

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DateUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.StringTextUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlGalleryActivity;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.address.activity.CommonAddressActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ActivityConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageInShopBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductFavoriteBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.ProductVideoModel;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LwlNoScrollWebView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class LwlProductDetailEventRegisterActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    TextView indicator;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.back1)
    ImageView back1;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.share1)
    ImageView share1;
    @BindView(R.id.pname)
    TextView pname;
    @BindView(R.id.countdownTv)
    TextView countdownTv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.pcounts)
    TextView pcounts;
    @BindView(R.id.pcCount)
    TextView pcCount;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.countdown)
    RelativeLayout countdown;
    @BindView(R.id.commentlayout)
    LinearLayout commentlayout;
    @BindView(R.id.webView)
    LwlNoScrollWebView webView;
    @BindView(R.id.bottom_service)
    LinearLayout bottom_service;
    @BindView(R.id.bottom_collect)
    LinearLayout bottom_collect;
    @BindView(R.id.ivShopdetailCollect)
    ImageView ivShopdetailCollect;
    @BindView(R.id.bottom_shop)
    LinearLayout bottom_shop;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.top_ll)
    RelativeLayout top_ll;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gotoshop)
    TextView gotoshop;
    @BindView(R.id.buy)
    TextView buy;

    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;

    private ProductGlideImageLoader glideImageLoader;

    /**
     * Scroll distance in pixels over which the header fades from transparent to opaque; with 400,
     * a scrollY of 100 gives scale 0.25 and alpha 63.
     */
    private int height = 400;
    /**
     * Null until a successful 101 reply, which is why the shop, buy, address and confirm-order
     * paths return early on null.
     */
    private ProductDetailPageInShopBean.O2OProductInfoBean bean;
    /**
     * Stays empty unless the intent supplies a non-empty extra. It is sent as skuNo for detail and
     * add-favorite, as productUuid for delete-favorite and chat, and formatted into the share URL.
     */
    private String productUuid = "";
    private Context mContext;
    /**
     * "1" means the product is favorited. It is set from the detail reply and flipped by the 102
     * and 1010 replies; while it is null or empty, tapping collect sends nothing.
     */
    private String hasFavorite;
    /**
     * The store fields are copied from the detail reply; the chat button acts only once storeUuid
     * is non-null.
     */
    private String storeUuid;
    private String storeName;
    private String storeType;
    /**
     * Product id from the detail reply, used as the object of every tracking event, passed to the
     * share dialog and handed to the banner's image loader.
     */
    private String pId;
    /**
     * Assigned in the 101 reply just before initBanner, which iterates it to build the banner
     * list.
     */
    private List<ProductDetailPageInShopBean.O2OProductInfoBean.ProductMultiImageBean> productMultiImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_productdetail_eventregister_activity);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);

        mContext = this;
        // The extra is read twice; the default empty string is kept when the extra is missing or
        // empty.
        if (AppUtils.notIsEmpty(getIntent().getStringExtra("productUuid"))) {
            productUuid = getIntent().getStringExtra("productUuid");
        }

        // WebView settings and the JS bridge must be in place before the 101 reply calls
        // loadDataWithBaseURL, so this runs before initData.
        initWebview();
        back.setOnClickListener(l -> finish());
        // Replaces the buy button's label with this page's fixed text, so the shared purchase
        // button reads as a sign-up action here.
        buy.setText("\u7acb\u5373\u62a5\u540d");
        // Packs the store fields into a map wrapped in SerializableMap under the key "map". Empty
        // fields are left out, and the store type travels under the key "type", not "storeType".
        gotoshop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(self, LwlShopDetailActivity.class);
                Map<String, Object> map = new HashMap<String, Object>();
                if (AppUtils.notIsEmpty(bean.getStoreUuid())) {
                    map.put("storeUuid", bean.getStoreUuid());
                }
                if (AppUtils.notIsEmpty(bean.getStoreName())) {
                    map.put("storeName", bean.getStoreName());
                }
                if (AppUtils.notIsEmpty(bean.getStoreType())) {
                    map.put("type", bean.getStoreType());
                }
                SerializableMap myMap = new SerializableMap();
                myMap.setMap(map);
                // 将map数据添加到bundle中
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", myMap);
                // 添加bundle到intent中
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Same navigation as gotoshop, attached to the bottom bar's shop entry.
        bottom_shop.setOnClickListener(view -> {
            if (bean == null) {
                return;
            }

            Intent intent = new Intent(self, LwlShopDetailActivity.class);
            Map<String, Object> map = new HashMap<>();
            if (AppUtils.notIsEmpty(bean.getStoreUuid())) {
                map.put("storeUuid", bean.getStoreUuid());
            }
            if (AppUtils.notIsEmpty(bean.getStoreName())) {
                map.put("storeName", bean.getStoreName());
            }
            if (AppUtils.notIsEmpty(bean.getStoreType())) {
                map.put("type", bean.getStoreType());
            }
            SerializableMap myMap = new SerializableMap();
            myMap.setMap(map);
            // 将map数据添加到bundle中
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", myMap);
            // 添加bundle到intent中
            intent.putExtras(bundle);
            startActivity(intent);

        });
        // Checks network first, then login; when isStartLoginActivity reports true the click ends
        // there, so favorites are only toggled for a logged-in user.
        bottom_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Same network and login gates as collect, plus the bean check, because the SKU to buy
        // comes from the detail reply.
        buy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                if (GlobalApplication.isStartLoginActivity(self)) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                loadFastbuy(bean.getSkuNo());
            }
        });

        // Opens the address screen with the event's address as title and its coordinates as
        // extras; it needs bean, so it does nothing before the detail arrives.
        commentlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(LwlProductDetailEventRegisterActivity.this, CommonAddressActivity.class);
                intent.putExtra("title", bean.getActivityAddress());
                intent.putExtra("latitude", bean.getActivityLat());
                intent.putExtra("longitude", bean.getActivityLnt());
                startActivity(intent);
            }
        });


        // Both share icons open the same dialog. share1 sits in the fading header and share in the
        // banner area. The title is whatever pname currently shows, which the 101 reply sets to
        // the price line or the free label.
        share1.setOnClickListener(v -> new LwlShareDialog(LwlProductDetailEventRegisterActivity.this, pname.getText().toString().trim()
                , String.format(UMShareManager.Url_Share_Activity, productUuid)).setBuriedPointData(pId).builder().show());
        share.setOnClickListener(v -> new LwlShareDialog(LwlProductDetailEventRegisterActivity.this, pname.getText().toString().trim()
                , String.format(UMShareManager.Url_Share_Activity, productUuid)).setBuriedPointData(pId).builder().show());

        initListeners();

        // storeUuid is only set by the 101 reply, so chat silently does nothing until the detail
        // has loaded.
        bottom_service.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                if (storeUuid != null) {
                    GlobalApplication.startIMActivity(v.getContext(), storeUuid, productUuid, storeName, storeType);
                }
            }
        });
        // Without network the no_network overlay is shown instead of loading; btn_refresh hides it
        // and retries only once the network flag is true.
        if (AppUtils.isNetWork) {
            initData();
        } else {
            no_network.setVisibility(View.VISIBLE);
        }
        btn_refresh.setOnClickListener(new OnClickListener() {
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
     * Sends the detail request with code 101. The distribution id is added only when the global
     * holds a non-empty value, and onDestroy clears that global.
     */
    private void initData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuNo", productUuid);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        if (AppUtils.notIsEmpty(GlobalApplication.distributionUuid)) {
            map.put("distributionUuid", GlobalApplication.distributionUuid);
        }
        mLwlApiReqeust.postSuccessRequest(ProductDetailPageInShopBean.class, "getO2OProductDetail", map, 101);
    }

    /**
     * 加入收藏夹
     */
    private void addProductFavorite() {
        // hasFavorite "1" sends a delete (reply code 1010); any other non-empty value sends an add
        // (code 102). The two endpoints name the same id differently: productUuid for delete and
        // skuNo for add.
        if (AppUtils.notIsEmpty(hasFavorite)) {
            if (hasFavorite.equals("1")) {
                //取消收藏
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", ApiDataConstant.TOKEN);
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("productUuid", productUuid);
                mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class, "deleteProductFavorite", map, 1010);
            } else {
                //加入收藏
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("skuNo", productUuid);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("token", ApiDataConstant.TOKEN);
                mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class, "addProductFavorite", map, 102);
            }
        }
    }

    /**
     * Builds the banner list with the video URL first, when one is present, followed by each big
     * image URL. With a video and 3 images the list has 4 entries, position 0 is the video and the
     * indicator starts at "1/4".
     */
    private void initBanner(ProductVideoModel videoModel) {
        final List<String> names = new ArrayList<>();
        if (videoModel != null && !TextUtils.isEmpty(videoModel.getVideoUrl())) {
            names.add(videoModel.getVideoUrl());
        }
        for (int i = 0; i < productMultiImage.size(); i++) {
            names.add(productMultiImage.get(i).getBigImageUrl());
        }
        // 设置banner样式
        banner.setBannerStyle(1);
        // 设置图片加载器
        glideImageLoader = new ProductGlideImageLoader(self, names, videoModel, pId);
        // The loader receives the same names list and the video model, so it can tell which slide
        // holds the player.
        banner.setImageLoader(glideImageLoader);
        // 设置图片集合
        banner.setImages(names);
        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        // 关闭自动轮播
        banner.isAutoPlay(false);
        // 设置轮播时间
        banner.setDelayTime(1500);
        // 设置指示器位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        indicator.setVisibility(View.VISIBLE);
        // The indicator counts video and image slides together, because names holds both.
        indicator.setText("1/" + names.size());

        // Banner taps are deliberately ignored; image enlarging is only wired for the description
        // WebView.
        banner.setOnBannerListener(position -> {

        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + names.size());
                // Returning to the first slide shows the play button again. Leaving it pauses the
                // player only if it is currently playing, so video does not run on an off-screen
                // slide.
                if (position == 0) {
                    glideImageLoader.showPlay();
                } else {
                    if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null && glideImageLoader.getVideoPlayer().isInPlayingState()) {
                        glideImageLoader.getVideoPlayer().onVideoPause();
                        glideImageLoader.showPlay();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player and shows the play button while the activity is not visible;
        // glideImageLoader is null until the detail reply has built the banner.
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            glideImageLoader.getVideoPlayer().onVideoPause();
            glideImageLoader.showPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            // Resumes the player and refreshes the play button when the activity returns.
            glideImageLoader.getVideoPlayer().onVideoResume();
            glideImageLoader.showPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            // Releases the shared video manager's players only if a player was created.
            GSYVideoManager.releaseAllVideos();
        }
        // Clears the global distribution id so later detail requests from other screens do not
        // carry this visit's value.
        GlobalApplication.distributionUuid = "";
    }

    @Override
    public void onBackPressed() {
        if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null) {
            // Drops the player's callbacks before finishing, so they no longer call back into this
            // closing activity.
            glideImageLoader.getVideoPlayer().setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    /**
     * Touch coordinates recorded by dispatchTouchEvent between a down event and the matching up
     * event.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before super, so every touch is seen even when a child view consumes it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            // An upward swipe of more than 10 px pauses a playing video; for example, down at
            // y=500 and up at y=480 gives 20, which pauses.
            if (y1 - y2 > 10) {//上移
                if (glideImageLoader != null && glideImageLoader.getVideoPlayer() != null && glideImageLoader.getVideoPlayer().isInPlayingState()) {
                    glideImageLoader.getVideoPlayer().onVideoPause();
                    glideImageLoader.showPlay();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }


    private void initListeners() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Builds a rectangle the size of the screen for the visibility checks below.
                Point point = new Point();
                getWindowManager().getDefaultDisplay().getSize(point);
                int x = point.x;
                int y = point.y;
                Rect rect = new Rect(0, 0, x, y);
                int[] location = new int[2];
                back.getLocationInWindow(location);

                // At the top (scrollY 0 or less) the header and its icon copies become fully
                // transparent, but only while back reports a visible area.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    if (back.getLocalVisibleRect(rect)) {
                        back1.setAlpha(0f);
                        share1.setAlpha(0f);
                        title.setTextColor(Color.argb((int) 0, 0, 0, 0));
                        top_ll.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    }
                } else if (scrollY > 0 && scrollY <= height) { //滑动过程中渐变
                    // The fade is linear: with height 400 and scrollY 200, scale is 0.5 and alpha
                    // is 127 after the int cast truncates 127.5.
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    if (back.getLocalVisibleRect(rect)) {
                        title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        top_ll.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        back1.setAlpha(scale);
                        share1.setAlpha(scale);
                    }
                } else { //过界后所有值为1
                    // Past height everything is forced opaque without the visibility check, so a
                    // fast fling that jumps straight past the range still ends fully opaque.
                    back1.setAlpha(1f);
                    share1.setAlpha(1f);
                    title.setTextColor(Color.argb((int) 255, 0, 0, 0));
                    top_ll.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }

            }
        });
    }

    //webview相关---------------------------------------------------------------
    private interface JsCallJavaObj {
        /**
         * Contract for the JS bridge; the injected script in setWebImageClick calls this method
         * through the name registered in addJavascriptInterface.
         */
        void showBigImg(String imgStr, int pos);//方法名提前定义好
    }

    private void initWebview() {
        //webSettings设置
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the injected image-click script and the bridge to work;
        // caching is off, so content is always fetched fresh.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据

        //js与原生交互
        webView.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void showBigImg(final String imgStr, int position) {
                //点击事件
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!AppUtils.isNetWork) {
                            CToast.makeText(mContext);
                            return;
                        }
                        // The script joins image sources with Array.join's default comma, so
                        // splitting on "," recovers the list. For "a.jpg,b.jpg" with position 1,
                        // the gallery opens on b.jpg.
                        List<String> asList = Arrays.asList(imgStr.split(","));

                        ArrayList<String> imgList = new ArrayList<>();
                        imgList.addAll(asList);
                        LwlGalleryActivity.launch(self, imgList, position);
                    }
                });
            }
        }, "jsCallJavaObj");

        // Loads every navigated URL in this same WebView and returns true, so links in the
        // description stay inside the page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    view.loadUrl(request.getUrl().toString());
                }else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Defers to the default WebViewClient handling of certificate errors.
                super.onReceivedSslError(view, handler, error);
            }

            //在页面加载开始时
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            //在页面加载结束时
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("webview", "----------onPageFinished ");
                // The click script is injected once loading finishes, so the img elements it looks
                // up are already in the DOM.
                setWebImageClick(view);
            }

            //加载出错
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int statusCode = errorResponse.getStatusCode();
            }
        });
    }

    /**
     * 设置点击放大
     */
    private void setWebImageClick(WebView view) {
        // Collects every img src into one comma-joined string, then attaches an onclick to each
        // image. The loop uses let, so each handler captures its own index i rather than the final
        // loop value.
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgArr = new Array();" +
                "for (var i = 0; i < objs.length; i++) {" +
                "   imgArr[i] = objs[i].src;" +
                "}" +
                "var imgStr = imgArr.join();" +
                "for(let i=0;i<objs.length;i++)  {" +
                "   objs[i].onclick=function() {" +
                "       window.jsCallJavaObj.showBigImg(imgStr, i); " +
                "    }" +
                "  }" +
                "})()";
        view.loadUrl(js);
    }

    /**
     * 马上买
     */
    private void loadFastbuy(String skuNo) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("skuNo", skuNo);
        map.put("number", "1");
        mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastbuy", map, 103);
    }

    /**
     * Built as a field initializer, so the request object exists before onCreate issues any call.
     * Every reply first dismisses the loading dialog; arg1 of -1 marks a failed request whose obj
     * is shown as toast text.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case 101:
                        // The scroll view is shown on any non-error detail reply, before the
                        // return code is checked.
                        nestedScrollView.setVisibility(View.VISIBLE);
                        try {
                            dismissDialog();
                            ProductDetailPageInShopBean productDetailPageBean = (ProductDetailPageInShopBean) msg.obj;
                            if (productDetailPageBean.getReturn_code().equals("0")) {
                                // Store, favorite and tracking fields sit in their own try, so a
                                // failure here does not stop the title and the rest of the page
                                // from filling in.
                                try {
                                    storeUuid = productDetailPageBean.getO2OProductInfo().getStoreUuid();
                                    storeName = productDetailPageBean.getO2OProductInfo().getStoreName();
                                    storeType = productDetailPageBean.getO2OProductInfo().getStoreType();
                                    hasFavorite = productDetailPageBean.getO2OProductInfo().getHasFavorite();
                                    // The collect icon shows the selected state only for exactly
                                    // "1"; null or any other value shows the plain icon.
                                    if (TextUtils.equals(hasFavorite, "1")) {
                                        ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                    } else {
                                        ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                    }
                                    pId = productDetailPageBean.getO2OProductInfo().getpId();
                                    // Records a view tracking event for this product with amount
                                    // 1.0.
                                    BuriedPointBean build = new BuriedPointBean.Builder()
                                            .action("view")
                                            .obj_type("item")
                                            .act_obj(productDetailPageBean.getO2OProductInfo().getpId())
                                            .bhv_amt("1.0")
                                            .build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(build);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String s = productDetailPageBean.getO2OProductInfo().getProductName();
                                    // Header titles are cut to 10 characters plus "..."; a
                                    // 14-character name shows its first 10 characters followed by
                                    // the ellipsis, while the full name goes to the name view
                                    // below.
                                    if (productDetailPageBean.getO2OProductInfo().getProductName().length() > 10) {
                                        s = productDetailPageBean.getO2OProductInfo().getProductName().substring(0, 10) + "...";
                                    }
                                    title.setText(s);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                bean = productDetailPageBean.getO2OProductInfo();
                                name.setText(bean.getProductName());


                                // A zero price shows a fixed label instead of a number; otherwise
                                // the formatted price is shown with a shrunken currency sign in
                                // front.
                                if (bean.getShopPrice() == 0) {
                                    pname.setText("\u514d\u8d39\u62a5\u540d");
                                } else {
                                    pname.setText(Html.fromHtml("<small><small>" + "\u00a5" + "</small></small>" + PriceUtil.toPriceFormat(bean.getShopPrice())));

                                }
                                time.setText("\u6d3b\u52a8\u65f6\u95f4\uff1a" + bean.getActivityStartTime() + "\u81f3" + bean.getActivityEndTime());
                                pcounts.setText("\u62a5\u540d\u4eba\u6570\uff1a" + bean.getParticipationNum());
                                pcCount.setText("\u6d3b\u52a8\u5730\u5740\uff1a" + bean.getActivityAddress());

                                // A negative difference from the end time disables the buy button;
                                // with no end time the button keeps its current state.
                                if (AppUtils.notIsEmpty(bean.getActivityEndTime())) {
                                    long diff = DateUtils.getTimeDiff(DateUtils.parseLong(bean.getActivityEndTime()));
                                    if (diff < 0) {
                                        buy.setEnabled(false);
                                    } else {
                                        buy.setEnabled(true);
                                    }
                                }
                                productMultiImage = bean.getProductMultiImage();

                                // The video model is always non-null and is left empty when there
                                // is no video; initBanner then adds no video slide because the URL
                                // is empty.
                                ProductVideoModel videoModel = new ProductVideoModel();
                                if (bean.getVideo() != null) {
                                    videoModel.setVideoPicUrl(bean.getVideo().getVideoPicUrl());
                                    videoModel.setVideoUrl(bean.getVideo().getVideoUrl());
                                }
                                initBanner(videoModel);

                                if (webView != null) {
                                    // The description HTML is wrapped by getHtmlData and loaded
                                    // with a null base URL; onPageFinished then injects the
                                    // image-click script.
                                    webView.loadDataWithBaseURL(null, StringTextUtils.getHtmlData(bean.getDesc()), "text/html", "UTF-8", null);
                                }
                            } else {
                                ToastManager.show(productDetailPageBean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception in handling the detail is logged, leaving the page
                            // with whatever was already filled in.
                            LwlLogUtils.e(e);
                        }
                        break;

                    case 103:
                        ShowConfirmOrderModel confirmModel = (ShowConfirmOrderModel) msg.obj;
                        if (confirmModel.getReturn_code().equals("0")) {
                            Intent intent = new Intent(LwlProductDetailEventRegisterActivity.this, ActivityConfirmOrderActivity.class);
                            if (bean == null) {
                                return;
                            }
                            // A zero price is sent to order confirmation as type 2, and any other
                            // price as type 1.
                            if (bean.getShopPrice() == 0) {
                                intent.putExtra("type", 2);
                            } else {
                                intent.putExtra("type", 1);
                            }
                            intent.putExtra("productUuid", bean.getProductUuid());
                            intent.putExtra("skuNo", bean.getSkuNo());
                            startActivity(intent);

                            // Records a consume event whose amount is the shop price and whose
                            // count is 1, matching the fixed quantity that loadFastbuy sends.
                            BuriedPointBean build = new BuriedPointBean.Builder()
                                    .action("consume")
                                    .obj_type("item")
                                    .act_obj(pId)
                                    .bhv_amt("" + bean.getShopPrice())
                                    .bhv_cnt("1")
                                    .build();
                            BuriedPointManager.getInstance().recordBuriedPoint(build);

                        } else {
                            ToastManager.show(confirmModel.getMessage());
                        }
                        break;

                    case 1010:
                        try {
                            ProductFavoriteBean productFavoriteBean = (ProductFavoriteBean) msg.obj;
                            // A successful removal resets the icon and sets hasFavorite to "0", so
                            // the next collect tap sends an add request.
                            if (productFavoriteBean.getReturn_code().equals("0")) {
                                ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);
                                ToastManager.show("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
                                hasFavorite = "0";
                                BuriedPointBean build = new BuriedPointBean.Builder()
                                        .action("uncollect")
                                        .obj_type("item")
                                        .act_obj(pId)
                                        .bhv_amt("1.0")
                                        .build();
                                BuriedPointManager.getInstance().recordBuriedPoint(build);

                            } else {
                                ToastManager.show("\u53d6\u6d88\u6536\u85cf\u5931\u8d25");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("\u8bf7\u6c42\u51fa\u9519");
                        }
                        break;

                    case 102:
                        try {
                            ProductFavoriteBean productFavoriteBean = (ProductFavoriteBean) msg.obj;
                            if (productFavoriteBean.getReturn_code().equals("0")) {
                                // State "1" is a new favorite. State "2" is a failure, which
                                // resets the icon and leaves hasFavorite unchanged. Any other
                                // state is treated as already favorited and records a collect
                                // event as well.
                                if (productFavoriteBean.getState().equals("1")) {
                                    ToastManager.show("\u6536\u85cf\u6210\u529f");
                                    hasFavorite = "1";
                                    BuriedPointBean build = new BuriedPointBean.Builder()
                                            .action("collect")
                                            .obj_type("item")
                                            .act_obj(pId)
                                            .bhv_amt("1.0")
                                            .build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(build);
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);

                                } else if (productFavoriteBean.getState().equals("2")) {
                                    ToastManager.show("\u6536\u85cf\u5931\u8d25");
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect);

                                } else {
                                    ivShopdetailCollect.setImageResource(R.drawable.lwl_icon_shopdetail_collect_selection);
                                    ToastManager.show("\u5df2\u6536\u85cf");
                                    hasFavorite = "1";
                                    BuriedPointBean build = new BuriedPointBean.Builder()
                                            .action("collect")
                                            .obj_type("item")
                                            .act_obj(pId)
                                            .bhv_amt("1.0")
                                            .build();
                                    BuriedPointManager.getInstance().recordBuriedPoint(build);
                                }
                            } else {
                                ToastManager.show(productFavoriteBean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the add-favorite reply shows a generic
                            // error toast and leaves hasFavorite unchanged.
                            ToastManager.show("\u8bf7\u6c42\u51fa\u9519");
                        }
                        break;
                }

            }
        }
    });
}
