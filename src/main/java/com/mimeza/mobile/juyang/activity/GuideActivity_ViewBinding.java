/*
 * Assigns GuideActivity's pager and skip text view from views found under a root view, and nulls
 * them in unbind. No listeners are attached. Because target is cleared first, a second unbind call
 * throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.mGuideViewpage = Utils.findRequiredViewAsType(source, R.id.guide_viewpage, "field 'mGuideViewpage'", ViewPager.class);
    target.mSkip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'mSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideViewpage = null;
    target.mSkip = null;
  }
}
