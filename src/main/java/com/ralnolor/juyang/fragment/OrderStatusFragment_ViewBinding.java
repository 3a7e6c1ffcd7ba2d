/*
 * Generated ButterKnife binder. Its constructor fills the fragment's three view fields from the
 * inflated layout, and unbind clears them again; OrderStatusFragment keeps the returned Unbinder
 * and calls it in onDestroyView.
 */
package com.ralnolor.juyang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class OrderStatusFragment_ViewBinding implements Unbinder {
  private OrderStatusFragment target;

  @UiThread
  public OrderStatusFragment_ViewBinding(OrderStatusFragment target, View source) {
    this.target = target;

    target.mOrderStatusRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_status_recyclerview, "field 'mOrderStatusRecyclerview'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'mEmptyTitle'", TextView.class);
  }

  /**
   * The first call nulls target, so a second call throws IllegalStateException; the fragment's own
   * view fields are set to null so they no longer refer to the destroyed views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderStatusRecyclerview = null;
    target.mEmptyLl = null;
    target.mEmptyTitle = null;
  }
}
