/*
 * Lists the customer's saved addresses and lets the user edit, delete or pick one. Data comes from
 * the getCustomerAddress endpoint, called with the stored token, session id and customer id. Every
 * request goes through mLwlApiReqeust, whose listener switches on the request code. Code 201 fills
 * the adapter and toggles the empty panel, and code 202 reports a delete and reloads on success.
 * Pull-to-refresh, the retry button, an ADDRESS_CODE_INTERNET_CODE event and a successful delete
 * all call pushEvent again. A tap on a row either returns the address id as the activity result or
 * posts the address on EventBus, depending on the sourceType extra.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.CustomDialog;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.address.adapter.AddressManagerAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemLongClickListener;
import com.mimeza.mobile.juyang.data.CommonNetResultCodeInfo;
import com.mimeza.mobile.juyang.data.MineAddressInfo;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 地址管理
 */
public class AddressManagerActivity extends BaseActivity {
    /**
     * These view fields are assigned by AddressManagerActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and are null before that.
     */
    RelativeLayout mBack;
    TextView mTitle;
    TextView mAddAddress;
    SmartRefreshLayout mRefresh;
    RecyclerView mAddressManagerRv;
    LinearLayout noResult;
    ImageView noDataImageView;
    TextView noResultText;
    RelativeLayout no_network;
    TextView btn_refresh;
    private AddressManagerAdapter mAddressManagerAdapter;
    private Context mContext;
    private int sourceType = -1;//-1默认；1返回选中地址结果；2发送选中地址事件
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        // Binding must come before any use of the view fields below, such as noDataImageView and
        // mBack.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mContext = this;
        noDataImageView.setImageResource(R.drawable.ic_no_data_address);
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("地址管理");
        // A caller that sets no sourceType extra leaves it at -1, and then tapping a row does
        // nothing; only the edit button still responds.
        sourceType = getIntent().getIntExtra("sourceType",-1);

        mRefresh.setEnableRefresh(true);
        // Load-more is off, so onLoadMore only closes the footer, with or without a network.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    pushEvent();
                } else {
                    CToast.makeText(mContext);
                    // Without a network no request is sent, so the header has to be closed here or
                    // it keeps showing the refresh state.
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    refreshLayout.finishLoadMore();
                } else {
                    CToast.makeText(mContext);
                    refreshLayout.finishLoadMore();
                }
            }
        });
        mAddressManagerAdapter = new AddressManagerAdapter(this, new LwlOnItemLongClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter passes the clicked child view, so its id tells the edit button apart
                // from the row itself.
                switch (view.getId()) {
                    case R.id.address_manager_update:
                        Map<String, Object> map = new HashMap<>();
                        // The tapped address object is handed to AddAddressActivity under the key
                        // "data".
                        map.put("data", mAddressManagerAdapter.getmList().get(position));
                        startActivity(AddAddressActivity.class, map, 2);
                        break;
                    case R.id.address_manager_root:
                        if (sourceType == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("addressId", mAddressManagerAdapter.getmList().get(position).getUuid());
                            // -1 is Activity.RESULT_OK, and the caller reads the chosen address's
                            // uuid from the "addressId" extra.
                            setResult(-1, intent);
                            finish();
                        } else if (sourceType == 2) {
                            // The whole address is posted as a USER_PROFILE_ADDRESS event instead
                            // of a result, and the screen then closes.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.USER_PROFILE_ADDRESS,mAddressManagerAdapter.getmList().get(position)));
                            finish();
                        }
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onLongClickListener(View view, int position) {
                CustomDialog dialog = new CustomDialog(AddressManagerActivity.this.self);
                dialog.setTitle("提醒");
                final MineAddressInfo.CustomerAddressBean info = mAddressManagerAdapter.getmList().get(position);
                dialog.setMessage("是否删除地址");
                dialog.setCancel("取消", dialog1 -> {

                });
                dialog.setConfirm("确定", dialog12 -> {
                    showDialog();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("token", ApiDataConstant.TOKEN);
                    map.put("sessionId", ApiDataConstant.SESSIONID);
                    map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                    // The uuid is looked up by position when Confirm is pressed, and the reply is
                    // routed back as request 202.
                    map.put("customerAddress", mAddressManagerAdapter.getmList().get(position).getUuid());
                    mLwlApiReqeust.postSuccessRequest(CommonNetResultCodeInfo.class,"deleteCustomerAddress", map, 202);
                });
                dialog.show();
            }
        });
        mAddressManagerRv.setNestedScrollingEnabled(false);
        mAddressManagerRv.setLayoutManager(new LinearLayoutManager(this));
        mAddressManagerRv.setAdapter(mAddressManagerAdapter);
        // The first load only runs with a network; otherwise the no_network panel is shown, and
        // its retry button below hides it and starts the load.
        if (AppUtils.isNetWork) {
            showDialog();
            pushEvent();
        } else {
            no_network.setVisibility(View.VISIBLE);
        }
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    showDialog();
                    pushEvent();
                } else {
                    CToast.makeText(mContext);
                }
            }
        });
    }

    /*****
     * 请求网络
     */
    private void pushEvent() {
        // These are the same three credentials as the delete request; the reply reaches
        // mLwlApiReqeust's listener as what 201 carrying a MineAddressInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(MineAddressInfo.class,"getCustomerAddress", map, 201);
    }


    /***
     * 点击事件
     * @param view
     */
    public void onViewClicked(View view) {
        // Called through the binding's debounced click listener on address_add_bt, and opens
        // AddAddressActivity to add a new address.
        switch (view.getId()) {
            case R.id.address_add_bt:
                startActivity(AddAddressActivity.class, 1);
                break;
            default:
        }
    }


    //控制回调
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // The loading dialog is hidden first for every reply, success or failure.
            dismissDialog();
            // An arg1 of -1 marks a failed request; msg.obj then holds the error text, and the
            // refresh header is closed.
            if (msg.arg1 == -1) {
                mRefresh.finishRefresh();
                ToastManager.show((String) msg.obj);
            } else {
                try {
                    switch (msg.what) {
                        case 201:
                            mRefresh.finishRefresh();
                            MineAddressInfo info = ((MineAddressInfo) msg.obj);
                            // An empty list shows the noResult panel with its hint, and the
                            // adapter is given the list in both cases, so the rows follow the
                            // latest reply.
                            if (info.getCustomerAddress().size() == 0) {
                                noResult.setVisibility(View.VISIBLE);
                                noResultText.setText("您还没有添加收货地址哦~");
                            } else {
                                noResult.setVisibility(View.GONE);
                            }
                            mAddressManagerAdapter.setData(info.getCustomerAddress(), true);
                            mAddressManagerAdapter.notifyDataSetChanged();
                            break;
                        case 202://删除
                            try {
                                dismissDialog();
                                CommonNetResultCodeInfo netResultCodeInfo = (CommonNetResultCodeInfo) msg.obj;
                                // Only a return_code of "0" triggers a reload; the server message
                                // is shown either way.
                                if (netResultCodeInfo.getReturn_code().equals("0")) {
                                    pushEvent();
                                }
                                ToastManager.show(netResultCodeInfo.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastManager.show("请求出错");
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });



    /**
     * Runs on the main thread, so it can show the dialog and start the reload directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //刷新地址
        if(event.getCode() == MessageEvent.ADDRESS_CODE_INTERNET_CODE){
            showDialog();
            pushEvent();
        }


    }


    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate, so EventBus stops
        // delivering to this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
