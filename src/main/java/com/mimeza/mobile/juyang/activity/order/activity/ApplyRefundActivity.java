/*
 * Runs the screen where a user files a new after-sales refund request for an order, or edits an
 * existing one, with a reason, a description, a phone number and up to five photos. The Intent
 * extras choose the mode and the apply type, and in edit mode a "viewOrderAfter" request fills the
 * form from the saved record. Every network reply comes back through the single listener in
 * mLwlApiReqeust and is routed by its message code: 101 for submit, 103 for the reason list, 222
 * for the saved record and 1002 for each uploaded image. On submit, pushImg checks the form,
 * compresses and uploads any new local photos one by one, and gathers the returned image names in
 * imgName. Once the last upload reply arrives, or at once when there is nothing to upload,
 * initData posts the request.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.TakePhotoActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.listener.OnDialogItemClickListener;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.KeyboardOcclusionUtils;
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ScreenUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.order.adapter.PickImageAdapter1;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.ApplyRefundModel;
import com.mimeza.mobile.juyang.data.ComplainResonBeanTwo;
import com.mimeza.mobile.juyang.data.LwlFileBean;
import com.mimeza.mobile.juyang.data.OrderAfterDetailsBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.ApplyReasonDialog1;
import com.mimeza.mobile.juyang.view.dialog.PhotoSelectedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Keeps the form state that several asynchronous callbacks share: the image list, the chosen
 * reason, the apply type and the upload counters.
 */
