/*
 * Binds LwlPushSettingActivity's four view fields by looking each one up by ID under a root view,
 * and unbind clears them again. Binding must come before any use of those fields, and unbind may
 * run only once.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlPushSettingActivity_ViewBinding implements Unbinder {
  private LwlPushSettingActivity target;

  @UiThread
  public LwlPushSettingActivity_ViewBinding(LwlPushSettingActivity target) {
    // With no root given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwlPushSettingActivity_ViewBinding(LwlPushSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is absent or the view has another class. The quoted
    // field name only labels that failure.
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LwlPushSettingActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navi = null;
    target.back = null;
    target.title = null;
    target.pushSwitch = null;
  }
}
