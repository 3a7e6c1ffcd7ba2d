/*
 * Binds recyclerView, refresh and null_data of LwlMyReceiptsFragment from a source view with
 * ButterKnife's required lookups, and clears them in unbind, which may run only once per binding.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LwlMyReceiptsFragment_ViewBinding implements Unbinder {
  private LwlMyReceiptsFragment target;

  @UiThread
  public LwlMyReceiptsFragment_ViewBinding(LwlMyReceiptsFragment target, View source) {
    this.target = target;

    // The recyclerView field is found under R.id.rv_template, so the layout must hold that id and
    // not one named after the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.null_data = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'null_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LwlMyReceiptsFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.null_data = null;
  }
}
