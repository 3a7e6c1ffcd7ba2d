/*
 * ButterKnife binding for PushEvaluateActivity: the constructor looks up each required view in the
 * given root, stores it in the activity's fields, and routes back and submit clicks to
 * onViewClicked. unbind reverses this by clearing fields and listeners, and works once.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RatingBar;
import com.mimeza.mobile.juyang.R;

public class PushEvaluateActivity_ViewBinding implements Unbinder {
  private PushEvaluateActivity target;

  /**
   * Kept so unbind can detach the back button's listener; the next field does the same for the
   * submit button.
   */
  private View view2131230845;

  private View view2131232017;

  @UiThread
  public PushEvaluateActivity_ViewBinding(PushEvaluateActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushEvaluateActivity_ViewBinding(final PushEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name if the id is missing or the view has another type,
    // so a layout mismatch shows at bind time rather than as a later null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPushEvaluateRb1 = Utils.findRequiredViewAsType(source, R.id.push_evaluate_rb1, "field 'mPushEvaluateRb1'", RatingBar.class);
    target.mPushEvaluateRb1Tv = Utils.findRequiredViewAsType(source, R.id.push_evaluate_rb1_tv, "field 'mPushEvaluateRb1Tv'", TextView.class);
    target.mPushEvaluateRb2 = Utils.findRequiredViewAsType(source, R.id.push_evaluate_rb2, "field 'mPushEvaluateRb2'", RatingBar.class);
    target.mPushEvaluateRb2Tv = Utils.findRequiredViewAsType(source, R.id.push_evaluate_rb2_tv, "field 'mPushEvaluateRb2Tv'", TextView.class);
    target.mPushEvaluateRb3 = Utils.findRequiredViewAsType(source, R.id.push_evaluate_rb3, "field 'mPushEvaluateRb3'", RatingBar.class);
    target.mPushEvaluateRb3Tv = Utils.findRequiredViewAsType(source, R.id.push_evaluate_rb3_tv, "field 'mPushEvaluateRb3Tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230845 = view;
    // The debouncing listener ignores a tap arriving in the same frame as an earlier debounced
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_bt, "method 'onViewClicked'");
    view2131232017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushEvaluateActivity target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPushEvaluateRb1 = null;
    target.mPushEvaluateRb1Tv = null;
    target.mPushEvaluateRb2 = null;
    target.mPushEvaluateRb2Tv = null;
    target.mPushEvaluateRb3 = null;
    target.mPushEvaluateRb3Tv = null;
    target.recyclerView = null;

    // Detaching the listeners drops their reference to the activity.
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131232017.setOnClickListener(null);
    view2131232017 = null;
  }
}
