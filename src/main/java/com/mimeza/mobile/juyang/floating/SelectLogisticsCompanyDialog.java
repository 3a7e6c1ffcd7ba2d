/*
 * DialogFragment that lists logistics companies in a RecyclerView and passes item taps to the
 * caller's OnItemClickListener through SelectLogisticdCompanyAdapter. showThis stores the list and
 * the listener, then shows the dialog under the tag "orderDialog". onCreateDialog builds the
 * adapter from those fields, and onStart sizes the window to the full width and 65% of the screen
 * height at the bottom.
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

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.adapter.SelectLogisticdCompanyAdapter;
import com.mimeza.mobile.juyang.data.ToBackGoodsBean;

import java.util.List;

/**
 *    选择物流公司弹出框
 */
public class SelectLogisticsCompanyDialog extends DialogFragment {

    private SelectLogisticdCompanyAdapter adapter;
    /**
     * Kept only in fields, not in saved state, so a recreated fragment builds its adapter from
     * whatever these fields hold then.
     */
    private List<ToBackGoodsBean.LogisticsCompanyModelsBean> mDatas;
    private OnItemClickListener mOnItemClickListener;



    public Dialog onCreateDialog(Bundle savedInstanceState){

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //不显示标题
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); //背景设置透明

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_select_logistics_company , null);

        RecyclerView rv = (RecyclerView) v.findViewById(R.id.dialog_apply_reason_recyclerview);
        // The adapter receives the list and listener exactly as showThis set them. Nothing here
        // dismisses on an item tap; only the close icon does.
        adapter=new SelectLogisticdCompanyAdapter(mDatas, mOnItemClickListener);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        v.findViewById(R.id.dialog_apply_reason_close).setOnClickListener(view -> dismiss());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(v);
        return dialog;

    }


    /**
     * Fields are assigned before show() because onCreateDialog runs afterwards and reads them.
     */
    public void showThis(FragmentManager manager, List<ToBackGoodsBean.LogisticsCompanyModelsBean> mDatas,OnItemClickListener mOnItemClickListener) {
         this.mOnItemClickListener=mOnItemClickListener;
        this.mDatas=mDatas;
        show(manager, "orderDialog");

    }


    @Override
    public void onStart() {
        super.onStart();
        if(getDialog() != null){
            DisplayMetrics d = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = d.widthPixels; // 设置宽度
            // For example, a 2000-pixel-high screen gives a height of (int)(2000 * 0.65) = 1300
            // pixels.
            lp.height = (int) (d.heightPixels * 0.65); // 设置高度
            lp.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(lp);
        }


    }

}
