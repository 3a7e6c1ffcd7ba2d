/*
 * Assigns ConsultationDetailsActivity's three view fields from a layout root and clears them in
 * unbind. No listeners are attached here, since the activity sets its back click itself after
 * binding.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ConsultationDetailsActivity_ViewBinding implements Unbinder {
    private ConsultationDetailsActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must be set before this
     * runs.
     */
    public ConsultationDetailsActivity_ViewBinding(ConsultationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConsultationDetailsActivity_ViewBinding(ConsultationDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type.
        target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rvTemplate'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind throws instead of nulling fields
        // again.
        ConsultationDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTemplate = null;
        target.title = null;
        target.back = null;
    }
}
