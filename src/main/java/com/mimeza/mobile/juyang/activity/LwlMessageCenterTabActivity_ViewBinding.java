/*
 * Connects the message centre tab activity to its layout: the constructor looks up six views by id
 * under a root view, including the no-network panel and its retry button, and stores them in the
 * activity's fields. unbind sets those fields back to null. onCreate and onResume use these
 * fields, so binding must be done before they run.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlMessageCenterTabActivity_ViewBinding implements Unbinder {
  private LwlMessageCenterTabActivity target;

  @UiThread
  public LwlMessageCenterTabActivity_ViewBinding(LwlMessageCenterTabActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwlMessageCenterTabActivity_ViewBinding(LwlMessageCenterTabActivity target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, the lookup throws and names the field in the
    // message.
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    LwlMessageCenterTabActivity target = this.target;
    // Unbinding twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navi = null;
    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
