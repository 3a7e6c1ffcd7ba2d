/*
 * Shows the signed-in customer's saved invoice entries in a list, lets the user pick one to hand
 * back to the caller, and opens LwlAddInvoiceActivity to add or edit an entry. onCreate binds the
 * views, reads sourceType and storeUuid from the intent, builds the list and starts the request.
 * The reply comes back through listener tagged 101, which replaces invoiceList and refreshes
 * InvoiceAdapter. Adding and editing both use request code 1000, and a RESULT_OK for that code
 * reloads the whole list. When sourceType is 1, choosing an entry or turning on the nil row ends
 * the screen with RESULT_OK and storeUuid in the result intent.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.bean.InvoiceListBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.SelectOrderInvoiceBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发票列表
 */
public class LwlInvoiceListActivity extends BaseActivity {

    @BindView(R.id.backiv)
    ImageView backiv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nil)
    RelativeLayout nil;
    @BindView(R.id.ittv)
    TextView ittv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.itl)
    RelativeLayout itl;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.niiv)
    ImageView niiv;
    @BindView(R.id.niivs)
    ImageView niivs;
    private InvoiceAdapter invoiceAdapter;
    /**
     * Holds the last list returned by the server; it is cleared and refilled on each successful
     * reply, so two responses are never mixed.
     */
    private ArrayList<InvoiceListBean.CustomerAddInvoiceBean> invoiceList = new ArrayList<>();
    /**
     * Tracks which of niiv and niivs is shown for the nil row; starts false and flips on every tap
     * of nil.
     */
    private boolean isOpenInvoice = false;
    /**
     * Stays -1 when the intent has no sourceType extra, in which case selecting entries only
     * toggles their check marks.
     */
    private int sourceType = -1;//1：选择发票后返回调用方
    /**
     * Passed back unchanged in every result intent; getStringExtra leaves it null if the caller
     * sent no storeUuid.
     */
    private String storeUuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_invoice_list_activity);
        // Binding must come before initView, which uses title, recyclerView, nil, niiv and niivs.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("sourceType", -1);
            storeUuid = getIntent().getStringExtra("storeUuid");
        }
        initView();
        initData();
    }

    /**
     * Posts the session's customer id, session id and token under the call name getAddInvoice; the
     * reply is parsed as InvoiceListBean and delivered to listener tagged 101. Runs again after
     * the editor returns RESULT_OK.
     */
    private void initData() {
        showDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        param.put("sessionId", ApiDataConstant.SESSIONID);
        param.put("token", ApiDataConstant.TOKEN);
        mLwlApiReqeust.postSuccessRequest(InvoiceListBean.class, "getAddInvoice", param, 101);

    }

    private void initView() {
        title.setText("发票列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows appear only once listener calls clearAndrefreshData.
        invoiceAdapter = new InvoiceAdapter(self, null, R.layout.lwl_invoice_item);
        recyclerView.setAdapter(invoiceAdapter);
        // From the open state a tap shows niivs and clears the flag; from closed it shows niiv,
        // sets the flag and, when sourceType is 1, returns RESULT_OK carrying storeUuid but no
        // selectInvoice extra.
        nil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpenInvoice) {
                    niiv.setVisibility(View.GONE);
                    niivs.setVisibility(View.VISIBLE);
                    isOpenInvoice = false;
                } else {
                    niiv.setVisibility(View.VISIBLE);
                    niivs.setVisibility(View.GONE);
                    isOpenInvoice = true;
                    if (sourceType == 1) {//选择发票
                        Intent intent = new Intent();
                        intent.putExtra("storeUuid", storeUuid);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Receives results of mLwlApiReqeust and always closes the dialog first. arg1 of -1 marks a
     * failed request whose obj is message text shown as a toast; otherwise what 101 is the
     * invoice-list reply.
     */
    private HandlerListener listener = new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage mHandlerMessage) {
            dismissDialog();
            if (mHandlerMessage.arg1 == -1) {
                ToastManager.show((String) mHandlerMessage.obj);
            } else if (mHandlerMessage.what == 101) {
                try {
                    dismissDialog();
                    InvoiceListBean baseResultBean = (InvoiceListBean) mHandlerMessage.obj;
                    // A return_code of "0" means success; any other code shows the server's
                    // message. Any exception while reading the reply falls to the catch and shows
                    // a fixed toast.
                    if (baseResultBean.getReturn_code().equals("0") && baseResultBean != null) {
                        // Clearing before addAll replaces the list rather than appending, so
                        // reloading after an edit does not duplicate entries.
                        invoiceList.clear();
                        invoiceList.addAll(baseResultBean.getInvoices());
                        if (invoiceAdapter != null) {
                            invoiceAdapter.clearAndrefreshData(invoiceList);
                        }
                    } else {
                        ToastManager.show(baseResultBean.getMessage());//获取数据错误
                    }

                } catch (Exception e) {
                    ToastManager.show("请求出错");
                }
            }

        }
    };


    /**
     * Field initializers run in textual order, so listener, declared above, is already set when
     * this request object is built.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(listener);


    /**
     * back closes the screen; deposit opens the editor with addOrUpdate 1 under request code 1000.
     */
    @OnClick({R.id.back, R.id.deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.deposit:
                Intent intent = new Intent(this, LwlAddInvoiceActivity.class);
                intent.putExtra("addOrUpdate", 1);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the list as it is.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            initData();
        }
    }

    /**
     * Binds each CustomerAddInvoiceBean to a lwl_invoice_item row; datas is the list held by
     * BaseAdapter and position indexes into it.
     */
    public class InvoiceAdapter extends BaseAdapter<InvoiceListBean.CustomerAddInvoiceBean> {

        public InvoiceAdapter(Context context, ArrayList datas, int layout) {
            super(context, datas, layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InvoiceListBean.CustomerAddInvoiceBean item, final int position) {
            final ImageView select = helper.itemView.findViewById(R.id.select);
            TextView ipt = helper.itemView.findViewById(R.id.ipt);
            TextView ict = helper.itemView.findViewById(R.id.ict);
            TextView titleTv = helper.itemView.findViewById(R.id.title);
            ImageView modify = helper.itemView.findViewById(R.id.modify);
            TextView tv_invoice_email = helper.itemView.findViewById(R.id.tv_invoice_email);


            if (datas.size() != 0 && datas != null) {
                if (datas.get(position).getType() != null) {
                    if (datas.get(position).getType().equals("1")) {//个人
                        ict.setVisibility(View.GONE);
                        ipt.setVisibility(View.VISIBLE);
                    } else if (datas.get(position).getType().equals("2")) {//企业
                        ict.setVisibility(View.VISIBLE);
                        ipt.setVisibility(View.GONE);
                    } else {
                        ict.setVisibility(View.GONE);
                        ipt.setVisibility(View.VISIBLE);
                    }
                } else {
                    ict.setVisibility(View.GONE);
                    ipt.setVisibility(View.VISIBLE);
                }

                titleTv.setText(datas.get(position).getCompanyName());//公司名称
                // The icon follows the bean's check flag, so a recycled row shows the state stored
                // on the item, not the one last drawn.
                select.setBackgroundResource(datas.get(position).isCheck()
                        ? R.drawable.lwl_icon_shoppingcar_product_select
                        : R.drawable.lwl_icon_shoppingcar_product_normal);
                tv_invoice_email.setText(datas.get(position).getEmail());
                //选择
                select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!datas.get(position).isCheck()) {
                            datas.get(position).setCheck(true);
                            select.setBackgroundResource(R.drawable.lwl_icon_shoppingcar_product_select);

                            if (sourceType == 1) {//选择发票
                                Intent intent = new Intent();
                                InvoiceListBean.CustomerAddInvoiceBean customerAddInvoiceBean = datas.get(position);
                                SelectOrderInvoiceBean selectOrderInvoiceBean = new SelectOrderInvoiceBean();
                                selectOrderInvoiceBean.setUuid(customerAddInvoiceBean.getUuid());
                                selectOrderInvoiceBean.setType(customerAddInvoiceBean.getType());
                                selectOrderInvoiceBean.setTaxpayerIdCode(customerAddInvoiceBean.getTaxpayerIdCode());
                                selectOrderInvoiceBean.setCompanyName(customerAddInvoiceBean.getCompanyName());
                                selectOrderInvoiceBean.setEmail(customerAddInvoiceBean.getEmail());
                                intent.putExtra("selectInvoice", selectOrderInvoiceBean);
                                intent.putExtra("storeUuid", storeUuid);//店铺Uuid
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            datas.get(position).setCheck(false);
                            select.setBackgroundResource(R.drawable.lwl_icon_shoppingcar_product_normal);
                        }

                    }
                });
            }

            //修改
            modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends addOrUpdate 2 plus the entry's current fields, keyed as shown, so the
                    // editor can prefill them; request code 1000 reloads the list on RESULT_OK.
                    // This listener is set outside the datas check, so every row gets it.
                    Intent intent = new Intent(LwlInvoiceListActivity.this, LwlAddInvoiceActivity.class);
                    intent.putExtra("addOrUpdate", 2);
                    intent.putExtra("uuid", datas.get(position).getUuid());
                    intent.putExtra("invoicTpye", datas.get(position).getType());
                    intent.putExtra("email", datas.get(position).getEmail());
                    intent.putExtra("companyName", datas.get(position).getCompanyName());
                    intent.putExtra("taxpayerIdCode", datas.get(position).getTaxpayerIdCode());
                    startActivityForResult(intent, 1000);
                }
            });


        }
    }


}
