/*
 * Shows the customer's bound bank cards in a vertical list, loaded by a "getCustomerBankAccount"
 * request in onCreate, in onRestart and from the retry button. A long press on a card asks for
 * confirmation and then sends an "unbundingBank" request for that card's uuid. A tap returns the
 * chosen card to the caller, but only when the screen was started with sourceType 1. Both replies
 * reach one handler, which tells them apart by request code 101 or 102. The field list is the
 * local copy that taps index into and that the unbind branch redraws from.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.CustomDialog;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.BankCardListAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.BankCardListModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class LwlBankCardActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_bank_bt)
    TextView add_bank_bt;
    @BindView(R.id.no_network)
    RelativeLayout no_network;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    private Context mContext;
    /**
     * Mirror of the rows the adapter shows; the positions the adapter reports index into it, so it
     * is refilled whenever the adapter is.
     */
    private ArrayList<BankCardListModel.ListBean> list = new ArrayList<>();
    private BankCardListAdapter adapter;
    /**
     * Set just before the unbind request and read back in the 102 reply branch to find the row to
     * remove; it holds only the latest unbind's uuid.
     */
    private String unbindUuid;
    private int sourceType = -1;//1 表示点击银行卡后返回所选银行卡

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes an empty-list image and message to the base class before the layout is set.
        initNoData(self, R.drawable.ic_no_data_bank, "您还未绑定银行卡哦～", false);
        super.setContentView(R.layout.lwl_bankcard_activity);
        mContext = this;
        back.setOnClickListener(view -> finish());
        title.setText("银行卡");
        // Defaults to -1 when the caller sets no extra, and then taps on a card do nothing.
        sourceType = getIntent().getIntExtra("sourceType", -1);
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManger);//这里用线性显示 类似于listview
        // Starts with no rows; they arrive through clearAndrefreshData when the list reply comes
        // in.
        adapter = new BankCardListAdapter(self, null, R.layout.lwl_bankcar_item);
        if (AppUtils.notIsEmpty(adapter)) {
            recyclerView.setAdapter(adapter);
        }
        adapter.setItemOnLongClickLiseneer(new BankCardListAdapter.adapterItemClickListenner() {
            @Override
            public void itemLongClickListenner(View view, final int pos) {
                CustomDialog dialog = new CustomDialog(LwlBankCardActivity.this);
                dialog.setTitle("提醒");
                dialog.setMessage("你确定要解绑该银行卡吗?");
                dialog.setCancel("取消", new CustomDialog.IOnCancelListener() {
                    @Override
                    public void onCancel(CustomDialog dialog) {
                    }
                });
                dialog.setConfirm("确定", new CustomDialog.IOnConfirmListener() {
                    @Override
                    public void onConfirm(CustomDialog dialog) {
                        // An empty list sends no request, so pos is never read from an empty list.
                        if (list.size() != 0) {
                            unbindUuid = list.get(pos).getBandUuid();
                            initUnbind(unbindUuid);
                            // The card leaves the local list and the screen only when the
                            // unbind reply (case 102) succeeds.
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void itemClickListenner(View view, int i) {
                if (sourceType == 1) {
                    if (list != null && list.size() != 0) {
                        Intent intent = new Intent();
                        // The ListBean is cast to Serializable so it can travel as an intent
                        // extra.
                        intent.putExtra("bankInfo", (Serializable) list.get(i));
                        // -1 equals Activity.RESULT_OK, so the caller receives the card as a
                        // successful result.
                        setResult(-1, intent);
                        finish();
                    }
                }
            }
        });
        // After a card is added and the user comes back, onRestart reloads the list.
        add_bank_bt.setOnClickListener(view -> startActivity(new Intent(self, AddBankActivity.class)));
        // With the network flag off, only the no-network panel is shown and nothing is requested;
        // the refresh button retries.
        if (AppUtils.isNetWork) {
            initData();
        } else {
            no_network.setVisibility(View.VISIBLE);
        }
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is checked again on each tap, and the panel is hidden before the reload
                // starts.
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    initData();
                } else {
                    CToast.makeText(mContext);
                }
            }
        });
    }

    private void initUnbind(String bandUuid) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("uuid", bandUuid);
        // Request code 102 sends the reply to the unbind branch of the handler.
        mLwlApiReqeust.postSuccessRequest(BankCardListModel.class, "unbundingBank", map, 102);
    }

    private void initData() {
        // The progress dialog stays up until the handler calls dismissDialog on the reply.
        showDialog();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        // Request code 101 marks this reply as the card-list load.
        mLwlApiReqeust.postSuccessRequest(BankCardListModel.class, "getCustomerBankAccount", map, 101);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity returns from the stopped state, for example on coming
        // back from AddBankActivity.
        initData();
    }

    /**
     * Created as a field initialiser, so the request object exists before onCreate or onRestart
     * can send anything.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            // An arg1 of -1 marks a failed request whose obj is an error text; otherwise what
            // carries the request code and obj the parsed model.
            if (msg.arg1 == -1) {
                String str = (String) msg.obj;
                ToastManager.show(str);
            } else {
                switch (msg.what) {
                    case 101:
                        try {
                            dismissDialog();
                            BankCardListModel model = (BankCardListModel) msg.obj;
                            // A return_code of "0" means success; any other value shows the
                            // server's message instead.
                            if (model.getReturn_code().equals("0")) {
                                if (model != null) {
                                    // list is refilled before the adapter, so later taps and long
                                    // presses index the same rows the screen shows.
                                    list.clear();
                                    list.addAll(model.getList());
                                    adapter.clearAndrefreshData(model.getList());
                                    // An empty reply shows the empty-state view and a non-empty
                                    // one hides it.
                                    if (model.getList().size() == 0) {
                                        getShow();
                                    } else {
                                        getDissmiss();
                                    }
                                }
                            } else {
                                ToastManager.show(model.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 102:
                        try {
                            dismissDialog();
                            BankCardListModel model = (BankCardListModel) msg.obj;
                            if (model.getReturn_code().equals("0")) {
                                if (model != null) {
                                    ToastManager.show("解绑成功");
                                    // Drops the unbound card from the local list and redraws from it.
                                    for (int i = 0; i < list.size(); i++) {
                                        // TextUtils.equals also matches two nulls; only the first
                                        // matching row is removed.
                                        if (TextUtils.equals(list.get(i).getBandUuid(), unbindUuid)) {
                                            list.remove(i);
                                            break;
                                        }
                                    }
                                    // The adapter is redrawn from list whether or not a matching
                                    // row was found.
                                    adapter.clearAndrefreshData(list);
                                }
                            } else {
                                ToastManager.show(model.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                }
            }
        }
    });
}
