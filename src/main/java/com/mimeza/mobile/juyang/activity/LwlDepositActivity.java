/*
 * Withdrawal screen: loads the account balance and default bank card on create, lets the user pick
 * another card, and submits a withdrawal after an SMS code check. All three requests go through
 * mLwlApiReqeust and come back to one handler, with message.what set to the request constant.
 * bankUuid and dPrice are filled from the info response (bankUuid also from the card picker) and
 * are read when the code is sent and when the withdrawal is applied. The withdraw button does
 * nothing until the info response has arrived with data; a successful application returns
 * RESULT_OK and finishes.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.BankUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.BankCardListModel;
import com.mimeza.mobile.juyang.data.GetCustomerWithdrawApplyInfoModel;
import com.mimeza.mobile.juyang.data.TemplateModel;
import com.mimeza.mobile.juyang.floating.VerificationCodeDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/**
 * @Describe 提现
 */
public class LwlDepositActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.info)
    RelativeLayout info;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.cname)
    TextView cname;
    @BindView(R.id.ctype)
    TextView ctype;
    @BindView(R.id.cno)
    TextView cno;
    @BindView(R.id.cphone)
    TextView cphone;
    @BindView(R.id.card)
    RelativeLayout card;
    @BindView(R.id.lwl_deposit_select_bank)
    TextView lwlDepositSelectBank;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.icon_no_commission)
    ImageView iconNoCommission;
    @BindView(R.id.lable)
    TextView lable;
    @BindView(R.id.icon_no_commission_ll)
    LinearLayout iconNoCommissionLl;
    @BindView(R.id.sum)
    LinearLayout sum;

    /**
     * Request codes passed with each call and read back as message.what in the handler.
     */
    private static final int GET_CUSTOMER_WITHDRAW_APPLY_INFO = 0x01;//提现总数据
    private static final int GET_WITHDRAW_SEND_MOBILE = 0x02;//发送验证码
    private static final int APPLY_WITHDRAW = 0x03;//提现申请

    private Context mContext;
    /**
     * Holds the full account balance, and the whole of it is sent as withdrawMoney.
     */
    private double dPrice = 0.0;
    /**
     * Empty until the info response or the card picker supplies a card id.
     */
    private String bankUuid = "";
    /**
     * Set by the first info response even when its return code is not "0"; the withdraw click
     * checks getData() before using it.
     */
    private GetCustomerWithdrawApplyInfoModel data1;
    /**
     * At most one code dialog is kept; its countdown timer must be cancelled before the reference
     * is dropped.
     */
    private VerificationCodeDialog verificationCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_deposit_activity);
        ButterKnife.bind(this);
        //设置状态栏颜色 总透明
        StatusBarUtil.setColor(this, 0, 0);
        //沉浸状态栏变成亮黑色 状态栏上字体的颜色将变成黑色
        StatusBarUtil.setLightMode(this);

        // Kept for image loading in decodeData.
        mContext = this;

        back.setOnClickListener(v -> finish());
        title.setText("提现");
        //获取提现总数据
        getCustomerWithdrawApplyInfoData();
    }

    @OnClick({R.id.deposit, R.id.lwl_deposit_select_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deposit:
                // Until the info response has arrived, the masked phone number for the dialog
                // title is unknown, so the click is ignored.
                if (data1 == null) return;
                if (data1.getData() == null) return;
                // An earlier dialog is dismissed and its timer cancelled, so an old countdown does
                // not keep running behind the new one.
                if (verificationCodeDialog != null) {
                    if (verificationCodeDialog.isShowing()) {
                        verificationCodeDialog.dialogDismiss();
                    }
                    verificationCodeDialog.cancelCountDownTimer();
                    verificationCodeDialog = null;
                }
                // The title masks the phone number as its first part, then "****", then its last
                // part.
                verificationCodeDialog = new VerificationCodeDialog(context)
                        .setTitle("请输入" + data1.getData().getFirstCustomerPhone() + "****" + data1.getData().getLastCustomerPhone() + "收到的验证码：")
                        .setGetVeriCode(new VerificationCodeDialog.IOnGetvericodeListener() {
                            @Override
                            public void onGetVeriCode(VerificationCodeDialog veriCodeDialog) {
                                //获取验证码
                                getWithdrawSendMobileData();
                                // Called right after the request is queued, without waiting for
                                // the server's reply.
                                veriCodeDialog.sendVeriCode();
                            }
                        })
                        .setConfirm("确定", new VerificationCodeDialog.IOnConfirmListener() {
                            @Override
                            public void onConfirm(VerificationCodeDialog veriCodeDialog) {
                                // An empty code is rejected locally and no request is sent.
                                if (TextUtils.isEmpty(veriCodeDialog.getVericode())) {
                                    ToastManager.show("验证码不能为空");
                                    return;
                                }
                                //验证码验证
                                applyWithdrawData(veriCodeDialog.getVericode());
                            }
                        })
                        .builder();
                verificationCodeDialog.show();
                break;
            case R.id.lwl_deposit_select_bank:
                //跳转到选择银行卡界面
                Intent intent = new Intent(context, LwlBankCardActivity.class);
                //列表数据来源 0:不是从提现界面过来; 1:从提现界面过来
                intent.putExtra("sourceType", 1);
                // Request code 200 is the one onActivityResult checks; sourceType 1 marks the call
                // as coming from withdrawal.
                startActivityForResult(intent, 200);
                break;
        }
    }

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage message) {
            // The loading dialog closes on every reply, failures included.
            dismissDialog();
            // arg1 of -1 marks a failed request, with obj holding the error text.
            if (message.arg1 == -1) {
                ToastManager.show((String) message.obj);
                return;
            }
            switch (message.what) {
                case GET_CUSTOMER_WITHDRAW_APPLY_INFO:
                    data1 = (GetCustomerWithdrawApplyInfoModel) message.obj;
                    decodeData(data1);
                    break;
                case GET_WITHDRAW_SEND_MOBILE:
                    TemplateModel obj = (TemplateModel) message.obj;
                    // Return code "0" means success; any other code shows the server's message.
                    if (TextUtils.equals(obj.getReturn_code(), "0")) {
                        ToastManager.show("发送成功");
                    } else {
                        ToastManager.show(obj.getMessage());
                    }
                    break;
                case APPLY_WITHDRAW:
                    TemplateModel model = (TemplateModel) message.obj;
                    if (TextUtils.equals(model.getReturn_code(), "0")) {
                        ToastManager.show("提交成功");
                        // Closes the code dialog and stops its timer before the screen finishes.
                        if (verificationCodeDialog != null) {
                            verificationCodeDialog.cancelCountDownTimer();
                            verificationCodeDialog.dialogDismiss();
                            verificationCodeDialog = null;
                        }
                        //刷新上个界面数据
                        setResult(RESULT_OK);
                        // RESULT_OK was set just before this, so the calling screen can refresh
                        // its data.
                        finish();
                    } else {
                        ToastManager.show(model.getMessage());
                    }
                    break;
            }
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops a countdown that could otherwise outlive the activity.
        if (verificationCodeDialog != null) {
            verificationCodeDialog.cancelCountDownTimer();
            verificationCodeDialog.dialogDismiss();
            verificationCodeDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the card picker result is handled; other results are ignored.
            if (requestCode == 200) {
                try {
                    // A missing intent or extra throws inside the try; the error is logged, and
                    // any fields set before the failure stay changed.
                    BankCardListModel.ListBean bankInfo = (BankCardListModel.ListBean) data.getSerializableExtra("bankInfo");
                    cname.setText(bankInfo.getBankName());
                    // Card type "1" shows as a savings card; any other value shows as a credit
                    // card.
                    if (TextUtils.equals(bankInfo.getCardType(), "1")) {
                        ctype.setText("储蓄卡");
                    } else {
                        ctype.setText("信用卡");
                    }
                    // Empty card-number or phone endings keep the earlier text.
                    if (AppUtils.notIsEmpty(bankInfo.getLastBankNo())) {
                        cno.setText("**** **** **** " + bankInfo.getLastBankNo());
                    }
                    if (AppUtils.notIsEmpty(bankInfo.getLastBankPhone())) {
                        cphone.setText("手机尾号：" + bankInfo.getLastBankPhone());
                    }
                    // Later code and apply requests now target the chosen card; the bank icon is
                    // not updated here.
                    bankUuid = bankInfo.getBandUuid();
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
            }
        }
    }

    /**
     * 处理数据
     */
    private void decodeData(GetCustomerWithdrawApplyInfoModel model) {
        try {
            // Only return code "0" fills the screen; other replies leave it unchanged.
            if (TextUtils.equals(model.getReturn_code(), "0")) {
                GetCustomerWithdrawApplyInfoModel.DataBean data = model.getData();
                if (data == null) return;
                bankUuid = data.getBandUuid();
                // A balance of 100.0 here is later sent as withdrawMoney "100.0", from dPrice +
                // "".
                dPrice = data.getAccountBalance();
                tvAccountBalance.setText(AppUtils.priceFormat(data.getAccountBalance()) + "元");
                cname.setText(data.getBankName());//"招商银行"
                ctype.setText(data.getCardTypeStr());//储蓄卡
                cno.setText("**** **** **** " + data.getLastBankNo());
                cphone.setText("手机尾号：" + data.getLastBankPhone());
                // The bank icon loads only when a bank code is present.
                if (AppUtils.notIsEmpty(data.getBankCode())) {
                    ImageUtils.showImgCircle(mContext, BankUtils.nameToImg(data.getBankCode()), icon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起网络请求 提现总数据
     */
    private void getCustomerWithdrawApplyInfoData() {
        // Each request sends the session's token, sessionId and customerUuid.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", ApiDataConstant.TOKEN);
        hashMap.put("sessionId", ApiDataConstant.SESSIONID);
        hashMap.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(GetCustomerWithdrawApplyInfoModel.class, "getCustomerWithdrawApplyInfo", hashMap, GET_CUSTOMER_WITHDRAW_APPLY_INFO);
    }

    /**
     * 发起网络请求 发送验证码
     */
    private void getWithdrawSendMobileData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", ApiDataConstant.TOKEN);
        hashMap.put("sessionId", ApiDataConstant.SESSIONID);
        hashMap.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        // Uses whatever card is currently selected; this is an empty string if no card has been
        // set yet.
        hashMap.put("bankUuid", bankUuid);
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "getWithdrawSendMobile", hashMap, GET_WITHDRAW_SEND_MOBILE);
    }

    /**
     * 发起网络请求 提交申请
     */
    private void applyWithdrawData(String inputCode) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", ApiDataConstant.TOKEN);
        hashMap.put("sessionId", ApiDataConstant.SESSIONID);
        hashMap.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        hashMap.put("bankUuid", bankUuid);
        hashMap.put("inputCode", inputCode);
        // The amount goes as the double's string form, for example 123.45 as "123.45".
        hashMap.put("withdrawMoney", dPrice + "");
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "applyWithdraw", hashMap, APPLY_WITHDRAW);
    }
}
