/*
 * A PopupWindow listing a product's extended attributes as name and value rows. The constructor
 * does all the work. It inflates the layout and sizes the window to full width and a scaled fixed
 * height. It also wires the close icon to dismiss and binds the given list into a vertical
 * RecyclerView. show() anchors it to the activity's decor view, and hide() dismisses it.
 */
package com.mimeza.mobile.juyang.floating;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageBean;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class LwlProductDetailSpecificationsPopupView extends PopupWindow {
    private BaseActivity activity;
    private View popView;
    private ImageView close;
    private RecyclerView recyclerView;
    private BaseAdapter<ProductDetailPageBean.ProductDetailInfoBean.ProductExtendAttrValuesBean> commentAdapter;

    public LwlProductDetailSpecificationsPopupView(BaseActivity activity, ArrayList<ProductDetailPageBean.ProductDetailInfoBean.ProductExtendAttrValuesBean> productExtendAttrValues) {
        super(activity);
        this.activity = activity;
        popView = LayoutInflater.from(activity).inflate(R.layout.lwl_commodity_details_specifications_popview, null);
        close = (ImageView) popView.findViewById(R.id.close);
        recyclerView = (RecyclerView) popView.findViewById(R.id.pop_commodity_specifications_list);
        // 设置PopupWindow的View
        super.setContentView(popView);
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 1076 converted through AutoUtils' width-based scaling, so it follows the
        // screen width, not the content.
        super.setHeight(AutoUtils.getPercentWidthSize(1076));
        super.setFocusable(true);
        super.setOutsideTouchable(true);
        super.setAnimationStyle(android.R.style.Animation_InputMethod);
        super.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // This dismiss() is the PopupWindow's own, the same call that hide() makes.
        close.setOnClickListener(view -> dismiss());
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        commentAdapter = new BaseAdapter<ProductDetailPageBean.ProductDetailInfoBean.ProductExtendAttrValuesBean>(activity, productExtendAttrValues, R.layout.commodity_details_pop_item) {
            @Override
            protected void convert(final BaseViewHolder holder, ProductDetailPageBean.ProductDetailInfoBean.ProductExtendAttrValuesBean lwlDataBean, final int i) {
                // The tag is null only the first time an item view is bound. AutoUtils therefore
                // scales each view once, and recycled views are not scaled again.
                if (holder.itemView.getTag() == null) {
                    AutoUtils.auto(holder.itemView);
                    holder.itemView.setTag(lwlDataBean);
                }
                TextView key = (TextView) holder.itemView.findViewById(R.id.key);
                TextView value = (TextView) holder.itemView.findViewById(R.id.value);
                // Text comes from the constructor's list at position i, the same list the adapter
                // was given.
                key.setText(productExtendAttrValues.get(i).getOriginalName());
                value.setText(productExtendAttrValues.get(i).getAttrValue());
            }
        };
        recyclerView.setAdapter(commentAdapter);
    }

    /**
     * 显示popupWindow
     *
     */
    public void show() {
        super.showAsDropDown(activity.getWindow().getDecorView());
    }
    /**
     * 隐藏popupWindow
     */
    public void hide() {
        super.dismiss();
    }
}
