/*
 * Fills the icon, title and arrow fields of a category header holder from the row view by id, and
 * nulls them again on unbind. A second unbind finds target already null and throws
 * IllegalStateException.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class HomeCategoryViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by the first unbind.
   */
  private HomeCategoryViewBinder.ViewHolder target;

  @UiThread
  public HomeCategoryViewBinder$ViewHolder_ViewBinding(HomeCategoryViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field in its message, if the layout lacks this id.
    target.ivHomeCategoryIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_category_icon, "field 'ivHomeCategoryIcon'", ImageView.class);
    target.tvHomeCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_category_title, "field 'tvHomeCategoryTitle'", TextView.class);
    target.ivHomeCategoryArrow = Utils.findRequiredViewAsType(source, R.id.iv_home_category_arrow, "field 'ivHomeCategoryArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryViewBinder.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeCategoryIcon = null;
    target.tvHomeCategoryTitle = null;
    target.ivHomeCategoryArrow = null;
  }
}
