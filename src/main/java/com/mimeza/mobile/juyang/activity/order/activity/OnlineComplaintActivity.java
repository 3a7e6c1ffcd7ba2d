/*
 * Lets a user file a complaint against one order. It loads the order's after-sale details to show
 * a store header and goods rows, and fetches complaint reasons into a picker each time the reason
 * row is tapped. It collects a contact name, phone, description and up to five photos. Every
 * server reply arrives in the single handler built in the constructor and is dispatched by request
 * code: 101 details, 103 reasons, 105 submit, 1002 image upload. On submit the form is validated,
 * then each photo is uploaded, and only after the last upload reply is counted are the joined
 * image names posted with the complaint.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.activity.order.adapter.PickImageAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.ComplainResonBeanTwo;
import com.mimeza.mobile.juyang.data.ComplainResonSuccessBean;
import com.mimeza.mobile.juyang.data.LwlFileBean;
import com.mimeza.mobile.juyang.data.OrderAfterDetailsBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.ApplyReasonDialog;
import com.mimeza.mobile.juyang.view.dialog.PhotoSelectedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Photo state lives in picDatas, where a trailing null stands for the add-image cell while fewer
 * than maxNum photos are chosen; the add, delete, picker-result and upload code all rely on that
 * slot.
 */
public class OnlineComplaintActivity extends BaseActivity {
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView orderGoodsInfoRecyclerview;
    @BindView(R.id.tv_contacts_dec)
    TextView tvContactsDec;
    @BindView(R.id.et_contacts_name)
    EditText etContactsName;
    @BindView(R.id.tv_phone_dec)
    TextView tvPhoneDec;
    @BindView(R.id.et_phone_name)
    EditText etPhoneName;
    @BindView(R.id.rel_complain_reason)
    RelativeLayout relComplainReason;
    @BindView(R.id.tv_complain_reason_dec)
    TextView tvComplainReasonDec;
    @BindView(R.id.tv_complain_reason_info)
    TextView tvComplainReasonInfo;
    @BindView(R.id.iv_complain_reason_right)
    ImageView ivComplainReasonRight;
    @BindView(R.id.et_problem_description)
    EditText etProblemDescription;
    @BindView(R.id.rv_problem_description_pic)
    RecyclerView rvProblemDescriptionPic;
    @BindView(R.id.bt_online_complain_submission)
    TextView btOnlineComplainSubmission;
    private OrderGoodsInfoAdapter adapter;
    /**
     * Rows for OrderGoodsInfoAdapter; each map's "type" key is 1 for the store header and 6 for a
     * goods line, filled by initDatas.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Chosen image files plus at most one null add-slot entry at the end; a one-item list
     * therefore holds only the slot and no photo.
     */
    private List<File> picDatas;
    private PickImageAdapter picAdapter;
    /**
     * Count of already chosen photos, set when the add cell is tapped and read by pickImg to limit
     * the picker.
     */
    private int num = 0;
    private int maxNum = 5;
    private String orderId;

    private LwlApiReqeust mLwlApiReqeust;
    private OrderAfterDetailsBean data = null;
    private ApplyReasonDialog dialog;
    private List<String> mReasonDatas;
    /**
     * Uuid of the chosen reason; it stays null until a reason is picked, and pushImg refuses to
     * submit while it is null.
     */
    private String positionCode;
    private String positionName;
    /**
     * Request codes for the two permission requests; onRequestPermissionsResult compares against
     * them to decide whether to open the album or the camera.
     */
    private final int WRITE_EXTERNAL_STORAGE = 1;
    private final int PERMISSION_CAMERA = 2;
    /**
     * Expected number of upload replies for the current submission; pushSizeAdd counts the replies
     * received, and the complaint is posted when the two match.
     */
    private int pushSizeSum = 0;
    private int pushSizeAdd = 0;
    /**
     * Collects uploaded image names joined by commas; it is rebuilt on each submit and sent as the
     * imgName field.
     */
    private StringBuilder imgName;

