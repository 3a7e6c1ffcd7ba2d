/*
 * Connects the message list activity to its layout: the constructor looks up five views by id
 * under a root view and stores them in the activity's fields, and unbind sets those fields back to
 * null. The activity reads these fields in onCreate, so they must be set before then.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LwlMessageCenterActivity_ViewBinding implements Unbinder {
  private LwlMessageCenterActivity target;

  @UiThread
  public LwlMessageCenterActivity_ViewBinding(LwlMessageCenterActivity target) {
    // With no root given, the search starts at the window's decor view, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwlMessageCenterActivity_ViewBinding(LwlMessageCenterActivity target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, the lookup throws and names the field in the
    // message.
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LwlMessageCenterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navi = null;
    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.mRefresh = null;
  }
}
