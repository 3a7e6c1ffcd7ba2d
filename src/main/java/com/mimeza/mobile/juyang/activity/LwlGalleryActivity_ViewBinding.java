/*
 * Binds LwlGalleryActivity's pager and back button by id under a root view, and unbind clears both
 * fields exactly once.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlGalleryActivity_ViewBinding implements Unbinder {
  private LwlGalleryActivity target;

  /**
   * Uses the decor view as the root for the lookup.
   */
  public LwlGalleryActivity_ViewBinding(LwlGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LwlGalleryActivity_ViewBinding(LwlGalleryActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    LwlGalleryActivity target = this.target;
    // A second unbind throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnBack = null;
  }
}
