/*
 * Fills ReturnMoneyDetailFragment's @BindView fields with views looked up by id in its layout, and
 * nulls them on unbind so the fragment stops holding the views.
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

public class ReturnMoneyDetailFragment_ViewBinding implements Unbinder {
  private ReturnMoneyDetailFragment target;

  @UiThread
  public ReturnMoneyDetailFragment_ViewBinding(ReturnMoneyDetailFragment target,
      View source) {
    this.target = target;

    // Throws at binding time if an id is missing from the layout or maps to a different view
    // class.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDetaultll = Utils.findRequiredViewAsType(source, R.id.icon_no_commission_ll, "field 'mDetaultll'", LinearLayout.class);
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.item_money_withdraw_hint_tv, "field 'mHintTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyDetailFragment target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code running after unbind must not touch
    // them.
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mDetaultll = null;
    target.mHintTv = null;
  }
}