    public OnlineComplaintActivity() {
        // The listener is created in the constructor, so replies to every request made by this
        // activity come through this one dispatchMessage.
        mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
            @Override
            public void dispatchMessage(HandlerMessage handlerMessage) {
                // The loading dialog is dismissed on every reply, before the result is checked.
                dismissDialog();
                // arg1 of -1 marks a failed request, and obj then carries the message text to
                // toast; no case below runs for it.
                if (handlerMessage.arg1 == -1) {
                    ToastManager.show((String) handlerMessage.obj);
                } else {
                    switch (handlerMessage.what) {
                        case 101:
                            //订单售后详情展示
                            data = (OrderAfterDetailsBean) handlerMessage.obj;
                            initDatas();
                            break;
                        case 103:
                            //投诉原因展示
                            try {
                                final ComplainResonBeanTwo obj = (ComplainResonBeanTwo) handlerMessage.obj;
                                // A return_code of "0" means the reason list came back; otherwise
                                // the server message is toasted and no dialog opens.
                                if (obj.getReturn_code().equals("0")) {
                                    List<ComplainResonBeanTwo.ReasonsBean> reasonList = obj.getReasons();
                                    // Cleared first because each tap on the reason row refetches
                                    // and would otherwise append duplicate names.
                                    mReasonDatas.clear();
                                    for (ComplainResonBeanTwo.ReasonsBean b : reasonList) {
                                        mReasonDatas.add(b.getName());
                                    }
                                    dialog = new ApplyReasonDialog(mReasonDatas, new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // mReasonDatas was filled from reasonList in the same
                                            // order, so the tapped position indexes both lists
                                            // alike.
                                            positionCode = reasonList.get(position).getUuid();
                                            positionName = reasonList.get(position).getName();
                                            // The dismiss is posted 100 ms later, so the label
                                            // update below runs while the dialog is still showing.
                                            new Handler().postDelayed(new Runnable() {
                                                public void run() {
                                                    dialog.dismiss();
                                                }

                                            }, 100);
                                            // The label text comes from the tapped view's tag, not
                                            // from reasonList; an empty tag leaves the label and
                                            // its color unchanged while the code and name are
                                            // still stored.
                                            if (AppUtils.notIsEmpty(view.getTag().toString())) {
                                                tvComplainReasonInfo.setTextColor(getResources().getColor(R.color.black33));
                                                tvComplainReasonInfo.setText(view.getTag().toString());
                                            }
                                        }
                                    });
                                    dialog.show(getSupportFragmentManager(), "ApplyReasonDialog");
                                } else {
                                    ToastManager.show(obj.getMessage());
                                }

                            } catch (Exception e) {
                                ToastManager.show("请求出错");
                            }
                            break;
                        case 105:
                            //提交投诉

                            try {
                                final ComplainResonSuccessBean obj = (ComplainResonSuccessBean) handlerMessage.obj;
                                // On success the details screen opens for the same orderId and
                                // this screen closes; the server message is toasted in both
                                // outcomes.
                                if (obj.getReturn_code().equals("0")) {
                                    Intent intent = new Intent(self, ComplaintDetailsActivity.class);
                                    intent.putExtra("orderId", orderId);
                                    startActivity(intent);
                                    finish();

                                }
                                ToastManager.show(obj.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1002:
                            //上传图片
                            try {
                                LwlFileBean obj = (LwlFileBean) handlerMessage.obj;
                                // Each successful upload reply adds one to the count and appends
                                // the first returned name plus a comma. Failed uploads take the
                                // arg1 branch above and are not counted.
                                pushSizeAdd += 1;
                                imgName.append(obj.getPics().get(0).getImgName()).append(",");
                                // After the last reply the trailing comma is removed, e.g. uploads
                                // returning a, b, c build "a,b,c," and send "a,b,c".
                                if (pushSizeAdd == pushSizeSum) {
                                    // The length check keeps deleteCharAt from running on an empty
                                    // builder.
                                    if (imgName.length() != 0) {
                                        imgName.deleteCharAt(imgName.length() - 1);
                                    }
                                    pushOnlineComplaint();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;


                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_complain);
        ButterKnife.bind(this);
        mDatas = new ArrayList<Map<String, Object>>();
        mReasonDatas = new ArrayList<>();
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("在线投诉");
        // The order id comes from the launching intent; when it is empty loadOrderAfter sends
        // nothing and the goods list stays empty.
        orderId = getIntent().getStringExtra("orderId");
        loadOrderAfter();

        adapter = new OrderGoodsInfoAdapter(context, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {

                }
            }

        });

        orderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        orderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderGoodsInfoRecyclerview.setAdapter(adapter);

        // The list starts as a single null so the grid shows only the add cell.
        picDatas = new ArrayList<File>();
        picDatas.add(null);
        picAdapter = new PickImageAdapter(context, picDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_pick_add_img:
                        // The chooser dialog opens first; num is then set to the count of real
                        // files, e.g. [f1, f2, null] gives 2, and a full list with no slot gives
                        // its size.
                        showPhotoSelectedDialog();
                        boolean click = false;
                        for (File file : picDatas) {
                            if (file == null) {
                                click = true;
                                break;
                            }
                        }
                        if (click) {
                            num = picDatas.size() - 1;
                        } else {
                            num = picDatas.size();
                        }
                        break;
                    case R.id.item_pick_add_img_delete:
                        // Removing an item from a full list of five files drops the size to four
                        // with a file last, so the add slot is appended again. A list that still
                        // has its slot, e.g. three files plus null, keeps it and gets no second
                        // null.
                        picDatas.remove(position);
                        if (picDatas.size() == maxNum - 1) {
                            if (picDatas.get(picDatas.size() - 1) != null)
                                picDatas.add(null);
                        }
                        picAdapter.notifyDataSetChanged();
                        break;
                }
            }

        });
        rvProblemDescriptionPic.setNestedScrollingEnabled(false);
        rvProblemDescriptionPic.setAdapter(picAdapter);
    }

    @OnClick({R.id.back, R.id.bt_online_complain_submission, R.id.rel_complain_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rel_complain_reason:
                showReasonDialog();
                break;
            case R.id.bt_online_complain_submission:
                pushImg();
                break;

        }
    }

    /**
     * 提交图片
     */
    private void pushImg() {
        // Checks run in a fixed order and stop at the first failure with a toast: name, phone
        // present, phone format on the trimmed text, reason chosen, description present.
        if (!AppUtils.notIsEmpty(etContactsName.getText().toString())) {
            ToastManager.show("请输入收货人姓名");
            return;
        }
        if (!AppUtils.notIsEmpty(etPhoneName.getText().toString())) {
            ToastManager.show("请输入收货人手机号");
            return;
        }
        if (!LwlInputUtils.isPhoneNumber(etPhoneName.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码");
            return;
        }
        if (positionCode == null) {
            ToastManager.show("请选择投诉原因");
            return;
        }
        if (!AppUtils.notIsEmpty(etProblemDescription.getText().toString())) {
            ToastManager.show("请详细描述您的投诉原因");
            return;
        }
        showDialog();
        pushSizeAdd = 0;
        imgName = new StringBuilder();
        imgName.delete(0, imgName.length());
        // More than one entry means at least one real file is present, since a lone entry is the
        // add slot.
        if (picDatas.size() > 1) {
            // 只统计实际选中的图片，列表满时末尾没有添加按钮占位
            pushSizeSum = 0;
            // The full count is computed before any upload is sent, so the 1002 handler has the
            // final total to compare against.
            for (File file : picDatas) {
                if (file != null) {
                    pushSizeSum++;
                }
            }
            for (File file : picDatas) {
                if (file != null) {
                    mLwlApiReqeust.postFileRequest(LwlFileBean.class, "userupfile", file, 1002);
                }
            }
        } else {
            // With no photos the complaint is posted straight away with an empty imgName.
            pushOnlineComplaint();
        }

    }

    /**
     * 提交投诉
     */
    private void pushOnlineComplaint() {
        try {
            // Sends the session constants together with the form fields; reasonId and reasonName
            // hold the picker selection, and imgName holds the names gathered by the upload
            // replies.
            HashMap<String, Object> msg = new HashMap<>();
            msg.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            msg.put("sessionId", ApiDataConstant.SESSIONID);
            msg.put("token", ApiDataConstant.TOKEN);
            msg.put("orderId", orderId);
            msg.put("userName", etContactsName.getText().toString());
            msg.put("mobile", etPhoneName.getText().toString());
            msg.put("reasonId", positionCode);
            msg.put("reasonName", positionName);
            msg.put("note", etProblemDescription.getText().toString());
            msg.put("imgName", imgName);
            mLwlApiReqeust.postSuccessRequest(ComplainResonSuccessBean.class, "arbitrateSave", msg, 105);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据
     */
    private void initDatas() {
        try {
            //头部
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            // Store name and logo are added only when the order header and the value are
            // non-empty, so the header row may carry neither key.
            if (AppUtils.notIsEmpty(data.getOrderMain()) && AppUtils.notIsEmpty(data.getOrderMain().getStoreName())) {
                map.put("storeName", data.getOrderMain().getStoreName());
            }
            if (AppUtils.notIsEmpty(data.getOrderMain()) && AppUtils.notIsEmpty(data.getOrderMain().getStoreLogo())) {
                map.put("storeLogo", data.getOrderMain().getStoreLogo());
            }
            mDatas.add(map);
            for (OrderAfterDetailsBean.DetailListBean detailListBean : data.getDetailList()) {
                // Product types other than "01" and "02" show the pay amount as specValue; types
                // "01" and "02" show joined spec values and a buy count instead.
                if (!detailListBean.getOd().getProductType().equals("01") && !detailListBean.getOd().getProductType().equals("02")) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("type", 6);
                    m.put("btFlag", false);
                    m.put("productType", detailListBean.getOd().getProductType());
                    m.put("productUuid", detailListBean.getOd().getProductUuid());
                    m.put("orderId", orderId);

                    if (AppUtils.notIsEmpty(detailListBean.getOd().getProductMainImageUrl())) {
                        m.put("picUrl", detailListBean.getOd().getProductMainImageUrl());
                    }
                    if (AppUtils.notIsEmpty(detailListBean.getOd().getProductName())) {
                        m.put("productNAme", detailListBean.getOd().getProductName());
                    }
                    // The amount is shown only when positive; zero or less leaves specValue unset
                    // for that row.
                    if (detailListBean.getOd().getPayMoney() > 0) {
                        m.put("specValue", "" + detailListBean.getOd().getPayMoney());
                    }
                    mDatas.add(m);
                } else {
                    Map<String, Object> multipleItem = new HashMap<>();
                    multipleItem.put("type", 6);
                    multipleItem.put("btFlag", false);
                    multipleItem.put("productType", detailListBean.getOd().getProductType());
                    multipleItem.put("productUuid", detailListBean.getOd().getProductUuid());
                    multipleItem.put("orderId", orderId);
                    if (AppUtils.notIsEmpty(detailListBean.getOd().getProductMainImageUrl())) {
                        multipleItem.put("picUrl", detailListBean.getOd().getProductMainImageUrl());
                    }
                    if (AppUtils.notIsEmpty(detailListBean.getOd().getProductName())) {
                        multipleItem.put("productNAme", detailListBean.getOd().getProductName());
                    }
                    if (AppUtils.notIsEmpty(detailListBean.getOd().getSpecList())) {
                        List<OrderAfterDetailsBean.DetailListBean.OdBeanX.SpecListBeanX> specList = detailListBean.getOd().getSpecList();
                        StringBuilder sb = new StringBuilder();
                        sb.append("规格：");
                        // Values are joined with a full-width comma after a prefix, e.g. values A
                        // and B give the prefix followed by "A，B" once the trailing comma is
                        // dropped.
                        for (OrderAfterDetailsBean.DetailListBean.OdBeanX.SpecListBeanX s : specList) {
                            sb.append(s.getValue()).append("，");
                        }
                        // A builder holding only the prefix is emptied, so it is not shown as
                        // specValue.
                        if (sb.toString().equals("规格：")) {
                            sb.delete(0, sb.length());
                        }

                        if (sb.length() != 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        multipleItem.put("specValue", sb.toString());
                    }
                    if (AppUtils.notIsEmpty(detailListBean.getOd().getBuyNum())) {
                        multipleItem.put("buyNum", detailListBean.getOd().getBuyNum());
                    }

                    mDatas.add(multipleItem);
                }
            }
            // The adapter is handed the finished list only after the loop, so an exception partway
            // through skips this call.
            adapter.setmDatas(mDatas);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 选择投诉原因
     */
    private void showReasonDialog() {
        // The reasons are fetched again on every tap; the picker dialog itself is created in the
        // 103 reply.
        showDialog();
        HashMap<String, Object> msg = new HashMap<>();
        msg.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        msg.put("sessionId", ApiDataConstant.SESSIONID);
        msg.put("token", ApiDataConstant.TOKEN);
        msg.put("type", "complain");
        mLwlApiReqeust.postSuccessRequest(ComplainResonBeanTwo.class, "getReason", msg, 103);

    }


    /**
     * 订单售后详情
     */
    private void loadOrderAfter() {
        // Nothing is requested when no order id was passed in.
        if (AppUtils.notIsEmpty(orderId)) {
            showDialog();
            HashMap<String, Object> msg = new HashMap<>();
            msg.put("token", ApiDataConstant.TOKEN);
            msg.put("sessionId", ApiDataConstant.SESSIONID);
            msg.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            msg.put("orderId", orderId);
            mLwlApiReqeust.postSuccessRequest(OrderAfterDetailsBean.class, "viewOrderAfter", msg, 101);
        }
    }

    /**
     * 显示上传图片的弹框
     */
    private void showPhotoSelectedDialog() {
        // On API 23 and above each choice first requests its permissions, and the camera or album
        // opens from onRequestPermissionsResult; below that level they open directly.
        PhotoSelectedDialog dialog = new PhotoSelectedDialog(new OnDialogItemClickListener() {
            @Override
            public void onDialogItemClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_camera:
                        if (Build.VERSION.SDK_INT >= 23) {
                            // The camera request asks for storage and camera together, which is
                            // why onRequestPermissionsResult treats a result array of more than
                            // one entry as the camera case.
                            ActivityCompat.requestPermissions(OnlineComplaintActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        } else {
                            takePhoto();
                        }
                        break;
                    case R.id.tv_album:
                        if (Build.VERSION.SDK_INT >= 23) {
                            ActivityCompat.requestPermissions(OnlineComplaintActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                        } else {
                            pickImg();
                        }
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    /**
     * 选择多张图片
     */
    private void pickImg() {
        Intent intent = new Intent(context, PickerActivity.class);
        // The picker may return at most maxNum minus the photos already chosen, e.g. two chosen
        // gives a limit of three.
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", maxNum - num);
        startActivityForResult(intent, 200);
    }

    /**
     * 选择图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 19901026) {
            ArrayList<Media> selectedList = data.getParcelableArrayListExtra("select_result");
            // An empty selection leaves the list and its add slot as they were.
            if (selectedList.size() == 0) {
                return;
            }
            // The last entry is taken to be the add slot and removed, so new files go before it;
            // e.g. [f1, null] plus two picks becomes [f1, f2, f3, null].
            if (picDatas.size() != 0)
                picDatas.remove(picDatas.size() - 1);
            for (Media media : selectedList) {
                picDatas.add(new File(media.path));
            }
            // The slot is appended again only while the list is below maxNum, so a full list shows
            // no add cell.
            if (picDatas.size() < maxNum) {
                picDatas.add(null);
            }
            picAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        Intent takePhotoIntent = new Intent(this, TakePhotoActivity.class);
        // It reuses request code 200, so the captured photo goes through the same onActivityResult
        // branch as the album picker.
        startActivityForResult(takePhotoIntent, 200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The default label names the storage permission and is swapped for the camera label when
        // the camera request fails.
        String label1 = "信息相关";
        if (grantResults.length > 1) {
            //有相机权限
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == PERMISSION_CAMERA) {
                    takePhoto();
                }
                //只有关于信息权限
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == WRITE_EXTERNAL_STORAGE) {
                if (requestCode == WRITE_EXTERNAL_STORAGE) {
                    pickImg();
                }
                //缺少所需权限
            } else {
                if (requestCode == PERMISSION_CAMERA) {
                    label1 = "相机";
                }
                // The prompt cannot be dismissed by back or an outside tap; "go to settings" opens
                // this app's system details page, and cancel only closes it.
                new AlertDialog.Builder(this)
                        .setMessage("该程序需要打开手机" + label1 + "权限，否则将无法使用部分功能！谢谢您的配合！")

                        .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // 跳到系统的权限设置页面
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package-scheme Uri with this app's package name points the
                                // settings screen at this app.
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);


                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                }).setCancelable(false).create().show();
            }
        } else {
            // One or zero results is the storage request from the album choice; an empty array, as
            // when the request is interrupted, falls through to the settings prompt.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == WRITE_EXTERNAL_STORAGE) {
                    pickImg();
                }
            } else {
                if (requestCode == PERMISSION_CAMERA) {
                    label1 = "相机";
                }
                new AlertDialog.Builder(this)
                        .setMessage("该程序需要打开手机" + label1 + "权限，否则将无法使用部分功能！谢谢您的配合！")

                        .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // 跳到系统的权限设置页面
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);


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
