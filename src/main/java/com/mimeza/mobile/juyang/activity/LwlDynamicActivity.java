/*
 * Shows one piece of video content with its store, counters, first linked product and a paged
 * comment list, and lets the user like, share, follow the store and post comments. Every server
 * call goes through one LwlApiReqeust whose listener switches on the request code (101 to 109) to
 * decide how the reply updates the views and the cached detail in contentBeanList. Like, follow
 * and comment replies call initData again, so the detail is reloaded after each change, and the
 * video is only set up when the player is not already playing, completed or failed. The comment
 * panel is opened and closed by changing five views together, and a global layout listener added
 * in onResume and removed in onPause reports soft keyboard changes.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogCenterUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.KeyBoardUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.login.LwlBindPhoneActivity;
import com.mimeza.mobile.juyang.activity.order.data.LwlShareReturnBean;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.AddStoreModel;
import com.mimeza.mobile.juyang.data.DynamicDetailModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.VideoCommentListModel;
import com.mimeza.mobile.juyang.data.VideoListByCategoryModel;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

public class LwlDynamicActivity extends BaseActivity{
    @BindView(R.id.ivBack)
    ImageView mImageClose;
    @BindView(R.id.xf_share)
    LinearLayout shareLayout;
    @BindView(R.id.xf_share_count_text)
    TextView shareCountText;
    @BindView(R.id.like)
    LinearLayout likeLayout;
    @BindView(R.id.dpt_img)
    ImageView dpt_img;
    @BindView(R.id.like_count_text)
    TextView likeCountText;
    @BindView(R.id.comment_entry)
    LinearLayout commentEntry;
    @BindView(R.id.comment_count_text)
    TextView appraiseCountText;
    @BindView(R.id.bottom_divider)
    View bottomDivider;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cll_close)
    ImageView cll_close;
    @BindView(R.id.cll_top)
    RelativeLayout cllTop;
    @BindView(R.id.comment_count_layout)
    RelativeLayout commentPanel;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.noteText)
    TextView noteText;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.Top)
    RelativeLayout top;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.productImageView)
    ImageView productImageView;
    @BindView(R.id.productNameText)
    TextView productNameText;
    @BindView(R.id.productPriceText)
    TextView productPriceText;
    @BindView(R.id.productLayout)
    RelativeLayout productLayout;
    @BindView(R.id.advertising)
    LinearLayout advertising;
    @BindView(R.id.focus)
    TextView focus;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.fake_editor)
    TextView fake_editor;
    @BindView(R.id.blank)
    View blank;
    @BindView(R.id.comment_edit_text)
    EditText inputEditor;
    @BindView(R.id.comment_send_text)
    TextView inputEditorSend;
    @BindView(R.id.emptyCommentText)
    TextView emptyCommentText;
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;


    @BindView(R.id.video)
    StandardGSYVideoPlayer videoView;
    @BindView(R.id.video_container)
    FrameLayout videoContainer;
    TextView title;

    /**
     * Latest content detail. The 101 reply clears it and adds exactly one item, so readers use
     * index 0, and an empty list means no detail has loaded yet.
     */
    private List<DynamicDetailModel.ContentBean> contentBeanList = new ArrayList<>();
    /**
     * Holds at most one pager and is set only by the 103 reply; its total page count decides
     * whether load-more may ask for another page.
     */
    private List<VideoCommentListModel.PagerBean> pagerBeanList = new ArrayList<>();
    /**
     * Starts empty, is replaced by the "contentUuid" intent extra in onCreate, and again by the
     * uuid of each detail reply when that uuid is non-empty. Every request sends it.
     */
    String contentUuid = "";
    /**
     * 1-based page sent by setCommentList. Refresh and a posted comment reset it to 1; load-more
     * raises it before the request and lowers it again when the request fails, so it keeps
     * matching the last page shown.
     */
    private int nowPage = 1;
    private int pageShow = 10;

    private BaseAdapter<VideoCommentListModel.PagerBean.ResultsBean> commentAdapter;
    /**
     * REFRESH and LOADMORE double as listener cases, and LOADMORE is also the code posted on the
     * EventBus after a like, share, follow or comment succeeds. The four VIDEO_CATEGORY values
     * equal the cases 104 to 107, which the switch writes as literals.
     */
    public static final int REFRESH = 108;
    public static final int LOADMORE = 109;
    public static final int VIDEO_CATEGORY_PARISE = 104;
    public static final int VIDEO_CATEGORY_SHARE = 105;
    public static final int VIDEO_CATEGORY_ADDSTORE = 106;
    public static final int VIDEO_CATEGORY_DELETESTORE = 107;

    /**
     * Set by the player callbacks on prepare and resume, cleared on stop, completion and error;
     * onResume resumes the video only when it is true.
     */
    private boolean isPlaying;
    private Context mContext;
    private SharedPreferencesUtils spUtils;
    private LwlShareDialog mShareDialog;

    /**
     * Created disabled in initOri. The player callbacks enable it while a video prepares and
     * disable it on completion and error, onDestroy disables it, and the lock listener toggles it.
     */
    private OrientationUtils orientationUtils;

    /**
     * Each request passes a code as what, and this listener receives its reply. An arg1 of -1
     * marks a failure with a String message in obj; otherwise obj is the parsed model of the class
     * given to postSuccessRequest.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // Every reply, success or failure, hides the loading dialog opened by showDialog.
            dismissDialog();
            if (msg.arg1 == -1) {
                // A failed load-more undoes the increment made in onLoadMore (page 2 raised to 3,
                // fails, back to 2), so the next attempt asks for the same page.
                if (msg.what == LOADMORE) {
                    nowPage--;
                }
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    // Detail reply from initData. It refreshes the cached detail, titles,
                    // counters, like icon, follow label and product card; any exception, such as a
                    // null content, ends in the generic error toast.
                    case 101:
                    try {
                        dismissDialog();
                        DynamicDetailModel model2 = (DynamicDetailModel) msg.obj;
                        if (AppUtils.notIsEmpty(model2)) {
                            //0成功
                            if (model2.getReturn_code().equals("0")) {
                                // Replace instead of append, so index 0 is always the newest
                                // detail.
                                contentBeanList.clear();
                                contentBeanList.add(model2.getContent());
                                if (AppUtils.notIsEmpty(model2.getContent().getStoreName())) {
                                    name.setText(model2.getContent().getStoreName());
                                }
                                if (AppUtils.notIsEmpty(model2.getContent().getUuid())) {
                                    // Later like, share and comment requests send this server
                                    // uuid.
                                    contentUuid = model2.getContent().getUuid();
                                }
                                titleText.setText(model2.getContent().getContentTitle());
                                //商户头像
                                LoadImageUtil.loadImage(model2.getContent().getStoreLogo(), avatar, R.drawable.lwl_default_load_bg_store);
                                //内容
                                noteText.setText(model2.getContent().getNote());
                                // Concatenating with "" turns the numeric counts into text;
                                // passing an int straight to setText would look it up as a string
                                // resource id.
                                shareCountText.setText("" + model2.getContent().getShareCount());
                                appraiseCountText.setText("" + model2.getContent().getAppraiseCount());
                                likeCountText.setText("" + model2.getContent().getLikeCount());
                                follow.setText(model2.getContent().getStoreFavoriteCount() + "人已关注");
                                // The listener is rebuilt on each detail reply and captures
                                // model2, so it opens the store of the latest reply, passing its
                                // uuid, name and type in a SerializableMap under "map".
                                avatar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //跳转到商铺主页
                                        Intent intent = new Intent(v.getContext(), LwlShopDetailActivity.class);
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("storeUuid", model2.getContent().getStoreUuid());
                                        map.put("storeName", model2.getContent().getStoreName());
                                        map.put("type", model2.getContent().getStoreType());
                                        SerializableMap serializableMap = new SerializableMap();
                                        serializableMap.setMap(map);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("map", serializableMap);
                                        intent.putExtras(bundle);
                                        v.getContext().startActivity(intent);
                                    }
                                });
                                //点赞
                                if (model2.getContent().isLike()) {
                                    dpt_img.setImageResource(R.drawable.like);
                                } else {
                                    dpt_img.setImageResource(R.drawable.lwl_icon_dynamic_parise);
                                }

                                //是否关注
                                if (model2.getContent().isStoreFavorite()) {
                                    //已关注
                                    focus.setText("已关注");
                                } else {//未关注
                                    focus.setText("+关注");
                                }

                                //商品
                                if (model2.getContent().getProductList() == null || model2.getContent().getProductList().size() == 0) {
                                    productLayout.setVisibility(View.INVISIBLE);
                                } else {
                                    DynamicDetailModel.ContentBean.ProductListBean product = model2.getContent().getProductList().get(0);
                                    productLayout.setVisibility(View.VISIBLE);
                                    // AppUtils.strImgSize is appended to the product image URL
                                    // before loading.
                                    LoadImageUtil.loadImage(model2.getContent().getProductList().get(0).getProductImage() + AppUtils.strImgSize, productImageView, R.drawable.lwl_default_load_bg);
                                    productNameText.setText(model2.getContent().getProductList().get(0).getProductName());
                                    productPriceText.setText(PriceUtil.toPriceFormat(model2.getContent().getProductList().get(0).getPrice()));
                                    // The click uses the captured first product for its type, SKU
                                    // number and id.
                                    productLayout.setOnClickListener(v -> LwlConstant.Trans.startProductDetailsForType(context,
                                            product.getProductType(), product.getSkuNo(), product.getpId()));
                                }

                                // initData runs again after a like, follow or comment, so this
                                // guard stops a reload from restarting a video that is playing,
                                // finished or failed; only an idle player gets setUp and
                                // startPlayLogic.
                                if (AppUtils.notIsEmpty(model2.getContent().getFileName())) {
                                    // 正在播放、播放完成(6)或出错(7)时不重新设置视频
                                    if (videoView.isInPlayingState()
                                            || videoView.getCurrentState() == 6
                                            || videoView.getCurrentState() == 7) {
                                        return;
                                    }
                                    videoView.setUp(model2.getContent().getFileName(), false, null);
                                    videoView.startPlayLogic();
                                }

                            } else {
                                ToastManager.show(model2.getMessage());
                            }
                        } else {
                            ToastManager.show(model2.getMessage());
                        }
                    } catch (Exception e) {
                        ToastManager.show("请求出错");
                    }
                    break;
                    // Comment-post reply. On success it returns to page 1, reloads the list
                    // through the 103 case, which replaces the adapter data, and reloads the
                    // detail so the comment count updates.
                    case 102:
                        try {
                            DynamicDetailModel model6 = (DynamicDetailModel) msg.obj;
                            if (model6.getReturn_code().equals("0")) {
                                //通知订阅者
                                EventBus.getDefault().post(new MessageEvent(LOADMORE));
                                ToastManager.show("评论" + model6.getMessage());
                                nowPage = 1;
                                setCommentList(103);
                                initData();
                            } else {
                                ToastManager.show(model6.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    // First-page reply used at start, on retry and after posting. A null model or
                    // a non-"0" code shows the empty text; otherwise the pager is kept for
                    // load-more and the adapter data is replaced by its results.
                    case 103:
                        try {
                            VideoCommentListModel data4 = (VideoCommentListModel) msg.obj;
                            if (data4 == null || !data4.getReturn_code().equals("0")) {
                                emptyCommentText.setVisibility(View.VISIBLE);
                            } else {
                                if (data4.getPager() != null) {
                                    if (pagerBeanList != null) {
                                        pagerBeanList.clear();
                                        pagerBeanList.add(data4.getPager());
                                        emptyCommentText.setVisibility(View.GONE);
                                        commentAdapter.clearAndrefreshData(data4.getPager().getResults());
                                    } else {
                                        emptyCommentText.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    emptyCommentText.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    // Like reply; on success isLike(true) bumps the shown count and reloads the
                    // detail.
                    case 104:
                        try {
                            //点赞
                            VideoListByCategoryModel dataModel3 = (VideoListByCategoryModel) msg.obj;
                            if (dataModel3.getReturn_code().equals("0")) {
                                //通知订阅者
                                EventBus.getDefault().post(new MessageEvent(LOADMORE));

                                isLike(true);
                            } else {
                                ToastManager.show(dataModel3.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;

                    // Share reply; on success isShare raises the shown share count by one without
                    // reloading the detail.
                    case 105:
                        try {
                            //分享
                            VideoListByCategoryModel dataModel5 = (VideoListByCategoryModel) msg.obj;
                            if (dataModel5.getReturn_code().equals("0")) {
                                //通知订阅者
                                EventBus.getDefault().post(new MessageEvent(LOADMORE));

                                isShare();
                            } else {
                                ToastManager.show(dataModel5.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    // Follow reply. State "1" and "3" show the followed label, "2" resets it and
                    // shows a failure toast, and any other state leaves the label as it was.
                    case 106:
                        try {
                            //关注
                            AddStoreModel addStoreModel = (AddStoreModel) msg.obj;
                            if (addStoreModel.getReturn_code().equals("0")) {
                                //通知订阅者
                                EventBus.getDefault().post(new MessageEvent(LOADMORE));

                                switch (addStoreModel.getState()) {
                                    case "1":
                                        isAddStore(true);
                                        break;
                                    case "2":
                                        isAddStore(false);
                                        ToastManager.show("关注失败，请重试~");
                                        break;
                                    case "3":
                                        isAddStore(true);
                                        break;
                                }

                            } else {
                                ToastManager.show(addStoreModel.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    // Unfollow reply; on success the label goes back to not followed and the
                    // detail is reloaded.
                    case 107:
                        try {
                            //取消关注
                            AddStoreModel addStoreModel2 = (AddStoreModel) msg.obj;
                            if (addStoreModel2.getReturn_code().equals("0")) {
                                //通知订阅者
                                EventBus.getDefault().post(new MessageEvent(LOADMORE));

                                isAddStore(false);
                            } else {
                                ToastManager.show(addStoreModel2.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    // Pull-to-refresh reply. It replaces the adapter data with page 1 but leaves
                    // pagerBeanList as the 103 reply set it; each branch here ends the refresh
                    // animation.
                    case REFRESH:
                        try {
                            //刷新评论
                            VideoCommentListModel model4 = (VideoCommentListModel) msg.obj;
                            if (model4.getReturn_code().equals("0")) {
                                commentAdapter.clearAndrefreshData(model4.getPager().getResults());
                                refreshLayout.finishRefresh();
                            } else {
                                ToastManager.show(model4.getMessage());
                                refreshLayout.finishRefresh();
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                            refreshLayout.finishRefresh();
                        }
                        break;
                    // Load-more reply. Results are appended; a non-"0" code or an exception lowers
                    // nowPage back, as the failure path at the top does.
                    case LOADMORE:
                        try {
                            //加载更多评论
                            VideoCommentListModel model5 = (VideoCommentListModel) msg.obj;
                            if (model5.getReturn_code().equals("0")) {
                                commentAdapter.addLoadMoreData(model5.getPager().getResults());
                                refreshLayout.finishLoadMore();
                            } else {
                                nowPage--;
                                ToastManager.show(model5.getMessage());
                                refreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                            nowPage--;
                            ToastManager.show("请求出错");
                            refreshLayout.finishLoadMore();
                        }
                        break;
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate, so the setting is made ahead of the base class's own
        // setup.
        setCheckNetworkStatusChangeListenerEnable(false);//关闭监听
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_dynamic_activity);
        mContext = this;
        StatusBarUtil.setColor(LwlDynamicActivity.this, 0, 0);
        StatusBarUtil.setDarkMode(this);
        // A true "pariseShow" extra opens straight into the comment panel on a white background
        // with the editor focused; false starts with the panel closed on black.
        boolean isLike = getIntent().getBooleanExtra("pariseShow", false);
        contentUuid = (String) getIntent().getStringExtra("contentUuid");

        spUtils = new SharedPreferencesUtils(this);
        if (isLike) {
            commentPanel.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(0xFFFFFFFF);
            fake_editor.setVisibility(View.GONE);
            inputEditor.setVisibility(View.VISIBLE);
            inputEditorSend.setVisibility(View.VISIBLE);
            // 延迟请求焦点
            inputEditor.postDelayed(() -> {
                inputEditor.setFocusable(true);
                inputEditor.setFocusableInTouchMode(true);
                inputEditor.requestFocus();
            }, 100);
        } else {
            commentPanel.setVisibility(View.GONE);
            KeyBoardUtils.forceHideKeyBoard(self, inputEditor);
            rootLayout.setBackgroundColor(0xFF000000);
            // 显示评论编辑框
            fake_editor.setVisibility(View.VISIBLE);
            inputEditor.setVisibility(View.GONE);
            inputEditorSend.setVisibility(View.GONE);
        }
        noteText.setMovementMethod(ScrollingMovementMethod.getInstance());
        //视频播放
        videoView.setPlayTag("SampleCoverVideo");
        videoView.setPlayPosition(1024);

        // The player neither rotates itself nor follows the system setting; rotation is left to
        // orientationUtils, which stays disabled until a video starts preparing.
        videoView.setReleaseWhenLossAudio(true);
        videoView.setShowFullAnimation(false);//全屏动画
        videoView.setIsTouchWiget(true);
        videoView.setNeedLockFull(true);//是否需要全屏锁定屏幕功能
        videoView.setRotateViewAuto(false);
        videoView.setRotateWithSystem(false);
        videoView.getBackButton().setVisibility(View.GONE);
        videoView.getTitleTextView().setVisibility(View.GONE);
        //全屏按钮
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.startWindowFullscreen(LwlDynamicActivity.this, false, false);
            }
        });
        //控制锁屏的方向
        videoView.setLockLand(false);
        // Locking the fullscreen view switches off both orientation following and automatic
        // rotation; unlocking turns them back on.
        videoView.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                    videoView.setRotateViewAuto(!lock);
                }
            }
        });
        // These callbacks keep isPlaying and orientationUtils in step with the player; the
        // overrides that only call super change nothing.
        videoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                isPlaying = true;
            }

            @Override
            public void onPreparedAfterSeek(String url, Object... objects) {
                super.onPreparedAfterSeek(url, objects);
            }

            @Override
            public void onCompletion(String url, Object... objects) {
                super.onCompletion(url, objects);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                // orientationUtils is used without a null check; initOri runs right after this
                // registration, before any detail reply can set up a video.
                orientationUtils.setEnable(true);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                isPlaying = true;
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                isPlaying = false;
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                isPlaying = false;
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                isPlaying = true;
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                orientationUtils.setEnable(false);
                isPlaying = false;
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                isPlaying = false;
                orientationUtils.setEnable(false);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                super.onClickStartThumb(url, objects);
            }

        });
        // Must run before a video starts preparing, because several callbacks above call
        // orientationUtils directly.
        initOri();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Example: with a total of 3 pages and nowPage 2, page 3 is requested; when
                    // nowPage is 3, 3 > 3 fails, the no-more toast shows and load-more is disabled
                    // until a refresh enables it again. An empty pagerBeanList, before the first
                    // list arrives, also lands in the else branch.
                    if (!pagerBeanList.isEmpty() && pagerBeanList.get(0).getTotalPage() > nowPage) {
                        nowPage++;
                        setCommentList(LOADMORE);
                    } else {
                        ToastManager.show("没有更多数据了哦~");
                        refreshLayout.finishLoadMore();
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    CToast.makeText(mContext);
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Refresh restarts at page 1 and re-enables load-more, which the last-page
                    // branch may have turned off.
                    nowPage = 1;
                    setCommentList(REFRESH);
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    CToast.makeText(mContext);
                    refreshLayout.finishRefresh();
                }
            }
        });
        // setAdapter must run before setAdapter on the RecyclerView, since it is what creates
        // commentAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(self));
        setAdapter();
        recyclerView.setAdapter(commentAdapter);
        // The back arrow closes the panel but stays in the activity: panel hidden, keyboard
        // hidden, black background, fake editor shown and the real editor and send button hidden.
        mImageClose.setOnClickListener(v -> {
            commentPanel.setVisibility(View.GONE);
            KeyBoardUtils.forceHideKeyBoard(self, inputEditor);
            rootLayout.setBackgroundColor(0xFF000000);
            // 显示评论编辑框
            fake_editor.setVisibility(View.VISIBLE);
            inputEditor.setVisibility(View.GONE);
            inputEditorSend.setVisibility(View.GONE);

        });
        // The comment counter opens the panel the same way the "pariseShow" start does, with a
        // delayed focus on the editor.
        commentEntry.setOnClickListener(v -> {
            commentPanel.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(0xFFFFFFFF);
            fake_editor.setVisibility(View.GONE);
            inputEditor.setVisibility(View.VISIBLE);
            inputEditorSend.setVisibility(View.VISIBLE);
            // 延迟请求焦点
            inputEditor.postDelayed(() -> {
                inputEditor.setFocusable(true);
                inputEditor.setFocusableInTouchMode(true);
                inputEditor.requestFocus();
            }, 100);
        });
        // Tapping the blank view closes the panel with the same five view changes and hides the
        // keyboard.
        blank.setOnClickListener(v -> {
            commentPanel.setVisibility(View.GONE);
            KeyBoardUtils.forceHideKeyBoard(self, inputEditor);
            rootLayout.setBackgroundColor(0xFF000000);
            // 显示评论编辑框
            fake_editor.setVisibility(View.VISIBLE);
            inputEditor.setVisibility(View.GONE);
            inputEditorSend.setVisibility(View.GONE);

        });
        // Same closing steps as the back arrow, then the activity finishes.
        cll_close.setOnClickListener(v -> {
            commentPanel.setVisibility(View.GONE);
            KeyBoardUtils.forceHideKeyBoard(self, inputEditor);
            rootLayout.setBackgroundColor(0xFF000000);
            // 显示评论编辑框
            fake_editor.setVisibility(View.VISIBLE);
            inputEditor.setVisibility(View.GONE);
            inputEditorSend.setVisibility(View.GONE);
            finish();
        });
        // If GlobalApplication.isStartLoginActivity returns true nothing else happens; otherwise
        // the panel opens, the editor is focused at once and the keyboard is shown.
        fake_editor.setOnClickListener(view -> {
            if (GlobalApplication.isStartLoginActivity(view.getContext())) {
                return;
            }
            // 显示评论列表
            commentPanel.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(0xFFFFFFFF);
            fake_editor.setVisibility(View.GONE);
            inputEditor.setVisibility(View.VISIBLE);
            inputEditorSend.setVisibility(View.VISIBLE);
            inputEditor.setFocusable(true);
            inputEditor.setFocusableInTouchMode(true);
            inputEditor.requestFocus();
            KeyBoardUtils.showInput(self);
            rootLayout.setBackgroundColor(0xFFFFFFFF);
        });
        //点赞
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!contentBeanList.get(0).isLike()) {
                        //点赞
                        initParise(contentUuid);
                    } else {
                        ToastManager.show("您已经点过赞了哦~");
                    }
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
            }
        });
        //关注
        focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs the store uuid from the loaded detail, so clicks before the
                // first detail reply are ignored.
                if (contentBeanList.isEmpty()) {
                    return;
                }
                // The current label text is the follow state; a missing store uuid is sent as "".
                boolean focused = focus.getText().toString().equals("已关注");
                if (focused) {
                    //删除关注
                    initDeleteStore(AppUtils.notIsEmpty(contentBeanList.get(0).getStoreUuid()) ? contentBeanList.get(0).getStoreUuid() : "");
                } else {
                    //添加关注
                    initAddStore(AppUtils.notIsEmpty(contentBeanList.get(0).getStoreUuid()) ? contentBeanList.get(0).getStoreUuid() : "");
                }
            }
        });
        //键盘发送键，发送评论
        inputEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    initSend(inputEditor.getText().toString().trim());
                    inputEditor.setText("");
                }
                return false;
            }
        });
        //根据输入内容切换背景
        inputEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable.toString())) {
                        inputEditorSend.setBackground(getResources().getDrawable(R.drawable.shape_bt_bg_55_radius5));
                    } else {
                        inputEditorSend.setBackground(getResources().getDrawable(R.drawable.shape_bt_bg_radius5));
                    }
                    if (inputEditor.getLineCount() > 1) {
                        inputEditor.setBackground(getResources().getDrawable(R.drawable.lwl_dynamic_comment_bg_5));
                    } else {
                        inputEditor.setBackground(getResources().getDrawable(R.drawable.lwl_dynamic_comment_bg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        inputEditorSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GlobalApplication.isStartLoginActivity(v.getContext())) {
                    return;
                }
                if (inputEditor.getText().toString().trim().length() == 0) {
                    return;
                }
                // Trimmed length decides: 149 characters pass, 150 or more show the limit toast.
                if (inputEditor.getText().toString().trim().length() >= 150) {
                    ToastManager.show("发布评论的字数超限,输入字数大于150汉字");
                    return;
                }

                // An empty "mobile" preference means no phone number is bound, so the binding
                // dialog is offered instead of sending.
                String mobile = (String) spUtils.get("mobile", "");
                if (AppUtils.notIsEmpty(mobile)) {
                    initSend(inputEditor.getText().toString().trim());
                    inputEditor.setText("");
                } else {
                    //未绑定手机号，弹出提示
                    showAlertDialog();
                }
            }
        });
        //分享
        shareLayout.setOnClickListener(view -> {
            // Records this class name in AppUtils.mShareClassName, builds the dialog from the
            // current title and a share URL formatted with contentUuid, and reports the share to
            // the server only when the result state is 0.
            AppUtils.mShareClassName = "LwlDynamicActivity";
            mShareDialog = new LwlShareDialog(this, titleText.getText().toString().trim(), String.format(UMShareManager.Url_Share_videodetail, contentUuid)).setOnShareReturnListener(new LwlShareDialog.OnShareReturnListener() {
                @Override
                public void resultState(LwlShareReturnBean shareReturnBean) {
                    if (shareReturnBean.getState() == 0) {
                        initShare(contentUuid);
                    }
                }
            }).builder();
            mShareDialog.show();
        });
        // Without a network at start the overlay is shown and nothing is requested; the retry
        // button makes the same two loads once the network is back.
        if (!AppUtils.isNetWork) {
            no_network.setVisibility(View.VISIBLE);
        } else {
            initData();
            setCommentList(103);
        }
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 刷新功能
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    initData();
                    setCommentList(103);
                } else {
                    CToast.makeText(mContext);
                }
            }
        });
    }

    private void showAlertDialog() {
        // When the callback's flag is true the dialog closes and LwlBindPhoneActivity opens;
        // otherwise it just closes.
        DialogCenterUtils mDialogCenterUtils = new DialogCenterUtils(mContext, R.style.dialog,
                "根据相关法律规定，需要绑定手机号后才可以发布评论信息，是否绑定？",
                (dialog, view) -> {
                    if (view) {
                        dialog.dismiss();
                        Intent intent = new Intent(mContext, LwlBindPhoneActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        dialog.dismiss();
                    }
                });
        mDialogCenterUtils.setLeftButton("是");
        mDialogCenterUtils.setRightButton("否");
        mDialogCenterUtils.show();
    }

    private void setCommentList(int what) {
        // The what code picks the listener case: 103 and REFRESH replace the list, LOADMORE
        // appends. The current nowPage is sent, so callers set it first; page values go as
        // strings.
        HashMap map = new HashMap<>();
        map.put("contentUuid", contentUuid);
        map.put("nowPage", "" + nowPage);
        map.put("pageShow", "" + pageShow);
        mLwlApiReqeust.postSuccessRequest(VideoCommentListModel.class, "getVideoAppraise", map, what);
    }

    /**
     * 发送评论
     */
    private void initSend(String appraise) {
        // Posts a comment after the login check. Empty text is rejected with a toast, as is text
        // over 500 characters; the customer, session and token go with it and the reply is handled
        // as 102.
        if (GlobalApplication.isStartLoginActivity(this)) {
            return;
        }
        if (appraise.length() == 0) {
            ToastManager.show("请输入内容");
            return;
        }
        if (appraise.length() > 500) {
            ToastManager.show("评价字数不超过500");
            return;
        }
        //评论
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentUuid", contentUuid);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("appraiseOriginalContent", appraise);
        map.put("token", ApiDataConstant.TOKEN);
        mLwlApiReqeust.postSuccessRequest(DynamicDetailModel.class, "createVideoAppraise", map, 102);
    }

    public void initData() {
        // Loads the detail behind a loading dialog, answered as 101. It runs at start, on retry
        // and after each successful like, follow and comment.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentUuid", contentUuid);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(DynamicDetailModel.class, "getVideoContent", map, 101);
    }

    /**
     * 视频点赞
     */
    private void initParise(String contentUuid) {
        // Like request with the stored token, session and customer; answered as 104.
        if (GlobalApplication.isStartLoginActivity(this)) {
            return;
        }
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("contentUuid", contentUuid);
        mLwlApiReqeust.postSuccessRequest(VideoListByCategoryModel.class, "giveLike", map, 104);
    }

    //分享
    final void initShare(String contentUuid) {
        // Share report without a login check, called from the share dialog's result; answered as
        // 105.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("contentUuid", contentUuid);
        mLwlApiReqeust.postSuccessRequest(VideoListByCategoryModel.class, "share", map, 105);
    }

    //关注
    private void initAddStore(String storeUuid) {
        // Follow request for the store, behind the login check; answered as 106.
        if (GlobalApplication.isStartLoginActivity(this)) {
            return;
        }
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("storeUuid", storeUuid);
        mLwlApiReqeust.postSuccessRequest(AddStoreModel.class, "addStoreFavorite", map, 106);
    }

    //取消关注
    private void initDeleteStore(String storeUuid) {

    }

    /**
     * 设置点赞数
     */
    public void isLike(boolean is) {
        // Shows the cached like count plus one (12 shows 13), then initData replaces the cache and
        // the text with server values. A false argument does nothing.
        if (is) {
            dpt_img.setImageResource(R.drawable.like);
            likeCountText.setText("" + (contentBeanList.get(0).getLikeCount() + 1));
            initData();
        }
    }

    public void isShare() {
        // Shows the cached share count plus one; the cache is not reloaded here. It reads index 0,
        // so it relies on the detail having loaded, as it has whenever a share reply arrives.
        shareCountText.setText("" + (contentBeanList.get(0).getShareCount() + 1));
    }

    //关注
    public void isAddStore(boolean is) {
        // Sets the label at once, then reloads the detail, whose reply sets the label again from
        // the server's follow flag.
        if (is) {
            focus.setText("已关注");
        } else {
            focus.setText("+关注");
        }
        initData();
    }

    /**
     * 评论
     */
    public void setAdapter() {
        // Built with null data; convert reads each row from datas by position. rl is made visible
        // before every bind because row views are reused, and a row without replies hides it
        // again, while one with replies shows only the first reply.
        commentAdapter = new BaseAdapter<VideoCommentListModel.PagerBean.ResultsBean>(self, null, R.layout.lwl_dynamic_comment_item) {
            @Override
            protected void convert(BaseViewHolder helper, VideoCommentListModel.PagerBean.ResultsBean item, int position) {
                CircleImageView avatar = helper.itemView.findViewById(R.id.avatar);
                TextView name = helper.itemView.findViewById(R.id.name);
                TextView time = helper.itemView.findViewById(R.id.time);
                TextView comment = helper.itemView.findViewById(R.id.comment);
                LinearLayout rl = helper.itemView.findViewById(R.id.rl);
                TextView reply = helper.itemView.findViewById(R.id.reply);
                rl.setVisibility(View.VISIBLE);
                LoadImageUtil.loadImage(datas.get(position).getCustomerImg(), avatar, R.drawable.lwl_user_icon);
                name.setText(AppUtils.toName(datas.get(position).getCustomerName()));
                time.setText(datas.get(position).getCreateOpeTime());
                comment.setText(datas.get(position).getAppraiseContent());
                if (AppUtils.notIsEmpty(datas.get(position).getReplyList()) && datas.get(position).getReplyList().size() != 0) {
                    reply.setText(datas.get(position).getReplyList().get(0).getReplyContent());
                } else {
                    rl.setVisibility(View.GONE);
                }

            }
        };
    }


    /**
     * Back with the panel open only closes it. Returning without calling super.onKeyUp skips the
     * activity's default back handling, so the activity stays open; with the panel closed, back
     * works as usual.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && commentPanel.getVisibility() == View.VISIBLE) {
            commentPanel.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(0xFF000000);
            fake_editor.setVisibility(View.VISIBLE);
            inputEditor.setVisibility(View.GONE);
            inputEditorSend.setVisibility(View.GONE);
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * The helper starts disabled so the screen does not rotate before a video starts preparing.
     */
    private void initOri() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
    }

    /**
     * Forwards configuration changes to the player so it can adjust its fullscreen state.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoView != null)
            videoView.onConfigurationChanged(this, newConfig, null, true, true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 软键盘状态变化检测
        addOnSoftKeyBoardVisibleListener(self, new OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible) {
                if (!visible) {
                    if (commentPanel.getVisibility() == View.VISIBLE) {
                        rootLayout.setBackgroundColor(0xFFFFFFFF);
                    } else {
                        rootLayout.setBackgroundColor(0xFF000000);
                        fake_editor.setVisibility(View.VISIBLE);
                        inputEditor.setVisibility(View.GONE);
                        inputEditorSend.setVisibility(View.GONE);
                        inputEditor.clearFocus();
                    }
                }
            }
        });

        if (videoView != null) {
            // Resume only what was playing, so a video the user stopped stays stopped after
            // returning.
            if (isPlaying)
                videoView.onVideoResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 移除软键盘状态变化检测
        removeOnSoftKeyBoardVisibleListener(self);

        if (null != videoView) {
            // Pause playback whenever the activity leaves the foreground.
            videoView.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off orientation following, then releases all players through GSYVideoManager.
        orientationUtils.setEnable(false);
        if (videoView != null) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onBackPressed() {
        if (videoView != null) {
            // Detaches the callbacks before leaving, so later player events no longer change
            // isPlaying or orientationUtils.
            videoView.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }


    /**
     * 软键盘显示状态回调
     */
    private interface OnSoftKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible);
    }

    /**
     * Last reported keyboard visibility, kept on the activity so every detector shares it; it
     * starts false, so the first layout with the keyboard open reports true.
     */
    private boolean sLastVisiable = false;

    /**
     * The detector now registered; removeOnSoftKeyBoardVisibleListener unregisters exactly this
     * instance.
     */
    private SoftKeyBoardDetector softKeyBoardDetector;

    private void addOnSoftKeyBoardVisibleListener(Activity activity, OnSoftKeyBoardVisibleListener listener) {
        View decorView = activity.getWindow().getDecorView();
        softKeyBoardDetector = new SoftKeyBoardDetector(decorView, listener);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(softKeyBoardDetector);
    }

    private void removeOnSoftKeyBoardVisibleListener(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(softKeyBoardDetector);
    }

    /**
     * 软键盘状态变化检测
     */
    private class SoftKeyBoardDetector implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Compares the visible window frame with the full decor height on every global layout
         * pass.
         */
        private View decorView;
        private OnSoftKeyBoardVisibleListener listener;

        public SoftKeyBoardDetector(View decorView, OnSoftKeyBoardVisibleListener listener) {
            this.decorView = decorView;
            this.listener = listener;
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // Example: a visible frame 1200 high in a 2000-high decor gives 0.6, under 0.8, so the
            // keyboard counts as shown; 1900 out of 2000 gives 0.95, so hidden. The listener is
            // told only when the result changes.
            boolean isVisible = (double) (rect.bottom - rect.top) / decorView.getHeight() < 0.8;
            if (isVisible != sLastVisiable) {
                listener.onSoftKeyBoardVisible(isVisible);
            }
            sLastVisiable = isVisible;
        }
    }
}
