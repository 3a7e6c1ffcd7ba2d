/*
 * Assigns the fragment's refreshLayout and gridView fields from views found by id in a source
 * view, and nulls those fields again on unbind.
 */
package com.mimeza.mobile.juyang.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LwlGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 立即领取
 */
public class LwlCouponImmeFragment_ViewBinding implements Unbinder {
  private LwlCouponImmeFragment target;

  public LwlCouponImmeFragment_ViewBinding(LwlCouponImmeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", LwlGridView.class);
  }

  @Override
  public void unbind() {
    LwlCouponImmeFragment target = this.target;
    // Only one unbind is allowed; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
  }
}
