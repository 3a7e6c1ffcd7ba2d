/*
 * Searches cities by name as the user types and records the one picked. Each edit of the search
 * field posts a "searchCity" request through mLwlApiReqeust, and the handler listener at the
 * bottom rebuilds mResults (City objects) and mDatas (their names, shown by the adapter) in the
 * same order, so one list position indexes both. Tapping a row moves that city to the end of a
 * saved history of at most nine entries, posts it on EventBus and opens HomeActivity. While the
 * soft keyboard is up, a card sits above it, and pressing and holding the card runs speech
 * recognition whose text is appended to the search field.
 */
package com.mimeza.mobile.juyang.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.citypicker.City;
import com.ralnolor.juyang.citypicker.HistoryCity;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.DisplayUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.KeyBoardUtils;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.LwLCityPickerResultAdapter;
import com.mimeza.mobile.juyang.app.LwlSpeechRecognizerImpl;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.SoftKeyBoardListener;
import com.mimeza.mobile.juyang.data.SearchCityModel;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LwLCityPickerResultActivity extends BaseActivity implements TextWatcher {


    /**
     * Set by the view-binding class when ButterKnife.bind runs in onCreate, so they are null
     * before that call.
     */
    EditText mLwlSeachHeaderEt;
    TextView mLwlSeachHeaderSeach;
    ImageView mLwlSeachHeaderVoice;
    RecyclerView mLwlCityPickerResultRecyclerview;
    LinearLayout mCpEmptyView;
    CardView mCityPickResultCardview;
    GifImageView lwlGif;
    RelativeLayout gifll;
    /**
     * Taken from lwlGif's drawable in onCreate, after binding; the touch handler checks it for
     * null before each start and stop.
     */
    GifDrawable gifDrawable;

    private Context mContext;

    /**
     * Parallel to mDatas: index i of both lists describes the same city, and a row click reads its
     * City from here by position.
     */
    private List<City> mResults = new ArrayList<>();

    private LwLCityPickerResultAdapter adapter;

    /**
     * Created in onCreate before initView hands it to the adapter, and afterwards only cleared and
     * refilled in place, followed by notifyDataSetChanged.
     */
    private List<String> mDatas;

    /**
     * Appends each recognized piece to the current text, so "Bei" plus "jing" gives "Beijing",
     * then moves the cursor to the end; setText also fires afterTextChanged, which starts a new
     * search.
     */
    private LwlSpeechRecognizerImpl speechRecognizer = new LwlSpeechRecognizerImpl(new LwlSpeechRecognizerImpl.OnLwlSpeechRecognizerClick() {
        @Override
        public void recognizerResult(String result) {
            mLwlSeachHeaderEt.setText(mLwlSeachHeaderEt.getText().toString() + result);
            mLwlSeachHeaderEt.setSelection(mLwlSeachHeaderEt.getText().toString().length());
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_activity_city_picker_result);
        // Binding must follow setContentView so the views exist, and gifDrawable is read only
        // after lwlGif has been bound.
        ButterKnife.bind(this);
        gifDrawable = (GifDrawable) lwlGif.getDrawable();
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mLwlSeachHeaderEt.addTextChangedListener(this);
        mLwlSeachHeaderEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reruns the search with the current text and hides the
                // keyboard; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchCityData();
                    KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                    return true;
                }
                return false;
            }
        });
        // The voice icon stays hidden until afterTextChanged sees text and shows it again as a
        // clear button.
        mLwlSeachHeaderSeach.setVisibility(View.GONE);
        mLwlSeachHeaderVoice.setVisibility(View.GONE);
        mDatas = new ArrayList<>();
        // initView passes mDatas to the adapter, so the list is created first.
        initView();
    }

    /**
     * Sends the trimmed field text as cityName; the reply reaches the handler listener as a
     * message whose what equals SEARCH_CITY.
     */
    private void SearchCityData() {
        Map<String, Object> params = new HashMap<>();
        params.put("cityName", mLwlSeachHeaderEt.getText().toString().trim());
        mLwlApiReqeust.postSuccessRequest(SearchCityModel.class, "searchCity", params, SEARCH_CITY);
    }

    private void initView() {
        adapter = new LwLCityPickerResultAdapter(mDatas, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    City city = mResults.get(position);
                    // History is read from shared preferences under "historyCity"; a missing list
                    // is treated as empty.
                    List<HistoryCity> data = SPUtils.getList("historyCity", HistoryCity.class);
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // Removes every entry with the same code, so picking a city again moves it to
                    // the end instead of adding a duplicate.
                    Iterator<HistoryCity> it = data.iterator();
                    while (it.hasNext()) {
                        if (TextUtils.equals(city.getCode(), it.next().getCode())) {
                            it.remove();
                        }
                    }
                    HistoryCity historyCity = new HistoryCity(city.getName(), city.getProvince(), city.getCode());
                    data.add(historyCity);
                    // One entry is added per click and at most the single oldest one, index 0, is
                    // dropped: nine stored entries plus the new city make ten, and removing the
                    // first leaves nine.
                    int maxHistorySize = 9;
                    if (data.size() > maxHistorySize) {
                        data.remove(0);
                    }
                    SPUtils.saveList("historyCity", data);
                    // Subscribers get the chosen City under CITY_PICKER_INFO before HomeActivity
                    // opens.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CITY_PICKER_INFO, mResults.get(position)));
                    startActivity(HomeActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mLwlCityPickerResultRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mLwlCityPickerResultRecyclerview.setAdapter(adapter);
        KeyBoardUtils.openKeyBoard(mContext, mLwlSeachHeaderEt);
        // On show, the card's side margins become 30dp and its bottom margin the keyboard height
        // plus 15dp, so it floats just above the keyboard; with a height of 800 and 15dp
        // converting to 30px, the bottom margin is 830.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCityPickResultCardview.getLayoutParams();
                int leftMargin = 30, bottomMargin = 15;
                layoutParams.setMargins(DisplayUtils.dip2px(mContext, leftMargin), 0, DisplayUtils.dip2px(mContext, leftMargin), height + DisplayUtils.dip2px(mContext, bottomMargin));
                mCityPickResultCardview.setLayoutParams(layoutParams);
                mCityPickResultCardview.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                mCityPickResultCardview.setVisibility(View.GONE);
            }
        });
        // press and hold the card to dictate the city name
        mCityPickResultCardview.setOnTouchListener((v, event) -> {
            // Returning true for every event keeps the card receiving the UP or CANCEL that
            // follows a DOWN.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Without RECORD_AUDIO permission nothing is recorded: the keyboard is hidden
                    // while checkPermission asks, and the lambda passed to it shows the keyboard
                    // again.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        speechRecognizer.startListener();
                        mCityPickResultCardview.setCardBackgroundColor(Color.parseColor("#eeeeee"));
                        gifll.setVisibility(View.VISIBLE);
                        // Null where the layout gives the view no GIF (its decoder is native, absent here).
                        if (gifDrawable != null) gifDrawable.start();
                    } else {
                        KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                        checkPermission(() -> KeyBoardUtils.forceShowKeyBoard(context, mLwlSeachHeaderEt), 1, "请打开录音权限", Manifest.permission.RECORD_AUDIO);
                    }

                    break;
                // Release or cancel restores the white background, hides the GIF overlay and stops
                // the recognizer, even when the DOWN did not start it.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mCityPickResultCardview.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    gifll.setVisibility(View.GONE);
                    if (gifDrawable != null) gifDrawable.stop();
                    speechRecognizer.stopListener();

                    break;
            }
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card is hidden on each resume and shown again only by keyBoardShow.
        mCityPickResultCardview.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any recognition still running when the activity is destroyed.
        if (speechRecognizer != null) {
            speechRecognizer.stopListener();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Empty text clears the list, the empty view and the clear icon without a request; any other
     * text shows the clear-all icon and searches, once per edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            String keyword = s.toString();
            if (TextUtils.isEmpty(keyword)) {
                mLwlSeachHeaderVoice.setVisibility(View.GONE);
                mCpEmptyView.setVisibility(View.GONE);
                mDatas.clear();
                adapter.notifyDataSetChanged();
            } else {
                mLwlSeachHeaderVoice.setVisibility(View.VISIBLE);
                mLwlSeachHeaderVoice.setImageResource(R.mipmap.cp_icon_clear_all);
                SearchCityData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back finishes the activity; the voice view, shown as a clear icon, empties the field, which
     * runs the empty branch of afterTextChanged.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lwl_seach_header_back:
                finish();
                break;
            case R.id.lwl_seach_header_voice:
                if (mLwlSeachHeaderEt.getText().toString().length() != 0) {
                    mLwlSeachHeaderEt.setText("");
                }
                break;
        }
    }

    private SearchCityModel data;


    /**
     * Request code sent with each search and matched against msg.what in the reply.
     */
    private final int SEARCH_CITY = 1;

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // An arg1 of -1 marks a failed request whose message string is in obj and is shown as
            // a toast.
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else if (msg.what == SEARCH_CITY) {
                data = (SearchCityModel) msg.obj;
                // Return code "0" replaces the results, and an empty city list shows the empty
                // view. Any other reply leaves the previous list on screen.
                if (TextUtils.equals("0", data.getReturn_code()) &&
                        (data.getCitys() != null && data.getCitys().size() > 0)) {
                    mResults.clear();
                    mDatas.clear();
                    // Each CitysBean becomes a City from its area name, level, first letter and
                    // area code, and its name goes into mDatas at the same index.
                    for (int i = 0; i < data.getCitys().size(); i++) {
                        SearchCityModel.CitysBean citysBean = data.getCitys().get(i);
                        City city = new City(citysBean.getAreaName(), citysBean.getCityLevel(), citysBean.getFirstChar(), citysBean.getAreaCode());
                        mResults.add(city);
                        if (mResults == null || mResults.isEmpty()) {
                            mCpEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mCpEmptyView.setVisibility(View.GONE);
                        }
                        mDatas.add(city.getName());
                        adapter.notifyDataSetChanged();
                    }

                } else if (TextUtils.equals("0", data.getReturn_code())) {
                    mResults.clear();
                    mDatas.clear();
                    mCpEmptyView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    });
}
