/*
 * Collects a return shipment for one order: the user's tracking number, a chosen logistics company
 * and up to five photos, which are then sent to the server. onCreate requests the order's return
 * data with code 123, and the handler fills the goods list, the reason and phone fields, and the
 * company list. On submit, each photo is uploaded with code 1002, and the returned names are
 * joined into imgName. Once the last upload answers, setSubmit posts the form with code 666.
 * mDatas is shared by the photo grid, the picker and the uploader, and keeps a trailing null "add"
 * slot while it holds fewer than maxNum files.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.address.activity.ZXingErWeiMaScanActivity;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.activity.order.adapter.PickImageAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.LwlFileBean;
import com.mimeza.mobile.juyang.data.ReturnGoodsLogisticsBean;
import com.mimeza.mobile.juyang.data.ToBackGoodsBean;
import com.mimeza.mobile.juyang.floating.SelectLogisticsCompanyDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.PhotoSelectedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * One screen whose request results all arrive in mLwlApiReqeust's handler and are told apart by
 * the request code passed with each call.
 */
public class WriteReturnGoodsLogisticsActivity extends BaseActivity {
    /**
     * Bound to the back view, which both shows the screen title and closes the screen when
     * clicked.
     */
    @BindView(R.id.back)
    TextView mTitle;
    @BindView(R.id.write_return_select_tv)
    TextView writeReturnSelectTv;
    @BindView(R.id.logistics_et)
    EditText logisticsEt;
    @BindView(R.id.logistics_phone)
    EditText logisticsPhone;
    @BindView(R.id.write_return_code_et)
    EditText mWriteReturnEtCode;
    @BindView(R.id.write_return_goods_logistics_recyclerview)
    RecyclerView mWriteReturnGoodsLogisticsRecyclerview;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;
    /**
     * Photo files for the grid. A null entry is the "add image" tile and sits last whenever fewer
     * than maxNum files are held.
     */
    private List<File> mDatas;
    private PickImageAdapter adapter;
    private Context mContext;
    private OrderGoodsInfoAdapter myOrderAdapter;
    /**
     * Rows for the goods list: one header map with type 1, then one map with type 2 per ordered
     * item.
     */
    private List<Map<String, Object>> mDatasList;

    private int num = 0;  // the num of selected photos
    private int maxNum = 5; // the limit of photos
    /**
     * Comma-joined image names returned by the uploads; rebuilt on each submit and sent as
     * imgName.
     */
    private StringBuilder imgName;

