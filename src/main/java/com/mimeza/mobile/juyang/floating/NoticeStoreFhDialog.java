/*
 * Asks the user to confirm, then posts a remind-seller-to-ship request for one order and reports
 * the outcome through OnPushSuccessListener. showNoticeStoreFhDialog stores the loading dialog and
 * listener in fields because the reply arrives later in the LwlApiReqeust handler, which reads
 * them. The fields hold only the values of the latest call. Request code 103 ties the post to its
 * branch in that handler.
 */
package com.mimeza.mobile.juyang.floating;

import android.content.Context;

import com.ralnolor.juyang.listener.OnPushSuccessListener;
import com.ralnolor.juyang.util.CustomDialog;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.data.NoticeStoreFhBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/**
 * 提醒店铺发货dialog
 */
public class NoticeStoreFhDialog {

    private String orderId;
    private DialogEmptyUtils dialogEmptyUtils;
    private OnPushSuccessListener onPushSuccessListener;

    /**
     * @param orderId            orderID
     * @param onPushSuccessListener 请求成功回调 onSuccess，失败回调 onFailure
     */
    public void showNoticeStoreFhDialog(Context context, DialogEmptyUtils mDialogEmptyUtis, String orderId,
                                        OnPushSuccessListener onPushSuccessListener) {

        this.orderId = orderId;
        this.dialogEmptyUtils = mDialogEmptyUtis;
        this.onPushSuccessListener = onPushSuccessListener;

        CustomDialog dialog = new CustomDialog(context);
        dialog.setTitle("提醒");
        dialog.setMessage("是否提醒卖家发货?");
        // Cancel only closes the prompt; no request is sent and the listener is not called.
        dialog.setCancel("取消", dialog1 -> dialog.dismiss());
        dialog.setConfirm("确定", new CustomDialog.IOnConfirmListener() {
            @Override
            public void onConfirm(CustomDialog confirmDialog) {
                dialog.dismiss();
                // The loading dialog is shown before posting and is dismissed by the handler on
                // the error path and the 103 path.
                mDialogEmptyUtis.show();
                // Session values are read from the static ApiDataConstant fields at the moment of
                // confirmation.
                HashMap<String, Object> map = new HashMap<>();
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("sessionId", ApiDataConstant.SESSIONID);
                map.put("token", ApiDataConstant.TOKEN);
                map.put("orderId", orderId);
                // The 103 here must equal the what value the handler below checks for this reply.
                mLwlApiReqeust.postSuccessRequest(
                        NoticeStoreFhBean.class,
                        "noticeStoreFh",
                        map, 103
                );
            }
        });
        dialog.show();
    }

    /**
     * Created as a field initializer, so the request helper exists before any prompt is shown.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            // An arg1 of -1 means obj holds an error text. It is checked before what; the loading
            // dialog is dismissed, the toast is shown and onFailure("0") is called.
            if (handlerMessage.arg1 == -1) {
                dialogEmptyUtils.dismiss();
                ToastManager.show((String) handlerMessage.obj);
                onPushSuccessListener.onFailure("0");
            } else if (handlerMessage.what == 103) {
                try {
                    dialogEmptyUtils.dismiss();
                    NoticeStoreFhBean noticeStoreFhBean = (NoticeStoreFhBean) handlerMessage.obj;
                    // A return_code of "0" gives onSuccess("1") plus the server message. Any other
                    // code shows the message and gives onFailure("0"). A null code or a wrong
                    // object type falls into the catch, which also reports onFailure("0").
                    if (noticeStoreFhBean.getReturn_code().equals("0")) {
                        onPushSuccessListener.onSuccess("1");
                        //成功
                        ToastManager.show(noticeStoreFhBean.getMessage());
                    } else {
                        ToastManager.show(noticeStoreFhBean.getMessage());
                        onPushSuccessListener.onFailure("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    //失败
                    onPushSuccessListener.onFailure("0");
                }
            }
        }
    });
}
