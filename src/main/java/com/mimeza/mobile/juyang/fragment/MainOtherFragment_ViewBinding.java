/*
 * Binds seven views from the fragment's root view into MainOtherFragment's fields, which the
 * fragment then uses for its list, refresh and overlay controls. unbind works only once: it nulls
 * those seven fields and drops its reference to the fragment.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainOtherFragment_ViewBinding implements Unbinder {
  private MainOtherFragment target;

  @UiThread
  public MainOtherFragment_ViewBinding(MainOtherFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of a different class fails with an
    // exception that names the field.
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rvTemplate'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.nullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'nullData'", LinearLayout.class);
    target.gototop = Utils.findRequiredViewAsType(source, R.id.gotop_bt, "field 'gototop'", LinearLayout.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service_bt, "field 'service'", FrameLayout.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainOtherFragment target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTemplate = null;
    target.refresh = null;
    target.nullData = null;
    target.gototop = null;
    target.service = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
