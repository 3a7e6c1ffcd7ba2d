/*
 * Shows a store page in a WebView under a native top bar that fades from transparent to opaque as
 * the page scrolls. onCreate reads the intent's "map" extra for storeUuid, storeName, type and
 * isDetail, and initUrl turns these, the saved location and the session values into the page
 * address; the page is then loaded, or a no-network panel is shown. Page scripts call back through
 * the object exposed as "$App" to open products, start login or chat, hide or show the top bars
 * through mHandler, and supply the image used when sharing. When login succeeds, an EventBus event
 * rebuilds the address and, if the current page shares its scheme and host, pushes the new session
 * values into the page.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.AMapLocationModel;
import com.mimeza.mobile.juyang.data.GoodsDetialsType;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.view.CustomeWebView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 店铺详情页
 */

public class LwlShopDetailActivity extends BaseActivity {
    @BindView(R.id.lwl_shop_detail_top_img_back)
    ImageView mLwlShopDetailTopImgBack;
    @BindView(R.id.lwl_shop_detail_top_img_title)
    TextView mLwlShopDetailTopImgTitle;
    @BindView(R.id.lwl_shop_detail_top_img_query)
    ImageView mLwlShopDetailTopImgQuery;
    /**
     * The three views ending in 1 are a second set of back, search and share icons. Their alpha
     * follows the scroll position and the error state, and both sets lead to the same cases in
     * onViewClicked.
     */
    @BindView(R.id.lwl_shop_detail_top_img_back1)
    ImageView mLwlShopDetailTopImgBack1;
    @BindView(R.id.lwl_shop_detail_top_img_query1)
    ImageView mLwlShopDetailTopImgQuery1;
    @BindView(R.id.lwl_shop_detail_top_img_share)
    ImageView mLwlShopDetailTopImgShare;
    @BindView(R.id.lwl_shop_detail_top_img_share1)
    ImageView mLwlShopDetailTopImgShare1;
    /**
     * Its background alpha follows the scroll; mHandler hides or shows it together with
     * mLwlShopDetailTopLl2.
     */
    @BindView(R.id.lwl_shop_detail_top_ll)
    LinearLayout mLwlShopDetailTopLl;
    @BindView(R.id.lwl_shop_detail_top_ll2)
    LinearLayout mLwlShopDetailTopLl2;
    @BindView(R.id.webView)
    CustomeWebView webView;
    private Context mContext;

    /**
     * Replaced by the map from the intent extra. If there is none it stays empty, so every lookup
     * returns null and the field defaults below are kept.
     */
    private Map<String, Object> mData = new HashMap<>();
    /**
     * Scroll distance in pixels over which the bar goes from fully transparent to fully opaque; a
     * scroll of 100 gives scale 0.25 and colour alpha 63.
     */
    private int height = 400;
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;

    /**
     * Filled by the page through getResources. While it is empty, the share dialog is built
     * without an image.
     */
    private String imgUrl = "";// 图片url
    private String mStoreName = "";// 店铺名字

    /**
     * Bridge methods run on a WebView thread, so bar visibility changes are posted here to run on
     * the main looper. A what of 1 hides both bars and any other value shows them.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                mLwlShopDetailTopLl.setVisibility(View.GONE);
                mLwlShopDetailTopLl2.setVisibility(View.GONE);
            } else {
                mLwlShopDetailTopLl.setVisibility(View.VISIBLE);
                mLwlShopDetailTopLl2.setVisibility(View.VISIBLE);
            }
            return false;
        }
    });
    /**
     * "1" and "2" select the STORE endpoints and the store share URL; any other value selects the
     * O2O variants.
     */
    private String type = "1";
    private String storeUuid = "";
    private String storeName = "";
    /**
     * Built by initUrl. It is loaded at start and used by isStorePage as the reference host and
     * scheme.
     */
    private String url = "";
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps after this use views from this layout, so the layout has to be set first.
        super.setContentView(R.layout.lwl_shopdetail_top_navi);

