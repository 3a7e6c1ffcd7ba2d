/*
 * Renders one brand-recommendation row in a MultiType RecyclerView list. onCreateViewHolder
 * inflates and scales the row layout and wraps it in a ViewHolder that ButterKnife fills.
 * onBindViewHolder hides all four image tiles, then shows and loads one tile per entry of the
 * HomeBrandProduct's list, up to four. Clicking a tile runs that entry's action type, and clicking
 * the header opens LwlListActivity with LISTSTYLE 4.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlActionClickUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.zhy.autolayout.utils.AutoUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 品牌推荐
 */

public class HomeBrandProductViewBinder extends ItemViewBinder<HomeBrandProduct, HomeBrandProductViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is not attached to parent here because the RecyclerView adds row views itself.
        View root = inflater.inflate(R.layout.item_home_brand_product, parent, false);
        // Scaling is done once, when the holder is created, not on every bind.
        AutoUtils.auto(root);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final HomeBrandProduct homeDiscount) {
        // The four tiles are gathered into an array so the list loop below can address them by
        // index 0 to 3.
        final ImageView ivs[] = new ImageView[4];
        ivs[0] = holder.discontHotbrandListImg1;
        ivs[1] = holder.discontHotbrandListImg2;
        ivs[2] = holder.discontHotbrandListImg3;
        ivs[3] = holder.discontHotbrandListImg4;


        // Holders are recycled, so every tile is hidden first. INVISIBLE keeps a tile's space, so
        // a two-entry list leaves the last two slots blank without shifting the layout.
        for (ImageView iv : ivs) {
            iv.setVisibility(View.INVISIBLE);

        }
        // homeDiscount.list is read directly and must be non-null. With six entries, i runs 0 to 3
        // and stops at i = 4; an empty list leaves all four tiles hidden.
        for (int i = 0; i < homeDiscount.list.size(); i++) {
            if (i > 3) {
                break;
            }
            ivs[i].setVisibility(View.VISIBLE);

            try {
                // A null image URL becomes an empty string, and lwl_default_load_bg_lao is the
                // fallback drawable. A load exception is only logged, so the remaining tiles still
                // get bound.
                LoadImageUtil.loadImage(homeDiscount.list.get(i).getImageUrl() != null ? homeDiscount.list.get(i).getImageUrl() : ""
                        , ivs[i], R.drawable.lwl_default_load_bg_lao);

            } catch (Exception e) {
                LwlLogUtils.e(e);
            }

            // finalI gives the anonymous listener a fixed copy of the loop index. The entry is
            // looked up again from homeDiscount.list when the tile is clicked.
            final int finalI = i;
            ivs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Entries without an action type ignore the click. Any exception from the
                        // lookup or the action is printed and not thrown.
                        if (homeDiscount.list.get(finalI).getActionType() != null) {
                            LwlActionClickUtils.onClickActionTyleComp(holder.itemView.getContext(), homeDiscount.list.get(finalI).getActionType());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        }

        // The header listener is set again on each bind and always opens the list screen with the
        // extra LISTSTYLE = 4.
        holder.discontHotbrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), LwlListActivity.class);
                intent.putExtra("LISTSTYLE", 4);
                holder.itemView.getContext().startActivity(intent);
            }
        });


    }

    /**
     * Its fields are filled when the constructor calls ButterKnife.bind. onBindViewHolder relies
     * on all seven being present.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.discont_hotbrand_list_img1)
        RoundCornerImageView discontHotbrandListImg1;
        @BindView(R.id.discont_hotbrand_list_img2)
        RoundCornerImageView discontHotbrandListImg2;
        @BindView(R.id.discont_hotbrand_list_img3)
        RoundCornerImageView discontHotbrandListImg3;
        @BindView(R.id.discont_hotbrand_list_img4)
        RoundCornerImageView discontHotbrandListImg4;
        @BindView(R.id.discont_hotbrand_list)
        LinearLayout discontHotbrandList;
        @BindView(R.id.discont_hotbrand)
        RelativeLayout discontHotbrand;
        @BindView(R.id.iv_home_brand_prouct_bg)
        ImageView ivHomeBrandProuctBg;

        ViewHolder(View itemView) {
            super(itemView);
            // This must run in the constructor so the fields are set before the first
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);

        }
    }
}
