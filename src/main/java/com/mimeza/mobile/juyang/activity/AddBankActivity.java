/*
 * Lets the user bind a bank card: typing a card number longer than 15 characters sends a lookup
 * request, and its reply fills in the issuing bank and shows the bank rows. Submitting validates
 * the form fields, then posts the account only if the latest lookup succeeded for the number now
 * in the field. Both requests share one LwlApiReqeust whose listener tells the replies apart by
 * message code. lookupCardNo marks a lookup in flight, and bankInfoResult holds the last good
 * reply, which every edit of the card number clears.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.IdCardUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.CreateCustomerBankAccountModel;
import com.mimeza.mobile.juyang.data.CustomerBankInfoByCardNoModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/**
 * 添加银行卡
 */
public class AddBankActivity extends BaseActivity {
    EditText mAddBankPeopleEt;
    EditText mAddBankCodeEt;
    TextView mAddBankAddressEt;
    EditText mIdCardNumberEt;
    EditText mPreserveMobileEt;
    CheckBox agreeAgreementCb;
    LinearLayout mAddBankAddressll;
    TextView mAddBankBt;
    View viewLine;
    TextView mTitle;
    EditText mAddBankAddressEt1;
    LinearLayout mAddBankAddressLl1;
    View mAddBankAddressLine1;



    /**
     * Message codes passed with each request and returned in msg.what, letting the shared listener
     * route the two replies.
     */
    private static final int GET_CUSTOMER_BANK_INFO_BY_CARD_NO = 0x01;
    private static final int CREATE_CUSTOMER_BANK_ACCOUNT = 0x02;
    private Context mContext;
    /**
     * Last lookup reply, reset to null on every card number edit, so submit can only use a reply
     * that matches the current text.
     */
    private CustomerBankInfoByCardNoModel bankInfoResult;
    /**
     * Card number sent by the pending lookup, or null when none is pending; it keeps at most one
     * lookup running at a time.
     */
    private String lookupCardNo;
    private CreateCustomerBankAccountModel accountResult;
    /**
     * Read from the launching intent's type extra; 1 sends the user on to the deposit screen after
     * a successful bind.
     */
    private int type = 0;


    /**
     * Handles each reply: it first hides the progress dialog, then drops lookup replies that no
     * longer match the field. An arg1 of -1 marks a failed request whose obj is the error text to
     * show.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {

        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            // The stale check runs before the arg1 test, so even a failed lookup releases
            // lookupCardNo and lets the next edit send again.
            if (msg.what == GET_CUSTOMER_BANK_INFO_BY_CARD_NO && isStaleLookupReply()) {
                return;
            }
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case GET_CUSTOMER_BANK_INFO_BY_CARD_NO:
                        // A return_code other than "0" hides the bank rows; any exception inside
                        // is printed and skips the remaining visibility changes.
                        try{
                        bankInfoResult = (CustomerBankInfoByCardNoModel) msg.obj;
                        if (TextUtils.equals(bankInfoResult.getReturn_code(), "0")) {
                            mAddBankAddressEt.setText(bankInfoResult.getBank().getIssuingBank());
                            mAddBankAddressll.setVisibility(View.VISIBLE);
                            mAddBankAddressLl1.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            mAddBankAddressLine1.setVisibility(View.VISIBLE);

                        } else {
                            mAddBankAddressEt.setText("s");
                            mAddBankAddressll.setVisibility(View.GONE);
                            mAddBankAddressLl1.setVisibility(View.GONE);
                            viewLine.setVisibility(View.GONE);
                            mAddBankAddressLine1.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case CREATE_CUSTOMER_BANK_ACCOUNT:
                        accountResult = (CreateCustomerBankAccountModel) msg.obj;
                        //返回码说明(return_code) 0成功
                        if (TextUtils.equals(accountResult.getReturn_code(), "0")) {
                            ToastManager.show("绑定成功");
                            // With type 1 the deposit screen is started before this activity
                            // finishes, so the user lands there instead of on the caller.
                            if(type == 1){
                                startActivityForResult(new Intent(context,LwlDepositActivity.class),200);
                            }
                            finish();
                        } else {
                            ToastManager.show(accountResult.getMessage());
                        }

                        break;
                    default:
                        break;
                }
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0x00, 0x00);
        StatusBarUtil.setLightMode(this);

        // Without the extra, type stays 0 and a successful bind just closes the screen.
        if(getIntent() != null){
            type = getIntent().getIntExtra("type",0);
        }
        mTitle.setText("添加银行卡");

        // The submit button starts disabled and is enabled only while the agreement box is
        // checked.
        mAddBankBt.setEnabled(false);

        mAddBankCodeEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Once the card number is longer than 15 characters, every further edit sends another
            // lookup, or waits for the one in flight and resends if the number has changed.
            // At 15 or fewer characters the bank rows are hidden.
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit voids the previous lookup, so submit refuses until a new reply arrives
                // for the edited number.
                bankInfoResult = null;
                if (s.length() > 15) {
                    // With a lookup pending, nothing is sent now and isStaleLookupReply resends
                    // when that reply arrives. Example: 16 digits are sent, a 17th is typed, the
                    // reply is discarded and the 17-digit number is looked up.
                    if (lookupCardNo == null) {
                        getCustomerBankInfoByCardNoData();
                    }
                } else {

                    mAddBankAddressll.setVisibility(View.GONE);
                    mAddBankAddressLl1.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    mAddBankAddressLine1.setVisibility(View.GONE);
                }
            }
        });

        mAddBankBt.setOnClickListener(v -> getCreateCustomerBankAccountData());

        agreeAgreementCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAddBankBt.setEnabled(isChecked);
            }
        });
    }


    /**
     * Wired by the binding class to the back and lwl_server views; the latter opens the payment
     * agreement page in the in-app web view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lwl_server:
                Intent i = new Intent(self, LwlCommonWebViewActivity.class);
                i.putExtra("WEBPAGE_TITLE", "提现说明");
                i.putExtra("WEBPAGE_URL", ApiDataConstant.URL_H5_BASE_HOST + "/#/payagreement");
                startActivity(i);
                break;
        }
    }

    /**
     * 验证银行卡的真实性
     */
    private void getCustomerBankInfoByCardNoData() {
        HashMap<String, Object> map = new HashMap<>();
        // Recording the trimmed number marks the lookup as in flight until its reply reaches
        // isStaleLookupReply.
        lookupCardNo = mAddBankCodeEt.getText().toString().trim();
        map.put("bankCardNumber", lookupCardNo);
        mLwlApiReqeust.postSuccessRequest(CustomerBankInfoByCardNoModel.class, "getCustomerBankInfoByCardNo", map, GET_CUSTOMER_BANK_INFO_BY_CARD_NO);
    }

