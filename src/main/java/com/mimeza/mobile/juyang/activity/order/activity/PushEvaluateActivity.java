/*
 * Collects a review for an order: three rating bars score the store, while an adapter lists the
 * order's items for attaching photos and text to each. Photos come from a camera or gallery screen
 * after runtime permission checks, and onActivityResult adds them to the tapped item's file list.
 * Submitting runs a chain: pushImg compresses and uploads one item's files, each reply or
 * compression failure bumps a shared counter, and when it reaches the item's file count the chain
 * moves on, ending in pushEvaluate. One network handler takes both upload and submit replies, told
 * apart by request code.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.TakePhotoActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.listener.OnDialogItemClickListener;
import com.ralnolor.juyang.ui.RatingBar;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogCenterUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.login.LwlBindPhoneActivity;
import com.mimeza.mobile.juyang.activity.order.adapter.PushEvaluateAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.AddStoreAndProductAppBean;
import com.mimeza.mobile.juyang.data.LwlFileBean;
import com.mimeza.mobile.juyang.data.PushEvaluateBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.PhotoSelectedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布评论
 */
public class PushEvaluateActivity extends BaseActivity {

    TextView mTitle;
    RatingBar mPushEvaluateRb1;
    TextView mPushEvaluateRb1Tv;
    RatingBar mPushEvaluateRb2;
    TextView mPushEvaluateRb2Tv;
    RatingBar mPushEvaluateRb3;
    TextView mPushEvaluateRb3Tv;
    RecyclerView recyclerView;

