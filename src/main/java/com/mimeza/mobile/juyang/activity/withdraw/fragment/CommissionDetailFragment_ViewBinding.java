/*
 * Connects CommissionDetailFragment's four @BindView fields to views looked up by id in the
 * fragment's layout, and clears those fields again on unbind.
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

public class CommissionDetailFragment_ViewBinding implements Unbinder {
  private CommissionDetailFragment target;

  @UiThread
  public CommissionDetailFragment_ViewBinding(CommissionDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at binding time.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDetaultll = Utils.findRequiredViewAsType(source, R.id.icon_no_commission_ll, "field 'mDetaultll'", LinearLayout.class);
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.item_money_withdraw_hint_tv, "field 'mHintTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionDetailFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views while the fragment object
    // itself stays alive.
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mDetaultll = null;
    target.mHintTv = null;
  }
}