    /**
     * Filled from the code 123 response; the company dialog opens only when this list is
     * non-empty.
     */
    List<ToBackGoodsBean.LogisticsCompanyModelsBean> logisticsCompanyModels;
    /**
     * Uuid of the company picked in the dialog; submit is refused while it is empty.
     */
    private String companyId;
    ToBackGoodsBean data;
    private String orderId;
    /**
     * Permission request codes, used by onRequestPermissionsResult to choose between the album and
     * the camera.
     */
    private final int WRITE_EXTERNAL_STORAGE = 1;
    private final int PERMISSION_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_return_goods_logistics);
        ButterKnife.bind(this);
        mContext = this;
        // Paired with the unregister in onDestroy; this is how the scan result reaches
        // onMessageEvent.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        orderId = getIntent().getStringExtra("orderId");
        // The value from the extras bundle overwrites the one read just above, so the bundle's
        // orderId is what gets sent.
        orderId = bundle.getString("orderId");
        mDatas = new ArrayList<File>();
        // The list starts as just the add tile, so the grid shows one "add" cell and no photos.
        mDatas.add(null);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("填写退货物流单");
        adapter = new PickImageAdapter(mContext, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_pick_add_img:
                        showPhotoSelectedDialog();
                        // Counts the real files, so num excludes the add tile. For example, [f1,
                        // f2, null] gives num 2, and pickImg later allows 5 - 2 = 3 more.
                        boolean hasNull = false;
                        for (File f : mDatas) {
                            if (f == null) {
                                hasNull = true;
                            }
                        }
                        if (hasNull) {
                            num = mDatas.size() - 1;
                        } else {
                            num = mDatas.size();
                        }
                        break;

                    case R.id.item_pick_add_img_delete:
                        // After a removal, a full list of five files has no add tile. Dropping one
                        // leaves four files with a non-null last entry, so the tile is appended
                        // again. A list that already ends in null skips this step.
                        mDatas.remove(position);
                        if (mDatas.size() == (maxNum - 1) && mDatas.get(mDatas.size() - 1) != null) {
                            mDatas.add(null);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mWriteReturnGoodsLogisticsRecyclerview
                .setNestedScrollingEnabled(false);
        // Three photo cells per row.
        mWriteReturnGoodsLogisticsRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWriteReturnGoodsLogisticsRecyclerview.setAdapter(adapter);

        mDatasList = new ArrayList<>();
        myOrderAdapter = new OrderGoodsInfoAdapter(mContext,mDatasList, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mOrderGoodsInfoRecyclerview.setAdapter(myOrderAdapter);

        // The progress dialog is closed by the code 123 case, or by the error path when arg1 is
        // -1.
        showDialog();

        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("orderId", orderId);
        // Code 123 routes the response to the case that builds the goods list and the company
        // list.
        mLwlApiReqeust.postSuccessRequest(ToBackGoodsBean.class, "toBackGoods", map, 123);


    }

    private void showPhotoSelectedDialog() {
        PhotoSelectedDialog photoSelectedDialog = new PhotoSelectedDialog(new OnDialogItemClickListener() {
            @Override
            public void onDialogItemClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_camera:
                        // From Android 6 on, the camera or album is opened only from
                        // onRequestPermissionsResult, after the runtime grant. Older versions open
                        // it directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Storage is listed first and camera second, and
                            // onRequestPermissionsResult reads grantResults[0] and [1] in that
                            // order.
                            ActivityCompat.requestPermissions(WriteReturnGoodsLogisticsActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        } else {
                            takePhoto();
                        }

                        break;
                    case R.id.tv_album:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ActivityCompat.requestPermissions(WriteReturnGoodsLogisticsActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                        } else {
                            pickImg();
                        }
                        break;
                }
            }
        });
        // The dialog's two choices lead to the camera path or the album path above.
        photoSelectedDialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    /**
     * Runs on the main thread because it writes to an EditText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case MessageEvent.WRITE_RETURN_ERWEIMA://扫描二维码页面
                // Both the payload array and its first element are checked, and the scanned text
                // is written into the tracking-number field only when both are present.
                if (AppUtils.notIsEmpty(messageEvent.getObject())) {
                    if (AppUtils.notIsEmpty(messageEvent.getObject()[0])) {
                        mWriteReturnEtCode.setText(messageEvent.getObject()[0].toString());
                    }
                }
                break;
        }
    }

    /**
     * Created as a field initializer, so it exists before onCreate issues the first request
     * through it.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(
            new HandlerListener() {

                @Override
                public void dispatchMessage(HandlerMessage handlerMessage) {
                    // arg1 == -1 marks a failed request: the progress dialog is closed and obj is
                    // shown as the error text, whatever the request code was.
                    if (handlerMessage.arg1 == -1) {
                        dismissDialog();
                        ToastManager.show((String) handlerMessage.obj);
                        return;
                    } else {
                        switch (handlerMessage.what) {
                            // Result of the final submit. Only return_code "0" refreshes the order
                            // list through EventBus and closes the screen; other codes just show
                            // the server message.
                            case 666:
                                try {
                                    dismissDialog();
                                    ReturnGoodsLogisticsBean bean = (ReturnGoodsLogisticsBean) handlerMessage.obj;
                                    ToastManager.show(bean.getMessage());
                                    if (bean.getReturn_code().equals("0")) {
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_DATA_ORDERLIST));
                                        finish();
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // One upload finished. Replies may arrive in any order, so names are
                            // appended as they come, and setSubmit fires only once the count
                            // reaches pushSizeSum. For example, two uploads give "a,b,", which is
                            // trimmed to "a,b".
                            case 1002:
                                try {
                                    LwlFileBean data = (LwlFileBean) handlerMessage.obj;
                                    // If an upload reply fails the cast or has no pics, the
                                    // exception is caught before this count is reached, so the
                                    // total is never met and setSubmit is not called.
                                    pushSizeAdd += 1;
                                    imgName.append(data.getPics().get(0).getImgName()).append(",");
                                    if (pushSizeAdd == pushSizeSum) {
                                        if (imgName.length() != 0) {
                                            imgName.deleteCharAt(imgName.length() - 1);
                                        }
                                        setSubmit();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            // Response to the initial toBackGoods request; it fills the reason,
                            // the phone and the goods rows.
                            case 123:
                                try {
                                    dismissDialog();
                                    data = (ToBackGoodsBean) handlerMessage.obj;
                                    logisticsCompanyModels = data.getLogisticsCompanyModels();
                                    List<ToBackGoodsBean.MainModelBean.OrderDetailModelsBean> orderDetailModels = data.getMainModel().getOrderDetailModels();
                                    logisticsEt.setText(data.getMainModel().getReason());
                                    // Wrapped on its own so a missing address or mobile does not
                                    // stop the goods list from being built.
                                    try {
                                        logisticsPhone.setText(data.getMainModel().getOrderAddressDTO().getMobile());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Header row with the store name and logo, added before the
                                    // item rows.
                                    Map<String, Object> map1 = new HashMap<>();
                                    map1.put("type", 1);
                                    map1.put("storeName", data.getMainModel().getStoreName());
                                    map1.put("storeLogo", data.getMainModel().getStoreLogo());
                                    mDatasList.add(map1);

                                    for (ToBackGoodsBean.MainModelBean.OrderDetailModelsBean model : orderDetailModels) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("type", 2);
                                        map.put("btFlag", false);
                                        map.put("productType", model.getProductType());
                                        map.put("skuNo", model.getSkuNo());
                                        map.put("productUuid", model.getProductUuid());
                                        if (AppUtils.notIsEmpty(model.getProductMainImageUrl()))
                                            map.put("picUrl", model.getProductMainImageUrl());
                                        if (AppUtils.notIsEmpty(model.getProductName()))
                                            map.put("productNAme", model.getProductName());
                                        if (AppUtils.notIsEmpty(model.getSpecList())) {
                                            List<ToBackGoodsBean.MainModelBean.OrderDetailModelsBean.SpecListBean> specList = model.getSpecList();
                                            StringBuilder sb = new StringBuilder();
                                            // Builds "规格：" followed by each spec value and a "，".
                                            // Values "红" and "L" give "规格：红，L，", which becomes
                                            // "规格：红，L" after the last character is dropped.
                                            sb.append("规格：");
                                            for (ToBackGoodsBean.MainModelBean.OrderDetailModelsBean.SpecListBean bean : specList) {
                                                sb.append(bean.getValue()).append("，");
                                            }
                                            // With no values appended, the text is cleared so that
                                            // specValue becomes empty and the bare label is not
                                            // shown.
                                            if (sb.toString().equals("规格：")) {
                                                sb.delete(0, sb.length());
                                            }
                                            if (sb.length() != 0) {
                                                sb.deleteCharAt(sb.length() - 1);
                                            }
                                            map.put("specValue", sb.toString());

                                        }
                                        if (AppUtils.notIsEmpty(model.getBuyNum())) {
                                            map.put("buyNum", model.getBuyNum());
                                        }

                                        mDatasList.add(map);
                                    }
                                    myOrderAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;


                        }

                    }

                }
            });
    /**
     * Upload bookkeeping for one submit. pushSizeSum is the number of files sent and pushSizeAdd
     * is the number of replies so far.
     */
    private int pushSizeSum = 0;
    private int pushSizeAdd = 0;

    @OnClick({R.id.back, R.id.write_return_erweima, R.id.write_return_select_goods, R.id.logistics_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.write_return_erweima:
                Intent intent = new Intent(this, ZXingErWeiMaScanActivity.class);
                // The scanner is started with type "1", and the scanned code is read back from the
                // WRITE_RETURN_ERWEIMA event in onMessageEvent.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.write_return_select_goods:
                if (AppUtils.notIsEmpty(logisticsCompanyModels)) {
                    SelectLogisticsCompanyDialog dialog = new SelectLogisticsCompanyDialog();
                    dialog.showThis(getSupportFragmentManager(), logisticsCompanyModels, new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Stores the uuid for the submit request and shows the company name in
                            // the selector text.
                            companyId = logisticsCompanyModels.get(position).getUuid();
                            writeReturnSelectTv.setText(logisticsCompanyModels.get(position).getCompanyName());
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.logistics_submit:
                // The tracking number is checked before the company, so only the first missing
                // field is reported.
                if (!AppUtils.notIsEmpty(mWriteReturnEtCode.getText().toString())) {
                    ToastManager.show("请填写物流单号");
                    return;
                }
                if (!AppUtils.notIsEmpty(companyId)) {
                    ToastManager.show("请选择物流公司");
                    return;
                }
                // The progress dialog stays up through the uploads and is closed in the code 666
                // case, or on an error reply.
                showDialog();
                pushImg();

                break;

        }
    }

    private void pushImg() {
        // The counters and the name buffer are reset on every submit, so a repeated submit does
        // not count or send names from the previous one.
        pushSizeAdd = 0;
        imgName = new StringBuilder();
        imgName.delete(0, imgName.length());
        // A list of one entry is just the add tile under the shown updates, so the form is sent at
        // once with an empty imgName.
        if (mDatas.size() > 1) {
            // count only real files; the list ends with a null "add" slot unless it is full
            pushSizeSum = 0;
            for (File f : mDatas) {
                if (f != null)
                    pushSizeSum++;
            }
            for (File f : mDatas) {
                if (f != null)
                    mLwlApiReqeust.postFileRequest(LwlFileBean.class, "userupfile", f, 1002);
            }
        } else {
            setSubmit();
        }
    }

    /**
     * Sends {opeType, map:{token, sessionId, customerUuid, imgName, m:{orderId, logisCompany,
     * shipmentNote}}} as JSON. The reply comes back with code 666.
     */
    private void setSubmit() {
        try {
            JSONObject map = new JSONObject();
            map.put("token", ApiDataConstant.TOKEN);
            map.put("sessionId", ApiDataConstant.SESSIONID);
            map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
            map.put("imgName", imgName.toString());

            JSONObject m = new JSONObject();
            m.put("orderId", orderId);
            m.put("logisCompany", companyId);
            m.put("shipmentNote", mWriteReturnEtCode.getText().toString());
            map.put("m", m);

            JSONObject object = new JSONObject();
            object.put("opeType", "saveBackgoods");
            object.put("map", map);
            mLwlApiReqeust.postSuccessRequestFormJson(ReturnGoodsLogisticsBean.class, object.toString(), 666);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pickImg() {
        Intent intent = new Intent(mContext, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // Limits the picker to the free slots. With num 2, up to 3 images can be chosen.
        intent.putExtra("max_select_count", maxNum - num);
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album picker and the camera screen both use request 200. Only this result code is
        // handled, so cancelled or other results leave the list unchanged.
        if (requestCode == 200 && resultCode == 19901026) {
            ArrayList<Media> mSelectList = data.getParcelableArrayListExtra("select_result");
            // An empty selection returns before the add tile is removed, so the list keeps its
            // trailing null.
            if (mSelectList.size() == 0) {
                return;
            }
            if (mDatas.size() != 0) {
                // Drops the trailing add tile so the new files go directly after the existing
                // ones.
                mDatas.remove(mDatas.size() - 1);
            }

            for (Media r : mSelectList) {
                mDatas.add(new File(r.path));
            }

            // The tile is re-added only below the limit. For example, [f1, null] plus two
            // selections becomes [f1, f2, f3, null], and five files leave no tile.
            if (mDatas.size() < maxNum) {
                mDatas.add(null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void takePhoto() {
        Intent takePhoto = new Intent(mContext, TakePhotoActivity.class);
        startActivityForResult(takePhoto, 200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request asks for two permissions, storage first and camera second. Both
        // must be granted to take a photo. If only storage is granted for the camera request,
        // the denial dialog names the camera.
        if (grantResults.length > 1) {
            // Both grants are needed before the camera is opened. A storage-only request never
            // reaches this branch, since it returns a single result.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == PERMISSION_CAMERA) {
                    takePhoto();
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == WRITE_EXTERNAL_STORAGE) {
                if (requestCode == WRITE_EXTERNAL_STORAGE) {
                    pickImg();
                }
            } else {
                // The denial dialog opens this app's system settings page when its positive button
                // is tapped; cancelling does nothing.
                String permissionName;
                switch (requestCode) {
                    case PERMISSION_CAMERA:
                        permissionName = "相机";
                        break;
                    default:
                        permissionName = "信息相关";
                        break;
                }
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setMessage("该程序需要打开手机" + permissionName + "权限，否则将无法使用部分功能！谢谢您的配合！")
                        .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null)); // 根据包名打开对应的设置界面
                                startActivity(intent);  // 打开对应的设置界面
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setCancelable(false)
                        .create();
                alertDialog.show();
            }

        } else {
            // Single-result path, which is the album's storage request. An empty result array,
            // such as an interrupted request, is treated as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {// 如果沒有授权，进入此方法
                String permissionName;
                switch (requestCode) {
                    case PERMISSION_CAMERA:
                        permissionName = "相机";
                        break;
                    default:
                        permissionName = "信息相关";
                        break;
                }
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setMessage("该程序需要打开手机" + permissionName + "权限，否则将无法使用部分功能！谢谢您的配合！")
                        .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null)); // 根据包名打开对应的设置界面
                                startActivity(intent);  // 打开对应的设置界面
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setCancelable(false)
                        .create();
                alertDialog.show();

            } else {//权限允许
                // Storage was granted, so the album picker opens with the remaining slot count in
                // num.
                if (requestCode == WRITE_EXTERNAL_STORAGE) {
                    pickImg();
                }
            }
        }
    }
}
