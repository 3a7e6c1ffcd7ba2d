/*
 * Connects UpdateBindPhoneSubmitActivity's five view fields to its layout and routes clicks on
 * getvericode and next to the activity's onViewClicked(View), which branches on the id. Here
 * et_phone is cast to EditText because the user types the new number into it. unbind() may run
 * only once; it nulls the fields and detaches both listeners.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class UpdateBindPhoneSubmitActivity_ViewBinding implements Unbinder {
  private UpdateBindPhoneSubmitActivity target;

  private View getvericodeRef;
  /**
   * next has no activity field, so unbind() can remove its listener only through this reference.
   */
  private View nextRef;

  public UpdateBindPhoneSubmitActivity_ViewBinding(UpdateBindPhoneSubmitActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBindPhoneSubmitActivity_ViewBinding(final UpdateBindPhoneSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editTextPhone'", EditText.class);
    target.editTextCode = Utils.findRequiredViewAsType(source, R.id.et_vericode, "field 'editTextCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getvericode, "field 'getvericode' and method 'onViewClicked'");
    target.getvericode = Utils.castView(view, R.id.getvericode, "field 'getvericode'", TextView.class);
    getvericodeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; no field is cast or cleared for next.
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateBindPhoneSubmitActivity target = this.target;
    // A second unbind() throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.editTextPhone = null;
    target.editTextCode = null;
    target.getvericode = null;

    getvericodeRef.setOnClickListener(null);
    getvericodeRef = null;
    nextRef.setOnClickListener(null);
    nextRef = null;
  }
}
