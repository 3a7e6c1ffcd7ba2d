/*
 * Binds the thirteen views of the feedback screen into FeedBackActivity's fields by id and clears
 * them again in unbind. It registers no click listeners, because the activity sets up its own.
 * Each lookup fails when the id is absent or its view has another type, so the layout must contain
 * all of them. unbind may run only once: it drops the target and throws if it is called again.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Looks up views under the window's decor view, so setContentView must run first, as
   * FeedBackActivity.onCreate does before ButterKnife.bind.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // statusbar and line are plain View fields, so they are looked up without a type check.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.backiv = Utils.findRequiredViewAsType(source, R.id.backiv, "field 'backiv'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", RelativeLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.applyRefundEt = Utils.findRequiredViewAsType(source, R.id.apply_refund_et, "field 'applyRefundEt'", EditText.class);
    target.applyRefundPhone = Utils.findRequiredViewAsType(source, R.id.apply_refund_phone, "field 'applyRefundPhone'", EditText.class);
    target.applyRefundBt = Utils.findRequiredViewAsType(source, R.id.apply_refund_bt, "field 'applyRefundBt'", TextView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.apply_refund_et_num, "field 'applyNum'", TextView.class);
    target.mApplyRefundRecyclerview = Utils.findRequiredViewAsType(source, R.id.apply_refund_recyclerview, "field 'mApplyRefundRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Clearing the target before the fields makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.statusbar = null;
    target.backiv = null;
    target.right = null;
    target.titlebar = null;
    target.line = null;
    target.navi = null;
    target.applyRefundEt = null;
    target.applyRefundPhone = null;
    target.applyRefundBt = null;
    target.applyNum = null;
    target.mApplyRefundRecyclerview = null;
  }
}
