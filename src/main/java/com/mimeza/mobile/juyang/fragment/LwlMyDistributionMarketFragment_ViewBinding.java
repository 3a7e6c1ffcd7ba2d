/*
 * Binds the five views of LwlMyDistributionMarketFragment into its fields from a source view,
 * using ButterKnife's Utils lookups. unbind clears them again. The constructor fills every field,
 * and unbind may run only once per binding, because it clears the stored target and throws on a
 * second call.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LwlMyDistributionMarketFragment_ViewBinding implements Unbinder {
  private LwlMyDistributionMarketFragment target;

  @UiThread
  public LwlMyDistributionMarketFragment_ViewBinding(LwlMyDistributionMarketFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent from source or
    // the view is not of the given class, and the quoted field name appears in that error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.null_data = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'null_data'", LinearLayout.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LwlMyDistributionMarketFragment target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, the fragment must not use these views until it is bound again.
    target.refresh = null;
    target.gridView = null;
    target.null_data = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
