/*
 * A sliding panel that shows a lesson's HTML detail in a WebView, with two tabs for the
 * introduction text and the substance text. The constructor inflates the layout, wires the tabs
 * and WebView, and, if online, prepares a deferred request. show adds the panel to parentView,
 * slides it up, and only then subscribes, so the network call starts after the animation. The
 * fetched bean is stored and re-rendered on each tab switch. hide slides the panel down and
 * removes it, which destroys the WebView. When offline, a no-network notice appears instead, and
 * its retry uses a direct callback request rather than the observable.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.bean.LessonDetailBean;
import com.ralnolor.juyang.util.ApiReqeust;
import com.ralnolor.juyang.util.FunctionUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.UmenMobclickAgentUtils;
import com.mimeza.mobile.juyang.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

//课程内容、干货的详情
public class LessonDetailView extends RelativeLayout {
    /**
     * Null until a successful response arrives; while it is null, setLessonDetail renders nothing.
     */
    private LessonDetailBean mLessonDetailBean;
    private RelativeLayout contentLayout;
    private ImageLoadingView loadingView;
    private NoNetNoticeView noNetNoticeView;
    private WebView webView;

    /**
     * Cold observable: each subscribe runs the request lambda again, so each show triggers a fresh
     * request. It stays null when the panel was built offline.
     */
    private Observable<LessonDetailBean> observable;
    private int curSelectIndex = 0;//当前显示哪个选项项，0：课程详情，1：干货新知
    private boolean flag = true;//是否是视频流

    private RelativeLayout tab1;
    private RelativeLayout tab2;

    private TextView tablayout_tab1_tv;
    private TextView tablayout_tab2_tv;

    private String lessonId;


    /**
     * Container the panel adds itself to in show and removes itself from in hide; when it is null,
     * show and hide do nothing.
     */
    private ViewGroup parentView;

    public LessonDetailView(Context context, ViewGroup parentView, String lessonId) {
        super(context);
        this.parentView = parentView;
        this.lessonId = lessonId;
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_lessondetail, this);

        contentLayout = (RelativeLayout) findViewById(com.youzan.x5web.R.id.content);
        loadingView = (ImageLoadingView) findViewById(R.id.loadingview);

        findViewById(R.id.close).setOnClickListener(v -> hide());

        initTabLayout(context);
        initWebView();

        // Retry only re-requests when the network is back. It uses the one-argument overload,
        // which updates the view straight from the callback instead of going through the
        // observable.
        noNetNoticeView = new NoNetNoticeView(getContext(), contentLayout, new NoNetNoticeView.OnNoticeViewClickListener() {
            @Override
            public void onNetErrorClick() {
                if (FunctionUtils.isNetworkAvailable(context)) {
                    requestLessonDetail(lessonId);
                }
            }
        });
        if (FunctionUtils.isNetworkAvailable(context)) {
            loadingView.setVisibility(VISIBLE);
            // Wrapping the request in Observable.create sends nothing yet; the call runs when show
            // subscribes after the slide-in.
            observable = Observable.create(emitter -> requestLessonDetail(lessonId, emitter));
            noNetNoticeView.hideNetError();
        } else {
            loadingView.setVisibility(GONE);
            noNetNoticeView.showNetError();
        }
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webView.getSettings().setDefaultFontSize(12);//默认字号12
        webView.getSettings().setSavePassword(false);//禁止保存密码
        webView.getSettings().setBuiltInZoomControls(false);//禁止放大缩小
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);

        // ARGB value: fully opaque white.
        webView.setBackgroundColor(0xffffffff);
    }

    private void setLessonDetail(Runnable runnable) {
        if (mLessonDetailBean != null) {
            String intro = mLessonDetailBean.data.lessonIntro;//课程详情
            String mantra = mLessonDetailBean.data.lessonSubstance;//干货新知
            // Index 0 renders lessonIntro and any other index renders lessonSubstance; the
            // runnable goes through to run once that page finishes loading.
            if (curSelectIndex == 0) {
                setWebViewData(intro, runnable);
            } else {
                setWebViewData(mantra, runnable);
            }
        }
    }

    private void setWebViewData(String data, Runnable runnable) {
        webView.loadDataWithBaseURL("about:blank", data, "text/html", "UTF-8", "about:blank");
        // Each call installs a new client; it blocks all link navigation and runs the given
        // runnable, usually hiding the spinner, when the page finishes.
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                         // Returning true stops the WebView loading any URL
                                         // itself, so links inside the lesson HTML do nothing.
                                         return true;
                                     }

                                     @Override
                                     public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                         super.onPageStarted(view, url, favicon);
                                     }

                                     @Override
                                     public void onPageFinished(WebView view, String url) {
                                         super.onPageFinished(view, url);
                                         if (runnable != null) {
                                             runnable.run();
                                         }
                                     }
                                 }
        );
    }

    private void initTabLayout(Context context) {
        // Both tabs share this listener and are told apart by view id. flag chooses between the
        // video and live analytics event names.
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.tablayout_tab1) {
                tablayout_tab1_tv.setSelected(true);
                tablayout_tab2_tv.setSelected(false);
                curSelectIndex = 0;
                if (flag){
                    UmenMobclickAgentUtils.onEvent(context, "event_6_detail");//点击视频流课程详情
                }else{
                    UmenMobclickAgentUtils.onEvent(context, "event_10_detail");//点击直播课程详情
                }
            } else if (v.getId() == R.id.tablayout_tab2) {
                tablayout_tab1_tv.setSelected(false);
                tablayout_tab2_tv.setSelected(true);
                curSelectIndex = 1;
                if (flag){
                    UmenMobclickAgentUtils.onEvent(context, "event_6_ganhuo");//点击视频流课程干货新知
                }else{
                    UmenMobclickAgentUtils.onEvent(context, "event_10_ganhuo");//点击直播课程干货新知
                }
            }
            // Re-renders the stored bean for the new tab with no callback, so the spinner is
            // untouched. If nothing has loaded yet, this does nothing.
            setLessonDetail(null);
        };
        tab1 = (RelativeLayout) findViewById(R.id.tablayout_tab1);
        tab2 = (RelativeLayout) findViewById(R.id.tablayout_tab2);

        tablayout_tab1_tv = (TextView) findViewById(R.id.tablayout_tab1_tv);
        tablayout_tab2_tv = (TextView) findViewById(R.id.tablayout_tab2_tv);

        tab1.setOnClickListener(listener);
        tab2.setOnClickListener(listener);

        // Matches the initial curSelectIndex of 0.
        tablayout_tab1_tv.setSelected(true);
        tablayout_tab2_tv.setSelected(false);
    }

    /**
     * Slides the whole panel vertically over 200 ms, and fillAfter keeps it at endY once done. For
     * example, in show with a 1920-pixel-high parent, it moves from 1920 down to 0, so the panel
     * rises from below the parent's bottom edge.
     */
    private void startAnim(float startY, float endY, Runnable run) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, startY, endY);
        animation.setDuration(200);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (run != null) {
                    run.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    public void show() {
        if (parentView != null) {
            ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // addView throws if this view already has a parent, so call show only when isShowing
            // is false.
            parentView.addView(this, p);
            // The subscription waits for the slide to finish, so the request and rendering do not
            // compete with the animation.
            startAnim(parentView.getHeight(), 0, () -> {
                if (observable != null) {
                    // Results are moved to the main thread before any view is touched. A null bean
                    // marks a failed response and only hides the spinner. A real bean is stored
                    // and rendered, and the spinner hides when the page finishes.
                    observable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                            bean -> {
                                if (bean == null) {
                                    loadingView.setVisibility(GONE);
                                    return;
                                }
                                mLessonDetailBean = bean;
                                setLessonDetail(() -> loadingView.setVisibility(GONE));
                            },
                            error -> loadingView.setVisibility(GONE)
                    );
                }
            });
        }
    }

    public void hide() {
        if (parentView != null && parentView.indexOfChild(this) >= 0) {
            // Removal takes place only after the slide-down ends, and it triggers
            // onDetachedFromWindow, which destroys the WebView.
            startAnim(0, parentView.getHeight(), () -> parentView.removeView(this));
        }
    }

    public boolean isShowing() {
        if (parentView != null && parentView.indexOfChild(this) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * what 10 matches the request code passed to getRequest, and arg1 1 marks success. Any other
     * message emits null and then completes, so subscribers see a null bean instead of an error.
     */
    private void requestLessonDetail(String lessonId, ObservableEmitter<LessonDetailBean> emitter) {
        HandlerListener listener = new HandlerListener() {
            @Override
            public void dispatchMessage(HandlerMessage msg) {
                if (msg.what == 10 && msg.arg1 == 1) {
                    LessonDetailBean bean = (LessonDetailBean) msg.obj;
                    emitter.onNext(bean);
                    emitter.onComplete();
                } else {
                    emitter.onNext(null);
                    emitter.onComplete();
                }
            }
        };
        ApiReqeust apiReqeust = new ApiReqeust(listener);
        HashMap<String, Object> call_parms = new HashMap<>();
        call_parms.put("lessonId", lessonId);
        apiReqeust.getRequest(LessonDetailBean.class, call_parms, "app/getLessonInfo", 10, "YOUR_API_TOKEN");
    }


    /**
     * Callback version used by the retry path. It shows the spinner, stores and renders the bean
     * on success, and otherwise just hides the spinner.
     */
    private void requestLessonDetail(String lessonId) {
        loadingView.setVisibility(VISIBLE);
        HandlerListener listener = new HandlerListener() {
            @Override
            public void dispatchMessage(HandlerMessage msg) {
                if (msg.what == 10 && msg.arg1 == 1) {
                    mLessonDetailBean = (LessonDetailBean) msg.obj;
                    setLessonDetail(() -> loadingView.setVisibility(GONE));
                } else {
                    loadingView.setVisibility(GONE);
                }
            }
        };
        ApiReqeust apiReqeust = new ApiReqeust(listener);
        HashMap<String, Object> call_parms = new HashMap<String, Object>();
        call_parms.put("lessonId", lessonId);
        apiReqeust.getRequest(LessonDetailBean.class, call_parms, "app/getLessonInfo", 10, "YOUR_API_TOKEN");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Destroy failures are caught and printed, so detaching never throws from here.
        try {
            if (webView != null) {
                webView.setVisibility(GONE);
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets whether tab clicks report the video-stream or the live-lesson analytics events; the
     * default is true, the video-stream events.
     */
    public void isVideo(boolean f){
        flag = f;
    }
}
