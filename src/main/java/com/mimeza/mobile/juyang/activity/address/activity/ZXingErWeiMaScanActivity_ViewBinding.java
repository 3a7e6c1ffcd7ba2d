/*
 * Connects the scan activity's three view fields to views found by id, either in the window's
 * decor view or in a given root, and clears them again on unbind. findRequiredViewAsType throws
 * when an id is missing or the view has a different type.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.mimeza.mobile.juyang.R;

public class ZXingErWeiMaScanActivity_ViewBinding implements Unbinder {
  private ZXingErWeiMaScanActivity target;

  public ZXingErWeiMaScanActivity_ViewBinding(ZXingErWeiMaScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZXingErWeiMaScanActivity_ViewBinding(ZXingErWeiMaScanActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ZXingErWeiMaScanActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mZXingView = null;
  }
}
