/*
 * Runs an AMap POI keyword search from the keyboard action or the search button and lists each
 * result as its title over its snippet. A row tap sends the matching PoiItem to EventBus
 * subscribers and then finishes. mPois and the adapter's list are kept in step, so a row position
 * indexes the same PoiItem.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ralnolor.juyang.adapter.SelectAddressAdapter;
import com.ralnolor.juyang.bean.SelectAddressBean;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.CityLocationModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a place from an AMap keyword search, in the saved city when there is one. The picked
 * PoiItem is posted as event 1102 (MessageEvent.ADDRESS_EVENTSBUS_CODE) and the screen closes.
 */
public class SelectAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private EditText mKeyword;
    private SelectAddressAdapter mAdapter;
    /**
     * The places the list shows, by position.
     */
    private List<PoiItem> mPois = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mKeyword = findViewById(R.id.select_address_et);
        // Every editor action starts a search, not only the search key. Returning true consumes
        // the action, so the keyboard does nothing further with it.
        mKeyword.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        findViewById(R.id.select_address_search).setOnClickListener(v -> search());
        mAdapter = new SelectAddressAdapter(this);
        mAdapter.setmListener((view, position) -> {
            // The tapped position indexes mPois, which onPoiSearched replaces together with the
            // adapter data, so both lists have the same order and size.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ADDRESS_EVENTSBUS_CODE, mPois.get(position)));
            finish();
        });
        RecyclerView list = findViewById(R.id.select_address_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
    }

    private void search() {
        // Trimming makes an entry of only spaces count as empty, so no request goes out for it.
        String keyword = mKeyword.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastManager.show("请输入地址");
            return;
        }
        CityLocationModel city = SharedPreferencesUtils.getInstance().getCityLocation();
        // With no saved city, an empty city string is passed instead of null.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city == null ? "" : city.getCityName());
        // Only the first page of at most 20 results is requested. Nothing asks for more pages, so
        // matches beyond those 20 are not shown.
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The dialog opens before the async call and is dismissed at the top of onPoiSearched,
        // which runs for errors as well as results.
        showDialog();
        poiSearch.searchPOIAsyn();
    }

    /**
     * 1000 is AMap's success code. An empty result keeps the previous list.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        dismissDialog();
        if (rCode != 1000 || result == null || result.getPois() == null || result.getPois().isEmpty()) {
            ToastManager.show("没有找到相关地址");
            return;
        }
        // mPois is replaced before the beans are built, so the bean at index i describes
        // mPois.get(i).
        mPois = result.getPois();
        List<SelectAddressBean> beans = new ArrayList<>();
        for (PoiItem poi : mPois) {
            SelectAddressBean bean = new SelectAddressBean();
            // Title and snippet share one string on two lines; a POI titled A with snippet B shows
            // A above B.
            bean.setValue(poi.getTitle() + "\n" + poi.getSnippet());
            beans.add(bean);
        }
        mAdapter.setData(beans);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }
}
