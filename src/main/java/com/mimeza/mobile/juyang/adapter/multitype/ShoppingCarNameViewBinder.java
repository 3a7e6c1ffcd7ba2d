/*
 * Renders the store header row of the shopping cart list: a check icon for the store's checked
 * state, the store logo and the store name. Tapping the check area does not flip any state here;
 * it posts an EventBus message carrying the store uuid and the inverted flag, so the icon changes
 * only after the model is updated elsewhere and the row is bound again. Tapping the row opens the
 * shop detail screen with store data packed in a serializable map. mContext is captured when a
 * holder is created and reused while binding.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.ShoppingCarModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCarNameViewBinder extends ItemViewBinder<ShoppingCarModel.CartsBean, ShoppingCarNameViewBinder.ViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder for image loading, so
     * binding relies on at least one holder having been created first.
     */
    private Context mContext;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        mContext = parent.getContext();
        View root = inflater.inflate(R.layout.item_shopping_car_name, parent, false);
        AutoUtils.auto(root);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ShoppingCarModel.CartsBean cartsBean) {
        // The listener is replaced on every bind, so a recycled holder always acts on the bean it
        // currently shows.
        holder.topLeft.setOnClickListener(v -> {
            // The flag is read at click time and inverted, e.g. a checked store posts false,
            // asking for the store to be unchecked.
            boolean checked = cartsBean.isChecked();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOPPING_CAR_SHOP_CHECK, cartsBean.getStoreUuid(), !checked));
        });

        if (cartsBean.isChecked()) {
            holder.ivTopLeft.setImageResource(R.drawable.lwl_icon_shoppingcar_product_select);
        }else{
            holder.ivTopLeft.setImageResource(R.drawable.lwl_icon_shoppingcar_product_normal);
        }

        // With no logo URL the default shop icon is shown; the same icon is also passed as the
        // placeholder when a URL exists.
        if (AppUtils.notIsEmpty(cartsBean.getStoreLogoUrl())) {
            ImageUtils.showImg(mContext, cartsBean.getStoreLogoUrl().toString(), holder.mItemShoppingCarShopLogo, R.drawable.lwl_icon_shop);
        } else
            holder.mItemShoppingCarShopLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.lwl_icon_shop));
        holder.sname.setText(cartsBean.getStoreName());
        holder.itemView.setOnClickListener(v -> {  // 点击进入店铺
            try {
                Intent intent = new Intent(holder.itemView.getContext(), LwlShopDetailActivity.class);
                // storeUuid and storeName are left out of the map when empty, while type is always
                // put, even if the bean's value is null.
                Map<String, Object> map = new HashMap<>();
                if (AppUtils.notIsEmpty(cartsBean.getStoreUuid())) {
                    map.put("storeUuid", cartsBean.getStoreUuid());
                }
                if (AppUtils.notIsEmpty(cartsBean.getStoreName())) {
                    map.put("storeName", cartsBean.getStoreName());
                }
                map.put("type", cartsBean.getStoreType());
                SerializableMap sMap = new SerializableMap();
                sMap.setMap(map);
                Bundle args = new Bundle();
                args.putSerializable("map", sMap);
                intent.putExtras(args);
                holder.itemView.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mItemShoppingCarShopLogo;
        ImageView ivTopLeft;
        RelativeLayout topLeft;
        TextView sname;
        RelativeLayout top;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
