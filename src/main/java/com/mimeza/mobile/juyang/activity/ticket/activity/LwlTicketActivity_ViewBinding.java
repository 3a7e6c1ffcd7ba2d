/*
 * Connects LwlTicketActivity's view fields to views in a layout and routes clicks on four of those
 * views to onViewClicked, while unbind reverses both steps. Each lookup is required, so a missing
 * or wrongly typed view makes construction fail. Clicks pass through ButterKnife's debouncing
 * listener, and unbind may run only once.
 */
package com.mimeza.mobile.juyang.activity.ticket.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlTicketActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LwlTicketActivity target;

  /**
   * Views given click listeners are kept so unbind can detach those listeners; the names are used
   * as they stand.
   */
  private View view2131232352;

  private View view2131232356;

  private View view2131232351;

  private View view2131232357;

  public LwlTicketActivity_ViewBinding(LwlTicketActivity target) {
    // Uses the window's decor view as lookup root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LwlTicketActivity_ViewBinding(final LwlTicketActivity target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'tabLayout'", TabLayout.class);
    // Fetched once as a plain View so the same reference can be cast into the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ticket_start_city, "field 'mTickCity' and method 'onViewClicked'");
    target.mTickCity = Utils.castView(view, R.id.ticket_start_city, "field 'mTickCity'", TextView.class);
    view2131232356 = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The arrival city gets no listener, so tapping it does nothing; only the start city opens the
    // selector.
    target.mArriveCity = Utils.findRequiredViewAsType(source, R.id.ticket_arrive_city, "field 'mArriveCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ticket_switch, "field 'mTickSwitch' and method 'onViewClicked'");
    target.mTickSwitch = Utils.castView(view, R.id.ticket_switch, "field 'mTickSwitch'", ImageView.class);
    view2131232357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_data, "field 'mTicketData' and method 'onViewClicked'");
    target.mTicketData = Utils.castView(view, R.id.ticket_data, "field 'mTicketData'", TextView.class);
    view2131232351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The return-date view shares the handler, and onViewClicked treats it like ticket_data.
    view = Utils.findRequiredView(source, R.id.ticket_data2, "field 'mArriveData' and method 'onViewClicked'");
    target.mArriveData = Utils.castView(view, R.id.ticket_data2, "field 'mArriveData'", TextView.class);
    view2131232352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCheck1 = Utils.findRequiredViewAsType(source, R.id.ticket_check1, "field 'mCheck1'", CheckBox.class);
    target.mCheck2 = Utils.findRequiredViewAsType(source, R.id.ticket_check2, "field 'mCheck2'", CheckBox.class);
    target.mHintTsTv = Utils.findRequiredViewAsType(source, R.id.ticket_hint_ts, "field 'mHintTsTv'", TextView.class);
    target.mHitTsIv = Utils.findRequiredViewAsType(source, R.id.ticket_hint_ts_iv, "field 'mHitTsIv'", ImageView.class);
    target.mDataHint = Utils.findRequiredViewAsType(source, R.id.ticket_data2_h, "field 'mDataHint'", TextView.class);
  }

  @Override
  public void unbind() {
    LwlTicketActivity target = this.target;
    // A second unbind throws here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; activity code that runs after unbind and
    // touches these fields would meet null.
    target.mBack = null;
    target.mTitle = null;
    target.tabLayout = null;
    target.mTickCity = null;
    target.mArriveCity = null;
    target.mTickSwitch = null;
    target.mTicketData = null;
    target.mArriveData = null;
    target.mCheck1 = null;
    target.mCheck2 = null;
    target.mHintTsTv = null;
    target.mHitTsIv = null;
    target.mDataHint = null;

    // Detaching the listeners removes the views' references back to the activity held by the
    // listener objects.
    view2131232356.setOnClickListener(null);
    view2131232356 = null;
    view2131232357.setOnClickListener(null);
    view2131232357 = null;
    view2131232351.setOnClickListener(null);
    view2131232351 = null;
    view2131232352.setOnClickListener(null);
    view2131232352 = null;
  }
}
