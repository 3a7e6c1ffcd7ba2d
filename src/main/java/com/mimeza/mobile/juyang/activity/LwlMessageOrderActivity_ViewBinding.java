/*
 * Looks up the five required views of LwlMessageOrderActivity by id, assigns them to its fields,
 * and clears them again on unbind. findRequiredViewAsType fails if a view is missing or has
 * another type.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LwlMessageOrderActivity_ViewBinding implements Unbinder {
    private LwlMessageOrderActivity target;

    public LwlMessageOrderActivity_ViewBinding(LwlMessageOrderActivity target) {
        // Delegates with the window's decor view, so ids anywhere in the activity's content layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public LwlMessageOrderActivity_ViewBinding(LwlMessageOrderActivity target, View source) {
        this.target = target;

        target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The layout id refresh maps to the field mRefresh.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LwlMessageOrderActivity target = this.target;
        // unbind works once; a second call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navi = null;
        target.back = null;
        target.title = null;
        target.recyclerView = null;
        target.mRefresh = null;
    }
}
