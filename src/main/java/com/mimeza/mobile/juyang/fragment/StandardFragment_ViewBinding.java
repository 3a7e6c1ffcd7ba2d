/*
 * Binds the text view and recycler view of StandardFragment from the layout by id. Each lookup
 * requires the view to exist with the expected type, and unbind clears both fields. Because the
 * target reference is cleared first, a second unbind throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class StandardFragment_ViewBinding implements Unbinder {
    private StandardFragment target;

    public StandardFragment_ViewBinding(StandardFragment target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.name, "field 'textView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.standard_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StandardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.recyclerView = null;
    }
}
