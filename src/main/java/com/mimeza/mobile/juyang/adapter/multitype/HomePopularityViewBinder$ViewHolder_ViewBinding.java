/*
 * Butter Knife view binding for the popularity holder. The constructor looks up the required
 * RecyclerView in the source view and stores it in the holder. unbind clears that reference.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class HomePopularityViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HomePopularityViewBinder.ViewHolder target;

  public HomePopularityViewBinder$ViewHolder_ViewBinding(HomePopularityViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.rvHomePopularity = Utils.findRequiredViewAsType(source, R.id.rv_home_popularity, "field 'rvHomePopularity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePopularityViewBinder.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomePopularity = null;
  }
}