    /**
     * Called for each lookup reply: clears the in-flight mark and returns false when the number
     * sent equals the current trimmed text. Otherwise the reply is stale, the result is cleared, a
     * new lookup is sent if the field still holds more than 15 characters, and true tells the
     * listener to ignore the reply.
     */
    private boolean isStaleLookupReply() {
        String sent = lookupCardNo;
        lookupCardNo = null;
        if (TextUtils.equals(sent, mAddBankCodeEt.getText().toString().trim())) {
            return false;
        }
        bankInfoResult = null;
        if (mAddBankCodeEt.getText().length() > 15) {
            getCustomerBankInfoByCardNoData();
        }
        return true;
    }


    /**
     * 添加银行卡
     */
    private void getCreateCustomerBankAccountData() {

        // Checks run in order and stop at the first failure, each with its own toast; the ID
        // number is checked for emptiness, then for format by IdCardUtil.
        if (TextUtils.isEmpty(mAddBankPeopleEt.getText().toString().trim())) {
            ToastManager.show("请输入持卡人");
            return;
        }
        if (TextUtils.isEmpty(mIdCardNumberEt.getText().toString().trim())) {
            ToastManager.show("请输入身份证号");
            return;
        }
        if (!IdCardUtil.isValidatedAllIdcard(mIdCardNumberEt.getText().toString())) {
            ToastManager.show("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(mAddBankCodeEt.getText().toString().trim())) {
            ToastManager.show("请输入银行卡号");
            return;
        }
        // The bank name field is required only when the lookup has shown the bank rows.
        if(mAddBankAddressll.getVisibility() == View.VISIBLE){
            if (TextUtils.isEmpty(mAddBankAddressEt1.getText().toString().trim())) {
               ToastManager.show("请输入开户行全称");
               return;
            }
        }

        // Rechecked here even though the button is only enabled while the box is checked.
        if (!agreeAgreementCb.isChecked()) {
            ToastManager.show("未同意协议");
            return;
        }

        try {
            // Submits only with a successful lookup for the current number; if the number was
            // edited after the reply or the lookup failed, the user is asked to confirm the card
            // number instead.
            if (AppUtils.notIsEmpty(bankInfoResult) && bankInfoResult.getReturn_code().equals("0")) {//验证银行卡的真实性
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("cardOwner", mAddBankPeopleEt.getText().toString().trim());//持卡人
                map.put("idCardNumber", mIdCardNumberEt.getText().toString().trim());//身份证号
                map.put("bankCardNumber", mAddBankCodeEt.getText().toString().trim());//银行卡卡号
                map.put("openBankName", mAddBankAddressEt1.getText().toString().trim());//开户行全称
                // Card type, issuing bank and bank code come from the lookup reply, not from the
                // form.
                map.put("cardType", bankInfoResult.getBank().getCardType());//卡类型
                map.put("issuingBank", bankInfoResult.getBank().getIssuingBank());//发卡银行
                map.put("bankCode", bankInfoResult.getBank().getBankNo());//银行编码
                // Session values are read from ApiDataConstant at the moment of submission.
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("token", ApiDataConstant.TOKEN);
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                mLwlApiReqeust.postSuccessRequest(CreateCustomerBankAccountModel.class, "createCustomerBankAccount", map, CREATE_CUSTOMER_BANK_ACCOUNT);
            } else {
                ToastManager.show("请再次确认银行卡号");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
