/*
 * Renders a category header row for a MultiType list. onBindViewHolder turns the HomeCategory type
 * code into an icon, arrow visibility and title text. It also sets a click listener whose action
 * depends on the same type. Types 1, 2 and 4 open LwlListActivity with a LISTSTYLE extra; types 3,
 * 5 and any other value do nothing when clicked. Because holders are recycled, every bind sets all
 * the views it changes.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.zhy.autolayout.utils.AutoUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 分类
 */

public class HomeCategoryViewBinder extends ItemViewBinder<HomeCategory, HomeCategoryViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected HomeCategoryViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is not attached here because the RecyclerView attaches it.
        View root = inflater.inflate(R.layout.item_home_category, parent, false);
        AutoUtils.auto(root);
        return new HomeCategoryViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final HomeCategoryViewBinder.ViewHolder holder, @NonNull final HomeCategory homeCategory) {
        // The arrow is reset to visible on each bind because types 3 and 5 hide it, and a recycled
        // holder would otherwise keep the hidden state.
        holder.ivHomeCategoryArrow.setVisibility(View.VISIBLE);
        // -1 is the marker for "no icon", checked after the switch.
        int drawableId = -1;
        // For example, type 3 shows the guess-like icon with no arrow, and type 5 shows neither
        // icon nor arrow. An unlisted type such as 7 falls to default and shows the popularity
        // icon with the arrow, the same as type 4.
        switch (homeCategory.type) {
            case 1:
                drawableId = R.drawable.lwl_icon_limit_discount;
                break;
            case 2:
                drawableId = R.drawable.lwl_icon_hot_shop;
                break;
            case 3:
                drawableId = R.drawable.lwl_icon_guesslike;
                holder.ivHomeCategoryArrow.setVisibility(View.GONE);

                break;
            case 4:
                drawableId = R.drawable.lwl_icon_popularity;
                break;
            case 5:
                drawableId = -1;
                holder.ivHomeCategoryArrow.setVisibility(View.GONE);
                break;
            default:
                drawableId = R.drawable.lwl_icon_popularity;
                break;
        }

        // GONE removes the icon's space entirely, so a type 5 title sits where the icon would be.
        if (drawableId == -1) {
            holder.ivHomeCategoryIcon.setVisibility(View.GONE);
        } else {
            holder.ivHomeCategoryIcon.setVisibility(View.VISIBLE);
            holder.ivHomeCategoryIcon.setImageResource(drawableId);

        }
        // The title is set as given; a null title is passed straight to setText.
        holder.tvHomeCategoryTitle.setText(homeCategory.title);
        // The listener is replaced on every bind, and it reads homeCategory.type from the item
        // bound at that time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 maps to LISTSTYLE 2, type 2 to 3, and type 4 to 9, each opening
                // LwlListActivity. For other types the click has no effect.
                switch (homeCategory.type) {
                    case 1:
                        Intent intentLimitDiscount = new Intent(holder.itemView.getContext(), LwlListActivity.class);
                        intentLimitDiscount.putExtra("LISTSTYLE", 2);
                        holder.itemView.getContext().startActivity(intentLimitDiscount);
                        break;
                    case 2:
                        Intent intentShop = new Intent(holder.itemView.getContext(), LwlListActivity.class);
                        intentShop.putExtra("LISTSTYLE", 3);
                        holder.itemView.getContext().startActivity(intentShop);

                        break;
                    case 3:
                        break;
                    case 4:
                        Intent intentHotDiscount = new Intent(holder.itemView.getContext(), LwlListActivity.class);
                        intentHotDiscount.putExtra("LISTSTYLE", 9);
                        holder.itemView.getContext().startActivity(intentHotDiscount);

                        break;
                    case 5:
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Static, so it holds no reference to the binder. Its three fields are filled by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_home_category_icon)
        ImageView ivHomeCategoryIcon;
        @BindView(R.id.tv_home_category_title)
        TextView tvHomeCategoryTitle;
        @BindView(R.id.iv_home_category_arrow)
        ImageView ivHomeCategoryArrow;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
