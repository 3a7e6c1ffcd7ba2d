/*
 * Shows a web page inside an embedded WebView, taking the page title and address from the
 * launching Intent extras "WEBPAGE_TITLE" and "WEBPAGE_URL". onCreate wires the back button, turns
 * on JavaScript, installs the two client classes and applies storage settings through initWebView.
 * It then either loads the address with "?equipment=3" appended or, when AppUtils.isNetWork is
 * false, shows the no-network panel, whose refresh button retries the same load. MyWebClient
 * decides where tapped links open and shows or hides the progress bar, and MyWebChromClient feeds
 * load progress into that bar.
 */
package com.mimeza.mobile.juyang.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

/**
 * @Describe 用WebView加载h5页面
 */
public class LwlCommonWebViewActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress_horizontal)
    ProgressBar progress_horizontal;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;

    /**
     * Folder name appended to the app's internal files directory; initWebView points the database,
     * app cache and geolocation storage at the resulting path.
     */
    private final static String APP_CACAHE_DIRNAME = "/webcache";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_common_webview_activity);

        // Closing the activity is the only action of the back area.
        back.setOnClickListener(v -> finish());

        String pageTitle = getIntent().getStringExtra("WEBPAGE_TITLE");
        // A missing or empty title extra leaves the title text the layout defines.
        if (AppUtils.notIsEmpty(pageTitle)) {
            title.setText(pageTitle);
        }
        // The refresh listener captures pageUrl, so a retry reloads the same address; if the extra
        // is absent, the concatenation below produces the text "null?equipment=3".
        String pageUrl = getIntent().getStringExtra("WEBPAGE_URL");

        //载入进度
        progress_horizontal.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_style));
        //载入js
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets page scripts open new windows without a user gesture.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Both clients are installed before any loadUrl call, so the first page's start, finish
        // and progress callbacks reach them.
        webView.setWebChromeClient(new MyWebChromClient());
        webView.setWebViewClient(new MyWebClient());
        //适配屏幕
        webView.getSettings().setUseWideViewPort(true);
        // Pages cannot read local files through file: URLs.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setSupportZoom(true);
        //web缓存配置
        initWebView();
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network flag is read again at tap time. The panel is hidden before loading,
                // so the page becomes visible while it loads.
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    webView.loadUrl(pageUrl + "?equipment=3");
                } else {
                    // Still offline: the panel stays up and only a toast is shown.
                    CToast.makeText(LwlCommonWebViewActivity.this);
                }
            }
        });
        //无网络背景提示
        if (!AppUtils.isNetWork) {
            // Offline at start, nothing is loaded; the page first loads from the refresh button.
            no_network.setVisibility(View.VISIBLE);
        } else {
            webView.loadUrl(pageUrl + "?equipment=3");
        }
    }

    /**
     * 子类（WebView）与父父类（Activity）耦合
     * @Describe WebViewClient，处理各种通知&请求事件
     */
    private class MyWebClient extends WebViewClient {

        /**
         * 在网站里每点击一个链接，则会执行一次
         * Android 版本变化, API 24，新的重载方法 shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
         * retrun true: 非http链接不交给本webview加载
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Older (pre API 24) overload; a null URL returns false and leaves handling to the
            // WebView.
            if (url == null) {
                return false;
            }
            try {
                // http and https links load into this same view, and returning true tells the
                // WebView the app has handled the navigation.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            // Any other scheme is consumed here without opening anything, unlike the API 24
            // overload, which hands such links to another app.
            return true;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request returns false, so the WebView handles the navigation itself.
            if (request == null) {
                return false;
            }
            try {
                String url = request.getUrl().toString();
                // A web link loads in place; any other scheme, such as tel:, goes to an external
                // app through ACTION_VIEW.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    //非http链接交给外部应用打开
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // BROWSABLE, with the component and selector cleared, makes Android resolve
                    // the intent from the URI and category alone.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // If no app can open the URI, startActivity throws; the catch returns false,
                    // so the WebView attempts the load itself.
                    startActivity(intent);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Left empty, so HTTP error responses do not change the screen.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

        }

        /**
         * Left empty; load failures do not show the no-network panel, which appears only from the
         * isNetWork check in onCreate.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar reappears for each new page load, including link navigations.
            progress_horizontal.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar even if progress never reported 100.
            progress_horizontal.setVisibility(View.GONE);
        }

        /**
         * Pre-API 23 error callback, also left without effect.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }
    }

    /**
     * @Describe WebChromeClient，辅助WebView处理Javascript的对话框，网站图标，网站标题等等
     */
    private class MyWebChromClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Only the default behaviour runs; the page's own title does not replace the title bar
            // text.
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // JavaScript alerts use the WebView's default handling.
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress ranges from 0 to 100 and fills the horizontal bar.
            progress_horizontal.setProgress(newProgress);
            progress_horizontal.postInvalidate();
            // At 100 the bar hides; onPageFinished hides it too, whichever comes first.
            if (newProgress == 100) {
                progress_horizontal.setVisibility(View.GONE);
            }
        }
    }

    //配置web缓存
    private void initWebView() {
        //渲染的优先级
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // initWebView only applies settings, so it affects loads that happen after it is called;
        // stored passwords are turned off here.
        webView.getSettings().setSavePassword(false);
        //启用或禁用DOM存储API(localStorage)。
        webView.getSettings().setDomStorageEnabled(true);
        //启用或禁用数据库API。
        webView.getSettings().setDatabaseEnabled(true);
        //设置存放缓存文件的本地路径
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        // Set database storage path
        webView.getSettings().setDatabasePath(cacheDirPath);
        //设置应用缓存路径
        webView.getSettings().setAppCachePath(cacheDirPath);
        //启用或禁用应用缓存API。
        webView.getSettings().setAppCacheEnabled(true);
        // 启用或禁用Gecolocation API。
        webView.getSettings().setGeolocationEnabled(true);
        //设置地理位置数据库的路径。
        webView.getSettings().setGeolocationDatabasePath(cacheDirPath);
        //在页面完成加载后，启用/禁用图像加载资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat and newer load images together with the page.
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            // Older versions do not load images automatically.
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        //android14以上，默认文本放大值
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // A zoom of 100 keeps page text at its designed size, whatever the system font scale
            // is.
            webView.getSettings().setTextZoom(100);
        }
        //WEBVIEW混合内容(Https内容获取Http)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page may not load any http subresource.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy; after this the WebView must not be used.
        webView.removeAllViews();
        //WebView销毁要调用removeAllViews
        webView.destroy();
    }
}
