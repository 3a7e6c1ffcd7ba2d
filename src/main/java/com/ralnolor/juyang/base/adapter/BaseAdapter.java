/*
 * Gives RecyclerView lists one row layout and a growable ArrayList of items, so a subclass only
 * has to implement convert to fill a row. onCreateViewHolder wraps every inflated row in a
 * BaseViewHolder, and onBindViewHolder passes it to convert with the item and its position. The
 * data methods change the list and then redraw all rows.
 */
package com.ralnolor.juyang.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<T> datas = null;
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;

    public BaseAdapter(Context context, ArrayList<T> data, int mLayoutResId) {
        this.mContext = context;
        // A null argument is replaced with an empty list, so datas starts non-null and
        // getItemCount and getItem can use it directly.
        this.datas = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = mLayoutResId;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public ArrayList<T> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every row uses the one layout from the constructor; the holder
        // must be a BaseViewHolder for the cast in onBindViewHolder.
        BaseViewHolder baseViewHolder = new BaseViewHolder(getItemView(mLayoutResId, parent));
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        convert((BaseViewHolder) holder, getItem(position), position);
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void setPosition(String position) {
    }

    /**
     * A null list makes addAll throw NullPointerException, which is caught and printed, leaving
     * the data and the display unchanged.
     */
    public void refreshData(List<T> list) {
        try {
            datas.addAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list empties the data and redraws the empty list.
     */
    public void clearAndrefreshData(List<T> list) {
        try {
            if (null != datas) {
                datas.clear();
                if (null != list) {
                    datas.addAll(list);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addLoadMoreData(List<T> list) {
        try {
            datas.addAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first index whose element equals obj, or -1 when none does.
     */
    public int getObjPosition(T obj) {
        return datas.indexOf(obj);
    }

}
