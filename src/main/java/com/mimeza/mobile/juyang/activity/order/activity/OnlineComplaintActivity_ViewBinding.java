/*
 * Binds the online complaint activity: thirteen required views go into the activity's fields, and
 * three views, the reason row, the submit button and the back bar, send clicks to its one
 * onViewClicked. The reason row and the submit button are both fields and click targets, so each
 * is fetched once, cast for its field and kept for unbind. The back bar is kept only for its
 * listener. unbind nulls the fields, detaches all three listeners and may run only once.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mimeza.mobile.juyang.R;

public class OnlineComplaintActivity_ViewBinding implements Unbinder {
  private OnlineComplaintActivity target;

  /**
   * Reason row kept for unbind; together with the next two fields, this holds every view that has
   * a click listener.
   */
  private View view2131624369;

  private View view2131624452;

  private View view2131624248;

  @UiThread
  public OnlineComplaintActivity_ViewBinding(OnlineComplaintActivity target) {
    // Lookups start at the decor view, so the activity must set its content before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintActivity_ViewBinding(final OnlineComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.orderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'orderGoodsInfoRecyclerview'", RecyclerView.class);
    target.tvContactsDec = Utils.findRequiredViewAsType(source, R.id.tv_contacts_dec, "field 'tvContactsDec'", TextView.class);
    target.etContactsName = Utils.findRequiredViewAsType(source, R.id.et_contacts_name, "field 'etContactsName'", EditText.class);
    target.tvPhoneDec = Utils.findRequiredViewAsType(source, R.id.tv_phone_dec, "field 'tvPhoneDec'", TextView.class);
    target.etPhoneName = Utils.findRequiredViewAsType(source, R.id.et_phone_name, "field 'etPhoneName'", EditText.class);
    // One lookup serves both the field and the click binding, and the description names both, so a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.rel_complain_reason, "field 'relComplainReason' and method 'onViewClicked'");
    // castView throws with the field name if the view found by id is not a RelativeLayout.
    target.relComplainReason = Utils.castView(view, R.id.rel_complain_reason, "field 'relComplainReason'", RelativeLayout.class);
    view2131624369 = view;
    // Debounced, so taps that arrive before the main thread re-enables clicks are dropped and a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComplainReasonDec = Utils.findRequiredViewAsType(source, R.id.tv_complain_reason_dec, "field 'tvComplainReasonDec'", TextView.class);
    target.tvComplainReasonInfo = Utils.findRequiredViewAsType(source, R.id.tv_complain_reason_info, "field 'tvComplainReasonInfo'", TextView.class);
    target.ivComplainReasonRight = Utils.findRequiredViewAsType(source, R.id.iv_complain_reason_right, "field 'ivComplainReasonRight'", ImageView.class);
    target.etProblemDescription = Utils.findRequiredViewAsType(source, R.id.et_problem_description, "field 'etProblemDescription'", EditText.class);
    target.rvProblemDescriptionPic = Utils.findRequiredViewAsType(source, R.id.rv_problem_description_pic, "field 'rvProblemDescriptionPic'", RecyclerView.class);
    // The submit button goes through the same debounced handler, so a double tap does not run
    // onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.bt_online_complain_submission, "field 'btOnlineComplainSubmission' and method 'onViewClicked'");
    target.btOnlineComplainSubmission = Utils.castView(view, R.id.bt_online_complain_submission, "field 'btOnlineComplainSubmission'", TextView.class);
    view2131624452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back bar has no field and only a click binding, so onViewClicked must tell it apart from
    // the other two views by id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131624248 = view;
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
    OnlineComplaintActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.orderGoodsInfoRecyclerview = null;
    target.tvContactsDec = null;
    target.etContactsName = null;
    target.tvPhoneDec = null;
    target.etPhoneName = null;
    target.relComplainReason = null;
    target.tvComplainReasonDec = null;
    target.tvComplainReasonInfo = null;
    target.ivComplainReasonRight = null;
    target.etProblemDescription = null;
    target.rvProblemDescriptionPic = null;
    target.btOnlineComplainSubmission = null;

    // Listeners are cleared before the references, so the three views stop holding handlers that
    // capture the activity.
    view2131624369.setOnClickListener(null);
    view2131624369 = null;
    view2131624452.setOnClickListener(null);
    view2131624452 = null;
    view2131624248.setOnClickListener(null);
    view2131624248 = null;
  }
}
