/*
 * Binds eleven views from the fragment's root view into MainFragment's fields and clears them
 * again in unbind. The constructor looks each view up by its resource id and assigns it to the
 * matching field. unbind drops the reference to the fragment and nulls the same eleven fields, so
 * the views can be released.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.CustomTabLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent from source or
    // the view is of a different class, so the layout must contain all eleven ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'tabLayout'", CustomTabLayout.class);
    target.main_city = Utils.findRequiredViewAsType(source, R.id.main_city, "field 'main_city'", TextView.class);
    target.searchviewlayout = Utils.findRequiredViewAsType(source, R.id.searchviewlayout, "field 'searchviewlayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", ViewPager.class);
    target.qrcodel = Utils.findRequiredViewAsType(source, R.id.searchview_qrcode, "field 'qrcodel'", ImageView.class);
    target.searchview_msg_iv = Utils.findRequiredViewAsType(source, R.id.searchview_msg_iv, "field 'searchview_msg_iv'", ImageView.class);
    target.mssgTv = Utils.findRequiredViewAsType(source, R.id.searchview_msg_tv, "field 'mssgTv'", TextView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainFragment target = this.target;
    // unbind works only once: the first call nulls target, and any later call throws here before
    // touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.main_city = null;
    target.searchviewlayout = null;
    target.viewPager = null;
    target.qrcodel = null;
    target.searchview_msg_iv = null;
    target.mssgTv = null;
    target.no_network = null;
    target.btn_refresh = null;
    target.tvContent = null;
    target.imgContent = null;
  }
}
