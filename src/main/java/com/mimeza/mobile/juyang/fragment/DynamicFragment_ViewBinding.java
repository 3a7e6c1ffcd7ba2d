/*
 * Connects DynamicFragment's annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. Butterknife's findRequiredViewAsType throws if a view is
 * missing or has another type, so the layout must contain all eight ids with matching view
 * classes.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.CustomTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception message when a lookup fails.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.category_searchview, "field 'searchView'", RelativeLayout.class);
    target.searchKeyword = Utils.findRequiredViewAsType(source, R.id.category_searchview_keyword, "field 'searchKeyword'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'tabLayout'", CustomTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.category_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.category_listview, "field 'recyclerView'", RecyclerView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.searchKeyword = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.no_network = null;
    target.btn_refresh = null;
    target.no_data = null;
  }
}