public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.apply_after_type_img)
    TextView mApplyRefundTypeTv;
    @BindView(R.id.apply_refund_bt)
    Button mApplyRefundBt;
    @BindView(R.id.apply_after_reason_tv)
    TextView mApplyRefundReasonTv;
    @BindView(R.id.apply_after_et)
    EditText mApplyRefundEt;
    @BindView(R.id.apply_after_phone)
    EditText mApplyRefundPhone;
    @BindView(R.id.apply_refund_money)
    TextView mApplyRefundMoney;
    /**
     * Grid adapter over mDatas. Every change to mDatas below is followed by notifyDataSetChanged
     * on it.
     */
    private PickImageAdapter1 adapter;
    /**
     * Entries are local File objects the user has picked, String URLs of images already on a saved
     * request, or one null entry at the end. The null is kept while there are fewer than maxNum
     * real entries, so the list never grows past five entries in total.
     */
    private List<Object> mDatas;
    /**
     * Set only when the add tile is clicked, so that pickImg knows how many more images may still
     * be chosen.
     */
    private int num = 0;//计算当前总共选择了多少张图片
    private int maxNum = 5;//最大图片选择
    /**
     * Request code for the album permission. It is also matched in onRequestPermissionsResult.
     */
    private final int WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Request code for the camera permission. onRequestPermissionsResult compares against the
     * literal 2, which is this same value.
     */
    private final int PERMISSION_CAMERA = 2;

    @BindView(R.id.apply_after_type_status_ll)
    LinearLayout mApplyRefundStatusLl;
    @BindView(R.id.apply_after_money_desc)
    TextView mApplyRefundMoneyDesc;
    @BindView(R.id.common_title)
    TextView mTitle;
    @BindView(R.id.back)
    RelativeLayout mBack;
    @BindView(R.id.apply_after_recyclerview)
    RecyclerView mApplyRefundRecyclerview;
    @BindView(R.id.apply_after_input_num)
    TextView inputNum;
    private ApplyReasonDialog1 dialog;
    private Context mContext;
    private List<ComplainResonBeanTwo.ReasonsBean> mReasonDatas;
    /**
     * Uuid of the chosen reason. pushImg will not submit while it is null, and the reason dialog
     * pre-checks the reason whose uuid matches it.
     */
    private String positionDialog;
    private String positionName;
    /**
     * Taken from the "type" extra. Values 1 and 3 mean refund only, value 2 means return and
     * refund, and any other value leaves applyType at its default of 1.
     */
    private int type = -1;
    private String orderId = "";
    /**
     * Comma-separated names of the images stored on an existing request, taken from the saved
     * record. pushImg matches them against the URL entries so that kept images are sent again by
     * name.
     */
    private String mImages = "";
    private int applyType = 1;// 申请类型(1:退货退款，2：仅退款)
    private String money = "";
    /**
     * Defaults to true when the extra is missing. It picks the save or update endpoint in initData
     * and controls whether the saved record is loaded.
     */
    private boolean isOneRefund;//是否首次申请（否则修改已有申请）
    /**
     * pushSizeSum counts the local files to upload. pushSizeAdd counts the upload replies received
     * so far. pushImg resets both, and the submit fires when the two become equal.
     */
    private int pushSizeSum = 0;
    private int pushSizeAdd = 0;
    /**
     * A message with arg1 of -1 is a failure whose obj holds the text to show. Otherwise
     * message.what tells which request replied, and obj is cast to that request's bean type.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage message) {
            if (message.arg1 == -1) {
                dismissDialog();
                ToastManager.show((String) message.obj);
            } else {
                switch (message.what) {
                    case 101:
                        try {
                            dismissDialog();
                            ApplyRefundModel bean = (ApplyRefundModel) message.obj;
                            // A return code of "0" means success. The refresh flag is set and
                            // HomeActivity is opened with main_index 6. Any other code shows the
                            // server's message.
                            if (bean.getReturn_code().equals("0")) {
                                ToastManager.show("申请成功");
                                AppUtils.isRefresh = true;
                                Map<String, Object> map = new HashMap<>();
                                map.put("main_index", 6);
                                startActivity(HomeActivity.class, map);
                            } else {
                                ToastManager.show(bean.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 103:
                        try {
                            dismissDialog();
                            // Rebuilds mReasonDatas from the reply each time the reason row is
                            // tapped, so the dialog always shows the latest list from the server.
                            ComplainResonBeanTwo bean = (ComplainResonBeanTwo) message.obj;
                            if (bean.getReturn_code().equals("0")) {
                                List<ComplainResonBeanTwo.ReasonsBean> reasonList = bean.getReasons();
                                if (mReasonDatas != null) {
                                    mReasonDatas.clear();
                                }
                                // When a reason was chosen before, the matching entry is marked as
                                // checked while it is copied over, so the dialog opens with the
                                // earlier choice shown.
                                if (AppUtils.notIsEmpty(positionDialog)) {
                                    for (ComplainResonBeanTwo.ReasonsBean reasonsBean : reasonList) {
                                        if (positionDialog.equals(reasonsBean.getUuid())) {
                                            reasonsBean.setCheck(true);
                                        }
                                        mReasonDatas.add(reasonsBean);
                                    }
                                } else {
                                    mReasonDatas.addAll(reasonList);
                                }
                                dialog = new ApplyReasonDialog1(mReasonDatas, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(final View view, final int position) {
                                        // Reads from reasonList, not from mReasonDatas. Both hold
                                        // the same entries in the same order, so the position
                                        // indexes either list.
                                        positionDialog = reasonList.get(position).getUuid();
                                        positionName = reasonList.get(position).getName();
                                        // The dialog is closed 100 ms after the tap, not at once.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.dismiss();
                                            }
                                        }, 100);
                                        if (AppUtils.notIsEmpty(positionName)) {
                                            mApplyRefundReasonTv.setTextColor(getResources().getColor(R.color.black33));
                                            mApplyRefundReasonTv.setText(positionName);
                                        }
                                    }
                                });
                                dialog.show(getSupportFragmentManager(), "ApplyReasonDialog");
                            } else {
                                ToastManager.show(bean.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    case 222:
                        try {
                            dismissDialog();
                            OrderAfterDetailsBean bean = (OrderAfterDetailsBean) message.obj;
                            // Edit mode: the saved reason id and name are restored, so pushImg's
                            // null check on positionDialog already passes without a new choice.
                            positionDialog = bean.getAfterMain().getReasonId();
                            positionName = bean.getAfterMain().getReason();
                            mApplyRefundReasonTv.setTextColor(getResources().getColor(R.color.black33));
                            mApplyRefundReasonTv.setText(bean.getAfterMain().getReason());
                            mApplyRefundEt.setText(bean.getAfterMain().getDescription());
                            mApplyRefundPhone.setText(bean.getAfterMain().getCustomerTel());
                            // Only a non-empty URL list replaces the placeholder. Saved images go
                            // in as String entries, which pushImg sends again by name instead of
                            // uploading them.
                            if (bean.getAfterMain().getImagesUrl() != null && bean.getAfterMain().getImagesUrl().size() != 0)
                                initImages(bean.getAfterMain().getImagesUrl());
                            if (AppUtils.notIsEmpty(bean.getAfterMain().getEvidence1())) {
                                mImages = bean.getAfterMain().getEvidence1();
                            }
                            if (AppUtils.notIsEmpty(bean.getAfterMain().getApplyType())) {
                                // The saved apply type overrides whatever the "type" extra set in
                                // onCreate, and the title and labels change to match. A value that
                                // is not numeric throws here, and the catch below ends the case
                                // with the fields above already filled.
                                applyType = Integer.valueOf(bean.getAfterMain().getApplyType());
                                if (applyType == 1) {
                                    mTitle.setText("申请退货退款");
                                    mApplyRefundMoneyDesc.setVisibility(View.VISIBLE);
                                    mApplyRefundTypeTv.setText("我要退货退款");
                                } else {
                                    mTitle.setText("申请退款");
                                    mApplyRefundTypeTv.setText("我要退款(无需退货)");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1002:
                        try {
                            LwlFileBean bean = (LwlFileBean) message.obj;
                            // Each upload reply adds its first picture's name and a comma. With
                            // two files, the names become "a,b," and, once pushSizeAdd reaches 2,
                            // "a,b". The names follow the order in which the replies arrive.
                            pushSizeAdd++;
                            imgName.append(bean.getPics().get(0).getImgName()).append(",");
                            // Only the reply that brings pushSizeAdd up to pushSizeSum triggers
                            // the submit. Names taken from kept URL images were already appended
                            // by pushImg before any upload started.
                            if (pushSizeAdd == pushSizeSum) {
                                if (imgName.length() != 0) {
                                    imgName.deleteCharAt(imgName.length() - 1);
                                }
                                initData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    });
    /**
     * Declared after mLwlApiReqeust. The listener reads it only when a message is dispatched, by
     * which time this initializer has run.
     */
    private StringBuilder imgName = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        ButterKnife.bind(this);
        mContext = this;
        mReasonDatas = new ArrayList<>();
        mDatas = new ArrayList<>();
        // Starts the image list as the single add placeholder, with no real images yet.
        mDatas.add(null);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        KeyboardOcclusionUtils.assistActivity(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mApplyRefundBt.getLayoutParams();
        // setMargins takes pixels. The bottom margin also adds the navigation bar height, which
        // ScreenUtil returns when there is room for one.
        layoutParams.setMargins(46, 0, 46, ScreenUtil.getNavigationBarHeightIfRoom(this) + 42);
        mApplyRefundBt.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            orderId = getIntent().getStringExtra("orderId");
            money = getIntent().getStringExtra("money");
            isOneRefund = getIntent().getBooleanExtra("isOneRefund", true);
            // Both money labels are set from the "money" extra through PriceUtil, and initData
            // sends the same raw string.
            mApplyRefundMoneyDesc.setText("退款成功后，将退给您" + PriceUtil.toPriceFormat(money) + "实付金额");
            mApplyRefundMoney.setText(PriceUtil.toPriceFormat(money) + "元");
            // In edit mode, and only when there is an order id, the saved record is requested and
            // the reply is handled as code 222.
            if (!isOneRefund) {
                if (AppUtils.notIsEmpty(orderId)) {
                    showDialog();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("token", ApiDataConstant.TOKEN);
                    params.put("sessionId", ApiDataConstant.SESSIONID);
                    params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                    params.put("orderId", orderId);
                    mLwlApiReqeust.postSuccessRequest(OrderAfterDetailsBean.class, "viewOrderAfter", params, 222);
                }
            }
        }
        // Sets the title, labels and applyType from the entry type. Type 3 also shows the status
        // row. If the 222 reply is handled, it sets these again from the saved record.
        switch (type) {
            case 1:
                mTitle.setText("申请退款");
                mApplyRefundTypeTv.setText("我要退款(无需退货)");
                applyType = 2;
                break;
            case 2:
                mTitle.setText("申请退货退款");
                mApplyRefundMoneyDesc.setVisibility(View.VISIBLE);
                mApplyRefundTypeTv.setText("我要退货退款");
                applyType = 1;
                break;
            case 3:
                mTitle.setText("申请退款");
                mApplyRefundStatusLl.setVisibility(View.VISIBLE);
                mApplyRefundTypeTv.setText("我要退款(无需退货)");
                applyType = 2;
                break;
        }
        adapter = new PickImageAdapter1(mContext, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                switch (view.getId()) {
                    // Opens the source chooser, then counts the real images by leaving the null
                    // placeholder out of the count. For example, [f1, f2, null] gives num = 2, so
                    // pickImg allows 3 more.
                    case R.id.item_pick_add_img:
                        showPhotoSelectedDialog();
                        boolean isHaveNull = false;
                        for (Object item : mDatas) {
                            if (item == null) {
                                isHaveNull = true;
                                break;
                            }
                        }
                        if (isHaveNull) {
                            //说明含有null
                            num = mDatas.size() - 1;
                        } else {
                            //不含有
                            num = mDatas.size();
                        }
                        break;
                    case R.id.item_pick_add_img_delete:
                        // Removes the tapped image. When the list had been full at five images
                        // with no placeholder, it now holds four non-null entries, so the
                        // placeholder is added back.
                        mDatas.remove(position);
                        if (mDatas.size() == (maxNum - 1) && mDatas.get(mDatas.size() - 1) != null) {
                            mDatas.add(null);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mApplyRefundRecyclerview.setNestedScrollingEnabled(false);
        mApplyRefundRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        mApplyRefundRecyclerview.setAdapter(adapter);
        mApplyRefundEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = mApplyRefundEt.getText();
                int len = editable.length();
                // The remaining count is 150 minus the length. It can show a negative number for a
                // moment, until the trimming below runs.
                inputNum.setText("您还可以输入" + (150 - len) + "字");
                // Text longer than 150 characters, for example from a paste, is cut to 150.
                // setText calls this watcher again with a length of 150, so the cut runs only
                // once. The cursor is clamped, so a cursor at 160 moves to 150.
                if (len > 150) {
                    ToastManager.show("超出字数限制");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 150);
                    mApplyRefundEt.setText(newStr);
                    editable = mApplyRefundEt.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    Selection.setSelection(editable, selEndIndex > newLen ? newLen : selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void showPhotoSelectedDialog() {
        new PhotoSelectedDialog(new OnDialogItemClickListener() {
            @Override
            public void onDialogItemClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album:
                        // From API 23 on, the album and camera paths start only in
                        // onRequestPermissionsResult, once the permission is granted. Below 23,
                        // they start at once.
                        if (Build.VERSION.SDK_INT >= 23) {
                            ActivityCompat.requestPermissions(ApplyRefundActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                        } else {
                            pickImg();
                        }
                        break;
                    case R.id.tv_camera:
                        if (Build.VERSION.SDK_INT >= 23) {
                            // The camera request asks for two permissions, so its result has two
                            // entries, which onRequestPermissionsResult uses to tell it apart from
                            // the album request.
                            ActivityCompat.requestPermissions(ApplyRefundActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        } else {
                            takePhoto();
                        }
                        break;
                }
            }
        }).show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    @OnClick({R.id.back, R.id.apply_refund_reason_ll, R.id.apply_refund_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.apply_refund_reason_ll:
                showReasonDialog();
                break;
            case R.id.apply_refund_bt:
                // The submit button goes through pushImg, which checks the form and uploads images
                // before initData sends the request.
                pushImg();
                break;
        }
    }

    private void pushImg() {
        pushSizeSum = 0;
        pushSizeAdd = 0;
        // The checks run in order, and the first one that fails shows its message and stops the
        // submit. The phone is tested against LwlInputUtils after trimming.
        if (!AppUtils.notIsEmpty(mApplyRefundEt.getText().toString())) {
            ToastManager.show("请输入问题描述");
            return;
        }
        if (positionDialog == null) {
            ToastManager.show("请选择申请原因");
            return;
        }
        if (!AppUtils.notIsEmpty(mApplyRefundPhone.getText().toString())) {
            ToastManager.show("请输入手机号");
            return;
        }
        if (!LwlInputUtils.isPhoneNumber(mApplyRefundPhone.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码");
            return;
        }
        imgName = new StringBuilder();
        imgName.delete(0, imgName.length());
        // A size of 1 or less means the list holds no images, only the placeholder or nothing at
        // all, so the request is sent at once with an empty imgName.
        if (mDatas.size() > 1) {
            for (Object object : mDatas) {
                if (object instanceof File) {
                    pushSizeSum++;
                } else {
                    if (object == null) {
                        continue;
                    }
                    // A kept URL entry adds every saved name it contains. With mImages
                    // "a.jpg,b.jpg", a URL ending in "b.jpg" adds "b.jpg,".
                    if (AppUtils.notIsEmpty(mImages)) {
                        String[] split = mImages.split(",");
                        for (String string : split) {
                            if (((String) object).contains(string)) {
                                imgName.append(string + ",");
                            }
                        }
                    }
                }
            }
            showDialog();
            // With no local files to upload, the trailing comma is removed here and the submit
            // goes out at once. Otherwise the 1002 handler does this after the last upload.
            if (pushSizeSum == 0) {
                if (imgName.length() != 0) {
                    imgName.deleteCharAt(imgName.length() - 1);
                }
                initData();
            } else {
                for (final Object data : mDatas) {
                    if (data != null && data instanceof File) {
                        // Each local file is compressed into AppUtils.getPath() before it is
                        // uploaded. Luban skips compression for files under 100 KB and for paths
                        // the filter rejects, which are empty paths and GIFs.
                        Luban.with(this)
                                .load((File) data)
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

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        mLwlApiReqeust.postFileRequest(LwlFileBean.class, "userupfile", file, 1002);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d(AppUtils.TAG, "压缩失败");
                                        // If compression fails, the original file is uploaded
                                        // instead, so each file still sends one upload request.
                                        mLwlApiReqeust.postFileRequest(LwlFileBean.class, "userupfile", (File) data, 1002);
                                    }
                                }).launch();
                    }
                }
            }
        } else {
            initData();
        }

    }

    private void initData() {
        showDialog();
        Map<String, String> m = new HashMap<>();
        m.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        // The form values go in a nested "m" map. The order and image names sit beside it at the
        // top level of params.
        m.put("applyType", "" + applyType);//默认一
        m.put("reasonId", "" + positionDialog);
        m.put("reason", "" + positionName);
        m.put("money", money);
        m.put("customerTel", "" + mApplyRefundPhone.getText().toString());
        m.put("description", "" + mApplyRefundEt.getText().toString());
        m.put("returnType", "2");
        m.put("customerName", "");
        m.put("customerAddress", "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("imgName", imgName.toString());
        params.put("m", m);
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("token", ApiDataConstant.TOKEN);
        // A first application posts to "saveOrderAfter" and an edit posts to
        // "updateAfterServiceApply". Both replies are handled as code 101.
        if (isOneRefund) {
            mLwlApiReqeust.postSuccessRequest(ApplyRefundModel.class, "saveOrderAfter", params, 101);
        } else {
            mLwlApiReqeust.postSuccessRequest(ApplyRefundModel.class, "updateAfterServiceApply", params, 101);
        }
    }


    private void showReasonDialog() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("token", ApiDataConstant.TOKEN);
        // The reason list depends on the apply type: "refundandgoods" for return and refund,
        // "refund" for refund only. The reply is handled as code 103.
        if (applyType == 1) {
            map.put("type", "refundandgoods");
        } else {
            map.put("type", "refund");
        }
        mLwlApiReqeust.postSuccessRequest(ComplainResonBeanTwo.class, "getReason", map, 103);
    }

    private void pickImg() {
        Intent intent = new Intent(mContext, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // The picker limit is maxNum minus num. This relies on num having been refreshed when the
        // add tile was clicked just before.
        intent.putExtra("max_select_count", (maxNum - num));//最大图片选择数量
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album picker and the camera both use request code 200, so both results come through
        // this branch when the result code matches.
        if (requestCode == 200 && resultCode == 19901026) {
            ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
            if (select.size() == 0) {
                return;
            }
            //先把null移除掉,然后取到的集合添加进Adapter
            if (mDatas.size() != 0) {
                // Removes the last entry, expected to be the null placeholder, before adding the
                // new files. For example, [f1, null] plus three picks gives [f1, a, b, c], and
                // since that is fewer than 5, the placeholder is added back.
                mDatas.remove(mDatas.size() - 1);
            }
            for (Media media : select) {
                mDatas.add(new File(media.path));
            }
            if (mDatas.size() < maxNum) {
                mDatas.add(null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the saved image URLs in the same way that onActivityResult adds picked files,
     * replacing the placeholder and adding it back while there is room.
     */
    private void initImages(List<String> data) {
        if (mDatas.size() != 0) {
            mDatas.remove(mDatas.size() - 1);
        }
        for (String media : data) {
            mDatas.add(media);
        }
        if (mDatas.size() < maxNum) {
            mDatas.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    private void takePhoto() {
        Intent intent = new Intent(mContext, TakePhotoActivity.class);
        startActivityForResult(intent, 200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the two-permission camera request gives more than one result. Camera opens only if
        // both are granted. If only storage is granted there, the requestCode test fails and the
        // settings prompt appears.
        if (grantResults.length > 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                switch (requestCode) {
                    case PERMISSION_CAMERA:
                        takePhoto();
                        break;
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == WRITE_EXTERNAL_STORAGE) {
                switch (requestCode) {
                    case WRITE_EXTERNAL_STORAGE:
                        pickImg();
                        break;
                }
            } else {
                // The prompt names the camera for request code 2 and uses a general label
                // otherwise. Its positive button opens this app's system settings page, and the
                // dialog cannot be dismissed by tapping outside it.
                String s = "信息相关";
                if (requestCode == 2) {
                    s = "相机";
                }
                new AlertDialog.Builder(this).setMessage("该程序需要打开手机" + s + "权限，否则将无法使用部分功能！谢谢您的配合！").setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dlg, int i) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).setCancelable(false).create().show();
            }
        } else {
            // Single-permission path, which is the album request. The picker opens if storage is
            // granted. An empty result, for example from a cancelled request, falls through to the
            // settings prompt.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                switch (requestCode) {
                    case WRITE_EXTERNAL_STORAGE:
                        pickImg();
                        break;
                }
            } else {
                String s = "信息相关";
                if (requestCode == 2) {
                    s = "相机";
                }
                new AlertDialog.Builder(this).setMessage("该程序需要打开手机" + s + "权限，否则将无法使用部分功能！谢谢您的配合！").setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dlg, int i) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).setCancelable(false).create().show();
            }
        }
    }
}
