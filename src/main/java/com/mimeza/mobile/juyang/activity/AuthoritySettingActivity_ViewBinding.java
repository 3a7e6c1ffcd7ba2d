/*
 * Binds the title text view into AuthoritySettingActivity and sends clicks on the back and
 * power-saving views to its onViewClicked; unbind detaches both listeners and clears the field,
 * and may run only once.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class AuthoritySettingActivity_ViewBinding implements Unbinder {
  private AuthoritySettingActivity target;

  /**
   * The two view fields keep the clicked views only so unbind can remove their listeners.
   */
  private View view2131230845;

  private View view2131230839;

  @UiThread
  public AuthoritySettingActivity_ViewBinding(AuthoritySettingActivity target) {
    // The decor view serves as the root for id lookups when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthoritySettingActivity_ViewBinding(final AuthoritySettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.autgiruty_setting_power_saving_bt, "method 'onViewClicked'");
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthoritySettingActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
  }
}
