/*
 * Binds the activity's views and click handlers. The constructor looks up each required view by id
 * in the given root, stores it in the matching activity field, and routes clicks on the get-code
 * and submit views to onViewClicked. It keeps those two views so unbind can clear their listeners
 * along with every field. Unbind works once and throws on a second call.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlBindPhoneActivity_ViewBinding implements Unbinder {
  private LwlBindPhoneActivity target;

  private View view2131231215;

  private View view2131232298;

  public LwlBindPhoneActivity_ViewBinding(LwlBindPhoneActivity target) {
    // When only the activity is given, lookups run against its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LwlBindPhoneActivity_ViewBinding(final LwlBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVericode = Utils.findRequiredViewAsType(source, R.id.et_vericode, "field 'etVericode'", EditText.class);
    // Fetched untyped first so the same view serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.getvericode, "field 'getvericode' and method 'onViewClicked'");
    target.getvericode = Utils.castView(view, R.id.getvericode, "field 'getvericode'", TextView.class);
    view2131231215 = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131232298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backiv = Utils.findRequiredViewAsType(source, R.id.backiv, "field 'backiv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LwlBindPhoneActivity target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields, so any
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.back = null;
    target.title = null;
    target.etPhone = null;
    target.etVericode = null;
    target.getvericode = null;
    target.submit = null;
    target.backiv = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131232298.setOnClickListener(null);
    view2131232298 = null;
  }
}
