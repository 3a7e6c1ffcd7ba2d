/*
 * Connects CategorySecondaryViewBinder.ViewHolder to the views of its item layout and later
 * detaches them. ButterKnife.bind in the holder's constructor reaches this constructor, which
 * fills each holder field from the source view. unbind reverses this and may run only once.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class CategorySecondaryViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CategorySecondaryViewBinder.ViewHolder target;

  @UiThread
  public CategorySecondaryViewBinder$ViewHolder_ViewBinding(
      CategorySecondaryViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the source view or the view
    // is not of the stated class, so a layout edit must keep all six ids and their types.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundCornerImageView.class);
    target.distribution = Utils.findRequiredViewAsType(source, R.id.distribution, "field 'distribution'", TextView.class);
    target.il = Utils.findRequiredViewAsType(source, R.id.il, "field 'il'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.category_secondary_root, "field 'mRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySecondaryViewBinder.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.distribution = null;
    target.il = null;
    target.name = null;
    target.price = null;
    target.mRoot = null;
  }
}
