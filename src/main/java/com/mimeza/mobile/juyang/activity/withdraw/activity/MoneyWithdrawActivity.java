/*
 * Shows the customer's withdrawal figures and three detail tabs, and starts a withdrawal. onCreate
 * binds views. When AppUtils.isNetWork is set, it builds the tabs and pager and requests the
 * virtual account; otherwise it shows the no-network panel, whose refresh button repeats that
 * setup. Both server calls go through the one mLwlApiReqeust, whose listener switches on the
 * request code to fill the balance views or to route the withdraw button to the deposit or bank
 * card screen. Tapping the button first checks for a stored mobile number, and an OK result from
 * the deposit screen triggers a fresh balance request.
 */
package com.mimeza.mobile.juyang.activity.withdraw.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogCenterUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.AddBankActivity;
import com.mimeza.mobile.juyang.activity.LwlDepositActivity;
import com.mimeza.mobile.juyang.activity.login.LwlBindPhoneActivity;
import com.mimeza.mobile.juyang.activity.withdraw.fragment.CommissionDetailFragment;
import com.mimeza.mobile.juyang.activity.withdraw.fragment.ReturnMoneyDetailFragment;
import com.mimeza.mobile.juyang.activity.withdraw.fragment.ExtractMoneyDetailFragment;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.GetCustomerVirtualAccountModel;
import com.mimeza.mobile.juyang.data.GetCustomerWithdrawApplyInfoModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 展示提现额度的Activity界面
 */

public class MoneyWithdrawActivity extends BaseActivity {

    /**
     * Request codes passed to postSuccessRequest and read back as handlerMessage.what, so the
     * listener can tell the two replies apart.
     */
    private static final int GET_CUSTOMER_VIRTUAL_ACCOUNT = 1;
    private static final int GET_CUSTOMER_WITHDRAW_APPLY_INFO = 2;
    RelativeLayout mBack;
    TextView mTitle;
    TextView mMoney;
    TextView mWhMoney;
    TextView mExMoney;
    ViewPager mViewPager;
    TabLayout mTabLayout;
    ProgressBar progressBarLarge;
    TextView money_withdraw_extract_bt;
    RelativeLayout no_network;
    TextView btn_refresh;
    /**
     * Set to this activity in onCreate and used for toasts, preferences and the dialog, so it must
     * be set before any click handler can run.
     */
    private Context mContext;

    /**
     * Pages for the pager, in tab order (commission, cashback, withdrawal details). The adapter
     * reads it by position, so it must stay in step with the tabs built in initTab.
     */
    private ArrayList<BaseFragment> mFragmentList;

