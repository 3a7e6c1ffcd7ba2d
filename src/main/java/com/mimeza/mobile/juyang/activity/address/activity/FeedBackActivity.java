/*
 * Lets the user write feedback of up to 200 characters, give a phone number and attach up to five
 * photos, then uploads the photos and posts the feedback. mDatas backs the image grid and ends
 * with a null entry, which the adapter shows as the add tile while fewer than five photos are
 * picked. Tapping add opens a dialog that asks for permissions and then starts the camera or the
 * picker; their results are merged into mDatas in onActivityResult. Submitting validates the
 * input, compresses and uploads each photo, and collects the returned names in imgName through the
 * request handler. It calls setSubmit once every upload has answered.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.TakePhotoActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.KeyboardOcclusionUtils;
import com.ralnolor.juyang.util.LwlInputUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.adapter.PickImageAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.BankCardListModel;
import com.mimeza.mobile.juyang.data.LwlFileBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.dialog.PhotoSelectedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.apply_refund_et)
    EditText applyRefundEt;
    @BindView(R.id.apply_refund_phone)
    EditText applyRefundPhone;
    @BindView(R.id.apply_refund_recyclerview)
    RecyclerView mApplyRefundRecyclerview;
    private Context mContext;

    private PickImageAdapter adapter;
    /**
     * Picked photo files in grid order, followed by one null add placeholder whenever there are
     * fewer than maxNum photos.
     */
    private List<File> mDatas;

    /**
     * Holds how many real photos there were when the add tile was last tapped; pickImg limits the
     * picker to maxNum - num, so 3 photos allow 2 more.
     */
    private int num = 0; // 显示的数字，点击调用相册之后，已经选择的个数（包含再次选择）

    private int maxNum = 5; //最大张数

    /**
     * Request codes for the two permission requests; onRequestPermissionsResult chooses the
     * follow-up action by them.
     */
    private final int WRITE_EXTERNAL_STORAGE = 1;
    private final int PERMISSION_CAMERA = 2; // 权限请求Code

    /**
     * pushSizeSum is the number of photos to upload and pushSizeAdd counts the upload replies; the
     * feedback is posted when the two become equal.
     */
    private int pushSizeSum = 0;
    private int pushSizeAdd = 0;
    @BindView(R.id.apply_refund_bt)
    TextView applyRefundBt;
    @BindView(R.id.apply_refund_et_num)
    TextView applyNum;
    /**
     * Comma-separated image names returned by the uploads; pushImg rebuilds it for each submission
     * and setSubmit sends it as imageKeys.
     */
    private StringBuilder imgName;

    /**
     * Every network reply arrives here, and what carries the code passed with the call: 1002 for
     * photo uploads and 101 for the feedback post.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            // A reply with arg1 of -1 is an error whose obj is the message text, so the wait
            // dialog is closed and the reply goes no further.
            if (handlerMessage.arg1 == -1) {
                dismissDialog();
                ToastManager.show((String) handlerMessage.obj);
                return;
            }
            switch (handlerMessage.what) {
                case 1002:
                    try {
                        LwlFileBean lwlFileBean = (LwlFileBean) handlerMessage.obj;
                        // Each upload reply appends the first returned name plus a comma, so names
                        // a and b give "a,b,", and after the last reply "a,b".
                        pushSizeAdd++;
                        imgName.append(lwlFileBean.getPics().get(0).getImgName()).append(",");
                        if (pushSizeAdd == pushSizeSum) {
                            if (imgName.length() != 0) {
                                // Strips the trailing comma before the names are sent.
                                imgName.deleteCharAt(imgName.length() - 1);
                            }
                            setSubmit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 101:
                    try {
                        dismissDialog();
                        BankCardListModel mBankCardListModel = (BankCardListModel) handlerMessage.obj;
                        // Only a return code of "0" counts as success and closes the screen; any
                        // other code keeps the input so the user can retry.
                        if (mBankCardListModel.getReturn_code().equals("0")) {
                            ToastManager.show("反馈成功，我们会尽快给您回复~");
                            finish();
                        } else {
                            ToastManager.show("哎呀~网络出了点问题，请重试");
                        }
                    } catch (Exception e) {
                        ToastManager.show("请求出错");
                    }
                    break;
            }
        }
    });

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.backiv)
    ImageView backiv;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.navi)
    RelativeLayout navi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_set);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mBack.setOnClickListener(view -> {
            finish();
        });
        mTitle.setText("意见反馈");
        mContext = this;
        mDatas = new ArrayList<>();
        // The list starts with only the add placeholder.
        mDatas.add(null);

        KeyboardOcclusionUtils.assistActivity(this);

        adapter = new PickImageAdapter(this, mDatas, (view, position) -> {
            switch (view.getId()) {
                case R.id.item_pick_add_img:
                    showPhotoSelectedDialog();
                    // Counts the real photos, leaving out the placeholder when it is present:
                    // three photos plus the add tile give num 3. The dialog opens first, but num
                    // is only read later, when the picker starts.
                    boolean have = false;
                    for (File file : mDatas) {
                        if (file == null) {
                            have = true;
                            break;
                        }
                    }
                    if (have) {
                        num = mDatas.size() - 1;
                    } else {
                        num = mDatas.size();
                    }
                    break;
                case R.id.item_pick_add_img_delete:
                    // Restores the add tile when the grid drops from five photos to four: five
                    // files minus one leaves four entries ending in a file, so a null is appended.
                    // A list that already ends in null gets nothing added.
                    mDatas.remove(position);
                    if (mDatas.size() == maxNum - 1 && mDatas.get(mDatas.size() - 1) != null) {
                        mDatas.add(null);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        mApplyRefundRecyclerview.setNestedScrollingEnabled(false);
        // Shows the photo grid in four columns.
        mApplyRefundRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        mApplyRefundRecyclerview.setAdapter(adapter);

        applyRefundBt.setOnClickListener(view -> {
            // With no network only the toast is shown; otherwise the input is validated, the wait
            // dialog opens and the upload starts.
            if (!AppUtils.isNetWork) {
                CToast.makeText(mContext);
            } else {
                if (isTrue()) {
                    showDialog();
                    pushImg();
                }
            }
        });

        applyRefundEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Measures the whole text rather than the change arguments, and the counter shows
                // that length out of 200.
                Editable editable = applyRefundEt.getText();
                int len = editable.length();
                applyNum.setText(len + "/200");
                if (len > 200) {
                    ToastManager.show("超出字数限制！");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    // Keeps the first 200 characters; the setText below fires this callback again
                    // with length 200, which fails the check, so it does not loop.
                    String newStr = str.substring(0, 200);
                    applyRefundEt.setText(newStr);
                    editable = applyRefundEt.getText();
                    int newLen = editable.length();
                    // Keeps the cursor where it was unless it lies past the cut text, so a cursor
                    // at 205 moves to 200.
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void pushImg() {
        // Resets the counter and the names so that a repeated submit does not mix in replies from
        // the previous attempt.
        pushSizeAdd = 0;
        imgName = new StringBuilder();
        imgName.delete(0, imgName.length());
        // More than one entry means at least one photo is present; a single entry is the add
        // placeholder, so the feedback is posted with empty imageKeys.
        if (mDatas.size() > 1) {
            // 只统计实际图片，末尾的添加占位项为 null
            pushSizeSum = mDatas.contains(null) ? mDatas.size() - 1 : mDatas.size();
            for (File file : mDatas) {
                if (file != null) {
                    // 压缩
                    Luban.with(this).load(file).ignoreBy(100).setTargetDir(AppUtils.getPath()).filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    }).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            mLwlApiReqeust.postFileRequest(LwlFileBean.class, "userupfile", file, 1002);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            Log.d(AppUtils.TAG, "压缩失败");
                            // On failure the original, uncompressed photo is uploaded, so each
                            // photo still sends one upload and the reply count can reach
                            // pushSizeSum.
                            mLwlApiReqeust.postFileRequest(LwlFileBean.class, "userupfile", file, 1002);
                        }
                    }).launch();
                }
            }
        } else {
            setSubmit();
        }
    }

    private void setSubmit() {
        // Sends the session fields from ApiDataConstant along with the content, the trimmed phone
        // number and the image-name builder.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("sessionId", ApiDataConstant.SESSIONID);
        mMap.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        mMap.put("token", ApiDataConstant.TOKEN);
        mMap.put("content", applyRefundEt.getText().toString());
        mMap.put("mobile", applyRefundPhone.getText().toString().trim());
        mMap.put("imageKeys", imgName);
        mLwlApiReqeust.postSuccessRequest(BankCardListModel.class, "feedback", mMap, 101);
    }

    /**
     * Checks the description, then whether a phone number is present, then its format, and shows a
     * toast for the first failure; returns true only when all three pass.
     */
    private boolean isTrue() {
        if (!AppUtils.notIsEmpty(applyRefundEt.getText().toString())) {
            ToastManager.show("申请说明还没有填写哦~");
        } else if (!AppUtils.notIsEmpty(applyRefundPhone.getText().toString().trim())) {
            ToastManager.show("手机号码还没有填写哦~");
        } else if (!LwlInputUtils.isPhoneNumber(applyRefundPhone.getText().toString().trim())) {
            ToastManager.show("请输入正确的手机号码~");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 选择从相册添加图片/拍照
     */
    private void showPhotoSelectedDialog() {
        PhotoSelectedDialog mPhotoSelectedDialog = new PhotoSelectedDialog(view -> {
            switch (view.getId()) {
                case R.id.tv_camera:
                    // From API 23 on, permissions are requested first and the camera or picker
                    // starts from onRequestPermissionsResult; older versions start it directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ActivityCompat.requestPermissions(FeedBackActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                    } else {
                        takePhoto();
                    }
                    break;
                case R.id.tv_album:
                    if (Build.VERSION.SDK_INT >= 23) {
                        ActivityCompat.requestPermissions(FeedBackActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                    } else {
                        pickImg();
                    }
                    break;
                default:
                    break;
            }
        });
        mPhotoSelectedDialog.show(getSupportFragmentManager(), "PhotoSelectedDialog"); //显示弹框
    }

    /**
     * 启动相册
     */
    private void pickImg() {
        Intent in = new Intent(this, PickerActivity.class);
        in.putExtra("select_mode", 100); // select_mode 为选择模式
        in.putExtra("max_select_count", maxNum - num); // max_select_count 为可选择的最大数
        // The camera and the picker share request code 200, so onActivityResult handles both in
        // the same way.
        startActivityForResult(in, 200);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        Intent in = new Intent(this, TakePhotoActivity.class);
        startActivityForResult(in, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // Only this result code is handled; any other result leaves the grid unchanged.
            if (resultCode == 19901026) {
                ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
                if (select.size() == 0) {
                    return;
                }
                if (mDatas.size() != 0) {
                    // Drops the trailing placeholder before appending the new files, then adds it
                    // back if there is room: 3 photos plus the placeholder with 2 picked give 5
                    // photos and no placeholder.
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Two results come from the camera request, which asks for storage and camera; both must
        // be granted before the camera opens.
        if (grantResults.length > 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                switch (requestCode) {
                    case PERMISSION_CAMERA:
                        takePhoto();
                        break;
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode != PERMISSION_CAMERA) {
                switch (requestCode) {
                    case WRITE_EXTERNAL_STORAGE:
                        pickImg();
                        break;
                }
            } else {
                // 获取权限失败
                String permission = "信息相关";
                switch (requestCode) {
                    case PERMISSION_CAMERA:
                        permission = "相机";
                        break;
                }
                new AlertDialog.Builder(this)
                        .setMessage("该程序需要打开手机" + permission + "权限，否则将无法使用部分功能！谢谢您的配合！")
                        .setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Opens the system app-details page for this package so the user
                                // can grant the permission by hand.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        }).setCancelable(false).create().show();
            }
        } else if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == WRITE_EXTERNAL_STORAGE) {
                pickImg();
            }
        } else {
            // An empty result array, which Android returns when the request is cancelled, or a
            // single denial lands here with the same settings dialog.
            String permission = "信息相关";
            switch (requestCode) {
                case PERMISSION_CAMERA:
                    permission = "相机";
                    break;
            }
            // 获取权限失败
            new AlertDialog.Builder(this).setMessage("该程序需要打开手机" + permission + "权限，否则将无法使用部分功能！谢谢您的配合！").setPositiveButton("去打开权限", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            }).setCancelable(false).create().show();
        }
    }
}
