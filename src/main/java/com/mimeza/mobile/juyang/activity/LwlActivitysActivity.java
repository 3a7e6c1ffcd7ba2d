/*
 * Hosts a web page inside the app: onCreate configures the WebView, reads the page title and
 * address from the launching Intent, appends the login session values as query parameters and
 * loads the result. The page's script can call back through the JsJavaBridge object to open a
 * category, open a product detail or start login. After a login elsewhere in the app, an EventBus
 * event makes onMessageEvent push the new token, customer id and session id into the loaded page
 * through a JavaScript call. MyWebClient keeps http and https navigation inside this WebView and
 * drives the loading dialog.
 */
package com.mimeza.mobile.juyang.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.CategoryType;
import com.mimeza.mobile.juyang.data.GoodsDetialsType;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.net.ApiDataConstant;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LwlActivitysActivity extends BaseActivity{

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.lwl_activitys_webview)
    WebView webView;

    private Context mContext;
    /**
     * Inner map of the SerializableMap passed under the "map" extra; stays null when that extra is
     * missing.
     */
    private Map<String, Object> mData;
    /**
     * Built in two steps: onCreate sets the base address plus "?equipment=3", then initLoginInfo
     * appends the session parameters and loads it.
     */
    private String url = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_lwl_activitys);
        // Registered here and unregistered in onDestroy so onMessageEvent receives login events
        // only while this screen exists.
        EventBus.getDefault().register(this);
        mContext = this;
        webView.getSettings().setJavaScriptEnabled(true);//设置js可以
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new MyWebChromClient());//主要辅助webview解析
        webView.setWebViewClient(new MyWebClient());//主要辅助webview解析
        webView.getSettings().setUseWideViewPort(true);//使网页自适应
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(false);//禁止访问文件
        webView.getSettings().setSupportZoom(true);//支持缩放
        webView.clearCache(true);
        // With the cache cleared and no-cache mode, every load fetches the page from the network
        // rather than a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        initWebView();
        // The bridge is exposed to page script as "$App". It is added before initLoginInfo calls
        // loadUrl, so the first page loaded already sees it.
        webView.addJavascriptInterface(new JsJavaBridge(),"$App");
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The cast assumes the "map" extra, when present, is a SerializableMap; another type
            // would throw ClassCastException.
            SerializableMap myMap = (SerializableMap) getIntent().getExtras().get("map");
            if (null != myMap) {
                mData = myMap.getMap();
            }
        }
        if(getIntent() != null){
            String title = getIntent().getStringExtra("WEBPAGE_TITLE");
            if(AppUtils.notIsEmpty(title)){
                mTitle.setText(title);
            }
            // The "?equipment=3" suffix is added unconditionally, so initLoginInfo can always join
            // further parameters with "&".
            url = getIntent().getStringExtra("WEBPAGE_URL")+"?equipment=3";
        }
        // Must run after url has been set above, because it appends to url and then loads it.
        initLoginInfo();
        back.setOnClickListener(v -> {
            finish();
        });
    }
    /**
     * Each of the three session values is appended only when the token is non-empty, and
     * "islogin=true" is always appended. Example: base "page", token T, customer C and session S
     * give "page?equipment=3&token=T&customerUuid=C&sessionId=S&islogin=true". With an empty token
     * the result is "page?equipment=3&islogin=true".
     */
    private void initLoginInfo() {
        if(AppUtils.notIsEmpty(ApiDataConstant.TOKEN)){
            url += "&token="+ApiDataConstant.TOKEN;
        }
        if(AppUtils.notIsEmpty(ApiDataConstant.TOKEN)){
            url += "&customerUuid="+ApiDataConstant.CUSTOMERUUID;
        }
        if(AppUtils.notIsEmpty(ApiDataConstant.TOKEN)){
            url += "&sessionId="+ApiDataConstant.SESSIONID;
        }
        url += "&islogin=true";
        webView.loadUrl(url);
    }


    /**
     * Applies rendering, storage and content settings; DOM storage is enabled so the page can use
     * localStorage.
     */
    private void initWebView() {
        //设置渲染优先级
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不保存密码
        webView.getSettings().setSavePassword(false);
        //启用DOM存储，否则localstorage不可用
        webView.getSettings().setDomStorageEnabled(true);
        //启用数据库存储
        webView.getSettings().setDatabaseEnabled(true);
        //初始化清除旧数据
        webView.clearCache(true);
        //KITKAT及以上自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        //设置字体缩放比例
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            webView.getSettings().setTextZoom(100);
        }
        //是否允许混合加载http和https资源
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // From Lollipop on, http resources on an https page are blocked.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers acts on the JavaScript timers of every WebView in the process, not only
        // this one.
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and closes the screen only when there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        // Unregistering before the WebView is destroyed means a late login event cannot reach a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }
    /**
     * Methods called from page script; each takes a JSON string from the page, or no argument, and
     * starts a native screen using mContext.
     */
    class JsJavaBridge{

        @JavascriptInterface
        public void startCategory(String goods){
            // The JSON is parsed into a CategoryType, and its typename and categoryUuid are passed
            // on as the "categoryName" and "categoryUuid" extras.
            CategoryType categoryType = new Gson().fromJson(goods,CategoryType.class);
            Intent mIntent = new Intent(mContext, LwlCategorySecondaryActivity.class);
            mIntent.putExtra("categoryName", categoryType.getTypename());
            mIntent.putExtra("categoryUuid", categoryType.getCategoryUuid());
            mContext.startActivity(mIntent);
        }

        @JavascriptInterface
        public void startActivity(String goods){
            // The product type is turned into a string by concatenation before being handed to the
            // product detail starter together with the product uuid.
            GoodsDetialsType goodsDetialsType = new Gson().fromJson(goods,GoodsDetialsType.class);
            LwlConstant.Trans.startProductDetailsForType(mContext, goodsDetialsType.getProductType()+"",
                    goodsDetialsType.getProductUuid());
        }

        @JavascriptInterface
        public void startLogin(){
           GlobalApplication.isStartLoginActivity(LwlActivitysActivity.this);
        }
    }
    /**
     * Handles only USER_LOGIN_SUCCESS and ignores every other event code. Delivery is already on
     * the main thread, and runOnUiThread keeps the WebView access on that thread.
     */
    @JavascriptInterface
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅者
    public void onMessageEvent(MessageEvent event) {

        if(event.getCode() == MessageEvent.USER_LOGIN_SUCCESS){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String current = webView.getUrl();
                    String host = Uri.parse(url).getHost();
                    // Credentials are pushed only when a page is loaded and its host matches the
                    // host of url, ignoring case. If the user has navigated to another host, or
                    // either host cannot be parsed, nothing is sent.
                    if (current == null || host == null || !host.equalsIgnoreCase(Uri.parse(current).getHost())) {
                        return;
                    }
                    try{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("token", ApiDataConstant.TOKEN);
                        jsonObject.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                        jsonObject.put("sessionId", ApiDataConstant.SESSIONID);
                        // The JSONObject's string form becomes an object literal argument, so the
                        // page receives
                        // getloginmessage({"token":…,"customerUuid":…,"sessionId":…}).
                        webView.loadUrl("javascript:getloginmessage("+jsonObject+")");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    private class MyWebClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base WebViewClient implementation cancels the request, so pages with certificate
            // errors do not load.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * A null url is left to the WebView (false). http and https links are loaded in this same
         * view and reported as handled. Every other scheme also returns true, so it is neither
         * loaded nor passed to another app. If an exception is thrown, false hands the link back
         * to the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }
            try {
                // http/https链接在当前WebView中加载，其他协议直接拦截
                if (url.startsWith("http:")
                        || url.startsWith("https:")) {
                    view.loadUrl(url);
                    LwlLogUtils.e("uuuuuu"+url);
                    return true;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The base implementation forwards to the String overload above, so both paths apply
            // the same scheme rules.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The dialog shown here is closed in onPageFinished; each page load opens and closes
            // it once.
            showDialog();
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载完成
            super.onPageFinished(view, url);
            dismissDialog();
        }

    }

    /**
     * Every override only delegates to WebChromeClient, so alerts, titles and progress keep their
     * default behaviour.
     */
    private class MyWebChromClient extends WebChromeClient {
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
}
