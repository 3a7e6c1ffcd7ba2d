/*
 * Renders one SearchProductListModel product as a cell in a MultiType list. onCreateViewHolder
 * inflates the cell, scales it with AutoUtils and lets the holder bind its views. onBindViewHolder
 * picks left or right padding from the adapter position, wires a click to the product detail
 * screen, and fills in the name, image, price and distribution marker. The static flag is shared
 * by every instance and shifts the position used for the padding choice by one.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.SearchProductListModel;
import com.zhy.autolayout.utils.AutoUtils;

import me.drakeet.multitype.ItemViewBinder;

public class CategorySecondaryViewBinder extends ItemViewBinder<SearchProductListModel.ProductsBean, CategorySecondaryViewBinder.ViewHolder> {
    /**
     * Read on every bind. When true, the adapter position is reduced by one before the even/odd
     * test, so position 3 counts as 2 and gets the even padding.
     */
    public static boolean flag;


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_category_secondary, parent, false);
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchProductListModel.ProductsBean bean) {
        try {
            {  //设置padding
                int adapterPosition = 0;
                if (flag) {
                    adapterPosition = holder.getAdapterPosition() - 1;
                } else {
                    adapterPosition = holder.getAdapterPosition();
                }
                // Even positions get a wide left edge (46, 0, 15, 20 pixels) and odd ones a wide
                // right edge (15, 0, 46, 20); position 5 without flag is odd and takes the second
                // set. A holder without a position returns -1, which is odd here, or -2 with flag
                // set, which is even.
                if (adapterPosition % 2 == 0) {
                    holder.mRoot.setPadding(46, 0, 15, 20);
                } else {
                    holder.mRoot.setPadding(15, 0, 46, 20);
                }
            }  //设置padding
            {   //商品详情
                // The listener is replaced on each bind, so a recycled cell opens the product it
                // currently shows, using the bean's type, SKU number and id.
                holder.itemView.setOnClickListener((v) -> {
                    LwlConstant.Trans.startProductDetailsForType(holder.itemView.getContext(), bean.getProductType(), bean.getSkuNo(), bean.getPId());
                });
            }   //商品详情
            {   //设置商品信息
                {//设置商品名称
                    holder.name.setText(bean.getName());
                }//设置商品名称
                {   //设置图片
                    LoadImageUtil.loadImage(bean.getPic() + AppUtils.strImgSize, holder.icon);
                }   //设置图片
                {   //设置价格
                    holder.price.setText(PriceUtil.toPriceFormat(bean.getPrice()));
                }   //设置价格
                {//设置是否是分销商品
                    // TextUtils.equals accepts null, so a missing value hides the marker just like
                    // any value other than "1".
                    if (TextUtils.equals(bean.getIsDistribution(), "1")) {
                        holder.distribution.setVisibility(View.VISIBLE);
                    } else {
                        holder.distribution.setVisibility(View.GONE);
                    }
                }//设置是否是分销商品
            }   //设置商品信息
        } catch (Exception e) {
            // Any exception while binding is logged and swallowed, so the cell keeps only the
            // steps that ran before the failure.
            LwlLogUtils.e(e);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        RoundCornerImageView icon;
        @BindView(R.id.distribution)
        TextView distribution;
        @BindView(R.id.il)
        RelativeLayout il;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.category_secondary_root)
        RelativeLayout mRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
