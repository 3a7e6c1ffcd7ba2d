/*
 * Binds each annotated view field of CategoryFragment to its view in the inflated layout and
 * clears those fields again on unbind. The constructor looks up every id in source and casts the
 * view to the field's type; unbind() nulls the same fields and drops its reference to the target.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field in the description string if
        // the id is missing from source or the view has a different type.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.category_searchview, "field 'searchView'", RelativeLayout.class);
        target.searchKeyword = Utils.findRequiredViewAsType(source, R.id.category_searchview_keyword, "field 'searchKeyword'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.category_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.category_scrollview, "field 'scrollView'", NestedScrollView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.category_listview, "field 'listView'", LinearLayout.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service_bt, "field 'service'", FrameLayout.class);
        target.gototop = Utils.findRequiredViewAsType(source, R.id.gotop_bt, "field 'gototop'", LinearLayout.class);
        target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
        target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        // A second unbind() throws, because target was already set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code that touches them must only run
        // between binding and unbinding.
        target.searchView = null;
        target.searchKeyword = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.listView = null;
        target.service = null;
        target.gototop = null;
        target.no_network = null;
        target.btn_refresh = null;
    }
}
