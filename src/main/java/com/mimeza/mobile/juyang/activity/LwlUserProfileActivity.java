/*
 * Shows and edits the signed-in customer's profile: avatar, display name, sex, usual address and
 * birthday. On create it first fills the views from values cached in SharedPreferences. If the
 * network flag is set, it then fetches fresh data (what 222), which repaints the views and
 * rewrites the cache. Every edit, whether from a wheel picker, an EventBus event or the avatar
 * upload, posts a request answered with what 223; that handler broadcasts a refresh event and
 * fetches the profile again. The avatar path runs a permission request, the camera or album, a 1:1
 * uCrop crop, Luban compression, a file upload (what 1002) and finally the head-image update, with
 * mPublicPhotoPath and mFile carrying file paths between these steps across activity results.
 */
package com.mimeza.mobile.juyang.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.ticket.bean.GustomerInfoBean;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlUserProfileUtils;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.LwlFileBean;
import com.mimeza.mobile.juyang.data.MineAddressInfo;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.PhotoSelectedDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息
 */
public class LwlUserProfileActivity extends BaseActivity {

    @BindView(R.id.navi)
    RelativeLayout navi;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.circle_img_eView)
    ImageView circleImgeView;
    @BindView(R.id.info_name)
    TextView infoName;
    @BindView(R.id.info_sex)
    TextView infoSex;
    @BindView(R.id.info_address)
    TextView infoAddress;
    @BindView(R.id.info_data)
    TextView infoData;

    int color999;
    int colorBlack33;
    int colorEF5C06;

    private Context mContext;
    private TimePickerView pvTimeOptions;
    private OptionsPickerView pvSexOptions;
    private OptionsPickerView pvAddressOptions;
    private SharedPreferencesUtils spUtils;
    /**
     * Latest bean from the profile fetch; it is overwritten on each what-222 response.
     */
    private GustomerInfoBean data;
    /**
     * Helper that gets the fetched bean and builds the request map for each field update through
     * its updateX(...).build().getMap() chains.
     */
    LwlUserProfileUtils lwlUserProfileUtils = new LwlUserProfileUtils();

    /**
     * Absolute path of the camera output file. createPublicImageFile sets it, and the capture
     * result reads it to scan and crop the photo.
     */
    private String mPublicPhotoPath;// 存放照片的文件路径
    /**
     * Content URI of the camera output file, handed to the camera app as EXTRA_OUTPUT.
     */
    private Uri mUri;
    /**
     * Path of the cropped output file. It is set from startUCrop's return value before the crop
     * result arrives, and the crop-success branch compresses this file, doing nothing while it is
     * still null.
     */
    private File mFile = null;
    /**
     * Request codes for the permission prompts: 1 for the album (storage only) and 2 for the
     * camera (storage plus camera). onRequestPermissionsResult branches on them.
     */
    private final int WRITE_EXTERNAL_STORAGE = 1;
    private final int PERMISSION_CAMERA = 2;

    /**
     * Shared network client. Each response comes back through dispatchMessage with what set to the
     * code passed with the request, so 222, 223 and 1002 select the handling below.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            // Dismisses the loading dialog first for every response, success or error, so the
            // dialogs opened in onCreate and in the compression onStart close here.
            dismissDialog();
            // An arg1 of -1 marks a failed request whose obj is the message text; any other value
            // is routed by what.
            if (handlerMessage.arg1 == -1) {
                String msg = (String) handlerMessage.obj;
                ToastManager.show(msg);
            } else {
                switch (handlerMessage.what) {
                    // Profile fetch result. A return code of "0" fills the views and cache; any
                    // other code only shows the server message.
                    case 222: {
                        try {
                            data = (GustomerInfoBean) handlerMessage.obj;
                            if (TextUtils.equals(data.getReturn_code(),"0")) {
                                // Passes the fresh bean to the helper whose builders produce the
                                // update maps sent on later edits.
                                lwlUserProfileUtils.setData(data);
                                Glide.with(GlobalApplication.getApplication())
                                        .load(data.getCustomerInfo().getImage())
                                        .error(R.drawable.lwl_user_icon)
                                        .placeholder(R.drawable.lwl_user_icon)
                                        .into(circleImgeView);
                                // The name falls back to the mobile number when the nickname is
                                // empty.
                                if (AppUtils.notIsEmpty(data.getCustomerInfo().getNickName())) {
                                    infoName.setText(data.getCustomerInfo().getNickName());
                                } else {
                                    infoName.setText(data.getCustomerInfo().getMobile());
                                }
                                if (AppUtils.notIsEmpty(data.getCustomerInfo().getAddress())) {
                                    infoAddress.setText(data.getCustomerInfo().getAddress());
                                } else {
                                    infoAddress.setText("未填写");
                                }
                                if (AppUtils.notIsEmpty(data.getCustomerInfo().getBirthday())) {
                                    infoData.setText(data.getCustomerInfo().getBirthday());
                                } else {
                                    infoData.setText("未填写");
                                }
                                if (AppUtils.notIsEmpty(data.getCustomerInfo().getSex())) {
                                    // Server codes "1", "2" and "3" map to male, female and
                                    // private. Any other non-empty value shows the not-filled
                                    // text, as the empty case does.
                                    switch (data.getCustomerInfo().getSex()) {
                                        case "1":
                                            infoSex.setText("男");
                                            break;

                                        case "2":
                                            infoSex.setText("女");
                                            break;

                                        case "3":
                                            infoSex.setText("保密");
                                            break;
                                        default:
                                            infoSex.setText("未填写");
                                            break;
                                    }
                                } else {
                                    infoSex.setText("未填写");
                                }
                                // Caches the displayed texts rather than the raw server values, so
                                // the next onCreate can paint them before the fetch returns. For
                                // example, sex code "2" is stored as 女 and an empty address as
                                // 未填写.
                                spUtils.put("userImage", data.getCustomerInfo().getImage());
                                spUtils.put("userName", infoName.getText().toString());
                                spUtils.put("userSex", infoSex.getText().toString());
                                spUtils.put("userAddress", infoAddress.getText().toString());
                                spUtils.put("userBirthday", infoData.getText().toString());

                            } else {
                                ToastManager.show(data.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                    // Upload result for the compressed avatar. The first returned picture's image
                    // name is sent on as the new head image; an empty list throws into the catch,
                    // so nothing is sent.
                    case 1002: {
                        //图片上传
                        try {
                            LwlFileBean lwlFileBean = (LwlFileBean) handlerMessage.obj;
                            pushEventImageURL(lwlFileBean.getPics().get(0).getImgName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                    // Result of any update, field or avatar: it shows the server message, tells
                    // listeners to refresh through EventBus and reloads the profile, which
                    // rewrites the views and the cache.
                    case 223: {
                        try {
                            GustomerInfoBean bean = (GustomerInfoBean) handlerMessage.obj;
                            ToastManager.show(bean.getMessage());
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_MEFRAGMENT));
                            pushEvent();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }
    });

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_me_user_profile);
        // Registration is needed for onMessageEvent to receive name and address edits; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mContext = this;
        spUtils = new SharedPreferencesUtils(mContext);
        // Colours the status bar with colour 0 at alpha 0 and switches it to light mode.
        StatusBarUtil.setColor(LwlUserProfileActivity.this, 0, 0);
        StatusBarUtil.setLightMode(LwlUserProfileActivity.this);
        // 返回
        back.setOnClickListener(view -> finish());
        title.setText("我的信息");

        //获取sp 填充
        String userImage = (String) spUtils.get("userImage", "");
        String userName = (String) spUtils.get("userName", "");
        String userSex = (String) spUtils.get("userSex", "");
        String userAddress = (String) spUtils.get("userAddress", "");
        String userBirthday = (String) spUtils.get("userBirthday", "");

        // Paints the cached values first; the placeholder and error drawable cover a missing or
        // failing avatar image.
        Glide.with(GlobalApplication.getApplication())
                .load(userImage)
                .error(R.drawable.lwl_user_icon)
                .placeholder(R.drawable.lwl_user_icon)
                .into(circleImgeView);
        infoName.setText(userName);
        infoSex.setText(userSex);
        infoAddress.setText(userAddress);
        infoData.setText(userBirthday);

        // With no network the cached values stay, and neither the fetch nor the loading dialog
        // starts.
        if (!AppUtils.isNetWork) {
            return;
        }
        showDialog();
        pushEvent();
    }

    /**
     * Builds the session fields common to every request and asks for the profile; the answer
     * arrives as what 222.
     */
    private void pushEvent() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mLwlApiReqeust.postSuccessRequest(GustomerInfoBean.class, "getCustomerInfo", map, 222);
    }


    /**
     * Click handler for the five profile rows bound by ButterKnife.
     */
    @OnClick({R.id.info_circle_iv_rl,
            R.id.info_name_iv_rl,
            R.id.info_sex_iv_rl,
            R.id.info_address_iv_rl,
            R.id.info_data_iv_rl,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选择头像
            case R.id.info_circle_iv_rl:
                showPhotoSelectedDialog();
                break;

            // 花名
            case R.id.info_name_iv_rl:
                // Name editing leaves this screen. The edited text comes back through an EventBus
                // event handled in onMessageEvent, not through an activity result.
                Intent intent = new Intent(LwlUserProfileActivity.this, LwlEditTextActivity.class);
                intent.putExtra("content", infoName.getText().toString());
                startActivity(intent);
                break;

            // 性别
            case R.id.info_sex_iv_rl:
                showPickerView();
                break;

            // 常住地
            case R.id.info_address_iv_rl:
                showAddress();
                break;

            // 生日
            case R.id.info_data_iv_rl:
                //时间选择器
                //当前时间
                Calendar selectedDate = Calendar.getInstance();
                //默认显示的时间
                Calendar defaultDate = Calendar.getInstance();
                //起始时间
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so the range starts at 1900-01-01 and the wheel
                // opens on 1960-09-09, since month 8 is September.
                startDate.set(1900, 0, 1);
                defaultDate.set(1960, 8, 9);
                Calendar endDate = Calendar.getInstance();
                // Ends the range at today's date, so a future birthday cannot be picked.
                endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                //时间选择器
                pvTimeOptions = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Formats the pick as yyyy-MM-dd; the earliest allowed pick, for example,
                        // becomes 1900-01-01.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String format = simpleDateFormat.format(date);
                        // Shows the new date before the server confirms it; the what-223 response
                        // then reloads the whole profile.
                        infoData.setText(format);

                        HashMap<String, Object> map = lwlUserProfileUtils.updateBirthday(format).build().getMap();
                        mLwlApiReqeust.postSuccessRequest(GustomerInfoBean.class, "updateCustomerInfo", map, 223);
                    }
                }).setDate(defaultDate).setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                // Custom header for the picker: the close icon only dismisses it,
                                // while OK applies the selection.
                                final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                                final TextView tvOk = (TextView) v.findViewById(R.id.tv_ok);
                                final ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
                                tvTitle.setText("选择出生日期");
                                ivClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvTimeOptions.dismiss();
                                    }
                                });
                                tvOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //关闭页面同时判断网络是否正常
                                        if (!AppUtils.isNetWork) {
                                            // Without network the picker stays open and nothing is
                                            // sent.
                                            CToast.makeText(mContext);
                                            return;
                                        }
                                        // returnData delivers the current wheel selection to
                                        // onTimeSelect above, which sends the update; dismiss then
                                        // closes the picker.
                                        pvTimeOptions.returnData();
                                        pvTimeOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .setContentTextSize(20)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setLineSpacingMultiplier(2f)// 设置间距倍数
                        .setItemVisibleCount(5)
                        .isCenterLabel(false)
                        .setDividerColor(Color.parseColor("#FDEEE6"))
                        .build();
                // The type flags enable only the year, month and day wheels. A new picker is built
                // on every click of the row.
                pvTimeOptions.show();
                break;
        }
    }

    /**
     * Offers a single-level picker of 34 province-level regions and saves the choice as the
     * address text alone.
     */
    private void showAddress() {
        //选项1
        final List<String> optionsItems = new ArrayList<>();
        optionsItems.add("北京市");
        optionsItems.add("天津市");
        optionsItems.add("上海市");
        optionsItems.add("重庆市");
        optionsItems.add("河北省");
        optionsItems.add("山西省");
        optionsItems.add("辽宁省");
        optionsItems.add("吉林省");
        optionsItems.add("黑龙江省");
        optionsItems.add("江苏省");
        optionsItems.add("浙江省");
        optionsItems.add("安徽省");
        optionsItems.add("福建省");
        optionsItems.add("江西省");
        optionsItems.add("山东省");
        optionsItems.add("河南省");
        optionsItems.add("湖北省");
        optionsItems.add("湖南省");
        optionsItems.add("广东省");
        optionsItems.add("海南省");
        optionsItems.add("四川省");
        optionsItems.add("贵州省");
        optionsItems.add("云南省");
        optionsItems.add("陕西省");
        optionsItems.add("甘肃省");
        optionsItems.add("青海省");
        optionsItems.add("台湾省");
        optionsItems.add("内蒙古自治区");
        optionsItems.add("广西壮族自治区");
        optionsItems.add("西藏自治区");
        optionsItems.add("宁夏回族自治区");
        optionsItems.add("新疆维吾尔自治区");
        optionsItems.add("香港特别行政区");
        optionsItems.add("澳门特别行政区");

        pvAddressOptions = new OptionsPickerBuilder(LwlUserProfileActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String option = optionsItems.size() > 0 ? optionsItems.get(options1) : "";
                // Only the first-level index is used. The list always holds 34 entries, so the
                // size check always takes an entry; index 0, for example, gives 北京市.
                infoAddress.setText(option);

                // The six empty strings fill the province, city and region code and name slots
                // that the address event in onMessageEvent fills with real values, so a picked
                // region carries no codes.
                HashMap<String, Object> map = lwlUserProfileUtils.updateAddress(option, "", "", "", "", "", "").build().getMap();
                mLwlApiReqeust.postSuccessRequest(GustomerInfoBean.class, "updateCustomerInfo", map, 223);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                final TextView tvOk = (TextView) v.findViewById(R.id.tv_ok);
                final ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
                // Same custom header as the birthday picker: close dismisses, and OK applies the
                // selection only when the network flag is set.
                tvTitle.setText("选择常住地");
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvAddressOptions.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭页面同时判断网络是否正常
                        if (!AppUtils.isNetWork) {
                            CToast.makeText(mContext);
                            return;
                        }
                        // Triggers onOptionsSelect above with the current wheel position before
                        // closing.
                        pvAddressOptions.returnData();
                        pvAddressOptions.dismiss();
                    }
                });
            }
        })
                .setDividerColor(Color.parseColor("#FDEEE6"))
                .setLineSpacingMultiplier(2f)//设置间距倍数
                .setItemVisibleCount(5)
                .setContentTextSize(20)
                .build();
        // Passing a single list makes this a one-column picker.
        pvAddressOptions.setPicker(optionsItems);
        pvAddressOptions.show();
    }

    /**
     * Wheel picker for sex; the chosen text is turned back into the server code used when the
     * profile is displayed.
     */
    private void showPickerView() {// 弹出选择器
        final List<String> optionsItems = new ArrayList<>();
        optionsItems.add("男");
        optionsItems.add("女");
        optionsItems.add("保密");

        pvSexOptions = new OptionsPickerBuilder(LwlUserProfileActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String option;
                if (optionsItems.size() > 0) {
                    option = optionsItems.get(options1);
                } else {
                    option = "";
                }
                infoSex.setText(option);
                // The texts map to codes 1, 2 and 3, matching the display mapping in the what-222
                // handler. The initial 1 is what an unmatched text would send.
                int state = 1;
                if (option.equals("男")) {
                    state = 1;
                } else if (option.equals("女")) {
                    state = 2;
                } else if (option.equals("保密")) {
                    state = 3;
                }

                HashMap<String, Object> map = lwlUserProfileUtils.updateSex(state).build().getMap();
                mLwlApiReqeust.postSuccessRequest(GustomerInfoBean.class, "updateCustomerInfo", map, 223);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                final TextView tvOk = (TextView) v.findViewById(R.id.tv_ok);
                final ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
                // Same header pattern as the other pickers, with its own title.
                tvTitle.setText("选择性别");
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvSexOptions.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭页面同时判断网络是否正常
                        if (!AppUtils.isNetWork) {
                            CToast.makeText(mContext);
                            return;
                        }
                        // Delivers the selection to onOptionsSelect, which updates the row and
                        // sends the new code.
                        pvSexOptions.returnData();
                        pvSexOptions.dismiss();
                    }
                });
            }
        })
                .setDividerColor(Color.parseColor("#FDEEE6"))
                .setLineSpacingMultiplier(2f)//设置间距倍数
                .setItemVisibleCount(5)
                .setContentTextSize(20)
                .build();
        pvSexOptions.setPicker(optionsItems);
        pvSexOptions.show();
    }

    /**
     * 上传头像
     *
     * @param imgURL
     */
    private void pushEventImageURL(String imgURL) {
        // Sends the uploaded image name as the new head image together with the session fields;
        // the answer is handled like any other update under what 223.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("image", imgURL);
        mLwlApiReqeust.postSuccessRequest(GustomerInfoBean.class, "uploadHeadImage", map, 223);
    }


    /**
     * 从相册选取或者拍照的dialog
     */
    private void showPhotoSelectedDialog() {
        // The camera needs storage and camera permissions, while the album needs only storage.
        // From API 23 on, the action waits for onRequestPermissionsResult; below that, it runs at
        // once because permissions are granted at install.
        PhotoSelectedDialog photoSelectedDialog = new PhotoSelectedDialog(view -> {
            switch (view.getId()) {
                case R.id.tv_camera:
                    //判断sdk版本是否大于6.0
                    if (Build.VERSION.SDK_INT >= 23) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                    } else {
                        takePhoto();
                    }
                    break;
                case R.id.tv_album:
                    //判断sdk版本是否大于6.0
                    if (Build.VERSION.SDK_INT >= 23) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                    } else {
                        pickImg();
                    }
                    break;
            }
        });
        photoSelectedDialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    /*
     * 相册选择
     */
    private void pickImg() {
        // Opens the media picker limited to one item; the result comes back under request 201.
        Intent intent = new Intent(LwlUserProfileActivity.this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);//最大选择图片数量
        startActivityForResult(intent, 201);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three flows meet here: crop results under request 69, the code every startUCrop call
        // passes; camera capture under 200; and the album picker under 201, whose success is
        // signalled by result code 19901026 rather than RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 69:
                    //裁剪成功 压缩后上传
                    if (mFile != null) {
                        // Compresses the cropped file into AppUtils.getPath(). ignoreBy(100)
                        // leaves files under 100 KB as they are, and the filter skips empty paths
                        // and GIF files.
                        Luban.with(this)
                                .load(mFile)
                                .ignoreBy(100)
                                .setTargetDir(AppUtils.getPath())
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        // The dialog opened here is closed by the network handler
                                        // when the upload answers, or in onError below.
                                        showDialog();
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // Uploads the compressed file; the response arrives as
                                        // what 1002, which then sets the uploaded image as the
                                        // head image.
                                        mLwlApiReqeust.postFileRequest(LwlFileBean.class, "userupfile", file, 1002);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d(AppUtils.TAG, "压缩失败");
                                        dismissDialog();
                                        ToastManager.show("压缩失败");
                                    }
                                }).launch();
                    }
                    break;
                case 96:
                    // Request code 96 with RESULT_OK is reported as a crop failure.
                    ToastManager.show("剪裁失败");
                    break;
                case 200:
                    //拍照成功 开始裁剪
                    galleryAddPic();
                    mFile = new File(startUCrop(LwlUserProfileActivity.this, mPublicPhotoPath, 69, 1.0f, 1f));
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == 69) {
            // A crop error on request 69 only shows the crop-failed toast; mFile keeps its
            // previous value.
            ToastManager.show("剪裁失败");
        } else if (resultCode == 19901026 && requestCode == 201) {
            //相册选择成功 开始裁剪
            ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
            // The picker returns a list. An empty selection ends the flow; otherwise the first
            // item's path is cropped the same way as a camera photo.
            if (select.size() == 0) {
                return;
            }
            Media media = select.get(0);
            String path = media.path;
            mFile = new File(startUCrop(LwlUserProfileActivity.this, path, 69, 1.0f, 1f));
        }
    }

    /**
     * Runs on the main thread, so the view updates below are allowed; it handles name and address
     * edits made on other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == MessageEvent.USER_PROFILE_NAME) {//修改花名
            // The first payload element is the new name string; it is shown at once and then sent
            // as the nickname update.
            infoName.setText((String) event.getObject()[0]);

            HashMap<String, Object> map = lwlUserProfileUtils.updateNikeName(infoName.getText().toString()).build().getMap();
            mLwlApiReqeust.postSuccessRequest(GustomerInfoBean.class, "updateCustomerInfo", map, 223);
        } else if (event.getCode() == MessageEvent.USER_PROFILE_ADDRESS) {//修改常住地
            MineAddressInfo.CustomerAddressBean customerAddressBean = (MineAddressInfo.CustomerAddressBean) event.getObject()[0];
            // Shows area and street address joined with no separator, so an area "A" and an
            // address "B" give "AB".
            infoAddress.setText(customerAddressBean.getArea() + customerAddressBean.getAddress());

            // Unlike the region picker, this update carries the province, city and region codes
            // and names taken from the event.
            HashMap<String, Object> map = lwlUserProfileUtils.updateAddress( customerAddressBean.getArea() + customerAddressBean.getAddress(), customerAddressBean.getProvince(), customerAddressBean.getProvinceName(), customerAddressBean.getCity(), customerAddressBean.getCityName(), customerAddressBean.getRegion(), customerAddressBean.getRegionName()).build().getMap();
            mLwlApiReqeust.postSuccessRequest(GustomerInfoBean.class, "updateCustomerInfo", map, 223);
        }
    }

    // 拍照
    private void takePhoto() {
        // 启动相机程序
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no installed app can handle the capture intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // Builds the target file and records its path in mPublicPhotoPath for the later
                // scan and crop; on an IOException photoFile stays null and the camera is not
                // opened.
                photoFile = createPublicImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera writes through a FileProvider content URI. getUriForFile throws if
                // the authority matches no provider declared for the app.
                mUri = FileProvider.getUriForFile(this, "com.ralnolor.juyang.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                // The capture result returns under request 200 to onActivityResult.
                startActivityForResult(takePictureIntent, 200);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Two results come only from the camera request (storage plus camera), and both must be
        // granted to open the camera.
        if (grantResults.length > 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                if (requestCode == PERMISSION_CAMERA) {
                    takePhoto();
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == WRITE_EXTERNAL_STORAGE) {
                if (requestCode == WRITE_EXTERNAL_STORAGE) {
                    pickImg();
                }
            } else {
                // Any other outcome explains the missing permission, naming the camera for request
                // 2 and using a generic wording otherwise, and offers the app's settings page.
                String msg = "信息相关";
                if (requestCode == PERMISSION_CAMERA) {
                    msg = "相机";
                }
                new AlertDialog.Builder(this)
                        .setMessage("该程序需要打开手机" + msg + "权限，否则将无法使用部分功能！谢谢您的配合！")
                        .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Opens this package's details page in system settings, where the
                                // user can grant the permission.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setCancelable(false)
                        .create().show();
            }
        } else if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A single granted result opens the album; a single granted result under the camera
            // request code does nothing.
            if (requestCode == WRITE_EXTERNAL_STORAGE) {
                pickImg();
            }
        } else {
            // An empty or denied result shows the same permission dialog as above.
            // setCancelable(false) means only its buttons close it.
            String msg = "信息相关";
            if (requestCode == PERMISSION_CAMERA) {
                msg = "相机";
            }
            new AlertDialog.Builder(this)
                    .setMessage("该程序需要打开手机" + msg + "权限，否则将无法使用部分功能！谢谢您的配合！")
                    .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setCancelable(false)
                    .create().show();
        }
    }


    /**
     * 将图片插入到系统图库
     */
    private void galleryAddPic() {
        // 尚未创建照片文件时没有可扫描的路径
        if (mPublicPhotoPath == null) {
            return;
        }
        // Asks the media scanner to index the photo file so it appears in the system gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mPublicPhotoPath);
        Uri contentUri;
        contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }


    /**
     * Builds a File object (the file itself is not created here) for a camera photo in the public
     * DCIM directory, named JPEG_ plus a yyyyMMdd_HHmmss timestamp and .jpg, and stores its path
     * in mPublicPhotoPath as a side effect.
     */
    private File createPublicImageFile() throws IOException {
        File photoFile = null;
        // Create an image file name
        String today = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + today;
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Falls back to the app's internal files directory when the public directory is
        // unavailable.
        if (storageDir == null) {
            storageDir = getFilesDir();
        }
        // Creates the directory chain so the camera app has somewhere to write.
        if (!storageDir.exists())
            storageDir.mkdirs();
        photoFile = new File(storageDir.getPath() + "/" + imageFileName + ".jpg");
        mPublicPhotoPath = photoFile.getAbsolutePath();
        // The fallbacks run only when the absolute path is empty: they rebuild the path from the
        // directory and name, or use the file's plain path.
        if (!AppUtils.notIsEmpty(mPublicPhotoPath)) {
            if (!AppUtils.notIsEmpty(photoFile.getPath())) {
                mPublicPhotoPath = storageDir.getPath() + "/" + imageFileName + ".jpg";
            } else {
                mPublicPhotoPath = photoFile.getPath();
            }
        }
        return photoFile;
    }

    /**
     * 跳转到截取图片界面
     *
     * @param activity    上下文
     * @param path        剪切图片路径
     * @param code        请求码
     * @param aspectRatio 宽比例
     * @param heightRatio 高比例
     * @return 返回截图后的图片保存地址
     */
    public String startUCrop(Activity activity, String path, int code, float aspectRatio, float heightRatio) {
        // The source is read through a file URI. The output goes to the app's external DCIM
        // folder, or the internal files folder, as the current time in milliseconds plus .jpg.
        Uri uri = Uri.fromFile(new File(path));
        // This local mFile shadows the field; callers store the returned path in the field
        // themselves.
        File mFile = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (mFile == null) {
            mFile = getFilesDir();
        }
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        String rootDir = mFile.getAbsolutePath();
        mFile = new File(rootDir, System.currentTimeMillis() + ".jpg");
        // The path parameter is reused to hold the output path, which is what the method returns
        // instead of the source path.
        path = mFile.getAbsolutePath();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(mFile));
        UCrop.Options options = new UCrop.Options();
        // Sets the gestures each tab of the crop screen allows; the bottom controls are hidden on
        // the next line.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);// 设置各标签页允许的手势
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(false);
        // Toolbar and status bar of the crop screen take the app's accent colour.
        int color = ActivityCompat.getColor(activity, R.color.lwl_color_EF620F);
        options.setToolbarColor(color);
        options.setStatusBarColor(color);
        // With freestyle cropping off, the ratio stays fixed at aspectRatio:heightRatio, which is
        // 1:1 for every call here; the frame is shown and the grid hidden.
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        options.setShowCropFrame(true);
        uCrop.withOptions(options);
        uCrop.withAspectRatio(aspectRatio, heightRatio);
        // The crop result arrives in onActivityResult under the given code, 69 in every call here.
        uCrop.start(activity, code);
        return path;
    }

}
