/*
 * Hosts the app's five-page main screen: a pager that cannot be swiped, whose pages change only
 * through a custom bottom tab bar, with each tab's icon, colour and title swapped by hand on every
 * selection. Tab position 3 needs a login token; without one the login screen opens and the
 * position is kept in AppUtils.currentPosition, so a later USER_LOGIN_SUCCESS event can return to
 * it. Pages can also change through EventBus events and through new intents that carry a map
 * extra. On start it requests runtime permissions, then runs city location and a one-time
 * auto-start settings prompt. A double back press sends the task to the background.
 */
package com.mimeza.mobile.juyang.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.ui.NoScrollViewPager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.DataConstant;
import com.ralnolor.juyang.util.SPUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.fragment.CategoryFragment;
import com.mimeza.mobile.juyang.fragment.DynamicFragment;
import com.mimeza.mobile.juyang.fragment.MainFragment;
import com.mimeza.mobile.juyang.fragment.MeFragment;
import com.mimeza.mobile.juyang.fragment.MyOrderFragment;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.sltpaya.tablayout.TabLayoutBuilder;
import org.sltpaya.tablayout.XTabLayout;

public class HomeActivity extends BaseActivity {


    /**
     * Static flag that other code can read: set true at the end of initViewpager and set back to
     * false in onDestroy.
     */
    public static boolean IS_OPEN_HOME = false;
    private NoScrollViewPager viewPager;
    private TabLayoutBuilder tabLayout;
    /**
     * Last selected tab or page index. It starts at 1, is overwritten by every tab selection and
     * by the main_index entry of a new intent, and onTabUnselected reads it to decide whether to
     * select the tab again.
     */
    private int clickPosition = 1;
    /**
     * The single MainFragment instance, kept so the permission flow can call locateCity on it; it
     * is null until initViewpager runs.
     */
    private MainFragment mainFragment;
    private Context mContext;
    /**
     * Request code for the whole six-permission request in testOrgPermission, not for the camera
     * alone; the success branch of onRequestPermissionsResult acts only for this code.
     */
    private final int PERMISSION_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCheckNetworkStatusChangeListenerEnable(false);
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);
        mContext = this;
        // Runs before initViewpager, so on the below-API-23 path, which does not wait for a
        // permission result, mainFragment is still null at this point and locateCity is skipped.
        testOrgPermission();
        EventBus.getDefault().register(this);
        // The pager has to exist before initTablayout, which binds the tab bar to it with
        // setupWithViewPager.
        initViewpager();
        initTablayout();
    }


    private void initViewpager() {
        viewPager = (NoScrollViewPager) findViewById(R.id.home_viewpager);
        // Swiping is off, so pages change only through setCurrentItem calls from tab selection,
        // new intents and events.
        viewPager.setScroll(false);
        mainFragment = new MainFragment();
        //适配器
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 always returns the held mainFragment. The other positions build a new
                // fragment on each call, and FragmentPagerAdapter only asks for one when that
                // fragment is not already in the fragment manager.
                if (position == 0) {
                    return mainFragment;
                } else if (position == 1) {
                    return new CategoryFragment();
                } else if (position == 2) {
                    return new DynamicFragment();
                } else if (position == 3) {
                    return new MyOrderFragment();
                } else {
                    return new MeFragment();
                }

            }

            @Override
            public int getCount() {
                // Fixed at five pages; tab positions are used directly as page indices, so the
                // DataConstant tab arrays line up with these positions.
                return 5;
            }
        };
        viewPager.setAdapter(adapter);
        // With five pages, a limit of 5 keeps every page alive once it is created, rather than
        // destroying pages far from the current one.
        viewPager.setOffscreenPageLimit(5);
        //默认选中第一项
        viewPager.setCurrentItem(0, false);
        IS_OPEN_HOME = true;
    }

    private void initTablayout() {
        tabLayout = (TabLayoutBuilder) findViewById(R.id.tab_layout);
        tabLayout.removeAllTabs();
        tabLayout.removeAllItemViews();
        // One tab per TITLE entry. NORMAL_RES_ID and SELECT_RES_ID are read at the same index, and
        // TEXTCOLOR[0] and TEXTCOLOR[1] serve as the unselected and selected text colours
        // throughout this class.
        for (int i = 0; i < DataConstant.Define.TABLAYOUT.TITLE.length; i++) {
            View itemView = getTabView(i);
            tabLayout.addTab(new TabLayoutBuilder.ItemStatus(
                    DataConstant.Define.TABLAYOUT.TITLE[i],
                    DataConstant.Define.TABLAYOUT.NORMAL_RES_ID[i],
                    DataConstant.Define.TABLAYOUT.SELECT_RES_ID[i],
                    DataConstant.Define.TABLAYOUT.TEXTCOLOR[0],
                    DataConstant.Define.TABLAYOUT.TEXTCOLOR[1]), itemView);
        }
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.build();
        // Tab 0 starts selected, matching page 0 from initViewpager and the selected icon
        // getTabView already drew for it. The listener is added after this call, so this first
        // selection does not run onTabSelected.
        tabLayout.selectTab(tabLayout.getTabAt(0), true);

        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                clickPosition = position;
                // Tab 3 needs a token. Without one, the position is stored in
                // AppUtils.currentPosition, the login screen opens, and the method returns before
                // the pager moves, so the previous page stays visible; onMessageEvent reads the
                // stored position after login.
                if (clickPosition == 3) {
                    if (!AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
                        AppUtils.currentPosition = position;
                        GlobalApplication.isStartLoginActivity(HomeActivity.this);
                        return;
                    }
                }
                // getmItemViews holds the views added in initTablayout in tab order, so the tab
                // position indexes it directly.
                View itemView = tabLayout.getmItemViews().get(position);
                ImageView imgHome = itemView.findViewById(R.id.layout_tab_img_home);
                ImageView img = itemView.findViewById(R.id.layout_tab_img);
                TextView itemTextView = itemView.findViewById(R.id.layout_tab_text);
                // While selected, tab 0 shows its separate home image and hides the normal icon
                // and the text. Other tabs keep their icon and text and only switch to the
                // selected icon and colour.
                if (position == 0) {
                    imgHome.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    itemTextView.setVisibility(View.GONE);
                    imgHome.setImageResource(DataConstant.Define.TABLAYOUT.SELECT_RES_ID[position]);
                } else {
                    itemTextView.setText(DataConstant.Define.TABLAYOUT.TITLE[position]);
                    itemTextView.setTextColor(DataConstant.Define.TABLAYOUT.TEXTCOLOR[1]);
                    img.setImageResource(DataConstant.Define.TABLAYOUT.SELECT_RES_ID[position]);
                }
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                View itemView = tabLayout.getmItemViews().get(position);
                ImageView imgHome = itemView.findViewById(R.id.layout_tab_img_home);
                ImageView img = itemView.findViewById(R.id.layout_tab_img);
                TextView itemTextView = itemView.findViewById(R.id.layout_tab_text);
                if (position == 0) {
                    imgHome.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    itemTextView.setVisibility(View.VISIBLE);
                    itemTextView.setText(DataConstant.Define.TABLAYOUT.TITLE[position]);
                    itemTextView.setTextColor(DataConstant.Define.TABLAYOUT.TEXTCOLOR[0]);
                    img.setImageResource(DataConstant.Define.TABLAYOUT.NORMAL_RES_ID[position]);
                } else {
                    itemTextView.setText(DataConstant.Define.TABLAYOUT.TITLE[position]);
                    itemTextView.setTextColor(DataConstant.Define.TABLAYOUT.TEXTCOLOR[0]);
                    img.setImageResource(DataConstant.Define.TABLAYOUT.NORMAL_RES_ID[position]);
                }
                // When the recorded clickPosition is 3 and there is still no token, the tab now
                // being unselected is selected again.
                if (clickPosition == 3) {
                    if (!AppUtils.notIsEmpty(ApiDataConstant.TOKEN)) {
                        tabLayout.selectTab(tab, true);
                        return;
                    }
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds the custom view for one tab. Tab 0 starts in its selected look, with the home image
     * only; every other tab starts in its normal look, with icon and title in TEXTCOLOR[0].
     */
    private View getTabView(int position) {
        // This LinearLayout only serves as the parent during inflation, so the root attributes of
        // tab_item become LinearLayout params without the view being attached.
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(this);
        View itemView = inflater.inflate(R.layout.tab_item, layout, false);
        ImageView imgHome = itemView.findViewById(R.id.layout_tab_img_home);
        ImageView img = itemView.findViewById(R.id.layout_tab_img);
        TextView text = (TextView) itemView.findViewById(R.id.layout_tab_text);
        if (position == 0) {
            imgHome.setImageResource(DataConstant.Define.TABLAYOUT.SELECT_RES_ID[position]);
            imgHome.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        } else {
            img.setImageResource(DataConstant.Define.TABLAYOUT.NORMAL_RES_ID[position]);
        }
        text.setText(DataConstant.Define.TABLAYOUT.TITLE[position]);
        text.setTextColor(DataConstant.Define.TABLAYOUT.TEXTCOLOR[0]);
        // The params are copied into a new LinearLayout.LayoutParams so bottom gravity can be set
        // on each tab view.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(itemView.getLayoutParams());
        itemParams.gravity = Gravity.BOTTOM;
        itemView.setLayoutParams(itemParams);
        return itemView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared together with the EventBus registration; unregistering stops
        // EventBus from holding and calling this finished activity.
        IS_OPEN_HOME = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the Umeng analytics page session, which onPause closes.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * 测试权限
     */
    private void testOrgPermission() {
        // From API 23, location and the prompt wait for onRequestPermissionsResult; below that,
        // permissions are granted at install, so the same follow-up runs here directly.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(HomeActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_CAMERA);
        } else {
            if (mainFragment != null) {
                mainFragment.locateCity();
            }
            // The authority_setting preference is written true before the dialog shows, so the
            // auto-start prompt appears once for as long as that preference is kept, whichever
            // button is pressed. setCancelable(false) stops back or an outside touch from closing
            // it.
            boolean boo = (boolean) SPUtils.get(mContext, "authority_setting", false);
            if (!boo) {
                SPUtils.put(mContext, "authority_setting", true);
                new AlertDialog.Builder(mContext).setMessage("由于Android系统限制，请您手动开启本软件自启动权限，并将此软件设置为受保护应用以及允许后台运行，从而保障软件运行的最佳环境。")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(AuthoritySettingActivity.class);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setCancelable(false).create().show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The indexes follow the order of the request array, so 0, 2 and 3 are
        // WRITE_EXTERNAL_STORAGE, CAMERA and ACCESS_COARSE_LOCATION. A denial of any of these, or
        // an empty result such as an interrupted request gives, shows the dialog that opens this
        // app's system details settings.
        if (grantResults == null || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                grantResults[2] != PackageManager.PERMISSION_GRANTED || grantResults[3] != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this).setMessage("该程序需要打开手机" + "信息相关" + "权限，否则将无法使用部分功能！谢谢您的配合！")
                    .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setCancelable(false).create().show();
        } else {
            // Same follow-up as the below-23 branch of testOrgPermission: locate the city, then
            // show the one-time auto-start prompt.
            if (requestCode == PERMISSION_CAMERA) {
                if (mainFragment != null) {
                    mainFragment.locateCity();
                }
                boolean boo = (boolean) SPUtils.get(mContext, "authority_setting", false);
                if (!boo) {
                    SPUtils.put(mContext, "authority_setting", true);
                    new AlertDialog.Builder(mContext).setMessage("由于Android系统限制，请您手动开启本软件自启动权限，并将此软件设置为受保护应用以及允许后台运行，从而保障软件运行的最佳环境。")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(AuthoritySettingActivity.class);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            }
        }
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    long exitTime;

    // 响应手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first KEY_DOWN of a press counts, so holding the key is not a second press.
        // Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500 ms is
        // within 2000 ms and moves the task to the background instead of finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastManager.showToase("再按一次返回桌面");
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the Umeng share SDK receives the results of share or authorization screens
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent, which every read below depends on.
        setIntent(intent);
        if (null != getIntent().getExtras()) {
            SerializableMap map = (SerializableMap) getIntent().getExtras().get("map");
            // Type 101 jumps to page 0. It is checked separately from the map, so a map in the
            // same intent can still move to another page afterwards.
            if (getIntent().getIntExtra("type", 0) == 101) {
                viewPager.setCurrentItem(0, false);
            }
            if (null != map) {
                clickPosition = (int) map.getMap().get("main_index");
                // A main_index of 1 to 4 opens that page and posts the order list update. A value
                // of 6 opens page 3 and also posts the refund update. Values 0 and 5, and any
                // others, leave the page as it is, though clickPosition still takes the value.
                if (clickPosition > 0 && clickPosition < 5) {
                    viewPager.setCurrentItem(clickPosition, false);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_DATA_ORDERLIST));
                } else if (clickPosition == 6) {
                    viewPager.setCurrentItem(3, false);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_DATA_ORDERLIST));
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.APPLY_REFUND_UPDATE_DATA_ORDERLIST));
                }
            }
        }
    }

    /**
     * Runs on the main thread because the handlers change the tab bar. START_DYNAMIC and
     * START_ORDERLIST select tabs 2 and 3 through the tab bar, so onTabSelected runs its usual
     * checks. After login, tab 3 is selected only while AppUtils.currentPosition is still 3, as
     * onTabSelected sets it before opening login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == MessageEvent.START_DYNAMIC) {
            tabLayout.selectTab(tabLayout.getTabAt(2), true);
        } else if (event.getCode() == MessageEvent.START_ORDERLIST) {
            tabLayout.selectTab(tabLayout.getTabAt(3), true);
        } else if (event.getCode() == MessageEvent.USER_LOGIN_SUCCESS) {
            if (AppUtils.currentPosition == 3) {
                tabLayout.selectTab(tabLayout.getTabAt(3), true);
            }
        }
    }
}
