/*
 * Connects ComplaintDetailsActivity's annotated fields to their views and its back button to
 * onViewClicked, then undoes that on unbind. The constructor looks up every bound id in the source
 * view and casts each one to its field's type. It also attaches a debouncing click listener to the
 * back view that forwards to the activity. unbind nulls the stored target, clears every view field
 * and detaches the back listener; a second call throws IllegalStateException.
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

public class ComplaintDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here is how unbind detects a repeated call.
   */
  private ComplaintDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener, since back is bound to a method rather than to a
   * field.
   */
  private View backView;

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(ComplaintDetailsActivity target) {
    // For an activity the views are searched from the window's decor view, so setContentView has
    // to run before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(final ComplaintDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup needs the id to be present under source; the description string names the field
    // in the error raised when it is not.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.orderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'orderGoodsInfoRecyclerview'", RecyclerView.class);
    target.tvContactsDec = Utils.findRequiredViewAsType(source, R.id.tv_contacts_dec, "field 'tvContactsDec'", TextView.class);
    target.etContactsName = Utils.findRequiredViewAsType(source, R.id.et_contacts_name, "field 'etContactsName'", EditText.class);
    target.tvPhoneDec = Utils.findRequiredViewAsType(source, R.id.tv_phone_dec, "field 'tvPhoneDec'", TextView.class);
    target.etPhoneName = Utils.findRequiredViewAsType(source, R.id.et_phone_name, "field 'etPhoneName'", EditText.class);
    target.tvComplainReasonDec = Utils.findRequiredViewAsType(source, R.id.tv_complain_reason_dec, "field 'tvComplainReasonDec'", TextView.class);
    target.ivComplainReasonRight = Utils.findRequiredViewAsType(source, R.id.iv_complain_reason_right, "field 'ivComplainReasonRight'", ImageView.class);
    target.tvComplainReasonInfo = Utils.findRequiredViewAsType(source, R.id.tv_complain_reason_info, "field 'tvComplainReasonInfo'", TextView.class);
    target.relComplainReason = Utils.findRequiredViewAsType(source, R.id.rel_complain_reason, "field 'relComplainReason'", RelativeLayout.class);
    target.etProblemDescription = Utils.findRequiredViewAsType(source, R.id.et_problem_description, "field 'etProblemDescription'", EditText.class);
    target.complainState = Utils.findRequiredViewAsType(source, R.id.tv_complain_details_state, "field 'complainState'", TextView.class);
    target.complainDec = Utils.findRequiredViewAsType(source, R.id.tv_complain_details_dec, "field 'complainDec'", TextView.class);
    target.itemPick1 = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img1, "field 'itemPick1'", ImageView.class);
    target.itemPick2 = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img2, "field 'itemPick2'", ImageView.class);
    target.itemPick3 = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img3, "field 'itemPick3'", ImageView.class);
    target.itemPick4 = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img4, "field 'itemPick4'", ImageView.class);
    target.itemPick5 = Utils.findRequiredViewAsType(source, R.id.item_pick_add_img5, "field 'itemPick5'", ImageView.class);
    // back is looked up as a plain View because it is only needed to receive clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before the views are cleared, so any later call sees null and throws
    // instead of clearing the activity again.
    ComplaintDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.orderGoodsInfoRecyclerview = null;
    target.tvContactsDec = null;
    target.etContactsName = null;
    target.tvPhoneDec = null;
    target.etPhoneName = null;
    target.tvComplainReasonDec = null;
    target.ivComplainReasonRight = null;
    target.tvComplainReasonInfo = null;
    target.relComplainReason = null;
    target.etProblemDescription = null;
    target.complainState = null;
    target.complainDec = null;
    target.itemPick1 = null;
    target.itemPick2 = null;
    target.itemPick3 = null;
    target.itemPick4 = null;
    target.itemPick5 = null;

    // Removing the listener drops the anonymous listener's reference to the activity, along with
    // this binding's reference to the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
