/*
 * Supplies list rows for ConsultationMessage items. onCreateViewHolder inflates
 * item_consultation_message, scales it with AutoUtils and hands it to a holder whose constructor
 * binds the avatar, name, date and message views through ButterKnife.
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

import com.ralnolor.juyang.ui.CircleImgeView;
import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.utils.AutoUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ConsultationMessageViewBinder extends ItemViewBinder<ConsultationMessage, ConsultationMessageViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_consultation_message, parent, false);
        AutoUtils.auto(v);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ConsultationMessage bean) {
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_tx)
        CircleImgeView civTx;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_message)
        TextView tvMessage;

        /**
         * ButterKnife.bind runs after super so that itemView is set. It assigns the four annotated
         * fields, which must stay non-private so the binding class can write them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
