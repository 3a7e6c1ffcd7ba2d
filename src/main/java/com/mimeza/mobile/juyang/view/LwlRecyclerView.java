/*
 * Adds no behavior to RecyclerView; each constructor passes straight to the matching super
 * constructor, so it acts exactly like a RecyclerView.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LwlRecyclerView extends RecyclerView {
    public LwlRecyclerView(Context context) {
        super(context);
    }

    public LwlRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LwlRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
