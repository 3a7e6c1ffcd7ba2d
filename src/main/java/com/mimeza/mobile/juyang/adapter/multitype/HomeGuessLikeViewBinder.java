/*
 * Renders one guess-like product tile from a GuessLikeModel.DataBean.RecBean in a MultiType list.
 * onCreateViewHolder inflates and scales the tile and wraps it in a ViewHolder filled by
 * ButterKnife. onBindViewHolder loads the picture, sets name and minimum price, and hides the sold
 * count. A click opens product details chosen by the item's data type and SKU id.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.GuessLikeModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.zhy.autolayout.utils.AutoUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 猜你喜欢
 */

public class HomeGuessLikeViewBinder extends ItemViewBinder<GuessLikeModel.DataBean.RecBean, HomeGuessLikeViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The tile is not attached here because the RecyclerView attaches it.
        View root = inflater.inflate(R.layout.item_home_guesslike, parent, false);
        AutoUtils.auto(root);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final GuessLikeModel.DataBean.RecBean homeDiscount) {
        // AppUtils.strImgSize is appended directly to the picture URL before loading.
        LoadImageUtil.loadImage(homeDiscount.getPicture_url() + AppUtils.strImgSize, holder.guesslikeItemIv);
        holder.guesslikeItemName.setText(homeDiscount.getTitle());
        // The minimum price is formatted by PriceUtil; the currency sign comes from the separate
        // symbol view.
        holder.guesslikeGridviewItemPrice.setText(PriceUtil.toPriceFormat(homeDiscount.getMin_price()));
        // The sold count is hidden on every bind, so recycled tiles never show it.
        holder.guesslikeGridviewItemSold.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string is passed as the third argument, where the flash-sale binder
                // passes the product's pId.
                LwlConstant.Trans.startProductDetailsForType(holder.itemView.getContext(), homeDiscount.getData_type(), homeDiscount.getSkuid(),"");
            }
        });
    }

    /**
     * Its five view fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.guesslike_item_iv)
        RoundCornerImageView guesslikeItemIv;
        @BindView(R.id.guesslike_item_name)
        TextView guesslikeItemName;
        @BindView(R.id.guesslike_gridview_item_symbol)
        TextView guesslikeGridviewItemSymbol;
        @BindView(R.id.guesslike_gridview_item_price)
        TextView guesslikeGridviewItemPrice;
        @BindView(R.id.guesslike_gridview_item_sold)
        TextView guesslikeGridviewItemSold;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
