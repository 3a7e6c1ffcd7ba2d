/*
 * Runs the search screen. It has a text field that fetches matching keywords as the user types, a
 * label list of past searches stored in SPUtils under "labSeachHistory", and a press-and-hold card
 * that feeds speech recognition into the field. Each text change posts getLikeKey, and the reply
 * fills searchAdapter before setSearchUi picks between the history scroll view and the suggestion
 * list. The keyboard action, the search button, a suggestion tap and a history label all call
 * toSearch, which records the term and opens a result screen chosen by the type extra. A keyboard
 * listener shows the voice card just above the soft keyboard and hides it again with the keyboard.
 */
package com.mimeza.mobile.juyang.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.help.Tip;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.citypicker.decoration.GridItemDecoration;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DisplayUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.KeyBoardUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.LwlSeachAdapter;
import com.mimeza.mobile.juyang.app.LwlSpeechRecognizerImpl;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.base.listener.SoftKeyBoardListener;
import com.mimeza.mobile.juyang.data.GetLinkKeyModel;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LabelsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 搜索界面
 *
 */

public class LwlSeachActivity extends BaseActivity {

    @BindView(R.id.lwl_seach_header_et)
    AutoCompleteTextView mLwlSeachHeaderEt;
    @BindView(R.id.lwl_seach_header_seach)
    TextView mLwlSeachHeaderSeach;
    @BindView(R.id.lwl_seach_header_voice)
    ImageView mLwlSeachHeaderVoice;
    @BindView(R.id.labSeachHistory)
    LabelsView labSeachHistory;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;

    /**
     * The type extra picks the result screen in toSearch: 1 opens LwlSeachScreenActivity, and any
     * other value, including the default -1, opens LwlShopGoodsSeachActivity.
     */
    private int type = -1;
    private String storeUuid = "";
    /**
     * Set by toSearch once a term is stored. onResume then reloads the labels once and clears the
     * flag, so returning from the result screen shows the new entry.
     */
    private boolean flag = false;

    /**
     * The voice card is hidden on every resume. It reappears only when the keyboard listener
     * reports the keyboard as shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSeachCardview.setVisibility(View.GONE);
        //更新历史记录数据
        if (flag) {
            flag = false;
            initHistoryData();
        }
    }

    /**
     * Holds the keyword suggestions from getLikeKey. Its item count decides whether rvSearch or
     * the history scroll view is visible.
     */
    private RecyclerCommonAdapter<String> searchAdapter;
    private List<Tip> autoTips;

    /**
     * ButterKnife.bind must come before lwlGif is read and before initView, because both use bound
     * views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_activity_seach);
        ButterKnife.bind(this);
        gifDrawable = (GifDrawable) lwlGif.getDrawable();
        mContext = this;
        mDatasLately = new ArrayList<>();
        mDatasWant = new ArrayList<>();

        StatusBarUtil.setColor(LwlSeachActivity.this,0,0);
        StatusBarUtil.setLightMode(LwlSeachActivity.this);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            // getStringExtra returns null when the extra is missing, which replaces the empty
            // default. The value is passed as-is to the shop goods search.
            storeUuid = getIntent().getStringExtra("storeUuid");
        }
        if (type == 1) {
            //店铺搜索
            mLwlSeachHeaderEt.setHint("输入商户名、地点或商品");
        }
        initView();
    }


    //最近输入
    private LwlSeachAdapter mAdapterLately;
    private List<Map<String, String>> mDatasLately;
    //猜你想要输入
    private LwlSeachAdapter mAdapterWant;
    private List<Map<String, String>> mDatasWant;
    private Context mContext;
    private Timer timeToShowIme;

    /**
     * Fills the history first, then sets up both three-column grids, the suggestion list, the
     * keyboard and editor listeners, the text watcher and the voice card's touch handling.
     */
    private void initView() {
        //先初始化历史记录数据
        initHistoryData();
        mSeachRecyclerviewLately.setNestedScrollingEnabled(false);
        mSeachRecyclerviewLately.setHasFixedSize(true);
        // Both grids share one layout shape: three vertical columns with the same item spacing.
        mSeachRecyclerviewLately.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        int spacingInPixels = mContext.getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);
        mSeachRecyclerviewLately.addItemDecoration(new GridItemDecoration(3, spacingInPixels));
        // Both adapters share mOnItemClickListener, which tells the two lists apart by the clicked
        // view's tag.
        mAdapterLately = new LwlSeachAdapter(mContext, mDatasLately, mOnItemClickListener);
        mSeachRecyclerviewLately.setAdapter(mAdapterLately);
        //猜你想要输入
        mSeachRecyclerviewWant.setNestedScrollingEnabled(false);
        mSeachRecyclerviewWant.setHasFixedSize(true);
        mSeachRecyclerviewWant.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mSeachRecyclerviewWant.addItemDecoration(new GridItemDecoration(3, spacingInPixels));
        mAdapterWant = new LwlSeachAdapter(mContext, mDatasWant, mOnItemClickListener);
        mSeachRecyclerviewWant.setAdapter(mAdapterWant);

