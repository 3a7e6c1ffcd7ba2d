/*
 * Assigns the distribution fragment's list, refresh layout, empty-data panel, no-network panel and
 * retry button from views found by id in a source view. unbind nulls all five fields.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的分销-我的分销
 */
public class LwlMyDistributionFragment_ViewBinding implements Unbinder {
  private LwlMyDistributionFragment target;

  public LwlMyDistributionFragment_ViewBinding(LwlMyDistributionFragment target, View source) {
    this.target = target;

    // The recyclerView field comes from id rv_template in the shared template layout. Each lookup
    // throws if its id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.null_data = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'null_data'", LinearLayout.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    LwlMyDistributionFragment target = this.target;
    // A second unbind throws IllegalStateException because the first cleared target. After unbind,
    // the fragment's reply listener sees refresh as null and skips finishing the animations.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.null_data = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
