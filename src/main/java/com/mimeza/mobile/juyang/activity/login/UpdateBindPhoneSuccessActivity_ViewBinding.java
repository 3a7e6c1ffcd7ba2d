/*
 * Connects UpdateBindPhoneSuccessActivity to its views. The constructors look up the back and
 * title views into the activity's fields and attach a debouncing listener to the next view that
 * forwards clicks to onViewClicked. unbind clears those fields and that listener, and it can run
 * only once per binding.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class UpdateBindPhoneSuccessActivity_ViewBinding implements Unbinder {
  private UpdateBindPhoneSuccessActivity target;

  private View view7f090184;

  public UpdateBindPhoneSuccessActivity_ViewBinding(UpdateBindPhoneSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBindPhoneSuccessActivity_ViewBinding(final UpdateBindPhoneSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    // The next view is kept so that unbind can remove its click listener later.
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateBindPhoneSuccessActivity target = this.target;
    // The first call sets target to null, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;

    view7f090184.setOnClickListener(null);
    view7f090184 = null;
  }
}
