/*
 * Shows the signed-in customer's summary (avatar, display name, withdrawable money, coupon and
 * voucher counts) and sends taps on its rows to other screens, most of them behind a login check.
 * Views come from the layout set in onCreateView, which also registers for EventBus events and
 * fills signed-out placeholders when there is no token. Once the view exists and the page is
 * visible, init first fills the views from values cached in SharedPreferences and then calls
 * pushEvent. pushEvent posts the customer-info request. The response listener updates the views
 * and rewrites that cache. Login, logout and refresh events re-request the data or reset the
 * views.
 */
package com.mimeza.mobile.juyang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlActivitysActivity;
import com.mimeza.mobile.juyang.activity.LwlAppSettingActivity;
import com.mimeza.mobile.juyang.activity.LwlBankCardActivity;
import com.mimeza.mobile.juyang.activity.LwlCommonWebViewActivity;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.activity.LwlMessageCenterTabActivity;
import com.mimeza.mobile.juyang.activity.LwlMyDistributionActivity;
import com.mimeza.mobile.juyang.activity.LwlShoppingCarActivity;
import com.mimeza.mobile.juyang.activity.LwlUserProfileActivity;
import com.mimeza.mobile.juyang.activity.MyCouponActivity;
import com.mimeza.mobile.juyang.activity.address.activity.AddressManagerActivity;
import com.mimeza.mobile.juyang.activity.ticket.bean.GustomerInfoBean;
import com.mimeza.mobile.juyang.activity.withdraw.activity.MoneyWithdrawActivity;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {

    @BindView(R.id.help)
    ImageView help;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.info)
    RelativeLayout info;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.commission)
    LinearLayout commission;
    @BindView(R.id.coupon)
    LinearLayout coupon;
    @BindView(R.id.o2ocoupon)
    LinearLayout o2ocoupon;
    @BindView(R.id.commission_tv)
    TextView commission_tv;
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;
    @BindView(R.id.o2ocoupon_tv)
    TextView o2ocoupon_tv;
    @BindView(R.id.collect)
    RelativeLayout collect;
    @BindView(R.id.focus)
    RelativeLayout focus;
    @BindView(R.id.history)
    RelativeLayout history;
    @BindView(R.id.car)
    RelativeLayout car;
    @BindView(R.id.bank)
    RelativeLayout bank;
    @BindView(R.id.distribution)
    RelativeLayout distribution;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.evaluate)
    RelativeLayout evaluate;
    @BindView(R.id.message)
    RelativeLayout message;
    @BindView(R.id.service_bt)
    FrameLayout mServiceBt;
    @BindView(R.id.me_money_b)
    TextView moneyB;
    @BindView(R.id.modify)
    ImageView modify;

    /**
     * Last response from the customer-info request, null until the first one is handled. While it
     * is null, pushEvent shows the loading dialog, and the settings tap sends an empty mobile.
     */
    private GustomerInfoBean data;
    /**
     * Set true in onViewCreated and false in onDestroyView, so view updates happen only while the
     * bound views exist.
     */
    private boolean isViewCreated = false;
    /**
     * Follows setUserVisibleHint. Together with isViewCreated it gates both init and the response
     * handler.
     */
    private boolean isUIVisible = false;
    /**
     * Created in onCreateView. The handler writes the keys nickName, image, mobile, money, coupon
     * and voucher, and init reads them back.
     */
    private SharedPreferencesUtils spUtils;
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {

        @Override
        public void dispatchMessage(HandlerMessage message) {
            // The dialog is dismissed before the gate below, so a dialog opened by pushEvent still
            // closes when the response is then ignored.
            dismissDialogBase();
            // A response arriving while the view is destroyed or hidden is dropped entirely:
            // neither data nor the cache is updated.
            if (isViewCreated && isUIVisible) {
                // An arg1 of -1 marks a failed request, and obj then carries the text to show.
                if (message.arg1 == -1) {
                    ToastManager.show((String) message.obj);
                } else {
                    // 222 is the code pushEvent passes with its request, so only that reply is
                    // handled here.
                    if (message.what == 222) {
                        try {
                            data = (GustomerInfoBean) message.obj;
                            // Only a return_code of "0" updates the screen; any other code shows
                            // the message the response carries.
                            if (TextUtils.equals(data.getReturn_code(), "0")) {
                                Glide.with(GlobalApplication.getApplication())
                                        .load(data.getCustomerInfo().getImage())
                                        .error(R.drawable.lwl_user_icon)
                                        .placeholder(R.drawable.lwl_user_icon)
                                        .into(avatar);
                                // Display name falls back from nickname to mobile to empty text.
                                if (AppUtils.notIsEmpty(data.getCustomerInfo().getNickName())) {
                                    name.setText(data.getCustomerInfo().getNickName());
                                } else if (AppUtils.notIsEmpty(data.getCustomerInfo().getMobile())) {
                                    name.setText(data.getCustomerInfo().getMobile());
                                } else {
                                    name.setText("");
                                }
                                // These two views are hidden in the signed-out state and come back
                                // once data arrives.
                                moneyB.setVisibility(View.VISIBLE);
                                modify.setVisibility(View.VISIBLE);
                                // Cached so that the next init can show these values at once,
                                // before the network answers.
                                spUtils.put("nickName", data.getCustomerInfo().getNickName());
                                spUtils.put("image", data.getCustomerInfo().getImage());
                                spUtils.put("mobile", data.getCustomerInfo().getMobile());
                                // Money is stored already formatted, so init puts it into the view
                                // as-is.
                                spUtils.put("money", AppUtils.priceFormat(data.getCustomerInfo().getCanUseMoney()));
                                spUtils.put("coupon", data.getCustomerInfo().getCouponCount());
                                spUtils.put("voucher", data.getCustomerInfo().getVoucherCount());
                                commission_tv.setText(AppUtils.priceFormat(data.getCustomerInfo().getCanUseMoney()));
                                // Appending "" turns the count into a String, so setText treats it
                                // as text.
                                coupon_tv.setText(data.getCustomerInfo().getCouponCount() + "");
                                o2ocoupon_tv.setText(data.getCustomerInfo().getVoucherCount() + "");
                            } else {
                                ToastManager.show(data.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    });

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.lwl_fragment_my);
        // Paired with the unregister in onDestroyView. Events only reach onMessageEvent while the
        // fragment is registered.
        EventBus.getDefault().register(this);
        // Must exist before init or the response handler use it.
        spUtils = new SharedPreferencesUtils(getContext());
        // If the page is already visible when created, request now. An earlier
        // setUserVisibleHint(true) did nothing in init, because isViewCreated was still false.
        if (getUserVisibleHint()) {
            pushEvent();
        }

        // With no token, show the signed-out state: extra views hidden, default avatar, and dashes
        // in place of the three values.
        if (!AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
            moneyB.setVisibility(View.GONE);
            modify.setVisibility(View.GONE);
            name.setText("去登录");
            avatar.setImageDrawable(getResources().getDrawable(R.drawable.lwl_user_icon));

            commission_tv.setText("— —");
            coupon_tv.setText("— —");
            o2ocoupon_tv.setText("— —");
        }

        // The result of the login check is ignored here; the call is made for its own effect.
        name.setOnClickListener(view -> GlobalApplication.isStartLoginActivity(getContext()));

        // Settings opens even without login, with an empty mobile extra when no customer info has
        // been loaded.
        setting.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LwlAppSettingActivity.class);
            if (AppUtils.notIsEmpty(data) && AppUtils.notIsEmpty(data.getCustomerInfo()) && AppUtils.notIsEmpty(data.getCustomerInfo().getMobile())) {
                intent.putExtra("moblie", data.getCustomerInfo().getMobile());
            } else {
                intent.putExtra("moblie", "");
            }
            getContext().startActivity(intent);
        });
        info.setOnClickListener(view -> {
            // Each guarded row opens its screen only when isStartLoginActivity returns false.
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), LwlUserProfileActivity.class);
                getContext().startActivity(intent);
            }
        });
        commission.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), MoneyWithdrawActivity.class);
                getContext().startActivity(intent);
            }
        });
        coupon.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), MyCouponActivity.class);
                // The two coupon rows open the same screen and differ only by COUPONTYPE: 1 here,
                // 2 for o2ocoupon.
                intent.putExtra("COUPONTYPE", 1);
                getContext().startActivity(intent);
            }
        });
        o2ocoupon.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), MyCouponActivity.class);
                intent.putExtra("COUPONTYPE", 2);
                getContext().startActivity(intent);
            }
        });
        collect.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), LwlListActivity.class);
                // collect, focus and history share LwlListActivity and pass LISTSTYLE 6, 7 and 8
                // respectively.
                intent.putExtra("LISTSTYLE", 6);
                getContext().startActivity(intent);
            }
        });
        focus.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), LwlListActivity.class);
                intent.putExtra("LISTSTYLE", 7);
                getContext().startActivity(intent);
            }
        });
        history.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), LwlListActivity.class);
                intent.putExtra("LISTSTYLE", 8);
                getContext().startActivity(intent);
            }
        });
        car.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), LwlShoppingCarActivity.class);
                getContext().startActivity(intent);
            }
        });
        distribution.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), LwlMyDistributionActivity.class);
                intent.putExtra("type", 0);
                getContext().startActivity(intent);
            }
        });
        bank.setOnClickListener(view -> {
            if (GlobalApplication.isStartLoginActivity(context)) {
                return;
            }
            Intent intent = new Intent(getContext(), LwlBankCardActivity.class);
            getContext().startActivity(intent);
        });
        message.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), LwlMessageCenterTabActivity.class);
                getContext().startActivity(intent);
            }
        });
        address.setOnClickListener(view -> {
            if (!GlobalApplication.isStartLoginActivity(getContext())) {
                Intent intent = new Intent(getContext(), AddressManagerActivity.class);
                getContext().startActivity(intent);
            }
        });
        // Opens with no login check.
        evaluate.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LwlActivitysActivity.class);
            getContext().startActivity(intent);
        });
        help.setOnClickListener(view -> {
            // A second tap within the double-click window is ignored, so only one web page opens.
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(getContext(), LwlCommonWebViewActivity.class);
            intent.putExtra("WEBPAGE_TITLE", "常见问题");
            // The page address is the H5 base host plus a hash route.
            intent.putExtra("WEBPAGE_URL", ApiDataConstant.URL_H5_BASE_HOST + "/#/problems");
            startActivity(intent);
        });
        // The service button is always hidden on this page.
        mServiceBt.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the flag before init lets a page that is already visible fill itself right away.
        isViewCreated = true;
        init();
    }

    private void init() {
        // All three conditions are required. A visibility change before the view exists, or a
        // missing token, leaves the views untouched.
        if (isViewCreated && isUIVisible && AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
            String nickName = (String) spUtils.get("nickName", "");
            String image = (String) spUtils.get("image", "");
            String mobile = (String) spUtils.get("mobile", "");
            String money = (String) spUtils.get("money", "");
            // Counts are read back as Integer with a default of 0, so a fresh install shows "0"
            // rather than blank.
            Integer couponCount = (Integer) spUtils.get("coupon", 0);
            Integer voucherCount = (Integer) spUtils.get("voucher", 0);
            Glide.with(GlobalApplication.getApplication())
                    .load(image)
                    .error(R.drawable.lwl_user_icon)
                    .placeholder(R.drawable.lwl_user_icon)
                    .into(avatar);
            if (AppUtils.notIsEmpty(nickName)) {
                name.setText(nickName);
            } else if (AppUtils.notIsEmpty(mobile)) {
                name.setText(mobile);
            } else {
                name.setText("");
            }
            commission_tv.setText(money);
            coupon_tv.setText(couponCount + "");
            o2ocoupon_tv.setText(voucherCount + "");
            // The cached values are shown first; the request then replaces them when its reply
            // arrives.
            pushEvent();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            // Each time the page becomes visible it refreshes, provided the view exists and a
            // token is set.
            init();
        } else {
            isUIVisible = false;
        }
    }

    /**
     * 请求用户信息
     */
    private void pushEvent() {
        // Without a network, nothing is requested and no dialog is shown.
        if (!AppUtils.isNetWork) return;
        if (AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
            // The loading dialog appears only before the first response; later refreshes update
            // silently.
            if (!AppUtils.notIsEmpty(data)) {
                showDialogBase();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", ApiDataConstant.TOKEN);
            map.put("sessionId", ApiDataConstant.SESSIONID);
            map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            // The response comes back through the listener with what = 222.
            mLwlApiReqeust.postSuccessRequest(GustomerInfoBean.class, "getCustomerInfo", map, 222);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == MessageEvent.USER_LOGIN_SUCCESS) {
            // The name is cleared so the old text does not linger until the new info arrives.
            name.setText("");
            pushEvent();
        } else if (event.getCode() == MessageEvent.USER_LOGIN_UNLOGUN) {//退出登录
            moneyB.setVisibility(View.GONE);
            modify.setVisibility(View.GONE);
            name.setText("去登录");
            avatar.setImageDrawable(getResources().getDrawable(R.drawable.lwl_user_icon));
            commission_tv.setText("— —");
            coupon_tv.setText("— —");
            o2ocoupon_tv.setText("— —");
        } else if (event.getCode() == MessageEvent.REFRESH_MEFRAGMENT) {
            pushEvent();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops events from reaching views that are being torn down. Clearing
        // isViewCreated makes late responses leave the views alone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        isViewCreated = false;
    }
}