    private Context mContext;
    /**
     * Item maps passed in under "datas"; the adapter is built over this same list instance after a
     * leading type-1 entry is dropped.
     */
    private List<Map<String, Object>> mDatasList;
    private String orderId;
    private String storeUuid;
    PushEvaluateAdapter pushEvaluateAdapter;
    /**
     * Index of the adapter item whose photos the upload chain is currently sending; reset to 0 on
     * submit and advanced by one each time an item finishes.
     */
    int picSelectPosition = 0;
    /**
     * Maximum count handed to the gallery picker; pickImg recomputes it from the tapped item's
     * current file count before each launch.
     */
    int picSelectNum = 5;
    /**
     * Adapter position of the item whose photo slot was last tapped; pickImg and onActivityResult
     * use it to choose which file list to read and extend.
     */
    int selectPosition;
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult: 1 for
     * the gallery (storage only), 2 for the camera (storage and camera).
     */
    private final int WRITE_EXTERNAL_STORAGE = 1;
    private final int PERMISSION_CAMERA = 2;
    /**
     * Built in the constructor; its handler receives upload replies (what 1002) and the submit
     * reply (what 111).
     */
    private LwlApiReqeust mLwlApiReqeust;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_evaluate);
        ButterKnife.bind(this);
        mContext = this;
        Bundle mBundle = getIntent().getExtras();
        // The unchecked cast assumes the caller put a serializable list of maps under "datas".
        mDatasList = (List<Map<String, Object>>) mBundle.getSerializable("datas");
        orderId = mBundle.getString("orderId");
        storeUuid = mBundle.getString("storeUuid");
        // Drops the leading entry when its "type" parses to 1, so the adapter starts at the next
        // entry; the value is read through toString, so a number or a numeric string both work.
        if (mDatasList != null && Integer.valueOf(mDatasList.get(0).get("type").toString()). intValue() == 1){
            mDatasList.remove(0);
        }
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("评价详情");
        mPushEvaluateRb1.setOnRatingChangeListener(mOnRatingBarChangeListener);
        mPushEvaluateRb2.setOnRatingChangeListener(mOnRatingBarChangeListener);
        mPushEvaluateRb3.setOnRatingChangeListener(mOnRatingBarChangeListener);
        // Labels start as "好" and visible; the rating listener replaces or hides them as the user
        // changes stars.
        mPushEvaluateRb1Tv.setText("好");
        mPushEvaluateRb1Tv.setVisibility(View.VISIBLE);
        mPushEvaluateRb2Tv.setText("好");
        mPushEvaluateRb2Tv.setVisibility(View.VISIBLE);
        mPushEvaluateRb3Tv.setText("好");
        mPushEvaluateRb3Tv.setVisibility(View.VISIBLE);
        pushEvaluateAdapter = new PushEvaluateAdapter(this, mDatasList, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        }, new PushEvaluateAdapter.PushEvaluatePicClickListener() {
            // Only the picture callback acts: it remembers which item was tapped so the later
            // picker or camera result lands in that item's file list.
            @Override
            public void onItemClick(View v, int position, int picPosition, List<File> datas) {
                selectPosition = position;
                showPhotoSelectedDialog();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pushEvaluateAdapter);

    }

    /**
     * Maps each bar's rating to its label: 0 hides the label and returns early so it stays hidden,
     * above 3 shows "好", exactly 3 shows "中", below 3 shows "差". For example 4.5 gives "好", 3
     * gives "中" and 2.5 gives "差". Bars are told apart by view id, so a rating event from any
     * other id changes nothing.
     */
    private RatingBar.OnRatingChangeListener mOnRatingBarChangeListener =new RatingBar.OnRatingChangeListener() {
        @Override
        public void onRatingChange(RatingBar ratingBar, float RatingCount) {
            switch (ratingBar.getId()){
                case R.id.push_evaluate_rb1:
                    if (RatingCount==0){
                        mPushEvaluateRb1Tv.setVisibility(View.GONE);
                        return;
                    }
                    if (RatingCount>3){
                        mPushEvaluateRb1Tv.setText("好");
                    }else if (RatingCount == 3){
                        mPushEvaluateRb1Tv.setText("中");
                    }else {
                        mPushEvaluateRb1Tv.setText("差");
                    }
                    mPushEvaluateRb1Tv.setVisibility(View.VISIBLE);
                    break;
                case R.id.push_evaluate_rb2:
                    if (RatingCount==0){
                        mPushEvaluateRb2Tv.setVisibility(View.GONE);
                        return;
                    }
                    if (RatingCount>3){
                        mPushEvaluateRb2Tv.setText("好");
                    }else if (RatingCount == 3){
                        mPushEvaluateRb2Tv.setText("中");
                    }else {
                        mPushEvaluateRb2Tv.setText("差");
                    }
                    mPushEvaluateRb2Tv.setVisibility(View.VISIBLE);
                    break;
                case R.id.push_evaluate_rb3:
                    if (RatingCount== 0){
                        mPushEvaluateRb3Tv.setVisibility(View.GONE);
                        return;
                    }
                    if (RatingCount>3){
                        mPushEvaluateRb3Tv.setText("好");
                    }else if (RatingCount == 3){
                        mPushEvaluateRb3Tv.setText("中");
                    }else if (RatingCount < 3){
                        mPushEvaluateRb3Tv.setText("差");
                    }
                    mPushEvaluateRb3Tv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    /**
     * Per-item upload counters for the chain: pushSizeSum is the number of non-null files in the
     * current item, pushSizeAdd how many of them have finished, by upload reply or by compression
     * failure.
     */
    private int pushSizeSum = 0;
    private int pushSizeAdd = 0;

    public PushEvaluateActivity(){
        mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
            @Override
            public void dispatchMessage(HandlerMessage handlerMessage) {
                // A reply with arg1 of -1 is treated as a failure whatever its request code: the
                // progress dialog closes and obj, a message string, is toasted.
                if (handlerMessage.arg1 == -1) {
                    dismissDialog();
                    ToastManager.show((String) handlerMessage.obj);
                } else {
                    switch (handlerMessage.what) {
                        // Submit reply: return code "0" opens HomeActivity with main_index 3; the
                        // server message is toasted either way. Exceptions such as a failed cast
                        // are printed and swallowed.
                        case 111: {
                            dismissDialog();
                            try {
                                AddStoreAndProductAppBean mData = (AddStoreAndProductAppBean) handlerMessage.obj;
                                if (mData.getReturn_code().equals("0")) {
                                    Map<String, Object> mMap = new HashMap<>();
                                    mMap.put("main_index", 3);
                                    startActivity(HomeActivity.class, mMap);
                                }
                                ToastManager.show(mData.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Upload reply for one picture: its first returned name and path go into
                        // the current item's showPics map, which pushEvaluate later sends. When
                        // finished files reach pushSizeSum the item is done and pushImg runs for
                        // the next index; with 3 files, the third reply triggers it.
                        case 1002: {
                            try {
                                LwlFileBean mData = (LwlFileBean) handlerMessage.obj;
                                pushEvaluateAdapter.getList().get(picSelectPosition).getShowPics().put(mData.getPics().get(0).getImgName(),mData.getPics().get(0).getImgPath());
                                pushSizeAdd+=1;
                                if (pushSizeAdd == pushSizeSum) {
                                    //循环一次完成
                                    dismissDialog();
                                    picSelectPosition+=1;
                                    pushImg();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            }
        }) ;
    }

    /**
     * Opens a choice dialog; on API 23 and up each choice first asks for runtime permissions and
     * the real action runs from onRequestPermissionsResult, while older versions act at once
     * because permissions there are granted at install.
     */
    private void showPhotoSelectedDialog() {
        PhotoSelectedDialog photoSelectedDialog = new PhotoSelectedDialog(new OnDialogItemClickListener() {
            @Override
            public void onDialogItemClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_camera: {
                        //相机
                        if (android.os.Build.VERSION.SDK_INT >= 23) {
                            // The camera needs storage and camera together under code 2; the
                            // result handler opens the camera only when both are granted.
                            ActivityCompat.requestPermissions(PushEvaluateActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        } else {
                            takePhoto();
                        }
                        break;
                    }
                    case R.id.tv_album: {
                        //相册
                        if (android.os.Build.VERSION.SDK_INT >= 23) {
                            ActivityCompat.requestPermissions(PushEvaluateActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                        } else {
                            pickImg();
                        }
                        break;
                    }
                }
            }
        });
        photoSelectedDialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    /**
     * Bound to the back and submit buttons by the view binding. Submitting needs network and a
     * non-empty stored "mobile" value; otherwise it shows an offline toast or the bind-phone
     * prompt and sends nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.push_bt:
                if (!AppUtils.isNetWork){
                    CToast.makeText(mContext);
                    break;
                }
                SharedPreferencesUtils util  = new  SharedPreferencesUtils (mContext);
                String mobile = (String) util.get("mobile", "");
                if (!AppUtils.notIsEmpty(mobile)){
                    showAlertDialog();
                    return;
                }
                // Restarts the upload chain from the first item; the chain ends by calling
                // pushEvaluate.
                picSelectPosition = 0;
                pushImg();
                break;
        }
    }

    /**
     * Asks the user to bind a phone number; a confirm opens LwlBindPhoneActivity, and both answers
     * close the dialog.
     */
    private void showAlertDialog() {
        DialogCenterUtils dialog = new DialogCenterUtils(mContext,
                R.style.dialog, "根据相关法律规定，需要绑定手机号后才可以发布评论信息，是否绑定？",
                (dialog1, confirm) -> {

                    if (confirm) {
                        dialog1.dismiss();
                        Intent intent = new Intent(mContext, LwlBindPhoneActivity.class);
                        mContext.startActivity(intent);

                    } else {
                        dialog1.dismiss();
                    }
                });
        dialog.setLeftButton("是");
        dialog.setRightButton("否");
        dialog.show();
    }
    /**
     * Uploads pictures one item at a time, driven by picSelectPosition. It submits the review once
     * the position passes the last item. pushSizeSum counts the item's files without the null
     * placeholder, which a full list no longer has: two photos plus the placeholder give 2.
     */
    private void pushImg() {
        // The progress dialog is shown on every step, including the last one that goes straight to
        // pushEvaluate.
        showDialog();
        List<PushEvaluateBean> list = pushEvaluateAdapter.getList();
        // Reset before counting so replies for this item are counted from zero.
        pushSizeAdd = 0;
        if (list.size()>picSelectPosition){
            pushSizeSum = 0;
            for (File file : list.get(picSelectPosition).getmDatas()) if (file != null) pushSizeSum++;
        }else {
            pushEvaluate();
            return;
        }

        // Each non-null file is compressed and uploaded on its own; progress is tracked by
        // counting finished files, not by which file finished.
        if (pushSizeSum>0){
            for (File file : list.get(picSelectPosition).getmDatas()) {
                if (file != null ) {
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)                                  //忽略不压缩图片的大小
                            .setTargetDir(AppUtils.getPath())             //设置压缩后文件存储位置
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Empty paths and GIF files are excluded from compression;
                                    // lowercasing makes ".GIF" match too.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Sends the compressed file with request code 1002; the
                                    // handler's 1002 case counts it as finished.
                                    mLwlApiReqeust.postFileRequest(LwlFileBean.class, "userupfile", file, 1002);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d(AppUtils.TAG,"压缩失败") ;
                                    pushSizeAdd+=1;
                                    if (pushSizeAdd == pushSizeSum) {
                                        dismissDialog();
                                        picSelectPosition+=1;
                                        pushImg();
                                    }
                                }
                            }).launch();
                }
            }
        }else {
            // An item with no photos is skipped by recursing straight to the next index.
            picSelectPosition+=1;
            pushImg();
        }

    }

    /**
     * Builds one request with opeType "addStoreAndProductApp" and a map holding the session
     * values, the order id, one store entry and one entry per adapter item, then posts it with
     * request code 111. If building the JSON throws, the trace is printed and nothing is sent.
     */
    private void pushEvaluate(){
        try {
            JSONObject json = new JSONObject();
            json.put("opeType", "addStoreAndProductApp");
            JSONObject map= new JSONObject();
            map.put("token",ApiDataConstant.TOKEN);
            map.put("sessionId",ApiDataConstant.SESSIONID);
            map.put("customerUuid",ApiDataConstant.CUSTOMERUUID);
            map.put("orderId",orderId);

            JSONArray storeApp = new JSONArray();
            JSONObject storeApps = new JSONObject();
            // Star values are truncated to whole numbers and sent as strings, so 4.5 becomes "4".
            // The third bar fills speedScore, the first descScore and the second serviceScore.
            storeApps.put("speedScore",""+Double.valueOf(mPushEvaluateRb3.getStarStep()).intValue());
            storeApps.put("descScore",""+Double.valueOf(mPushEvaluateRb1.getStarStep()).intValue());
            storeApps.put("serviceScore",""+Double.valueOf(mPushEvaluateRb2.getStarStep()).intValue());
            storeApps.put("customerUuid",ApiDataConstant.CUSTOMERUUID);
            storeApps.put("storeScore","0");
            storeApps.put("content"," ");
            storeApp.put(storeApps);
            map.put("storeApp",storeApp);

            JSONArray productApp = new JSONArray();
            List<PushEvaluateBean> beans = pushEvaluateAdapter.getList();
            for (PushEvaluateBean bean : beans) {
                JSONObject productApps = new JSONObject();
                productApps.put("skuNo",bean.getSkuNo());
                productApps.put("customerUuid",ApiDataConstant.CUSTOMERUUID);
                // appScore is sent in its string form; a null content becomes an empty string.
                productApps.put("appScore",bean.getAppScore()+"");
                productApps.put("content",bean.getContent() == null ? "" : bean.getContent());
                if (AppUtils.notIsEmpty(bean.getContent())){
                    AppUtils.notIsEmpty(bean.getAppScore());
                }
                // showPics holds the name-to-path pairs gathered from upload replies and is sent
                // as a JSON object, so an empty map gives {}.
                JSONObject showPic = new JSONObject();
                Map<String, String> showPics = bean.getShowPics();
                for (Map.Entry<String, String> entry : showPics.entrySet()) {
                    showPic.put(entry.getKey(),entry.getValue());
                }
                productApps.put("showPics",showPic);
                productApp.put(productApps);
            }
            map.put("productApp",productApp);
            showDialog();
            json.put("map",map);
            mLwlApiReqeust.postSuccessRequestFormJson(AddStoreAndProductAppBean.class,json.toString(),111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图库选择
     */
    private void pickImg() {
        // Limits the gallery to the slots left in the tapped item, whose list ends with a null
        // placeholder: 3 photos plus the placeholder give 5 - (4 - 1) = 2. A negative result falls
        // back to 5; with no adapter, list or file list the previous value is kept.
        if (pushEvaluateAdapter != null){
            if (pushEvaluateAdapter.getList()!= null && pushEvaluateAdapter.getList().size()!=0){
                if (pushEvaluateAdapter.getList().get(selectPosition).getmDatas() != null){
                    //图片选择
                    picSelectNum = 5 - (pushEvaluateAdapter.getList().get(selectPosition).getmDatas().size()-1);
                    if (picSelectNum < 0){
                        picSelectNum = 5;
                    }
                }
            }
        }
        Intent intent = new Intent(mContext, PickerActivity.class);
        intent.putExtra("select_mode", 100);//设置选择类型，该参数为int
        intent.putExtra("max_select_count", picSelectNum);  //最大选择数量，int类型
        // Request code 200 is shared with takePhoto, so both results go through onActivityResult.
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles photos from the picker or camera screen, both started with code 200, when the
        // expected result code comes back; an empty selection changes nothing.
        if (requestCode == 200 && resultCode == 19901026) {
            ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
            if (select.size() == 0) return;
            List<File> mDatas = pushEvaluateAdapter.getList().get(selectPosition).getmDatas();
            // Drops the last entry, the placeholder, before appending, then re-adds a null only
            // while there are fewer than 6 entries. Example: [a, null] plus two picks gives [a, b,
            // c], picSelectNum 2, then [a, b, c, null]; five photos get a placeholder, six do not.
            if (mDatas.size() != 0){
                mDatas.remove(mDatas.size()-1);
            }
            for (Media media : select) {
                mDatas.add(new File(media.path));
            }
            if (5 - (mDatas.size() ) >= 0){
                picSelectNum = 5 - (mDatas.size() );
            }
            if (mDatas.size()<6){
                mDatas.add(null);
            }
            // One refresh after the in-place edits, since the adapter reads this same list.
            pushEvaluateAdapter.notifyDataSetChanged();
        }
    }

    private void takePhoto() {
        // Uses request code 200, sharing the picker's result path in onActivityResult.
        Intent intent = new Intent(mContext, TakePhotoActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * 请求权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Two results come from the camera request: both granted opens the camera. One result
        // comes from the gallery request: granted opens the picker through the final else. A
        // denial, or an empty array from a cancelled request, shows a prompt naming the camera for
        // code 2 and general info otherwise.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED

                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                if (requestCode == PERMISSION_CAMERA) {

                    takePhoto();

                }

            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == WRITE_EXTERNAL_STORAGE) {

                if (requestCode == WRITE_EXTERNAL_STORAGE) {

                    pickImg();

                }

            } else {
                // Reached when the camera request has a denial; storage granted but camera denied
                // gives [granted, denied] and lands here with "相机".
                String permission = "信息相关";

                if (requestCode == PERMISSION_CAMERA) {
                    permission = "相机";
                }

                new AlertDialog.Builder(this)
                        .setMessage("该程序需要打开手机" + permission + "权限，否则将无法使用部分功能！谢谢您的配合！")
                        .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings so the user can
                                // grant the permission by hand; the dialog can't be dismissed by
                                // tapping outside, and "取消" only closes it.
                                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(mIntent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        } else if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            // Single-result path: an empty array or a denied first result shows the same settings
            // prompt.
            String permission = "信息相关";

            if (requestCode == PERMISSION_CAMERA) {
                permission = "相机";
            }

            new AlertDialog.Builder(this)
                    .setMessage("该程序需要打开手机" + permission + "权限，否则将无法使用部分功能！谢谢您的配合！")
                    .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(mIntent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            })
                    .setCancelable(false)
                    .create()
                    .show();
        } else {

            // A single granted result lands here; only the gallery code acts, opening the picker.
            if (requestCode == WRITE_EXTERNAL_STORAGE) {

                pickImg();

            }

        }

    }

}
