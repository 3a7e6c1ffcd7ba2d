/*
 * Lays out a consultation reason row with six equal square image slots in two row containers.
 * onBindViewHolder computes one square size from the screen width, then hides both containers and
 * all slots. It then walks the slots in order, showing each one, giving it the square size and
 * loading an image into it. The first container turns on from the second slot and the second
 * container from the fifth.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.CircleImgeView;
import com.ralnolor.juyang.util.DisplayUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.autolayout.utils.AutoUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ConsultationReasonMessageViewBinder extends ItemViewBinder<ConsultationReasonMessage, ConsultationReasonMessageViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_consultation_reason, parent, false);
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ConsultationReasonMessage bean) {
        Context context = holder.itemView.getContext();
        // Takes the screen width less dip2px(80), splits it into three columns with integer
        // division, and subtracts dip2px(10). For a width of 1080 with dip2px giving 240 and 30,
        // size is (1080 - 240) / 3 - 30 = 250 pixels.
        int size = (AutoLayoutConifg.getInstance().getScreenWidth() - DisplayUtils.dip2px(context, 80)) / 3 - DisplayUtils.dip2px(context, 10);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (size, size);
        // The array fixes the slot order used below: indexes 0 to 2 are iv1 to iv3, and indexes 3
        // to 5 are iv4 to iv6.
        ImageView[] iv = new ImageView[]{holder.iv1, holder.iv2, holder.iv3, holder.iv4, holder.iv5, holder.iv6};
        // Resetting both containers and all slots first clears state left by the previous item
        // bound to this recycled holder.
        holder.lin1.setVisibility(View.GONE);
        holder.lin2.setVisibility(View.GONE);
        for(int i = 0; i < 6; i++) {
            iv[i].setVisibility(View.INVISIBLE);
        }
        // The loop covers all six slots, so both containers end up visible: lin1 from index 1 and
        // lin2 from index 4.
        for (int i = 0; i < iv.length; i++) {
            if(i > 0) {
                holder.lin1.setVisibility(View.VISIBLE);
            }
            if(i > 3){
                holder.lin2.setVisibility(View.VISIBLE);
            }
            iv[i].setVisibility(View.VISIBLE);
            // All six slots share one LayoutParams instance, so each gets the same size-by-size
            // square.
            iv[i].setLayoutParams(layoutParams);
            LoadImageUtil.loadImage("", iv[i]);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_tx)
        CircleImgeView civTx;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.iv2)
        ImageView iv2;
        @BindView(R.id.iv3)
        ImageView iv3;
        @BindView(R.id.lin1)
        LinearLayout lin1;
        @BindView(R.id.iv4)
        ImageView iv4;
        @BindView(R.id.iv5)
        ImageView iv5;
        @BindView(R.id.iv6)
        ImageView iv6;
        @BindView(R.id.lin2)
        LinearLayout lin2;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