        // 注册eventbus
        EventBus.getDefault().register(this);
        mContext = this;
        // 重置确认订单页面
        AppUtils.isConfirm = false;
        // Settings and the "$App" bridge are set up before any loadUrl, so the first page can
        // already call the bridge.
        initWebSetting();
        // Without extras, initUrl never runs and url stays empty when it is loaded below.
        if (getIntent() != null && getIntent().getExtras() != null) {
            SerializableMap serializableMap = (SerializableMap) getIntent().getExtras().get("map");
            if (serializableMap != null) {
                mData = serializableMap.getMap();
            }
            if (AppUtils.notIsEmpty(mData.get("storeUuid"))) {
                storeUuid = mData.get("storeUuid").toString();
            }
            if (AppUtils.notIsEmpty(mData.get("storeName"))) {
                storeName = mData.get("storeName").toString();
                mLwlShopDetailTopImgTitle.setText(storeName);
            }
            // A missing or empty type falls back to "1", the store variant.
            if (AppUtils.notIsEmpty(mData.get("type"))) {
                type = mData.get("type").toString();
            } else {
                type = "1";
            }
            initUrl();
        }

        initListeners();
        // The network flag is checked once. When offline, the panel is shown and the alternate
        // icons are made fully opaque so they stay visible over it.
        if (AppUtils.isNetWork) {
            webView.loadUrl(url);
        } else {
            mLwlShopDetailTopImgBack1.setAlpha(1.0f);
            mLwlShopDetailTopImgQuery1.setAlpha(1.0f);
            mLwlShopDetailTopImgShare1.setAlpha(1.0f);
            no_network.setVisibility(View.VISIBLE);
        }
        // While still offline this only shows a toast. Otherwise it hides the panel, loads url if
        // nothing has loaded yet or reloads the current page, and returns the alternate icons to
        // the unscrolled, transparent state.
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetWork){
                    no_network.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(webView.getUrl())) {
                        webView.loadUrl(url);
                    } else {
                        webView.reload();
                    }
                    mLwlShopDetailTopImgBack1.setAlpha(0.0f);
                    mLwlShopDetailTopImgQuery1.setAlpha(0.0f);
                    mLwlShopDetailTopImgShare1.setAlpha(0.0f);
                }else {
                    CToast.makeText(mContext);
                }
            }
        });
    }

    /**
     * Starts from the default coordinates, parsed from AppUtils strings, and uses the stored map
     * location instead when there is one. If isDetail is present it picks an introduction endpoint
     * with no session values; if it is absent it picks a details endpoint carrying token,
     * customerUuid and sessionId. The session values are read at call time, which is why
     * onMessageEvent calls this again after login. For example, type "3" with no isDetail and
     * latitude 0 gives O2O_STOTED_DETAILS followed by equipment, storeUuid, isfullscreen and the
     * three session parameters, with no lng or lat.
     */
    private void initUrl() {
        double latitude = Double.valueOf(AppUtils.defaultLat);
        double longitude = Double.valueOf(AppUtils.defaultLng);
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getAMapLocation())) {
            AMapLocationModel aMapLocationModel = SharedPreferencesUtils.getInstance().getAMapLocation();
            latitude = aMapLocationModel.getLatitude();
            longitude = aMapLocationModel.getLongitude();
        }
        if (AppUtils.notIsEmpty(mData.get("isDetail"))) {
            if (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) {
                // A coordinate of exactly 0 on either axis counts as no location, so both lng and
                // lat are left out.
                if (latitude != 0 && longitude != 0) {
                    url = ApiDataConstant.STORE_INTRODUCTION + "equipment=3&storeUuid=" + storeUuid + "&isfullscreen=true&lng=" + longitude + "&lat=" + latitude;
                } else {
                    url = ApiDataConstant.STORE_INTRODUCTION + "equipment=3&storeUuid=" + storeUuid + "&isfullscreen=true";
                }
            } else {
                if (latitude != 0 && longitude != 0) {
                    url = ApiDataConstant.O2O_STOREINTRODUCTION + "equipment=3&storeUuid=" + storeUuid + "&isfullscreen=true&lng=" + longitude + "&lat=" + latitude;
                } else {
                    url = ApiDataConstant.O2O_STOREINTRODUCTION + "equipment=3&storeUuid=" + storeUuid + "&isfullscreen=true";
                }
            }
        } else {
            if (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) {
                if (latitude != 0 && longitude != 0) {
                    // Session values and storeUuid are concatenated as they are, without URL
                    // encoding.
                    url = ApiDataConstant.STOTED_DETAILS + "equipment=3&storeUuid=" + storeUuid + "&isfullscreen=true&token=" + ApiDataConstant.TOKEN + "&customerUuid=" + ApiDataConstant.CUSTOMERUUID + "&sessionId=" + ApiDataConstant.SESSIONID + "&lng=" + longitude + "&lat=" + latitude;
                } else {
                    url = ApiDataConstant.STOTED_DETAILS + "equipment=3&storeUuid=" + storeUuid + "&isfullscreen=true&token=" + ApiDataConstant.TOKEN + "&customerUuid=" + ApiDataConstant.CUSTOMERUUID + "&sessionId=" + ApiDataConstant.SESSIONID;
                }
            } else {
                if (latitude != 0 && longitude != 0) {
                    url = ApiDataConstant.O2O_STOTED_DETAILS + "equipment=3&storeUuid=" + storeUuid + "&isfullscreen=true&token=" + ApiDataConstant.TOKEN + "&customerUuid=" + ApiDataConstant.CUSTOMERUUID + "&sessionId=" + ApiDataConstant.SESSIONID + "&lng=" + longitude + "&lat=" + latitude;
                } else {
                    url = ApiDataConstant.O2O_STOTED_DETAILS + "equipment=3&storeUuid=" + storeUuid + "&isfullscreen=true&token=" + ApiDataConstant.TOKEN + "&customerUuid=" + ApiDataConstant.CUSTOMERUUID + "&sessionId=" + ApiDataConstant.SESSIONID;
                }
            }
        }
    }

    /**
     * 初始化滚动监听
     */
    private void initListeners() {
        // t is the new vertical scroll offset of the page.
        webView.setOnScrollChangeListener(new CustomeWebView.OnScrollChangeListener() {
            Point point = new Point();

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                getWindowManager().getDefaultDisplay().getSize(point);
                int screenWidth = point.x;
                int screenHeight = point.y;
                // getLocalVisibleRect overwrites this rect and returns whether any part of the
                // back icon is visible. The first two scroll ranges only change the bar when it
                // is.
                Rect rect = new Rect(0, 0, screenWidth, screenHeight);
                int[] location = new int[2];
                mLwlShopDetailTopImgBack.getLocationInWindow(location); //获取在整个屏幕内的绝对坐标
                // At the top of the page the bar, title and alternate icons are fully transparent.
                if (t <= 0) {
                    if (mLwlShopDetailTopImgBack.getLocalVisibleRect(rect)) {
                        mLwlShopDetailTopImgBack1.setAlpha(0.0f);
                        mLwlShopDetailTopImgQuery1.setAlpha(0.0f);
                        mLwlShopDetailTopImgShare1.setAlpha(0.0f);
                        mLwlShopDetailTopImgTitle.setTextColor(Color.argb(0, 0, 0, 0));
                        mLwlShopDetailTopLl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                } else if (t > 0 && t <= height) {
                    float scale = (float) t / height;
                    float alpha = 255 * scale;
                    if (mLwlShopDetailTopImgBack.getLocalVisibleRect(rect)) {
                        mLwlShopDetailTopImgTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        mLwlShopDetailTopLl.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        mLwlShopDetailTopImgBack1.setAlpha(scale);
                        mLwlShopDetailTopImgQuery1.setAlpha(scale);
                        mLwlShopDetailTopImgShare1.setAlpha(scale);
                    }
                } else {
                    mLwlShopDetailTopImgBack1.setAlpha(1.0f);
                    mLwlShopDetailTopImgQuery1.setAlpha(1.0f);
                    mLwlShopDetailTopImgShare1.setAlpha(1.0f);
                    mLwlShopDetailTopImgTitle.setTextColor(Color.argb(255, 0, 0, 0));
                    mLwlShopDetailTopLl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }


    private void initWebSetting() {
        initWebView();
        //需要对应 webview 中@JavascriptInterface修饰的方法名
        webView.addJavascriptInterface(new JsJavaBridge(), "$App");
        webView.getSettings().setDefaultTextEncodingName("utf-8");
    }


    @OnClick({R.id.lwl_shop_detail_top_img_back,
            R.id.lwl_shop_detail_top_img_back1,
            R.id.lwl_shop_detail_top_img_query,
            R.id.lwl_shop_detail_top_img_query1,
            R.id.lwl_shop_detail_top_img_share,
            R.id.lwl_shop_detail_top_img_share1
    })
    public void onViewClicked(View view) {
        // Both icon sets map to the same cases, so the visible set does not change behaviour.
        switch (view.getId()) {
            case R.id.lwl_shop_detail_top_img_back:// 返回前页
            case R.id.lwl_shop_detail_top_img_back1:
                this.finish();
                break;
            case R.id.lwl_shop_detail_top_img_query:// 查询
            case R.id.lwl_shop_detail_top_img_query1:
                Intent intent = new Intent(this, LwlSeachActivity.class);
                // Here type is the int 2, unlike the string type field, and storeUuid is passed
                // along with it.
                intent.putExtra("type", 2);
                intent.putExtra("storeUuid", storeUuid);
                startActivity(intent);
                break;
            case R.id.lwl_shop_detail_top_img_share:// 分享
            case R.id.lwl_shop_detail_top_img_share1:
                // The share link is the format string chosen by type, with storeUuid filled in.
                // The title is storeName from the intent, not the name the page sends. An empty
                // imgUrl selects the constructor without an image.
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    LwlShareDialog lwlPhotoDetailsInterestsDialog = new LwlShareDialog(LwlShopDetailActivity.this, storeName,
                            imgUrl, "为您推荐了一家不错的店铺，快来看看哟！", String.format((TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) ? UMShareManager.Url_Share_Storedetails : UMShareManager.Url_Share_O2ostoredetails, storeUuid));
                    lwlPhotoDetailsInterestsDialog.builder().show();
                } else {
                    LwlShareDialog lwlPhotoDetailsInterestsDialog = new LwlShareDialog(LwlShopDetailActivity.this, storeName, "为您推荐了一家不错的店铺，快来看看哟！", String.format((TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) ? UMShareManager.Url_Share_Storedetails : UMShareManager.Url_Share_O2ostoredetails, storeUuid));
                    lwlPhotoDetailsInterestsDialog.builder().show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView history first and closes the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Its methods run on a WebView thread, not the main thread. Only the bar visibility changes
     * are posted to mHandler; the other methods use fields and start screens directly.
     */
    class JsJavaBridge {
        @JavascriptInterface
        public void startActivity(String info) {
            Gson gson = new Gson();
            // Gson maps the JSON in info onto GoodsDetialsType. A null or empty info makes
            // fromJson return null, and the next line then throws NullPointerException.
            GoodsDetialsType goodsInfo = gson.fromJson(info, GoodsDetialsType.class);
            LwlConstant.Trans.startProductDetailsForType(mContext, goodsInfo.getProductType() + "", goodsInfo.getProductUuid());
        }

        @JavascriptInterface
        public void shopBriefIntroduction() {
            // Message.obtain takes a message from the shared pool instead of allocating one.
            Message message = Message.obtain();
            message.what = 1;
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void backForShopBriefIntroduction() {
            Message message = Message.obtain();
            // Any what other than 1 shows the bars again.
            message.what = 2;
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void startLogin() {
            GlobalApplication.isStartLoginActivity(LwlShopDetailActivity.this);
        }

        @JavascriptInterface
        public void jumpIm() {
            // The store uuid, an empty string, the store name and the type string are passed on as
            // given.
            GlobalApplication.startIMActivity(mContext,
                    storeUuid, "", storeName, type);
        }

        /**
         * The parameter url shadows the field, so only imgUrl and mStoreName change and the page
         * address is left as it is.
         */
        @JavascriptInterface
        public void getResources(String url, String storeName) {// web调客户端方法传值
            imgUrl = url;
            mStoreName = storeName;

        }


    }

    private class MyWebClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default handling cancels the load when the certificate is rejected.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The default forwards to the String overload below, which also only defers to the
            // default.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * For null it returns false and lets the WebView handle the load. http and https addresses
         * are loaded into this same WebView and logged. Any other scheme returns true, so it is
         * neither loaded nor passed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null){
                return false;
            }
            try {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    LwlLogUtils.e("uuuuuu" + url);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The default forwards to the String overload above, so the same scheme rules apply on
            // every API level.
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * 在WebView开始加载页面时调用。
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start shows the dialog, and the matching onPageFinished dismisses it.
            showDialog();
        }

        /**
         * 在WebView加载页面结束时调用。
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissDialog();
        }

        /**
         * HTTP error statuses are ignored, so they never show the no-network panel.
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload is called for any failed resource, such as an image or iframe, not
            // just the main page, so one failed resource also shows the panel.
            mLwlShopDetailTopImgBack1.setAlpha(1.0f);
            mLwlShopDetailTopImgQuery1.setAlpha(1.0f);
            mLwlShopDetailTopImgShare1.setAlpha(1.0f);
            no_network.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The older overload reports main-page failures and makes the same changes as the
            // request-based one.
            mLwlShopDetailTopImgBack1.setAlpha(1.0f);
            mLwlShopDetailTopImgQuery1.setAlpha(1.0f);
            mLwlShopDetailTopImgShare1.setAlpha(1.0f);
            no_network.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every callback defers to the default WebChromeClient.
     */
    private class MyWebChromClient extends WebChromeClient {

        // 标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    }

    private static final String APP_CACAHE_DIRNAME = "/webcache";

    /**
     * Enables JavaScript and DOM and database storage, blocks file access, and fixes the text zoom
     * at 100. The cache is cleared twice and LOAD_NO_CACHE is set, so every load is fetched from
     * the network. Mixed content uses compatibility mode from Lollipop on.
     */
    private void initWebView() {
        // 支持js和java进行交互
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new MyWebChromClient());
        webView.setWebViewClient(new MyWebClient());
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        // 禁止文件访问
        webView.getSettings().setAllowFileAccess(false);

        // 支持缩放
        webView.getSettings().setSupportZoom(true);

        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 提高渲染优先级
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 关闭密码保存提醒功能
        webView.getSettings().setSavePassword(false);

        // 设置 DOM storage API 是否可用
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // 清除cache
        webView.clearCache(true);

        // 设置是否自动加载图片
        // 判断sdk版本，如果是4.4以上就不阻塞加载图片，
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below KitKat, images are not loaded automatically, and nothing in this class turns
            // loading on later.
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        // 文字不随系统字体大小缩放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            webView.getSettings().setTextZoom(100);
        }

        // 允许加载混合内容
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @Override
    public void onDestroy() {
        // The subscriber is unregistered first, so no login event reaches a destroyed WebView. The
        // WebView is torn down last.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        mHandler = null;
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    @JavascriptInterface
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // With ThreadMode.MAIN this already runs on the main thread, so runOnUiThread runs the
        // block at once. Other event codes are ignored.
        if (messageEvent.getCode() == MessageEvent.USER_LOGIN_SUCCESS) {
            // 登录成功，通知界面刷新
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // url is rebuilt first with the new session values, because isStorePage
                    // compares the current page against it.
                    initUrl();
                    if (!isStorePage(webView.getUrl())) {
                        return;
                    }
                    try {
                        // JSONObject.put with a null value leaves that key out. The object prints
                        // as a JSON literal, so the call becomes
                        // getloginmessage({"token":...,"customerUuid":...,"sessionId":...}).
                        JSONObject obj = new JSONObject();
                        obj.put("token", ApiDataConstant.TOKEN);
                        obj.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                        obj.put("sessionId", ApiDataConstant.SESSIONID);
                        webView.loadUrl("javascript:getloginmessage(" + obj + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    private boolean isStorePage(String pageUrl) {
        // Returns false when either address is empty. It compares only the host, ignoring case,
        // and the scheme, matched exactly, so a page on the same host with a different path or
        // query counts, but the same host over http instead of https does not.
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(base.getScheme(), page.getScheme());
    }
}
