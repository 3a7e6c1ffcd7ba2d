/*
 * Looks up a ConfirmOrderCouponActivity's title, coupon list and empty-state layout under a root
 * view and assigns them to its fields, and sends clicks on the back view to the activity's
 * onViewClicked. unbind undoes both steps, nulling the fields and detaching the listener, and
 * works only once per binding.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ConfirmOrderCouponActivity_ViewBinding implements Unbinder {
  private ConfirmOrderCouponActivity target;

  private View view7f0900b5;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ConfirmOrderCouponActivity_ViewBinding(ConfirmOrderCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderCouponActivity_ViewBinding(final ConfirmOrderCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mConfirmOrderCouponRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_coupon_recyclerView, "field 'mConfirmOrderCouponRecyclerView'", RecyclerView.class);
    target.mConfirmOrderCouponEmptyLl = Utils.findRequiredViewAsType(source, R.id.confirm_order_coupon_empty_ll, "field 'mConfirmOrderCouponEmptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept so that unbind can later remove the click listener it receives here.
    view7f0900b5 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.mTitle = null;
    target.mConfirmOrderCouponRecyclerView = null;
    target.mConfirmOrderCouponEmptyLl = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
