/*
 * Asks the user to confirm deleting an order and, on confirmation, posts deleteOrder and passes
 * the outcome to an OnPushSuccessListener. deleteOrder stores the loading dialog and listener in
 * fields used by the response handler, so it must run first. For a 103 response, the handler first
 * posts an order-list refresh event and then closes the loading dialog. onSuccess("1") follows
 * only a return_code of "0", and a failed request, another code or an exception during handling
 * gives onFailure("0").
 */
package com.mimeza.mobile.juyang.floating;

import android.content.Context;

import com.ralnolor.juyang.listener.OnPushSuccessListener;
import com.ralnolor.juyang.util.CustomDialog;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.CancelOrderBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

// 删除订单
public class DeleteOrderDialog {
 private String orderId;
 private OnPushSuccessListener onPushSuccessListener;
 private DialogEmptyUtils dialogEmptyUtils;
 private LwlApiReqeust mLwlApiReqeust=new LwlApiReqeust(new HandlerListener() {
     @Override
     public void dispatchMessage(HandlerMessage msg) {
         // An arg1 of -1 means the request failed; no refresh event is posted on this path.
         if(msg.arg1==-1){
             dialogEmptyUtils.dismiss();
             ToastManager.show((String) msg.obj);
             onPushSuccessListener.onFailure("0");
         }else{
             switch (msg.what){
                 case 103:
                     try {
                         // This event is posted before the return code is read, so list screens
                         // reload even when the deletion is refused.
                         EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_DATA_ORDERLIST));
                         dialogEmptyUtils.dismiss();
                        CancelOrderBean cancelOrderBean= (CancelOrderBean) msg.obj;
                         // Any code other than "0" is a refusal, and the server's message is
                         // shown.
                         if(cancelOrderBean.getReturn_code().equals("0")){
                             onPushSuccessListener.onSuccess("1");
                             ToastManager.show(cancelOrderBean.getMessage());
                         }else{
                             ToastManager.show(cancelOrderBean.getMessage());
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
    public void deleteOrder(Context context,  DialogEmptyUtils dialogEmptyUtils, String orderId, OnPushSuccessListener onPushSuccessListener){
        this.orderId=orderId;
        this.dialogEmptyUtils=dialogEmptyUtils;
        this.onPushSuccessListener=onPushSuccessListener;
        CustomDialog customDialog=new CustomDialog(context);
        customDialog.setTitle("提醒");
        customDialog.setMessage("你确定要删除订单吗?");
        customDialog.setCancel("取消",dialog -> {
            customDialog.dismiss();
        });
        customDialog.setConfirm("确定", new CustomDialog.IOnConfirmListener() {
            @Override
            public void onConfirm(CustomDialog dialog) {
                customDialog.dismiss();
                // The loading dialog covers the request until the handler dismisses it.
                dialogEmptyUtils.show();
                HashMap<String,Object> map=new HashMap<>();
                map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                map.put("sessionId",ApiDataConstant.SESSIONID);
                map.put("token",ApiDataConstant.TOKEN);
                map.put("orderId",orderId);
                // Request code 103 ties this call to the handler's only case.
                mLwlApiReqeust.postSuccessRequest(CancelOrderBean.class,"deleteOrder",map,103);
            }
        });
        customDialog.show();
    }
}