    /**
     * Shared callback for both requests. It dismisses the loading dialog first on every reply,
     * then treats an arg1 of -1 as a failure whose obj is the message string to show.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            dismissDialog();
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
            } else {
                switch (handlerMessage.what) {
                    case GET_CUSTOMER_VIRTUAL_ACCOUNT:
                        try {
                            // Any exception in this branch, such as a reply of another type, is
                            // caught and only logged, which leaves the views as they were.
                            virtualAccountData = (GetCustomerVirtualAccountModel) handlerMessage.obj;
                            if (TextUtils.equals(virtualAccountData.getReturn_code(), "0")) {
                                if (virtualAccountData.getData() != null) {
                                    mMoney.setText(AppUtils.priceFormat(virtualAccountData.getData().getAccountBalance()));
                                    mWhMoney.setText(AppUtils.priceFormat(virtualAccountData.getData().getAboutDrawMoney()));
                                    mExMoney.setText(AppUtils.priceFormat(virtualAccountData.getData().getHistoryDrawMoney()));
                                    // The button is enabled only when the withdrawable amount is
                                    // at least 100. For example, 120 fills the bar and shows the
                                    // balance on the button, while 99.5 greys the button out and
                                    // makes it unclickable.
                                    if (virtualAccountData.getData().getAboutDrawMoney() >= 100) {
                                        progressBarLarge.setProgress(100);
                                        money_withdraw_extract_bt.setBackgroundResource(R.drawable.shape_bt_bg);
                                        money_withdraw_extract_bt.setText("立即提现  ¥" + AppUtils.priceFormat(virtualAccountData.getData().getAccountBalance()));
                                        money_withdraw_extract_bt.setClickable(true);
                                    } else {
                                        // The int cast drops any fraction, so a balance of 45.8
                                        // sets the progress to 45.
                                        progressBarLarge.setProgress((int) virtualAccountData.getData().getAccountBalance());
                                        money_withdraw_extract_bt.setBackgroundResource(R.drawable.bg_yuanbian_gradual_gray);
                                        money_withdraw_extract_bt.setText("立即提现");
                                        money_withdraw_extract_bt.setClickable(false);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case GET_CUSTOMER_WITHDRAW_APPLY_INFO:
                        GetCustomerWithdrawApplyInfoModel model = (GetCustomerWithdrawApplyInfoModel) handlerMessage.obj;
                        // A failed reply (or one without data) only shows its message. Otherwise a
                        // non-empty band uuid opens the deposit screen with request code 200, and an
                        // OK result from it reloads the figures; an empty one opens the bank card
                        // screen instead.
                        if (!TextUtils.equals(model.getReturn_code(), "0") || model.getData() == null) {
                            ToastManager.show(model.getMessage());
                            break;
                        }
                        if (AppUtils.notIsEmpty(model.getData().getBandUuid())) {
                            Intent intent = new Intent(context, LwlDepositActivity.class);
                            startActivityForResult(intent, 200);
                        } else {
                            MoneyWithdrawActivity.this.startActivity(AddBankActivity.class, 1);
                        }
                        break;
                }
            }
        }
    });
    private GetCustomerVirtualAccountModel virtualAccountData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_withdraw);
        ButterKnife.bind(this);
        // Sets a fully transparent status bar colour with alpha 0, then light mode so the status
        // icons are drawn dark.
        StatusBarUtil.setColor(MoneyWithdrawActivity.this, 0x00000000, 0);
        StatusBarUtil.setLightMode(this);
        mContext=this;
        mBack.setOnClickListener((view) -> {
            finish();
        });
        mTitle.setText("现金提现");

        // AppUtils.isNetWork is read as a flag at this moment only. Without a network, none of the
        // tabs, pages or the balance request are set up until a refresh finds the flag set.
        if (!AppUtils.isNetWork) {
            no_network.setVisibility(View.VISIBLE);
        } else {
            initTab();
            initViewPager();
            getCustomerVirtualAccountData();
        }
        // Refresh hides the no-network panel and repeats the same three steps as the online path
        // above. When offline, it only shows the CToast notice.
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    initTab();
                    initViewPager();
                    getCustomerVirtualAccountData();
                } else {
                    CToast.makeText(mContext);
                }
            }
        });
    }

    /**
     * Adds the three tab labels in the same order as mFragmentList and forwards each tab selection
     * to the pager.
     */
    private void initTab() {
        mTabLayout.addTab(mTabLayout.newTab().setText("佣金明细"));
        mTabLayout.addTab(mTabLayout.newTab().setText("返现明细"));
        mTabLayout.addTab(mTabLayout.newTab().setText("提现明细"));
        //更新UI界面
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The position check skips re-setting the pager when the selection came from a
                // page swipe. It pairs with the check in onPageSelected so the two listeners do
                // not keep triggering each other.
                if (position != mViewPager.getCurrentItem()) {
                    mViewPager.setCurrentItem(position, false); //关闭页面切换动效
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds a new fragment list and adapter on each call, attaches them to mViewPager, and
     * mirrors page swipes back onto the tabs.
     */
    private void initViewPager() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new CommissionDetailFragment());
        mFragmentList.add(new ReturnMoneyDetailFragment());
        mFragmentList.add(new ExtractMoneyDetailFragment());
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }


        };
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every detail page alive while switching tabs,
        // so the state adapter does not destroy and rebuild them.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != mTabLayout.getSelectedTabPosition()) {
                    mTabLayout.getTabAt(position).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Bound to the withdraw button by the view binding. Offline, it only shows the notice. If the
     * stored mobile number is empty (the default), it asks the user to bind a phone first.
     * Otherwise it fetches the withdraw apply info, whose reply is handled in the listener above.
     */
    public void onViewClicked(View view) {
        if (view.getId() == (R.id.money_withdraw_extract_bt)) {
            if (!AppUtils.isNetWork) {
                CToast.makeText(mContext);
            } else {
                SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(mContext);
                String mobile = (String) preferencesUtils.get("mobile", "");
                if (!AppUtils.notIsEmpty(mobile)) {
                    showAlertDialog();
                } else {
                    getCustomerWithdrawApplyInfoData();
                }
            }
        }
    }


    /**
     * Yes/no prompt. When the listener reports confirm, it opens the phone binding screen; in both
     * cases the dialog is dismissed.
     */
    private void showAlertDialog() {
        DialogCenterUtils dialogCenterUtils = new DialogCenterUtils(mContext, R.style.dialog, "请先绑定手机号", new DialogCenterUtils.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    Intent intent = new Intent(mContext, LwlBindPhoneActivity.class);
                    mContext.startActivity(intent);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialogCenterUtils.setLeftButton("是");
        dialogCenterUtils.setRightButton("否");
        dialogCenterUtils.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 200, the code used when opening the deposit screen,
        // reloads the balance. All other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    getCustomerVirtualAccountData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取提现额度接口
     */
    private void getCustomerVirtualAccountData() {
        // Identifies the user with the static token, session id and customer uuid. The reply
        // reaches the listener as GET_CUSTOMER_VIRTUAL_ACCOUNT.
        HashMap<String, Object> request_data = new HashMap<>();
        request_data.put("token", ApiDataConstant.TOKEN);
        request_data.put("sessionId", ApiDataConstant.SESSIONID);
        request_data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(GetCustomerVirtualAccountModel.class, "getCustomerVirtualAccount", request_data, GET_CUSTOMER_VIRTUAL_ACCOUNT);
    }

    /**
     * 获取提现信息
     */
    private void getCustomerWithdrawApplyInfoData() {
        // Sends only the token and session id, without the customer uuid. The reply arrives as
        // GET_CUSTOMER_WITHDRAW_APPLY_INFO.
        HashMap<String, Object> request_data = new HashMap<>();
        request_data.put("token", ApiDataConstant.TOKEN);
        request_data.put("sessionId", ApiDataConstant.SESSIONID);
        mLwlApiReqeust.postSuccessRequest(GetCustomerWithdrawApplyInfoModel.class, "getCustomerWithdrawApplyInfo", request_data, GET_CUSTOMER_WITHDRAW_APPLY_INFO);
    }
}
