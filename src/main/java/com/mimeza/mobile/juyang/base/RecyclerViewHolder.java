/*
 * Wraps a RecyclerView item view and caches its child views by id, so repeated binds avoid
 * findViewById searches. Every setter gets its view through getView and returns the holder, so
 * calls can be chained, such as setText(a, s).setVisibility(b, View.GONE). Instances come only
 * from getRecyclerHolder, because the constructor is private.
 */
package com.mimeza.mobile.juyang.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnolor.juyang.util.LoadImageUtil;
import com.mimeza.mobile.juyang.R;

/**
 * RecyclerView Adapter的ViewHolder基类
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps each view id to its child view. It starts with room for 8 entries and grows as more ids
     * are looked up.
     */
    private SparseArray<View> views;
    private Context context;

    private RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray<>(8);
    }

    public static RecyclerViewHolder getRecyclerHolder(Context context, View itemView) {
        return new RecyclerViewHolder(context, itemView);
    }

    /**
     * 获取缓存的所有View
     *
     * @return
     */
    public SparseArray<View> getViews() {
        return views;
    }

    /**
     * 获取缓存的View
     *
     * @param viewId ViewId
     * @return View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // On a cache miss, the item view is searched once and the result is stored. If the id is
        // not in the item, null is stored and get returns null again, so that id is searched on
        // every call and the setters below throw NullPointerException for it.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // This cast is unchecked: the caller's T decides the type, so asking for the wrong view
        // type fails with ClassCastException at the call site, not here.
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public RecyclerViewHolder setText(int viewId, String text, int textColor) {
        TextView textView = getView(viewId);
        textView.setText(text);
        textView.setTextColor(textColor);
        return this;
    }

    public RecyclerViewHolder setText(int viewId, String text, int textColor, int bgResources) {
        TextView textView = getView(viewId);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setBackgroundResource(bgResources);
        return this;
    }

    public RecyclerViewHolder setVisibility(int viewId, OnVisibilitySetListener visibilitySetListener) {
        View view = getView(viewId);
        // A null listener leaves the view untouched, but the lookup above still runs and caches
        // the view.
        if (visibilitySetListener != null) {
            visibilitySetListener.setVisibility(view);
        }
        return this;
    }

    public RecyclerViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public RecyclerViewHolder setImageByUrl(int viewId, String url, int loadBitmapId) {
         // Passes the url, the cached ImageView and the resource id to LoadImageUtil.loadImage
         // unchanged.
         LoadImageUtil.loadImage(url,this.<ImageView>getView(viewId),loadBitmapId);
        return this;
    }

    public RecyclerViewHolder setImageByUrl(int viewId, String url) {
        // Uses R.drawable.lwl_default_load_bg as the resource id when the caller gives none.
        setImageByUrl(viewId, url, R.drawable.lwl_default_load_bg);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public RecyclerViewHolder setOnItemClickListener(View.OnClickListener listener) {
        // Sets the listener on the whole item view, not on a child. A View keeps only one click
        // listener, so a later call replaces the earlier one.
        itemView.setOnClickListener(listener);
        return this;
    }

    public RecyclerViewHolder setOnItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }

    public interface OnVisibilitySetListener {
        void setVisibility(View view);
    }
}
