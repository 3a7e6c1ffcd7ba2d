/*
 * Renders Empty items by inflating item_empty against the parent without attaching it. Binding
 * sets nothing because the item carries no data.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimeza.mobile.juyang.R;

import me.drakeet.multitype.ItemViewBinder;

public class EmptyBinder extends ItemViewBinder<Empty, EmptyBinder.EmptyViewHolder> {

    @NonNull
    @Override
    protected EmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull EmptyViewHolder holder, @NonNull Empty item) {
    }

    /**
     * Static and without fields, since the placeholder row needs no view references and no access
     * to the enclosing binder.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
