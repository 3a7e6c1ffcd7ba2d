/*
 * Attaches ExtractMoneyDetailFragment's refresh layout, list, empty-state container and hint text
 * to views found by id in the inflated layout, and detaches them again on unbind.
 */
package com.mimeza.mobile.juyang.activity.withdraw.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtractMoneyDetailFragment_ViewBinding implements Unbinder {
  private ExtractMoneyDetailFragment target;

  @UiThread
  public ExtractMoneyDetailFragment_ViewBinding(ExtractMoneyDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another class, so a broken layout fails
    // while binding rather than on first use.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDetaultll = Utils.findRequiredViewAsType(source, R.id.icon_no_commission_ll, "field 'mDetaultll'", LinearLayout.class);
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.item_money_withdraw_hint_tv, "field 'mHintTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtractMoneyDetailFragment target = this.target;
    // A second unbind is rejected with an exception because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the fragment instance stays alive.
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mDetaultll = null;
    target.mHintTv = null;
  }
}
