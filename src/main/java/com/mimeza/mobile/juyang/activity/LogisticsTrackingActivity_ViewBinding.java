/*
 * Binds the four annotated view fields of LogisticsTrackingActivity by looking up each one by id
 * under a root view, and clears them again on unbind. findRequiredViewAsType throws an exception
 * naming the field when a view is missing or has the wrong type.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

/**
 * 物流跟踪
 */

public class LogisticsTrackingActivity_ViewBinding implements Unbinder {
    private LogisticsTrackingActivity target;

    @UiThread
    public LogisticsTrackingActivity_ViewBinding(LogisticsTrackingActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsTrackingActivity_ViewBinding(LogisticsTrackingActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'mName'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.logistics_number, "field 'mNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsTrackingActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecyclerView = null;
        target.mName = null;
        target.mNumber = null;
    }
}
