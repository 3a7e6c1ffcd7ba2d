/*
 * Binds the five required views of LwlMyReceiptsActivity by id into its fields and clears them on
 * unbind. findRequiredViewAsType fails when an id is missing or has another view type.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlMyReceiptsActivity_ViewBinding implements Unbinder {
    private LwlMyReceiptsActivity target;

    public LwlMyReceiptsActivity_ViewBinding(LwlMyReceiptsActivity target) {
        // Delegates with the window's decor view, so ids anywhere in the activity's content layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public LwlMyReceiptsActivity_ViewBinding(LwlMyReceiptsActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LwlMyReceiptsActivity target = this.target;
        // unbind works once; a second call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.back = null;
        target.title = null;
        target.tablayout = null;
        target.viewPager = null;
    }
}