        searchAdapter = new RecyclerCommonAdapter<String>(self, R.layout.item_search_text) {
            @Override
            public void convert(RecyclerViewHolder holder, String item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_search_text, item);
                // Tapping a suggestion puts it in the field with the cursor at the end, then
                // searches at once. Setting the text also fires the watcher, which requests
                // suggestions for the new text.
                holder.setOnItemClickListener(view -> {
                    mLwlSeachHeaderEt.setText(item);
                    mLwlSeachHeaderEt.setSelection(mLwlSeachHeaderEt.getText().length());
                    int start = mLwlSeachHeaderEt.getSelectionStart();
                    toSearch();
                    KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                });
            }
        };
        rvSearch.setAdapter(searchAdapter);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyboardheight) {
                // Keeps 30 dp side margins and lifts the card above the keyboard. If dip2px gives
                // 45 px for 15 dp and the keyboard is 800 px tall, the bottom margin is 845 px.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSeachCardview.getLayoutParams();
                layoutParams.setMargins(DisplayUtils.dip2px(mContext, 30),
                        0,
                        DisplayUtils.dip2px(mContext, 30),
                        DisplayUtils.dip2px(mContext, 15) + keyboardheight);
                mSeachCardview.setLayoutParams(layoutParams);
                mSeachCardview.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int keyboardheight) {
                //键盘隐藏
                mSeachCardview.setVisibility(View.GONE);
            }
        });
        // 搜索点击事件
        mLwlSeachHeaderEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Only the keyboard's search action is consumed. Returning false for other actions
            // leaves their default handling in place.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });
        seachHeaderTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Every edit posts a request with the trimmed text, even when it is empty. Replies
                // arrive through mLwlApiReqeust's handler.
                String newText = arg0.toString().trim();
                getLikeKeyData(newText);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // One image button serves two roles. It is hidden when the field is empty and
                // shows the clear icon otherwise. The click handler for lwl_seach_header_voice
                // then empties the field.
                try {
                    if (TextUtils.isEmpty(arg0.toString())) {
                        mLwlSeachHeaderVoice.setVisibility(View.GONE);
                    } else {
                        mLwlSeachHeaderVoice.setVisibility(View.VISIBLE);
                        mLwlSeachHeaderVoice.setImageResource(R.mipmap.cp_icon_clear_all);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        mLwlSeachHeaderEt.addTextChangedListener(seachHeaderTextWatcher);
        mSeachCardview.setOnTouchListener((view, motionEvent) -> {
            int action = motionEvent.getAction();
            switch (action) {
                // Recording starts only while RECORD_AUDIO is granted. Otherwise the keyboard is
                // hidden during the permission request, and the callback given here forces it back
                // onto the field.
                case MotionEvent.ACTION_DOWN:
                    //按下
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        mSeachCardview.setCardBackgroundColor(Color.parseColor("#eeeeee"));
                        gifll.setVisibility(View.VISIBLE);
                        // Null where the layout gives the view no GIF (its decoder is native, absent here).
                        if (gifDrawable != null) gifDrawable.start();
                        speechRecognizer.startListener();
                        getDissmiss();
                    } else {
                        KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                        checkPermission(new CheckPermListener() {
                            @Override
                            public void superPermission() {
                                KeyBoardUtils.forceShowKeyBoard(LwlSeachActivity.this.context, mLwlSeachHeaderEt);
                            }
                        }, 1, "请打开录音权限", Manifest.permission.RECORD_AUDIO);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    //移动
                    break;
                // ACTION_UP has no break, so a release and a cancel run the same code: restore the
                // white card, stop listening and hide the animation.
                case MotionEvent.ACTION_UP:
                    //抬起
                case MotionEvent.ACTION_CANCEL:
                    //取消
                    mSeachCardview.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    speechRecognizer.stopListener();
                    gifll.setVisibility(View.GONE);
                    if (gifDrawable != null) gifDrawable.stop();
                    break;
            }
            // Returning true for ACTION_DOWN is what lets the card receive the later MOVE, UP and
            // CANCEL events of the same press.
            return true;
        });
        mLwlSeachHeaderEt.requestFocus();
        timeToShowIme = new Timer();
        // Forcing the keyboard open is deferred 300 ms after focus is requested. onDestroy cancels
        // the timer.
        timeToShowIme.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager imManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imManager.showSoftInput(mLwlSeachHeaderEt, InputMethodManager.SHOW_FORCED);
                imManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 300L);
    }

    /**
     * The suggestion list is shown only when the trimmed text is non-empty and the adapter holds
     * items. In every other case, including an exception, the history scroll view is shown.
     */
    private void setSearchUi() {
        try {
            if (mLwlSeachHeaderEt == null) {
                return;
            }
            if (TextUtils.isEmpty(mLwlSeachHeaderEt.getText().toString().trim())) {
                nestedScrollView.setVisibility(View.VISIBLE);
                rvSearch.setVisibility(View.GONE);
            } else {
                if (searchAdapter.getItemCount() == 0) {
                    nestedScrollView.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                } else {
                    nestedScrollView.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            LwlLogUtils.e(e);
            nestedScrollView.setVisibility(View.VISIBLE);
            rvSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Without stored history, nothing is set, so the labels keep whatever they showed before.
     */
    private void initHistoryData() {
        List<String> slist = SPUtils.getList("labSeachHistory", String.class);
        if (slist == null || slist.size() == 0) {
        } else {
            //反转，最近的搜索排在前面
            Collections.reverse(slist);
            // The stored list is kept oldest-first because toSearch appends, and the reversal puts
            // the newest label first. The reversed list is never saved, so the stored order is
            // unchanged.
            labSeachHistory.setLabels(slist);
            labSeachHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    mLwlSeachHeaderEt.setText((String) data);
                    mLwlSeachHeaderEt.setSelection(mLwlSeachHeaderEt.getText().length());
                    int start = mLwlSeachHeaderEt.getSelectionStart();
                    //调用搜索
                    toSearch();
                }
            });
        }
    }

    private final static int GET_LIKE_KEY = 0X01;
    /**
     * Every reply first dismisses the dialog. A failed request, marked by arg1 -1, falls back to
     * showing history.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            if (msg.arg1 == -1) {
                nestedScrollView.setVisibility(View.VISIBLE);
                rvSearch.setVisibility(View.GONE);
                return;
            }
            switch (msg.what) {
                case GET_LIKE_KEY: {
                    try {
                        GetLinkKeyModel mGetLinkKeyModel = (GetLinkKeyModel) msg.obj;
                        // Suggestions are replaced only on return_code "0". After any other code
                        // the old suggestions stay, yet the list is still refreshed and the view
                        // picked again.
                        if (TextUtils.equals(mGetLinkKeyModel.getReturn_code(), "0")) {
                            if (mGetLinkKeyModel.getProductNameList() != null && searchAdapter != null) {
                                searchAdapter.setData(mGetLinkKeyModel.getProductNameList());
                            }
                        }
                        if (searchAdapter != null) {
                            searchAdapter.notifyDataSetChanged();
                        }
                        setSearchUi();
                    } catch (Exception e) {
                        LwlLogUtils.e(e);
                        setSearchUi();
                    }
                }
                break;
            }
        }
    });

    private void getLikeKeyData(final String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyWord", key);
        mLwlApiReqeust.postSuccessRequest(GetLinkKeyModel.class, "getLikeKey", map, GET_LIKE_KEY);
    }


    //点击事件
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // A view tagged "1" reads from the recent list, and any other tag reads from the
            // wanted list. A missing tag makes getTag() null and throws.
            if (view.getTag().toString().equals("1")) {
                ToastManager.show(mDatasLately.get(position).get("title"));
            } else {
                ToastManager.show(mDatasWant.get(position).get("title"));
            }
        }
    };
    //关键词匹配
    private TextWatcher seachHeaderTextWatcher;
    @BindView(R.id.mLwlSeachRecyclerviewLately)
    RecyclerView mSeachRecyclerviewLately;
    @BindView(R.id.mLwlSeachRecyclerviewWant)
    RecyclerView mSeachRecyclerviewWant;
    @BindView(R.id.mseach_cardview)
    CardView mSeachCardview;
    @BindView(R.id.lwl_gif)
    GifImageView lwlGif;
    @BindView(R.id.gifll)
    RelativeLayout gifll;
    @BindView(R.id.itemSeachRoot)
    RelativeLayout itemSeachRoot;
    /**
     * Taken from lwlGif in onCreate and started or stopped together with the voice card's press.
     */
    GifDrawable gifDrawable;


    //语音搜索
    private LwlSpeechRecognizerImpl speechRecognizer = new LwlSpeechRecognizerImpl(new LwlSpeechRecognizerImpl.OnLwlSpeechRecognizerClick() {
        // Recognised text is appended to the current field contents, not substituted for them, and
        // the cursor moves to the end.
        @Override
        public void recognizerResult(String mResult) {
            mLwlSeachHeaderEt.setText(mLwlSeachHeaderEt.getText().toString() + mResult);
            mLwlSeachHeaderEt.setSelection(mLwlSeachHeaderEt.getText().toString().length());
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops the deferred keyboard task if the screen closes within 300
        // ms. Listening is stopped and the watcher removed so that neither acts on a destroyed
        // screen.
        if (timeToShowIme != null) {
            timeToShowIme.cancel();
        }
        speechRecognizer.stopListener();
        if (mLwlSeachHeaderEt != null) {
            mLwlSeachHeaderEt.removeTextChangedListener(seachHeaderTextWatcher);
        }
    }

    @OnClick({R.id.lwl_seach_header_back, R.id.lwl_seach_header_seach, R.id.lwl_seach_header_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lwl_seach_header_back:
                finish();
                break;
            case R.id.lwl_seach_header_seach:
                //调用搜索
                toSearch();
                break;
            case R.id.lwl_seach_header_voice:
                //语音识别、清除按钮
                if (mLwlSeachHeaderEt.getText().toString().length() != 0) {
                    mLwlSeachHeaderEt.setText("");
                }
                break;
        }
    }

    private void toSearch() {
        // The card and the keyboard are put away before the network check, so they close even when
        // no search happens.
        mSeachCardview.setVisibility(View.GONE);
        KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
        //是否有网络
        if (!AppUtils.isNetWork) {
            CToast.makeText(mContext);
            return;
        }
        //调用搜索
        if (AppUtils.notIsEmpty(mLwlSeachHeaderEt.getText().toString().trim())) {
            // Stored history starts as an empty list when none exists yet.
            List<String> slist = SPUtils.getList("labSeachHistory", String.class);
            if (slist == null) {
                slist = new ArrayList<>();
            }
            // The oldest entry is dropped only when the list already holds more than 20. For
            // example, 21 entries shrink to 20, and a new term brings the list back to 21.
            if (slist.size() > 20) {
                slist.remove(0);
            }
            // Removing the term before appending it moves a repeated search to the newest position
            // instead of storing it twice.
            slist.remove(mLwlSeachHeaderEt.getText().toString().trim());
            slist.add(mLwlSeachHeaderEt.getText().toString().trim());
            SPUtils.saveList("labSeachHistory", slist);
            // The history is saved before the result screen opens, and flag makes onResume show
            // the new entry on return.
            flag = true;
            if (type == 1) {
                //店铺搜索
                Intent searchIntent = new Intent(this, LwlSeachScreenActivity.class);
                searchIntent.putExtra("searchKey", mLwlSeachHeaderEt.getText().toString().trim());
                startActivity(searchIntent);
            } else {
                // The shop goods search receives the term under "data" together with storeUuid,
                // which may be empty or null.
                Map<String, Object> map = new HashMap<>();
                map.put("data", mLwlSeachHeaderEt.getText().toString().trim());
                map.put("storeUuid", storeUuid);
                startActivity(LwlShopGoodsSeachActivity.class, map);
            }


        }
    }
}
