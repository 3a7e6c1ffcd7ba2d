/*
 * Drives a flight-ticket search screen titled "飞机票". The one-way ("单程") and round-trip ("往返") tabs
 * show or hide the return-date view and its hint. Two checkboxes share showCheckHint, which shows
 * a hint pair while either box is checked. Clicks on the start city, the swap icon and both date
 * views arrive through onViewClicked, which opens a city dialog, animates a swap of the two city
 * texts, or opens the date dialog in single or range mode. The dialog's callbacks write the chosen
 * dates back as "M月D日", and all view fields must be bound by ButterKnife.bind before any listener
 * is set.
 */
package com.mimeza.mobile.juyang.activity.ticket.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.LwlAnimationUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.ticket.bean.DateInfoBean;
import com.mimeza.mobile.juyang.activity.ticket.dialog.LwlTicketCitySelectDialog;
import com.mimeza.mobile.juyang.activity.ticket.dialog.LwlTicketDataDialog;
import com.mimeza.mobile.juyang.base.BaseActivity;

public class LwlTicketActivity extends BaseActivity {


    /**
     * These view fields are not assigned in this class; ButterKnife.bind in onCreate fills them,
     * so they are null before that call.
     */
    RelativeLayout mBack;
    TextView mTitle;
    TabLayout tabLayout;
    TextView mTickCity;
    TextView mArriveCity;
    ImageView mTickSwitch;
    TextView mTicketData;
    TextView mArriveData;
    CheckBox mCheck1;
    CheckBox mCheck2;
    TextView mHintTsTv;
    ImageView mHitTsIv;
    TextView mDataHint;

    /**
     * Last reported state of each checkbox, kept so showCheckHint can combine both without reading
     * the views.
     */
    private boolean isCheck1 = false;
    private boolean isCheck2 = false;
    /**
     * Built once and reused on every swap click; the two slides run in opposite directions while
     * the icon rotates.
     */
    private TranslateAnimation translateAni1 = LwlAnimationUtils.getTranslateAnimationLtR(400);
    private TranslateAnimation translateAni2 = LwlAnimationUtils.getTranslateAnimationRtL(400);
    private RotateAnimation rotateAni = LwlAnimationUtils.getRotateAnimation(400);
    private LwlTicketDataDialog lwlTicketDataDialog;
    FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_ticket_activity);
        // Must follow setContentView, because binding looks views up in the inflated layout, and
        // every line below dereferences the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("飞机票");
        mBack.setOnClickListener(view -> finish());
        tabLayout.addTab(tabLayout.newTab().setText("单程"));
        tabLayout.addTab(tabLayout.newTab().setText("往返"));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the first tab added (one way) and 1 the second (round trip); the
                // return date's visibility set here later decides the calendar mode in
                // onViewClicked.
                int i = tab.getPosition();
                if (i == 0) {
                    mArriveData.setVisibility(View.GONE);
                    mDataHint.setVisibility(View.GONE);
                } else if (i == 1) {
                    mArriveData.setVisibility(View.VISIBLE);
                    mDataHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mCheck1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isCheck1 = isChecked;
            showCheckHint();
        });
        mCheck2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isCheck2 = isChecked;
            showCheckHint();
        });
        // One dialog instance is created and reused; its mode is set again before each show.
        lwlTicketDataDialog = new LwlTicketDataDialog(this);
        lwlTicketDataDialog.setOnDataClickListener(new LwlTicketDataDialog.OnDialogDataListener() {
            @Override
            public void onDataClick(View v,DateInfoBean date1, int day_cn) {
                ToastManager.show(date1.dateToString());
                mTicketData.setText(date1.getMonth() + "月" + date1.getDate() + "日");
            }

            @Override
            public void onDataClick(DateInfoBean date1, DateInfoBean date2) {
                ToastManager.show(date1.dateToString() + "至" + date2.dateToString());
                mTicketData.setText(date1.getMonth() + "月" + date1.getDate() + "日");
                mArriveData.setText(date2.getMonth() + "月" + date2.getDate() + "日");
            }
        });
    }

    /**
     * The hint text and icon stay visible while at least one box is checked and hide only when
     * both are off; e.g. check1 on and check2 off shows them, and turning check1 off then hides
     * them.
     */
    private void showCheckHint() {
        if (isCheck1 || isCheck2) {
            mHintTsTv.setVisibility(View.VISIBLE);
            mHitTsIv.setVisibility(View.VISIBLE);
        } else {
            mHintTsTv.setVisibility(View.GONE);
            mHitTsIv.setVisibility(View.GONE);
        }
    }


    /**
     * Click handler for the four views wired by the binding class; any other id falls through the
     * switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ticket_start_city:
                new LwlTicketCitySelectDialog().show(getSupportFragmentManager(), "");
                break;
            case R.id.ticket_switch:
                mTickCity.startAnimation(translateAni1);
                mArriveCity.startAnimation(translateAni2);
                mTickSwitch.startAnimation(rotateAni);
                // Only translateAni2 gets the listener, so the texts are exchanged once when that
                // slide ends, after both texts have moved; setting it on each click replaces the
                // earlier listener.
                translateAni2.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {

                    }

                    @Override public void onAnimationEnd(Animation animation) {
                        String a = mTickCity.getText().toString();
                        mTickCity.setText(mArriveCity.getText().toString());
                        mArriveCity.setText(a);
                    }

                    @Override public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.ticket_data:
            case R.id.ticket_data2:
                // Both date views open the same dialog; a visible return date (round-trip tab)
                // selects range mode via setStatus(true), otherwise single-date mode.
                if (mArriveData.getVisibility() == View.VISIBLE) {
                    // 往返日历
                    lwlTicketDataDialog.setStatus(true);
                }else {
                    lwlTicketDataDialog.setStatus(false);
                }
                lwlTicketDataDialog.show();
                break;
        }
    }
}
