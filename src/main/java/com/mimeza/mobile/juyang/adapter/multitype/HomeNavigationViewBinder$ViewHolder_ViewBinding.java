/*
 * Generated ButterKnife binding for the navigation holder. The constructor fetches the paging
 * RecyclerView, the indicator container and its left and right markers from the item view.
 * unbind() nulls them, and a second unbind throws IllegalStateException.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class HomeNavigationViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HomeNavigationViewBinder.ViewHolder target;

  @UiThread
  public HomeNavigationViewBinder$ViewHolder_ViewBinding(HomeNavigationViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.rvHomeNavigation = Utils.findRequiredViewAsType(source, R.id.rv_home_navigation, "field 'rvHomeNavigation'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    // left and right are fetched without a type check; the holder only sets their backgrounds.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNavigationViewBinder.ViewHolder target = this.target;
    // The cleared target marks the binding as released, which is how a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeNavigation = null;
    target.indicator = null;
    target.left = null;
    target.right = null;
  }
}
