/*
 * Connects the eight view fields of LwlOrderStatusFragment to views found in a source view, and
 * nulls them in unbind. Each lookup is required, so a layout that lacks any of the ids, or holds a
 * view of another type there, fails when the binding is built. unbind is allowed once and throws
 * on any later call.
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

public class LwlOrderStatusFragment_ViewBinding implements Unbinder {
  private LwlOrderStatusFragment target;

  @UiThread
  public LwlOrderStatusFragment_ViewBinding(LwlOrderStatusFragment target, View source) {
    this.target = target;

    target.mOrderStatusRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_status_recyclerview, "field 'mOrderStatusRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // mServiceBt is cast to FrameLayout and mGotopBt to LinearLayout, so changing either view's
    // type in the layout breaks binding.
    target.mServiceBt = Utils.findRequiredViewAsType(source, R.id.service_bt, "field 'mServiceBt'", FrameLayout.class);
    target.mGotopBt = Utils.findRequiredViewAsType(source, R.id.gotop_bt, "field 'mGotopBt'", LinearLayout.class);
    // serverGoTopLL is a separate field from mGotopBt, found under server_gotop_ll.
    target.serverGoTopLL = Utils.findRequiredViewAsType(source, R.id.server_gotop_ll, "field 'serverGoTopLL'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LwlOrderStatusFragment target = this.target;
    // A cleared binding has a null target, so a repeated unbind is reported here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderStatusRecyclerview = null;
    target.mRefresh = null;
    target.mServiceBt = null;
    target.mGotopBt = null;
    target.serverGoTopLL = null;
    target.no_data = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
