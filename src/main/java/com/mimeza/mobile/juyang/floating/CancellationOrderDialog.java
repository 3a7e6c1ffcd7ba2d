/*
 * Bottom sheet for cancelling an order with a chosen reason, built as a DialogFragment that shows
 * itself only after the reason list has loaded. showThis posts getReason with code 103. That
 * response fills reasonList and the displayed names in mDatas, then calls show, which leads to
 * onCreateDialog building the list from mDatas. Tapping a row records the reason text and its
 * uuid, and the right-hand button posts cancelOrder with code 104. The cancel response posts an
 * order-list refresh event, notifies the caller's listener on success, and closes the sheet either
 * way.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogEmptyUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.adapter.ApplyReasonAdapter;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.ComplainResonBeanTwo;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancellationOrderDialog extends DialogFragment {
    private ApplyReasonAdapter adapter;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Kept parallel to mDatas: the row at position n shows the name of reasonList.get(n), so the
     * click handler can look up the uuid by position.
     */
    List<ComplainResonBeanTwo.ReasonsBean> reasonList;
    private String orderId;
    /**
     * Stays null until a row is tapped, and the submit button checks it before sending.
     */
    private String cancelReason;
    private String reasonId;
    /**
     * Saved by showThis so that the 103 response can pass it to show later.
     */
    private FragmentManager manager;
    private DialogEmptyUtils dialogEmptyUtils;
    private LwlApiReqeust mLwlApiReqeust=new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            if(msg.arg1==-1){
                dialogEmptyUtils.dismiss();
                ToastManager.show((String) msg.obj);
            }else{
                switch (msg.what){
                    case 103:
                        try{
                            dialogEmptyUtils.dismiss();
                            ComplainResonBeanTwo complainResonBean= (ComplainResonBeanTwo) msg.obj;
                            // The sheet opens only on return_code "0"; otherwise the server's
                            // message appears and nothing opens.
                            if(complainResonBean.getReturn_code().equals("0")){
                                // A new list is built on each load, so the sheet shows only the
                                // reasons from the latest response.
                                mDatas=new ArrayList<>();
                                reasonList = complainResonBean.getReasons();
                                mDatas.clear();
                                for (ComplainResonBeanTwo.ReasonsBean  reasonsBean : reasonList) {
                                    mDatas.add(reasonsBean.getName());
                                }
                                // Showing only after the names are in mDatas matters because
                                // onCreateDialog hands mDatas to the adapter; shown earlier, the
                                // adapter would get null.
                                show(manager,"orderDialog");
                            }else{
                                ToastManager.show(complainResonBean.getMessage());
                            }
                            }catch (Exception e){
                             e.printStackTrace();
                         }

                        break;
                    case 104://主动取消订单
                        try{
                              // The refresh event is posted before return_code is checked, so the
                              // order list reloads even when the server refuses the cancellation.
                              EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_DATA_ORDERLIST));
                              dialogEmptyUtils.dismiss();
                              ComplainResonBeanTwo complainResonBeanTwo= (ComplainResonBeanTwo) msg.obj;
                            if(complainResonBeanTwo.getReturn_code().equals("0")){
                                ToastManager.show(complainResonBeanTwo.getMessage());

                            if(mOnItemClickListener!=null){
                                // Success is signalled with a null view and position 0; the caller
                                // receives no other data.
                                mOnItemClickListener.onItemClick(null,0);
                            }
                                dismiss();
                            }else{
                                // On refusal the sheet closes before the message is shown, so the
                                // user must open it again to retry.
                                dismiss();
                                ToastManager.show(complainResonBeanTwo.getMessage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        break;
                }
            }
        }
    });
    private List<String> mDatas;

    private View.OnClickListener clickLis=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // The close icon and the bottom button only close the sheet; neither sends a
                // request.
                case R.id.dialog_apply_reason_close:
                case R.id.dialog_apply_reason_bt:
                    dismiss();
                    break;
                case R.id.dialog_apply_reason_right:
                    // With no reason chosen, for example cancelReason still null, a hint toast
                    // appears and nothing is sent.
                    if(AppUtils.notIsEmpty(cancelReason)){
                        dialogEmptyUtils.show();
                        HashMap<String,Object> maps=new HashMap<>();
                        maps.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
                        maps.put("sessionId",ApiDataConstant.SESSIONID);
                        maps.put("token",ApiDataConstant.TOKEN);
                        maps.put("orderId",orderId);
                        maps.put("cancelReason",cancelReason);
                        // reasonId comes from the same tapped row as cancelReason.
                        maps.put("reasonId",reasonId);
                        mLwlApiReqeust.postSuccessRequest(ComplainResonBeanTwo.class,"cancelOrder",maps,104);
                    }else{
                        ToastManager.show("请选择原因");
                    }
                    break;
            }
        }
    };
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with no title and a transparent background lets the inflated layout draw
        // the whole sheet.
        Dialog dialog = new Dialog(getActivity());
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_apply_reason_order, null);
        ImageView close = (ImageView) v.findViewById(R.id.dialog_apply_reason_close);
        Button bt= (Button) v.findViewById(R.id.dialog_apply_reason_bt);
        RecyclerView mRyView= (RecyclerView) v.findViewById(R.id.dialog_apply_reason_recyclerview);
         adapter = new ApplyReasonAdapter(mDatas, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row view's tag holds the reason text, and position indexes reasonList, which
                // follows the same order as mDatas.
                cancelReason= view.getTag().toString();
                reasonId=reasonList.get(position).getUuid();
            }
        });
        mRyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRyView.setAdapter(adapter);
        close.setOnClickListener(clickLis);
        bt.setOnClickListener(clickLis);
        v.findViewById(R.id.dialog_apply_reason_right).setOnClickListener(clickLis);
        window.getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(v);
        return dialog;
    }
public void showThis(FragmentManager manager,String orderId, final DialogEmptyUtils dialogEmptyUtils,
                     OnItemClickListener mOnItemClickListener) {
    // When AppUtils.isNetWork is false, a toast appears and no field is stored, so nothing is
    // requested or shown.
    if (!AppUtils.isNetWork) {
        CToast.makeText(getContext());
        return;
    }
        this.mOnItemClickListener=mOnItemClickListener;
        this.orderId=orderId;
        this.manager=manager;
        this.dialogEmptyUtils=dialogEmptyUtils;
    // The loading dialog covers the wait for the reason list and is dismissed by the 103 branch or
    // the failure branch.
    dialogEmptyUtils.show();
    HashMap<String,Object> map=new HashMap<>();
    map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
    map.put("sessionId",ApiDataConstant.SESSIONID);
    map.put("token",ApiDataConstant.TOKEN);
    map.put("type","cancelOrder");
    mLwlApiReqeust.postSuccessRequest(ComplainResonBeanTwo.class,"getReason",map,103);
}

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog, and the guard then
        // skips the sizing.
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            attributes.width = dm.widthPixels;
            // For example, on a screen 1920 pixels high the sheet is (int)(1920 * 0.65) = 1248
            // pixels tall, full width, and pinned to the bottom.
            attributes.height = (int) (dm.heightPixels * 0.65);
            attributes.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(attributes);
        }
    }
}
