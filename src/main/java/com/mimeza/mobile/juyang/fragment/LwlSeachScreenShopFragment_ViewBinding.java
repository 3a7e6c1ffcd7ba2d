/*
 * Binds fifteen views of LwlSeachScreenShopFragment into its fields: the All label; the sort,
 * commercial-area and classification filters, each with a label, a frame and two icons; a divider;
 * and the drop-down menu view. The constructor looks up every view as required, so a missing id or
 * a wrong type stops binding at the first failure. unbind nulls every field and may run only once.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.LwlDropDownMenuView;

public class LwlSeachScreenShopFragment_ViewBinding implements Unbinder {
  private LwlSeachScreenShopFragment target;

  @UiThread
  public LwlSeachScreenShopFragment_ViewBinding(LwlSeachScreenShopFragment target, View source) {
    this.target = target;

    // Lookups run in this order and throw on failure, so the first missing or mistyped id is the
    // one reported.
    target.lwlSeachScreenAll = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_all, "field 'lwlSeachScreenAll'", TextView.class);
    // Each filter has two icons, one under a *_fl_img id and one under a *_img id, bound to
    // separately named fields.
    target.lwlSeachScreenSortFlImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_sort_fl_img, "field 'lwlSeachScreenSortFlImg'", ImageView.class);
    target.lwlSeachScreenSort = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_sort, "field 'lwlSeachScreenSort'", TextView.class);
    target.lwlSeachScreenSortImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_sort_img, "field 'lwlSeachScreenSortImg'", ImageView.class);
    target.lwlSeachScreenSortFl = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_sort_fl, "field 'lwlSeachScreenSortFl'", FrameLayout.class);
    target.lwlSeachScreenCommercialAreaFlImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_commercial_area_fl_img, "field 'lwlSeachScreenCommercialAreaFlImg'", ImageView.class);
    target.lwlSeachScreenCommercialArea = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_commercial_area, "field 'lwlSeachScreenCommercialArea'", TextView.class);
    target.lwlSeachScreenCommercialAreaImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_commercial_area_img, "field 'lwlSeachScreenCommercialAreaImg'", ImageView.class);
    target.lwlSeachScreenCommercialAreaFl = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_commercial_area_fl, "field 'lwlSeachScreenCommercialAreaFl'", FrameLayout.class);
    target.lwlSeachScreenClassificationFlImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_classification_fl_img, "field 'lwlSeachScreenClassificationFlImg'", ImageView.class);
    target.lwlSeachScreenClassification = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_classification, "field 'lwlSeachScreenClassification'", TextView.class);
    target.lwlSeachScreenClassificationImg = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_classification_img, "field 'lwlSeachScreenClassificationImg'", ImageView.class);
    target.lwlSeachScreenClassificationFl = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_classification_fl, "field 'lwlSeachScreenClassificationFl'", FrameLayout.class);
    // viewLine is bound as a plain View with findRequiredView, so any view type at view_line is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The drop-down menu is cast to LwlDropDownMenuView, so the layout must use that custom view
    // at this id.
    target.lwlSeachScreenDdwv = Utils.findRequiredViewAsType(source, R.id.lwl_seach_screen_ddwv, "field 'lwlSeachScreenDdwv'", LwlDropDownMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LwlSeachScreenShopFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every field is nulled, the fragment must not touch these views until a new binding
    // fills them again.
    target.lwlSeachScreenAll = null;
    target.lwlSeachScreenSortFlImg = null;
    target.lwlSeachScreenSort = null;
    target.lwlSeachScreenSortImg = null;
    target.lwlSeachScreenSortFl = null;
    target.lwlSeachScreenCommercialAreaFlImg = null;
    target.lwlSeachScreenCommercialArea = null;
    target.lwlSeachScreenCommercialAreaImg = null;
    target.lwlSeachScreenCommercialAreaFl = null;
    target.lwlSeachScreenClassificationFlImg = null;
    target.lwlSeachScreenClassification = null;
    target.lwlSeachScreenClassificationImg = null;
    target.lwlSeachScreenClassificationFl = null;
    target.viewLine = null;
    target.lwlSeachScreenDdwv = null;
  }
}
