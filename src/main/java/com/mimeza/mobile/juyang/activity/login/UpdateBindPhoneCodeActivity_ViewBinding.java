/*
 * Connects UpdateBindPhoneCodeActivity's five view fields to its layout and routes clicks on
 * getvericode and next to the activity's onViewClicked(View), which branches on the id. The
 * et_phone id is cast to TextView to match mPhone's declared type, and the activity writes the
 * masked number into it. unbind() may run only once; it nulls the fields and detaches both
 * listeners.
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

public class UpdateBindPhoneCodeActivity_ViewBinding implements Unbinder {
  private UpdateBindPhoneCodeActivity target;

  private View getvericodeRef;
  /**
   * next has no field in the activity, so unbind() can detach its listener only through this
   * reference.
   */
  private View nextRef;

  public UpdateBindPhoneCodeActivity_ViewBinding(UpdateBindPhoneCodeActivity target) {
    // The decor view root lets lookups search the whole window; the content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBindPhoneCodeActivity_ViewBinding(final UpdateBindPhoneCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_vericode, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getvericode, "field 'getvericode' and method 'onViewClicked'");
    target.getvericode = Utils.castView(view, R.id.getvericode, "field 'getvericode'", TextView.class);
    getvericodeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; the description names just the method, so a missing id reports the
    // method in its error.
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
    UpdateBindPhoneCodeActivity target = this.target;
    // A repeated unbind() finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mEditText = null;
    target.getvericode = null;

    getvericodeRef.setOnClickListener(null);
    getvericodeRef = null;
    nextRef.setOnClickListener(null);
    nextRef = null;
  }
}
