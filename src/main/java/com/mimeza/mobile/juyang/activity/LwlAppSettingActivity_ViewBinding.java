/*
 * Looks up the settings screen's views in a root view, stores them in the activity's fields, and
 * clears those fields again in unbind. No click listeners are attached here, because the activity
 * sets its own in onCreate, so unbind only has fields to null.
 */
package com.mimeza.mobile.juyang.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlAppSettingActivity_ViewBinding implements Unbinder {
  private LwlAppSettingActivity target;

  public LwlAppSettingActivity_ViewBinding(LwlAppSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public LwlAppSettingActivity_ViewBinding(LwlAppSettingActivity target, View source) {
    this.target = target;

    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.push = Utils.findRequiredViewAsType(source, R.id.push, "field 'push'", LinearLayout.class);
    target.bindphone = Utils.findRequiredViewAsType(source, R.id.bindphone, "field 'bindphone'", LinearLayout.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", LinearLayout.class);
    target.clearcache = Utils.findRequiredViewAsType(source, R.id.clearcache, "field 'clearcache'", LinearLayout.class);
    // The field name feedback differs from its layout id setting_feedback_ll; renaming either side
    // means updating this lookup too.
    target.feedback = Utils.findRequiredViewAsType(source, R.id.setting_feedback_ll, "field 'feedback'", LinearLayout.class);
    target.glide = Utils.findRequiredViewAsType(source, R.id.glide, "field 'glide'", TextView.class);
    target.about_lwl = Utils.findRequiredViewAsType(source, R.id.about_lwl, "field 'about_lwl'", LinearLayout.class);
    // The activity reads this view's text to choose between login and logout, so it must be a
    // TextView.
    target.toLogin = Utils.findRequiredViewAsType(source, R.id.setting_tologin, "field 'toLogin'", TextView.class);
    target.mAuthoritySettingLl = Utils.findRequiredViewAsType(source, R.id.authority_setting_ll, "field 'mAuthoritySettingLl'", LinearLayout.class);
    // The toUpdate field is bound to the system_version_ll row, which is the view the activity
    // listens on for upgrade taps.
    target.toUpdate = Utils.findRequiredViewAsType(source, R.id.system_version_ll, "field 'toUpdate'", LinearLayout.class);
    target.phoneBinding = Utils.findRequiredViewAsType(source, R.id.setting_phone_binding_tv, "field 'phoneBinding'", TextView.class);
    target.systemVersion = Utils.findRequiredViewAsType(source, R.id.system_version, "field 'systemVersion'", TextView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'updateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LwlAppSettingActivity target = this.target;
    // A second unbind fails here, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object still exists; any
    // later use of them by the activity must be guarded against null, as onResume does.
    target.navi = null;
    target.back = null;
    target.title = null;
    target.push = null;
    target.bindphone = null;
    target.protocol = null;
    target.clearcache = null;
    target.feedback = null;
    target.glide = null;
    target.about_lwl = null;
    target.toLogin = null;
    target.mAuthoritySettingLl = null;
    target.toUpdate = null;
    target.phoneBinding = null;
    target.systemVersion = null;
    target.updateTv = null;
  }
}
