/*
 * Supplies one row per map in the screen list, each inflated from the same item layout, and
 * reports the map count as its size; the bind step leaves each row as inflated. A null list counts
 * as zero rows.
 */
package com.mimeza.mobile.juyang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class LwlSeachScreenAdapter extends RecyclerView.Adapter<LwlSeachScreenAdapter.LwlSeachScreenViewHolder> {
    private List<Map<String, String>> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public LwlSeachScreenAdapter(List<Map<String, String>> screenList, OnItemClickListener onItemClickListener) {
        mDatas = screenList;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LwlSeachScreenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout's root layout_ attributes are not applied, and the
        // RecyclerView gives the row its default layout params.
        return new LwlSeachScreenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lwl_populairlist_item, null, false));
    }

    @Override
    public void onBindViewHolder(LwlSeachScreenViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count follows the map list even though the rows do not read from it.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class LwlSeachScreenViewHolder extends RecyclerView.ViewHolder {
        public LwlSeachScreenViewHolder(View itemView) {
            super(itemView);
        }
    }
}
