/*
 * Connects a category-list holder to its grid RecyclerView and its collapse bar by id, and
 * releases both on unbind. Each lookup throws, naming the field, if the id is missing or the view
 * has another type. unbind clears the target first and then both fields, so a second call throws
 * IllegalStateException.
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

public class CategoryListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CategoryListViewBinder.ViewHolder target;

  @UiThread
  public CategoryListViewBinder$ViewHolder_ViewBinding(CategoryListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.rvCategoryList = Utils.findRequiredViewAsType(source, R.id.rv_category_list, "field 'rvCategoryList'", RecyclerView.class);
    target.linCaegoryListExtend = Utils.findRequiredViewAsType(source, R.id.lin_caegory_list_extend, "field 'linCaegoryListExtend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategoryList = null;
    target.linCaegoryListExtend = null;
  }
}
