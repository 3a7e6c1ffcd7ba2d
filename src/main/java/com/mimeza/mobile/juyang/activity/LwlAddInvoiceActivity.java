/*
 * Form screen that creates or edits an invoice heading for a personal or company invoice. initView
 * reads the mode and any existing values from the Intent and fills the form. onViewClicked
 * switches between personal and company or submits. initAddOrUpdate validates the input and posts
 * addInvoice or updateInvoice with the session values. The result comes back through
 * mLwlApiReqeust's listener, which shows a toast and, on success, returns RESULT_OK and finishes.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.StringTextUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.LwlInvoiceAddModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

public class LwlAddInvoiceActivity extends BaseActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.backiv)
    ImageView backiv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.input)
    RelativeLayout input;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.personal)
    TextView personal;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.porcl)
    RelativeLayout porcl;
    @BindView(R.id.iltv)
    TextView iltv;
    @BindView(R.id.inputtitle)
    EditText inputtitle;
    @BindView(R.id.itl)
    RelativeLayout itl;
    @BindView(R.id.intv)
    TextView intv;
    @BindView(R.id.inputno)
    EditText inputno;
    @BindView(R.id.inputmail)
    EditText inputmail;
    @BindView(R.id.inl)
    RelativeLayout inl;


    /**
     * Read from the "addOrUpdate" extra, defaulting to 1. Any value other than 1 takes the update
     * path, which sends uuid.
     */
    private int addOrUpdate = 1; // 1为增加，2为修改
    /**
     * Sent as the "type" field, as a string ("1" or "2"). Only type "2" requires a taxpayer id.
     */
    private int perOrCom = 1; // 1为个人名称，2为公司名称
    private String uuid = "";
    private String invoicTpye = "";
    private String companyName = "";
    private String email = "";
    private String taxpayerIdCode = "";
    /**
     * Set to the launching Intent at the end of initView and returned with RESULT_OK. The screen
     * closes on success only when this is non-null.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_add_new_invoice);
        ButterKnife.bind(this);
        //透明状态栏
        StatusBarUtil.setColor(this, Color.TRANSPARENT,0);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: title, then the
     * taxpayer id for type "2" only, then a non-empty email, then a valid email format. Passing
     * all of them sends one request.
     */
    private void initAddOrUpdate(String companyName,String type,String taxpayerIdCode,String email) {
        if(TextUtils.isEmpty(companyName)){
            ToastManager.show("请输入发票抬头名称");
            return;
        }
        if(TextUtils.equals(type,"2") && TextUtils.isEmpty(taxpayerIdCode)){
            ToastManager.show("请输入纳税人识别号");
            return;
        }
        if(TextUtils.isEmpty(email)){
            ToastManager.show("请填写电子发票接收邮箱");
            return;
        }
        if(!StringTextUtils.isEmail(email)){
            ToastManager.show("请填写正确的电子发票接收邮箱");
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("companyName", companyName);
        maps.put("type", type);
        // The taxpayer id is sent for personal invoices too, even though its row is hidden in that
        // mode.
        maps.put("taxpayerIdCode", taxpayerIdCode);
        maps.put("email",email);
        maps.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        maps.put("sessionId",ApiDataConstant.SESSIONID);
        maps.put("token", ApiDataConstant.TOKEN);
        // The codes 101 and 102 come back as msg.what and select the add or update branch in the
        // listener.
        if(addOrUpdate == 1){
            mLwlApiReqeust.postSuccessRequest(LwlInvoiceAddModel.class,"addInvoice",maps,101);
        }else{
            maps.put("uuid", uuid);
            mLwlApiReqeust.postSuccessRequest(LwlInvoiceAddModel.class,"updateInvoice",maps,102);
        }
    }

    /**
     * Created when the activity instance is constructed, so it exists before any click can submit.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            // An arg1 of -1 marks a failed request; msg.obj then holds the error text to show.
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case 101:
                        try{
                            dismissDialog();
                            LwlInvoiceAddModel lwlInvoiceAddModel = (LwlInvoiceAddModel) msg.obj;
                            // A return_code of "0" means success. Any other code shows the
                            // server's message. A null body or a wrong type is caught and shown as
                            // a generic request error.
                            if (lwlInvoiceAddModel.getReturn_code().equals("0") && lwlInvoiceAddModel != null) {
                                ToastManager.show("添加成功");
                                if(intent!= null){
                                    setResult(RESULT_OK, intent);
                                    LwlAddInvoiceActivity.this.finish();
                                }
                            } else {
                                ToastManager.show(lwlInvoiceAddModel.getMessage());
                            }
                        }catch (Exception e){
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 102:
                        try{
                            dismissDialog();
                            LwlInvoiceAddModel lwlInvoiceAddModel = (LwlInvoiceAddModel) msg.obj;
                            if (lwlInvoiceAddModel.getReturn_code().equals("0") && lwlInvoiceAddModel != null) {
                                ToastManager.show("修改成功");
                                if(intent!= null){
                                    setResult(RESULT_OK, intent);
                                    LwlAddInvoiceActivity.this.finish();
                                }
                            } else {
                                ToastManager.show(lwlInvoiceAddModel.getMessage());
                            }
                        }catch (Exception e){
                            ToastManager.show("请求出错");
                        }
                        break;
                }
            }
        }
    });

    private void initView() {
        if(getIntent() != null){
            // Missing string extras leave these fields null. The add path never reads them back.
            addOrUpdate = getIntent().getIntExtra("addOrUpdate",1);
            uuid = getIntent().getStringExtra("uuid");
            invoicTpye = getIntent().getStringExtra("invoicTpye");
            email = getIntent().getStringExtra("email");
            companyName = getIntent().getStringExtra("companyName");
            taxpayerIdCode = getIntent().getStringExtra("taxpayerIdCode");
        }
        // All three fields consume a hardware Enter key and report it as handled, so pressing it
        // does nothing. Other editor actions fall through with false.
        inputno.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//对于keycode进行判断
                    return true;
                }
                return false;
            }
        });
        inputtitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//对于keycode进行判断
                    return true;
                }
                return false;
            }
        });
        inputmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//对于keycode进行判断
                    return true;
                }
                return false;
            }
        });
        if(addOrUpdate == 1){
            title.setText("新增发票");
        }else{
            title.setText("修改发票");
            right.setVisibility(View.VISIBLE);
            // In edit mode, "1" selects personal and hides the taxpayer row, and "2" selects
            // company and shows it. Any other type leaves perOrCom at 1 with the form empty.
            if(invoicTpye!= null && invoicTpye.equals("1")){
                perOrCom = 1;
                inl.setVisibility(View.GONE);
                personal.setBackgroundResource(R.drawable.lwl_0xf06008_retangle);
                company.setBackgroundResource(R.drawable.lwl_0x666666_retangle);
                personal.setTextColor(Color.parseColor("#F06008"));
                company.setTextColor(Color.parseColor("#666666"));
                inputtitle.setText(companyName);
                inputmail.setText(email);
            }else if(invoicTpye!= null && invoicTpye.equals("2")){
                perOrCom = 2;
                inl.setVisibility(View.VISIBLE);
                company.setBackgroundResource(R.drawable.lwl_0xf06008_retangle);
                personal.setBackgroundResource(R.drawable.lwl_0x666666_retangle);
                company.setTextColor(Color.parseColor("#F06008"));
                personal.setTextColor(Color.parseColor("#666666"));
                inputtitle.setText(companyName);
                inputno.setText(taxpayerIdCode);
                inputmail.setText(email);
            }
        }
        intent = getIntent();
        // Labels follow perOrCom: personal shows only the name label, and company also labels the
        // taxpayer id row.
        if(perOrCom == 1){
            iltv.setText("个人名称：");
        }else {
            iltv.setText("公司名称：");
            intv.setText("纳税人识别码：");
        }
    }


    /**
     * Handles the back, submit, personal and company views. The personal and company cases repeat
     * initView's styling and set perOrCom, which is read again at submit time.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.deposit:
                // Trimmed field text is submitted, so input made only of spaces counts as empty in
                // validation.
                initAddOrUpdate(inputtitle.getText().toString().trim(),perOrCom+"",inputno.getText().toString().trim(),inputmail.getText().toString().trim());
                break;
            case R.id.personal:
                inl.setVisibility(View.GONE);
                personal.setBackgroundResource(R.drawable.lwl_0xf06008_retangle);
                company.setBackgroundResource(R.drawable.lwl_0x666666_retangle);
                personal.setTextColor(Color.parseColor("#F06008"));
                company.setTextColor(Color.parseColor("#666666"));
                iltv.setText("个人名称：");
                perOrCom = 1;
                break;
            case R.id.company:
                inl.setVisibility(View.VISIBLE);
                company.setBackgroundResource(R.drawable.lwl_0xf06008_retangle);
                personal.setBackgroundResource(R.drawable.lwl_0x666666_retangle);
                company.setTextColor(Color.parseColor("#F06008"));
                personal.setTextColor(Color.parseColor("#666666"));
                iltv.setText("公司名称：");
                intv.setText("纳税人识别码：");
                perOrCom = 2;
                break;
        }
    }

}
