/*
 * Asks the user to confirm withdrawing an after-sales application for one order and, on
 * confirmation, posts the cancelOrderAfter request and reports the outcome. showThis stores the
 * loading dialog and listener in fields that the response handler reads later, so it must run
 * before any response can arrive. The handler closes the loading dialog on every path and calls
 * onSuccess("1") only when return_code is "0". A failed request, a non-"0" code or an exception
 * while reading the response all end in onFailure("0").
 */
package com.mimeza.mobile.juyang.floating;

import android.content.Context;

import com.ralnolor.juyang.listener.OnPushSuccessListener;
import com.ralnolor.juyang.util.CustomDialog;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.data.ComplainResonBeanTwo;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/***
 *订单售后
 * */
public class CancelOrderAfterDialog {
 private String orderId;
    private DialogEmptyUtils dialogEmptyUtils;
    private OnPushSuccessListener onPushSuccessListener;
    private LwlApiReqeust mLwlApiReqeust=new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // An arg1 of -1 marks a failed request, and obj then holds the message string shown to
            // the user.
            if(msg.arg1==-1){
                ToastManager.show((String) msg.obj);
                dialogEmptyUtils.dismiss();
                onPushSuccessListener.onFailure("0");
            }else{
                switch (msg.what){
                 case 104:
                     try{
                       dialogEmptyUtils.dismiss();
                       ComplainResonBeanTwo complainResonBeanTwo= (ComplainResonBeanTwo) msg.obj;
                      // Any return_code other than "0", for example "1", is treated as a refusal,
                      // and the server's message is shown.
                      if(complainResonBeanTwo.getReturn_code().equals("0")){
                          ToastManager.show(complainResonBeanTwo.getMessage());
                          onPushSuccessListener.onSuccess("1");
                      }else{
                          ToastManager.show(complainResonBeanTwo.getMessage());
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
    public void showThis(Context context, DialogEmptyUtils dialogEmptyUtils, String orderId, OnPushSuccessListener onPushSuccessListener){
        this.orderId=orderId;
        this.dialogEmptyUtils=dialogEmptyUtils;
        this.onPushSuccessListener=onPushSuccessListener;
        CustomDialog customDialog=new CustomDialog(context);
        customDialog.setTitle("提醒");
        customDialog.setMessage("是否撤销申请?");
        customDialog.setCancel("取消",dialog -> {
          customDialog.dismiss();
        });
        customDialog.setConfirm("确定", new CustomDialog.IOnConfirmListener() {
            @Override
            public void onConfirm(CustomDialog dialog) {
                customDialog.dismiss();
                // The loading dialog is shown before posting and is dismissed by the handler on
                // each outcome.
                dialogEmptyUtils.show();
                HashMap<String,Object> map=new HashMap<>();
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("sessionId",ApiDataConstant.SESSIONID);
                map.put("token",ApiDataConstant.TOKEN);
                map.put("orderId",orderId);
                // Request code 104 is the value matched by the handler's only case.
                mLwlApiReqeust.postSuccessRequest(ComplainResonBeanTwo.class,"cancelOrderAfter",map,104);
            }
        });
        customDialog.show();
    }
}
