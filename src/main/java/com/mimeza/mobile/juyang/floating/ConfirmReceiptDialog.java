/*
 * Asks the user to confirm receipt of an order and, after confirmation, posts orderConfirmReceive
 * and reports the result to an OnPushSuccessListener. showConfirmDialog stores the loading dialog
 * and listener in fields that the response handler reads, so it has to be called before a response
 * can arrive. The cancel button only closes the prompt. Every response path closes the loading
 * dialog. onSuccess("1") follows only a return_code of "0", while a failed request, another code
 * or an exception gives onFailure("0").
 */
package com.mimeza.mobile.juyang.floating;

import android.content.Context;

import com.ralnolor.juyang.listener.OnPushSuccessListener;
import com.ralnolor.juyang.util.CustomDialog;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.data.OrderConfirmReceiptBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

public class ConfirmReceiptDialog {
    private String orderId;
    private OnPushSuccessListener onPushSuccessListener;
    private DialogEmptyUtils dialogEmptyUtils;
    private LwlApiReqeust mLwlApiReqeust=new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // An arg1 of -1 marks a failed request, with the message text in obj.
            if(msg.arg1==-1){
                dialogEmptyUtils.dismiss();
                ToastManager.show((String) msg.obj);
                onPushSuccessListener.onFailure("0");
            }else{
                switch (msg.what){
                    case 103:
                        try {
                            dialogEmptyUtils.dismiss();
                            OrderConfirmReceiptBean orderConfirmReceiptBean= (OrderConfirmReceiptBean) msg.obj;
                            // Only the string "0" counts as success; any other code, for example
                            // "1", goes to the failure branch with the server's message.
                            if(orderConfirmReceiptBean.getReturn_code().equals("0")){
                                onPushSuccessListener.onSuccess("1");
                                ToastManager.show(orderConfirmReceiptBean.getMessage());
                            }else{
                                ToastManager.show(orderConfirmReceiptBean.getMessage());
                                onPushSuccessListener.onFailure("0");
                            }
                              }catch (Exception e){
                            e.printStackTrace();
                            onPushSuccessListener.onFailure("0");
                        }
                        break;
                }
            }
        }
    });
    public void showConfirmDialog(Context context, DialogEmptyUtils dialogEmptyUtils, String orderId, OnPushSuccessListener onPushSuccessListener){
        this.orderId=orderId;
        this.dialogEmptyUtils=dialogEmptyUtils;
        this.onPushSuccessListener=onPushSuccessListener;
        CustomDialog customDialog=new CustomDialog(context);
        customDialog.setTitle("提醒");
        customDialog.setMessage("是否确认收货?");
        customDialog.setCancel("取消",dialog -> {
            customDialog.dismiss();
        });
        customDialog.setConfirm("确定", new CustomDialog.IOnConfirmListener() {
            @Override
            public void onConfirm(CustomDialog confirm) {
                customDialog.dismiss();
                // The loading dialog stays up until the handler closes it on one of its paths.
                dialogEmptyUtils.show();
                HashMap<String,Object> map=new HashMap<String, Object>();
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("sessionId",ApiDataConstant.SESSIONID);
                map.put("token",ApiDataConstant.TOKEN);
                map.put("orderId",orderId);
                // Request code 103 matches the handler's single case; a response carrying any
                // other code would reach no branch.
                mLwlApiReqeust.postSuccessRequest(OrderConfirmReceiptBean.class,"orderConfirmReceive",map,103);
            }
        });
        customDialog.show();
    }
}
